/*
 * Lets the user enter a code and submit it through SettingViewModel, then shows a toast with the
 * result. The submit button acts only while selected, and InputWatcher sets that state from the
 * field's text. Each accepted click sends a tracking event and then calls activeCode. The
 * activeCodeResult LiveData, observed in onCreate, supplies the toast message.
 */
package com.selvobex.cn.ui.setting

import toast.showToast
import extensions.throttleClick
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ActivityEnterpriseActiveBinding
import com.selvobex.cn.ui.basic.BasicActivity
import tracking.OnBoardingClickEvent

class EnterpriseActivity : BasicActivity() {

    lateinit var mBinding: ActivityEnterpriseActiveBinding
    val viewModel: SettingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityEnterpriseActiveBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initContentView()
        // If the result is null or has a null message, the toast falls back to the
        // active_code_invalid string.
        viewModel.activeCodeResult.observe(this) {
            val message= it?.message ?: getString(R.string.active_code_invalid)
            showToast(message)
        }
    }

    fun initContentView() {
        mBinding.toolbar.setNavigationOnClickListener { finish() }
        mBinding.btnActive.throttleClick {
            // InputWatcher selects the button only when the trimmed text is non-empty, so clicks
            // on blank or whitespace-only input stop here.
            if(!mBinding.btnActive.isSelected) return@throttleClick
            val code=mBinding.edtActiveCode.text.toString().trim()
            if(code.isEmpty()){
                showToast("请输入兑换码")
                return@throttleClick
            }
            OnBoardingClickEvent.create(500052).send()
            viewModel.activeCode(code)
        }
        mBinding.edtActiveCode.addTextChangedListener(InputWatcher(mBinding))
    }

    companion object {

        fun createIntent(context: Context): Intent =
            Intent(context, EnterpriseActivity::class.java)

    }

}
