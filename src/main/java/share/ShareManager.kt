/*
 * Keeps the registered share channels, routes a share request to the channel whose type matches,
 * and fills the share card layout. registerHandlers must run before share, since share only
 * searches the handler list and does nothing when no channel matches. buildShareView writes text,
 * visibility, margins and images into binding.includeShare and returns its root view.
 */
package share

import logging.ErrorLogger
import extensions.ColorUtil
import extensions.DimenUtil
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ActivityWebBrowserBinding
import com.selvobex.cn.model.ShareInfoEntity
import com.selvobex.cn.ui.share.ShareContent
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * 分享管理类
 */
object ShareManager {

    /**
     * Ten background drawable ids kept in this order.
     */
    val iconResIds = listOf(
            R.drawable.ic_share_bg1,
            R.drawable.ic_share_bg2,
            R.drawable.ic_share_bg3,
            R.drawable.ic_share_bg4,
            R.drawable.ic_share_bg5,
            R.drawable.ic_share_bg6,
            R.drawable.ic_share_bg7,
            R.drawable.ic_share_bg8,
            R.drawable.ic_share_bg9,
            R.drawable.ic_share_bg10
    )

    private val handlers = ArrayList<ShareChannel>()

    fun registerHandlers() {
        // The empty check makes repeated calls harmless: channels are added and initialized only
        // the first time.
        if (handlers.isEmpty()) {
            handlers.add(WechatShareChannel())
            handlers.add(XhsInstallChecker())
            for (channel in handlers) {
                channel.initialize()
            }
        }
    }

    /**
     * Maps a channel type to a platform key, e.g. 5 gives "xiaohongshu"; any other value,
     * including 1, gives an empty string.
     */
    fun getPlatformName(type: Int): String {
        return when(type){
            2 -> "weixin_fri"
            4 -> "weixin_zone"
            5 -> "xiaohongshu"
            3 -> "douyin"
            else -> ""
        }
    }

    /**
     * Only the first channel whose getType equals type is used; with no match the callback is
     * never called.
     */
    fun share(context: Context, type: Int, params: ShareParams, callback: ShareCallback? = null) {
        for (channel in handlers) {
            if (channel.getType() == type) {
                channel.share(context, params, callback)
                break
            }
        }
    }

