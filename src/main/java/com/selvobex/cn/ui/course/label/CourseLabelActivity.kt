/*
 * Shows the course labels as swipeable tabs, one LabelSubFragment per label. newIntent packs the
 * label id, sub label id and from type under the keys that onCreate reads back. onCreate then
 * requests the labels and starts observing them. A successful result hides the placeholder and
 * builds the pager, opening on the requested label. A failure shows the error state, whose retry
 * action reloads.
 */
package com.selvobex.cn.ui.course.label

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.selvobex.cn.R
import com.selvobex.cn.databinding.ActivityCourseLabelBinding
import com.selvobex.cn.model.LabelEntity
import com.selvobex.cn.ui.basic.BasicActivity

class CourseLabelActivity : BasicActivity() {

    private val viewModel: CourseLabelViewModel by viewModels()
    lateinit var mBinding: ActivityCourseLabelBinding
    private var labelId: String = ""
    private var subLabelId: String = ""
    /**
     * Default 1 when the extra is absent; handed unchanged to every page.
     */
    private var fromType = 1

    companion object {
        fun newIntent(context: Context, labelId: String, subLabelId: String, fromType: Int): Intent {
            return Intent(context, CourseLabelActivity::class.java).apply {
                putExtra("LABEL_ID", labelId)
                putExtra("SUB_LABEL_ID", subLabelId)
                putExtra("FROM_TYPE_KEY", fromType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityCourseLabelBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Missing extras become empty strings rather than null.
        labelId = intent.getStringExtra("LABEL_ID").orEmpty()
        subLabelId = intent.getStringExtra("SUB_LABEL_ID").orEmpty()
        fromType = intent.getIntExtra("FROM_TYPE_KEY", 1)
        initView()
        observeLabels()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        mBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        val initTitle = getString(R.string.course_selection)
        mBinding.toolbar.subtitle = initTitle
        // The first load passes true; the retry below calls without it.
        viewModel.getLabelData(true)
        // Retry shows loading, then reloads; the outcome arrives through the observer.
        mBinding.placeholderView.onErrorAction = {
            mBinding.placeholderView.showLoading()
            viewModel.getLabelData()
        }
    }

    private fun observeLabels() {
        viewModel.mLabelLiveData.observe(this) {
            if (it.isSuccess) {
                mBinding.placeholderView.hide()
                // Assumes a successful result always carries a non-null list.
                val labels = it.result!!
                setupTabs(labels)
            } else {
                mBinding.placeholderView.showError()
            }
        }
    }

    private fun setupTabs(result: List<LabelEntity>) {
        val fragments = ArrayList<Fragment>()
        val titles = ArrayList<String>()
        // Stays 0 when no label matches, so the first tab opens; with several matches the last one
        // wins.
        var index = 0
        result.forEachIndexed { idx, entity ->
            titles.add(entity.title)
            // Only the tab of the requested label receives the sub label id
            fragments.add(LabelSubFragment.newInstance(entity.labelId, entity.title, subLabelId.takeIf { entity.labelId == labelId }.orEmpty(), fromType))
            if (entity.labelId == labelId) {
                index = idx
            }
        }
        val adapter = object : FragmentStateAdapter(this@CourseLabelActivity) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        (mBinding.viewPager.getChildAt(0) as RecyclerView).isNestedScrollingEnabled = false
        // Keeps every page alive; the floor of 1 covers an empty list, since ViewPager2 rejects a
        // limit of 0.
        mBinding.viewPager.offscreenPageLimit = fragments.size.coerceAtLeast(1)
        mBinding.viewPager.adapter = adapter
        mBinding.tabLayout.setViewPager(mBinding.viewPager, titles.toTypedArray())
        // For labels A, B, C with labelId B, index is 1 and tab B opens.
        mBinding.viewPager.currentItem = index
    }
}
