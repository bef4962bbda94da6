/*
 * Hosts a two-page pager under custom title tabs and keeps the tab styling, a view model shared
 * through the host activity, and page-view tracking in step. onCreateView inflates the binding.
 * onViewCreated then builds the pager before initView wires the title clicks and the tab-position
 * observer, so both find an adapter in place. Because tabViewModel lives in the activity's store,
 * anything holding the same view model can switch pages by setting tabPosition. Each page
 * selection restyles the titles and sends a page view, and onResume sends one again for the page
 * on screen.
 */
package com.selvobex.cn.ui.main

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.createViewModelLazy
import androidx.viewpager.widget.ViewPager
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentPlanTab2Binding
import extensions.throttleClick
import logging.ErrorLogger
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.basic.BasicFragment
import com.selvobex.cn.ui.main.helper.PlanDialogManager
import com.selvobex.cn.ui.main.subfragment.PlanSub2Fragment
import tracking.PageViewEventBuilder

class Plan2Fragment : PlanParentFragment() {

    companion object {

        /**
         * Gives each instance an empty, non-null arguments bundle.
         */
        fun newInstance(): Plan2Fragment {
            val fragment = Plan2Fragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentPlanTab2Binding

    // Shared with the host activity
    private val tabViewModel by createViewModelLazy(
        TabViewModel::class,
        Plan2FragmentStoreProvider(this),
        Plan2FragmentExtrasProvider(null, this),
        Plan2FragmentFactoryProvider(this)
    )

    private fun displayViewPager() {
        // 设置ViewPager和Tab的联动
        val fragments = ArrayList<BasicFragment>()
        // Titles are kept as lambdas, so getString runs each time a title is needed, both for the
        // new sub-fragments and in getPageTitle.
        val titleProviders = arrayListOf(
            { getString(R.string.famous_teachers_teach) },
            { getString(R.string.temperament_enhancement) });
        for ((index, titleProvider) in titleProviders.withIndex()) {
            // Sub-fragments get 1-based numbers: the first title gets 1 and the second gets 2.
            val fragment = PlanSub2Fragment.newInstance(index + 1, titleProvider())
            fragments.add(fragment)
        }
        // Pages come from the prebuilt list through the child fragment manager, so getItem hands
        // back the same instances that the scroll listener casts and drives.
        val adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getCount(): Int = fragments.size

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titleProviders[position]()
            }
        }
        // With two pages, a limit of 2 keeps both pages alive, so the scroll listener can update
        // either one.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.viewPager.adapter = adapter

        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            // Only a drag with page 0 on the left is handled. A positionOffset of 0.25 gives page
            // 0 a progress of 0.75 and page 1 a progress of 0.25, and the two always add up to 1.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // 针对2个Fragment情况
                if (fragments.size == 2) {
                    val fragment0 = fragments[0] as PlanSub2Fragment
                    val fragment1 = fragments[1] as PlanSub2Fragment
                    if (position == 0) { // 当前是fragment0，下一个是fragment1
                        // positionOffset从0到1对应fragment0到fragment1的过渡
                        fragment0.setScrollProgress(1 - positionOffset)
                        fragment1.setScrollProgress(positionOffset)
                    }
                }
            }

            // Any position other than 0 is treated as the second page, both for styling and for
            // the tracked page label.
            override fun onPageSelected(position: Int) {
                updateTabStyles(position)
                PageViewEventBuilder
                    .create(500031)
                    .setPageInfo(if (position == 0) "\u540d\u5e08\u5e26\u7ec3" else "\u6c14\u8d28\u63d0\u5347")
                    .sendPageview()
            }
        })
    }


    private fun initView() {
        // The dialog manager is bound only when the host is MainActivity; other hosts skip it.
        if (requireActivity() is MainActivity) {
            PlanDialogManager.bindPlanFragment(this, requireActivity() as MainActivity)
        }

        // Setting currentItem fires onPageSelected when the page actually changes, which restyles
        // the titles and sends the page view.
        mBinding.tvFamousTitle.throttleClick {
            mBinding.viewPager.currentItem = 0
        }
        mBinding.tvTemperament.throttleClick {
            mBinding.viewPager.currentItem = 1
        }

        // Positions outside 0 until the adapter count are ignored. With 2 pages, a value of 2 or
        // -1 leaves the pager as it is, and a missing adapter counts as 0, so every value is
        // dropped. The observer is bound to the view lifecycle, so it stops with the view.
        tabViewModel.tabPosition.observe(viewLifecycleOwner, FunctionObserver<Int> { position ->
            if (position < (mBinding.viewPager.adapter?.count ?: 0) && position >= 0) {
                mBinding.viewPager.currentItem = position
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager adds the returned root.
        mBinding = FragmentPlanTab2Binding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // 恢复埋点
        try {
            val pageViewEventBuilder = PageViewEventBuilder
                .create(500031)
            pageViewEventBuilder.setPageInfo(if (mBinding.viewPager.currentItem == 0) "\u540d\u5e08\u5e26\u7ec3" else "\u6c14\u8d28\u63d0\u5347")
                .sendPageview()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager comes first because initView's observer checks the adapter count that
        // displayViewPager sets up.
        displayViewPager()
        initView()
    }

    /**
     * The selected title gets 24dp text, the full color and its underline; the other gets 22dp
     * text, the 40 color and no underline.
     */
    fun updateTabStyles(position: Int) {
        if (position == 0) {
            // 名师带练选中
            mBinding.tvFamousTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
            mBinding.tvTemperament.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f)
            mBinding.tvFamousTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333)) // 选中颜色
            mBinding.tvTemperament.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333_40)) // 未选中颜色
            mBinding.viewFamousTitleUnder.visibility = View.VISIBLE
            mBinding.viewTemperamentUnder.visibility = View.GONE
        } else {
            // 气质提升选中
            mBinding.tvFamousTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f)
            mBinding.tvTemperament.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
            mBinding.tvFamousTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333_40)) // 未选中颜色
            mBinding.tvTemperament.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333)) // 选中颜色
            mBinding.viewFamousTitleUnder.visibility = View.GONE
            mBinding.viewTemperamentUnder.visibility = View.VISIBLE
        }
    }
}
