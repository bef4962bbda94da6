/*
 * Shows the user's courses in two swipeable tabs: a collected-courses fragment that is given the
 * launch type, and a practice-courses fragment. The type arrives as an intent extra set by
 * createIntent and also picks which tab opens first.
 */
package com.selvobex.cn.ui.main.profile

import extensions.intentExtra

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.selvobex.cn.R
import com.selvobex.cn.databinding.ActivityMyCourseBinding
import com.selvobex.cn.ui.basic.BasicActivity

@StabilityInferred(parameters = 0)
class MyCourseActivity: BasicActivity() {

    lateinit var mBinding: ActivityMyCourseBinding

    /**
     * Read from the "type" extra that createIntent puts; when the extra is absent it is 1, which
     * opens the collected tab.
     */
    private var mType by intentExtra("type", 1)

    lateinit var mPagerAdapter: FragmentStateAdapter

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMyCourseBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initViews()
        initData()
    }

    private fun initViews() {
        mBinding.toolbar.setNavigationOnClickListener { finish() }
        // List order fixes tab order: index 0 is collected and index 1 is practice, matching the
        // title array and the initial-page choice below.
        val fragments = mutableListOf<Fragment>()
        val fragment = MyCollectFragment.newInstance()
        fragment.setFormType(mType)
        fragments.add(fragment)
        fragments.add(MyCourseFragment.newInstance())
        mPagerAdapter = object : FragmentStateAdapter(this@MyCourseActivity) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                // Hands back the instance already held in the list instead of building a new
                // fragment.
                return fragments[position]
            }
        }
        mBinding.viewPager.adapter = mPagerAdapter
        // The limit equals the page count (2), so both pages are kept alive offscreen.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        // Titles must stay in the same order as the fragments list.
        mBinding.tabLayout.setViewPager(mBinding.viewPager, arrayOf(getString(R.string.my_collect_course2), getString(R.string.my_practice_course)))
        // Types 1 and 3 open the collected tab, all others the practice tab
        mBinding.viewPager.currentItem = if (mType == 1 || mType == 3) 0 else 1
    }

    private fun initData() {

    }

    companion object {
        /**
         * Use this to launch the screen so the "type" key matches what mType reads.
         */
        fun createIntent(context: Context, type: Int): Intent {
            return Intent(context, MyCourseActivity::class.java).apply {
                putExtra("type", type)
            }
        }
    }
}
