/*
 * Drives an onboarding page where the user picks body areas, mapping the first six options by
 * position onto fixed label, icon, gradient background and shadow views in the binding. bind
 * collects the options other than the none option and wires the click handlers. A click toggles
 * the option in the shared selection state and restyles the tapped view. selectItem then applies
 * the none-versus-regular rules and rebinds every view from that state. When those rules produce a
 * full selection, submitSelection saves it through the view model and raises its ready flag, at
 * most once per 1.5 seconds.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2PracticeSite3Binding
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem

import extensions.ColorUtil
import extensions.throttleClick

class Ob2PracticeSite3ViewHolder(
    private val binding: ViewOb2PracticeSite3Binding,
    private val page: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(binding) {
    /**
     * Options other than the none option, filled in bind; isAllSelected checks only these, so the
     * none option never counts toward "all selected".
     */
    private val items: ArrayList<OnboardingItem> = arrayListOf()
    /**
     * Time in ms of the last accepted submit; starting at 0 lets the first submit through.
     */
    private var lastSubmitTime = 0L
    /**
     * Runs after the tapped option has already been toggled, so it sees the new state. Example
     * with five regular options: if a tap makes all five selected, the selection becomes every
     * option, including none, and is submitted; with only three selected, it just drops none if
     * present.
     */
    private fun selectItem(item: OnboardingItem) {
        // Picking the "none" option selects every option; picking a regular one drops "none"
        if (item.isNoneOption()) {
            if (selectionState().selected.contains(item)) {
                selectionState().selected.clear()
                selectionState().selected.addAll(options())
                showTitle(item.label())
                submitSelection()
            } else {
                // Deselecting none clears everything, regular picks included.
                selectionState().selected.clear()
            }
        } else {
            if (isAllSelected()) {
                selectionState().selected.clear()
                selectionState().selected.addAll(options())
                submitSelection()
            } else {
                val item =
                    selectionState().selected.find { it.isNoneOption() }
                if (item != null) {
                    selectionState().selected.remove(item)
                }
            }
        }
        // Every position is rebound because the rules above can change options other than the
        // tapped one.
        options().forEachIndexed { index, _ ->
            bindItemView(index)
        }
    }

    /**
     * Also true when items is empty, since all() on an empty list returns true.
     */
    private fun isAllSelected(): Boolean {
        return items.all { selectionState().selected.contains(it) }
    }

    /**
     * Positions 0–4 each have their own label, icon and shadow, and any index from 5 up falls to
     * the body views. The icon resource is chosen by whether the option is in the selection.
     */
    private fun bindItemView(index: Int) {
        val item = options()[index]
        // Every when branch assigns both locals, so they are set before the styling below reads
        // them.
        lateinit var background: Drawable
        lateinit var imageView2: ImageView
        when (index) {
            0 -> {
                binding.tvShoulderBack.text = item.label()
                binding.imageView11.setImageResource(
                    if (selectionState().selected.contains(item)) {
                        2131231405
                    } else {
                        2131231407
                    }
                )
                background = binding.tvShoulderBack.background
                imageView2 = binding.ivShadow1
            }

            1 -> {
                binding.tvChest.text = item.label()
                binding.imageView2.setImageResource(
                    if (selectionState().selected.contains(item)) {
                        2131230975
                    } else {
                        2131230960
                    }
                )
                background = binding.tvChest.background
                imageView2 = binding.ivShadow2
            }

            2 -> {
                binding.tvUpperLimb.text = item.label()
                binding.imageView12.setImageResource(
                    if (selectionState().selected.contains(item)) {
                        2131231444
                    } else {
                        2131231446
                    }
                )
                background = binding.tvUpperLimb.background
                imageView2 = binding.ivShadow3
            }

            3 -> {
                binding.tvLumbar.text = item.label()
                binding.imageView13.setImageResource(
                    if (selectionState().selected.contains(item)) {
                        2131231464
                    } else {
                        2131231466
                    }
                )
                background = binding.tvLumbar.background
                imageView2 = binding.ivShadow4
            }

            4 -> {
                binding.tvHip.text = item.label()
                binding.imageView3.setImageResource(
                    if (selectionState().selected.contains(item)) {
                        2131231087
                    } else {
                        2131231089
                    }
                )
                background = binding.tvHip.background
                imageView2 = binding.ivShadow5
            }

            else -> {
                binding.tvBody.text = item.label()
                binding.imageView1.setImageResource(
                    if (selectionState().selected.contains(item)) {
                        2131230955
                    } else {
                        2131230957
                    }
                )
                background = binding.llBody.background
                imageView2 = binding.ivShadow0
            }
        }

        // Only gradient backgrounds are restyled. Selected shows the shadow and a two-color
        // gradient; unselected hides it and uses one color twice, giving a flat fill.
        if (background is GradientDrawable) {
            if (selectionState().selected.contains(item)) {
                imageView2.visibility = View.VISIBLE
                background.colors = intArrayOf(
                    ContextCompat.getColor(context(), 2131099800),
                    ContextCompat.getColor(context(), 2131099857)
                )
            } else {
                imageView2.visibility = View.GONE
                background.colors = intArrayOf(
                    ContextCompat.getColor(context(), 2131100548),
                    ContextCompat.getColor(context(), 2131100548)
                )
            }
        }

    }

    /**
     * The regular options are collected before the clicks are wired, so isAllSelected has its list
     * before any tap.
     */
    override fun bind(t: OnboardingPage, position: Int) {
        super.bind(t, position)
        options().forEach {
            if (!it.isNoneOption()) {
                items.add(it)
            }
        }
        initView()
    }

    private fun initView() {
        // One listener serves all six views. The view id picks the position and the views to
        // style, and any id other than the five text views is treated as llBody at position 5.
        val clickListener: (View) -> Unit = { v ->
            val index: Int
            lateinit var textView: TextView
            lateinit var background: Drawable
            lateinit var imageView: ImageView
            when (v.id) {
                R.id.tvChest -> {
                    index = 1
                    textView = binding.tvChest
                    background = binding.tvChest.background
                    imageView = binding.ivShadow2
                }

                R.id.tvHip -> {
                    index = 4
                    textView = binding.tvHip
                    background = binding.tvHip.background
                    imageView = binding.ivShadow5
                }

                R.id.tvLumbar -> {
                    index = 3
                    textView = binding.tvLumbar
                    background = binding.tvLumbar.background
                    imageView = binding.ivShadow4
                }

                R.id.tvUpperLimb -> {
                    index = 2
                    textView = binding.tvUpperLimb
                    background = binding.tvUpperLimb.background
                    imageView = binding.ivShadow3
                }

                R.id.tvShoulderBack -> {
                    index = 0
                    textView = binding.tvShoulderBack
                    background = binding.tvShoulderBack.background
                    imageView = binding.ivShadow1
                }

                else -> {
                    index = 5
                    textView = binding.tvBody
                    background = binding.llBody.background
                    imageView = binding.ivShadow0
                }
            }

            if (index < options().size) {
                val item = options()[index]
                // Tapping flips the option in or out of the shared selection.
                if (selectionState().selected.contains(item)) {
                    selectionState().selected.remove(item)
                } else {
                    selectionState().selected.add(item)
                }
                isAllSelected()
                if (background is GradientDrawable) {
                    applySelectionStyle(background, item, imageView, textView)
                }
                // The base class is notified only after selectItem has finished adjusting the
                // selection.
                onSelectionChanged()
            }

        }
        binding.apply {
            tvShoulderBack.throttleClick {
                clickListener(it)
            }
            tvChest.throttleClick {
                clickListener(it)
            }
            tvUpperLimb.throttleClick {
                clickListener(it)
            }
            tvLumbar.throttleClick {
                clickListener(it)
            }
            tvHip.throttleClick {
                clickListener(it)
            }
            llBody.throttleClick {
                clickListener(it)
            }
        }
    }

    /**
     * Styles only the tapped view, including the text color and a left-to-right gradient that
     * bindItemView doesn't set. It then hands off to selectItem, which rebinds the label, icon,
     * shadow and gradient for every position.
     */
    private fun applySelectionStyle(
        background: GradientDrawable,
        item: OnboardingItem,
        imageView: ImageView,
        textView: TextView
    ) {
        background.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        if (selectionState().selected.contains(item)) {
            imageView.visibility = View.VISIBLE
            textView.setTextColor(
                ColorUtil.getColor(context(), 2131099720)
            )
            background.colors = intArrayOf(
                ContextCompat.getColor(context(), 2131099800),
                ContextCompat.getColor(context(), 2131099857)
            )
        } else {
            imageView.visibility = View.GONE
            textView.setTextColor(
                ColorUtil.getColor(context(), 2131099722)
            )
            background.colors = intArrayOf(
                ContextCompat.getColor(context(), 2131100548),
                ContextCompat.getColor(context(), 2131100548)
            )
        }
        selectItem(item)
    }


    /**
     * A non-empty selection counts as an answer; submitSelection requires it.
     */
    override fun hasSelection(): Boolean = selectionState().selected.isNotEmpty()
    override fun submitSelection() {
        // Ignore repeated submissions within 1.5 seconds
        if (System.currentTimeMillis() - lastSubmitTime >= 1500 && hasSelection()) {
            viewModel().saveSelection(selectionState().selected)
            // Posting to the root view defers setting the ready flag until the view's message
            // queue runs it, after the current click handling returns.
            binding.root.post { viewModel().readyFlag().value = true }
            // The time is recorded only for accepted submits, so a rejected call doesn't extend
            // the 1.5-second window.
            lastSubmitTime = System.currentTimeMillis()
        }
    }

    /**
     * The header image depends on trial mode. Item views are rebound only when nothing is
     * selected, so an existing selection keeps the styling from its last click.
     */
    override fun refreshView() {
        binding.imageView4.setImageResource(
            if (viewModel().isTrialMode()) {
                2131231470
            } else {
                2131231125
            }
        )
        if (selectionState().selected.isEmpty()) {
            options().forEachIndexed { index, _ ->
                bindItemView(index)
            }
            onSelectionChanged()
        }
    }

    /**
     * The passed title is ignored; the page's title resource and a fixed attribution string are
     * used instead.
     */
    override fun showTitle(sourceUrl: String, title: String?, attributionVersion: String) {
        super.showTitle(sourceUrl, context().getString(page.titleRes()), "df-1.28.0")
    }

    /**
     * Page reports get the same substitution: the base report always receives the page title and
     * the fixed string, and the caller's flag is passed through.
     */
    override fun reportPage(title: String?, flag: Boolean, attributionVersion: String) {
        super.reportPage(context().getString(page.titleRes()), flag, "df-1.28.0")
    }

}
