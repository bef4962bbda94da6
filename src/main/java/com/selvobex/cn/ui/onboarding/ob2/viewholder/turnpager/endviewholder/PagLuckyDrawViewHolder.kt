/*
 * Binds the lottery item of the onboarding end pager. It logs a page view, shows optional "pre"
 * and "next" images picked by gender, and loads the award PAG animation, either from a cache file
 * named by the MD5 of its URL or asynchronously from the URL. playPag sizes the view, plays the
 * animation once and arms a throttled click that opens Ob2LuckyDrawDialog when playback ends. The
 * adapter's headVisible flag is shared state: bindData clears it, and a click sets it, so further
 * taps are ignored until the next bind.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.endviewholder

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.core.FileHelper
import com.selvobex.cn.databinding.ItemOb2End2LuckyDrawBinding
import com.selvobex.cn.model.GeneratePageInfo
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.dialog.Ob2LuckyDrawDialog
import com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.Ob2Ending2Adapter
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.EncryptUtil
import extensions.dp
import extensions.isActivityAlive
import extensions.throttleClick
import java.io.File
import kotlin.math.roundToInt
import logging.ErrorLogger
import org.libpag.PAGComposition
import org.libpag.PAGFile
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder

class PagLuckyDrawViewHolder(val mBinding: ItemOb2End2LuckyDrawBinding, val viewModel: Ob2ViewModel, val mAdapter: Ob2Ending2Adapter) :
    BasicViewHolder<GeneratePageInfo>(mBinding) {

    @SuppressLint("SetTextI18n")
    override fun bindData(t: GeneratePageInfo, position: Int) {
        // The page-info string is one of two fixed values chosen by mAdapter.footerVisible, and
        // the item's pageId goes in as the extra field.
        PageViewEventBuilder.create(500135)
            .setPageInfo(if (mAdapter.footerVisible) "\u5df2\u8d2d\u540e\u8ba1\u5212\u751f\u6210\u9875" else "\u8ba1\u5212\u751f\u6210\u9875")
            .setPageInfoExtra(t.pageId)
            .sendPageview()
        mBinding.apply {
            // The click handler in playPag ignores taps while this flag is true, so clearing it on
            // every bind lets the draw be started again.
            mAdapter.headVisible = false
            // When isNotFirstGender() is true the female image is used, otherwise the male one; a
            // null image hides its view instead of loading.
            val nextImage = if (viewModel.isNotFirstGender()) t.lotteryContent.nextImageFemale else t.lotteryContent.nextImageMale
            if (nextImage != null) {
                val layoutParams = mBinding.ivImageNext.layoutParams as ConstraintLayout.LayoutParams
                // The image's own ratio is set on the layout params and assigned back, so
                // ConstraintLayout sizes the view before Glide delivers the bitmap.
                layoutParams.dimensionRatio = nextImage.dimensionRatio()
                mBinding.ivImageNext.layoutParams = layoutParams
                mBinding.ivImageNext.visibility = View.VISIBLE
                Glide.with(context)
                    .load(nextImage.url)
                    .into(mBinding.ivImageNext)
            } else {
                mBinding.ivImageNext.visibility = View.GONE
            }
            val preImage = if (viewModel.isNotFirstGender()) t.lotteryContent.preImageFemale else t.lotteryContent.preImageMale
            if (preImage != null) {
                val layoutParams = mBinding.ivImagePre.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = preImage.dimensionRatio()
                mBinding.ivImagePre.layoutParams = layoutParams
                mBinding.ivImagePre.visibility = View.VISIBLE
                Glide.with(context)
                    .load(preImage.url)
                    .into(mBinding.ivImagePre)
            } else {
                mBinding.ivImagePre.visibility = View.GONE
            }
            // The cache file lives in the PAG directory under the hex MD5 of awardPagUrl; if it
            // exists it is loaded synchronously, otherwise the URL is fetched with LoadAsync.
            val md5Hex = EncryptUtil.md5Hex(t.lotteryContent.awardPagUrl)
            val file = File(FileHelper.getPagDir(DanceFitApp.app), md5Hex)
            if (file.exists()) {
                playPag(PAGFile.Load(file.absolutePath), t)
            } else {
                PAGFile.LoadAsync(t.lotteryContent.awardPagUrl) {
                    // The callback is posted to pagView so playPag runs on the UI thread, and it
                    // is skipped if the view was detached or the activity finished while loading.
                    pagView.post {
                        if (pagView.isAttachedToWindow && context.isActivityAlive()) {
                            playPag(it, t)
                        }
                    }
                }
            }
        }
    }

    fun playPag(pagFile: PAGFile?, bean: GeneratePageInfo) {
        mBinding.apply {
            try {
                // A failed load yields null, which hides the animation; this return leaves playPag
                // itself because apply is inline.
                if (pagFile == null) {
                    pagView.visibility = View.GONE
                    return
                }
                // The composition takes the file's own width and height and holds the file as its
                // only layer.
                val pagComposition = PAGComposition.Make(pagFile.width(), pagFile.height())
                pagFile.setTimeStretchMode(0)
                pagComposition.addLayer(pagFile)
                val layoutParams = pagView.layoutParams as ConstraintLayout.LayoutParams
                // Width is screen width less 12dp on each side, and height keeps the file's
                // height-to-width ratio; e.g. a 1080px screen at 12.dp = 36px gives 1008, and a
                // 500x250 file gives 1008 × 0.5 = 504.
                layoutParams.width = CommonUtil.getScreenWidth() - 12.dp - 12.dp
                layoutParams.height =
                    (CommonUtil.divide(
                        pagFile.height(), pagFile.width(), 2
                    ) * layoutParams.width).roundToInt()
                pagView.layoutParams = layoutParams
                pagView.setComposition(pagComposition)
                // A repeat count of 1 makes a tap play the animation through once.
                pagView.setRepeatCount(1)
                pagView.throttleClick {
                    // A tap does nothing if a draw was already started since the last bind, or if
                    // the prize was already awarded.
                    if (mAdapter.headVisible) return@throttleClick
                    if (bean.isAwarded) return@throttleClick
                    OnBoardingClickEvent.create(500158)
                        .setPageInfo(if (mAdapter.footerVisible) "\u5df2\u8d2d\u540e\u8ba1\u5212\u751f\u6210\u9875" else "\u8ba1\u5212\u751f\u6210\u9875")
                        .setPageInfoExtra(bean.pageId)
                        .send()
                    // The flag is set before play() so repeated taps during playback or while the
                    // dialog is pending are dropped.
                    mAdapter.headVisible = true
                    pagView.play()
                    // show the draw dialog once the animation has finished; duration() is in microseconds
                    pagView.postDelayed({
                        // For a 2,500,000 µs animation the delay is 2,500 ms; the dialog then
                        // opens only if the activity is still alive and is a BasicActivity.
                        if (context.isActivityAlive()) {
                            (context as? BasicActivity)?.supportFragmentManager?.let {
                                // isPayed is copied from footerVisible onto the bean before the
                                // dialog is built from it.
                                bean.isPayed = mAdapter.footerVisible
                                Ob2LuckyDrawDialog.newInstance(bean)
                                    .show(
                                        it,
                                        Ob2LuckyDrawDialog::class.java.name
                                    )
                            }
                        }
                    }, pagFile.duration() / 1000L)

                }
                // An awarded item jumps straight to the last frame without playing, and its click
                // is already blocked above.
                if (bean.isAwarded) {
                    pagView.progress = 1.0
                }
            } catch (e: Exception) {
                // Any failure during setup is logged and swallowed, leaving the view as it was.
                ErrorLogger.log(e)
            }
        }
    }
}
