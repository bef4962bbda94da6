/*
 * Builds a RecyclerView view holder for each OnboardingPage in the adapter's list, using the
 * page's integer key both as the view type and as the selector for which layout binding and holder
 * class to create. getItemViewType hands the key to RecyclerView, which passes it back to
 * onCreateViewHolder. That method finds the first page with that key, inflates the binding paired
 * with the key in one large when, and passes the shared Ob2ViewModel and that page to the holder.
 * Many keys share one layout, five keys choose between two ending holders from plan page ids in
 * the view model, and keys missing from the list or the when get DefaultViewpageHolderFactory's
 * holder.
 */
package com.selvobex.cn.ui.onboarding.ob2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ViewOb2AgeBinding
import com.selvobex.cn.databinding.ViewOb2AggGoalsNeedAdjustedBinding
import com.selvobex.cn.databinding.ViewOb2AggHabitsChangedBinding
import com.selvobex.cn.databinding.ViewOb2AggPracticePreferencesBinding
import com.selvobex.cn.databinding.ViewOb2AggregationBinding
import com.selvobex.cn.databinding.ViewOb2AmazingChangeBinding
import com.selvobex.cn.databinding.ViewOb2AtmosphereButtonBinding
import com.selvobex.cn.databinding.ViewOb2AtmosphereCardBinding
import com.selvobex.cn.databinding.ViewOb2BodyType2Binding
import com.selvobex.cn.databinding.ViewOb2BodyTypeBinding
import com.selvobex.cn.databinding.ViewOb2ChangeSelfToBetterBinding
import com.selvobex.cn.databinding.ViewOb2CurrentDanceLevelBinding
import com.selvobex.cn.databinding.ViewOb2CurrentWeight2Binding
import com.selvobex.cn.databinding.ViewOb2CurrentWeightBinding
import com.selvobex.cn.databinding.ViewOb2DanceLetYouEasyBinding
import com.selvobex.cn.databinding.ViewOb2DancePowerBinding
import com.selvobex.cn.databinding.ViewOb2End2Binding
import com.selvobex.cn.databinding.ViewOb2End2NewBinding
import com.selvobex.cn.databinding.ViewOb2EndBinding
import com.selvobex.cn.databinding.ViewOb2GoodStartBinding
import com.selvobex.cn.databinding.ViewOb2HeightBinding
import com.selvobex.cn.databinding.ViewOb2HelpYouDanceToBetterBinding
import com.selvobex.cn.databinding.ViewOb2IdealBodyBinding
import com.selvobex.cn.databinding.ViewOb2ImprovePostureEnhanceTemperamentBinding
import com.selvobex.cn.databinding.ViewOb2LoadingPayment2Binding
import com.selvobex.cn.databinding.ViewOb2LoadingPayment4Binding
import com.selvobex.cn.databinding.ViewOb2LoadingPaymentBinding
import com.selvobex.cn.databinding.ViewOb2LoseWeight2Binding
import com.selvobex.cn.databinding.ViewOb2LoseWeightBinding
import com.selvobex.cn.databinding.ViewOb2MakeLoseWeightEfficientBinding
import com.selvobex.cn.databinding.ViewOb2NewPlanMoreAttentionBinding
import com.selvobex.cn.databinding.ViewOb2NoProblemHatYouWantBinding
import com.selvobex.cn.databinding.ViewOb2PagDanceEasyBinding
import com.selvobex.cn.databinding.ViewOb2PagJoinDancefitBinding
import com.selvobex.cn.databinding.ViewOb2PagMoreEffectiveBinding
import com.selvobex.cn.databinding.ViewOb2PagTemperamentBinding
import com.selvobex.cn.databinding.ViewOb2PracticeSite2Binding
import com.selvobex.cn.databinding.ViewOb2PracticeSiteBinding
import com.selvobex.cn.databinding.ViewOb2ReachIdeaWeightBinding
import com.selvobex.cn.databinding.ViewOb2ReachKgInDay2Binding
import com.selvobex.cn.databinding.ViewOb2ReachKgInDayBodyTypeBinding
import com.selvobex.cn.databinding.ViewOb2RightPlaceBinding
import com.selvobex.cn.databinding.ViewOb2SchemeOfferUsefulBinding
import com.selvobex.cn.databinding.ViewOb2SelectEmotionBinding
import com.selvobex.cn.databinding.ViewOb2SetOutAgainBinding
import com.selvobex.cn.databinding.ViewOb2SexBinding
import com.selvobex.cn.databinding.ViewOb2TakeChangeYouEasilyBinding
import com.selvobex.cn.databinding.ViewOb2TargetWeightBinding
import com.selvobex.cn.databinding.ViewOb2TransitionBinding
import com.selvobex.cn.databinding.ViewOb2TurnPage3Binding
import com.selvobex.cn.databinding.ViewOb2TurnPage4Binding
import com.selvobex.cn.databinding.ViewOb2TurnPage8Binding
import com.selvobex.cn.databinding.ViewOb2TurnPagePeopleBinding
import com.selvobex.cn.databinding.ViewOb2UpgradingTrainingBinding
import com.selvobex.cn.databinding.ViewOb2VideoPotentialBinding
import com.selvobex.cn.databinding.ViewOb2Welcome9Binding
import com.selvobex.cn.databinding.ViewOb2WelcomeBinding
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.basic.DefaultViewpageHolderFactory
import com.selvobex.cn.ui.onboarding.OnBoardingActivity
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2AgeViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2AggGoalsNeedAdjustedViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2AggHabitsChangedViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2AggPracticePreferencesViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2AggregationViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2BodySelect2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2BodySelectViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2CurrentDanceLevelHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2CurrentWeight2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2CurrentWeightViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2DanceLetYouEasyViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2DancePowerViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2Ending2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2EndingViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2HeightViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2HelpYouDanceBetterHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2IdealBodyViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2LoadingPayment2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2LoadingPayment4ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2LoadingPaymentViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2LoseWeight2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2LoseWeightViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2MakeLoseWeightEffcientViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2NewPlanMoreAttentionViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2NoProblemHatYouWantHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2PagDanceEasytHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2PagJoinDancefitViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2PagMoreEffectiveViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2PagTemperamentHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2PracticeSite2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2PracticeSiteViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2Question2ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2QuestionViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2ReachIdealWeightViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2ReachViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2ReachViewHolder2
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2SchemeOfferUserfulHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2SelectEmotionViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2SetOutAgainViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2SexViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2TakeChangeYouEasilyHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2TargetWeightViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2TransitionViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2UpgradingTrainingHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2VideoPotentialViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2Welcome9ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.Ob2WelcomeViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.Ob2Ending2NewViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.Ob2TurnPage10ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.Ob2TurnPage11ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.Ob2TurnPage3ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.Ob2TurnPage4ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.Ob2TurnPage5ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.Ob2TurnPage6ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.Ob2TurnPage7ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.Ob2TurnPage8ViewHolder
import com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.Ob2TurnPage9ViewHolder
import com.selvobex.cn.ui.pay.PayViewModel

