/*
 * Shows a full-screen onboarding dialog that cannot be cancelled, plays one PAG animation, reports
 * a page view, then opens the old-user onboarding and closes itself. The entity given to
 * newInstance goes through the arguments bundle and is read back in onCreateView, so both the
 * exposure report and the animation choice can use it. Playback starts 50 ms after
 * onActivityCreated. Exit starts either when the animation ends or from a 5-second timer set in
 * onResume, and dismissal ends by calling the listener from setDismissListener.
 */
package com.selvobex.cn.ui.dialog

import extensions.DimenUtil
import tracking.PageViewEventBuilder
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.core.FileHelper
import com.selvobex.cn.databinding.FragmentOnboarding2CallBackBinding
import com.selvobex.cn.model.OldUserObEntity
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.basic.BasicDialogFragment
import com.selvobex.cn.util.EncryptUtil
import com.selvobex.cn.util.VideoFileUtil
import java.io.File
import org.libpag.PAGComposition
import org.libpag.PAGFile
import org.libpag.PAGView

class Onboarding2CallBackDialog : BasicDialogFragment() {

    private lateinit var binding: FragmentOnboarding2CallBackBinding
    private var obEntity: OldUserObEntity? = null
    private var dismissListener: (() -> Unit)? = null
    /**
     * Set once by startExit, so only the first of the animation-end callback and the resume timer
     * runs the exit.
     */
    private var isExiting = false

    companion object {
        fun newInstance(entity: OldUserObEntity?) = Onboarding2CallBackDialog().apply {
            val bundle = Bundle()
            bundle.putParcelable("ob_entity", entity)
            arguments = bundle
        }
    }

    fun setDismissListener(listener: () -> Unit) {
        this.dismissListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransBottomSheetEditDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboarding2CallBackBinding.inflate(layoutInflater, container, false)
        obEntity = arguments?.getParcelable("ob_entity")
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Neither outside taps nor back close the dialog, so in this code only startExit dismisses
        // it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        // 埋点：页面曝光
        trackExposure()

        // 播放回调 pag
        binding.root.postDelayed({
            playCallbackPag()
        }, 50)
    }

    private fun startExit() {
        if (isExiting) return
        isExiting = true

        val act = activity
        if (act is MainActivity) {
            act.openOldUserOb()
        }

        // 当前 PAG 渐隐消失
        ObjectAnimator.ofFloat(binding.pagView, "alpha", 1f, 0f).apply {
            // This matches the 2000 ms dismiss delay below, so the dialog closes just as the fade
            // reaches zero alpha.
            duration = 2000
        }.start()

        // 动画结束后关闭当前 Dialog
        binding.root.postDelayed({
            // The dismiss is skipped when the activity is null, finishing or destroyed.
            // dismissAllowingStateLoss does not fail if state was already saved.
            if (act != null && !act.isFinishing && !act.isDestroyed) {
                dismissAllowingStateLoss()
            }
        }, 2000)

    }

    private fun playCallbackPag() {
        try {
            // 平板适配：平板上宽度固定为 525dp，否则铺满
            if (context!=null){
                // When isSw600 is true the view is 525 dp wide; otherwise it fills the parent
                // width.
                val isTabletSw600 = context!!.resources.getBoolean(R.bool.isSw600)
                binding.pagView.layoutParams= binding.pagView.layoutParams.apply {
                    width = if (isTabletSw600) DimenUtil.dp(525) else ViewGroup.LayoutParams.MATCH_PARENT
                }
            }

            val dir = VideoFileUtil.getAppDir(requireContext(), "video")
            val localFile = File(dir, "pag_ob2_callback.pag")

            // 根据 cartoonPagUrl 得到对应的本地 pag 文件
            val entity = obEntity
            val cartoonFile = entity?.let {
                val pagDir = FileHelper.getPagDir(DanceFitApp.app)
                // Each cached cartoon file is named by the MD5 hex of its URL inside the pag
                // directory.
                File(pagDir, EncryptUtil.md5Hex(it.cartoonPagUrl.url))
            }

            // The cartoon is used only when all of these hold: an entity exists, cartoonType is 2,
            // the URL reports pageAvailable(), and the cached file exists. For example,
            // cartoonType 1 always uses the local callback file.
            val needCartoon: Boolean = entity != null && cartoonFile != null &&
                    entity.cartoonType == 2  &&  entity.cartoonPagUrl.pageAvailable() && cartoonFile.exists()

            var pagFile = PAGFile.Load(if (needCartoon) cartoonFile!!.absolutePath else localFile.absolutePath)
            // A cartoon that fails to load, or reports a zero or negative width or height, is
            // replaced by the local file.
            if (needCartoon && (pagFile == null || pagFile.width() <= 0 || pagFile.height() <= 0)) {
                pagFile = PAGFile.Load(localFile.absolutePath)
            }

            val pagComposition = PAGComposition.Make(pagFile.width(), pagFile.height())
            pagFile.setTimeStretchMode(0)
            pagComposition.addLayer(pagFile)
            // Playback is set up only when the local file exists, even if the cartoon file was the
            // one chosen.
            if (localFile.exists()) {
                binding.pagView.composition = pagComposition
                // With a repeat count of 1 the animation plays once, so onAnimationEnd fires a
                // single time and starts the exit.
                binding.pagView.setRepeatCount(1)
                binding.pagView.play()
                binding.pagView.addListener(object :PAGView.PAGViewListener{
                    override fun onAnimationEnd(p0: PAGView?) {
                        startExit()
                    }

                    override fun onAnimationCancel(p0: PAGView?) {
                    }

                    override fun onAnimationRepeat(p0: PAGView?) {
                    }

                    override fun onAnimationStart(p0: PAGView?) {
                    }

                    override fun onAnimationUpdate(p0: PAGView?) {
                    }

                })
            }
        } catch (e: Exception) {
            // Any failure here is only logged; the 5-second timer from onResume still starts the
            // exit.
            e.printStackTrace()
        }
    }

    /** 上报页面曝光 */
    private fun trackExposure() {
        // The pag id falls back to "默认" when the entity is null or its cartoonPagId is null or
        // empty.
        PageViewEventBuilder.create()
            .setPageInfo("欢迎页")
            .setObVersion("ob2")
            .setPagId((obEntity?.cartoonPagId ?: "").ifEmpty { "默认" })
            .sendOnboardPageview(null, "")
    }

    override fun onResume() {
        super.onResume()
        binding.root.postDelayed({
            // This is the fallback exit, 5000 ms after each resume. Later resumes post more
            // timers, but isExiting makes the extra ones return at once.
            startExit()
        }, 5000)
    }


    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.setDimAmount(0f)
        window?.statusBarColor = Color.BLACK
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }
}
