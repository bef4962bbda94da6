/*
 * Runs the onboarding questionnaire as a ViewPager2 of step fragments and keeps the onboarding
 * flags in CacheStore. onCreate builds the ordered step list from the launch extras and the stored
 * step type, then installs the adapter and a page callback that updates the header for each page.
 * After that, pages move only when the view model's nextEvent emits true (forward) or false
 * (back). Back and skip leave the activity and open MainActivity if it is not already on the
 * stack. The companion object reads and writes the stored counters and flags: keys prefixed with
 * the current user's uid are per user, and the rest are shared.
 */
package com.selvobex.cn.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.selvobex.cn.R
import com.selvobex.cn.core.ActivityStackManager
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ActivityOnboardingBinding
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.onboarding.step.AgeFragment
import com.selvobex.cn.ui.onboarding.step.BodyPositionFragment
import com.selvobex.cn.ui.onboarding.step.BodyTypeFragment
import com.selvobex.cn.ui.onboarding.step.ConfirmFragment
import com.selvobex.cn.ui.onboarding.step.DurationFragment
import com.selvobex.cn.ui.onboarding.step.GenderFragment
import com.selvobex.cn.ui.onboarding.step.GenerateSchemeFragment
import com.selvobex.cn.ui.onboarding.step.LevelFragment
import com.selvobex.cn.ui.onboarding.step.LoadingFragment
import com.selvobex.cn.ui.onboarding.step.OnBoardingFragment
import com.selvobex.cn.ui.onboarding.step.SectFragment
import com.selvobex.cn.ui.onboarding.step.TargetFragment
import com.selvobex.cn.ui.onboarding.step.WeightFragment
import com.selvobex.cn.util.CommonUtil
import cache.CacheStore
import tracking.ActionTracker
import extensions.throttleClick

class OnBoardingActivity : BasicActivity() {

    private lateinit var mBinding: ActivityOnboardingBinding

    private lateinit var mPagerAdapter: StepPagerAdapter

    private val viewModel: OnBoardingViewModel by viewModels()

    /**
     * Ordered step pages; the page callback, the bounds check and the back logic all index into
     * this list, so it must be complete before the adapter is set.
     */
    private val fragments = mutableListOf<OnBoardingFragment>()

    private fun observeLifecycle() {
        viewModel.loadingLiveData.observe(this) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
        viewModel.nextEvent.observe(this) {
            // Moves one page relative to the pager's current item. Example: on page 0 a false
            // event gives -1, which fails the bounds check and is ignored; likewise a forward
            // event on the last page is ignored.
            var index = mBinding.viewPager.currentItem
            index =
                if (it) {
                    index + 1
                } else {
                    index - 1
                }
            if (index >= 0 && index < fragments.size) {
                mBinding.viewPager.setCurrentItem(index)
            }
        }
    }

