/*
 * Shows a two-page order screen whose mode comes from the CENTER_TYPE extra: value 1 gives the
 * order view, which has a tab bar and a "more" button, and any other value gives the invoice view,
 * which hides both. onCreate inflates the binding before initView runs. initView sets the toolbar,
 * page tracking and the action sheet, then calls displayViewPager. displayViewPager builds two
 * GeneralOrderFragment pages, each given its page index and the same mType.
 */
package com.selvobex.cn.ui.order

import extensions.intentExtra
import extensions.throttleClick
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ActivityOrderCenterBinding
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.customer.CustomerCenterActivity
import com.selvobex.cn.ui.user.widget.ActionSheetDialog
import com.selvobex.cn.ui.user.widget.MyOrderActionSheetDialog
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder

class OrderCenterActivity : BasicActivity() {

    /**
     * Assigned in onCreate before initView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityOrderCenterBinding
    private val viewModel by viewModels<OrderCenterViewModel>()
    /**
     * Delegated to intentExtra with key CENTER_TYPE and 1, the key that createIntent writes the
     * type under.
     */
    var mType by intentExtra(CENTER_TYPE, 1)

    private fun initView() {
        mBinding.toolbar.setNavigationOnClickListener { finish() }
        // Only the exact value 1 selects order mode here and in the next lines; every other value,
        // including the 2 sent from the action sheet, gets the invoice subtitle, no "more" button
        // and no tab bar.
        mBinding.toolbar.subtitle = if (mType == 1) getString(R.string.my_order) else getString(R.string.my_invoice)
        mBinding.ivMore.visibility = if (mType == 1) View.VISIBLE else View.GONE
        mBinding.tabLayout.visibility = if (mType == 1) View.VISIBLE else View.GONE
        // With swiping off, the hidden tab bar in invoice mode leaves the user no way to leave the
        // first page.
        mBinding.viewPager.setSwipeAble(false)
        // The page-view event id depends on the mode, so the order and invoice screens are counted
        // apart.
        PageViewEventBuilder.create(if (mType == 1) 500064 else 500065).sendPageview()
        mBinding.ivMore.throttleClick {
            val sheetDialog = MyOrderActionSheetDialog.newInstance()
            // Index 1 opens the customer center, index 2 opens this activity again in invoice
            // mode, and any other index does nothing; each launch sends its own click event first.
            sheetDialog.onActionSelected = { index ->
                when (index) {
                    1 -> {
                        OnBoardingClickEvent.create(500049).send()
                        sheetDialog.startActivity(CustomerCenterActivity.createIntent(this))
                    }
                    2 -> {
                        OnBoardingClickEvent.create(500080).send()
                        sheetDialog.startActivity(createIntent(this, 2))
                    }
                    else -> {
                    }
                }
            }
            sheetDialog.show(supportFragmentManager, ActionSheetDialog::class.java.name)
        }
        // Must come after the binding is inflated, because it writes the pager adapter and tab
        // bar.
        displayViewPager()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityOrderCenterBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initView()
    }

    companion object {
        const val CENTER_TYPE = "CENTER_TYPE"

        /**
         * The type stored here is the value read back by mType in the new activity.
         */
        fun createIntent(context: Context, type: Int): Intent {
            val intent = Intent(context, OrderCenterActivity::class.java)
            intent.putExtra(CENTER_TYPE, type)
            return intent
        }
    }

    /**
     * Both pages are created eagerly. The list and titles must stay the same length, because
     * getCount uses list.size while getPageTitle indexes titles.
     */
    fun displayViewPager() {
        val list = ArrayList<Fragment>()
        val titles = arrayOf("会员", "精选计划")
        list.add(GeneralOrderFragment.newInstance(0, mType))
        list.add(GeneralOrderFragment.newInstance(1, mType))
        mBinding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int = list.size

            override fun getItem(position: Int): Fragment = list[position]

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        // Called after the adapter is set, so the tab bar can read the page count and titles.
        mBinding.tabLayout.setViewPager(mBinding.viewPager)
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Sends the title of the selected page as the click source: position 0 sends the first
            // title and any other position sends the second.
            override fun onPageSelected(position: Int) {
                OnBoardingClickEvent.create(500045)
                    .setClickSourceUrl(if (position == 0) "会员" else "精选计划").send()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }
}
