/*
 * Runs one onboarding page where the user picks a body-fat range by swiping a ViewPager2 carousel
 * of body-shape images, with a matching title and hint shown below it. The page key sets the mode.
 * Keys 8 and 105 store the current range in lifeStatusIndex and, on the next click, derive
 * selectBodyType and a target one step lower. Other keys show one fewer image and describe the gap
 * between the swiped range and selectBodyType. Keys 105 and 106 use the second text layout and all
 * others the first. displayUI runs setupPager before any position is restored, each page change
 * goes through selectPosition, and the shown range text is passed on in clickGeneral.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2BodyTypeBinding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.ui.onboarding.ob2.widget.ScaleInTransformer
import kotlin.math.abs
import kotlin.math.roundToInt
import extensions.ColorUtil
import extensions.DimenUtil
import extensions.toIntSafely

class Ob2BodySelectViewHolder(
    mViewBinding: ViewOb2BodyTypeBinding,
    mViewModel: Ob2ViewModel,
    entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, mViewModel){

    /**
     * Kept so displayUI registers the listener only once; without the guard, repeated displayUI
     * calls would stack callbacks and run selectPosition several times per swipe.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback?=null

    private val binding = mViewBinding

    /**
     * Keys are page indices 0–4 in image order. Both hint methods look up the swiped index and
     * selectBodyType here and fall back to 15f for any key not present, so an unset or
     * out-of-range selectBodyType counts as the lowest range.
     */
    private val mMapLazy = lazy {
        //体脂率范围对应的数值
        hashMapOf(
            0 to 15f,
            1 to 17.5f,
            2 to 25f,
            3 to 35f,
            4 to 40f
        )
    }

    private val map by mMapLazy


    /**
     * One image per body-fat range, in the same ascending order as the map keys; an image's index
     * is the page index stored as the selection value.
     */
    private val manImageResIds = arrayListOf(
        R.drawable.ic_man_body_type_select_1_ob2,
        R.drawable.ic_man_body_type_select_2_ob2,
        R.drawable.ic_man_body_type_select_3_ob2,
        R.drawable.ic_man_body_type_select_4_ob2,
        R.drawable.ic_man_body_type_select_5_ob2
    )


    /**
     * Same order as manImageResIds; setupPager uses this list when viewModel.isNotFirstGender() is
     * true.
     */
    private val womanImageResIds = arrayListOf(
        R.drawable.ic_woman_body_type_select_1_ob2,
        R.drawable.ic_woman_body_type_select_2_ob2,
        R.drawable.ic_woman_body_type_select_3_ob2,
        R.drawable.ic_woman_body_type_select_4_ob2,
        R.drawable.ic_woman_body_type_select_5_ob2
    )

    /**
     * Labels for the first layout, indexed by page position like the image lists.
     */
    private val titleList = arrayListOf("小于15%", "15%~20%", "21%~30%", "31%~40%", "大于40%")

    /**
     * Labels for the second layout, read only by showWomanHint.
     */
    private val titleList2 = arrayListOf("<15% (紧致型)", "15%-20% (健康型)", "21%-30% (局部偏胖)", "31%-40% (微胖型)", ">40% (肥胖型)")

    /**
     * Indexed by page position and picked when isNotFirstGender() is false, whichever layout is
     * showing.
     */
    private val subTitleManList = arrayListOf(
        "注意！当前体脂率过低，你需要加强锻炼和营养摄入",
        "你需要坚持锻炼以保持当前体型",
        "当前体脂率高，科学表明瘦身可削弱肥胖带来的负面影响，摆脱油腻，动起来！",
        "当前体脂率高，即刻运动，瘦下来，就现在！",
        "注意！当前体脂率过高，不利于身体健康，快跟随我们一起来减脂塑形"
    )

    private val subTitleWomanList = arrayListOf(
        "注意！当前体脂率过低，你需要加强锻炼和营养摄入",
        "当前你的体脂率略低，需要加强锻炼",
        "体脂率略高，加入运动阵营，找回自信状态吧",
        "当前体脂率高，即刻运动，瘦下来，就现在！",
        "注意！当前体脂率过高，不利于身体健康，快跟随我们一起来减脂塑形"
    )

    /**
     * Created on first access; setupPager attaches it to the pager and fills it through
     * replaceAll.
     */
    private val adapterLazy = lazy { BodyTypeOb2Adapter() }

    val adapter by adapterLazy

    /**
     * Empty until setupPager fills it with either all five images or the first four;
     * selectPosition and both hint methods check positions against it.
     */
    var currentImages = arrayListOf<Int>()


    /**
     * The next-button style is refreshed after the base binding, and only for keys other than 8
     * and 105.
     */
    override fun bindData(t: OnboardingPage, position: Int) {
        super.bindData(t, position)
        if (mEntity.key !=8 && mEntity.key != 105){
            updateNextStyle()
        }
    }


     override fun displayUI() {
        // Only an entity with no stored selection builds the pager and registers the callback, so
        // rebinding a page that already has a choice keeps the existing pager setup.
        if (mEntity.selectItems.isEmpty()){
            setupPager()

            if (pageChangeCallback==null){
                // Every reported page change, whether from a swipe or from setCurrentItem, stores
                // the new index and refreshes the hint.
                pageChangeCallback = object : ViewPager2.OnPageChangeCallback(){
                    override fun onPageSelected(position: Int) {
                        selectPosition(position,currentImages)
                    }
                }
                binding.viewPager.registerOnPageChangeCallback(pageChangeCallback!!)
            }

            // Restores the stored index only when it is a valid page, so setCurrentItem never gets
            // a position past the end of the data list.
            // lifeStatusIndex is stored 1-based, so it is turned back into a page index here.
            val restoreIndex = (viewModel.lifeStatusIndex - 1).coerceAtLeast(0)
            // For example, lifeStatusIndex 3 restores page 2, and lifeStatusIndex 0 (nothing
            // stored) clamps to page 0.
            if ((mEntity.key == 8 || mEntity.key == 105) && adapter.list.size > restoreIndex){
                // Selecting first writes the entity, indicator and hint for the restored page
                // before the pager is moved there.
                selectPosition(restoreIndex,currentImages)
                binding.viewPager.setCurrentItem(restoreIndex)
            }
        }

         // Unlike the block above, this runs on every displayUI call, even when a selection
         // already exists, as long as hurtRecordIndex lies within the adapter list.
         if (mEntity.key != 8 && mEntity.key != 105 && adapter.list.size > viewModel.hurtRecordIndex){
             selectPosition(viewModel.hurtRecordIndex,currentImages)
             binding.viewPager.setCurrentItem(viewModel.hurtRecordIndex)
         }
    }

    override fun handleClickThrottle() {
        if (mEntity.key == 8 || mEntity.key == 105){
            // Reads the page index back from the single item selectPosition stores; with no
            // selection it uses 2, the middle of the five ranges.
            val index = if (mEntity.selectItems.isNotEmpty()) mEntity.selectItems.last().value.toIntSafely() else 2
            viewModel.selectBodyType = index

            //目标体型比选择的体型低一档，最小为0
            val diff = (viewModel.selectBodyType - 1).coerceAtLeast(0)
            viewModel.targetBodyType = diff
        }

        super.handleClickThrottle()
    }

    fun setupPager(){
        currentImages = if (viewModel.isNotFirstGender()) womanImageResIds else manImageResIds

        //剔除最后一张图
        val newList = arrayListOf<Int>()
        // Builds a copy without the last image. Only keys other than 8 and 105 keep it, so those
        // pages offer four ranges (indices 0–3) while keys 8 and 105 offer all five.
        currentImages.forEachIndexed { index, value ->
            if (index != currentImages.size -1){
                newList.add(value)
            }
        }

        currentImages = if (mEntity.key == 8 || mEntity.key == 105) currentImages else newList

        val screenWidth = context.resources.displayMetrics.widthPixels
        val margin = context.resources.getDimension(R.dimen.ob_2_4)
        //计算当左右居中时的Padding
        val pagePadding  = (screenWidth - DimenUtil.dp(200)) / 2.0f

        // Each page gets ScaleInTransformer with 0.8f, plus a gap of the ob_2_4 dimension between
        // pages.
        val compositePageTransformer = CompositePageTransformer().apply {
            addTransformer(ScaleInTransformer(0.8f))
            addTransformer( MarginPageTransformer(margin.toInt()))
        }
        val viewPager = binding.viewPager
        viewPager.apply {
            // Keeps one page on each side laid out, so neighbours showing in the padding are
            // already bound.
            offscreenPageLimit = 1

            // ViewPager2's first child is its internal RecyclerView. Padding that view with
            // clipToPadding off lets side pages draw inside the padded area.
            val recyclerView = getChildAt(0) as RecyclerView
            recyclerView.apply {
                setPadding(pagePadding.toInt(),0,pagePadding.toInt(),0)
                clipToPadding=false
            }
            setPageTransformer(compositePageTransformer)
            setAdapter(this@Ob2BodySelectViewHolder.adapter)
        }

        binding.bannerIndicator.apply {
            setStyle(0)
            setIndicatorSize(DimenUtil.dp(3).toFloat(),DimenUtil.dp(3).toFloat())
            setIndicatorColor(ColorUtil.getColor(context, R.color.color_6AD120), ColorUtil.getColor(context, R.color.color_E2E3E1))
            // The dot count follows the full or trimmed image list, so there is one dot per page.
            setCount(currentImages.size)
        }

        adapter.replaceAll(currentImages)

        // Shows the hint for page 0 before any swipe; keys 105 and 106 use the second layout.
        if (mEntity.key == 105 || mEntity.key == 106){
            showWomanHint(0)
        }else{
            showManHint(0)
        }

    }


    // 选择的索引
    fun selectPosition(position: Int,list:ArrayList<Int>) {
        // Keeps exactly one selection item, holding the page index as a string, which
        // handleClickThrottle parses back.
        mEntity.selectItems.clear()

        mEntity.selectItems.add(
            OnboardingItem(value = position.toString())
        )
        // The bound check keeps indicator and hint lookups inside currentImages; the view-model
        // fields below are still written for any position.
        if (position < list.size) {
                binding.bannerIndicator.setCurrent(position)

                if (mEntity.key == 105 || mEntity.key == 106){
                    showWomanHint(position)
                }else{
                    showManHint(position)
                }

        }

        // For keys 8 and 105, handleClickThrottle later overwrites this with selectBodyType minus
        // one.
        viewModel.targetBodyType = position

        if (mEntity.key ==8 || mEntity.key == 105){
            // Stored 1-based, so page 0 becomes 1; displayUI subtracts 1 again when restoring.
            viewModel.lifeStatusIndex = position+1
        }else{
            viewModel.painLevelIndex = position+1
        }
    }

    fun showManHint(position: Int){
        // Shows the first layout and hides the second, so only one set of texts is visible.
        binding.bodyFatRateLayout.visibility = View.VISIBLE
        binding.bodyFatRate2Layout.visibility = View.GONE
        if (position < currentImages.size) {
            val name = titleList[position]
            val desc =   if (viewModel.isNotFirstGender())
                subTitleWomanList[position] else subTitleManList[position]
            binding.apply {
                // Key 8 shows the gender-specific advice text. Every other key on this layout
                // describes the gap to selectBodyType instead.
                if (mEntity.key ==8){
                    remindIcon.setImageResource(R.drawable.ic_remind_ob2)
                    bodyFatRateNum.text = name
                    remindText.text = desc
                    remindHint.visibility = View.GONE
                }else{
                    remindIcon.setImageResource(R.drawable.ic_hint_ob2)
                    bodyFatRateNum.text = name
                    remindText.typeface = Typeface.DEFAULT_BOLD
                    bodyFatRateNum.setTextColor(ColorUtil.getColor(context, R.color.color_6AD120))

                    val currentLevel = map[position] ?: 15.0f
                    val minLevel = map[viewModel.selectBodyType]?:15.0f

                    // Worked case: selectBodyType 3 (35f) and swiped position 1 (17.5f) give
                    // -17.5. roundToInt rounds the half up to 18, so the 10..25 reduce tier shows
                    // "18%". Equal indices give 0 and land in the reduce branch with "0%".
                    val value = currentLevel - minLevel

                    val percentValue = abs(value).roundToInt()

                    // A positive gap means the swiped range holds more fat than selectBodyType.
                    // The get string set first is replaced by whichever tier matches, since the
                    // three tiers cover every non-negative percentValue.
                    if (value > 0){
                        remindText.text = context.getString(R.string.get)
                        when {
                            percentValue < 10 -> {
                                remindText.text = context.getString(R.string.gain_fat_title_1,"$percentValue%")
                                remindHint.text = context.getString(R.string.gain_fat_hint_1)
                            }
                            percentValue in 10..25 -> {
                                remindText.text = context.getString(R.string.gain_fat_title_2,"$percentValue%")
                                remindHint.text = context.getString(R.string.gain_fat_hint_2)
                            }
                            percentValue > 25 -> {
                                remindText.text = context.getString(R.string.gain_fat_title_3,"$percentValue%")
                                remindHint.text = context.getString(R.string.gain_fat_hint_3)
                            }
                        }
                    }else{
                        when {
                            percentValue < 10 -> {
                                remindText.text = context.getString(R.string.reduce_fat_title_1,"$percentValue%")
                                remindHint.text = context.getString(R.string.reduce_fat_hint_1)
                            }
                            percentValue in 10..25 -> {
                                remindText.text = context.getString(R.string.reduce_fat_title_2,"$percentValue%")
                                remindHint.text = context.getString(R.string.reduce_fat_hint_2)
                            }
                            percentValue > 25 -> {
                                remindText.text = context.getString(R.string.reduce_fat_title_3,"$percentValue%")
                                remindHint.text = context.getString(R.string.reduce_fat_hint_3)
                            }
                        }
                    }

                }

            }
        }
    }

    fun showWomanHint(position: Int){
        // Shows the second layout and hides the first; it mirrors showManHint but writes to the
        // second layout's views.
        binding.bodyFatRateLayout.visibility = View.GONE
        binding.bodyFatRate2Layout.visibility = View.VISIBLE
        if (position < currentImages.size) {
            val name = titleList2[position]
            val desc =   if (viewModel.isNotFirstGender())
                subTitleWomanList[position] else subTitleManList[position]
            binding.apply {

                // Key 105 shows the label from titleList2 with the gender-specific advice. All
                // other keys here, such as 106, show the same gap text as showManHint but write it
                // into fatRateTitle and remindHint2.
                if (mEntity.key ==105){
                    remindIcon2.visibility = View.VISIBLE
                    remindHint2.visibility = View.VISIBLE

                    remindIcon2.setImageResource(R.drawable.ic_ob9_attention)

                    fatRateContent.text = name

                    remindHint2.text = desc

                    // Positions 2–4 use color_F56141 for the label and positions 0–1 use
                    // color_52BF06. For the card, 2–3 use color_FFF5E6, 4 uses color_FFF3F3 and
                    // 0–1 use color_F1FCE8.
                    val colorId = when (position) {
                        2,3,4 -> R.color.color_F56141
                        else -> R.color.color_52BF06
                    }

                    val bgResId = when (position) {
                        2,3 -> R.color.color_FFF5E6
                        4 -> R.color.color_FFF3F3
                        else -> R.color.color_F1FCE8
                    }

                    fatRateContent.setTextColor(ColorUtil.getColor(context, colorId))

                    val background = binding.bodyFatRate2Layout.background

                    // The tint is applied only when the layout background is a GradientDrawable;
                    // any other drawable keeps its own colour.
                    if (background is GradientDrawable) {
                        background.setColor(ColorUtil.getColor(context, bgResId))
                    }

                }else{
                    remindIcon2.visibility = View.GONE
                    remindHint2.visibility = View.VISIBLE
                    fatRateTitle.setTextColor(ColorUtil.getColor(context, R.color.cn_textview_theme_color))
                    fatRateTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.resources.getDimension(R.dimen.ob_2_16))
                    fatRateTitle.typeface = Typeface.DEFAULT_BOLD
                    remindIcon2.setImageResource(R.drawable.ic_hint_ob2)
                    fatRateContent.text = name

                    val colorId = when (position) {
                        2,3,4 -> R.color.color_F56141
                        else -> R.color.color_52BF06
                    }

                    val bgResId = when (position) {
                        2,3 -> R.color.color_FFF5E6
                        4 -> R.color.color_FFF3F3
                        else -> R.color.color_F1FCE8
                    }

                    fatRateContent.setTextColor(ColorUtil.getColor(context, colorId))

                    val background = binding.bodyFatRate2Layout.background

                    if (background is GradientDrawable) {
                        background.setColor(ColorUtil.getColor(context, bgResId))
                    }


                    fatRateContent.setTextColor(ColorUtil.getColor(context, colorId))

                    // Same lookup and tiers as showManHint. For example, position 0 (15f) against
                    // selectBodyType 2 (25f) gives -10, so percentValue is 10 and the middle
                    // reduce tier is used.
                    val currentLevel = map[position] ?: 15.0f
                    val minLevel = map[viewModel.selectBodyType]?:15.0f

                    val value = currentLevel - minLevel

                    val percentValue = abs(value).roundToInt()
                    if (value > 0){
                        fatRateTitle.text = context.getString(R.string.get)

                        when {
                            percentValue < 10 -> {
                                fatRateTitle.text = context.getString(R.string.gain_fat_title_1,"$percentValue%")
                                remindHint2.text = context.getString(R.string.gain_fat_hint_1)
                            }
                            percentValue in 10..25 -> {
                                fatRateTitle.text = context.getString(R.string.gain_fat_title_2,"$percentValue%")
                                remindHint2.text = context.getString(R.string.gain_fat_hint_2)
                            }
                            percentValue > 25 -> {
                                fatRateTitle.text = context.getString(R.string.gain_fat_title_3,"$percentValue%")
                                remindHint2.text = context.getString(R.string.gain_fat_hint_3)
                            }
                        }
                    }else{
                        when {
                            percentValue < 10 -> {
                                fatRateTitle.text = context.getString(R.string.reduce_fat_title_1,"$percentValue%")
                                remindHint2.text = context.getString(R.string.reduce_fat_hint_1)
                            }
                            percentValue in 10..25 -> {
                                fatRateTitle.text = context.getString(R.string.reduce_fat_title_2,"$percentValue%")
                                remindHint2.text = context.getString(R.string.reduce_fat_hint_2)
                            }
                            percentValue > 25 -> {
                                fatRateTitle.text = context.getString(R.string.reduce_fat_title_3,"$percentValue%")
                                remindHint2.text = context.getString(R.string.reduce_fat_hint_3)
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Next is always allowed, so a page with no swipe still submits; for keys 8 and 105,
     * handleClickThrottle then falls back to index 2.
     */
    override fun isNextEnabled(): Boolean = true

    override fun clickGeneral(sourceUrl: String, pageInfo: String?, attributionVersion: String) {

        // Passes the shown range label on in place of sourceUrl. bodyFatRateNum is filled only by
        // showManHint, so pages on the second layout fall back to fatRateContent.
        var projectValue = binding.bodyFatRateNum.text.toString()

        if (projectValue.isEmpty()){
            //为空时使用第二种布局的体脂率文案
            projectValue =  binding.fatRateContent.text.toString()
        }
        super.clickGeneral(projectValue, pageInfo, attributionVersion)
    }

}
