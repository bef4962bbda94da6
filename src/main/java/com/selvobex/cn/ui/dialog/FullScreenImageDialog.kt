/*
 * Shows one image in a cancelable dialog with 8dp rounded corners. The image comes either from a
 * URL string or from a resource id in the fragment arguments. The style is set in onCreate and the
 * binding is inflated in onCreateView. The image is loaded in onViewCreated, and the window
 * animation is swapped in onStart.
 */
package com.selvobex.cn.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentImageBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment
import extensions.dpToPx
import com.bumptech.glide.Glide

class FullScreenImageDialog : BasicDialogFragment() {

    companion object

    /**
     * Set in onCreateView; onViewCreated loads into it, so it must not be read before the view
     * exists.
     */
    private lateinit var mBinding: FragmentImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialog)
        setCancelable(true)
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        mBinding = FragmentImageBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // 替换dialog的动画
        dialog?.window?.setWindowAnimations(R.style.CustomDialogAnimation)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keys are class names: "java.lang.String" here and "int" for the primitive Int class
        // below, so callers must store the values under those same keys.
        val url = arguments?.getString(String::class.java.name)
        // getInt answers 0 for a missing key, and 0 is no resource.
        val res = arguments?.getInt(Int::class.java.name)?.takeIf { it != 0 }
        // These default options give every load from this manager the 8dp rounded-corner
        // transform.
        val requestManager = Glide.with(requireContext())
            .applyDefaultRequestOptions(
                RequestOptions().transform(RoundedCorners(resources.dpToPx(8F).toInt()))
            )
        // A URL wins when both are present; the resource id is used only when there is no URL.
        if (url != null){
            requestManager
                .load(url)
                .into(mBinding.image)
        }else if(res != null){
            requestManager
                .load(res)
                .into(mBinding.image)
        }else{
            // With nothing to show, the dialog closes itself; the state-loss variant does not
            // throw if the state was already saved.
            dismissAllowingStateLoss()
            return
        }
    }
}
