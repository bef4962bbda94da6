/*
 * Plays a one-shot PAG animation in a full-screen, non-cancelable dialog, taking the animation URL
 * from the config on the activity-scoped PraiseViewModel. loadPag looks for a local file named
 * after the URL's md5 hex and loads it directly; otherwise it loads from the URL asynchronously
 * and posts the result back to the UI thread. playPag sizes the view and attaches the composition,
 * but nothing plays until the user taps past the guide image. When the animation ends, the parent
 * fragment manager gets a "RESULT_PAG_FINISH" result and the dialog dismisses. A missing config or
 * a null file dismisses it at once.
 */
package com.selvobex.cn.ui.praise.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.core.FileHelper
import com.selvobex.cn.databinding.FragmentPraisePagBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment
import com.selvobex.cn.ui.praise.PraiseViewModel
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.EncryptUtil
import logging.ErrorLogger
import extensions.throttleClick
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder
import java.io.File
import kotlin.math.roundToInt
import org.libpag.PAGComposition
import org.libpag.PAGFile
import org.libpag.PAGView

@StabilityInferred(parameters = 0)
class PraisePagDialog : BasicDialogFragment() {

    private lateinit var binding: FragmentPraisePagBinding

    private val viewModel: PraiseViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog can't be cancelled, so it closes only when the animation ends or loading
        // fails, never before the finish result is sent.
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        binding = FragmentPraisePagBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setDimAmount(0.8f)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.config?.let {
            PageViewEventBuilder.create(500099)
                .setPageInfo(it.analyticPageInfo())
                .setPageInfoExtra(it.analyticPageInfoExtra())
                .sendPageview()
        }
        dialog?.window?.attributes?.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Without a config there is no URL to load, so the dialog closes straight away.
        if (viewModel.config != null) {
            loadPag(viewModel.config!!.pagUrl)
        } else {
            dismissAllowingStateLoss()
        }
        // Tapping hides the guide and starts the animation, once
        binding.root.throttleClick {
            // After the guide is hidden, further taps return here, so the click event and play()
            // run only once.
            if (binding.ivGuide.visibility == GONE_VISIBILITY) {
                return@throttleClick
            }
            viewModel.config?.let {
                OnBoardingClickEvent.create(500121)
                    .setPageInfo(it.analyticPageInfo())
                    .setPageInfoExtra(it.analyticPageInfoExtra())
                    .send()
            }
            binding.ivGuide.visibility = GONE_VISIBILITY
            binding.pagTop.play()
        }
    }

    private fun loadPag(pagUrl: String) {
        val savePagDir = FileHelper.getPagDir(DanceFitApp.app)
        // Hashing the URL gives the same URL the same cache file name on every visit.
        val pagFile = File(savePagDir, EncryptUtil.md5Hex(pagUrl))
        if (pagFile.exists()) {
            val file = PAGFile.Load(pagFile.absolutePath)
            playPag(file)
        } else {
            PAGFile.LoadAsync(
                pagUrl
            ) { handlePagLoaded(it) }
        }
    }


    private fun handlePagLoaded(file: PAGFile?) {
        // Posting to the root view runs playPag on the UI thread, because it changes views and
        // layout params.
        binding.root.post { playPag(file) }
    }


    private fun playPag(pagFile: PAGFile?) {
        // A null file means loading failed, so the dialog closes instead of showing an empty view.
        if (pagFile == null) {
            dismissAllowingStateLoss()
            return
        }
        try {
            // Starts the view from the beginning, so the later play() runs the whole animation.
            binding.pagTop.progress = 0.0
            val pagComposition = PAGComposition.Make(
                pagFile.width(),
                pagFile.height()
            )
            pagFile.setTimeStretchMode(0)
            pagComposition.addLayer(pagFile)
            val layoutParams = binding.pagTop.layoutParams
            val screenWidth = CommonUtil.getScreenWidth()
            layoutParams.width = screenWidth
            // Keep the file's aspect ratio at full screen width
            val screenHeight = CommonUtil.divide(pagFile.height(), pagFile.width(), 2) * layoutParams.width
            // For example, a quotient of 1.78 at a screen width of 1080 gives 1922.4, which rounds
            // to a height of 1922 px.
            layoutParams.height = screenHeight.roundToInt()
            binding.pagTop.layoutParams = layoutParams
            binding.pagTop.composition = pagComposition
            // One repeat makes onAnimationEnd fire after a single run, which sends the result and
            // closes the dialog.
            binding.pagTop.setRepeatCount(1)
            binding.pagTop.addListener(object : PAGView.PAGViewListener {
                override fun onAnimationStart(pagView: PAGView?) {

                }

                override fun onAnimationEnd(pagView: PAGView?) {
                    // The empty bundle carries no data; the parent reacts only to the key
                    // arriving.
                    parentFragmentManager.setFragmentResult("RESULT_PAG_FINISH", Bundle())
                    dismissAllowingStateLoss()
                }

                override fun onAnimationCancel(pagView: PAGView?) {

                }

                override fun onAnimationRepeat(pagView: PAGView?) {

                }

                override fun onAnimationUpdate(pagView: PAGView?) {

                }

            })

        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    companion object {
        fun newInstance(): PraisePagDialog {
            return PraisePagDialog()
        }

        private const val GONE_VISIBILITY = 8
    }

}
