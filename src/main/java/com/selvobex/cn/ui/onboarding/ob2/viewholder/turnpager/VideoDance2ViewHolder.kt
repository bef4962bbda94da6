/*
 * Binds an end-page item: it colors "86%" in a hint string, highlights the end date and goal
 * phrase in a prediction sentence, and then plays a PAG animation file from the app's video
 * directory. Every path through playPagAnimation ends by setting viewModel.loadingLiveData4 to
 * true. This happens at once when the file is missing or loading throws, and otherwise after the
 * animation's duration.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemOb2End2VideoDance2Binding
import com.selvobex.cn.model.GeneratePageInfo
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.util.VideoFileUtil
import logging.ErrorLogger
import java.io.File
import org.libpag.PAGComposition
import org.libpag.PAGFile

class VideoDance2ViewHolder(
    private val binding: ItemOb2End2VideoDance2Binding,
    private val viewModel: Ob2ViewModel
) : BasicViewHolder<GeneratePageInfo>(binding) {

    @SuppressLint("SetTextI18n")
    override fun bindData(item: GeneratePageInfo, position: Int) {
        binding.apply {
            val concentrateText = SpannableString(context.getString(R.string.ob2_study_dance_hint2))
            // The resource must contain "86%": indexOf returns -1 otherwise, and setSpan rejects a
            // negative start.
            val index=concentrateText.indexOf("86%")
            val color = ContextCompat.getColor(context, R.color.color_FF8B3E)
            concentrateText.setSpan(
                ForegroundColorSpan(color),
                index,
                index+3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            reachTarget.text = concentrateText
            val btnText2 = viewModel.endDateLong
            val text = "你将在${btnText2}达到理想身材!"
            val ssb = SpannableStringBuilder()

            // Both spans use the same color, but "达到" between them keeps the default. With a
            // 5-character btnText2, the date span covers characters 3 to 8, and the second span
            // runs from "理想身材!" to the end.
            val spEndIndex=text.indexOf("理想身材!")
            val spStartIndex=text.indexOf(btnText2)
            ssb.append(text)
            ssb.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.color_F56141)),
                spEndIndex,
                ssb.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.color_F56141)),
                spStartIndex,
                spStartIndex+btnText2.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            predict.text = ssb

            playPagAnimation(binding, viewModel)
        }
    }

    fun playPagAnimation(binding: ItemOb2End2VideoDance2Binding, viewModel: Ob2ViewModel) {
        val videoDir = VideoFileUtil.getAppDir(context, "video")
        val pagFile = File(videoDir, "pag_ob2_shape_end.pag")
        // When the file is absent, nothing is played and the signal is sent right away.
        if (!pagFile.exists()) {
            // Fallback if file is missing
            viewModel.loadingLiveData4.value = true
            return
        }
        try {
            val original = PAGFile.Load(pagFile.absolutePath)
            // The loaded file is wrapped in a composition of its own width and height, which is
            // then shown in pagView.
            val comp = PAGComposition.Make(original.width(), original.height())
            original.setTimeStretchMode(0)
            comp.addLayer(original)
            // The view is resized to the ob_2_320 × ob_2_228 dimensions before the composition is
            // set.
            val params = binding.pagView.layoutParams as ConstraintLayout.LayoutParams
            params.width = context.resources.getDimension(R.dimen.ob_2_320).toInt()
            params.height = context.resources.getDimension(R.dimen.ob_2_228).toInt()
            binding.pagView.layoutParams = params
            binding.pagView.setComposition(comp)
            binding.pagView.setRepeatCount(1)
            binding.pagView.play()
            // After animation ends, signal the ViewModel
            val duration = if (original.duration() == 0L) 5000L else original.duration() / 1000
            binding.root.postDelayed({ viewModel.loadingLiveData4.value = true }, duration)
        } catch (e: Exception) {
            // Any failure in loading or setup is logged, and the signal is sent at once.
            ErrorLogger.log(e)
            // Signal the ViewModel on failure too
            viewModel.loadingLiveData4.value = true
        }
    }
}
