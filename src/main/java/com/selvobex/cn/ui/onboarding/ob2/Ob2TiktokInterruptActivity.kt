/*
 * Shows an onboarding interrupt screen whose description highlights one phrase, with two exits.
 * One button just closes this screen; the other leaves onboarding for the main screen. Both send
 * the same click event id with a different source label, and the back button does nothing.
 */
package com.selvobex.cn.ui.onboarding.ob2

import com.gyf.immersionbar.ImmersionBar
import extensions.throttleClick
import extensions.ColorUtil
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.compose.runtime.internal.StabilityInferred
import com.rendalor.ui.widget.AttributeTextView
import com.selvobex.cn.R
import com.selvobex.cn.core.ActivityStackManager
import com.selvobex.cn.databinding.ActivityOb2TiktokInterruptBinding
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.onboarding.OnBoardingActivity
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder

@StabilityInferred(parameters = 0)
class Ob2TiktokInterruptActivity : BasicActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, Ob2TiktokInterruptActivity::class.java)
        }
    }

    val mBinding by lazy { ActivityOb2TiktokInterruptBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)

        initView()
    }

    private fun initView() {
        // Only this screen closes, so the onboarding screen beneath stays open for the user to
        // customize again.
        mBinding.tvCustomization.throttleClick { _: AttributeTextView ->
            OnBoardingClickEvent.create(500095).setClickSourceUrl("重新定制").send()
            finish()
        }
        mBinding.tvJustUseApp.throttleClick { _: AttributeTextView ->
            val clickEvent = OnBoardingClickEvent.create(500095)
            clickEvent.setClickSourceUrl("直接进入").send()
            // The stored count of onboarding entries goes up by one before leaving, as a read then
            // a write of the same value.
            OnBoarding2Activity.setEnterObTimes(OnBoarding2Activity.getEnterObTimes() + 1)
            startActivity(MainActivity.createIntent(this, isFinishOb = true))
            OnBoardingActivity.setStepComplete(true)
            // Both this screen and OnBoarding2Activity, found by class name, are closed so that
            // neither stays beneath the main screen.
            finish()
            ActivityStackManager.finishByClassName(OnBoarding2Activity::class.java.name)
        }
        val text = "你已经在抖音小程序内\n定制过练习计划!"
        val span = SpannableString(text)
        val colorStr = "定制过"
        // colorStr must occur in text; otherwise indexOf gives -1 and the span range is invalid.
        // Here it starts after ten characters and the newline, so start is 11 and the end is 14.
        val start = text.indexOf(colorStr)
        span.setSpan(
            ForegroundColorSpan(ColorUtil.getColor(this, R.color.color_F56141)),
            start, start + colorStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.tvDes.text = span

        // The page view is sent each time onCreate runs, including after the activity is
        // recreated.
        val pageViewEvent = PageViewEventBuilder.create(500075)
        pageViewEvent.sendPageview()
    }

    override fun setupImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mBinding.viewBg)
            .init()
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {}

}
