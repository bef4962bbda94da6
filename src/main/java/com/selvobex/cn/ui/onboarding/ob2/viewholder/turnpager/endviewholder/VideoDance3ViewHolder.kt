/*
 * Fills an onboarding end page with a colored reach-target hint above a two-page, non-looping
 * pager whose pages come from EnhanceTemperamentLoader. The GeneratePageInfo passed in keeps state
 * across rebinds. jumpReachJob makes the pager move to its second page 2.5 s after the first bind.
 * isShowedSecondVideo makes the callbacks in data.list run only the first time page 1 is selected,
 * whether by a swipe or by that jump. The indicator below the pager follows the selected page.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.endviewholder

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemOb2End2VideoDance3Binding
import com.selvobex.cn.model.GeneratePageInfo
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import extensions.ColorUtil
import extensions.DimenUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoDance3ViewHolder(
    private val binding: ItemOb2End2VideoDance3Binding,
    private val viewModel: Ob2ViewModel,
) :
    BasicViewHolder<GeneratePageInfo>(binding) {
    @SuppressLint("SetTextI18n")
    override fun bindData(data: GeneratePageInfo, position: Int) {
        val reachTarget = context2.getString(R.string.ob2_reach_target_hint)
        val spannableString = SpannableString(reachTarget)
        // Colors the first "86%" in the hint, so the resource text must contain that literal.
        val index = spannableString.indexOf("86%")
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context2,
                    R.color.color_FF8B3E
                )
            ), index, index + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.reachTarget.text = spannableString
        binding.reachTarget.text = spannableString
        // The two models give two pages, which matches setCount(2) on the indicator. Auto play is
        // off, so the only automatic page change is the coroutine below.
        binding.viewPager.setModels(arrayListOf(1, 2)).setLoop(false).setUserInputEnabled(true).setOffscreenPageLimit(1).setLoader(
            EnhanceTemperamentLoader(
                viewModel,
                data
            )
        ).setOrientation(0).setSmoothScroll(true).setAutoPlay(false).setPageInterval(5000).setScrollDuration(100).setOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The first selection of page 1 fires every stored callback and sets the flag so
                // later visits skip them. It also cancels the pending jump, because the page has
                // already been reached.
                if (position == 1 && !data.isShowedSecondVideo) {
                    data.list.forEach {
                        it.invoke()
                    }
                    data.isShowedSecondVideo = true
                    data.jumpReachJob?.cancel()
                }
                binding.bannerIndicator.setCurrent(position)
            }
        }).start(0)
        // switch to the second page automatically once per page info
        if (data.jumpReachJob == null) {
            // The job is stored on data and is not reset here, so rebinding the same page info
            // does not relaunch it. It runs on the main dispatcher because it changes the pager.
            data.jumpReachJob = CoroutineScope(Dispatchers.Main).launch {
                delay(2500)
                binding.viewPager.setCurrentItem(1)
            }
        }

        // The 2 dp dots and the count of 2 must stay in step with the number of pager models.
        binding.bannerIndicator.setStyle(0)
        binding.bannerIndicator.setIndicatorSize(DimenUtil.dp(2).toFloat(), DimenUtil.dp(2).toFloat())
        binding.bannerIndicator.setIndicatorColor(
            ColorUtil.getColor(context2, R.color.color_6AD120),
            ColorUtil.getColor(context2, R.color.color_E2E3E1)
        )
        binding.bannerIndicator.setCount(2)
    }
}
