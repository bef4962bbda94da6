/*
 * Runs the second onboarding questionnaire as a ViewPager2 of OnboardingPage entries. The page
 * list lives in Ob2ViewModel.basicItems, and the adapter shows it. Answers saved in the incoming
 * OldUserObEntity are copied onto every page list before the pager is built. Page moves are driven
 * through vm.loadingLiveData4: true moves forward and false moves back, each after an 800 ms
 * delay. vm.pageProgress tells the activity to splice a branch list (allItems, levelItems,
 * danceItems, shapingItems or happyItems) after the current page, or to jump to a blank page. The
 * top bar, progress indicators and skip button are rebuilt 100 ms after each page is selected.
 */
package com.selvobex.cn.ui.onboarding.ob2

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.rendalor.ui.widget.AttributeView
import com.selvobex.cn.R
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.LoginGate
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ActivityOnboarding2Binding
import com.selvobex.cn.model.OldUserObEntity
import com.selvobex.cn.model.PaymentIntentParams
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.main.widget.NoticePermissionDialog
import com.selvobex.cn.ui.onboarding.OnBoardingActivity
import com.selvobex.cn.ui.onboarding.ob2.base.BaseOb2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.ObUploadEntity
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2Ending2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2EndingViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2ReachViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2WelcomeViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.Ob2Ending2NewViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.Ob2TurnPage5ViewHolder
import com.selvobex.cn.ui.pay.PayViewModel
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.util.CommonUtil
import com.gyf.immersionbar.ImmersionBar
import extensions.dp
import extensions.throttleClick
import extensions.toIntSafely
import kotlin.math.ceil
import logging.ErrorLogger
import cache.CacheStore
import tracking.ActionTracker
import tracking.OnBoardingClickEvent

