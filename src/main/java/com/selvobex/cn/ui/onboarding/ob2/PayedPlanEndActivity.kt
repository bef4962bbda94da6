/*
 * Shows one end-of-plan onboarding page as its own screen by inflating the page layout into the
 * activity root and driving it through a view holder. onCreate first fills the shared Ob2ViewModel
 * with an old-user entity and an upload entity, then builds the page, because the holder receives
 * that view model. The upload entity comes from OnBoarding2Activity's current callback when one is
 * set. onDestroy resets the current question and that static callback only when the activity is
 * truly finishing.
 */
package com.selvobex.cn.ui.onboarding.ob2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.selvobex.cn.R
import com.selvobex.cn.core.StartActivityLauncher
import com.selvobex.cn.databinding.ActivityCustomPlanEndBinding
import com.selvobex.cn.databinding.ViewOb2End2NewBinding
import com.selvobex.cn.model.OldUserObEntity
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.main.HomeFragment
import com.selvobex.cn.ui.onboarding.ob2.base.ObUploadEntity
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.Ob2Ending2NewViewHolder
import com.selvobex.cn.ui.pay.PayViewModel
import com.selvobex.cn.util.CommonUtil
import com.gyf.immersionbar.ImmersionBar

class PayedPlanEndActivity : BasicActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, PayedPlanEndActivity::class.java)
        }
    }

    val mBinding by lazy { ActivityCustomPlanEndBinding.inflate(layoutInflater) }
    private val payViewModel by viewModels<PayViewModel>()
    val ob2ViewModel by viewModels<Ob2ViewModel>()
    /**
     * Created as a field, so it exists before onCreate, and handed to the view holder as its
     * launcher.
     */
    private val endListener = StartActivityLauncher(this)

    private fun setupEndView() {
        val endBinding = ViewOb2End2NewBinding.inflate(layoutInflater)
        endBinding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mBinding.root.addView(endBinding.root)
        val pageEntity = OnboardingPage(29, 4, 0, 0, false, false, arrayListOf(), arrayListOf(), arrayListOf(), true)
        pageEntity.obId = ""
        // Read here rather than earlier, so it reflects the view model state that onCreate
        // prepared before calling setupEndView.
        pageEntity.obCategory = ob2ViewModel.sportStateIndex
        Ob2Ending2NewViewHolder(
            endBinding,
            ob2ViewModel,
            payViewModel,
            pageEntity,
            this,
            true,
            lifecycleScope,
            endListener
        ).apply {
            // These run in this order right after construction, binding the same page entity the
            // constructor received.
            bindData(pageEntity, 0)
            displayUI()
            onPageShow()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        // An entity already held by the view model is kept, and an empty one is created only when
        // none is present.
        if (!ob2ViewModel.hasOldUserObEntity()) {
            ob2ViewModel.obEntity = OldUserObEntity()
        }
        ob2ViewModel.uploadEntity = OnBoarding2Activity.getCurrentCallback() ?: ObUploadEntity()
        setupEndView()
        HomeFragment.setNeedRefresh(true)
    }

    override fun onDestroy() {
        // Viewmodels survive configuration changes, so on rotation the shared state and the static
        // callback are kept. They are cleared only on a real finish.
        if (!isChangingConfigurations) {
            ob2ViewModel.currentQuestion = ObUploadEntity()
            OnBoarding2Activity.setCurrentCallback(null)
        }
        super.onDestroy()
    }

    override fun setupImmersionBar() {
        // Tablets get a black status bar, while other devices keep ImmersionBar's default setup.
        if (CommonUtil.isTablet()) {
            ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .init()
        } else {
            ImmersionBar.with(this).init()
        }
    }
}
