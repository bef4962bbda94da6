/*
 * Shows a non-cancelable share-reward popup whose content comes from share info read once from
 * CacheStore, with a default object used when nothing is cached. The caller sets channelId,
 * shareCount and the two callbacks before the view is created, because onViewCreated reads them
 * once. The cached entity picks one of two layouts: a red-packet card or an award card with an
 * icon and a day count. In both layouts the close button reports false to both callbacks and
 * dismisses, while the claim button reports true to clickCallback and leaves the dialog open for
 * the caller to handle.
 */
package com.selvobex.cn.widget

import extensions.ColorUtil
import extensions.DimenUtil
import extensions.throttleClick
import cache.CacheStore
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentRedPacketBinding
import com.selvobex.cn.model.ShareInfoEntity
import com.selvobex.cn.ui.basic.BasicDialogFragment

class RedPacketDialog : BasicDialogFragment() {

    @Suppress("SpellCheckingInspection")
    companion object {

        fun newInstance() = RedPacketDialog()

    }

    private lateinit var binding: FragmentRedPacketBinding

    /**
     * Receives false from the close buttons in both layouts, right after clickCallback.
     */
    var closeCallback: ((trigger: Boolean, v: View) -> Unit)? = null

    /**
     * Receives true from a claim button and false from a close button, so one handler can tell the
     * two apart.
     */
    var clickCallback: ((trigger: Boolean, v: View) -> Unit)? = null

    /**
     * Compared against 3 when the view is built, so changing it after onViewCreated does not
     * update the hint.
     */
    var shareCount = 0

    private val shareInfoEntity by lazy {
        CacheStore.get("share_info", ShareInfoEntity::class.java) ?: ShareInfoEntity()
    }

    /**
     * Read only in onViewCreated, where it is passed to getPushChannel to choose the compact
     * layout.
     */
    var channelId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
        // Back and outside touches cannot close the dialog, so the close buttons are the only
        // dismiss path in this class.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRedPacketBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val channel = shareInfoEntity.getPushChannel(channelId)
        // This runs before the layout branch, so both remind views stay hidden even though one of
        // them gets text later.
        if (channel == 1) {
            binding.titleRedPacketView.text = context?.getString(R.string.congratulations_winning_reward) ?: ""
            binding.subtitleView.text = context?.getString(R.string.congratulations_winning_reward) ?: ""

            binding.remindRedPacketView.visibility = View.GONE
            binding.remindView.visibility = View.GONE
            // The cast assumes redPacketLayout sits directly in a FrameLayout; the fixed 320dp
            // height fits the layout once the remind line is removed.
            val layoutParams = binding.redPacketLayout.layoutParams as FrameLayout.LayoutParams
            layoutParams.height = DimenUtil.dp(320)
            binding.redPacketLayout.layoutParams = layoutParams
        }

        val unLockTitle = shareInfoEntity.bottomText
        val hint = "需要好友${unLockTitle}才发放哦～"
        val spannable = SpannableString(hint)
        // The hint is built around bottomText, so the search finds it after the fixed prefix;
        // start and end bound the highlighted part.
        val start = hint.indexOf(unLockTitle)
        val end = start + unLockTitle.length
        spannable.setSpan(
            ForegroundColorSpan(ColorUtil.getColor(requireContext(), R.color.color_FF5B37)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The text before and after bottomText gets a second color, so the hint has three colored
        // ranges.
        spannable.setSpan(
            ForegroundColorSpan(ColorUtil.getColor(requireContext(), R.color.color_333333)),
            0,
            start,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            ForegroundColorSpan(ColorUtil.getColor(requireContext(), R.color.color_333333)),
            end,
            hint.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (shareInfoEntity.isRedPacket()) {
            binding.redPacketLayout.visibility = View.VISIBLE
            binding.awardVipLayout.visibility = View.GONE
            binding.closeRedPacketView.throttleClick (onClick = {
                clickCallback?.invoke(false, it)
                closeCallback?.invoke(false, it)
                dismissAllowingStateLoss()
            })
            // The extra hint appears only when the share count is 3 or more, so a count of 2 hides
            // it and 3 shows it.
            binding.hintRedPacketView.isVisible = shareCount >= 3

            binding.remindRedPacketView.text = spannable
            binding.contentRedPacketView.text = shareInfoEntity.awardValue

            // This does not dismiss, unlike the close button; the caller decides what happens
            // after a claim.
            binding.getRedPacketLayout.throttleClick(onClick = {
                clickCallback?.invoke(true, it)
            })
        }else{
            binding.redPacketLayout.visibility = View.GONE
            binding.awardVipLayout.visibility = View.VISIBLE
            binding.hintView.isVisible = shareCount >= 3
            binding.remindView.text = spannable
            binding.closeView.throttleClick (onClick = {
                clickCallback?.invoke(false, it)
                closeCallback?.invoke(false, it)
                dismissAllowingStateLoss()
            })
            // The icon and text come from parallel when blocks, so a new awardType must be added
            // to both.
            binding.coverView.setImageResource(getAwardIcon())
            binding.contentView.text = getAwardText()
            binding.getView.throttleClick(onClick = {
                clickCallback?.invoke(true, it)
            })
        }

    }


    /**
     * Maps awardType to a card name followed by awardValue days, so type 3 with value 7 names the
     * second card with 7 days; types other than 3 and 4 use the same text as type 2.
     */
    fun getAwardText(): String {
        return when (shareInfoEntity.awardType) {
            2 -> "会员体验卡${shareInfoEntity.awardValue}天"
            3 -> "名师体验卡${shareInfoEntity.awardValue}天"
            4 -> "瑜伽体验卡${shareInfoEntity.awardValue}天"
            else -> "会员体验卡${shareInfoEntity.awardValue}天"
        }
    }

    /**
     * Uses the same type mapping as getAwardText, and types other than 3 and 4 fall back to the
     * type-2 icon.
     */
    fun getAwardIcon(): Int {
        return when (shareInfoEntity.awardType) {
            2 -> R.drawable.ic_share_award_vip
            3 -> R.drawable.ic_share_award_select_vip
            4 -> R.drawable.ic_share_award_yoga_vip
            else -> R.drawable.ic_share_award_vip
        }
    }

}