/**
 * Adapter over OnboardingPage items held in BasicAdapter's list. viewModel is passed to every
 * holder built here. mPayViewModel reaches only Ob2Ending2NewViewHolder, and activity reaches only
 * that holder and Ob2CurrentWeightViewHolder, so changing either constructor touches just those
 * branches.
 */
class Ob2PagerAdapter(val viewModel: Ob2ViewModel, val mPayViewModel: PayViewModel, val activity: BasicActivity) : BasicAdapter<OnboardingPage>() {
    /**
     * Any position whose page key is 98 reports the constant id 98 whatever its position; this is
     * the key built by Ob2AggregationViewHolder. Every other position takes the id BasicAdapter
     * returns.
     */
    override fun getItemId(position: Int): Long {
        return if (list[position].key == 98) {
            98
        }else super.getItemId(position)
    }

    /**
     * The page key is itself the view type, so RecyclerView only reuses a holder between positions
     * whose pages share a key. Every key in the list must appear in onCreateViewHolder's when, or
     * it is shown by the default holder. For example, pages keyed 0 and 38 both use the welcome
     * layout, but they are separate view types, so a holder made for one is never handed to the
     * other.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].key
    }

    /**
     * Because the view type is a page key, each holder gets a specific page object when it is
     * constructed, not only when it is bound.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasicViewHolder<OnboardingPage> {
        // find returns the first page whose key equals viewType. If two list entries share a key,
        // every holder created for that type is constructed with the first of them. If no page
        // carries the key, nothing is inflated and the default holder is returned.
        val onboardingPage = list.find {
            it.key == viewType
        }?:return DefaultViewpageHolderFactory.createViewHolder(parent)
        // Each branch pairs a set of keys with one binding and one holder class. Binding and
        // holder names often do not match, so this when is where the code fixes which layout each
        // holder drives.
        return when (viewType) {
            // Keys 0, 38, 39 and 40 share the welcome layout and holder. Their holders differ only
            // in which page object they receive.
            0, 38, 39, 40 -> {
                Ob2WelcomeViewHolder(
                    ViewOb2WelcomeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            // Keys 169, 170 and 171 each get their own binding and holder rather than sharing a
            // layout group. The branch bodies here are bare expressions rather than blocks, which
            // makes no difference to the value the when returns.
            169 -> Ob2AggGoalsNeedAdjustedViewHolder(
                ViewOb2AggGoalsNeedAdjustedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                viewModel,
                onboardingPage
            )

            170 -> Ob2AggHabitsChangedViewHolder(
                ViewOb2AggHabitsChangedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                viewModel,
                onboardingPage
            )

            171 -> Ob2AggPracticePreferencesViewHolder(
                ViewOb2AggPracticePreferencesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                viewModel,
                onboardingPage
            )

            // Key 98 is the one key that getItemId also special-cases, giving it the fixed id 98.
            98 -> Ob2AggregationViewHolder(
                ViewOb2AggregationBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                viewModel,
                onboardingPage
            )

            // Keys 1 and 119 share the sex selection layout and holder.
            1, 119 -> {
                Ob2SexViewHolder(
                    ViewOb2SexBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            // Thirty-one keys render the atmosphere button layout. Any new page meant to use this
            // layout needs its key added to this list, or it will fall through to the default
            // holder.
            23, 24, 54, 55,
            65, 66, 72, 73,
            85, 93, 94,
            125, 126, 127, 128, 129, 130, 131, 132, 133, 134,
            136, 137, 138, 139, 140, 141, 142, 143, 152, 153 -> {
                // Ob2Question2ViewHolder drives ViewOb2AtmosphereButtonBinding, while
                // Ob2QuestionViewHolder further down drives the card variant. The numeral in the
                // holder name does not follow the layout name.
                Ob2Question2ViewHolder(
                    ViewOb2AtmosphereButtonBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            // This is the largest group: thirty-eight keys all go through Ob2DancePowerViewHolder
            // with the dance power layout. A change to that holder or layout affects every page
            // with one of these keys.
            2, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 45, 48, 51, 52, 53,
            63, 67, 68, 77, 78, 79,
            82, 86, 87,
            101, 109, 121,
            144, 147, 148, 149, 157, 158, 159, 160, 165, 166 -> {
                Ob2DancePowerViewHolder(
                    ViewOb2DancePowerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            // Keys 20, 21, 71, 84, 92 and 96 use the atmosphere card layout through
            // Ob2QuestionViewHolder.
            20, 21, 71, 84, 92, 96 -> {
                Ob2QuestionViewHolder(
                    ViewOb2AtmosphereCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            // Keys 37 and 42 use the second of three loading-payment holders. Each of the three
            // has its own binding, and the other two follow below.
            37, 42 -> {
                Ob2LoadingPayment2ViewHolder(
                    ViewOb2LoadingPayment2Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            // Keys 124, 145, 154 and 168 use the fourth loading-payment layout and holder.
            124, 145, 154, 168 -> {
                Ob2LoadingPayment4ViewHolder(
                    ViewOb2LoadingPayment4Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            // Of the holders outside the ending branch, this is the only one that takes the
            // activity. The activity goes before the binding in the argument list. It serves keys
            // 6, 75, 103 and 163.
            6, 75, 103, 163 -> {
                Ob2CurrentWeightViewHolder(activity,
                    ViewOb2CurrentWeightBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            // Keys 7, 104 and 156 use the target weight layout.
            7, 104, 156 -> {
                Ob2TargetWeightViewHolder(
                    ViewOb2TargetWeightBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            // Ob2BodySelectViewHolder drives the body type layout for keys 8, 9, 105 and 106.
            8, 9, 105, 106 -> {
                Ob2BodySelectViewHolder(
                    ViewOb2BodyTypeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            // Only key 3 uses the first practice site layout; keys 41, 49, 100 and 117 use the
            // second version further down.
            3 -> {
                Ob2PracticeSiteViewHolder(
                    ViewOb2PracticeSiteBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            // Keys 4 and 155 share the age layout and holder.
            4, 155 -> {
                Ob2AgeViewHolder(
                    ViewOb2AgeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            // Key 5 alone uses the height layout.
            5 -> {
                Ob2HeightViewHolder(
                    ViewOb2HeightBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            // Keys 25, 123 and 161 use the first lose-weight holder; key 74 has a separate second
            // holder further down.
            25, 123, 161 -> {
                Ob2LoseWeightViewHolder(
                    ViewOb2LoseWeightBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            // Ob2ReachViewHolder drives the ReachKgInDay2 layout for keys 30, 31 and 110.
            // Ob2ReachViewHolder2 uses the body type variant of that layout.
            30, 31, 110 -> {
                Ob2ReachViewHolder(
                    ViewOb2ReachKgInDay2Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            // Keys 1000 and 1400 sit far above the other keys but are matched in the same way;
            // both holders come from the turnpager package.
            1000 -> {
                Ob2TurnPage3ViewHolder(
                    ViewOb2TurnPage3Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            1400 -> {
                Ob2TurnPage4ViewHolder(
                    ViewOb2TurnPage4Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            // Ob2TurnPage5ViewHolder drives the people turn-page layout rather than a layout
            // numbered to match it.
            22 -> {
                Ob2TurnPage5ViewHolder(
                    ViewOb2TurnPagePeopleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    viewModel,
                    onboardingPage
                )
            }

            // Ob2TurnPage6ViewHolder drives the good start layout.
            26 -> {
                Ob2TurnPage6ViewHolder(
                    ViewOb2GoodStartBinding.inflate(LayoutInflater.from(parent.context), parent, false), viewModel, onboardingPage
                )
            }

            // Key 27 uses the first loading-payment holder, with its own binding.
            27 -> {
                Ob2LoadingPaymentViewHolder(
                    ViewOb2LoadingPaymentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            // Key 28 uses Ob2EndingViewHolder and the plain end layout. It is separate from the
            // two ending holders chosen in the next branch.
            28 -> {
                Ob2EndingViewHolder(
                    ViewOb2EndBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            // These five keys choose their ending holder at creation time. If
            // OnBoardingActivity.isValueAdd() is true, all five read addValueObInfo.planPageId.
            // Otherwise each key reads the info of its own flow, and 29 reads the top-level
            // planPageId. Example: not value-add, key 59, danceObInfo.planPageId equal to 3, which
            // is non-zero and gives Ob2Ending2NewViewHolder. The same key with 0 gives
            // Ob2Ending2ViewHolder.
            29, 47, 59, 60, 95 -> {
                // The plan page id comes from the add-value info or from the info of the page's own ob flow
                if ((if (OnBoardingActivity.isValueAdd()) viewModel.obEntity.addValueObInfo.planPageId else when (viewType) {
                        // Keys 47, 95, 59 and 60 each map to their own info object. Key 29 is the
                        // only key in this branch that reaches the else and reads
                        // obEntity.planPageId.
                        47 -> viewModel.obEntity.postureObInfo.planPageId
                        95 -> viewModel.obEntity.happyObInfo.planPageId
                        59 -> viewModel.obEntity.danceObInfo.planPageId
                        60 -> viewModel.obEntity.shapingObInfo.planPageId
                        else -> viewModel.obEntity.planPageId
                    }) != 0) {
                    // A non-zero plan page id gives the only holder in the adapter that receives
                    // mPayViewModel and the activity as well as the view model and page. This
                    // check runs in onCreateViewHolder, so a holder already created for the key
                    // keeps its class if the id changes before a later bind.
                    Ob2Ending2NewViewHolder(
                        ViewOb2End2NewBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        ), viewModel, mPayViewModel, onboardingPage, activity
                    )
                } else {
                    // A zero plan page id selects Ob2Ending2ViewHolder, which like most holders
                    // takes only the view model and page.
                    Ob2Ending2ViewHolder(
                        ViewOb2End2Binding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        ), viewModel, onboardingPage
                    )
                }
            }

            // Keys 32, 33, 34, 35, 118 and 120 share the transition layout.
            32, 33, 34, 35, 118, 120 -> {
                Ob2TransitionViewHolder(
                    ViewOb2TransitionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            // Key 36 uses the second body type layout through Ob2BodySelect2ViewHolder, apart from
            // the four keys of the first body type holder.
            36 -> {
                Ob2BodySelect2ViewHolder(
                    ViewOb2BodyType2Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            // Keys 41, 49, 100 and 117 use the second practice site layout.
            41, 49, 100, 117 -> {
                Ob2PracticeSite2ViewHolder(
                    ViewOb2PracticeSite2Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            // Key 43 alone uses the video potential layout.
            43 -> {
                Ob2VideoPotentialViewHolder(
                    ViewOb2VideoPotentialBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            // Keys 111, 44 and 46 each map to one holder and binding of their own.
            111 -> {
                Ob2PagMoreEffectiveViewHolder(
                    ViewOb2PagMoreEffectiveBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            44 -> {
                Ob2PagDanceEasytHolder(
                    ViewOb2PagDanceEasyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            46 -> {
                Ob2PagTemperamentHolder(
                    ViewOb2PagTemperamentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            // Ob2CurrentWeight2ViewHolder serves only key 50 and, unlike the first current weight
            // holder, receives no activity.
            50 -> {
                Ob2CurrentWeight2ViewHolder(
                    ViewOb2CurrentWeight2Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            // Key 57 uses the ideal body layout.
            57 -> {
                Ob2IdealBodyViewHolder(
                    ViewOb2IdealBodyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            // Ob2TurnPage7ViewHolder drives the change-self-to-better layout.
            58 -> {
                Ob2TurnPage7ViewHolder(
                    ViewOb2ChangeSelfToBetterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            // Keys 61 and 62 share the eighth turn-page layout and holder.
            61, 62 -> {
                Ob2TurnPage8ViewHolder(
                    ViewOb2TurnPage8Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            // Key 64 uses the reach ideal weight layout.
            64 -> {
                Ob2ReachIdealWeightViewHolder(
                    ViewOb2ReachIdeaWeightBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            // Ob2TurnPage9ViewHolder drives the amazing change layout for keys 69 and 107.
            69, 107 -> {
                Ob2TurnPage9ViewHolder(
                    ViewOb2AmazingChangeBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), viewModel, onboardingPage
                )
            }

            // Keys 76, 83 and 89 use the body type variant of the reach layout through
            // Ob2ReachViewHolder2.
            76, 83, 89 -> {
                Ob2ReachViewHolder2(
                    ViewOb2ReachKgInDayBodyTypeBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), viewModel, onboardingPage
                )
            }

            // Key 70 alone uses the help-you-dance-better layout.
            70 -> {
                Ob2HelpYouDanceBetterHolder(
                    ViewOb2HelpYouDanceToBetterBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), viewModel, onboardingPage
                )
            }

            // Key 74 uses the second lose-weight layout and holder.
            74 -> {
                Ob2LoseWeight2ViewHolder(
                    ViewOb2LoseWeight2Binding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), viewModel, onboardingPage
                )
            }

            // Ob2TurnPage10ViewHolder drives the improve-posture layout.
            81 -> {
                Ob2TurnPage10ViewHolder(
                    ViewOb2ImprovePostureEnhanceTemperamentBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), viewModel, onboardingPage
                )
            }

            // Ob2TurnPage11ViewHolder drives the right place layout.
            88 -> {
                Ob2TurnPage11ViewHolder(
                    ViewOb2RightPlaceBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), viewModel, onboardingPage
                )
            }

            // Keys 90 and 91 share the emotion selection layout.
            90, 91 -> {
                Ob2SelectEmotionViewHolder(
                    ViewOb2SelectEmotionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, onboardingPage
                )
            }

            // Keys 99 and 116 use Ob2Welcome9ViewHolder, which is separate from the welcome holder
            // used by keys 0 and 38 to 40.
            99, 116 -> {
                Ob2Welcome9ViewHolder(
                    ViewOb2Welcome9Binding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), viewModel, onboardingPage
                )
            }

            // From here to the end of the when, each branch maps a single key to its own binding
            // and holder. Adding a page of one of these kinds means adding a key to the right
            // branch, not a new branch.
            102 -> {
                Ob2MakeLoseWeightEffcientViewHolder(
                    ViewOb2MakeLoseWeightEfficientBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), viewModel, onboardingPage
                )
            }

            112 -> {
                Ob2PagJoinDancefitViewHolder(
                    ViewOb2PagJoinDancefitBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), viewModel, onboardingPage
                )
            }

            113 -> {
                Ob2SchemeOfferUserfulHolder(
                    ViewOb2SchemeOfferUsefulBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), viewModel, onboardingPage
                )
            }

            122 -> {
                Ob2DanceLetYouEasyViewHolder(
                    ViewOb2DanceLetYouEasyBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), viewModel, onboardingPage
                )
            }

            146 -> {
                Ob2CurrentDanceLevelHolder(
                    ViewOb2CurrentDanceLevelBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), viewModel, onboardingPage
                )
            }

            150 -> {
                Ob2NoProblemHatYouWantHolder(
                    ViewOb2NoProblemHatYouWantBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), viewModel, onboardingPage
                )
            }

            151 -> {
                Ob2UpgradingTrainingHolder(
                    ViewOb2UpgradingTrainingBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), viewModel, onboardingPage
                )
            }

            162 -> {
                Ob2TakeChangeYouEasilyHolder(
                    ViewOb2TakeChangeYouEasilyBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), viewModel, onboardingPage
                )
            }

            164 -> {
                Ob2SetOutAgainViewHolder(
                    ViewOb2SetOutAgainBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), viewModel, onboardingPage
                )
            }

            // Key 167 is the last key listed. Any other key, including one that is in the list but
            // absent from this when, reaches the else branch and gets the default holder.
            167 -> {
                Ob2NewPlanMoreAttentionViewHolder(
                    ViewOb2NewPlanMoreAttentionBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), viewModel, onboardingPage
                )
            }

            else -> DefaultViewpageHolderFactory.createViewHolder(parent)
        }

    }
}
