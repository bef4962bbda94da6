/*
 * Shows a cancelable dialog with an image that Glide loads with corners rounded by 8 dp. The image
 * comes from a URL string if there is one, or else from a resource id in the arguments.
 * newInstance sets only the resource id, so the URL branch runs only when the arguments hold a
 * String under the String class name key.
 */
package com.selvobex.cn.ui.dialog

import extensions.dp
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentImageBinding
import com.selvobex.cn.ui.basic.BasicDialogFragment
import app.image.transform.RoundedCornersTransform

class ImageDialog : BasicDialogFragment() {

    private lateinit var binding: FragmentImageBinding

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
        binding = FragmentImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.DialogAnimationFade)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = arguments?.getString(String::class.java.name)
        // Bundle.getInt returns 0 for a missing key, so res is null only when the fragment has no
        // arguments at all.
        val res = arguments?.getInt(Int::class.java.name)
        val requestManager = Glide.with(requireContext())
        // Without a url or a resource there is nothing to show
        val request = if (url != null) {
            requestManager.load(url).transform(RoundedCornersTransform(8.dp))
        } else {
            if (res == null) {
                // Closing and returning here means binding.image never gets a load request.
                dismissAllowingStateLoss()
                return
            }
            requestManager.load(res).transform(RoundedCornersTransform(8.dp))
        }
        // The placeholder drawable shows until Glide finishes loading.
        request.placeholder(R.drawable.placeholder)
            .into(binding.image)
    }

    companion object {

        fun newInstance(res: Int) = ImageDialog().apply {
            arguments = Bundle().apply {
                putInt(Int::class.java.name, res)
            }
        }
    }
}
