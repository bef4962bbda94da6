/*
 * Drives one onboarding question page whose answers appear in a RecyclerView, with layout,
 * tracking labels and the next page all chosen by the page's integer key. displayUI sets
 * visibility, padding and margins, picks a two-column grid or a vertical list, then installs the
 * holder's Ob2Adapter and a click callback. That callback copies the current entity.selectItems
 * into the view model, refreshes the next button and, on single-choice pages, moves forward at
 * once. handleClickThrottle writes multi-select answers into the upload entity before the base
 * class continues, and the clickGeneral and pageViewGeneral overrides swap in title-based labels
 * for some keys.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2DancePowerBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.adapter.Ob2Adapter
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import tracking.Tracker
import extensions.ColorUtil
import extensions.toIntSafely
import java.util.Comparator

/**
 * View holder for answer-list pages; the same class serves many keys, so every key-specific branch
 * below must stay in step with the others.
 */
class Ob2DancePowerViewHolder(
    private val mViewBinding: ViewOb2DancePowerBinding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) :
    BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {

    /**
     * Keeps the constructor page; the tracking overrides read titleRes from it, while the rest of
     * the class reads the base class's entity.
     */
    private val pageEntity: OnboardingPage = entity

    /**
     * Created once per holder and reattached to the RecyclerView on every displayUI call, so it
     * keeps its listener and page reference between binds.
     */
    private val adapter: Ob2Adapter = Ob2Adapter(this.viewModel, this.entity, mViewBinding.recyclerView)
    /**
     * For these four keys the bottom button and bottom padding are shown even on single-choice
     * pages, and the click callback never advances by itself, so the user must press the button.
     */
    private val isSpecialType: Boolean
        get() = entity.key == 109 || entity.key == 160 || entity.key == 144
                || entity.key == 157

    override fun bindData(t: OnboardingPage, position: Int) {
        super.bindData(t, position)
        // Rebinding page 68 resets the list to its first row, so a scroll offset left from an
        // earlier bind is not kept.
        if (entity.key == 68) {
            scrollToTop()
        }
    }

    override fun isNextEnabled(): Boolean {
        // The next button is enabled by at least one selection; key 144 also uses this to drop
        // clicks made with nothing selected.
        return entity.selectItems.isNotEmpty()
    }

    override fun clickGeneral(sourceUrl: String, pageInfo: String?, attributionVersion: String) {
        // Keys 77, 86 and 51 to 53 report the page title with a fixed version label in place of
        // the values passed in; other keys pass through unchanged.
        when (entity.key) {
            77 -> {
                super.clickGeneral(
                    sourceUrl,
                    context.getString(pageEntity.titleRes),
                    "df-1.39.0"
                )
            }
            86 -> {
                super.clickGeneral(
                    sourceUrl,
                    context.getString(pageEntity.titleRes),
                    "df-1.40.0"
                )
            }
            // With nothing selected the click is swallowed, so no tracking call and no base-class
            // handling happen.
            144 -> {
                if (isNextEnabled()) {
                    super.clickGeneral(sourceUrl, pageInfo, attributionVersion)
                }
            }
            148 -> {
                // The title is flattened before tracking: newlines and question marks are removed,
                // so a title "How\nold?" is sent as "Howold".
                val content = ColorUtil.getString(resources, entity.titleRes)
                    .replace("\n", "").replace("?", "")
                super.clickGeneral(
                    sourceUrl, content,
                    attributionVersion
                )
            }
            51, 52, 53 -> {
                super.clickGeneral(
                    sourceUrl,
                    context.getString(pageEntity.titleRes),
                    "df-1.30.0"
                )
            }
            else -> {
                super.clickGeneral(sourceUrl, pageInfo, attributionVersion)
            }
        }
    }

    override fun pageViewGeneral(pageInfo: String?, isShowSkip: Boolean, attributionVersion: String) {
        // Mirrors the key-by-key label choice in clickGeneral, so page views and clicks on the
        // same page report the same label.
        when (entity.key) {
            77 -> {
                super.pageViewGeneral(context.getString(pageEntity.titleRes), isShowSkip, "df-1.39.0")
            }
            86 -> {
                super.pageViewGeneral(context.getString(pageEntity.titleRes), isShowSkip, "df-1.40.0")
            }
            148 -> {
                super.pageViewGeneral(ColorUtil.getString(resources, entity.titleRes)
                    .replace("\n", "").replace("?", ""), isShowSkip, attributionVersion)
            }
            51, 52, 53 -> {
                super.pageViewGeneral(context.getString(pageEntity.titleRes), isShowSkip, "df-1.30.0")
            }
            else -> {
                super.pageViewGeneral(pageInfo, isShowSkip, attributionVersion)
            }
        }
    }

    /**
     * Cached so the grid spacing is added only once; displayUI can run on every bind, and adding a
     * second decoration would stack its offsets.
     */
    private var itemDecoration: RecyclerView.ItemDecoration? = null

    override fun displayUI() {
        // The bottom button appears only on multi-select or special pages, where a click alone
        // does not advance.
        mViewBinding.bottomBtn.root.isVisible = entity.isMoreSelect() || isSpecialType
        mViewBinding.ivTop.isVisible = entity.key == 16 || entity.key == 159
                || entity.key == 78 || entity.key == 79
        // The image is chosen even when ivTop is hidden; only key 159 uses the second drawable.
        mViewBinding.ivTop.setImageResource(
            when (entity.key) {
                159 -> R.drawable.ic_ob2_dance_sport_top2
                else -> R.drawable.ic_ob2_dance_sport_top
            }
        )
        when (entity.key) {
            78, 79 -> {
                // The cast requires the image's parent to be a LinearLayoutCompat; any other
                // parent would throw ClassCastException here.
                val layoutParams = mViewBinding.ivTop.layoutParams as LinearLayoutCompat.LayoutParams
                layoutParams.width = context.resources.getDimension(R.dimen.ob_2_320).toInt()
                layoutParams.height = context.resources.getDimension(R.dimen.ob_2_160).toInt()
                mViewBinding.ivTop.layoutParams = layoutParams
                // Glide loads the key-specific drawable center-cropped into the resized ivTop.
                Glide.with(context)
                    .load(
                        if (entity.key == 78) {
                            R.drawable.ic_ob2_abdomen_protrusion
                        } else {
                            R.drawable.ic_ob2_hunchback
                        }
                    )
                    .centerCrop()
                    .into(mViewBinding.ivTop)
            }
            else -> {}
        }
        // The bottom padding matches the cases where the bottom button is visible, so the last
        // rows can scroll clear of it; other pages get zero.
        val paddingBottom =
            if (entity.isMoreSelect() || isSpecialType) (context.resources.getDimension(R.dimen.ob_2_154))
                .toInt() else {
                0
            }
        mViewBinding.recyclerView.setPadding(
            mViewBinding.recyclerView.paddingLeft,
            mViewBinding.recyclerView.paddingTop,
            mViewBinding.recyclerView.paddingRight,
            paddingBottom
        )
        // Special pages get a top margin of ob_2_20, except key 157, which uses ob_2_0.
        if (isSpecialType) {
            val layoutParams = mViewBinding.recyclerView.layoutParams as LinearLayoutCompat.LayoutParams
            layoutParams.topMargin = context.resources.getDimension(
                if (entity.key == 157) R.dimen.ob_2_0 else
                    R.dimen.ob_2_20
            ).toInt()
            mViewBinding.recyclerView.layoutParams = layoutParams
        }
        // These keys lay their answers out as a two-column grid that wraps its content width;
        // every other key uses a full-width vertical list.
        if (entity.key == 18 || entity.key == 148
            || entity.key == 67 || entity.key == 68
            || entity.key == 87 || entity.key == 101
        ) {
            val layoutParams = mViewBinding.recyclerView.layoutParams as LinearLayoutCompat.LayoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            mViewBinding.recyclerView.layoutParams = layoutParams
            mViewBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
            if (itemDecoration == null) {
                itemDecoration = object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // getChildAdapterPosition can return NO_POSITION (-1) for a view being
                        // removed; -1 % 2 is -1 and -1 is not above 1, so that view gets no
                        // offsets.
                        val position = parent.getChildAdapterPosition(view)
                        // Odd positions form the right column and get a left gap; rows after the
                        // first get a top gap. Position 0 gets 0 and 0, position 1 gets ob_2_8 and
                        // 0, and position 3 gets ob_2_8 and ob_2_16. This assumes the grid's two
                        // columns.
                        outRect.left = if (position % 2 == 1) {
                            context.resources.getDimension(R.dimen.ob_2_8).toInt()
                        } else {
                            0
                        }
                        outRect.top = if (position > 1) {
                            context.resources.getDimension(R.dimen.ob_2_16).toInt()
                        } else {
                            0
                        }
                    }
                }.apply {
                    mViewBinding.recyclerView.addItemDecoration(this)
                }
            }

        } else {
            // A list page resets the width to MATCH_PARENT and swaps in a LinearLayoutManager,
            // undoing any grid settings left from an earlier bind.
            val layoutParams = mViewBinding.recyclerView.layoutParams as LinearLayoutCompat.LayoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            mViewBinding.recyclerView.layoutParams = layoutParams
            mViewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        }
        mViewBinding.recyclerView.adapter = adapter
        // The adapter gets the current page before the listener and items are set, so clicks act
        // on this bind's entity.
        adapter.mOb2Entity = entity
        // The adapter calls this after a click; only an Int payload stores answers in the view
        // model, while any payload still refreshes the next button and may advance.
        adapter.onClickListener = { view, obj ->
            if (entity.key == 13 && obj is Int) {
                // sportLevelIndex becomes true when no selected item has exactly the title in the
                // literal; key 52 below does the same check with its own literal.
                viewModel.sportLevelIndex = entity.selectItems.firstOrNull { it.title == "无" } == null
            }
            if (entity.key == 52 && obj is Int) {
                viewModel.sportLevelIndex = entity.selectItems.firstOrNull { it.title == "以上问题均无" } == null
            }
            if (obj is Int) {
                when (entity.key) {
                    // Each branch copies the first selected item, or the clicked Int, into the
                    // matching view-model or upload field; most guard against an empty selection
                    // first.
                    2, 48, 86 -> {
                        if (entity.selectItems.isNotEmpty()) {
                            Tracker.setObTag1(entity.selectItems.first().title)
                            viewModel.uploadEntity.levelCode = entity.selectItems.first().value
                            viewModel.uploadEntity.levelText = entity.selectItems.first().title
                        }
                    }
                    19 -> {
                        if (entity.selectItems.isNotEmpty()) {
                            viewModel.planName = entity.selectItems.first().value
                        }
                    }
                    45 -> {
                        if (entity.selectItems.isNotEmpty()) {
                            Tracker.setObTag2(entity.selectItems.first().title)
                        }
                        viewModel.uploadEntity.sportLevel = obj
                    }
                    51, 77, 11 -> {
                        if (entity.selectItems.isNotEmpty()) {
                            viewModel.uploadEntity.sportGoal = entity.selectItems.first().value
                        }
                    }
                    109, 160 -> {
                        viewModel.uploadEntity.danceGoal = entity.selectItems.first().value
                    }
                    121, 15, 158 -> {
                        viewModel.frequencyIndex = obj
                    }
                    16, 159 -> viewModel.exerciseStateIndex = obj
                    17 -> viewModel.hurtLevelIndex = obj
                    165 -> {
                        if (entity.selectItems.isNotEmpty()) {
                            viewModel.uploadEntity.drinking = entity.selectItems.first().value
                        }
                    }
                    12 -> {
                        if (entity.selectItems.isNotEmpty()) {
                            // Selected values are joined with trailing commas and the last comma
                            // is dropped, so values "3" and "5" give "3,5".
                            val sb = StringBuilder()
                            entity.selectItems.forEach { item ->
                                sb.append("${item.value},")
                            }
                            viewModel.uploadEntity.painParts = sb.toString().dropLast(1)
                        }
                    }
                    67 -> {
                        if (entity.selectItems.isNotEmpty()) {
                            // The stored value is offset by 6: a selected value "2" stores 8. Key
                            // 68 below applies the same offset to painLevelIndex.
                            viewModel.currentBodyType = entity.selectItems.first().value.toIntSafely() + 6
                        }
                    }
                    68 -> {
                        if (entity.selectItems.isNotEmpty()) {
                            viewModel.painLevelIndex = entity.selectItems.first().value.toIntSafely() + 6
                        }
                    }
                    147 -> {
                        if (entity.selectItems.isNotEmpty()) {
                            viewModel.uploadEntity.powerTypeStr = entity.selectItems.first().title
                        }
                    }
                    148 -> {
                        // currentPage is set only when exactly one item is selected; zero or
                        // several selections clear it to null.
                        if (entity.selectItems.size == 1) {
                            viewModel.currentPage = entity.selectItems.first()
                        } else {
                            viewModel.currentPage = null
                        }
                    }
                    78 -> {
                        if (entity.selectItems.isNotEmpty()) {
                            viewModel.uploadEntity.mSelectAbdomenProtrusion = entity.selectItems.first().value
                        }
                    }
                    79 -> {
                        if (entity.selectItems.isNotEmpty()) {
                            viewModel.uploadEntity.mSelectHunchback = entity.selectItems.first().value
                        }
                    }
                }
            }
            updateNextStyle()
            if (!entity.isMoreSelect()) {
                // With nothing selected, the routing treats the answer as "1".
                val pre = entity.selectItems.firstOrNull()?.value ?: "1"
                if (entity.isKey2Or48Or86()) {
                    // On these keys the next page is chosen from the view-model state and the
                    // answer: the adjusted-or-period-2 case without low BMI always gets 3.
                    if (viewModel.isNotFirstGender() && (viewModel.isAdjusted || viewModel.practicePeriodIndex == 2)
                        && !viewModel.isBmiLow()
                    ) {
                        // Moves on with changeOb 3, the same step the routing below falls back to.
                        nextStep(changeOb = 3)
                    } else {
                        if (viewModel.isNotFirstGender()) {
                            // The next page depends on the selected answer
                            nextStep(changeOb = when (pre) {
                                "1" -> if (viewModel.isBmiLow() && (viewModel.isAdjusted || viewModel.practicePeriodIndex == 2)) {
                                    // Answer "1" gives 8 only with low BMI and the
                                    // adjusted-or-period-2 case; answers "2", "4" and "7" give 1,
                                    // 5 and 9 when their item list is non-empty, and 3 otherwise.
                                    8
                                } else {
                                    3
                                }
                                "2" -> {
                                    if (viewModel.levelItems.isNotEmpty()) {
                                        1
                                    } else {
                                        3
                                    }
                                }
                                "4" -> {
                                    if (viewModel.danceItems.isNotEmpty()) {
                                        5
                                    } else {
                                        3
                                    }
                                }
                                "7" -> {
                                    if (viewModel.shapingItems.isNotEmpty()) {
                                        9
                                    } else {
                                        3
                                    }
                                }
                                else -> {
                                    3
                                }
                            })
                        } else {
                            // When isNotFirstGender is false, every answer leads to changeOb 3.
                            nextStep(changeOb = 3)
                        }
                    }
                } else {
                    if (!isSpecialType) {
                        // For keys 121 and 158 nextStep is posted on the root view and runs on the
                        // main thread 1200 ms later; other ordinary single-choice keys advance at
                        // once.
                        if (entity.key == 121 || entity.key == 158) {
                            // Move on after a short delay
                            mViewBinding.root.postDelayed({
                                nextStep()
                            }, 1200)
                        } else {
                            nextStep()
                        }
                    }
                }
            }
        }
        // Key 157 preselects the first displayed item when nothing is chosen yet, so the next
        // button is enabled as soon as the page shows.
        if (entity.key == 157) {
            if (getDisplayItems().isNotEmpty() && entity.selectItems.isEmpty()) {
                entity.selectItems.clear()
                entity.selectItems.add(getDisplayItems().first())
                updateNextStyle()
            }
        }
        // Items are loaded last, after the layout manager, page and listener are set on the
        // adapter.
        adapter.replaceAll(getDisplayItems())
    }

    override fun handleClickThrottle() {
        // Keys 13 and 52 join every selected value with commas into hurtBodyPart; an empty
        // selection gives an empty string.
        if (entity.key == 13 || entity.key == 52) {
            var painParts = ""
            entity.selectItems.forEach {
                painParts += "${it.value},"
            }
            viewModel.uploadEntity.hurtBodyPart = painParts.dropLast(1)
        } else if (entity.key == 18) {
            var style = ""
            entity.selectItems.forEach {
                style += "${it.value},"
            }
            // Key 18 stores the comma-joined values as chosen, then builds bodyPartText from the
            // titles in numeric value order.
            viewModel.uploadEntity.bodyParts = style.dropLast(1)
            if (entity.selectItems.isNotEmpty()) {
                // Values are compared as integers, so "10" sorts after "9", not before it as plain
                // string order would put it.
                val list = entity.selectItems.sortedWith(Comparator<OnboardingItem> { o1, o2 ->
                    val id1 = o1.value.toInt()
                    val id2 = o2.value.toInt()
                    id1.compareTo(id2)
                })
                viewModel.bodyPartText = list.joinToString(",") { it.title }
            }
        } else if (entity.key == 144 || entity.key == 157) {
            if (entity.selectItems.isNotEmpty()) {
                // Keys 144 and 157 store the first selected value as both the target rhythm and
                // the view model's planDate.
                viewModel.uploadEntity.achieveTargetRhythm = entity.selectItems.first().value
                viewModel.planDate = viewModel.uploadEntity.achieveTargetRhythm
            }
        }
        // The base class runs after the upload fields are written, so anything it does next sees
        // the updated answers.
        super.handleClickThrottle()
    }

    private fun scrollToTop() {
        // Jumps straight to the first row without animation.
        mViewBinding.recyclerView.scrollToPosition(0)
    }
}
