/*
 * Shows a message in a two-button confirm dialog and reports the choice through resultCallback.
 * newInstance stores the text in the fragment arguments and onCreate reads it back. onCreateView
 * then inflates the binding, and onViewCreated fills in the text and wires both buttons, which is
 * the order the lateinit binding depends on.
 */
package com.selvobex.cn.widget

import extensions.throttleClick
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentCommonBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment

@StabilityInferred(parameters = 0)
class CommonDialog : BasicDialogFragment() {
    var resultCallback: ((Boolean) -> Unit)? = null
    /**
     * This is read from the arguments in onCreate, so it survives fragment recreation, and a
     * missing key falls back to an empty string.
     */
    var content = ""
    lateinit var mBinding: FragmentCommonBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
        arguments?.let {
            content = it.getString("content") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentCommonBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.textView.text = content
        // Submit reports true and cancel reports false, each before dismissing with
        // dismissAllowingStateLoss, which does not throw if state has already been saved.
        mBinding.submitView.throttleClick {
            resultCallback?.invoke(true)
            dismissAllowingStateLoss()
        }

        mBinding.cancelView.throttleClick {
            resultCallback?.invoke(false)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun newInstance(content: String): CommonDialog {
            val fragment = CommonDialog()
            val args = Bundle()
            args.putString("content", content)
            fragment.arguments = args
            return fragment
        }
    }
}
