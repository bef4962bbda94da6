/*
 * Shows an image in a dialog that is 280dp wide, with a height that follows the image's
 * proportions, and reports taps on the image or the close button through resultCallback together
 * with the tapped view. newInstance passes the Image as a Parcelable argument keyed by its class
 * name, and onCreate reads it back. onCreateView inflates the binding, which onViewCreated then
 * sizes, loads with Glide and wires.
 */
package com.selvobex.cn.widget

import extensions.DimenUtil
import extensions.throttleClick
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentCommonPicBinding
import com.selvobex.cn.model.Image
import com.selvobex.cn.ui.basic.BasicDialogFragment
import com.selvobex.cn.util.CommonUtil

@StabilityInferred(parameters = 0)
class CommonPicDialog : BasicDialogFragment() {
    var resultCallback: ((Boolean, View) -> Unit)? = null
    lateinit var mBinding: FragmentCommonPicBinding
    private var image: Image? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
        arguments?.let {
            image = it.getParcelable(Image::class.java.name)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentCommonPicBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sizing, loading and both click handlers are set only when an Image argument is present.
        image?.let { image->
            val params = mBinding.picView.layoutParams as ConstraintLayout.LayoutParams
            params.width = DimenUtil.dp(280)
            // The height is the width times the ratio CommonUtil.divide gives for image.height and
            // image.width: if it returns 1.5 and 280dp is 840px, the view is 1260px tall.
            val divideToFloat = CommonUtil.divide(image.height, image.width, 2)
            params.height = (params.width * divideToFloat).toInt()
            mBinding.picView.layoutParams = params
            Glide.with(requireContext()).load(image.url).dontAnimate().into(mBinding.picView)

            // Tapping the image reports true but leaves the dialog open, and only the close button
            // dismisses it.
            mBinding.picView.throttleClick {
                resultCallback?.invoke(true, it)
            }

            mBinding.closeView.throttleClick {
                resultCallback?.invoke(false, it)
                dismissAllowingStateLoss()
            }
        }

    }

    companion object {
        fun newInstance(image: Image): CommonPicDialog {
            val fragment = CommonPicDialog()
            val args = Bundle()
            args.putParcelable(Image::class.java.name, image)
            fragment.arguments = args
            return fragment
        }
    }
}
