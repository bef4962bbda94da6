/*
 * Bottom sheet that lets the user pick a gender and passes the chosen label to genderCallback.
 * Each of the two choice buttons sends its own visible text, so the host receives whatever string
 * the layout shows, and then dismisses; cancel dismisses without calling back. onStart expands the
 * sheet so it opens fully.
 */
package com.selvobex.cn.ui.user.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentGenderUpdateBinding
import com.selvobex.cn.ui.basic.BasicBottomSheetDialogFragment
import extensions.throttleClick

class GenderUpdateDialog : BasicBottomSheetDialogFragment() {

    private lateinit var mBinding: FragmentGenderUpdateBinding
    var gender = ""

    var genderCallback: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_BottomSheetDialog)
        // Missing arguments or a missing "gender" key both leave an empty string.
        gender = arguments?.getString("gender") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentGenderUpdateBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        expandSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.cancelText.throttleClick {
            dismissAllowingStateLoss()
        }
        mBinding.womanText.throttleClick {
            // With genderCallback null the tap only closes the sheet.
            genderCallback?.invoke(mBinding.womanText.text.toString())
            dismissAllowingStateLoss()
        }
        mBinding.manText.throttleClick {
            genderCallback?.invoke(mBinding.manText.text.toString())
            dismissAllowingStateLoss()
        }
    }

    companion object

}
