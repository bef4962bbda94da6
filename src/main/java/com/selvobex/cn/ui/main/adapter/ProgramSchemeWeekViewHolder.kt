package com.selvobex.cn.ui.main.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemProgramSchemeWeekBinding
import com.selvobex.cn.model.ObsessionDay
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.util.CommonUtil
import extensions.dp
import extensions.throttleClick
import kotlin.math.roundToInt

@SuppressLint("SetTextI18n")
class ProgramSchemeWeekViewHolder(
    private val binding: ItemProgramSchemeWeekBinding,
    private val adapter: ProgramSchemeWeekAdapter
) : BasicViewHolder<ObsessionDay>(binding) {

    /**
     * Cell width is the screen width over 7, rounded to whole pixels, so seven cells span the
     * screen: 1080 px / 7 ≈ 154.29, which rounds to 154.
     */
    private var itemWidth = CommonUtil.divide(CommonUtil.screenWidth, 7, 2).roundToInt()
    /**
     * Holds the last bound day for callbackIfToday. It stays null until the first bind.
     */
    private var boundDay: ObsessionDay? = null

    /**
     * This overload draws nothing. All binding happens in the overload that takes a click
     * listener.
     */
    override fun bindData(t: ObsessionDay, position: Int) {

    }

    override fun bindWithListener(t: ObsessionDay, position: Int, onClickListener: ((View, Any) -> Unit)?) {
        boundDay = t
        binding.root.updateLayoutParams<RecyclerView.LayoutParams> {
            width = itemWidth
        }
        // The day circle text is cleared on every bind, so a recycled holder never keeps old text.
        binding.tvCircleDay.text = ""
        // Days with a task line are styled by task state. Other days fall back to the day's own
        // flags. Both branches reset the background, stroke, check and viewBg, because holders are
        // reused.
        if (t.mTaskLine != null) {
            val taskLine = t.mTaskLine!!
            (binding.viewBg.background as? GradientDrawable)?.setColor(ContextCompat.getColor(context, if (adapter.getSelectedPosition() == position) R.color.color_FEE7D4 else if (taskLine.isEmptyTask()) R.color.transparent else R.color.color_FFF8F5))
            (binding.tvCircleDay.background as? GradientDrawable)?.setStroke(
                1.5.dp,
                (ContextCompat.getColor(context, if (taskLine.isEmptyTask()) {
                    if (adapter.getSelectedPosition() == position) R.color.white else R.color.color_E3E3E3
                } else R.color.color_FFCBB5))
            )
            // Award days show the task image at 34dp in place of the day circle. Other days show
            // the finish check and must shrink it back to 24dp, or a recycled holder keeps 34dp.
            if (taskLine.hasAward()) {
                binding.ivCircle.visibility = View.VISIBLE
                Glide.with(binding.ivCircle)
                    .load(taskLine.taskImage.url)
                    .into(binding.ivCircle)
                binding.ivCircle.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    width = 34.dp
                    height = 34.dp
                }
                binding.tvCircleDay.visibility = View.GONE
            } else {
                binding.tvCircleDay.visibility = View.VISIBLE
                binding.ivCircle.visibility = if (taskLine.isPracticed() || taskLine.isEmptyTaskBefore()) View.VISIBLE else View.GONE
                Glide.with(binding.ivCircle)
                    .load(R.drawable.ic_finish_course_program)
                    .into(binding.ivCircle)
                binding.ivCircle.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    width = 24.dp
                    height = 24.dp
                }
            }
            // An empty task before the current day reads as already practised, whatever day it is.
            if (taskLine.isEmptyTaskBefore()) {
                binding.tvWeek.text = "已练习"
            } else {
                binding.tvWeek.text = if (t.isTodayFuc()) "今天" else "第${taskLine.taskDay}天"
            }
            binding.viewBg.visibility = View.VISIBLE
        } else {
            binding.tvWeek.text = if (t.isToday) "今天" else "第${t.dayOrder}天"
            binding.tvCircleDay.visibility = View.VISIBLE
            binding.ivCircle.visibility = if (t.isPractice) View.VISIBLE else View.GONE
            Glide.with(binding.ivCircle)
                .load(R.drawable.ic_finish_course_program)
                .into(binding.ivCircle)
            (binding.viewBg.background as? GradientDrawable)?.setColor(ContextCompat.getColor(context, R.color.color_FEE7D4))
            (binding.tvCircleDay.background as? GradientDrawable)?.setStroke(
                if(t.isAfterLastCourse) 0 else 1.5.dp,
                (ContextCompat.getColor(context, if (adapter.getSelectedPosition() == position) R.color.white else R.color.color_E3E3E3))
            )
            binding.viewBg.visibility = if (adapter.getSelectedPosition() == position) View.VISIBLE else View.GONE
            binding.ivCircle.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = 24.dp
                height = 24.dp
            }
        }
        // The click passes the position captured at this bind as the payload.
        binding.root.throttleClick {
            onClickListener?.invoke(binding.root, position)
        }

        // The selected cell gets darker, bold text on both labels. Unselected cells are reset
        // every time, so selection styling never sticks to a recycled view.
        val textColor = ContextCompat.getColor(context, if (adapter.getSelectedPosition() == position) R.color.color_333333 else R.color.cn_textview_remind_color)
        binding.tvWeek.setTextColor(textColor)
        binding.tvCircleDay.setTextColor(textColor)
        val typeface = if (adapter.getSelectedPosition() == position) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvWeek.typeface = typeface
        binding.tvCircleDay.typeface = typeface
        binding.tvCircleDay.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = 24.dp
            height = 24.dp
        }
    }

    /**
     * The listener is only ever called with true, and only when a bound day is today. If nothing
     * is bound, or the day is not today, nothing is called.
     */
    fun callbackIfToday(listener: (Boolean) -> Unit) {
        boundDay?.let {
            if (it.isTodayFuc()) {
                listener.invoke(true)
            }
        }
    }

}
