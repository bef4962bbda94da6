package com.selvobex.cn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvobex.cn.databinding.ViewPlanProgressBinding

/**
 * A plan's progress: how many of its sessions are practised, as text and as a filled bar.
 */
class PlanProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewPlanProgressBinding.inflate(LayoutInflater.from(context), this, true)

    fun setProgress(practiced: Int, total: Int) {
        binding.tvProgress.text = "$practiced/$total"
        binding.root.post {
            val params = binding.viewProgress.layoutParams
            params.width = if (total <= 0) 0 else binding.viewBg.width * practiced.coerceIn(0, total) / total
            binding.viewProgress.layoutParams = params
        }
    }
}
