/*
 * Shows a cancelable dialog with an image that Glide loads from a URL passed in the arguments. It
 * has separate callbacks for tapping the image, tapping the close icon and any dismissal.
 * newInstance stores the URL under the String class name key that onViewCreated reads. Both click
 * handlers call dismiss(), and onDismiss then runs the dismiss callback. So a tap fires its own
 * callback first and the dismiss callback second, while the back key or an outside touch fires
 * only the dismiss callback.
 */
package com.selvobex.cn.ui.dialog

import extensions.throttleClick
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentHomeImageBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment

class HomeImageDialog : BasicDialogFragment() {

    private lateinit var binding: FragmentHomeImageBinding

    /**
     * The callbacks are optional and kept only in memory; the safe calls skip any that are unset.
     */
    private var imageClickListener: (() -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null
    private var closeClickListener: (() -> Unit)? = null

    fun setOnImageClickListener(listener: () -> Unit) {
        imageClickListener = listener
    }

    fun setOnCloseClickListener(listener: () -> Unit) {
        closeClickListener = listener
    }

    fun setOnDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.DialogAnimationFade)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = arguments?.getString(String::class.java.name)
        // centerCrop scales the image to fill the view and crops whatever overflows.
        Glide.with(requireContext())
            .load(url)
            .centerCrop()
            .into(binding.image)
        binding.image.throttleClick {
            imageClickListener?.invoke()
            dismiss()
        }
        binding.closeIcon.throttleClick {
            closeClickListener?.invoke()
            dismiss()
        }
    }

    companion object {

        fun newInstance(url: String) = HomeImageDialog().apply {
            arguments = Bundle().apply {
                putString(String::class.java.name, url)
            }
        }
    }
}
