/*
 * Shows the second consent prompt: the layout's own text with the two agreement links appended.
 * Agree and decline buttons close it and report true or false through the listener given to
 * setResultListener. It reuses PrivacyDialog's agreementText and bindChoice, so its links and
 * result handling match the first dialog.
 */
package com.selvobex.cn.ui

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentPrivacyRetainBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment
import extensions.ColorUtil

/**
 * Asked after the consent dialog was declined: agree goes on, a second decline reports false and
 * the splash closes. Back and outside taps don't close it.
 */
class PrivacyRetainDialog : BasicDialogFragment() {

    private lateinit var binding: FragmentPrivacyRetainBinding
    /**
     * Null until set. A button tap before then closes the dialog without reporting anything.
     */
    private var resultListener: ((Boolean) -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance() = PrivacyRetainDialog()
    }

    fun setResultListener(listener: (Boolean) -> Unit) {
        resultListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrivacyRetainBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The text is rebuilt from the freshly inflated layout each time the view is created, so a
     * recreated view never carries the links twice.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The agreement titles follow the layout's text, as links.
        binding.textView.text = SpannableStringBuilder(binding.textView.text)
            .append(PrivacyDialog.agreementText(requireContext()))
        // Without LinkMovementMethod the appended titles would show in the link color but not
        // respond to taps.
        binding.textView.movementMethod = LinkMovementMethod.getInstance()
        binding.textView.highlightColor =
            ColorUtil.getColor(resources, android.R.color.transparent)
        PrivacyDialog.bindChoice(this, binding.submitView, binding.cancelView) { resultListener }
    }
}