    /**
     * 填充分享卡片并返回其视图
     */
    fun buildShareView(
        context: Context, binding: ActivityWebBrowserBinding, shareCoverPic: Int,
        shareInfoEntity: ShareInfoEntity, weekPracticeCount: Int, weekMaxPracticeDuration: Int,
        iShare: ShareContent
    ): View {
        var title = ""
        var content = ""
        // secondPage holds a title and body separated by a newline; with only one line, strings[1]
        // throws, so title keeps the first line and content stays empty, e.g. "Keep going" gives
        // title "Keep going" and content "".
        try {
            val strings = shareInfoEntity.secondPage.split("\n")
            title = strings[0]
            content = strings[1]
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
        binding.includeShare.tvEncourage1.text = title
        binding.includeShare.tvEncourage2.text = content
        // Layout params are changed in place and reassigned so the view applies the zero margins.
        val encourageParams = binding.includeShare.tvEncourage1.layoutParams as ConstraintLayout.LayoutParams
        encourageParams.topMargin = 0
        encourageParams.marginStart = 0
        binding.includeShare.tvEncourage1.layoutParams = encourageParams

        binding.includeShare.tvTitle.visibility = View.GONE
        binding.includeShare.ivTopLeft.visibility = View.GONE
        binding.includeShare.ivTopRight.visibility = View.GONE
        binding.includeShare.tvEncourage.visibility = View.GONE

        binding.includeShare.tvShareDesc.visibility = View.VISIBLE
        // The N0 index is taken from the template and the N1 index from the text with N0 filled in,
        // so they point into the replaced text while N0 sits before N1.
        val n0Index = shareInfoEntity.fixedLineMoreThanThreeDays.indexOf("N0")
        val n1Index = shareInfoEntity.fixedLineMoreThanThreeDays.replace("N0", weekPracticeCount.toString()).indexOf("N1")
        val n0Length: Int = weekPracticeCount.toString().length
        // Integer division truncates, so 119 becomes 1 and 300 becomes 5.
        val minute: Int = (weekMaxPracticeDuration / 60)
        val n1Length: Int = minute.toString().length

        var text = shareInfoEntity.fixedLineMoreThanThreeDays.replace("N0", weekPracticeCount.toString())
        text = text.replace("N1", minute.toString())

        val text2 = shareInfoEntity.fixedLine
        // Three or more sessions show the filled template; fewer show fixedLine as plain text, so
        // finText only reaches the else branch below.
        val finText = if (weekPracticeCount >= 3) {
            text
        } else {
            text2
        }
        // Example: template "xN0yN1", count 12, duration 300: n0Index is 1, n1Index is 4 in
        // "x12yN1", final text is "x12y5", so the spans cover [1,3) and [4,5).
        val spannableString = SpannableString(text)
        if (weekPracticeCount >= 3) {
            // A missing placeholder makes indexOf return -1 and setSpan throw; each span is
            // guarded separately so the other can still apply and the text still shows uncolored.
            try {
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ColorUtil.getColor(
                            context,
                            R.color.color_E1FF52
                        )
                    ), n0Index, n0Index + n0Length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ColorUtil.getColor(
                            context,
                            R.color.color_E1FF52
                        )
                    ), n1Index, n1Index + n1Length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.includeShare.tvShareDesc.text = spannableString
        } else {
            binding.includeShare.tvShareDesc.text = finText
        }
        // Loaded with the application as Glide's context; the cover is center-cropped and then
        // rounded by 8 dp.
        Glide.with(DanceFitApp.app).load(shareCoverPic).transform(
            CenterCrop(),
            RoundedCorners(DimenUtil.dp(8))
        ).into(binding.includeShare.ivCover)
        val bottom2: String
        val bottom1: String
        // When iShare is available its primary text fills the footer and the QR code views are
        // hidden; otherwise the QR bitmap shows and the footer text depends on the red-packet
        // check.
        if (iShare.isAvailable()) {
            bottom1 = iShare.getPrimaryText().first
            bottom2 = iShare.getPrimaryText().second
            binding.includeShare.ivShareQrcode.visibility = View.GONE
            binding.includeShare.ivShareQrcodeBg.visibility = View.GONE
        } else {
            binding.includeShare.ivShareQrcode.visibility = View.VISIBLE
            binding.includeShare.ivShareQrcodeBg.visibility = View.VISIBLE
            Glide.with(DanceFitApp.app).load(iShare.getBitmap())
                .into(binding.includeShare.ivShareQrcode)
            val isApplyRedPacketShow =
                shareInfoEntity.shareQrCodeType == 2 && shareInfoEntity.isReceiveCash == 1
            // Both branches set the same margins and red-packet visibility, so a reused binding
            // does not keep values from an earlier call.
            if (isApplyRedPacketShow) {
                val bottomRight1Params = binding.includeShare.tvBottomRight1.layoutParams as ConstraintLayout.LayoutParams
                bottomRight1Params.marginEnd = DimenUtil.dp(16)
                binding.includeShare.tvBottomRight1.layoutParams = bottomRight1Params
                val qrcodeParams = binding.includeShare.ivShareQrcode.layoutParams as ConstraintLayout.LayoutParams
                qrcodeParams.marginEnd = DimenUtil.dp(17)
                qrcodeParams.bottomMargin = DimenUtil.dp(32)
                binding.includeShare.ivShareQrcode.layoutParams = qrcodeParams
                binding.includeShare.ivRedPacket.visibility = View.VISIBLE
                bottom1 = "查收你的变美邀请函"
                bottom2 = "不定时发放专属现金礼～"
            } else {
                val bottomRight1Params = binding.includeShare.tvBottomRight1.layoutParams as ConstraintLayout.LayoutParams
                bottomRight1Params.marginEnd = DimenUtil.dp(8)
                binding.includeShare.tvBottomRight1.layoutParams = bottomRight1Params
                val qrcodeParams = binding.includeShare.ivShareQrcode.layoutParams as ConstraintLayout.LayoutParams
                qrcodeParams.marginEnd = DimenUtil.dp(12)
                qrcodeParams.bottomMargin = DimenUtil.dp(12)
                binding.includeShare.ivShareQrcode.layoutParams = qrcodeParams
                binding.includeShare.ivRedPacket.visibility = View.GONE
                bottom1 = iShare.getSecondaryText().first
                bottom2 = iShare.getSecondaryText().second
            }
        }

        binding.includeShare.tvBottomRight1.text = bottom1
        binding.includeShare.tvBottomRight2.text = bottom2
        // The returned view is the root of the included share layout, filled in place on the
        // passed binding.
        return binding.includeShare.layoutShare
    }


}
