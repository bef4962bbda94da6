/*
 * Shows an onboarding page where the user picks a target body type and compares it with the body
 * type already stored in the view model, then describes the body-fat change between the two.
 * displayUI first picks the male or female image set, then restores the saved choice and wires the
 * select bar: drags only preview an image, while taps commit a choice. Each commit goes through
 * selectBodyType, which records the index in the page entity and the view model, then redraws both
 * images, the range label and a gain or reduce message. The message is built from the two types'
 * values in bodyFatMap.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import extensions.ColorUtil
import android.graphics.Typeface
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2BodyType2Binding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.ui.onboarding.ob2.widget.Ob2SelectBar
import kotlin.math.abs
import kotlin.math.roundToInt

class Ob2BodySelect2ViewHolder(
    val viewBinding: ViewOb2BodyType2Binding,
    mViewModel: Ob2ViewModel,
    entity: OnboardingPage,
) : BaseOb2ViewHolder<ViewBinding>(viewBinding, entity, mViewModel) {

    // body fat percentage assumed for each body type index
    val bodyFatMap by lazy {
        // Keys 0..4 line up with the five image indices. The values span 15 to 40, so two body
        // types differ by at most 25 points.
        hashMapOf(
            0 to 15f,
            1 to 17.5f,
            2 to 25.0f,
            3 to 35.0f,
            4 to 40f,
        )
    }

    val maleImages = arrayListOf(
        R.drawable.ic_man_body_type_select_1_ob2,
        R.drawable.ic_man_body_type_select_2_ob2,
        R.drawable.ic_man_body_type_select_3_ob2,
        R.drawable.ic_man_body_type_select_4_ob2,
        R.drawable.ic_man_body_type_select_5_ob2,
    )

    val femaleImages = arrayListOf(
        R.drawable.ic_woman_body_type_select_1_ob2,
        R.drawable.ic_woman_body_type_select_2_ob2,
        R.drawable.ic_woman_body_type_select_3_ob2,
        R.drawable.ic_woman_body_type_select_4_ob2,
        R.drawable.ic_woman_body_type_select_5_ob2,
    )

    /**
     * Indexed by the target body type and shown as the range label. clickGeneral later reads that
     * label back from the view.
     */
    val rangeTitles = arrayListOf("小于15%", "15%~20%", "21%~30%", "31%~40%", "大于40%")
    val fatHints =
        arrayListOf("注意！当前体脂率过低，你需要加强锻炼和营养摄入", "你需要坚持锻炼以保持当前体型", "当前体脂率高，科学表明瘦身可削弱肥胖带来的负面影响，摆脱油腻，动起来！", "当前体脂率高，即刻运动，瘦下来，就现在！", "注意！当前体脂率过高，不利于身体健康，快跟随我们一起来减脂塑形")

    /**
     * Stays empty until displayUI assigns one of the image lists. Every image lookup checks its
     * index against this list's size, so nothing is drawn before then.
     */
    var currentImages = arrayListOf<Int>()
    override fun displayUI() {
        // When isNotFirstGender() is true the female images are used, otherwise the male ones.
        currentImages = if (mViewModel.isNotFirstGender()) {
            femaleImages
        } else {
            maleImages
        }
        viewBinding.apply {
            // Must run after currentImages is set, or the size checks would skip drawing the
            // restored hurtRecordIndex.
            selectBodyType(mViewModel.hurtRecordIndex)
            viewProgress.setListener(object : Ob2SelectBar.SelectListener {
                override fun onItemSelected(selectIndex: Int) {
                    selectBodyType(selectIndex)
                }

                override fun onProgressChanged(
                    leftIndex: Int,
                    rightIndex: Int,
                    scale: Float
                ) {
                    if (leftIndex >= 0 && rightIndex >= 0 && leftIndex < currentImages.size && rightIndex < currentImages.size) {
                        // While dragging between two stops, the target image snaps to the nearer
                        // one. For example, scale 0.3 shows the left image, and 0.5 or more shows
                        // the right.
                        ivTarget.setImageResource(if (scale < 0.5) currentImages[leftIndex] else currentImages[rightIndex])
                    }
                }

            })
        }

    }

    fun selectBodyType(bodyTypeIndex: Int) {
        // The page keeps exactly one selected item, whose value is the index as a string, e.g.
        // "3".
        mEntity.selectItems.clear()
        mEntity.selectItems.add(OnboardingItem(value = "$bodyTypeIndex"))
        if (bodyTypeIndex < currentImages.size) {
            refreshSelectionViews(bodyTypeIndex)
        }
        // Stored even when the index is too large to draw, in which case the views keep their
        // previous content.
        mViewModel.targetBodyType = bodyTypeIndex
    }

    private fun refreshSelectionViews(bodyTypeIndex: Int) {
        viewBinding.apply {
            // Both indices must fall inside the image list before any view is touched, because
            // they index the images and rangeTitles.
            val currentBodyType = mViewModel.selectBodyType
            if (bodyTypeIndex < currentImages.size && currentBodyType < currentImages.size) {
                ivCurrent.setImageResource(currentImages[currentBodyType])
                ivTarget.setImageResource(currentImages[bodyTypeIndex])
                // Puts the bar's two markers at the current and target stops.
                viewProgress.setProgress(currentBodyType, bodyTypeIndex)
                ivRemind.setImageResource(R.drawable.ic_hint_ob2)
                val bodyFatRateNum = rangeTitles[bodyTypeIndex]
                tvBodyFatRateNum.text = "$bodyFatRateNum"
                tvRemind.typeface = Typeface.DEFAULT_BOLD
                tvBodyFatRateNum.setTextColor(ColorUtil.getColor(context, R.color.color_6AD120))
                val targetBodyFat = bodyFatMap[bodyTypeIndex] ?: 15f
                val currentBodyFat = bodyFatMap[currentBodyType] ?: 15f
                // positive difference: the target body type carries more fat than the current one
                val bodyFatRate = targetBodyFat - currentBodyFat
                // Example: current index 1 (17.5) and target index 3 (35.0) give +17.5, which
                // rounds to 18. That lands in the gain branch with the 10..25 texts.
                val bodyFatAbs = abs(bodyFatRate).roundToInt()
                // Equal body types give 0, which falls to the reduce branch and shows "0%".
                if (bodyFatRate > 0) {
                    tvRemind.text = context.getString(R.string.get)
                    if (bodyFatAbs < 10) {
                        tvRemind.text = context.getString(
                            R.string.gain_fat_title_1,
                            "${bodyFatAbs}%"
                        )
                        tvRemindHint.text = context.getString(R.string.gain_fat_hint_1)
                    } else if (bodyFatAbs in 10..25) {
                        tvRemind.text = context.getString(
                            R.string.gain_fat_title_2,
                            "${bodyFatAbs}%"
                        )
                        tvRemindHint.text = context.getString(R.string.gain_fat_hint_2)
                    } else if (bodyFatAbs > 25) {
                        tvRemind.text = context.getString(
                            R.string.gain_fat_title_3,
                            "${bodyFatAbs}%"
                        )
                        tvRemindHint.text = context.getString(R.string.gain_fat_hint_3)
                    }
                } else {
                    // Current index 4 and target 0 give 15 - 40 = -25, abs 25, which selects the
                    // second reduce texts.
                    if (bodyFatAbs < 10) {
                        tvRemind.text = context.getString(
                            R.string.reduce_fat_title_1,
                            "${bodyFatAbs}%"
                        )
                        tvRemindHint.text = context.getString(R.string.reduce_fat_hint_1)
                    } else if (bodyFatAbs in 10..25) {
                        tvRemind.text = context.getString(
                            R.string.reduce_fat_title_2,
                            "${bodyFatAbs}%"
                        )
                        tvRemindHint.text = context.getString(R.string.reduce_fat_hint_2)
                    } else if (bodyFatAbs > 25) {
                        tvRemind.text = context.getString(
                            R.string.reduce_fat_title_3,
                            "${bodyFatAbs}%"
                        )
                        tvRemindHint.text = context.getString(R.string.reduce_fat_hint_3)
                    }
                }
            }
        }
    }

    override fun bindData(entity: OnboardingPage, position: Int) {
        super.bindData(entity, position)
        // Refreshes the next-button style after the base binding. Because isNextEnabled always
        // returns true, the page never blocks moving on.
        updateNextStyle()
    }

    override fun isNextEnabled(): Boolean {
        return true
    }

    override fun clickGeneral(sourceUrl: String, pageInfo: String?, attributionVersion: String) {
        // Forwards the currently displayed range label in place of the incoming sourceUrl, keeping
        // the other arguments.
        super.clickGeneral(viewBinding.tvBodyFatRateNum.text.toString(), pageInfo, attributionVersion)
    }

}
