/*
 * Shows one badge full-screen. createIntent stores an optional BadgeEntity in the intent under its
 * class's simple name, and onCreate reads it back under the same key. renderBadge then fills every
 * view from it. The badge's getTime decides between the earned and unearned states: a nonzero
 * value shows the colored image, the content text and a formatted date. A positive value with an
 * existing local PAG file also plays that animation once, 500 ms later. Both buttons finish the
 * activity, but the next button first sends a click event.
 */
package com.selvobex.cn.ui.badge

import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ActivityBadgeDetailsBinding
import com.selvobex.cn.model.BadgeEntity
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.util.CommonUtil
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import extensions.throttleClick
import java.io.File
import org.libpag.PAGComposition
import org.libpag.PAGFile

class BadgeDetailsActivity: BasicActivity() {

    companion object {

        /**
         * A null badge leaves the extra out, so the activity finishes as soon as it is created.
         */
        fun createIntent(context: Context, badgeEntity: BadgeEntity?): Intent {
            val intent = Intent(context, BadgeDetailsActivity::class.java)
            if (badgeEntity != null) {
                intent.putExtra(BadgeEntity::class.java.simpleName, badgeEntity)
            }
            return intent
        }

    }

    /**
     * Inflated on first use, which is the setContentView call in onCreate; renderBadge and
     * playAnimation reuse this same instance.
     */
    val binding by lazy {
        ActivityBadgeDetailsBinding.inflate(layoutInflater)
    }

    var badge: BadgeEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The key must match the one createIntent writes. finish() does not end this method, so
        // renderBadge still runs, but its let block skips everything when badge is null.
        badge = intent.getParcelableExtra(BadgeEntity::class.java.simpleName)
        if (badge == null) {
            finish()
        }
        renderBadge()
    }

    /**
     * BasicActivity calls this after each setContentView; here it hides the bars instead of
     * running the default setup.
     */
    override fun setupImmersionBar() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    private fun renderBadge() {
        badge?.let {
            // The extra label checks fromType 2 first, and only otherwise splits on whether
            // getTime is positive.
            PageViewEventBuilder.create(500055)
                .setPageInfo(it.title)
                .setPageInfoExtra(
                    if (it.fromType == 2) {
                        "首次领取"
                    } else {
                        if (it.getTime > 0) "已领取" else "未获得"
                    }
                )
                .sendPageview()
            // Only a positive getTime reaches the animation, while the checks below compare
            // getTime with 0 by equality, so the two split the cases differently.
            if (it.getTime > 0) {
                try {
                    val pagFile = File(it.pagPath)
                    // An empty path or a missing file hides the view. Any exception from loading
                    // or layout is printed, and the rest of the page still renders.
                    if (it.pagPath.isNotEmpty() && pagFile.exists()){
                        binding.pagView.visibility = View.VISIBLE
                        val file = PAGFile.Load(it.pagPath)
                        val webPagView = PAGComposition.Make(file.width(), file.height())
                        file.setTimeStretchMode(0)
                        webPagView.addLayer(file)
                        // Height becomes the screen height and width becomes that height times
                        // CommonUtil.divide(width, height, 2), truncated; e.g. height 2000 and a
                        // result of 0.5 give width 1000.
                        val params = binding.pagView.layoutParams as ConstraintLayout.LayoutParams
                        params.height = CommonUtil.getScreenHeight()
                        params.width = (params.height * CommonUtil.divide(file.width(), file.height(), 2)).toInt()
                        binding.pagView.layoutParams = params
                        binding.pagView.composition = webPagView
                        // Plays the composition a single time.
                        binding.pagView.setRepeatCount(1)
                        // Playback is posted to start 500 ms later instead of right after the
                        // layout change.
                        binding.pagView.postDelayed({
                            playAnimation(binding)
                        }, 500)
                    }else{
                        binding.pagView.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // A getTime of exactly 0 loads the gray image, and any other value loads the colored
            // one.
            Glide.with(this)
                .load(if (it.getTime == 0L) it.imageGray else it.image)
                .dontAnimate()
                .into(binding.ivBadge)
            binding.tvBadgeTitle.text = it.subTitle
            binding.tvContent.text = it.desc
            if (it.getTime != 0L) {
                binding.viewLineLeft.visibility = View.GONE
                binding.viewLineRight.visibility = View.GONE
                binding.tvContent.visibility = View.VISIBLE
                // getTime is multiplied by 1000 before formatting, e.g. 1700 becomes 1700000, and
                // "." separates the parts.
                binding.tvTime.text = CommonUtil.formatDateBySplit(it.getTime * 1000, ".")
            } else {
                binding.tvContent.visibility = View.GONE
                binding.viewLineLeft.visibility = View.VISIBLE
                binding.viewLineRight.visibility = View.VISIBLE
                binding.tvTime.text = getString(R.string.no_obtain)
            }
            // fromType 1 shows the practice label; every other type shows accept.
            binding.tvNext.text = getString(if (it.fromType == 1) R.string.go_practice else R.string.accept)
            binding.tvNext.throttleClick {
                // Reads the badge field rather than it, so a null badge falls back to an empty
                // title and a getTime of 0.
                OnBoardingClickEvent.create(500071)
                    .setPageInfo(badge?.title?:"")
                    .setPageInfoExtra(
                        if (badge?.fromType == 2) {
                            "首次领取"
                        } else {
                            if ((badge?.getTime?:0L) > 0L) "已领取" else "未获得"
                        }
                    )
                    .setClickSourceUrl(
                        if (badge?.fromType == 1) {
                            "去练习"
                        } else {
                            "领取"
                        }
                    )
                    .send()
                finish()
            }
            binding.ivClose.throttleClick {
                finish()
            }
        }
    }

    private fun playAnimation(binding: ActivityBadgeDetailsBinding) {
        binding.pagView.play()
    }

}