    override fun onBackPressed() {
        val index = mBinding.viewPager.currentItem
        // Back on the first page or on the last two pages (loading and scheme generation) leaves
        // onboarding instead of stepping back.
        if (index == fragments.size - 1 || index == fragments.size - 2 || index == 0) {
            // With currentStep 0, which is the default source_type, leaving from those pages is
            // blocked unless CommonUtil allows going home.
            if (viewModel.currentStep == 0 && !CommonUtil.isAllowGoHome()) {
                return
            }
            // Opens MainActivity only when it is not already on the stack, so leaving never ends
            // on an empty task.
            if (!ActivityStackManager.hasActivity(MainActivity::class.java.name)) {
                startActivity(MainActivity.createIntent(this))
            }
            finish()
        } else {
            // Passes the "返回" label to loadImage on the page the adapter yields for the current
            // position, then asks the view model to step back.
            mPagerAdapter.createFragment(mBinding.viewPager.currentItem)
                .loadImage("返回")
            viewModel.moveToStep(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setStyleType(1)
        // The ob1 entry count is incremented before it is read below, so isOb1 is false on the
        // first entry ever (stored 0 becomes 1) and true from the second entry on.
        Config.practiceEnabled = true
        setEnterTimesOb1(enterTimesOb1() + 1)
        val getChannel = ActionTracker
            .create(10014)
            .setAbtVersion("ob1")
        getChannel
            .setAbtScene(UserSession.getCurrentUser().channel)
            .reportUserData()
        val isOb1 = enterTimesOb1() > 1
        // Marks this user as having started onboarding; needsOnBoarding reads this flag together
        // with the completion flag.
        setObStep(true)
        // Both extras are written by createIntent; a missing source_type reads as 0, the full
        // first-run flow.
        val sourceType = intent.getIntExtra("source_type", 0)
        val sourceId = intent.getStringExtra("source_id") ?: ""
        viewModel.currentStep = sourceType
        viewModel.sourceTag = sourceId
        //增加步骤
        if (sourceType == 0) {
            // With source_type 0, a stored step type of 1 or 2, or type 3 on a repeat entry,
            // starts the flow at body position with the stored gender; otherwise it starts by
            // asking gender.
            if (isTypeOne() || isTypeTwo() || isOb1 && isTypeThree()) {
                fragments.add(BodyPositionFragment.newInstance())
                viewModel.profile.gender = UserSession.getCurrentUser().gender
                viewModel.refreshLabels()
            } else {
                fragments.add(GenderFragment.createInstance())
            }
        } else {
            // A non-zero source marks onboarding complete at once, and setStepComplete(true) also
            // resets the step type to 0. The type checks below are therefore false, so body
            // position is added after the body types.
            setStepComplete(true)
            viewModel.profile.gender = UserSession.getCurrentUser().gender
            viewModel.refreshLabels()
        }

        fragments.add(TargetFragment.newInstance())
        fragments.add(BodyTypeFragment.factory(true))
        fragments.add(BodyTypeFragment.factory())
        // Adds body position here only when it was not already placed first. Page counts: 13 when
        // it leads the flow, 14 when the flow starts with gender, and 13 for a non-zero source.
        if (!(isTypeOne() || isTypeTwo() || isOb1 && isTypeThree())) {
            fragments.add(BodyPositionFragment.newInstance())
        }
        fragments.add(WeightFragment.newInstance(true))
        fragments.add(WeightFragment.newInstance())
        fragments.add(AgeFragment.newInstance())
        fragments.add(LevelFragment.newInstance())
        fragments.add(SectFragment.newInstance())
        fragments.add(DurationFragment.createInstance())
        fragments.add(ConfirmFragment.factory())
        fragments.add(LoadingFragment.newInstance())
        fragments.add(GenerateSchemeFragment.newInstance())

        mBinding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Position 0 is matched before the last-two-pages branch; with 13 or 14 pages
                    // these cases never overlap.
                    when (position) {
                        0 -> {
                            if (sourceType == 0) {
                                mBinding.ivBack.setImageResource(R.color.transparent)
                                mBinding.tvTitle.text = getString(
                                    if (isTypeOne() || isTypeTwo() || isOb1 && isTypeThree())
                                        R.string.welcome_back_dance_fit
                                    else
                                        R.string.welcome_to_dance_fit
                                )
                                // Skip is offered only on the first page of a first-run flow, and
                                // only from the second entry on.
                                mBinding.tvSkip.visibility =
                                    if (isOb1) View.VISIBLE else View.GONE
                            } else {
                                mBinding.ivBack.setImageResource(R.drawable.icon_menu_back_black)
                                mBinding.tvTitle.text = ""
                                mBinding.tvSkip.visibility = View.GONE
                            }
                        }

                        // The loading and scheme pages hide the progress bar and back icon, so no
                        // back affordance is shown there.
                        fragments.size - 1, fragments.size - 2 -> {
                            mBinding.pbOb.visibility = View.GONE
                            mBinding.ivBack.setImageResource(R.color.transparent)
                            mBinding.tvTitle.text = ""
                            mBinding.tvSkip.visibility = View.GONE
                        }

                        else -> {
                            mBinding.ivBack.setImageResource(R.drawable.icon_menu_back_black)
                            mBinding.tvTitle.text = ""
                            mBinding.tvSkip.visibility = View.GONE
                        }
                    }
                    // Progress is one-based over the whole list. Example: position 4 of 13 pages
                    // shows 5 of 13.
                    mBinding.pbOb.setMax(fragments.size)
                    mBinding.pbOb.setProgress(position + 1)
                }
            }
        )
        mPagerAdapter = StepPagerAdapter(fragments, this)
        mBinding.viewPager.apply {
            adapter = mPagerAdapter
            // Keeping every page alive means a step is never recreated while moving back and
            // forth.
            offscreenPageLimit = fragments.size
            // Swiping is disabled, so nextEvent is the only way to change pages.
            isUserInputEnabled = false
        }
        mBinding.ivBack.throttleClick {
            onBackPressed()
        }
        // 跳过：进入首页并标记引导完成
        mBinding.tvSkip.throttleClick {
            // The general entry counter grows only when skip is used from a first-run flow.
            if (viewModel.currentStep == 0) {
                setEnterTimes(enterTimes() + 1)
            }
            val intent = MainActivity.createIntent(this@OnBoardingActivity)
            startActivity(intent)
            mPagerAdapter.createFragment(mBinding.viewPager.currentItem)
                .loadImage("跳过")
            // Marks completion before finishing, which also resets the stored step type to 0.
            setStepComplete(true)
            finish()
        }
        observeLifecycle()
        // Called after the observers are attached, so loading or navigation events it causes are
        // already handled.
        viewModel.reportObCount()
    }

    companion object {

        /**
         * Held only in memory for the process and never written to CacheStore, so it resets on a
         * cold start.
         */
        private var inOnBoarding = false

        fun enterTimes(): Int {
            return CacheStore.get(
                "enter_ob_times",
                Int::class.java
            ) ?: 0
        }

        fun setEnterTimes(times: Int) {
            CacheStore.put("enter_ob_times", times)
        }

        fun enterTimesOb1(): Int {
            return CacheStore.get(
                "enter_ob_times_ob1",
                Int::class.java
            ) ?: 0
        }

        fun setEnterTimesOb1(times: Int) {
            CacheStore.put("enter_ob_times_ob1", times)
        }

        /**
         * Per-user flag; a missing value reads as false, which also covers a user who has never
         * entered onboarding.
         */
        fun isObStep(): Boolean {
            return CacheStore.get(
                "${UserSession.getCurrentUser().uid}on_boarding_step",
                Boolean::class.java
            ) ?: false
        }

        fun isObStepComplete(): Boolean {
            return CacheStore.get(
                "${UserSession.getCurrentUser().uid}on_boarding_step_complete",
                Boolean::class.java
            ) ?: false
        }

        /**
         * Evaluated as (started and not complete) or in-memory in-onboarding, since && binds
         * tighter than ||.
         */
        fun needsOnBoarding(): Boolean {
            return isObStep() && !isObStepComplete() || this.isInOnBoarding()
        }

        fun setStepComplete(complete: Boolean) {
            val key = "${UserSession.getCurrentUser().uid}on_boarding_step_complete"
            CacheStore.put(key, complete)
            // Completing resets the step type to 0, so isTypeOne through isTypeFour all return
            // false afterwards; passing false leaves the type unchanged.
            if (complete)
                setObStepType(0)
        }

        fun setInstallFlag(isGotoOb: Boolean) {
            CacheStore.put("ob_user_install_flag", isGotoOb)
        }

        fun isInstallFlag(): Boolean {
            return CacheStore.get(
                "ob_user_install_flag",
                Boolean::class.java
            ) ?: false
        }

        fun isInOnBoarding(): Boolean {
            return inOnBoarding
        }

        fun setInOnBoarding(value: Boolean) {
            inOnBoarding = value
        }

        fun setObStep(isObStep: Boolean) {
            val key = "${UserSession.getCurrentUser().uid}on_boarding_step"
            CacheStore.put(key, isObStep)
        }

        /**
         * Unset per-user style reads as 2; onCreate always stores 1.
         */
        fun styleType(): Int {
            return CacheStore.get(
                "${UserSession.getCurrentUser().uid}enter_ob_style_type",
                Int::class.java
            ) ?: 2
        }

        fun setStyleType(type: Int) {
            CacheStore.put("${UserSession.getCurrentUser().uid}enter_ob_style_type", type)
        }

        /**
         * Per-user step type, defaulting to 0, which matches none of the isType checks below.
         */
        fun obStepType(): Int {
            return CacheStore.get(
                "${UserSession.getCurrentUser().uid}on_boarding_step_type",
                Int::class.java
            ) ?: 0
        }

        fun setObStepType(type: Int) {
            CacheStore.put("${UserSession.getCurrentUser().uid}on_boarding_step_type", type)
        }

        fun isTypeOne(): Boolean {
            return obStepType() == 1
        }

        fun isTypeTwo(): Boolean {
            return obStepType() == 2
        }

        fun isTypeThree(): Boolean {
            return obStepType() == 3
        }

        fun isTypeFour(): Boolean {
            return obStepType() == 4
        }

        /**
         * The defaults give source_type 0, which onCreate treats as the first-run flow with gender
         * or body position as the first page.
         */
        fun createIntent(
            context: Context,
            sourceType: Int = 0,
            sourceId: String = ""
        ): Intent {
            val intent = Intent(context, OnBoardingActivity::class.java)
            intent.putExtra("source_type", sourceType)
            intent.putExtra("source_id", sourceId)
            return intent
        }

        fun setShowOb(show: Boolean) {
            CacheStore.put("ob_show", show)
        }

        fun isShowOb(): Boolean {
            return CacheStore.get("ob_show", Boolean::class.java) ?: false
        }

        fun setReEnter(reEnter: Boolean) {
            CacheStore.put("ob_re_enter", reEnter)
        }

        fun setValueAdd(valueAdd: Boolean) {
            CacheStore.put("ob_value_add", valueAdd)
        }

        fun isValueAdd(): Boolean {
            return CacheStore.get("ob_value_add", Boolean::class.java) ?: false
        }

        /**
         * 0 registration, 1 old user, 2 new user, 3 reinstall, 4 value-add onboarding.
         */
        fun setObSource(source: Int) {
            CacheStore.put("ob_source", source)
        }

        fun getObSource(): Int {
            return CacheStore.get("ob_source", Int::class.java) ?: 0
        }

        /**
         * Each entered mark counts one entry into the app; zero means onboarding was never entered.
         */
        fun setEntered(entered: Boolean) {
            // Passing false resets the count to 0 rather than decrementing it. Example: a stored
            // count of 3 becomes 4 on true and 0 on false.
            CacheStore.put("ob_enter_count", if (entered) getEnterCount() + 1 else 0)
        }

        fun getEnterCount(): Int {
            return CacheStore.get("ob_enter_count", Int::class.java) ?: 0
        }

        fun setObVersion(version: Int) {
            CacheStore.put("ob_version", version)
        }

        fun getObVersion(): Int {
            return CacheStore.get("ob_version", Int::class.java) ?: 0
        }

        /**
         * The user scene reported with the onboarding count; nothing in the tree stores one yet,
         * so it reads as scene 1.
         */
        fun isSceneTwo(): Boolean {
            // An unset value reads as null, which is not equal to 2, so this returns false.
            return CacheStore.get("ob_user_scene", Int::class.java) == 2
        }

        fun isSceneFifteen(): Boolean {
            return CacheStore.get("ob_user_scene", Int::class.java) == 15
        }

        fun isAgreePrivacy(): Boolean {
            return CacheStore.get("privacy_agree", Boolean::class.java) ?: false
        }

        /**
         * The onboarding v1 entry, started with the stored source.
         */
        fun buildEntryIntent(context: Context): Intent {
            // The stored source becomes source_type, so a stored non-zero source opens the flow
            // already marked complete.
            return createIntent(context, getObSource())
        }

        // Programs created from onboarding in this process.
        var createdSessionCount = 0

        fun isReEnter(): Boolean {
            return CacheStore.get("ob_re_enter", Boolean::class.java) ?: false
        }

        fun getSkipCount(): Int {
            // Per-user counter, defaulting to 0 when never set.
            return CacheStore.get("${UserSession.getCurrentUser().uid}ob_skip_count", Int::class.java) ?: 0
        }

        fun setSkipCount(count: Int) {
            CacheStore.put("${UserSession.getCurrentUser().uid}ob_skip_count", count)
        }
    }
}
