/*
 * Shows an onboarding page whose options, from getDisplayItems(), fill a vertical RecyclerView
 * through Ob2Adapter, while the top and bottom blocks fade and slide in after a short delay.
 * displayUI wires the adapter, sends every item click on to nextStep(), and fills the header with
 * the user's registered-day count from UserSession. Page-view and click tracking report this
 * page's title text with newlines and question marks removed, not the pageInfo passed in.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import extensions.ColorUtil
import extensions.DimenUtil
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ViewOb2CurrentDanceLevelBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.adapter.Ob2Adapter
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.util.CommonUtil

class Ob2CurrentDanceLevelHolder(mViewBinding: ViewOb2CurrentDanceLevelBinding,viewModel: Ob2ViewModel,entity: OnboardingPage) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {
    private val binding=mViewBinding
    /**
     * Built once per holder, so each displayUI call reuses this adapter and replaceAll swaps in a
     * fresh item list.
     */
    private val adapter=Ob2Adapter(viewModel,entity,mViewBinding.recyclerView)
    @SuppressLint("SetTextI18n")
    override fun displayUI() {
        playEntranceAnimation()
        binding.recyclerView.layoutManager=LinearLayoutManager(context)
        binding.recyclerView.adapter=adapter
        adapter.mOb2Entity = entity
        // A click stores its payload in viewModel.obStep only when the payload is an Int and the
        // page key is 17; every click, stored or not, then advances.
        adapter.onClickListener = { _, o ->
            if (o is Int && entity.key==17) viewModel.obStep = o
            nextStep()
        }
        adapter.replaceAll(getDisplayItems())
        binding.tvCurrentDanceLevel.text = "今天是你来到悦动星球的第${UserSession.getCurrentUser().registerDays}天\n让我们重新了解下你"
        // On tablets the top block gets a fixed 525dp width; the params are assigned back so the
        // view is laid out again.
        if (CommonUtil.isTablet()){
            val layoutParams = binding.topLayout.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = DimenUtil.dp(525.0)
            binding.topLayout.layoutParams = layoutParams
        }
    }

    override fun pageViewGeneral(pageInfo: String?, isShowSkip: Boolean, attributionVersion: String) {
        super.pageViewGeneral(ColorUtil.getString(resources, entity.titleRes).replace("\n","").replace("?",""), isShowSkip, attributionVersion)
    }

    override fun clickGeneral(sourceUrl: String, pageInfo: String?, attributionVersion: String) {
        super.clickGeneral(sourceUrl, ColorUtil.getString(resources, entity.titleRes).replace("\n","").replace("?",""), attributionVersion)
    }

    override fun bindData(t: OnboardingPage, position: Int) {
        super.bindData(t, position)
    }
    private fun playEntranceAnimation() {
        // Alpha is zeroed right away so both blocks stay hidden during the 400 ms start delay
        // instead of flashing before the fade.
        binding.topLayout.alpha = 0f
        binding.bottomContainer.alpha = 0f

        val fadeInTop = ObjectAnimator.ofFloat(
            binding.topLayout,
            "alpha",
            0f,
            1f
        )
        // Each block starts 200dp below its resting place and slides up to offset 0.
        val slideUpTop = ObjectAnimator.ofFloat(
            binding.topLayout,
            View.TRANSLATION_Y,
            DimenUtil.dp(200).toFloat(),
            0f
        )
        val fadeInBottom = ObjectAnimator.ofFloat(
            binding.bottomContainer,
            "alpha",
            0f,
            1f
        )
        val slideUpBottom = ObjectAnimator.ofFloat(
            binding.bottomContainer,
            View.TRANSLATION_Y,
            DimenUtil.dp(200).toFloat(),
            0f
        )

        // All four animators run together in a single 150 ms pass.
        val set = AnimatorSet()
        set.playTogether(
            fadeInTop, slideUpTop,
            fadeInBottom, slideUpBottom
        )
        set.duration = 150
        // 添加延迟，让动画稍微延后开始
        set.startDelay = 400
        set.start()
    }
}
