/*
 * Shows an onboarding page on which three face images fade in, with the second and third sliding
 * right by one and two background widths, followed by a weight panel and a hint text rising into
 * view. displayUI picks drawable resources by the page's key and the view model's gender check.
 * Key 161 adds a three-step weight readout built from bodyTypeIndex and targetWeight. Three
 * delayed posts on the root view set the order: the weight panel at 1000 ms, the hint at 1500 ms,
 * and loadingLiveData4 set to true at 2500 ms.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2LoseWeightBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import extensions.dp
import kotlin.math.roundToInt

class Ob2LoseWeightViewHolder(private val mViewBinding: ViewOb2LoseWeightBinding, viewModel: Ob2ViewModel, entity: OnboardingPage) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {

    override fun bindData(t: OnboardingPage, position: Int) {
        super.bindData(t, position)
    }

    override fun displayUI() {
        // bgWidth is the horizontal step between faces: face 2 moves by it and face 3 by twice it,
        // so the three faces end up evenly spaced from face 1.
        val bgWidth = context.resources.getDimension(R.dimen.ob_2_96)
        // Default drawables: key 123 selects the face_woman1/face_man1 set and any other key the
        // plain set. Faces 1–3 serve one gender and 4–6 the other below; they are vars because the
        // key 161 branch overwrites all six.
        var face1 = if (mEntity.key == 123) R.drawable.ic_ob2_lose_weight_face_woman1_1 else R.drawable.ic_ob2_lose_weight_woman1
        var face2 = if (mEntity.key == 123) R.drawable.ic_ob2_lose_weight_face_woman1_2 else R.drawable.ic_ob2_lose_weight_woman2
        var face3 = if (mEntity.key == 123) R.drawable.ic_ob2_lose_weight_face_woman1_3 else R.drawable.ic_ob2_lose_weight_woman3
        var face4 = if (mEntity.key == 123) R.drawable.ic_ob2_lose_weight_face_man1_1 else R.drawable.ic_ob2_lose_weight_man1
        var face5 = if (mEntity.key == 123) R.drawable.ic_ob2_lose_weight_face_man1_2 else R.drawable.ic_ob2_lose_weight_man2
        var face6 = if (mEntity.key == 123) R.drawable.ic_ob2_lose_weight_face_man1_3 else R.drawable.ic_ob2_lose_weight_man3
        // Key 161 swaps the single title for two titles, uses the ob_2_64 top margin and shows the
        // three weight labels; other keys hide them and use ob_2_120.
        if (mEntity.key == 161) {
            mViewBinding.tvPeopleTitle.visibility = View.GONE
            mViewBinding.tvPeopleTitle1.visibility = View.VISIBLE
            mViewBinding.tvPeopleTitle2.visibility = View.VISIBLE
            // The edited params are assigned back so the view requests a new layout with the
            // changed margin.
            val faceLayoutParams = mViewBinding.clFace.layoutParams as ConstraintLayout.LayoutParams
            faceLayoutParams.topMargin = context.resources.getDimension(R.dimen.ob_2_64).roundToInt()
            mViewBinding.clFace.layoutParams = faceLayoutParams
            // Midpoint between the two weights
            val targetWeight = ((viewModel.targetWeight + viewModel.bodyTypeIndex) / 2.toFloat()).roundToInt()
            // A start value above the target selects the face_woman2/face_man2 drawables and
            // formats the difference into the title, e.g. 80 and 65 pass "15" to
            // ob2_title_change_face2. Equal values fall to the else branch.
            if (viewModel.bodyTypeIndex > viewModel.targetWeight) {
                mViewBinding.tvPeopleTitle1.text = context.getString(R.string.ob2_title_change_face2, "${viewModel.bodyTypeIndex - viewModel.targetWeight}")
                mViewBinding.tvLoseWeight.text = context.getString(R.string.ob2_lose_weight_hint3)
                face1 = R.drawable.ic_ob2_lose_weight_face_woman2_1
                face2 = R.drawable.ic_ob2_lose_weight_face_woman2_2
                face3 = R.drawable.ic_ob2_lose_weight_face_woman2_3
                face4 = R.drawable.ic_ob2_lose_weight_face_man2_1
                face5 = R.drawable.ic_ob2_lose_weight_face_man2_2
                face6 = R.drawable.ic_ob2_lose_weight_face_man2_3
                mViewBinding.tvWeight1.text = "${viewModel.bodyTypeIndex}kg"
                mViewBinding.tvWeight2.text = "${targetWeight}kg"
                mViewBinding.tvWeight3.text = "${viewModel.targetWeight}kg"
            } else {
                mViewBinding.tvPeopleTitle1.text = "达成目标后"
                mViewBinding.tvLoseWeight.text = context.getString(R.string.ob2_lose_weight_hint4)
                face1 = R.drawable.ic_ob2_add_weight_face_woman1_1
                face2 = R.drawable.ic_ob2_add_weight_face_woman1_2
                face3 = R.drawable.ic_ob2_add_weight_face_woman1_3
                face4 = R.drawable.ic_ob2_add_weight_face_man1_1
                face5 = R.drawable.ic_ob2_add_weight_face_man1_2
                face6 = R.drawable.ic_ob2_add_weight_face_man1_3
                // Same midpoint as targetWeight above. In both branches the labels run from
                // bodyTypeIndex through the midpoint to the target.
                val currentWeight = ((viewModel.targetWeight + viewModel.bodyTypeIndex) / 2.toFloat()).roundToInt()
                mViewBinding.tvWeight1.text = "${viewModel.bodyTypeIndex}kg"
                mViewBinding.tvWeight2.text = "${currentWeight}kg"
                mViewBinding.tvWeight3.text = "${viewModel.targetWeight}kg"
            }
            mViewBinding.tvWeight1.visibility = View.VISIBLE
            mViewBinding.tvWeight2.visibility = View.VISIBLE
            mViewBinding.tvWeight3.visibility = View.VISIBLE
            mViewBinding.ivWeight.setImageResource(R.drawable.ic_ob2_lose_weight_face_bg)
        } else {
            val faceLayoutParams = mViewBinding.clFace.layoutParams as ConstraintLayout.LayoutParams
            faceLayoutParams.topMargin = context.resources.getDimension(R.dimen.ob_2_120).roundToInt()
            mViewBinding.clFace.layoutParams = faceLayoutParams
            mViewBinding.tvPeopleTitle.visibility = View.VISIBLE
            mViewBinding.tvPeopleTitle1.visibility = View.GONE
            mViewBinding.tvPeopleTitle2.visibility = View.GONE
            mViewBinding.tvWeight1.visibility = View.GONE
            mViewBinding.tvWeight2.visibility = View.GONE
            mViewBinding.tvWeight3.visibility = View.GONE
            // Without key 161 the background image depends on gender alone, matching the face set
            // chosen below.
            if (viewModel.isNotFirstGender())
                mViewBinding.ivWeight.setImageResource(R.drawable.ic_ob2_lose_weight_face_woman)
            else
                mViewBinding.ivWeight.setImageResource(R.drawable.ic_ob2_lose_weight_face_man)
        }

        // isNotFirstGender selects faces 1–3, otherwise 4–6, taking whichever drawables the key
        // branches left in the vars.
        if (viewModel.isNotFirstGender()) {
            mViewBinding.ivFace1.setImageResource(face1)
            mViewBinding.ivFace2.setImageResource(face2)
            mViewBinding.ivFace3.setImageResource(face3)
        } else {
            mViewBinding.ivFace1.setImageResource(face4)
            mViewBinding.ivFace2.setImageResource(face5)
            mViewBinding.ivFace3.setImageResource(face6)
        }

        // Face 1 only fades in, over 500 ms; faces 2 and 3 fade and slide over 1000 ms, and all
        // five start together.
        val face1Alpha = ObjectAnimator.ofFloat(mViewBinding.ivFace1, "alpha", 0f, 1f).apply { duration = 500 }
        val face2X = ObjectAnimator.ofFloat(mViewBinding.ivFace2, "translationX", 0F, bgWidth)
        val face2Alpha = ObjectAnimator.ofFloat(mViewBinding.ivFace2, "alpha", 0f, 1f)
        face2X.duration = 1000
        face2Alpha.duration = 1000
        val face3X = ObjectAnimator.ofFloat(mViewBinding.ivFace3, "translationX", 0F, bgWidth * 2)
        val face3Alpha = ObjectAnimator.ofFloat(mViewBinding.ivFace3, "alpha", 0f, 1f)
        face3X.duration = 1000
        face3Alpha.duration = 1000

        val faceAnimSet = AnimatorSet()
        faceAnimSet.playTogether(face1Alpha, face2X, face2Alpha, face3X, face3Alpha)
        faceAnimSet.start()

        // Delays count from the start of faceAnimSet, so the panel enters as the 1000 ms slides
        // end and the text half a second later.
        mViewBinding.root.postDelayed({
            playWeightLayoutEntrance(mViewBinding, face3Alpha)
        }, 1000)

        mViewBinding.root.postDelayed({
            playLoseWeightTextEntrance(mViewBinding, face3Alpha)
        }, 1500)

        mViewBinding.root.postDelayed({
            enableNextButton(this)
        }, 2500)
    }

    /**
     * Assigning value directly works here because postDelayed runs the lambda on the main thread.
     */
    private fun enableNextButton(viewHolder: Ob2LoseWeightViewHolder) {
        viewHolder.viewModel.loadingLiveData4.value = true
    }

    /**
     * Slides tvLoseWeight up from 48 dp below its resting place while fading it in. No duration is
     * set, so both animators use the ObjectAnimator default.
     */
    private fun playLoseWeightTextEntrance(binding: ViewOb2LoseWeightBinding, face3AlphaAnim: ObjectAnimator) {
        val textEntranceY = ObjectAnimator.ofFloat(binding.tvLoseWeight, "translationY", 48.dp.toFloat(), 0f)
        val textEntranceAlpha = ObjectAnimator.ofFloat(binding.tvLoseWeight, "alpha", 0f, 1f)
        val animSet = AnimatorSet()
        face3AlphaAnim.duration = 500
        animSet.playTogether(textEntranceY, textEntranceAlpha)
        animSet.start()
    }

    /**
     * Same entrance as the hint text, applied to clWeight and starting 44 dp lower.
     */
    private fun playWeightLayoutEntrance(binding: ViewOb2LoseWeightBinding, face3AlphaAnim: ObjectAnimator) {
        val layoutEntranceY = ObjectAnimator.ofFloat(binding.clWeight, "translationY", 44.dp.toFloat(), 0f)
        val layoutEntranceAlpha = ObjectAnimator.ofFloat(binding.clWeight, "alpha", 0f, 1f)
        val animSet = AnimatorSet()
        face3AlphaAnim.duration = 500
        animSet.playTogether(layoutEntranceY, layoutEntranceAlpha)
        animSet.start()
    }


}
