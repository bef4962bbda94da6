/*
 * Shows one ObsessionDay as a ViewPager2 of its courses, laid out as a card stack by a page
 * transformer that also moves stackView. bindWithListener builds the course list and fills
 * courseAdapter. It then re-registers a page callback that records the selected page in
 * selectedCourseIndex and restores that page on the next bind.
 */
package com.selvobex.cn.ui.main.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.selvobex.cn.databinding.ItemProgramSchemeContainerBinding
import com.selvobex.cn.model.Course
import com.selvobex.cn.model.ObsessionDay
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.main.MainTabView
import kotlin.math.abs
import kotlin.math.max
import extensions.dpToPx

class ProgramSchemeContainerViewHolder(
    val binding: ItemProgramSchemeContainerBinding,
    val homeInterface: MainTabView
) : BasicViewHolder<ObsessionDay>(binding) {
    val courseAdapter = ProgramSchemeCourseAdapter(homeInterface)
    /**
     * Kept so that the previous bind's callback can be removed when the holder is reused.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    init {
        val itemSpace = resources.dpToPx(8f)
        val itemDecor = getTransformPage(itemSpace)
        binding.vpCourse.apply {
            adapter = courseAdapter
            setPageTransformer(itemDecor)
        }
    }

    private fun getTransformPage(itemSpace: Float) =
        CompositePageTransformer().apply {
            addTransformer { view, position ->
                transformPage(view, position, itemSpace)
            }
        }

    /**
     * position is the page's offset from the current page in page widths. For example, 0 is the
     * current page and 1 is the next page fully to the right. A bottom pivot makes pages shrink
     * toward their bottom edge.
     */
    private fun transformPage(view: View, position: Float, itemSpace: Float) {
        view.run {
            pivotY = height.toFloat()
            val p = width
            when {
                position < -1 -> {// 页面不在即将进入或者屏幕可见范围时隐藏View
                    alpha = 0f
                }
                position <= 0 -> { // [-1,0]：处理左边的页面
                    alpha = 1f
                    translationX = 0f
                    translationZ = 0f
                    scaleX = 1f
                    scaleY = 1f
                    val currentItem = binding.vpCourse.currentItem
                    // On the last course stackView stays raised by the full itemSpace; otherwise
                    // it rests at 0.
                    binding.stackView.translationY =
                        if (currentItem == courseAdapter.itemCount - 1) -itemSpace else 0f
                }
                position <= 1 -> { // (0,1]：处理右边的页面
                    alpha = 1 - position  // (0,1]：透明度变化[o,1)
                    // Shifting left by its own offset cancels the pager's scroll, so an incoming
                    // page sits under the current one, and translationZ -1 keeps it there.
                    translationX = p.times(-position)  // 页面滑动
                    translationZ = -1f
                    // At position 0.2 this gives 0.95; at 0.5 it gives 0.875, which is clamped to
                    // 0.924.
                    val scaleFactor = (1 - abs(position)) * 0.25f + 0.75f
                    scaleX = max(0.924f, scaleFactor)
                    scaleY = max(0.924f, scaleFactor)
                    // At position 0.5 stackView moves up by half of itemSpace; at 1 it stays at 0.
                    binding.stackView.translationY = -(1 - position) * itemSpace
                }
                else -> {
                    // (1,+Infinity]：页面不在即将进入或者屏幕可见范围时隐藏View
                    alpha = 0f
                }
            }
        }
    }

    override fun bindWithListener(obsessionDay: ObsessionDay, position: Int, payload: ((View, Any) -> Unit)?) {
        val courses = mutableListOf<Pair<ObsessionDay, Course>>()
        // On the last day with course practice, only the final session becomes a page. An empty
        // sessionList gives no pages and hides stackView.
        if (obsessionDay.isLast && obsessionDay.isCoursePractice()) {
            obsessionDay.sessionList.let {
                if (it.isNotEmpty()) {
                    courses.add(Pair(obsessionDay, it.last()))
                }
            }
        } else {
            obsessionDay.sessionList.forEach {
                courses.add(Pair(obsessionDay, it))
            }
        }
        binding.vpCourse.adapter = courseAdapter
        courseAdapter.onClickListener = payload
        courseAdapter.replaceAll(courses)
        binding.stackView.visibility = if (courses.size > 1)View.VISIBLE else View.GONE
        // The jump to page 1 goes through homeInterface.postAction and happens only if the adapter
        // then holds two or more courses.
        if (obsessionDay.isNeedShowTagAnimal) {
            homeInterface.postAction {
                if (courseAdapter.itemCount > 1) {
                    binding.vpCourse.setCurrentItem(1, true)
                }
            }
        }
        try {
            // Removing the old callback stops earlier binds from writing their selection into days
            // this holder no longer shows.
            pageChangeCallback?.let { binding.vpCourse.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    try {
                        if (!obsessionDay.isOldStyle()) courseAdapter.notifyItemChanged(position)
                        obsessionDay.selectedCourseIndex = position
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
            pageChangeCallback?.let { binding.vpCourse.registerOnPageChangeCallback(it) }
            // An index beyond the new list is skipped rather than passed to setCurrentItem.
            if (obsessionDay.selectedCourseIndex<courseAdapter.itemCount) {
                binding.vpCourse.setCurrentItem(obsessionDay.selectedCourseIndex,false)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(obsessionDay: ObsessionDay, position: Int) {
    }
}
