/*
 * Shows course sessions in a two-column grid, in one of two modes. If the intent carries a
 * ChoiceCourse, its sessions appear at once and refresh is off. Otherwise the Label's sessions are
 * requested through CategoryViewModel.labelSession. They arrive on courseLiveData as either a
 * ChoiceCourse or a ResponseException. The placeholder view covers the loading and error states.
 */
package com.selvobex.cn.ui.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.selvobex.cn.databinding.ActivityCategoryBinding
import com.selvobex.cn.model.ChoiceCourse
import com.selvobex.cn.model.Label
import com.selvobex.cn.ui.basic.BasicActivity
import component.selvobex.http.exception.ResponseException
import com.gyf.immersionbar.ImmersionBar
import toast.ToastUtil

class CategoryActivity : BasicActivity() {

    companion object IntentLauncher {

        /**
         * The Label is keyed by its class name, which is the key onCreate reads back.
         */
        fun createIntent(context: Context, label: Label): Intent {
            val intent = Intent(context, CategoryActivity::class.java)
            intent.putExtra(Label::class.java.name, label)
            return intent
        }

    }

    lateinit var mBinding: ActivityCategoryBinding

    lateinit var mLabel: Label
    var choiceCourse: ChoiceCourse? = null

    val viewModel: CategoryViewModel by viewModels()

    val adapter = CategoryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityCategoryBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // A missing Label falls back to a default Label(), so mLabel is always initialized.
        mLabel = intent.getParcelableExtra(Label::class.java.name) ?: Label()
        choiceCourse = intent.getParcelableExtra(ChoiceCourse::class.java.name)
        mBinding.toolbar.setNavigationOnClickListener { finish() }
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        mBinding.recyclerView.adapter = adapter

        // The property is copied to a local so the null check smart-casts, since the mutable
        // property itself cannot be.
        val choiceCourse = this.choiceCourse
        if (choiceCourse != null){
            mBinding.toolbar.subtitle = choiceCourse.title
            mBinding.placeholderView.hide()
            setSessions(choiceCourse)
            mBinding.refreshLayout.setEnableRefresh(false)
            mBinding.refreshLayout.setEnableLoadMore(false)
        }else{
            mBinding.toolbar.subtitle = this.mLabel.title
            mBinding.refreshLayout.setEnableRefresh(true)
            mBinding.refreshLayout.setEnableLoadMore(false)
            mBinding.refreshLayout.setOnRefreshListener { viewModel.labelSession(mLabel.labelId) }
            viewModel.courseLiveData.observe(this) {
                mBinding.refreshLayout.finishRefresh()
                // On failure, an empty grid gets the full error view with retry. If items are
                // already shown, they stay and only a toast appears.
                if (it is ResponseException) {
                    val a = mBinding.recyclerView.adapter
                    if (a != null && a.itemCount == 0) {
                        mBinding.placeholderView.showError()
                    } else {
                        ToastUtil.show(it.message)
                    }
                } else {
                    mBinding.placeholderView.hide()
                    // Any value that is not a ResponseException is cast to ChoiceCourse.
                    bindCourse(it as ChoiceCourse)
                }
            }
            // The loading state shows before the first request, and the observer above either
            // hides it or replaces it with the error view.
            mBinding.placeholderView.showLoading()
            viewModel.labelSession(mLabel.labelId)
            // A retry repeats the same loading-then-request sequence.
            mBinding.placeholderView.onErrorAction = {
                mBinding.placeholderView.showLoading()
                viewModel.labelSession(mLabel.labelId)
            }
        }
    }

    /**
     * This reads the lateinit mBinding, so it must run only after onCreate inflates the binding,
     * or it throws.
     */
    override fun setupImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mBinding.toolbar)
            .init()
    }

    private fun bindCourse(choiceCourse: ChoiceCourse) {
        setSessions(choiceCourse)
    }

    /**
     * Both modes end here, handing the whole session list to adapter.replaceAll.
     */
    private fun setSessions(choiceCourse: ChoiceCourse) {
        adapter.replaceAll(choiceCourse.sessionList)
    }

}
