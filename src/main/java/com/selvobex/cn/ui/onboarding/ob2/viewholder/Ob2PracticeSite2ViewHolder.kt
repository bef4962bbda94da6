/*
 * Shows an onboarding question where the user picks body areas on a figure, then hands the choice
 * to the shared view model. bindData rebuilds the list of ordinary options and attaches the click
 * handlers. displayUI picks one of two included layouts from the page key, sets the figure art and
 * draws every option. A tap toggles the item in mEntity.selectItems, restyles that option, keeps
 * the select-all item consistent and redraws all options; when every option ends up selected,
 * handleClickThrottle writes the selection and a summary string to the view model and sets
 * loadingLiveData4. The view getters read mEntity.key on every access, so they follow the page
 * currently bound.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewOb2PracticeSite2Binding
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import extensions.throttleClick
import extensions.ColorUtil

/**
 * Display positions are fixed: display item 0 is shoulder and back, 1 chest, 2 upper limb, 3
 * waist, 4 hip, and any index from 5 up goes to the full-body slot. Page key 117 uses the
 * includePracticeSite2New layout and every other key uses includePracticeSite2Old.
 */
class Ob2PracticeSite2ViewHolder(
    private val mViewBinding: ViewOb2PracticeSite2Binding,
    viewModel: Ob2ViewModel,
    entity: OnboardingPage
) : BaseOb2ViewHolder<ViewBinding>(mViewBinding, entity, viewModel) {

    // =====================================================================
    // 视图获取 —— 使用 if 表达式根据页面 key 选择旧版/新版 UI 布局
    // =====================================================================

    /** 人体轮廓图片 */
    private val humanBodyImage: ImageView
        get() = if (mEntity.key == 117) mViewBinding.includePracticeSite2New.ivHumanBody else mViewBinding.includePracticeSite2Old.ivHumanBody

    /** 肩背部位图标 */
    private val shoulderBackImage: ImageView
        get() = if (mEntity.key == 117) mViewBinding.includePracticeSite2New.ivShoulderBack else mViewBinding.includePracticeSite2Old.ivShoulderBack

    /** 胸部位图标 */
    private val breastImage: ImageView
        get() = if (mEntity.key == 117) mViewBinding.includePracticeSite2New.ivBreast  else mViewBinding.includePracticeSite2Old.ivBreast

    /** 上肢部位图标 */
    private val upperLimbImage: ImageView
        get() = if (mEntity.key == 117) mViewBinding.includePracticeSite2New.ivUpperLimb  else mViewBinding.includePracticeSite2Old.ivUpperLimb

    /** 腰部位图标 */
    private val waistImage: ImageView
        get() = if (mEntity.key == 117) mViewBinding.includePracticeSite2New.ivWaist  else mViewBinding.includePracticeSite2Old.ivWaist

    /** 臀部位图标 */
    private val hipImage: ImageView
        get() = if (mEntity.key == 117) mViewBinding.includePracticeSite2New.ivHip  else mViewBinding.includePracticeSite2Old.ivHip

    /** 全身部位图标 */
    private val bodyImage: ImageView
        get() = if (mEntity.key == 117) mViewBinding.includePracticeSite2New.ivBody else mViewBinding.includePracticeSite2Old.ivBody

    /** 肩背部位遮罩 */
    private val shadow1Image: ImageView
        get() = if (mEntity.key == 117) mViewBinding.includePracticeSite2New.ivShadow1 else mViewBinding.includePracticeSite2Old.ivShadow1

    /** 胸部遮罩 */
    private val shadow2Image: ImageView
        get() = if (mEntity.key == 117) mViewBinding.includePracticeSite2New.ivShadow2 else mViewBinding.includePracticeSite2Old.ivShadow2

    /** 上肢部位遮罩 */
    private val shadow3Image: ImageView
        get() = if (mEntity.key == 117) mViewBinding.includePracticeSite2New.ivShadow3 else mViewBinding.includePracticeSite2Old.ivShadow3

    /** 腰部遮罩 */
    private val shadow4Image: ImageView
        get() = if (mEntity.key == 117) mViewBinding.includePracticeSite2New.ivShadow4 else mViewBinding.includePracticeSite2Old.ivShadow4

    /** 臀部遮罩 */
    private val shadow5Image: ImageView
        get() = if (mEntity.key == 117) mViewBinding.includePracticeSite2New.ivShadow5 else mViewBinding.includePracticeSite2Old.ivShadow5

    /** 全身遮罩 */
    private val shadow0Image: ImageView
        get() = if (mEntity.key == 117) mViewBinding.includePracticeSite2New.ivShadow0 else mViewBinding.includePracticeSite2Old.ivShadow0

    /** 肩背部位文字 */
    private val shoulderBackText: TextView
        get() = if (mEntity.key == 117) mViewBinding.includePracticeSite2New.tvShoulderBack else mViewBinding.includePracticeSite2Old.tvShoulderBack

    /** 胸部文字 */
    private val chestText: TextView
        get() = if (mEntity.key == 117) mViewBinding.includePracticeSite2New.tvChest else mViewBinding.includePracticeSite2Old.tvChest

    /** 上肢部位文字 */
    private val upperLimbText: TextView
        get() = if (mEntity.key == 117) mViewBinding.includePracticeSite2New.tvUpperLimb else mViewBinding.includePracticeSite2Old.tvUpperLimb

    /** 腰部文字 */
    private val lumbarText: TextView
        get() = if (mEntity.key == 117) mViewBinding.includePracticeSite2New.tvLumbar else mViewBinding.includePracticeSite2Old.tvLumbar

    /** 臀部文字 */
    private val hipText: TextView
        get() = if (mEntity.key == 117) mViewBinding.includePracticeSite2New.tvHip else mViewBinding.includePracticeSite2Old.tvHip

    /** 全身文字 */
    private val bodyText: TextView
        get() = if (mEntity.key == 117) mViewBinding.includePracticeSite2New.tvBody else mViewBinding.includePracticeSite2Old.tvBody

    /** 全身布局容器 */
    private val bodyLayout: View
        get() = if (mEntity.key == 117) mViewBinding.includePracticeSite2New.llBody else mViewBinding.includePracticeSite2Old.llBody

    /** 除“全选”外的各个选项 */
    private var optionList: ArrayList<OnboardingItem> = arrayListOf()

    /** 上次提交时间戳，用于防抖判断 */
    private var lastSubmitTime: Long = 0

    /**
     * optionList is filled before the click listeners are attached, so it is ready the first time
     * a tap calls isAllSelected.
     */
    override fun bindData(item: OnboardingPage, position: Int) {
        super.bindData(item, position)
        // Cleared first so a repeated bindData neither appends the same options twice nor keeps
        // items from an earlier page, which would keep isAllSelected false.
        optionList.clear()
        // Keeps every display item except the select-all one, so isAllSelected compares only real
        // body areas; five areas plus a select-all item leave five entries here.
        getDisplayItems().forEach { op ->
            if (!op.isSelectAll()) {
                optionList.add(op)
            }
        }
        // The listeners capture the views that the page key selects at this moment.
        initClickListeners()
    }

    /**
     * Chooses art and layout, draws every option from the current selection, then calls
     * updateNextStyle; it reads the selection but does not change it.
     */
    override fun displayUI() {
        val socBgRes: Int
        val socManRes: Int
        // Only key 117 gets the red overlay images and their per-figure placement, because they
        // exist only in the new include; the else branch just sets the art and swaps visibility.
        if (mEntity.key == 117) {
            // 新版布局：更新人体素材
            socBgRes  = R.drawable.ic_ob2_woman_body_new
            socManRes = R.drawable.ic_ob2_man_body_new
            // 使用新版布局
            mViewBinding.includePracticeSite2Old.root.visibility = View.GONE
            mViewBinding.includePracticeSite2New.root.visibility = View.VISIBLE

            // 更新新版视图的红色区域图片
            val isNotMale = viewModel.isNotFirstGender()
            // Each red overlay has one drawable for each result of isNotFirstGender, chosen once
            // here.
            val shoulderBackRedRes =  if (isNotMale) R.drawable.ic_shoulder_back_select2_ob2_new_red else R.drawable.ic_shoulder_back_select2_ob2_new_red_man
            val breastRedRes = if (isNotMale) R.drawable.ic_breast_select2_ob2_new_red else R.drawable.ic_breast_select2_ob2_new_red_man
            val upperLimbRedRes = if (isNotMale) R.drawable.ic_upper_limb_select2_ob2_new_red else R.drawable.ic_upper_limb_select2_ob2_new_red_man
            val waistRedRes = if (isNotMale) R.drawable.ic_waist_select2_ob2_new_red else R.drawable.ic_waist_select2_ob2_new_red_man
            val hipRedRes = if (isNotMale) R.drawable.ic_hip_select2_ob2_new_red else R.drawable.ic_hip_select2_ob2_new_red_man
            mViewBinding.includePracticeSite2New.run {
                ivShoulderBackRed.setImageResource(shoulderBackRedRes)
                ivBreastRed.setImageResource(breastRedRes)
                ivUpperLimbRed.setImageResource(upperLimbRedRes)
                ivWaistRed.setImageResource(waistRedRes)
                ivHipRed.setImageResource(hipRedRes)
                // The casts require each red image to sit directly inside a ConstraintLayout; any
                // other parent makes this line throw ClassCastException.
                val shoulderBackParams = ivShoulderBackRed.layoutParams as ConstraintLayout.LayoutParams
                val breastParams = ivBreastRed.layoutParams as ConstraintLayout.LayoutParams
                val upperLimbParams = ivUpperLimbRed.layoutParams as ConstraintLayout.LayoutParams
                val waistParams = ivWaistRed.layoutParams as ConstraintLayout.LayoutParams
                val hipParams = ivHipRed.layoutParams as ConstraintLayout.LayoutParams
                // getDimension returns pixels as a float already scaled for the screen density;
                // toInt drops the fraction, so 132.9 px becomes 132.
                shoulderBackParams.topMargin = context.resources.getDimension(if (isNotMale) R.dimen.ob_2_89 else R.dimen.ob_2_94).toInt()
                shoulderBackParams.height = context.resources.getDimension(if (isNotMale) R.dimen.ob_2_50 else R.dimen.ob_2_56).toInt()
                breastParams.topMargin = context.resources.getDimension(if (isNotMale) R.dimen.ob_2_116 else R.dimen.ob_2_115).toInt()
                breastParams.height = context.resources.getDimension(if (isNotMale) R.dimen.ob_2_74 else R.dimen.ob_2_66).toInt()
                upperLimbParams.topMargin = context.resources.getDimension(if (isNotMale) R.dimen.ob_2_133 else R.dimen.ob_2_119).toInt()
                upperLimbParams.height = context.resources.getDimension(if (isNotMale) R.dimen.ob_2_70 else R.dimen.ob_2_102).toInt()
                waistParams.topMargin = context.resources.getDimension(if (isNotMale) R.dimen.ob_2_176 else R.dimen.ob_2_169).toInt()
                waistParams.height = context.resources.getDimension(if (isNotMale) R.dimen.ob_2_72 else R.dimen.ob_2_72).toInt()
                hipParams.topMargin = context.resources.getDimension(if (isNotMale) R.dimen.ob_2_232 else R.dimen.ob_2_229).toInt()
                hipParams.height = context.resources.getDimension(if (isNotMale) R.dimen.ob_2_118 else R.dimen.ob_2_152).toInt()
                // Assigning layoutParams back calls requestLayout, so the new margins and heights
                // take effect in the next layout pass.
                ivShoulderBackRed.layoutParams = shoulderBackParams
                ivBreastRed.layoutParams = breastParams
                ivUpperLimbRed.layoutParams = upperLimbParams
                ivWaistRed.layoutParams = waistParams
                ivHipRed.layoutParams = hipParams
            }
        } else {
            socBgRes = R.drawable.ic_woman_body_ob2
            socManRes = R.drawable.ic_man_body_ob2
            mViewBinding.includePracticeSite2Old.root.visibility = View.VISIBLE
            mViewBinding.includePracticeSite2New.root.visibility = View.GONE
        }
        // Read again here because the value inside the key-117 block is scoped to it, while the
        // body picture needs it for both layouts.
        val isNotMale = viewModel.isNotFirstGender()
        val bodyRes = if (isNotMale) socBgRes else socManRes
        humanBodyImage.setImageResource(bodyRes)

        // 红色图标 - 仅新版布局存在
        val shoulderBackRedImage: ImageView? = if (mEntity.key == 117) {
            // These stay null on the old layout, so bindOptionView's safe calls skip the red
            // overlays instead of reaching views that only the new include has.
            mViewBinding.includePracticeSite2New.ivShoulderBackRed
        } else null
        val breastRedImage: ImageView? = if (mEntity.key == 117) {
            mViewBinding.includePracticeSite2New.ivBreastRed
        } else null
        val upperLimbRedImage: ImageView? = if (mEntity.key == 117) {
            mViewBinding.includePracticeSite2New.ivUpperLimbRed
        } else null
        val waistRedImage: ImageView? = if (mEntity.key == 117) {
            mViewBinding.includePracticeSite2New.ivWaistRed
        } else null
        val hipRedImage: ImageView? = if (mEntity.key == 117) {
            mViewBinding.includePracticeSite2New.ivHipRed
        } else null

        // 新版/旧版资源ID
        val shoulderBackSelectRes: Int
        val shoulderBackUnselectRes: Int
        val breastSelectRes: Int
        val breastUnselectRes: Int
        val upperLimbSelectRes: Int
        val upperLimbUnselectRes: Int
        val waistSelectRes: Int
        val waistUnselectRes: Int
        val hipSelectRes: Int
        val hipUnselectRes: Int
        val bodySelectRes: Int
        val bodyUnselectRes: Int
        // Selected and unselected icons come from one matched drawable set per layout;
        // onOptionToggled repeats this same mapping inline, so both places must change together.
        if (mEntity.key == 117) {
            // 新版
            shoulderBackSelectRes = R.drawable.ic_shoulder_back_select2_ob2_new
            shoulderBackUnselectRes = R.drawable.ic_shoulder_back_unselect2_ob2_new
            breastSelectRes = R.drawable.ic_breast_select2_ob2_new
            breastUnselectRes = R.drawable.ic_breast_unselect2_ob2_new
            upperLimbSelectRes = R.drawable.ic_upper_limb_select2_ob2_new
            upperLimbUnselectRes = R.drawable.ic_upper_limb_unselect2_ob2_new
            waistSelectRes = R.drawable.ic_waist_select2_ob2_new
            waistUnselectRes = R.drawable.ic_waist_unselect2_ob2_new
            hipSelectRes = R.drawable.ic_hip_select2_ob2_new
            hipUnselectRes = R.drawable.ic_hip_unselect2_ob2_new
            bodySelectRes = R.drawable.ic_body_select2_ob2_new
            bodyUnselectRes = R.drawable.ic_body_unselect2_ob2_new
        } else {
            // 旧版
            shoulderBackSelectRes = R.drawable.ic_shoulder_back_select2_ob2
            shoulderBackUnselectRes = R.drawable.ic_shoulder_back_unselect2_ob2
            breastSelectRes = R.drawable.ic_breast_select2_ob2
            breastUnselectRes = R.drawable.ic_breast_unselect2_ob2
            upperLimbSelectRes = R.drawable.ic_upper_limb_select2_ob2
            upperLimbUnselectRes = R.drawable.ic_upper_limb_unselect2_ob2
            waistSelectRes = R.drawable.ic_waist_select2_ob2
            waistUnselectRes = R.drawable.ic_waist_unselect2_ob2
            hipSelectRes = R.drawable.ic_hip_select2_ob2
            hipUnselectRes = R.drawable.ic_hip_unselect2_ob2
            bodySelectRes = R.drawable.ic_body_select2_ob2
            bodyUnselectRes = R.drawable.ic_body_unselect2_ob2
        }

        // Each index is drawn once; bindOptionView receives every view but writes only those of
        // the slot its index maps to.
        val itemList = getDisplayItems()
        itemList.forEachIndexed { index, item ->
            bindOptionView(
                index,
                shoulderBackImage,
                breastImage,
                upperLimbImage,
                waistImage,
                hipImage,
                bodyImage,
                shadow1Image,
                shadow2Image,
                shadow3Image,
                shadow4Image,
                shadow5Image,
                shadow0Image,
                shoulderBackText,
                chestText,
                upperLimbText,
                lumbarText,
                hipText,
                bodyText,
                bodyLayout,
                shoulderBackRedImage,
                breastRedImage,
                upperLimbRedImage,
                waistRedImage,
                hipRedImage,
                shoulderBackSelectRes,
                shoulderBackUnselectRes,
                breastSelectRes,
                breastUnselectRes,
                upperLimbSelectRes,
                upperLimbUnselectRes,
                waistSelectRes,
                waistUnselectRes,
                hipSelectRes,
                hipUnselectRes,
                bodySelectRes,
                bodyUnselectRes
            )
        }

        // Runs after all options are drawn, so the button reflects the same selection the options
        // show.
        updateNextStyle()
    }

    /**
     * Looks up the item at index, sets its title and area icon by whether selectItems contains it,
     * and, when the slot background is a GradientDrawable, paints the selected or unselected look.
     * It writes the views of one slot only and never changes the selection, so calling it for
     * every index redraws the whole figure.
     */
    private fun bindOptionView(
        index: Int,
        shoulderBackImage: ImageView,
        breastImage: ImageView,
        upperLimbImage: ImageView,
        waistImage: ImageView,
        hipImage: ImageView,
        bodyImage: ImageView,
        shadow1Image: ImageView,
        shadow2Image: ImageView,
        shadow3Image: ImageView,
        shadow4Image: ImageView,
        shadow5Image: ImageView,
        shadow0Image: ImageView,
        shoulderBackText: TextView,
        chestText: TextView,
        upperLimbText: TextView,
        lumbarText: TextView,
        hipText: TextView,
        bodyText: TextView,
        bodyLayout: View,
        shoulderBackRedImage: ImageView?,
        breastRedImage: ImageView?,
        upperLimbRedImage: ImageView?,
        waistRedImage: ImageView?,
        hipRedImage: ImageView?,
        shoulderBackSelectRes: Int,
        shoulderBackUnselectRes: Int,
        breastSelectRes: Int,
        breastUnselectRes: Int,
        upperLimbSelectRes: Int,
        upperLimbUnselectRes: Int,
        waistSelectRes: Int,
        waistUnselectRes: Int,
        hipSelectRes: Int,
        hipUnselectRes: Int,
        bodySelectRes: Int,
        bodyUnselectRes: Int
    ) {
        // Throws IndexOutOfBoundsException past the end of getDisplayItems(); both callers loop
        // over getDisplayItems() itself, so the index stays in range.
        val item = getDisplayItems()[index]
        val background: Drawable
        val textView: TextView
        val shadowImage: ImageView
        // Index 5 and every higher index share the full-body slot; with seven items, index 6 would
        // overwrite what index 5 drew.
        when (index) {
            0 -> {
                shoulderBackText.text = item.title
                shoulderBackImage.setImageResource(
                    if (mEntity.selectItems.contains(item)) shoulderBackSelectRes else shoulderBackUnselectRes
                )
                // Safe call: on the old layout the red image is null and visibility is left alone.
                shoulderBackRedImage?.visibility = if (mEntity.selectItems.contains(item)) View.VISIBLE else View.GONE
                background = shoulderBackText.background
                textView = shoulderBackText
                shadowImage = shadow1Image
            }

            1 -> {
                chestText.text = item.title
                breastImage.setImageResource(
                    if (mEntity.selectItems.contains(item)) breastSelectRes else breastUnselectRes
                )
                breastRedImage?.visibility = if (mEntity.selectItems.contains(item)) View.VISIBLE else View.GONE
                background = chestText.background
                textView = chestText
                shadowImage = shadow2Image
            }
            2 -> {
                upperLimbText.text = item.title
                upperLimbImage.setImageResource(
                    if (mEntity.selectItems.contains(item)) upperLimbSelectRes else upperLimbUnselectRes
                )
                upperLimbRedImage?.visibility = if (mEntity.selectItems.contains(item)) View.VISIBLE else View.GONE
                background = upperLimbText.background
                textView = upperLimbText
                shadowImage = shadow3Image
            }
            3 -> {
                lumbarText.text = item.title
                waistImage.setImageResource(
                    if (mEntity.selectItems.contains(item)) waistSelectRes else waistUnselectRes
                )
                waistRedImage?.visibility = if (mEntity.selectItems.contains(item)) View.VISIBLE else View.GONE
                background = lumbarText.background
                textView = lumbarText
                shadowImage = shadow4Image
            }
            4 -> {
                hipText.text = item.title
                hipImage.setImageResource(if (mEntity.selectItems.contains(item)) hipSelectRes else hipUnselectRes)
                hipRedImage?.visibility = if (mEntity.selectItems.contains(item)) View.VISIBLE else View.GONE
                background = hipText.background
                textView = hipText
                shadowImage = shadow5Image
            }
            else -> {
                // The full-body slot has no red overlay and takes its background from bodyLayout
                // rather than from its text view.
                bodyText.text = item.title
                bodyImage.setImageResource(
                    if (mEntity.selectItems.contains(item)) bodySelectRes else bodyUnselectRes
                )
                background = bodyLayout.background
                textView = bodyText
                shadowImage = shadow0Image
            }
        }
        // A background of any other Drawable type keeps its text colour and shadow as they were;
        // only the title and icon above change.
        if (background is GradientDrawable) {
            if (mEntity.selectItems.contains(item)) {
                shadowImage.visibility = View.VISIBLE
                textView.setTextColor(
                    ColorUtil.getColor(
                        context,
                        R.color.color_222222
                    )
                )
                // Selected options get a two-stop gradient; unselected ones get white at both
                // stops, which shows as a flat white fill.
                background.colors = intArrayOf(
                    ContextCompat.getColor(context, R.color.color_C5F37B),
                    ContextCompat.getColor(context, R.color.color_F5EC85)
                )
            } else {
                shadowImage.visibility = View.GONE
                textView.setTextColor(
                    ColorUtil.getColor(
                        context,
                        R.color.color_222222_80
                    )
                )
                background.colors = intArrayOf(
                    ContextCompat.getColor(context, R.color.white),
                    ContextCompat.getColor(context, R.color.white)
                )
            }
        }
    }

    /**
     * Next stays disabled until at least one item, ordinary or select-all, is in selectItems;
     * handleClickThrottle checks this as well.
     */
    override fun isNextEnabled(): Boolean {
        return mEntity.selectItems.isNotEmpty()
    }

    /**
     * The pageName and pageVer passed in are ignored. The page name comes from the entity's title
     * resource and the version from its key: 49 gives "df-1.28.0", 100 or 117 give
     * entity.attributionVersion, and any other key gives "df-1.21.0".
     */
    override fun clickGeneral(act: String, pageName: String?, pageVer: String) {
        super.clickGeneral(
            act,
            context.getString(entity.titleRes),
            if (entity.key == 49) "df-1.28.0"
            else if (entity.key == 100 || entity.key == 117) entity.attributionVersion
            else "df-1.21.0"
        )
    }

    /**
     * Uses the same page name and version choice as clickGeneral, so page views and clicks on this
     * screen report matching values; isShow is passed through unchanged.
     */
    override fun pageViewGeneral(pageName: String?, isShow: Boolean, pageVer: String) {
        super.pageViewGeneral(
            context.getString(entity.titleRes),
            isShow,
            if (entity.key == 49) "df-1.28.0"
            else if (entity.key == 100 || entity.key == 117) entity.attributionVersion
            else "df-1.21.0"
        )
    }

    /**
     * Copies the views into locals once, so every listener keeps the views of the layout that the
     * page key selected at bind time.
     */
    private fun initClickListeners() {
        val tvShoulderBack = shoulderBackText
        val tvChest = chestText
        val tvUpperLimb = upperLimbText
        val tvLumbar = lumbarText
        val tvHip = hipText
        val llBody = bodyLayout
        val ivShadow0 = shadow0Image
        val ivShadow1 = shadow1Image
        val ivShadow2 = shadow2Image
        val ivShadow3 = shadow3Image
        val ivShadow4 = shadow4Image
        val ivShadow5 = shadow5Image
        val tvBody = bodyText
        // One lambda serves all six click targets. It works out the slot from the tapped view's
        // id, so it fits both layouts as long as their ids match the ones below.
        val clickListener = clickListener@{ view: View ->
            val index: Int
            val textView: TextView
            val immediateBg: Drawable
            val immediateShadow: ImageView
            when (view.id) {
                R.id.tv_shoulder_back -> {
                    index = 0
                    textView = tvShoulderBack
                    immediateBg = tvShoulderBack.background
                    immediateShadow = ivShadow1
                }
                R.id.tv_chest -> {
                    index = 1
                    textView = tvChest
                    immediateBg = tvChest.background
                    immediateShadow = ivShadow2
                }
                R.id.tv_upper_limb -> {
                    index = 2
                    textView = tvUpperLimb
                    immediateBg = tvUpperLimb.background
                    immediateShadow = ivShadow3
                }
                R.id.tv_lumbar -> {
                    index = 3
                    textView = tvLumbar
                    immediateBg = tvLumbar.background
                    immediateShadow = ivShadow4
                }
                R.id.tv_hip -> {
                    index = 4
                    textView = tvHip
                    immediateBg = tvHip.background
                    immediateShadow = ivShadow5
                }
                else -> {
                    // Any id not listed above, including the id of llBody, maps to index 5, the
                    // full-body slot.
                    index = 5
                    textView = tvBody
                    immediateBg = llBody.background
                    immediateShadow = ivShadow0
                }
            }

            // With fewer than six display items the higher slots have no item; the tap is ignored
            // instead of throwing.
            if (index >= getDisplayItems().size) return@clickListener
            val item = getDisplayItems()[index]
            // Toggles membership, so a second tap on a selected option removes it.
            if (mEntity.selectItems.contains(item)) {
                mEntity.selectItems.remove(item)
            } else {
                mEntity.selectItems.add(item)
            }
            isAllSelected()

            // Only a GradientDrawable background goes through updateOptionStyle, and
            // onOptionToggled is reached only from there. So the select-all handling, the full
            // redraw and any automatic submit happen only for such backgrounds; updateNextStyle
            // runs either way.
            val immediateDrawable = immediateBg
            if (immediateDrawable is GradientDrawable) {
                updateOptionStyle(immediateDrawable, item, immediateShadow, textView)
            }
            // Refreshes the button after the selection has settled, including any changes made by
            // onOptionToggled.
            updateNextStyle()
        }

        tvShoulderBack.throttleClick { v -> clickListener(v) }
        tvChest.throttleClick { v -> clickListener(v) }
        tvUpperLimb.throttleClick { v -> clickListener(v) }
        tvLumbar.throttleClick { v -> clickListener(v) }
        tvHip.throttleClick { v -> clickListener(v) }
        llBody.throttleClick { v -> clickListener(v) }
    }

    /**
     * Submits at most once per 1500 ms and only while isNextEnabled is true. It sets
     * viewModel.bodyPartList to selectItems, stores a short summary of the titles, then sets
     * loadingLiveData4.
     */
    override fun handleClickThrottle() {
        val currentTime = System.currentTimeMillis()
        // Example: a submit at t=10000 ms blocks later calls until t=11500; a call at 11499
        // returns here and one at 11500 goes through. The method also returns when nothing is
        // selected.
        if (currentTime - lastSubmitTime < 1500L || !isNextEnabled()) return
        viewModel.bodyPartList = mEntity.selectItems
        if (mEntity.selectItems.isNotEmpty()) {
            val list = mutableListOf<String>()
            // Collects titles in selection order. An item whose value equals "0" resets the list
            // to its own title and ends the loop, so that title alone names the selection.
            for (item in mEntity.selectItems) {
                if (TextUtils.equals("0", item.value)) {
                    list.clear()
                    list.add(item.title)
                    break
                }
                list.add(item.title)
            }
            // Joins at most two titles with "、" and appends "等" when there are more; titles A, B,
            // C give "A、B等", and a single title is used as is.
            viewModel.uploadEntity.mSelectPracticeSiteStr = when (list.size) {
                1 -> list[0]
                2 -> "${list[0]}、${list[1]}"
                else -> if (list.size > 2) "${list[0]}、${list[1]}等" else ""
            }
        }

        // Posted to the root view's message queue, so the value is set after the current click
        // handling returns, by which time the redraw in onOptionToggled has run.
        mViewBinding.root.post {
            viewModel.loadingLiveData4.value = true
        }
        // Stamped when the call runs, not when the posted block runs, so a repeat within 1500 ms
        // is rejected even before the LiveData changes.
        lastSubmitTime = System.currentTimeMillis()
    }

    /**
     * Sets the tapped option's look from its new selection state, then hands over to
     * onOptionToggled, which may change the selection further and redraws every option.
     */
    private fun updateOptionStyle(
        background: GradientDrawable,
        item: OnboardingItem,
        shadowImage: ImageView,
        textView: TextView
    ) {
        // LEFT_RIGHT makes the two stops run horizontally; bindOptionView does not set
        // orientation, so there the drawable keeps whatever orientation it already has.
        background.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        if (mEntity.selectItems.contains(item)) {
            shadowImage.visibility = View.VISIBLE
            textView.setTextColor(
                ColorUtil.getColor(
                    context,
                    R.color.color_222222
                )
            )
            background.colors = intArrayOf(
                ContextCompat.getColor(context, R.color.color_C5F37B),
                ContextCompat.getColor(context, R.color.color_F5EC85)
            )
        } else {
            shadowImage.visibility = View.GONE
            textView.setTextColor(
                ColorUtil.getColor(
                    context,
                    R.color.color_222222_80
                )
            )
            background.colors = intArrayOf(
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, R.color.white)
            )
        }
        // Must run after the click listener has toggled the item, because it reads the new
        // selection to decide how to treat select-all.
        onOptionToggled(item)
    }

    /**
     * Keeps the select-all item and the ordinary options consistent, then redraws all of them.
     * Example with ordinary items A to E and select-all S: with A to D selected, tapping E makes
     * isAllSelected true, so the selection becomes every display item including S and a submit is
     * attempted. Tapping C afterwards removes C, and because not all are selected, S is removed
     * too.
     */
    private fun onOptionToggled(item: OnboardingItem) {
        if (item.isSelectAll()) {
            // Selecting S fills selectItems with every display item, reports the click with S's
            // title and tries to submit; deselecting S empties the whole selection.
            if (mEntity.selectItems.contains(item)) {
                mEntity.selectItems.clear()
                mEntity.selectItems.addAll(getDisplayItems())
                clickGeneral(item.title)
                handleClickThrottle()
            } else {
                mEntity.selectItems.clear()
            }
        } else {
            val allOptionsSelected = isAllSelected()
            if (allOptionsSelected) {
                // Clearing before addAll keeps each item in the list only once, since the tapped
                // items are already in it.
                mEntity.selectItems.clear()
                mEntity.selectItems.addAll(getDisplayItems())
                handleClickThrottle()
            } else {
                // Drops the select-all item as soon as any ordinary option is off, so S is not
                // left selected next to a partial choice.
                val selectedAllOption = mEntity.selectItems.firstOrNull { it.isSelectAll() }
                selectedAllOption?.let { mEntity.selectItems.remove(it) }
            }
        }
        // Redraws every slot because the branches above can change items other than the one
        // tapped. The red images and icon ids are chosen inline by page key, following the same
        // mapping as displayUI.
        getDisplayItems().forEachIndexed { index, option ->
            bindOptionView(
                index,
                shoulderBackImage,
                breastImage,
                upperLimbImage,
                waistImage,
                hipImage,
                bodyImage,
                shadow1Image,
                shadow2Image,
                shadow3Image,
                shadow4Image,
                shadow5Image,
                shadow0Image,
                shoulderBackText,
                chestText,
                upperLimbText,
                lumbarText,
                hipText,
                bodyText,
                bodyLayout,
                shoulderBackRedImage = if (mEntity.key == 117) {
                    mViewBinding.includePracticeSite2New.ivShoulderBackRed
                } else null,
                breastRedImage = if (mEntity.key == 117) {
                    mViewBinding.includePracticeSite2New.ivBreastRed
                } else null,
                upperLimbRedImage = if (mEntity.key == 117) {
                        mViewBinding.includePracticeSite2New.ivUpperLimbRed
                    } else null,
                waistRedImage = if (mEntity.key == 117) {
                    mViewBinding.includePracticeSite2New.ivWaistRed
                } else null,
                hipRedImage = if (mEntity.key == 117) {
                    mViewBinding.includePracticeSite2New.ivHipRed
                } else null,
                shoulderBackSelectRes = if (mEntity.key == 117) R.drawable.ic_shoulder_back_select2_ob2_new else R.drawable.ic_shoulder_back_select2_ob2,
                shoulderBackUnselectRes = if (mEntity.key == 117) R.drawable.ic_shoulder_back_unselect2_ob2_new else R.drawable.ic_shoulder_back_unselect2_ob2,
                breastSelectRes = if (mEntity.key == 117) R.drawable.ic_breast_select2_ob2_new else R.drawable.ic_breast_select2_ob2,
                breastUnselectRes = if (mEntity.key == 117) R.drawable.ic_breast_unselect2_ob2_new else R.drawable.ic_breast_unselect2_ob2,
                upperLimbSelectRes = if (mEntity.key == 117) R.drawable.ic_upper_limb_select2_ob2_new else R.drawable.ic_upper_limb_select2_ob2,
                upperLimbUnselectRes = if (mEntity.key == 117) R.drawable.ic_upper_limb_unselect2_ob2_new else R.drawable.ic_upper_limb_unselect2_ob2,
                waistSelectRes = if (mEntity.key == 117) R.drawable.ic_waist_select2_ob2_new else R.drawable.ic_waist_select2_ob2,
                waistUnselectRes = if (mEntity.key == 117) R.drawable.ic_waist_unselect2_ob2_new else R.drawable.ic_waist_unselect2_ob2,
                hipSelectRes = if (mEntity.key == 117) R.drawable.ic_hip_select2_ob2_new else R.drawable.ic_hip_select2_ob2,
                hipUnselectRes = if (mEntity.key == 117) R.drawable.ic_hip_unselect2_ob2_new else R.drawable.ic_hip_unselect2_ob2,
                bodySelectRes = if (mEntity.key == 117) R.drawable.ic_body_select2_ob2_new else R.drawable.ic_body_select2_ob2,
                bodyUnselectRes = if (mEntity.key == 117) R.drawable.ic_body_unselect2_ob2_new else R.drawable.ic_body_unselect2_ob2
            )
        }
    }

    /**
     * True when every ordinary option is in selectItems; the select-all item is not checked. For
     * an empty optionList, all returns true.
     */
    private fun isAllSelected(): Boolean {
        return optionList.all { mEntity.selectItems.contains(it) }
    }
}
