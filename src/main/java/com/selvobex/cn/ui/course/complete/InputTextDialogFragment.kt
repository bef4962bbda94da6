/*
 * Shows a bottom-sheet text input with a confirm button, which closes once the keyboard hides.
 * Builder stores the callbacks and the initial text on one fragment, then shows it with showNow.
 * onViewCreated sets up the window, then the confirm click, then the input, in that order.
 * onDismiss hands the current text to the dismiss callback on every dismissal. After a confirm,
 * the confirm callback runs first and the dismiss callback runs afterwards with the same text.
 */
package com.selvobex.cn.ui.course.complete

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import com.selvobex.cn.databinding.DialogInputTextBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import extensions.dp
import kotlin.math.abs

@StabilityInferred(parameters = 0)
class InputTextDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView. onDismiss reads it, so it assumes the view was created.
     */
    lateinit var binding: DialogInputTextBinding
    private var dismissCallback: ((String) -> Unit)? = null
    private var confirmCallback: ((String) -> Unit)? = null
    /**
     * Holds text only when Builder got a non-blank value. setupInput applies it.
     */
    private var initialText: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogInputTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs for every way of closing: confirm, keyboard hide, or any other dismiss.
        dismissCallback?.invoke(binding.etInput.text.toString())
        super.onDismiss(dialog)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setupConfirmClick runs before setupInput, so the text watcher and the initial setText
        // can later override the button's clickability.
        setupDialogWindow()
        setupConfirmClick()
        setupInput()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupInput() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // With SOFT_INPUT_ADJUST_NOTHING on API 30+, the window does not resize. The field's
            // bottom margin follows the keyboard frame by frame instead.
            ViewCompat.setWindowInsetsAnimationCallback(binding.root,
                object : WindowInsetsAnimationCompat.Callback(
                    WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP
                ) {

                    var rootHeight = 0
                    // Bottom margin applied on the previous animation frame, used to detect the
                    // keyboard shrinking.
                    var lastInset = 0
                    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
                        if (rootHeight == 0) {
                            rootHeight = binding.root.height
                        }
                    }

                    override fun onProgress(
                        insets: WindowInsetsCompat,
                        runningAnimations: MutableList<WindowInsetsAnimationCompat>
                    ): WindowInsetsCompat {
                        val keyboardInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                        val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                        // Subtracting the system bar inset stops the margin from counting the
                        // navigation bar twice. For example, an IME bottom of 900 and a bar bottom
                        // of 120 give 780. Max with NONE clamps negative sides to 0.
                        val result = Insets.max(
                            Insets.subtract(keyboardInsets, navigationBarInsets),
                            Insets.NONE
                        )
                        val bottomMargin = abs(result.top - result.bottom)
                        binding.etInput.layoutParams = (binding.etInput.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            this.bottomMargin = bottomMargin
                        }
                        // Any frame smaller than the previous one counts as the keyboard closing,
                        // even 780 followed by 770. The callback is removed so later frames cannot
                        // call dismiss again.
                        if (bottomMargin < lastInset) {
                            dismiss()
                            ViewCompat.setWindowInsetsAnimationCallback(binding.root, null)
                        }
                        lastInset = bottomMargin
                        return insets
                    }
                })

        } else {
            val listener =
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    // Starts at 0, so the first layout before the keyboard appears does not
                    // dismiss the dialog.
                    var lastBottom: Int = 0

                    override fun onGlobalLayout() {
                        ViewCompat.getRootWindowInsets(binding.root)?.let {
                            val bottom = it.getInsets(WindowInsetsCompat.Type.ime()).bottom
                            // Dismisses only on the change from a visible IME inset to none. The
                            // listener then removes itself.
                            if (lastBottom != 0 && bottom == 0) {
                                this@InputTextDialogFragment.dismiss()
                                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(
                                    this
                                )
                            }
                            lastBottom = bottom
                        }
                    }

                }
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The layout must give tvConfirm a GradientDrawable background, or this cast
                // throws. Changing its color recolors the button directly.
                val drawable = binding.tvConfirm.background as GradientDrawable
                if (s != null && s.isNotEmpty()) {
                    binding.tvConfirm.isClickable = true
                    drawable.setColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.selvobex.cn.R.color.color_FF8B3E
                        )
                    )
                } else {
                    binding.tvConfirm.isClickable = false
                    drawable.setColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.selvobex.cn.R.color.color_FF8B3E_40
                        )
                    )
                }
            }

        })
        // Set after the watcher is registered, so the watcher immediately enables and colors the
        // confirm button for non-empty initial text.
        initialText?.let {
            binding.etInput.setText(it)
        }
        // Together with SOFT_INPUT_STATE_VISIBLE, focusing the field asks for the keyboard to
        // appear.
        binding.etInput.requestFocus()
    }

    /**
     * Any drag attempt snaps the sheet back to expanded, so the user cannot drag it down. The
     * keyboard-driven logic closes it instead.
     */
    private val sheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }
    /**
     * Set in setupDialogWindow when the dialog is a BottomSheetDialog, and otherwise stays null.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    @SuppressLint("NewApi")
    fun setupDialogWindow() {
        // On API 30+ the background loses its bottom margin and the field gets 11dp of bottom
        // padding, because the keyboard gap comes from the margin animated in onProgress.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.viewBg.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = 0
            }

            binding.etInput.setPadding(
                binding.etInput.paddingLeft,
                binding.etInput.paddingTop,
                binding.etInput.paddingRight,
                11.dp
            )
        }
        dialog?.window?.run {
            // A null window background lets only the layout's own background show.
            setBackgroundDrawable(null)
            setSoftInputMode(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE else WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            attributes?.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        (dialog as? BottomSheetDialog)?.let {
            bottomSheetBehavior = it.behavior
            // Opens fully expanded, and sheetCallback keeps it that way.
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior?.addBottomSheetCallback(sheetCallback)
        }
    }

    fun setupConfirmClick() {
        with(binding) {
            tvConfirm.setOnClickListener {
                confirmCallback?.invoke(binding.etInput.text.toString())
                dismiss()
            }
            // setOnClickListener makes the view clickable, so clickability is reset here from the
            // current text. That text is still empty, because initialText is applied later in
            // setupInput.
            tvConfirm.isClickable = etInput.text.isNotEmpty()
        }
    }

    /**
     * Each Builder owns exactly one fragment instance. Calling show again reuses that same
     * fragment.
     */
    class Builder {
        private val fragment = InputTextDialogFragment()

        fun withDismissCallback(block: (String) -> Unit): Builder {
            fragment.dismissCallback = block
            return this
        }

        fun withConfirmCallback(block: (String) -> Unit): Builder {
            fragment.confirmCallback = block
            return this
        }

        fun withText(text: String): Builder {
            // Blank text is dropped, so the field starts empty and the confirm button stays
            // disabled.
            if (text.isNotBlank()) {
                fragment.initialText = text
            }
            return this
        }

        fun show(fragmentManager: FragmentManager, tag: String = "input") {
            // showNow commits the transaction immediately instead of scheduling it.
            fragment.showNow(fragmentManager, tag)
        }
    }
}
