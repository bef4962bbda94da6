/*
 * Binds a group of three horizontal sections to a ViewPager2 that is switched by three title
 * labels, and styles the header for the selected page. bindData fills the labels and the adapter.
 * It registers one page-change callback per holder and attaches a touch listener to the pager's
 * inner list. The callback reads the last bound group from boundEntity, stores the selected index
 * on it, restyles the tabs and reports a view event. The touch listener decides, drag by drag,
 * whether the pager or an enclosing scroller takes the gesture.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import extensions.ColorUtil
import extensions.throttleClick
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemContainerThreeTopButtonBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.ContainerHorEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import tracking.BlockEvent

class ContainerThreeTopButtonVHolder(val binding: ItemContainerThreeTopButtonBinding) : BasicViewHolder<ContainGroupEntity>(binding) {
    /**
     * Created on the first bind that has at least three sections and then kept, so rebinding never
     * adds a second callback to the same pager.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private val adapter = ThreeTopButtonAdapter()
    /**
     * Set on every bind. The page callback reads this field instead of capturing the bind
     * argument, so after the holder is recycled it writes to and reports the current group.
     */
    private var boundEntity: ContainGroupEntity? = null

    override fun bindData(t: ContainGroupEntity, position: Int) {
        binding.run {
            adapter.group = t
            boundEntity = t
            t.resourceList?.let {
                // With fewer than three sections, all label and pager setup is skipped and those
                // views keep their earlier state; only the background below is still updated.
                if (it.size >= 3) {
                    titleBar1.text = (it[0] as ContainerHorEntity).tabName
                    titleBar2.text = (it[1] as ContainerHorEntity).tabName
                    titleBar3.text = (it[2] as ContainerHorEntity).tabName
                    // Labels map one-to-one to pages 0, 1 and 2; changing the page fires the
                    // callback below, which restyles the tabs.
                    titleBar1.throttleClick {
                        pager.setCurrentItem(0)
                    }
                    titleBar2.throttleClick {
                        pager.setCurrentItem(1)
                    }
                    titleBar3.throttleClick {
                        pager.setCurrentItem(2)
                    }
                    pager.adapter = adapter
                    adapter.replaceAll(it as List<ContainerHorEntity>)
                    // 只注册一次页面切换回调
                    if (pageChangeCallback == null) {
                        pageChangeCallback = object: ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                val t = boundEntity ?: return
                                t.selectIndex = position
                                updateTabStyles(t, position)
                                // Checks that the position is inside the current list, e.g. after
                                // a rebind to a shorter list, before the view event is reported
                                // with isClick false.
                                if (t.resourceList.size > position && t.resourceList[position] is ContainerHorEntity) {
                                    trackClickEvent(t, t.resourceList[position] as ContainerHorEntity, false, position)
                                }
                            }
                        }
                        pager.registerOnPageChangeCallback(pageChangeCallback!!)
                    }
                    // Runs on every bind with three or more sections; setOnTouchListener replaces
                    // the earlier listener rather than adding another.
                    attachTouchListener()
                }
            }

            // Only a gradient background is recolored: the first stop depends on isSelectContainer
            // and the second is white. Any failure is printed and the background is left as it
            // was.
            if (background.background is GradientDrawable) {
                try {
                    val dr = background.background as GradientDrawable
                    dr.setColors(intArrayOf(ColorUtil.getColor(context,
                        if (t.isSelectContainer) R.color.color_FFF0DF
                        else R.color.color_E0E7FF), ColorUtil.getColor(context, R.color.white)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun attachTouchListener() {
        // Expects ViewPager2 to hold its inner RecyclerView as child 0, because that list receives
        // the drag first.
        val recyclerView = binding.pager.getChildAt(0) as RecyclerView
        recyclerView.setOnTouchListener(object : View.OnTouchListener {
            private var startX = 0f
            private var startY = 0f

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (v != null && event != null) {
                    when (event.action) {
                        // On press, the ancestors are asked not to intercept, so the pager keeps
                        // the gesture until its direction is known.
                        MotionEvent.ACTION_DOWN -> {
                            startX = event.x
                            startY = event.y
                            recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                        }

                        MotionEvent.ACTION_MOVE -> {
                            val dx = event.x - startX
                            val dy = event.y - startY
                            // A mostly horizontal drag keeps the pager in control: dx 30 and dy 10
                            // blocks interception, while dx 10 and dy 30 lets an enclosing
                            // vertical scroller take over. The request is passed up the parent
                            // chain.
                            if (Math.abs(dx) > Math.abs(dy)) {
                                recyclerView.requestDisallowInterceptTouchEvent(true)
                            } else {
                                recyclerView.requestDisallowInterceptTouchEvent(false)
                            }
                        }

                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            recyclerView.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
                // Returning false leaves the event to the RecyclerView's own handling, so paging
                // still works.
                return false
            }
        })
    }

    /**
     * Shows the tab at position in the selected color and bold, and the other two dimmed and
     * normal; isSelectContainer picks the palette and the header images. Any position other than 0
     * or 1 uses the third image.
     */
    @SuppressLint("SetTextI18n")
    fun updateTabStyles(groupEntity: ContainGroupEntity, position: Int) {
        binding.run {

            // 定义颜色
            val selectedIndicatorColor = ColorUtil.getColor(context, if (groupEntity.isSelectContainer) R.color.color_F56141 else R.color.color_8973FF)
            val unselectedIndicatorColor = ColorUtil.getColor(context, if (groupEntity.isSelectContainer) R.color.color_CC9E79 else R.color.color_9E9DDC)

            // 设置 titleBar1 的颜色
            titleBar1.setTextColor(if (position == 0) selectedIndicatorColor else unselectedIndicatorColor)

            // 设置 titleBar2 的颜色
            titleBar2.setTextColor(if (position == 1) selectedIndicatorColor else unselectedIndicatorColor)

            // 设置 titleBar3 的颜色
            titleBar3.setTextColor(if (position == 2) selectedIndicatorColor else unselectedIndicatorColor)

            // 控制字体粗细
            titleBar1.setTypeface(null, if (position == 0) Typeface.BOLD else Typeface.NORMAL)
            titleBar2.setTypeface(null, if (position == 1) Typeface.BOLD else Typeface.NORMAL)
            titleBar3.setTypeface(null, if (position == 2) Typeface.BOLD else Typeface.NORMAL)

            val imageRes = when(position) {
                0 -> {
                    if (groupEntity.isSelectContainer) R.drawable.ic_top_bar_select1 else R.drawable.ic_top_bar_yoga_select1
                }
                1 -> {
                    if (groupEntity.isSelectContainer) R.drawable.ic_top_bar_select2 else R.drawable.ic_top_bar_yoga_select2
                }
                else -> {
                    if (groupEntity.isSelectContainer) R.drawable.ic_top_bar_select3 else R.drawable.ic_top_bar_yoga_select3
                }
            }

            Glide.with(DanceFitApp.app)
                .load(imageRes)
                .into(titleBarImage)
        }

    }

    /**
     * Reports block event type 26 for one section. The frame is 1-based, so page 0 is sent as "1".
     * isClick chooses a click report over a view report; the page callback here passes false.
     */
    private fun trackClickEvent(entity: ContainGroupEntity, containerHorEntity: ContainerHorEntity, isClick: Boolean, position: Int) {
        BlockEvent.create(entity.pageId, 26)
            .setBlockContentDetail(entity.title)
            .setBlockContentFrame((position + 1).toString())
            .setClickSourceId(containerHorEntity.resourceId)
            .setClickSourceUrl(containerHorEntity.title)
            .setCourseProperty(containerHorEntity.sensoryType).apply {
                if (isClick) {
                    reportBlockClick()
                } else {
                    reportBlockView()
                }
            }
    }
}
