/*
 * Drives an onboarding page where the user picks body areas to practise on a body illustration.
 * Seven tappable labels are tied by position to the page's item list. A tap toggles an item in the
 * page entity's selectItems, restyles the tapped label, applies the select-all rules and redraws
 * every label from selectItems. bindData must run first, since it records the non-select-all items
 * and installs the listeners. Choosing select-all, or completing every other item, submits the
 * selection to the view model through handleClickThrottle, which accepts at most one call per 1500
 * ms.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import extensions.getColorCompat
import extensions.throttleClick
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2PracticeSiteBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage

/**
 * 练习部位
 */
class Ob2PracticeSiteViewHolder(
    private val mViewBinding: ViewOb2PracticeSiteBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {

    /**
     * Time of the last accepted submission in epoch milliseconds; starting at 0 lets the first
     * call pass the 1500 ms check.
     */
    private var lastSubmitTime = 0L
    /**
     * Items of the page that are not the select-all option; isAllSelected tests only these, so the
     * select-all item's own state never counts toward "all selected".
     */
    private var fixedOptions = arrayListOf<OnboardingItem>()

    override fun bindData(t: OnboardingPage, position: Int) {
        super.bindData(t, position)
        // Collects the non-select-all items in list order; the list is appended to, not cleared,
        // and isAllSelected only checks membership, so repeated entries do not change its answer.
        mEntity.list.onEach {
            if (!it.isSelectAll()) {
                fixedOptions.add(it)
            }
        }
        // Listeners are installed after fixedOptions is filled, because a tap can reach
        // isAllSelected through syncSelection.
        setupClickListeners()
    }

    /**
     * Next is enabled while at least one item, select-all included, is selected;
     * handleClickThrottle also refuses to submit when this is false.
     */
    override fun isNextEnabled(): Boolean {
        return mEntity.selectItems.isNotEmpty()
    }

    /**
     * The body image follows the gender from the view model; labels are redrawn only when the hurt
     * flag is set or nothing is selected yet, otherwise the current label styling is kept as is.
     */
    override fun displayUI() {
        mViewBinding.ivHumanBody.setImageResource(if (viewModel.isNotFirstGender()) R.drawable.ic_woman_body_ob2 else R.drawable.ic_man_body_ob2)
        if (viewModel.isHurtChecked) {
            mEntity.list.forEachIndexed { index, onboardingItem ->
                bindItemView(index)
            }
            updateNextStyle()
        } else if (mEntity.selectItems.isEmpty()) {
            mEntity.list.forEachIndexed { index, onboardingItem ->
                bindItemView(index)
            }
            updateNextStyle()
        }
    }

    /**
     * One shared lambda serves all seven labels: it resolves the tapped view to a list position
     * plus its shadow, text and background, toggles that item and restyles.
     */
    private fun setupClickListeners() {
        val clickTarget = clickTarget@{ v: View ->
            val index: Int
            val stateView: ImageView
            val tvContent: TextView
            val gradientDrawable: Drawable?
            when (v.id) {
                R.id.tv_shoulder_back -> {
                    index = 1
                    stateView = mViewBinding.ivShadow1
                    tvContent = mViewBinding.tvShoulderBack
                    gradientDrawable = mViewBinding.tvShoulderBack.background
                }

                R.id.tv_chest -> {
                    index = 2
                    stateView = mViewBinding.ivShadow2
                    tvContent = mViewBinding.tvChest
                    gradientDrawable = mViewBinding.tvChest.background
                }

                R.id.tv_upper_limb -> {
                    index = 3
                    stateView = mViewBinding.ivShadow3
                    tvContent = mViewBinding.tvUpperLimb
                    gradientDrawable = mViewBinding.tvUpperLimb.background
                }

                R.id.tv_lumbar -> {
                    index = 4
                    stateView = mViewBinding.ivShadow4
                    tvContent = mViewBinding.tvLumbar
                    gradientDrawable = mViewBinding.tvLumbar.background
                }

                R.id.tv_hip -> {
                    index = 5
                    stateView = mViewBinding.ivShadow5
                    tvContent = mViewBinding.tvHip
                    gradientDrawable = mViewBinding.tvHip.background
                }

                R.id.tv_leg -> {
                    index = 6
                    stateView = mViewBinding.ivShadow6
                    tvContent = mViewBinding.tvLeg
                    gradientDrawable = mViewBinding.tvLeg.background
                }

                else -> {
                    index = 0
                    stateView = mViewBinding.ivShadow0
                    tvContent = mViewBinding.tvBody
                    gradientDrawable = mViewBinding.tvBody.background
                }
            }
            // With a list shorter than seven items, labels past its end do nothing; e.g. a
            // five-item list makes hip (5) and leg (6) taps return here before touching
            // selectItems.
            if (index >= mEntity.list.size) {
                return@clickTarget
            }
            val item = mEntity.list[index]
            // Toggle: a second tap on the same label removes the item again.
            if (mEntity.selectItems.contains(item)) {
                mEntity.selectItems.remove(item)
            } else {
                mEntity.selectItems.add(item)
            }
            val showAllSelect = isAllSelected()

            // Styling and selection syncing happen only when the background is a GradientDrawable;
            // for other backgrounds the toggle stands without the select-all rules or a redraw,
            // and only the next button is updated.
            if (gradientDrawable is GradientDrawable) {
                applyItemStyle(gradientDrawable, item, stateView, tvContent)
            }
            // Runs after the select-all rules so the next button reflects the final selectItems.
            updateNextStyle()
        }
        // Each label uses throttleClick; that throttling is separate from the 1500 ms submission
        // limit in handleClickThrottle.
        mViewBinding.tvShoulderBack.throttleClick { clickTarget(it) }
        mViewBinding.tvChest.throttleClick { clickTarget(it) }
        mViewBinding.tvUpperLimb.throttleClick { clickTarget(it) }
        mViewBinding.tvLumbar.throttleClick { clickTarget(it) }
        mViewBinding.tvHip.throttleClick { clickTarget(it) }
        mViewBinding.tvLeg.throttleClick { clickTarget(it) }
        mViewBinding.tvBody.throttleClick { clickTarget(it) }
    }

    /**
     * True when every non-select-all item is in selectItems; with an empty fixedOptions it returns
     * true.
     */
    private fun isAllSelected(): Boolean {
        for (item in fixedOptions) {
            if (!mEntity.selectItems.contains(item)) {
                return false
            }
        }
        return true
    }

    /**
     * Shows the selected or unselected look on the tapped label at once, then hands off to
     * syncSelection, which may change selectItems further and redraw every label.
     */
    private fun applyItemStyle(
        it: GradientDrawable,
        item: OnboardingItem,
        stateView: ImageView,
        tvContent: TextView
    ) {
        // Left-to-right so the two selected colours form a horizontal gradient; bindItemView does
        // not set orientation and relies on this or the drawable's own setting.
        it.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        if (mEntity.selectItems.contains(item)) {
            stateView.isVisible = true
            tvContent.setTextColor(context2.getColorCompat(R.color.color_222222))
            it.colors = arrayOf(
                ContextCompat.getColor(context2, R.color.color_C5F37B),
                ContextCompat.getColor(context2, R.color.color_F5EC85)
            ).toIntArray()
        } else {
            stateView.isVisible = false
            tvContent.setTextColor(context2.getColorCompat(R.color.color_222222_80))
            it.colors = arrayOf(
                ContextCompat.getColor(context2, R.color.white),
                ContextCompat.getColor(context2, R.color.white)
            ).toIntArray()
        }
        syncSelection(item)
    }

    /**
     * Redraws one label from selectItems: title, select/unselect icon, shadow visibility, text
     * colour and background colours. Positions 1 to 6 use their named views; any other position, 0
     * included, draws into the body label.
     */
    private fun bindItemView(index: Int) {
        val item = mEntity.list[index]
        val stateView:ImageView
        val tvContent:TextView
        val gradientDrawable:Drawable?
        when (index) {
            1 -> {
                mViewBinding.tvShoulderBack.text = item.title
                mViewBinding.ivShoulderBack.setImageResource(
                    if (mEntity.selectItems.contains(item)) R.drawable.ic_shoulder_back_select_ob2 else R.drawable.ic_shoulder_back_unselect_ob2
                )
                stateView = mViewBinding.ivShadow1
                tvContent = mViewBinding.tvShoulderBack
                gradientDrawable = mViewBinding.tvShoulderBack.background
            }

            2 -> {
                mViewBinding.tvChest.text = item.title
                mViewBinding.ivBreast.setImageResource(
                    if (mEntity.selectItems.contains(item)) R.drawable.ic_chest_select_ob2 else R.drawable.ic_breast_unselect_ob2
                )
                stateView = mViewBinding.ivShadow2
                tvContent = mViewBinding.tvChest
                gradientDrawable = mViewBinding.tvChest.background
            }

            3 -> {
                mViewBinding.tvUpperLimb.text = item.title
                mViewBinding.ivUpperLimb.setImageResource(
                    if (mEntity.selectItems.contains(item)) R.drawable.ic_upper_limb_select_ob2 else R.drawable.ic_upper_limb_unselect_ob2
                )
                stateView = mViewBinding.ivShadow3
                tvContent = mViewBinding.tvUpperLimb
                gradientDrawable = mViewBinding.tvUpperLimb.background
            }

            4 -> {
                mViewBinding.tvLumbar.text = item.title
                mViewBinding.ivWaist.setImageResource(
                    if (mEntity.selectItems.contains(item)) R.drawable.ic_waist_select_ob2 else R.drawable.ic_waist_unselect_ob2
                )
                stateView = mViewBinding.ivShadow4
                tvContent = mViewBinding.tvLumbar
                gradientDrawable = mViewBinding.tvLumbar.background
            }

            5 -> {
                mViewBinding.tvHip.text = item.title
                mViewBinding.ivHip.setImageResource(
                    if (mEntity.selectItems.contains(item)) R.drawable.ic_hip_select_ob2 else R.drawable.ic_hip_unselect_ob2
                )
                stateView = mViewBinding.ivShadow5
                tvContent = mViewBinding.tvHip
                gradientDrawable = mViewBinding.tvHip.background
            }

            6 -> {
                mViewBinding.tvLeg.text = item.title
                mViewBinding.ivLeg.setImageResource(
                    if (mEntity.selectItems.contains(item)) R.drawable.ic_leg_select_ob2 else R.drawable.ic_leg_unselect_ob2
                )
                stateView = mViewBinding.ivShadow6
                tvContent = mViewBinding.tvLeg
                gradientDrawable = mViewBinding.tvLeg.background
            }

            else -> {
                mViewBinding.tvBody.text = item.title
                mViewBinding.ivBody.setImageResource(
                    if (mEntity.selectItems.contains(item)) R.drawable.ic_body_select_ob2 else R.drawable.ic_body_unselect_ob2
                )
                stateView = mViewBinding.ivShadow0
                tvContent = mViewBinding.tvBody
                gradientDrawable = mViewBinding.tvBody.background
            }
        }
        // Same selected/unselected styling as applyItemStyle, minus the orientation change and the
        // call to syncSelection, so redrawing never loops back into the selection logic.
        if (gradientDrawable is GradientDrawable) {
            if (mEntity.selectItems.contains(item)) {
                stateView.isVisible = true
                tvContent.setTextColor(context2.getColorCompat(R.color.color_222222))
                gradientDrawable.let {
                    it.colors = arrayOf(
                        ContextCompat.getColor(context2, R.color.color_C5F37B),
                        ContextCompat.getColor(context2, R.color.color_F5EC85)
                    ).toIntArray()
                }
            } else {
                stateView.isVisible = false
                tvContent.setTextColor(context2.getColorCompat(R.color.color_222222_80))
                gradientDrawable.let {
                    it.colors = arrayOf(
                        ContextCompat.getColor(context2, R.color.white),
                        ContextCompat.getColor(context2, R.color.white)
                    ).toIntArray()
                }
            }
        }
    }

    /**
     * Enforces the select-all rules after a toggle and redraws all labels. Turning select-all on
     * puts every list item into selectItems and submits; turning it off clears the whole
     * selection, not just that item.
     */
    private fun syncSelection(item: OnboardingItem) {
        when {
            item.isSelectAll() -> {
                if (mEntity.selectItems.contains(item)) {
                    mEntity.selectItems.clear()
                    mEntity.selectItems.addAll(mEntity.list)
                    clickGeneral(item.title)
                    handleClickThrottle()
                } else {
                    mEntity.selectItems.clear()
                }
            }

            else -> {
                // Deselecting any regular item while select-all was on drops select-all too; e.g.
                // with all six regular items plus select-all chosen, removing chest leaves the
                // other five and clears select-all.
                if (!isAllSelected()) {
                    val target = mEntity.selectItems.find { it.isSelectAll() }
                    if (target != null) {
                        mEntity.selectItems.remove(target)
                    }
                } else {
                    // Picking the last missing regular item by hand promotes the selection to the
                    // full list, select-all included, and submits just as tapping select-all
                    // would.
                    mEntity.selectItems.clear()
                    mEntity.selectItems.addAll(mEntity.list)
                    handleClickThrottle()
                }
            }
        }
        // Every label is redrawn, since a single tap can change the state of all of them.
        mEntity.list.forEachIndexed { index, onboardingItem ->
            bindItemView(index)
        }
    }

    /**
     * Publishes the selection to the view model and signals the next step; ignored when called
     * within 1500 ms of the previous accepted call or when nothing is selected.
     */
    override fun handleClickThrottle() {
        if (System.currentTimeMillis() - lastSubmitTime < 1500 || !isNextEnabled()) return
        // bodyPartList is given the page's own selectItems list.
        viewModel.bodyPartList = mEntity.selectItems
        if (mEntity.selectItems.isNotEmpty()) {
            // Titles are gathered in selectItems order for the summary text.
            val tempList: ArrayList<String> = arrayListOf()
            for (it in mEntity.selectItems) {
                // An item whose value is "0" overrides the rest: with selectItems [Chest, Hip, X]
                // where X has value "0", the loop clears to [X] and stops, so the summary is just
                // X.
                if (TextUtils.equals("0", it.value)) {
                    tempList.clear()
                    tempList.add(it.title)
                    break
                }
                tempList.add(it.title)
            }
            // One title is used as is, two are joined with "、", more than two become the first two
            // joined with "、" plus "等"; e.g. [Chest, Hip, Leg] gives "Chest、Hip等".
            viewModel.uploadEntity.mSelectPracticeSiteStr =
                when (tempList.size) {
                    1 -> tempList[0]
                    2 -> "${tempList[0]}、${tempList[1]}"
                    else -> if (tempList.size > 2) {
                        "${tempList[0]}、${tempList[1]}等"
                    } else {
                        ""
                    }
                }
        }
        // The loading flag is set from a runnable posted to the root view, so observers see it
        // after the current click handling finishes.
        mViewBinding.root.post {
            viewModel.loadingLiveData4.value = true
        }
        // The timestamp is recorded only when the call got past the early return, so rejected
        // calls do not extend the 1500 ms window.
        lastSubmitTime = System.currentTimeMillis()
    }


}