class OnBoarding2Activity :
    BasicActivity(){

    /**
     * Holds the persisted entry counter, a static callback slot and the intent factory, so they
     * can be reached without an activity instance.
     */
    companion object {

        /**
         * Reads the persisted count of entries into this flow and returns 0 when nothing is
         * stored. onCreate increments it on every normal entry and uses it to pick the welcome
         * text.
         */
        fun getEnterObTimes(): Int {
            return CacheStore.get("enter_ob_times_ob2", Int::class.java) ?: 0
        }

        fun setEnterObTimes(times: Int) {
            CacheStore.put("enter_ob_times_ob2", times)
        }

        /**
         * Kept in the companion object, so it is shared by every instance and outlives any single
         * activity until it is set again.
         */
        private var currentCallback: ObUploadEntity? = null

        fun getCurrentCallback(): ObUploadEntity? {
            return currentCallback
        }

        fun setCurrentCallback(callback: ObUploadEntity?) {
            currentCallback = callback
        }

        /**
         * Builds the launch intent and stores the entity under its class simple name, which is the
         * same key onCreate reads back. If an exception is thrown, it is logged and the intent is
         * still returned, possibly without the extra.
         */
        fun createIntent(context: Context, obEntity: OldUserObEntity): Intent {
            val intent = Intent(context, OnBoarding2Activity::class.java)
            try {
                intent.setExtrasClassLoader(OldUserObEntity::class.java.classLoader)
                intent.putExtra(OldUserObEntity::class.java.simpleName, obEntity)
            } catch (e: Exception) {
                ErrorLogger.log(e.message)
            }
            return intent
        }
    }


    val tag: String = OnBoarding2Activity::class.java.simpleName

    lateinit var binding: ActivityOnboarding2Binding

    /**
     * The adapter, the page callbacks and onCreate all read and write shared questionnaire state
     * through this view model.
     */
    val vm: Ob2ViewModel by viewModels()

    private val payViewModel: PayViewModel by viewModels()

    /**
     * Created lazily on first access in setupViewPager. It reads both view models and this
     * activity.
     */
    val adapter: Ob2PagerAdapter by lazy {
        Ob2PagerAdapter(vm, payViewModel, this)
    }

    /**
     * Collects the turn-page, reach and ending holders seen in onPageSelected, with no duplicates,
     * so that onDestroy can call onReset on each of them.
     */
    val viewHolders: ArrayList<BaseOb2ViewHolder<*>> = ArrayList()

    /**
     * Decided once in onCreate from the ob source and the entity flags. updateTopBar only shows
     * the skip button when this is true.
     */
    var skipEnabled = false
        private set

    /**
     * Kept so that refresh can detach and reattach the same callback around a list swap.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Timestamp of the last accepted loadingLiveData4 emission, used for the 1000 ms throttle in
     * observeLifecycle.
     */
    private var lastClickTime = 0L

    /**
     * Builds a label from the category, origin key and key of the selected page. Unknown
     * categories, including the -1 passed when no holder is found, get "UNKNOWN".
     */
    private fun showDebugHint(category: Int, originKey: String, key: Int) {
        val name = when (category) {
            1 -> "减重Ob"
            2 -> "体态ob"
            3 -> "学舞蹈ob"
            4 -> "塑形ob"
            5 -> "开心ob"
            6 -> "增值ob"
            else -> "UNKNOWN"
        }
        // The view is set to GONE before its text is written, so the text stays hidden.
        binding.tvHintDebug.visibility = View.GONE
        binding.tvHintDebug.text =
            "$name, \n $originKey, $key"
    }

    /**
     * Draws the four-step indicator for the page at position. It uses vm.selectedKeys for the
     * icons and the page's partIndex for how far the highlight reaches. Positions outside
     * basicItems are ignored.
     */
    fun updateProgressIndicator(position: Int) {
        if (position >= vm.basicItems.size) return
        if (position < 0) return
        val inProgram = binding.inProgram

        val activeColor = ContextCompat.getColor(this, R.color.color_B8F25C)
        val inactiveColor = ContextCompat.getColor(this, R.color.color_E2E3E1)
        // Every line and circle is reset to inactive first, so that moving back un-highlights the
        // later steps.
        inProgram.viewLine1.setBackgroundColor(inactiveColor)
        inProgram.viewLine2.setBackgroundColor(inactiveColor)
        inProgram.viewLine3.setBackgroundColor(inactiveColor)
        inProgram.viewLine4.setBackgroundColor(inactiveColor)
        inProgram.viewLine5.setBackgroundColor(inactiveColor)
        inProgram.viewLine6.setBackgroundColor(inactiveColor)
        setStrokeColor(inProgram.viewCircle1, inactiveColor)
        setStrokeColor(inProgram.viewCircle2, inactiveColor)
        setStrokeColor(inProgram.viewCircle3, inactiveColor)
        setStrokeColor(inProgram.viewCircle4, inactiveColor)

        // The number of visible icon groups follows the number of selected keys. Only the first
        // four are shown, and none are shown when the list is empty.
        if (vm.selectedKeys.size == 1) {
            inProgram.ivPart1.setImageResource(translateBodyPartIcon(vm.selectedKeys[0]))
            inProgram.group1.visibility = View.VISIBLE
            inProgram.group2.visibility = View.GONE
            inProgram.group3.visibility = View.GONE
            inProgram.group4.visibility = View.GONE
        } else if (vm.selectedKeys.size == 2) {
            // Only the two-key case is applied after 100 ms. The other cases apply at once.
            inProgram.root.postDelayed({
                inProgram.ivPart1.setImageResource(translateBodyPartIcon(vm.selectedKeys[0]))
                inProgram.ivPart2.setImageResource(translateBodyPartIcon(vm.selectedKeys[1]))
                inProgram.group1.visibility = View.VISIBLE
                inProgram.group2.visibility = View.VISIBLE
                inProgram.group3.visibility = View.GONE
                inProgram.group4.visibility = View.GONE
            }, 100L)
        } else if (vm.selectedKeys.size == 3) {
            inProgram.ivPart1.setImageResource(translateBodyPartIcon(vm.selectedKeys[0]))
            inProgram.ivPart2.setImageResource(translateBodyPartIcon(vm.selectedKeys[1]))
            inProgram.ivPart3.setImageResource(translateBodyPartIcon(vm.selectedKeys[2]))
            inProgram.group1.visibility = View.VISIBLE
            inProgram.group2.visibility = View.VISIBLE
            inProgram.group3.visibility = View.VISIBLE
            inProgram.group4.visibility = View.GONE
        } else if (vm.selectedKeys.size >= 4) {
            inProgram.ivPart1.setImageResource(translateBodyPartIcon(vm.selectedKeys[0]))
            inProgram.ivPart2.setImageResource(translateBodyPartIcon(vm.selectedKeys[1]))
            inProgram.ivPart3.setImageResource(translateBodyPartIcon(vm.selectedKeys[2]))
            inProgram.ivPart4.setImageResource(translateBodyPartIcon(vm.selectedKeys[3]))
            inProgram.group1.visibility = View.VISIBLE
            inProgram.group2.visibility = View.VISIBLE
            inProgram.group3.visibility = View.VISIBLE
            inProgram.group4.visibility = View.VISIBLE
        } else {
            inProgram.group1.visibility = View.GONE
            inProgram.group2.visibility = View.GONE
            inProgram.group3.visibility = View.GONE
            inProgram.group4.visibility = View.GONE
        }
        val currentEntity = vm.basicItems[position]
        if (currentEntity.partIndex >= 1 ) {
            setStrokeColor(inProgram.viewCircle1, activeColor)
            inProgram.viewLine1.setBackgroundColor(activeColor)
        }
        if (currentEntity.partIndex >= 2 ) {
            setStrokeColor(inProgram.viewCircle2, activeColor)
            inProgram.viewLine2.setBackgroundColor(activeColor)
            inProgram.viewLine3.setBackgroundColor(activeColor)
        }
        if (currentEntity.partIndex >= 3 ) {
            setStrokeColor(inProgram.viewCircle3, activeColor)
            inProgram.viewLine4.setBackgroundColor(activeColor)
            inProgram.viewLine5.setBackgroundColor(activeColor)
        }
        if (currentEntity.partIndex >= 4 ) {
            setStrokeColor(inProgram.viewCircle4, activeColor)
            inProgram.viewLine6.setBackgroundColor(activeColor)
        }
        // partIndex is 1-based, so partIndex 2 reads selectedKeys[1]. partIndex 0 gives -1, which
        // fails the indices check and keeps the current title.
        val index = currentEntity.partIndex - 1
        if (index in vm.selectedKeys.indices) {
            val hurtPartTitle = vm.translateHurtPart(vm.selectedKeys[index])
            if (hurtPartTitle.isNotEmpty()) {
                binding.tvTitle.text = hurtPartTitle
            }
        }

    }

    /**
     * Maps a transition origin key to its step icon. Any key not listed, including bodyData's
     * neighbours, falls back to ic_ob2_about_me2.
     */
    fun translateBodyPartIcon(key: String): Int {
        return when (key) {
            "transitionHabitsChanged",
            "transitionBody",
            "transitionBody2" -> R.drawable.ic_ob2_body

            "transitionTarget",
            "transitionGoalsNeedAdjusted" -> R.drawable.ic_ob2_target

            "transitionAboutYou",
            "transitionPracticePreferences",
            "transitionAboutYou2" -> R.drawable.ic_ob2_about_me

            "bodyData" -> R.drawable.ic_ob2_target2

            else -> R.drawable.ic_ob2_about_me2
        }
    }

    /**
     * Draws the three-segment indicator used in the value-add flow, where each segment stands for
     * two pages.
     */
    fun updateProgressLines(position: Int) {
        val inProgram2 = binding.inProgram2

        // Rounds up half the page count. For example, 5 pages give ceil(2.5) = 3 segments. A
        // result of 0 or more than 3 matches no branch and leaves visibility unchanged.
        val itemCount = ceil(vm.basicItems.size / 2.0).toInt()
        when (itemCount) {
            1 -> {
                inProgram2.viewLine1.visibility = View.VISIBLE
                inProgram2.viewLine2.visibility = View.GONE
                inProgram2.viewLine3.visibility = View.GONE
            }

            2 -> {
                inProgram2.viewLine1.visibility = View.VISIBLE
                inProgram2.viewLine2.visibility = View.VISIBLE
                inProgram2.viewLine3.visibility = View.GONE
            }

            3 -> {
                inProgram2.viewLine1.visibility = View.VISIBLE
                inProgram2.viewLine2.visibility = View.VISIBLE
                inProgram2.viewLine3.visibility = View.VISIBLE
            }
        }
        val highlightColor = ContextCompat.getColor(this, R.color.color_CCF27C)
        val normalColor = ContextCompat.getColor(this, R.color.color_E4E4E4)
        // The position is measured in pairs: 0 to 1 lights one segment, 2 to 3 light two, and 4 or
        // more light all three.
        when {
            position < 2 -> {
                inProgram2.viewLine1.setGradientColor(highlightColor)
                inProgram2.viewLine2.setGradientColor(normalColor)
                inProgram2.viewLine3.setGradientColor(normalColor)
            }

            position < 4 -> {
                inProgram2.viewLine1.setGradientColor(highlightColor)
                inProgram2.viewLine2.setGradientColor(highlightColor)
                inProgram2.viewLine3.setGradientColor(normalColor)
            }

            else -> {
                inProgram2.viewLine1.setGradientColor(highlightColor)
                inProgram2.viewLine2.setGradientColor(highlightColor)
                inProgram2.viewLine3.setGradientColor(highlightColor)
            }
        }

    }

    /**
     * Recolours the view's background fill only when it is a GradientDrawable. Any other
     * background is left as it is.
     */
    private fun View.setGradientColor(color: Int) {
        val gradientDrawable = this.background
        if (gradientDrawable is GradientDrawable) {
            gradientDrawable.setColor(color)
        }

    }

    /**
     * Sets a 4 dp stroke in the given colour when the circle's background is a GradientDrawable,
     * and otherwise does nothing.
     */
    fun setStrokeColor(viewCircle: AttributeView, color: Int) {
        if (viewCircle.background is GradientDrawable) {
            val drawable = viewCircle.background as GradientDrawable
            drawable.setStroke(dp(4), color)
        }
    }

    /**
     * Copies a returning user's stored answers from obEntity.bodyInfo into view-model fields, and
     * preselects the matching items on each page of the given list. A value of 0 or an empty
     * string means there is no stored answer and the default is kept. onCreate calls this once per
     * page list.
     */
    private fun applyUserInfo(pageEntities: ArrayList<OnboardingPage>) {
        if(vm.obEntity.bodyInfo.age!=0){
            vm.age = vm.obEntity.bodyInfo.age
        }
        if(vm.obEntity.bodyInfo.height!=0){
            vm.goalIndex = vm.obEntity.bodyInfo.height
        }
        // The stored weight goes into bodyTypeIndex. If no goal weight is stored, a target is
        // derived as weight minus 5, with a floor of 30. For example, 70 gives 65 and 32 gives 30.
        if(vm.obEntity.bodyInfo.weight!=0){
            vm.bodyTypeIndex = vm.obEntity.bodyInfo.weight
            if(vm.obEntity.bodyInfo.goalWeight==0){
                vm.targetWeight = (vm.bodyTypeIndex - 5).coerceAtLeast(30)
            }
        }
        // toIntSafely is used, so a malformed string does not throw here.
        if (!TextUtils.isEmpty(vm.obEntity.bodyInfo.bodyType)) {
            vm.bodyTypeCurrent = vm.obEntity.bodyInfo.bodyType.toIntSafely()
        }
        // Each page goes through an else-if chain, so it takes at most one stored answer, even if
        // its key predicates would match more than one.
        pageEntities.forEach {
            // A gender of 1 selects the manItems options, and any other value uses items. Stored
            // answers are matched against the list actually shown.
            val baseItems =
                if (vm.obEntity.bodyInfo.gender == 1) it.manItems else it.items
            // This answer is matched by item value. On a match it also fills the power type fields
            // of the upload entity.
            if (it.isKey2Or48Or86() && !TextUtils.isEmpty(vm.obEntity.bodyInfo.powerType)) {
                val realItem =
                    baseItems.find { item -> TextUtils.equals(item.value, vm.obEntity.bodyInfo.powerType) }
                realItem?.let { realItem ->
                    vm.uploadEntity.powerType = realItem.value
                    vm.uploadEntity.powerTypeStr = realItem.title
                    it.selectItems.clear()
                    it.selectItems.add(realItem)
                }
            } else if (it.isKey3Or41Or49Or100Or117() && !TextUtils.isEmpty(vm.obEntity.bodyInfo.bodyPart)) {
                // Body parts are stored comma-separated and matched by item title, not by value.
                // Names with no matching option are dropped, and the page is left empty if none
                // match.
                val selectBodyParts = vm.obEntity.bodyInfo.bodyPart.split(",")
                if (selectBodyParts.isNotEmpty()) {
                    it.selectItems.clear()
                    selectBodyParts.forEach { selectedParts ->
                        baseItems.find { item -> TextUtils.equals(item.title, selectedParts) }
                            ?.let { realItem -> it.selectItems.add(realItem) }
                    }
                }
            } else if(it.isKey7Or104Or156() && vm.obEntity.bodyInfo.goalWeight!=0){
                // A stored goal weight overrides the target derived from the current weight above.
                vm.targetWeight = vm.obEntity.bodyInfo.goalWeight
            } else if (it.isKey9Or36Or68Or106() && !TextUtils.isEmpty(vm.obEntity.bodyInfo.goalBodyType)) {
                // A non-numeric stored value falls back to 2.
                val oxygenState =
                    vm.obEntity.bodyInfo.goalBodyType.toIntOrNull() ?: 2
                vm.oxygenState = oxygenState
            } else if (it.isKey15Or121Or158() && !TextUtils.isEmpty(vm.obEntity.bodyInfo.frequency)) {
                // The stored frequency is 1-based. "3" selects baseItems[2], while a non-numeric
                // value gives -2 and selects nothing.
                val index = (vm.obEntity.bodyInfo.frequency.toIntOrNull() ?: -1) - 1
                if (index >= 0 && index < baseItems.size) {
                    baseItems[index].let { realItem ->
                        it.selectItems.clear()
                        it.selectItems.add(realItem)
                    }
                }
            } else if (it.isKey16Or159() && !TextUtils.isEmpty(vm.obEntity.bodyInfo.runState)) {
                // The run state uses the same 1-based mapping as frequency. Out-of-range values
                // leave the page untouched.
                val index = (vm.obEntity.bodyInfo.runState.toIntOrNull() ?: -1) - 1
                if (index >= 0 && index < baseItems.size) {
                    baseItems[index].let { realItem ->
                        it.selectItems.clear()
                        it.selectItems.add(realItem)
                    }
                }
            } else if (it.isKey12() && !TextUtils.isEmpty(vm.obEntity.bodyInfo.hurtBodyPart)) {
                // Hurt body parts are matched by item value, unlike bodyPart above, which is
                // matched by title.
                val selectBodyParts = vm.obEntity.bodyInfo.hurtBodyPart.split(",")
                if (selectBodyParts.isNotEmpty()) {
                    it.selectItems.clear()
                    selectBodyParts.forEach { selectedParts ->
                        baseItems.find { item -> TextUtils.equals(item.value, selectedParts) }
                            ?.let { realItem -> it.selectItems.add(realItem) }
                    }
                }
            } else if (it.isKey17() && !TextUtils.isEmpty(vm.obEntity.bodyInfo.danceLevel)) {
                // The dance level is offset by 2. "2" selects baseItems[0], while "1" gives -1 and
                // is ignored.
                val index = (vm.obEntity.bodyInfo.danceLevel.toIntOrNull() ?: -1) - 2
                if (index >= 0 && index < baseItems.size) {
                    baseItems[index].let { realItem ->
                        it.selectItems.clear()
                        it.selectItems.add(realItem)
                    }
                }
            } else if (it.isKey18() && !TextUtils.isEmpty(vm.obEntity.bodyInfo.danceVariety)) {
                val selectBodyParts = vm.obEntity.bodyInfo.danceVariety.split(",")
                if (selectBodyParts.isNotEmpty()) {
                    it.selectItems.clear()
                    selectBodyParts.forEach { selectedParts ->
                        baseItems.find { item -> TextUtils.equals(item.value, selectedParts) }
                            ?.let { realItem -> it.selectItems.add(realItem) }
                    }
                    // Restored dance varieties are written back sorted by numeric value. For
                    // example, stored "3,1" becomes "1,3" in currentQuestion.
                    if (it.selectItems.isNotEmpty()) {
                        val pageSelected =
                            it.selectItems.sortedBy { item -> item.value.toIntSafely() }
                        vm.currentQuestion.danceVariety = pageSelected.joinToString(",") { item -> item.value }
                    }
                }
            } else if (it.isKey19() && !TextUtils.isEmpty(vm.obEntity.bodyInfo.practiceLevel)) {
                val realItem =
                    baseItems.find { item -> TextUtils.equals(item.value, vm.obEntity.bodyInfo.practiceLevel) }
                realItem?.let { realItem ->
                    it.selectItems.clear()
                    it.selectItems.add(realItem)
                }
            } else if (it.isKey109Or160() && !TextUtils.isEmpty(vm.obEntity.bodyInfo.danceDuration)) {
                val realItem =
                    baseItems.find { item -> TextUtils.equals(item.value, vm.obEntity.bodyInfo.danceDuration) }
                realItem?.let { realItem ->
                    it.selectItems.clear()
                    it.selectItems.add(realItem)
                }
            } else if (it.isKey165() && !TextUtils.isEmpty(vm.obEntity.bodyInfo.obHesitationReason)) {
                val realItem =
                    baseItems.find { item -> TextUtils.equals(item.value, vm.obEntity.bodyInfo.obHesitationReason) }
                realItem?.let { realItem ->
                    it.selectItems.clear()
                    it.selectItems.add(realItem)
                    // The hesitation reason is also copied into the upload entity, so it is sent
                    // even if the page is never revisited.
                    vm.uploadEntity.theReasonWhyHesitated = realItem.value
                }
            }
        }

    }

    /**
     * Wires the adapter and the page callback to the pager. It must run after applyUserInfo so the
     * first bind already sees the restored selections.
     */
    private fun setupViewPager() {
        val binding = this.binding
        // Swiping is disabled, so pages only change through setCurrentItem calls in this class.
        binding.viewPager.isUserInputEnabled = false
        adapter.setHasStableIds(true)
        binding.viewPager.adapter = adapter
        // Keeps as many pages bound on each side as there are pages at setup time. This lets
        // findViewHolderForAdapterPosition return holders for neighbouring pages.
        binding.viewPager.offscreenPageLimit = vm.basicItems.size
        adapter.replaceAll(vm.basicItems)
        // On each page change: record the index, notify the holder, collect holders for reset, and
        // schedule the top bar update.
        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.d(tag, "refresh onPageSelected: position $position")
                vm.currentIndex = position
                // ViewPager2's first child is its internal RecyclerView. The holder is looked up
                // there and is null if the page is not bound yet.
                val recyclerView = binding.viewPager[0] as RecyclerView
                val currentViewHolder = recyclerView.findViewHolderForAdapterPosition(position)
                val baseOb2ViewHolder = currentViewHolder as? BaseOb2ViewHolder<*>
                baseOb2ViewHolder?.onSelected()
                // Delayed by 100 ms so the toolbar is updated after the page has settled.
                binding.toolbar.postDelayed({
                    updateTopBar(baseOb2ViewHolder, binding, position)
                }, 100L)
                // Only these holder types are kept for onReset in onDestroy. The contains check
                // stops repeat visits from adding the same holder twice.
                if ((baseOb2ViewHolder is Ob2TurnPage5ViewHolder || baseOb2ViewHolder is Ob2ReachViewHolder) && viewHolders.contains(
                        baseOb2ViewHolder
                    ).not()
                ) {
                    viewHolders.add(baseOb2ViewHolder)
                }
                if ((baseOb2ViewHolder is Ob2EndingViewHolder || baseOb2ViewHolder is Ob2Ending2ViewHolder || baseOb2ViewHolder is Ob2Ending2NewViewHolder) && viewHolders.contains(
                        baseOb2ViewHolder
                    ).not()
                ) {
                    viewHolders.add(baseOb2ViewHolder)
                }
                showDebugHint(
                    baseOb2ViewHolder?.entity?.obCategory ?: -1,
                    baseOb2ViewHolder?.entity?.originKey ?: "",
                    baseOb2ViewHolder?.entity?.key ?: -1
                )
            }
        }
        // Stored so that refresh can detach and reattach this exact instance.
        this.pageChangeCallback = pageChangeCallback
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Returns null instead of 0, so click events carry no step when vm.stepCount is unset.
     */
    private fun currentStepOrNull(): Int? {
        return vm.stepCount.takeIf { it != 0 }
    }

    // Keeps the current list up to the matching page, then appends the
    // chosen branch's pages after its own matching page.
    private fun applyStepSelection(
        selectedIndex: Int,
        selectedPages: List<OnboardingPage>,
        skipQuestion: (OnboardingPage) -> Boolean,
        nextQuestionScene: Int
    ) {
        // Finds the anchor page in both lists using the same predicate. If either list lacks it,
        // no splice happens and the flow just moves forward.
        val sectorIndex = vm.basicItems.indexOfFirst(skipQuestion)
        val selectedPageIndex = selectedPages.indexOfFirst(skipQuestion)
        if (sectorIndex == -1 || selectedPageIndex == -1) {
            vm.loadingLiveData4.value = true
            return
        }

        // Trace: current [A, B, C*, D] and branch [X, C*, Y, Z] give [A, B, C*, Y, Z]. Pages after
        // the anchor in the current list are dropped.
        val mergedList = ArrayList<OnboardingPage>()
        vm.basicItems.forEachIndexed { index, entity ->
            if (index <= sectorIndex) {
                mergedList.add(entity)
            }
        }
        // Branch pages already present by key are skipped. Because of isSameEntity, a second turn
        // page is skipped too.
        selectedPages.forEachIndexed { index, entity ->
            if (index > selectedPageIndex && mergedList.none { isSameEntity(it, entity) }) {
                mergedList.add(entity)
            }
        }

        // Recomputes the step keys: up to four pages that need a transition are recorded in order.
        // Each page's partIndex is the count reached so far, for example 0, 1, 1, 2.
        vm.selectedKeys.clear()
        var progress = 0
        mergedList.forEach { entity ->
            if (entity.needsTransition(vm.isHurtChecked) && progress < 4) {
                progress++
                vm.selectedKeys.add(entity.originKey)

            }
            entity.partIndex = progress
        }
        // Replace the list in place, since the adapter and other code keep reading
        // vm.basicItems.
        vm.basicItems.clear()
        vm.basicItems.addAll(mergedList)

        // Pushes the new list to the adapter while the page callback is detached.
        refresh(selectedIndex)

        // Records which branch is active. Across the calls in onStepChanged, allItems maps to 1,
        // levelItems to 2, danceItems to 3, shapingItems to 4 and happyItems to 5.
        vm.sportStateIndex = nextQuestionScene

        // Moves on to the page after the current one, which is now the first spliced page.
        vm.loadingLiveData4.value = true
    }

    /**
     * Anchor predicate for branches spliced at the skip page.
     */
    private fun isSkipPage(entity: OnboardingPage): Boolean = vm.isSkipEntity(entity)

    /**
     * Anchor predicate for branches spliced at the page matching isKey7Or104Or156.
     */
    private fun isSelectedPage(entity: OnboardingPage): Boolean = entity.isKey7Or104Or156()

    /**
     * Moves one page. A true skip goes to the next page and false goes to the previous one.
     * Nothing happens if the target is out of range or its holder is not bound, and a welcome page
     * is only entered when moving forward.
     */
    private fun handleForward(activity: OnBoarding2Activity, skip: Boolean) {
        val currentIndex = activity.binding.viewPager.currentItem
        val newIndex = if (skip) currentIndex + 1 else currentIndex - 1
        if (newIndex < 0 || newIndex >= activity.vm.basicItems.size) return
        val recyclerView = activity.binding.viewPager[0] as RecyclerView
        val newPageEntity =
            (recyclerView.findViewHolderForAdapterPosition(newIndex)) as? BaseOb2ViewHolder<*>
        if (newPageEntity != null) {
            when (newPageEntity) {
                is Ob2WelcomeViewHolder -> {
                    if (skip) {
                        activity.binding.viewPager.setCurrentItem(newIndex, true)
                    }
                }

                else -> {
                    activity.binding.viewPager.setCurrentItem(newIndex, true)
                }
            }
        }
    }

    /**
     * Moves back to the nearest earlier page that is not full-screen. The neighbouring page is
     * only used for the range and welcome-page checks.
     */
    private fun handleBack(activity: OnBoarding2Activity, skip: Boolean) {
        // For example, from page 5, with pages 4 and 3 full-screen, the target is 2.
        val currentForward = activity.getPreviousIndex(activity.binding.viewPager.currentItem)
        val currentIndex = activity.binding.viewPager.currentItem
        val newIndex = if (skip) currentIndex + 1 else currentIndex - 1
        if (newIndex < 0 || newIndex >= activity.vm.basicItems.size) return
        val recyclerView = activity.binding.viewPager[0] as RecyclerView
        val newPageEntity =
            (recyclerView.findViewHolderForAdapterPosition(newIndex)) as? BaseOb2ViewHolder<*>
        // The target must be in range. getPreviousIndex can return -1 when every earlier page is
        // full-screen.
        if (newPageEntity != null && currentForward >= 0 && currentForward < activity.vm.basicItems.size) {
            when (newPageEntity) {
                is Ob2WelcomeViewHolder -> {
                    if (skip) {
                        activity.binding.viewPager.setCurrentItem(currentForward, true)
                    }
                }

                else -> {
                    activity.binding.viewPager.setCurrentItem(currentForward, true)
                }
            }
        }
    }

    /**
     * Jumps without animation. onBackPressed uses it to return straight to a keyed page.
     */
    private fun handleBackTo(activity: OnBoarding2Activity, targetIndex: Int) {
        activity.binding.viewPager.setCurrentItem(targetIndex, false)
    }

    /**
     * Registers the observers that finish the activity, turn loadingLiveData4 into page moves, and
     * dispatch step changes.
     */
    private fun observeLifecycle() {
        // Any emission, whatever its value, finishes the activity.
        vm.submitLoadingLiveData.observe(this) {
            finish()
        }
        // A true value moves forward and false moves back. Emissions within 1000 ms of the last
        // accepted one are dropped whichever way they point, so two quick calls move only one
        // page.
        vm.loadingLiveData4.observe(this) {
            if (System.currentTimeMillis() - lastClickTime < 1000L) {
                return@observe
            } else {
                lastClickTime = System.currentTimeMillis()
            }
            if (it) {
                binding.viewPager.postDelayed({
                    handleForwardInternal(this, true)
                }, 800L)
            } else {
                // The view model's copy job is cancelled before going back.
                vm.copyJob?.cancel()
                binding.viewPager.postDelayed({
                    handleBack(this, false)
                }, 800L)
            }
        }
        // Each step type from the view model is handled by onStepChanged.
        vm.pageProgress.observe(this) {
            onStepChanged(it)
        }

    }

    /**
     * Dispatches a step type. Types 1 to 10 splice a branch list after its anchor page. Types 11,
     * 13 and 14 jump to a blank page when hurt is checked, and type 12 rebuilds the list for the
     * chosen goal. Every fallback and any exception sets loadingLiveData4 to true, so the flow
     * never stalls.
     */
    private fun onStepChanged(type: Int?) {
        try {
            when (type) {
                // The odd and even types pair a branch list with either isSelectedPage or
                // isSkipPage as the anchor. An empty branch just moves forward.
                1 -> {
                    if (vm.levelItems.isEmpty()) {
                        vm.loadingLiveData4.value = true
                        return
                    }
                    applyStepSelection(
                        1,
                        vm.levelItems,
                        ::isSelectedPage,
                        2
                    )
                }
                2 -> {
                    if (vm.allItems.isEmpty()) {
                        vm.loadingLiveData4.value = true
                        return
                    }
                    applyStepSelection(
                        2,
                        vm.allItems,
                        ::isSkipPage,
                        1
                    )
                }
                3 -> {
                    if (vm.allItems.isEmpty()) {
                        vm.loadingLiveData4.value = true
                        return
                    }
                    applyStepSelection(
                        3,
                        vm.allItems,
                        ::isSelectedPage,
                        1
                    )
                }
                4 -> {
                    if (vm.levelItems.isEmpty()) {
                        vm.loadingLiveData4.value = true
                        return
                    }
                    applyStepSelection(
                        4,
                        vm.levelItems,
                        ::isSkipPage,
                        2
                    )
                }
                5 -> {
                    if (vm.danceItems.isEmpty()) {
                        vm.loadingLiveData4.value = true
                        return
                    }
                    applyStepSelection(
                        5,
                        vm.danceItems,
                        ::isSelectedPage,
                        3
                    )
                }
                6 -> {
                    if (vm.danceItems.isEmpty()) {
                        vm.loadingLiveData4.value = true
                        return
                    }
                    applyStepSelection(
                        6,
                        vm.danceItems,
                        ::isSkipPage,
                        3
                    )
                }
                7 -> {
                    if (vm.shapingItems.isEmpty()) {
                        vm.loadingLiveData4.value = true
                        return
                    }
                    applyStepSelection(
                        7,
                        vm.shapingItems,
                        ::isSkipPage,
                        4
                    )
                }
                8 -> {
                    if (vm.shapingItems.isEmpty()) {
                        vm.loadingLiveData4.value = true
                        return
                    }
                    applyStepSelection(
                        8,
                        vm.shapingItems,
                        ::isSelectedPage,
                        4
                    )
                }
                9 -> {
                    if (vm.happyItems.isEmpty()) {
                        vm.loadingLiveData4.value = true
                        return
                    }
                    applyStepSelection(
                        9,
                        vm.happyItems,
                        ::isSelectedPage,
                        5
                    )
                }
                10 -> {
                    if (vm.happyItems.isEmpty()) {
                        vm.loadingLiveData4.value = true
                        return
                    }
                    applyStepSelection(
                        10,
                        vm.happyItems,
                        ::isSkipPage,
                        5
                    )
                }
                // With hurt checked, this jumps to the blankTransitionBodyData page. Otherwise it
                // reloads the user selections, refreshes the adapter and moves forward.
                11 -> {
                    if (vm.isHurtChecked) {
                        val page = vm.basicItems.firstOrNull {
                            it.blankPageKey == "blankTransitionBodyData"
                        }
                        val index = vm.basicItems.indexOf(page)
                        if (page != null && index >= 0 && index < vm.basicItems.size) {
                            binding.viewPager.setCurrentItem(index, false)
                            return
                        }
                        vm.loadingLiveData4.value = true
                        return
                    }
                    vm.loadUserSelect()
                    refresh(11)
                    vm.loadingLiveData4.value = true
                }
                // Applies only when hurt is checked. It picks the branch for the chosen power
                // type, splices that branch's pages after the current page, and lands on the
                // blankGoalsNeedAdjusted page.
                12 -> {
                    if (!vm.isHurtChecked) {
                        vm.loadingLiveData4.value = true
                        return
                    }
                    val targetType = vm.uploadEntity.powerType
                    // practiceFlag is true when the view model is adjusted or the practice period
                    // index is 2.
                    val practiceFlag = vm.isAdjusted || vm.practicePeriodIndex == 2
                    // Trace: a non-first gender with practiceFlag set and sportLevelIndex false
                    // uses allItems. For type "1", it uses shapingItems only when both
                    // sportLevelIndex and practiceFlag are true.
                    val targetPages = if (vm.isNotFirstGender() && practiceFlag && !vm.sportLevelIndex) {
                        vm.allItems
                    } else if (vm.isNotFirstGender()) {
                        when (targetType) {
                            "1" -> if (vm.sportLevelIndex && practiceFlag) vm.shapingItems else vm.allItems
                            "2" -> vm.levelItems
                            "4" -> vm.danceItems
                            "7" -> vm.happyItems
                            else -> vm.allItems
                        }
                    } else {
                        vm.allItems
                    }
                    if (!targetPages.isNullOrEmpty()) {
                        val currentItem = binding.viewPager.currentItem
                        // The current position is the anchor here. The branch's
                        // transitionGoalsNeedAdjusted page marks where its own pages start.
                        val adjustPage = targetPages.firstOrNull {
                            it.originKey == "transitionGoalsNeedAdjusted"
                        }
                        val adjustIndex = targetPages.indexOf(adjustPage)
                        if (currentItem == -1 || adjustIndex == -1) {
                            vm.loadingLiveData4.value = true
                            return
                        }
                        // Same merge and progress count as in applyStepSelection, but cut at the
                        // current page instead of at a matched anchor.
                        val mergedList = ArrayList<OnboardingPage>()
                        vm.basicItems.forEachIndexed { index, entity ->
                            if (index <= currentItem) {
                                mergedList.add(entity)
                            }
                        }
                        targetPages.forEachIndexed { index, entity ->
                            if (index > adjustIndex && mergedList.none { isSameEntity(it, entity) }) {
                                mergedList.add(entity)
                            }
                        }
                        vm.selectedKeys.clear()
                        var progress = 0
                        mergedList.forEach { entity ->
                            if (entity.needsTransition(vm.isHurtChecked) && progress < 4) {
                                progress++
                                vm.selectedKeys.add(entity.originKey)
                            }
                            entity.partIndex = progress
                        }
                        vm.basicItems.clear()
                        vm.basicItems.addAll(mergedList)
                        refresh(12)
                        // The condition reduces to: a non-first gender, and either practiceFlag
                        // false or sportLevelIndex true. For example, gender not first with
                        // practiceFlag true and sportLevelIndex false gives 1, matching allItems
                        // above.
                        vm.sportStateIndex = if ((!vm.isNotFirstGender() || !practiceFlag || vm.sportLevelIndex) && vm.isNotFirstGender()) {
                                when (targetType) {
                                    "1" -> if (vm.sportLevelIndex && practiceFlag) 4 else 1
                                    "2" -> if (vm.levelItems.isNotEmpty()) 2 else 1
                                    "4" -> if (vm.danceItems.isNotEmpty()) 3 else 1
                                    "7" -> if (vm.happyItems.isNotEmpty()) 5 else 1
                                    else -> 1
                                }
                            } else {
                                1
                            }
                        // The lookup runs on the new list. The jump waits 100 ms for the adapter
                        // update, and falls back to moving forward if the page is missing.
                        val blankPage = vm.basicItems.firstOrNull {
                            it.blankPageKey == "blankGoalsNeedAdjusted"
                        }
                        val blankIndex = vm.basicItems.indexOf(blankPage)
                        binding.viewPager.postDelayed({
                            scrollToPageForObserver(blankPage, blankIndex)
                        }, 100L)
                        return
                    }
                    // No branch list is available, so the blank page is looked up in the current
                    // list.
                    val blankPage = vm.basicItems.firstOrNull {
                        it.blankPageKey == "blankGoalsNeedAdjusted"
                    }
                    val blankIndex = vm.basicItems.indexOf(blankPage)
                    if (blankPage != null && blankIndex >= 0 && blankIndex < vm.basicItems.size) {
                        binding.viewPager.setCurrentItem(blankIndex, false)
                    } else {
                        vm.loadingLiveData4.value = true
                    }
                }
                // Same pattern as type 11, with a different blank page key, and it just moves
                // forward when hurt is not checked.
                13 -> {
                    if (vm.isHurtChecked) {
                        val page = vm.basicItems.firstOrNull {
                            it.blankPageKey == "blankHabitsChanged"
                        }
                        val index = vm.basicItems.indexOf(page)
                        if (page != null && index >= 0 && index < vm.basicItems.size) {
                            binding.viewPager.setCurrentItem(index, false)
                            return
                        }
                        vm.loadingLiveData4.value = true
                        return
                    }
                    vm.loadingLiveData4.value = true
                }
                14 -> {
                    if (vm.isHurtChecked) {
                        val page = vm.basicItems.firstOrNull {
                            it.blankPageKey == "blankPracticePreferences"
                        }
                        val index = vm.basicItems.indexOf(page)
                        if (page != null && index >= 0 && index < vm.basicItems.size) {
                            binding.viewPager.setCurrentItem(index, false)
                            return
                        }
                        vm.loadingLiveData4.value = true
                        return
                    }
                    vm.loadingLiveData4.value = true
                }
                else -> {
                    // Unknown types, including null, just move forward.
                    vm.loadingLiveData4.value = true
                }
            }

        } catch (e: Exception) {
            // Any exception while rebuilding moves the flow forward and is logged.
            vm.loadingLiveData4.value = true
            ErrorLogger.log(e)
        }
    }

    /**
     * Pages match when their keys are equal, and any two turn pages count as the same page.
     */
    private fun isSameEntity(entity1: OnboardingPage, entity2: OnboardingPage): Boolean {
        return if (entity1.key == entity2.key) {
            true
        } else if (entity1.isTurnPage() && entity2.isTurnPage()) {
            true
        } else (false)
    }

    /**
     * Jumps without animation when the page exists in range, and otherwise moves forward.
     */
    private fun scrollToPageForObserver(page: OnboardingPage?, index: Int) {
        if (page != null && index >= 0 && index < vm.basicItems.size) {
            binding.viewPager.setCurrentItem(index, false)
            return
        }

        vm.loadingLiveData4.value = true
    }

    /**
     * Runs before every forward move. If adjusted, it starts the interrupt screen once, guarded by
     * vm.isFinished. Otherwise it asks the view model to fetch the tag for the current page. Then
     * it moves forward.
     */
    private fun handleForwardInternal(
        activity: OnBoarding2Activity,
        forward: Boolean
    ) {
        if (vm.isAdjusted) {
            if (!vm.isFinished) {
                startActivity(Ob2TiktokInterruptActivity.createIntent(activity))
                vm.isFinished = true
            }
        } else {
            vm.getUserTiktokTag(binding.viewPager.currentItem)
        }
        handleForward(activity, forward)
    }

    /**
     * Setup order matters. The entity is read first, then the page lists are built, stored answers
     * are applied, and only then are the views, observers and pager wired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboarding2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // A failed read keeps whatever obEntity the view model already holds.
        try {
            intent.setExtrasClassLoader(OldUserObEntity::class.java.classLoader)
            vm.obEntity = intent.getParcelableExtra<OldUserObEntity>(OldUserObEntity::class.java.simpleName)
                    ?: OldUserObEntity()
        } catch (e: Exception) {
            ErrorLogger.log(e.message)
        }
        vm.gender = UserSession.currentUser.gender
        // The lists are built as combined only for the first gender.
        val isCombined = !vm.isNotFirstGender()
        vm.buildObLists(isCombined)
        // An entity whose only key is "nothing" skips the entry counting, tracking and skip setup
        // below.
        if (vm.obEntity.keys.size == 1 && "nothing" == vm.obEntity.keys[0]) {
            vm.loadingLiveData.value = false
            vm.loadUserSelect()
        } else {
            // Counts this entry before the welcome text is chosen further down.
            setEnterObTimes(getEnterObTimes() + 1)
            Config.practiceEnabled = true
            ActionTracker.create(10014).setAbtVersion("ob2")
                .setAbtScene(UserSession.currentUser.channel)
                .reportUserData()
            OnBoardingActivity.setObVersion(2)
            // For ob source 1, skipping follows the old flag. In value-add mode, it is enabled
            // only when isAddSkip equals 1.
            skipEnabled = if ((OnBoardingActivity.getObSource() == 1)) {
                vm.obEntity.isOldSkip
            } else if (OnBoardingActivity.isValueAdd()) {
                vm.obEntity.isAddSkip == 1
            } else {
                false
            }
            if (!OnBoardingActivity.isValueAdd()) {
                OnBoardingActivity.setObStep(true)
            }
            // The count is reported in a coroutine tied to this activity's lifecycle.
            lifecycleScope.launch { reportObCount() }
        }

        // Hurt is marked as checked if any key list, checked in this order, holds a blank key. The
        // later checks are skipped once one matches.
        if (!vm.isHurtChecked) {
            vm.isHurtChecked = vm.obEntity.keys.firstOrNull {
                vm.isBlankKey(it)
            } != null
        }
        if (!vm.isHurtChecked) {
            vm.isHurtChecked = vm.obEntity.postureObInfo.keys.firstOrNull {
                vm.isBlankKey(it)
            } != null
        }
        if (!vm.isHurtChecked) {
            vm.isHurtChecked = vm.obEntity.danceObInfo.keys.firstOrNull {
                vm.isBlankKey(it)
            } != null
        }
        if (!vm.isHurtChecked) {
            vm.isHurtChecked = vm.obEntity.shapingObInfo.keys.firstOrNull {
                vm.isBlankKey(it)
            } != null
        }
        if (!vm.isHurtChecked) {
            vm.isHurtChecked = vm.obEntity.happyObInfo.keys.firstOrNull {
                vm.isBlankKey(it)
            } != null
        }

        when {
            (OnBoardingActivity.getObSource() == 1) ||
                    OnBoardingActivity.isValueAdd() ||
                    OnBoardingActivity.isReEnter() ||
                    skipEnabled && OnBoardingActivity.getSkipCount() > 0 -> {
                // A full flow is used for source 1, value-add, re-entry, or when skip is enabled
                // and has been used at least once.
                vm.isFullFlow = true
            }

            else -> {
                vm.isFullFlow = false
            }
        }
        // Each list is prefilled, so branches spliced in later already carry the restored answers.
        applyUserInfo(vm.basicItems)
        applyUserInfo(vm.allItems)
        applyUserInfo(vm.levelItems)
        applyUserInfo(vm.danceItems)
        applyUserInfo(vm.shapingItems)
        applyUserInfo(vm.happyItems)
        // For example, 1 stored entry plus 1 from OnBoardingActivity gives 2, which is more than
        // 1, so the welcome-back text is used.
        vm.uploadEntity.welcomeString = getString(
            if (getEnterObTimes() + OnBoardingActivity.enterTimes() > 1)
                R.string.welcome_back_dance_fit_no_plaint
            else
                R.string.welcome_to_dance_fit_no_plaint
        )
        initView()
        observeLifecycle()
        setupViewPager()
        vm.copyVideo()
        // Read after the pager is set up. handleForwardInternal checks it on each forward move.
        vm.isAdjusted = (CacheStore.get(
                "tiktok_uer_tag${UserSession.currentUser.uid}",
                Boolean::class.java
            ) ?: false)
        // Resets the notice permission dialog's show state.
        NoticePermissionDialog.resetShowState()
    }

    /**
     * Sets up the toolbar for the selected page. Full-screen pages, except keys 76, 89, 83, 169,
     * 170 and 171, hide all chrome. Program pages show one of two indicators, and other pages show
     * a plain toolbar. The skip button and back button are then adjusted by the rules below.
     */
    private fun updateTopBar(
        baseOb2ViewHolder: BaseOb2ViewHolder<*>?,
        binding: ActivityOnboarding2Binding,
        position: Int
    ) {
        if (baseOb2ViewHolder?.entity?.fullScreen == true) {
            binding.ivBack.setImageResource(R.drawable.icon_menu_back_white)
        } else {
            binding.ivBack.setImageResource(R.drawable.icon_menu_back_black)
        }
        if (baseOb2ViewHolder?.entity?.fullScreen == true && baseOb2ViewHolder.entity.key != 76 && baseOb2ViewHolder.entity.key != 89 && baseOb2ViewHolder.entity.key != 83 && baseOb2ViewHolder.entity.key != 169 && baseOb2ViewHolder.entity.key != 170 && baseOb2ViewHolder.entity.key != 171) {
            binding.toolbar.visibility = View.GONE
            binding.inProgram.root.visibility = View.GONE
            binding.inProgram2.root.visibility = View.GONE
            binding.tvSkip.visibility = View.GONE
        } else {
            // Both branches hide skip, so it only reappears through the checks that follow.
            if (baseOb2ViewHolder?.entity?.isShowProgram() == true) {
                binding.toolbar.visibility = View.VISIBLE
                binding.ivBack.setOnClickListener {
                    onBackPressed()
                }
                binding.ivBack.visibility = View.VISIBLE
                binding.tvSkip.visibility = View.GONE
                // Value-add mode uses the three-segment indicator, and every other mode uses the
                // four-step one.
                if (OnBoardingActivity.isValueAdd()) {
                    binding.inProgram.root.visibility = View.GONE
                    binding.inProgram2.root.visibility = View.VISIBLE
                    updateProgressLines(position)
                } else {
                    binding.inProgram.root.visibility = View.VISIBLE
                    binding.inProgram2.root.visibility = View.GONE
                    updateProgressIndicator(position)
                }
            } else {
                binding.ivBack.setOnClickListener {
                    onBackPressed()
                }
                binding.ivBack.visibility = View.VISIBLE
                binding.toolbar.visibility = View.VISIBLE
                binding.inProgram.root.visibility = View.GONE
                binding.inProgram2.root.visibility = View.GONE
                binding.tvSkip.visibility = View.GONE
                binding.tvTitle.text = ""
            }


            // For aggregated entities, skip shows only on the key 169 page when hurt is checked,
            // or on isKey2Or48Or86 pages when it is not. Otherwise it shows only at the
            // heightSpinnerValue position.
            if (vm.obEntity.isAggregation()) {
                if (vm.isHurtChecked) {
                    if (baseOb2ViewHolder?.entity?.key == 169) {
                        binding.tvSkip.visibility = if (skipEnabled) View.VISIBLE else View.GONE
                    }
                } else {
                    // When the practice period index is 2, back is also hidden and its click is
                    // cleared on this page.
                    if (baseOb2ViewHolder?.entity?.isKey2Or48Or86() == true) {
                        if (vm.practicePeriodIndex == 2) {
                            binding.ivBack.visibility = View.GONE
                            binding.ivBack.setOnClickListener { }
                        }
                        binding.tvSkip.visibility = if (skipEnabled) View.VISIBLE else View.GONE
                    }
                }
            } else {
                if (position == vm.heightSpinnerValue) {
                    binding.tvSkip.visibility = if (skipEnabled) View.VISIBLE else View.GONE
                }
            }
            // Back is always hidden and disabled at the heightSpinnerValue position.
            if (position == vm.heightSpinnerValue) {
                binding.ivBack.visibility = View.GONE
                binding.ivBack.setOnClickListener { }
            }
        }
        // Lets the page adapt to whether skip ended up visible.
        baseOb2ViewHolder?.updateSkipState(
            isSkipVisible = binding.tvSkip.visibility == View.VISIBLE
        )
    }

    /**
     * Back first handles four blank pages that jump straight to a keyed page under a view-model
     * condition. Otherwise, a normal page steps back through loadingLiveData4, while the
     * heightSpinnerValue page, or page 0 with key 98, leaves to the main screen when allowed.
     */
    override fun onBackPressed() {
        val currentEntity = vm.basicItems[binding.viewPager.currentItem]
        if(currentEntity.blankPageKey.isNotEmpty() && !currentEntity.fullScreen){
            var targetIndex = -1
            var isConditionMet = false
            var id=0
            // Only the first matching case applies. If the keyed page is not in the list, handling
            // falls through to the generic rules.
            when{
                currentEntity.blankPageKey == "blankTransitionBodyData" && vm.practicePeriodIndex == 2 -> {
                    id = 98
                    isConditionMet = true
                }
                currentEntity.blankPageKey == "blankGoalsNeedAdjusted" && vm.currentBodyTypeIndex == 2 -> {
                    id = 169
                    isConditionMet = true
                }
                currentEntity.blankPageKey == "blankHabitsChanged" && vm.targetBodyType == 2 -> {
                    id = 170
                    isConditionMet = true
                }
                currentEntity.blankPageKey == "blankPracticePreferences" && vm.hurtPartCount == 2 -> {
                    id = 171
                    isConditionMet = true
                }
            }
            if (isConditionMet) {
                targetIndex = vm.basicItems.indexOfFirst { it.key == id }
                if (targetIndex in 0..<vm.basicItems.size) {
                    vm.copyJob?.cancel()
                    // Waits the same 800 ms as the observer's moves after cancelling the copy job.
                    binding.viewPager.postDelayed({
                        handleBackTo(this, targetIndex)
                    }, 800L)
                    return
                }
            }
        }
        // Full-screen pages away from the heightSpinnerValue position consume back without doing
        // anything.
        if ((binding.viewPager.currentItem != vm.heightSpinnerValue) && !currentEntity.fullScreen
        ) {
            vm.loadingLiveData4.value = false
        } else if (binding.viewPager.currentItem == vm.heightSpinnerValue
            || (binding.viewPager.currentItem == 0 && currentEntity.key == 98)) {
            if (CommonUtil.isAllowGoHome()
            ) {
                startActivity(MainActivity.createIntent(this, isFinishOb = true))
                finish()
            }
        }
    }

    /**
     * Walks back past full-screen pages. It returns the index unchanged once it leaves the range,
     * so -1 means no earlier usable page.
     */
    private fun getPreviousIndex(currentPosition: Int): Int {
        val index = currentPosition - 1
        if (index < 0 || index >= adapter.list.size) return index
        val page = vm.basicItems[index]
        if (page.fullScreen) {
            return getPreviousIndex(index)
        }
        return index
    }

    /**
     * Swaps the adapter list with the page callback detached, so page changes caused by the swap
     * do not run onPageSelected. The callback is reattached 100 ms later, so a page change inside
     * that window is not handled either.
     */
    private fun refresh(type: Int) {
        pageChangeCallback?.let {
            binding.viewPager.unregisterOnPageChangeCallback(it)
        }
        Log.d(tag, "refresh: type: $type")
        adapter.replaceAll(vm.basicItems)
        pageChangeCallback?.let {
            binding.viewPager.postDelayed({
                binding.viewPager.registerOnPageChangeCallback(
                    it
                )
            }, 100L)
        }

    }

    /**
     * Wires the skip button. It logs the click, bumps the skip count, opens the main screen (plus
     * the payment screen for jump style 2), marks the step complete and finishes.
     */
    private fun initView() {
        binding.tvSkip.throttleClick {
            val position = binding.viewPager.currentItem
            if (position < vm.basicItems.size) {
                val page = vm.basicItems[position]
                // The English key is empty when the page has no title resource.
                OnBoardingClickEvent.create()
                    .setEnglishKey(page.titleRes.takeIf { it != 0 }?.let { getString(it) }.orEmpty())
                    .setPageInfo("跳过")
                    .setPageType("ob2")
                    .sendOnboardClick(currentStepOrNull())
            }
            OnBoardingActivity.setSkipCount(OnBoardingActivity.getSkipCount() + 1)
            // The stored jump style is used only for source 1 or value-add, and any other case
            // uses 3. So payment opens only when a used style equals 2.
            if ((if ((OnBoardingActivity.getObSource() == 1) || OnBoardingActivity.isValueAdd()) vm.obEntity.oldObJumpStyle else 3) == 2) {
                startActivity(MainActivity.createIntent(this, isFinishOb = true))
                LoginSourceRecorder.recordSource(50001)
                LoginGate.setLoginState(true, 1)
                startActivity(
                    PaymentSchemeActivity.createIntent(
                        this,
                        PaymentIntentParams(
                            sourceType = 50001,
                            fromType = 1,
                            fromObType = OnBoardingActivity.getObSource(),
                            obCategory = vm.sportStateIndex
                        )
                    )
                )
            } else {
                startActivity(MainActivity.createIntent(this, isFinishOb = true))
            }
            OnBoardingActivity.setStepComplete(true)
            finish()
        }
    }

    /**
     * Resets the collected holders before the activity is torn down.
     */
    override fun onDestroy() {
        viewHolders.forEach { it.onReset() }
        viewHolders.clear()
        super.onDestroy()
    }

    /**
     * Uses a black status bar when CommonUtil asks for it, and otherwise the ImmersionBar
     * defaults.
     */
    override fun setupImmersionBar() {
        if (CommonUtil.isBlackStatusBar()) {
            ImmersionBar.with(this)
                .statusBarColor(R.color.black)//顶部状态栏颜色值
                .init()
        } else {
            ImmersionBar.with(this).init()
        }
    }

}
