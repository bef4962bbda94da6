/*
 * Shows the sub-labels of one label as tabs over a ViewPager2, using label data held in a view
 * model shared with the host activity. onCreateView reads the label ids, name and fromType from
 * the arguments. The first onResume that finds a successful result calls displayUi. displayUi
 * builds one inner fragment per matching sub-label, links the tab strip to the pager, sends a
 * page-view event whenever a tab is selected, and opens the tab matching sub_id.
 */
package com.selvobex.cn.ui.course.label

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.selvobex.cn.databinding.FragmentSubCourseLabelBinding
import com.selvobex.cn.model.LabelEntity
import com.selvobex.cn.ui.basic.BasicFragment
import tracking.PageViewEventBuilder

class LabelSubFragment : BasicFragment() {

    companion object {
        /**
         * These argument keys are read back in onCreateView; fromType falls back to 1 there when
         * absent.
         */
        fun newInstance(id: String, name: String, subId: String, fromType: Int) =
            LabelSubFragment().apply {
                arguments = Bundle().apply {
                    putString("sub_id", subId)
                    putString("id", id)
                    putString("name", name)
                    putInt("FROM_TYPE_KEY", fromType)
                }
            }
    }

    private lateinit var mBinding: FragmentSubCourseLabelBinding
    private val viewModel: CourseLabelViewModel by activityViewModels()
    private var labelId: String = ""
    private var subLabelId: String = ""
    private var labelName: String = ""
    private var fromType: Int = 1
    /**
     * Cleared on the first successful display, so later resumes do not rebuild the pager.
     */
    private var pendingDisplay = true

    private fun displayUi(result: List<LabelEntity>) {
        val items = mutableListOf<BasicFragment>()
        val titles = mutableListOf<String>()
        var tabPosition = 0
        // Only entries whose labelId equals labelId add tabs; with no match, both lists stay
        // empty.
        result.forEach {
            if (it.labelId == labelId) {
                it.subLabel.forEachIndexed { i, entity ->
                    if (subLabelId.isNotEmpty() && entity.labelId == subLabelId) {
                        tabPosition = i
                    }
                    titles.add(entity.title)
                    items.add(LabelSubInnerFragment.newInstance(entity.labelId, labelName, entity.title, it.labelId, fromType))
                }
            }
        }
        // createFragment hands back the pre-built instances, so each position always maps to the
        // fragment created above.
        val adapter = object: FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return items.size
            }

            override fun createFragment(position: Int): Fragment {
                return items[position]
            }
        }
        // ViewPager2 rejects a limit of 0, so an empty list still sets 1; otherwise every page
        // stays alive.
        mBinding.viewPager.offscreenPageLimit = items.size.coerceAtLeast(1)
        mBinding.viewPager.adapter = adapter
        // Tab linking, callback registration and the initial tab selection run only while no
        // callback has been registered.
        if (pageChangeCallback == null) {
            mBinding.tabLayout.setViewPager(mBinding.viewPager, titles.toTypedArray())
            pageChangeCallback = object: ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Ignores positions that have no matching title.
                    if (position >= titles.size) return
                    PageViewEventBuilder.create(500015).setPageInfo(labelName).setPageInfoExtra(titles[position]).sendPageview()
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            }
            mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback!!)
            mBinding.viewPager.setCurrentItem(tabPosition)
        }
    }

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentSubCourseLabelBinding.inflate(inflater, container, false)
        labelId = arguments?.getString("id") ?: ""
        subLabelId = arguments?.getString("sub_id") ?: ""
        labelName = arguments?.getString("name") ?: ""
        fromType = arguments?.getInt("FROM_TYPE_KEY", 1) ?: 1
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        Log.d("LabelSubFragment", "onResume: $labelName ")
        val value = viewModel.mLabelLiveData.value
        // Displays only when the shared view model already holds a successful value; result is
        // then asserted non-null.
        if (value != null && value.isSuccess && pendingDisplay) {
            pendingDisplay = false
            displayUi(value.result!!)
        }
    }

}
