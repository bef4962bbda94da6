/*
 * Renders a yes/no onboarding question page from the first item of `mEntity`: a background image
 * chosen by gender, a title and a subtitle, plus answer buttons that store the tapped answer in
 * `selectItems` and advance with `nextStep`. `questionText` and `attributionVersion` are derived
 * from `mEntity.key` on each read, and are passed both to `nextStep` and to the `pageViewGeneral`
 * override. `displayUI` first runs a key-based `if`/`else if` chain. For some keys that chain
 * swaps the yes/no pair for one bold confirm button; for others it only resizes text. The
 * `isKey136To143Or152Or153` block runs afterwards, so its text sizes and constraints win over the
 * ones the chain set.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import logging.ErrorLogger
import extensions.throttleClick
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2AtmosphereButtonBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.util.CommonUtil

class Ob2Question2ViewHolder(private val mViewBinding: ViewOb2AtmosphereButtonBinding, viewModel: Ob2ViewModel, entity: OnboardingPage) : BaseOb2ViewHolder<ViewBinding>(mViewBinding,entity, viewModel){
    /**
     * A getter, so the question is recomputed from the current key on every read; for example key
     * 130 gives the third string, and any unlisted key gives the `else` default.
     */
    private val questionText: String
        get() {
            return when(mEntity.key){
                24,137,139,55,73,126,128,134-> "你是否想变得更有吸引力?"
                65,129,140->"你是否想更有气质?"
                66,130,141->"你是否想学会舞蹈惊艳所有人?"
                85,127,138->"你是否想提升气质，穿衣搭配更好看?"

                93,131,142->"你是否想获得更多快乐?"
                94,132,143->"你是否想尽情释放自我?"
                152->"让目标更快实现了吗"
                153->"迎接全新的自己了吗"
                else -> {
                    "你是否想身材更好?"
                }
            }
        }

    /**
     * Keys 54/55 and 72/73 are given fixed version strings; every other key keeps whatever the
     * page entity carries.
     */
    private val attributionVersion:String
        get(){
            return when(mEntity.key){
                54,55->"df-1.30.0"
                72,73 ->"df-1.38.0"
                else -> mEntity.attributionVersion
            }
        }
    /**
     * Adds nothing; it only delegates to the base binding.
     */
    override fun bindData(t: OnboardingPage, position: Int) {
        super.bindData(t, position)
    }
    override fun displayUI() {
        val sb = mViewBinding
        // `first()` throws on an empty `items` list, so every page shown here needs at least one
        // item.
        val item = mEntity.items.first()
        // Image errors are logged rather than rethrown, so the text and the click wiring below
        // still run when Glide fails.
        try {
            Glide.with(context)
                .load(if (viewModel.isNotFirstGender()) item.pictureWoman else item.pictureMan)
                .skipMemoryCache(true)
                .override(CommonUtil.getScreenWidth(), CommonUtil.getScreenHeight())
                .into(sb.ivTop)
            if (mEntity.isBigVideo()){
                playScaleAnimation(sb.ivTop)
            }
        }catch (e:Exception){
            ErrorLogger.log(e)
        }
        sb.tvWant.text=item.title
        sb.tvBody.text=item.subTitle
        // Each handler clears `selectItems` before adding, so one answer is recorded per page;
        // this one stores the label of `tvYes`.
        sb.inBottom.tvYesAll.throttleClick(onClick = {
            mEntity.selectItems.clear()
            mEntity.selectItems.add(OnboardingItem(title = sb.inBottom.tvYes.text.toString()))
            nextStep(pageInfo = questionText, clickUrl = "下一步", attributionVersion = attributionVersion)
        })
        sb.inBottom.tvYes.throttleClick(onClick = {
            mEntity.selectItems.clear()
            mEntity.selectItems.add(OnboardingItem(title = sb.inBottom.tvYes.text.toString()))
            nextStep(pageInfo = questionText, clickUrl = "下一步", attributionVersion = attributionVersion)
        })
        sb.inBottom.tvNo.throttleClick(onClick = {
            mEntity.selectItems.clear()
            mEntity.selectItems.add(OnboardingItem(title = sb.inBottom.tvNo.text.toString()))
            nextStep(pageInfo = questionText, clickUrl = "下一步", attributionVersion = attributionVersion)
        })
        // Keys in this set hide yes/no, show the single confirm row with a bold label, and add a
        // bottom margin under `tvBody`.
        if (mEntity.key ==54||mEntity.key==133|| mEntity.key==65||mEntity.key==129||
            mEntity.key==136||mEntity.key==152||mEntity.key==138||
            mEntity.key==140||mEntity.key==142){
            sb.inBottom.tvNo.visibility=View.GONE
            sb.inBottom.tvYes.visibility=View.GONE
            sb.inBottom.tvYesAllText.visibility=View.VISIBLE
            sb.inBottom.tvYesAll.visibility=View.VISIBLE
            sb.inBottom.ivArrows.visibility=View.VISIBLE
            sb.inBottom.tvYesAllText.text="是的！我准备好了！"
            sb.inBottom.tvYesAllText.setTypeface(null, Typeface.BOLD)
            // The cast requires `tvBody` to sit in a ConstraintLayout; assigning `layoutParams`
            // back is what makes the new margin take effect.
            val setMarginParams = sb.tvBody.layoutParams as ConstraintLayout.LayoutParams
            setMarginParams.bottomMargin =context.resources.getDimension(R.dimen.ob_2_40).toInt()
            sb.tvBody.layoutParams=setMarginParams
        }else if (mEntity.key==55||mEntity.key==134||
            mEntity.key==66||mEntity.key==130||mEntity.key==137||
            mEntity.key==139||mEntity.key==141||mEntity.key==143||
            mEntity.key==153){
            sb.inBottom.tvNo.visibility=View.GONE
            sb.inBottom.tvYes.visibility=View.GONE
            sb.inBottom.tvYesAllText.visibility=View.VISIBLE
            sb.inBottom.tvYesAll.visibility=View.VISIBLE
            sb.inBottom.ivArrows.visibility=View.VISIBLE
            sb.inBottom.tvYesAllText.text="当然！我信心满满！"
            sb.inBottom.tvYesAllText.setTypeface(null, Typeface.BOLD)
            val setMarginParams = sb.tvBody.layoutParams as ConstraintLayout.LayoutParams
            setMarginParams.bottomMargin =context.resources.getDimension(R.dimen.ob_2_40).toInt()
            sb.tvBody.layoutParams=setMarginParams
        }else if (mEntity.key==85||mEntity.key==127||mEntity.key==93||mEntity.key==131||mEntity.key==94||mEntity.key==132){
            // This branch has no confirm-button swap; it only enlarges both texts and tightens the
            // gap under `tvWant`.
            sb.tvBody.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.resources.getDimension(R.dimen.ob_2_40))
            sb.tvWant.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.resources.getDimension(R.dimen.ob_2_35))
            val setMarginParams = sb.tvWant.layoutParams as ConstraintLayout.LayoutParams
            setMarginParams.bottomMargin =context.resources.getDimension(R.dimen.ob_2_4).toInt()
            sb.tvWant.layoutParams=setMarginParams
        }
        // This is not part of the chain above, so for a key that matched an earlier branch it
        // overrides those sizes and margins.
        if (mEntity.isKey136To143Or152Or153()) {
            sb.tvBody.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.resources.getDimension(R.dimen.ob_2_20))
            sb.tvWant.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.resources.getDimension(R.dimen.ob_2_35))
            sb.tvBody.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            sb.tvBody.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            // topToTop 对齐父布局，endToEnd 和 bottomToTop 设为 UNSET
            val setMarginParams = sb.tvBody.layoutParams as ConstraintLayout.LayoutParams
            setMarginParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            setMarginParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
            setMarginParams.marginStart=context.resources.getDimension(R.dimen.ob_2_26).toInt()
            setMarginParams.topMargin=context.resources.getDimension(R.dimen.ob_2_92).toInt()
            setMarginParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
            sb.tvBody.layoutParams=setMarginParams
            // Width 0 makes `tvWant` span between its start and end constraints, and `topToBottom`
            // stacks it under `tvBody`.
            val tvSubtitleLp = sb.tvWant.layoutParams as ConstraintLayout.LayoutParams
            tvSubtitleLp.width=0
            tvSubtitleLp.topToBottom = sb.tvBody.id
            tvSubtitleLp.topMargin = context.resources.getDimension(R.dimen.ob_2_6).toInt()
            tvSubtitleLp.bottomToTop = ConstraintLayout.LayoutParams.UNSET
            tvSubtitleLp.marginStart=context.resources.getDimension(R.dimen.ob_2_26).toInt()
            tvSubtitleLp.marginEnd=context.resources.getDimension(R.dimen.ob_2_26).toInt()
            sb.tvWant.layoutParams = tvSubtitleLp
        }
    }

    override fun pageViewGeneral(
        pageInfo: String?,
        isShowSkip: Boolean,
        attributionVersion:String
    ){
        // The `pageInfo` and `attributionVersion` arguments are ignored and replaced by this
        // holder's key-derived values.
        super.pageViewGeneral(questionText,isShowSkip,
            attributionVersion = this.attributionVersion)
    }

}
