/*
 * Binds the payment page. The top area shows, in order of preference, a PAG animation, a Glide
 * image or nothing, with the gender flag in the view model choosing which URL or image is used.
 * Then the provider's payment fragment is placed in the container. pagUrl is the state shared
 * between binding and resumePag, so resumePag only acts after a bind stored a non-empty URL.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.endviewholder

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.core.FileHelper
import com.selvobex.cn.databinding.ItemOb2End2PaymentBinding
import com.selvobex.cn.model.GeneratePageInfo
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.OnBoarding2Activity
import com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.EndPaymentSchemeProvider
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.EncryptUtil
import logging.ErrorLogger
import java.io.File
import kotlin.math.roundToInt
import org.libpag.PAGComposition
import org.libpag.PAGFile

/**
 * Ob2 支付页
 */
class Ob2PaymentViewHolder(
    private val mBinding: ItemOb2End2PaymentBinding,
    private val viewType: Int,
    private val ob2EndPaymentScheme: EndPaymentSchemeProvider,
    private val viewModel: Ob2ViewModel
) :
    BasicViewHolder<GeneratePageInfo>(mBinding) {

    /**
     * An empty string means this page has no PAG animation, and resumePag then does nothing.
     */
    private var pagUrl:String = ""

    @SuppressLint("SetTextI18n")
    override fun bindData(t: GeneratePageInfo, position: Int) {
        // All binding work is inside one try block, so an exception leaves the rest of the page
        // unbound and is only printed.
        try {
            pagUrl = t.getPagUrl(viewModel.isNotFirstGender())
            // When isNotFirstGender is true the female image is used. Otherwise the male image is
            // used.
            val image = if (viewModel.isNotFirstGender()) {
                t.imgFemale
            } else {
                t.imgMale
            }
            if (pagUrl.isNotEmpty()) {
                mBinding.pagView.visibility = View.VISIBLE
                // The cache file is named with the MD5 hex of the URL, so each URL maps to one
                // stable file name in the PAG directory.
                val videoFile = File(FileHelper.getPagDir(DanceFitApp.app), EncryptUtil.md5Hex(pagUrl))
                if (videoFile.exists()) {
                    setPagFile(PAGFile.Load(videoFile.absolutePath))
                } else {
                    // The async result is posted to pagView so that setPagFile touches the view on
                    // the UI thread.
                    PAGFile.LoadAsync(pagUrl) { file -> mBinding.pagView.post { setPagFile(file) } }
                }
            } else if (image.available()) {
                // The image height is scaled to the screen width by aspect ratio. A 750×1000 image
                // on a 1080 px wide screen gets 1080 × 1000 / 750 = 1440 px.
                mBinding.ivImage.layoutParams.height =
                    resources.displayMetrics.widthPixels * image.height / image.width
                Glide.with(context).load(image.url).into(mBinding.ivImage)
            } else {
                // This branch hides only pagView. The image view is left as it is.
                mBinding.pagView.visibility = View.GONE
            }
            // The fragment is only placed when the item's context is OnBoarding2Activity. Each
            // bind replaces the container with a new fragment from the provider.
            // commitAllowingStateLoss commits even after the activity has saved its state.
            if (itemView.context is OnBoarding2Activity) {
                (itemView.context as OnBoarding2Activity).supportFragmentManager.beginTransaction()
                    .replace(mBinding.fragmentContainer.id, ob2EndPaymentScheme.createFragment())
                    .commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wraps the loaded file in a composition of its own size and fits pagView to the screen width
     * with the file's height/width ratio. A 750×1334 file on a 1080 px screen gets about 1.78 ×
     * 1080 ≈ 1922 px of height. A null file, such as from a failed async load, returns without
     * changing anything.
     */
    private fun setPagFile(file: PAGFile?) {
        if (file == null){
            return
        }
        try {
            // Progress is reset to the start before the new composition is attached.
            mBinding.pagView.setProgress(0.0)
            val pagComposition = PAGComposition.Make(file.width(), file.height())
            file.setTimeStretchMode(0)
            pagComposition.addLayer(file)
            val layoutParams = mBinding.pagView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = CommonUtil.getScreenWidth()
            layoutParams.height = (CommonUtil.divide(file.height(), file.width(), 2) * layoutParams.width).roundToInt()
            mBinding.pagView.layoutParams = layoutParams
            mBinding.pagView.composition = pagComposition
            // Int.MAX_VALUE is passed as the repeat count, so the animation keeps looping.
            mBinding.pagView.setRepeatCount(Int.MAX_VALUE)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Starts the PAG view when a PAG URL was bound and the view is not already playing. Calling it
     * while the view is playing does nothing.
     */
    fun resumePag() {
        if (pagUrl.isEmpty()){
            return
        }
        if (!mBinding.pagView.isPlaying) {
            mBinding.pagView.play()
        }
    }
}
