/*
 * Turns each ContainGroupEntity row into a view holder chosen by the entity's containerType,
 * inflating a matching layout binding and falling back to a generic holder for any type not
 * listed. getItemViewType returns containerType unchanged, so the branches in onCreateViewHolder
 * are keyed on the same integers the data carries. Holders for types -20 and -19 are stored in
 * checkStandHolder and planBannerHolder as they are created, so callers can reach those rows
 * later. Several holders receive the adapter itself, and in this file containerInterface is passed
 * directly only to the last-practice holder.
 */
package com.selvobex.cn.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemContainerChallengeBinding
import com.selvobex.cn.databinding.ItemContainerCheckStandBinding
import com.selvobex.cn.databinding.ItemContainerCourseFilterBinding
import com.selvobex.cn.databinding.ItemContainerCourseLabelBinding
import com.selvobex.cn.databinding.ItemContainerHorBinding
import com.selvobex.cn.databinding.ItemContainerHorMultilineBinding
import com.selvobex.cn.databinding.ItemContainerHorPlanBinding
import com.selvobex.cn.databinding.ItemContainerLastPracticeBinding
import com.selvobex.cn.databinding.ItemContainerPlanBannerBinding
import com.selvobex.cn.databinding.ItemContainerPlanBinding
import com.selvobex.cn.databinding.ItemContainerPlanSelectBinding
import com.selvobex.cn.databinding.ItemContainerRightTopCircleBinding
import com.selvobex.cn.databinding.ItemContainerSquareRightTagBinding
import com.selvobex.cn.databinding.ItemContainerThreeTopButtonBinding
import com.selvobex.cn.databinding.ItemContainerTitleBinding
import com.selvobex.cn.databinding.ItemContainerVerCourseBinding
import com.selvobex.cn.databinding.ItemContainerVideoBinding
import com.selvobex.cn.databinding.ItemCourseFreeBinding
import com.selvobex.cn.databinding.ItemCourseTypeBinding
import com.selvobex.cn.databinding.ItemFilterTypeBinding
import com.selvobex.cn.databinding.ItemFilterTypeBodyBinding
import com.selvobex.cn.databinding.ItemPlanTabBannerBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.basic.DefaultViewHolderFactory
import com.selvobex.cn.ui.main.HomeContainerCallback
import com.selvobex.cn.ui.main.adapter.viewholder.ContainerBannerVHolder
import com.selvobex.cn.ui.main.adapter.viewholder.ContainerChallengeVHolder
import com.selvobex.cn.ui.main.adapter.viewholder.ContainerCheckStandVHolder
import com.selvobex.cn.ui.main.adapter.viewholder.ContainerCourseLabelVHolder
import com.selvobex.cn.ui.main.adapter.viewholder.ContainerDifficultyLevelViewHolder
import com.selvobex.cn.ui.main.adapter.viewholder.ContainerHorCourseHolder
import com.selvobex.cn.ui.main.adapter.viewholder.ContainerHorMultilineHolder
import com.selvobex.cn.ui.main.adapter.viewholder.ContainerHorPlanHolder
import com.selvobex.cn.ui.main.adapter.viewholder.ContainerHotListVHolder
import com.selvobex.cn.ui.main.adapter.viewholder.ContainerPartViewHolder
import com.selvobex.cn.ui.main.adapter.viewholder.ContainerPlanBannerVHolder
import com.selvobex.cn.ui.main.adapter.viewholder.ContainerRightTopCircleVHolder
import com.selvobex.cn.ui.main.adapter.viewholder.ContainerSquareRightTagVHolder
import com.selvobex.cn.ui.main.adapter.viewholder.ContainerThreeTopButtonVHolder
import com.selvobex.cn.ui.main.adapter.viewholder.ContainerTitleViewHolder
import com.selvobex.cn.ui.main.adapter.viewholder.ContainerVerCourseHolder
import com.selvobex.cn.ui.main.adapter.viewholder.ContainerVerPlanHolder
import com.selvobex.cn.ui.main.adapter.viewholder.ContainerVideoHolder
import com.selvobex.cn.ui.main.adapter.viewholder.LastPracticeViewHolder
import com.selvobex.cn.ui.main.adapter.viewholder.manager.ContainerVideoManager
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Every constructor argument is optional; needBlur only affects course-type holders created for
 * type 17, and videoManager is a public var that can be replaced after construction.
 */
