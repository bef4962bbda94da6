/*
 * Shows a looping PAG animation for an onboarding end-page item, with the URL picked by gender
 * through getPagUrl. bindData stores the URL in pagUrl and loads the file from its MD5-named cache
 * copy or asynchronously from the network. showPag then sizes the view to full screen width, sets
 * the composition and starts it repeating. pagUrl also acts as a guard: playPag does nothing while
 * it is empty, and an async result is applied only if the holder still holds the URL it was
 * requested for.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.endviewholder

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.core.FileHelper
import com.selvobex.cn.databinding.ItemOb2End2PagBinding
import com.selvobex.cn.model.GeneratePageInfo
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.EncryptUtil
import java.io.File
import kotlin.math.roundToInt
import logging.ErrorLogger
import org.libpag.PAGComposition
import org.libpag.PAGFile

class PagViewHolder(val mBinding: ItemOb2End2PagBinding, val viewModel: Ob2ViewModel) :
    BasicViewHolder<GeneratePageInfo>(mBinding) {

    /**
     * Empty means the current item has no animation and the view is hidden.
     */
    var pagUrl: String = ""

    @SuppressLint("SetTextI18n")
    override fun bindData(t: GeneratePageInfo, position: Int) {
        mBinding.apply {
            pagUrl = t.getPagUrl(viewModel.isNotFirstGender())
            if (pagUrl.isNotEmpty()) {
                pagView.visibility = View.VISIBLE
                val md5Hex = EncryptUtil.md5Hex(pagUrl)
                val file = File(FileHelper.getPagDir(DanceFitApp.app), md5Hex)
                if (file.exists()) {
                    showPag(PAGFile.Load(file.absolutePath))
                } else {
                    // The captured URL is compared inside the callback, so a file that arrives
                    // after the holder was rebound to another item is dropped.
                    val url = pagUrl
                    PAGFile.LoadAsync(url) { pagFile ->
                        pagView.post {
                            if (pagUrl == url) showPag(pagFile)
                        }
                    }
                }
            } else {
                pagView.visibility = View.GONE
            }
        }
    }

    fun playPag() {
        if (pagUrl.isEmpty()) return
        mBinding.apply {
            pagView.play()
        }
    }

    fun showPag(pagFile: PAGFile?) {
        // A null load result is ignored; the view stays visible with whatever composition it
        // already had.
        if (pagFile == null) return
        mBinding.apply {
            try {
                pagView.progress = 0.0
                val pagComposition = PAGComposition.Make(pagFile.width(), pagFile.height())
                pagFile.setTimeStretchMode(0)
                pagComposition.addLayer(pagFile)
                val layoutParams = pagView.layoutParams as ConstraintLayout.LayoutParams
                // Full screen width, with height kept to the file's ratio; if divide gives 1.5, a
                // 1080px width yields a height of 1620.
                layoutParams.width = CommonUtil.getScreenWidth()
                layoutParams.height =
                    (CommonUtil.divide(
                        pagFile.height(), pagFile.width(), 2
                    ) * layoutParams.width).roundToInt()
                pagView.layoutParams = layoutParams
                pagView.setComposition(pagComposition)
                // Int.MAX_VALUE as the repeat count keeps the animation looping for as long as the
                // view shows it.
                pagView.setRepeatCount(Int.MAX_VALUE)
                pagView.play()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }
}