class ContainerAdapter(
    var videoManager: ContainerVideoManager? = null,
    val containerInterface: HomeContainerCallback? = null,
    private val needBlur: Boolean = false
) : BasicAdapter<ContainGroupEntity>() {
    /**
     * Set only inside onCreateViewHolder when a type -20 holder is built, so it refers to the most
     * recently created one; nothing in this class clears it, and the setter is private so outside
     * code can only read it.
     */
    var checkStandHolder: ContainerCheckStandVHolder? = null
        private set
    /**
     * Works like checkStandHolder but for type -19, assigned when the plan banner holder is
     * created and never reset here.
     */
    var planBannerHolder: ContainerPlanBannerVHolder? = null
        private set
    /**
     * Public flag that starts true; this class only declares it, so its meaning comes from the
     * code that reads and writes it.
     */
    var firstLoad = true
    private var needRefresh = true

    /**
     * The id is the entity's hashCode widened to Long, so two entities that compare equal get the
     * same id, and an entity whose hash changes after an edit gets a new id.
     */
    override fun getItemId(position: Int): Long {
        return list[position].hashCode().toLong()
    }

    /**
     * Because the raw containerType is the view type, negative values such as -20 and large ones
     * such as 8500 reach onCreateViewHolder unchanged and must match a branch there.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].containerType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BasicViewHolder<ContainGroupEntity> {
        // Some branches share code: types 1 and 3 share one holder, 14 and 17 share another, and 5
        // and 6 use the same holder with the type passed in. Types 5, 6, 10 and 16 all inflate
        // ItemContainerHorBinding, each pairing it with a different holder or mode.
        return when (viewType) {
            -20 -> {
                // The check-stand holder gets a formatter for four-digit year, month and day
                // joined by hyphens, using the China locale.
                ContainerCheckStandVHolder(
                    ItemContainerCheckStandBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ),
                    SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                ).apply {
                    // Recorded in a property through apply, so the holder is still returned from
                    // the branch while the adapter keeps a handle to it.
                    checkStandHolder = this
                }
            }
            -19 -> {
                ContainerPlanBannerVHolder(
                    ItemContainerPlanBannerBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                ).apply {
                    // Same pattern as the check-stand branch: the new holder is returned and also
                    // stored for later access.
                    planBannerHolder = this
                }
            }
            -14 -> {
                // This is the only branch that gives the constructor's callback to a holder.
                LastPracticeViewHolder(
                    ItemContainerLastPracticeBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ), containerInterface
                )
            }
            -1 -> {
                ContainerTitleViewHolder(
                    ItemContainerTitleBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
            // Types 1 and 3 produce identical holders with the filter-type layout, so any
            // difference between them has to come from the bound data.
            1, 3 -> {
                ContainerDifficultyLevelViewHolder(
                    ItemFilterTypeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            2 -> {
                ContainerPartViewHolder(
                    ItemFilterTypeBodyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            4 -> {
                ContainerVerCourseHolder(
                    ItemContainerVerCourseBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            // Types 5 and 6 build the same holder class on the same layout; the trailing number
            // tells the holder which of the two it is.
            5 -> {
                ContainerHorCourseHolder(
                    ItemContainerHorBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), 5
                )
            }
            6 -> {
                ContainerHorCourseHolder(
                    ItemContainerHorBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), 6
                )
            }
            7 -> {
                ContainerVerPlanHolder(
                    ItemContainerPlanBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            // The hot-list holder reuses the plain horizontal layout rather than a layout of its
            // own.
            10 -> {
                ContainerHotListVHolder(
                    ItemContainerHorBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            11 -> {
                ContainerChallengeVHolder(
                    ItemContainerChallengeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            12 -> {
                ContainerCourseLabelVHolder(
                    ItemContainerCourseLabelBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            // The banner holder is given this adapter so it can reach the adapter's state or
            // methods.
            13 -> {
                ContainerBannerVHolder(
                    ItemPlanTabBannerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    ), this
                )
            }
            // The blur flag is true only when both conditions hold. For example, with needBlur
            // true, a type 17 row gets true and a type 14 row gets false; with needBlur false,
            // both get false.
            14, 17 -> {
                CourseTypeViewHolder(
                    ItemCourseTypeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    ), null, this, viewType,
                    (viewType == 17 && needBlur)
                )
            }
            15 -> {
                CourseFreeViewHolder(
                    ItemCourseFreeBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            // Collections reuse the horizontal container layout, paired with CollectViewHolder.
            16 -> {
                CollectViewHolder(
                    ItemContainerHorBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            18 -> {
                CourseFilterViewHolder(
                    ItemContainerCourseFilterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            // The plan-or-select holder also receives this adapter.
            19 -> {
                PlanOrSelectPlanHolder(
                    ItemContainerPlanSelectBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    ), this
                )
            }
            20 -> {
                ContainerThreeTopButtonVHolder(
                    ItemContainerThreeTopButtonBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            21 -> {
                ContainerSquareRightTagVHolder(
                    ItemContainerSquareRightTagBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
            22 -> {
                ContainerRightTopCircleVHolder(
                    ItemContainerRightTopCircleBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
            23 -> {
                ContainerHorPlanHolder(
                    ItemContainerHorPlanBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            24 -> {
                ContainerHorMultilineHolder(
                    ItemContainerHorMultilineBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            //视频
            in 8000 until 9000 -> {
                // Every type from 8000 through 8999 shares one video holder. For example, 8000 and
                // 8999 both match, but 9000 falls through to the else branch. The adapter is
                // passed by name.
                ContainerVideoHolder(
                    ItemContainerVideoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false,
                    ), adapter = this
                )
            }

            else -> {
                // Catches every other value, such as 0, 8, 9 or 9000, so any containerType still
                // gets a holder from the factory instead of a typed one.
                DefaultViewHolderFactory.createViewHolder(parent)
            }
        }
    }


}
