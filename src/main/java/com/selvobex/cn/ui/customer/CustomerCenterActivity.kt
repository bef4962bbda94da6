/*
 * Shows a help screen with a four-column grid of question categories above the questions of the
 * selected category, plus bottom buttons for feedback and customer service. onCreate wires the
 * views, then asks the view model to load the question list and the customer-service entry. The
 * result observer selects the first category on success, and the selection observer then filters
 * questions and refreshes both adapters. The customerEnter observer rebinds the customer-service
 * button to the loaded entry.
 */
package com.selvobex.cn.ui.customer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvobex.cn.api.Api
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.databinding.ActivityCustomerCenterBinding
import com.selvobex.cn.model.CustomerCenter
import com.selvobex.cn.model.CustomerEnterEntity
import com.selvobex.cn.model.Question
import com.selvobex.cn.model.QiyuOrder
import com.selvobex.cn.ui.basic.BasicActivity
import component.selvobex.http.exception.ResponseException
import toast.showToast
import extensions.throttleClick
import kotlinx.coroutines.launch
import component.selvobex.qiyukf.QiYuUnicorn
import tracking.OnBoardingClickEvent

class CustomerCenterActivity : BasicActivity() {

    companion object Launcher {

        fun createIntent(context: Context): Intent {
            return Intent(context, CustomerCenterActivity::class.java)
        }
    }

    private lateinit var mBinding: ActivityCustomerCenterBinding
    private lateinit var mCategoryAdapter: QuestionCategoryAdapter
    private val viewModel by viewModels<CustomerCenterViewModel>()
    private val questionAdapter = QuestionAdapter()
    /**
     * Title of the current category, sent as page info with question click events; it stays empty
     * until a category is selected.
     */
    private var selectedTitle = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityCustomerCenterBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mCategoryAdapter = QuestionCategoryAdapter(viewModel)

        mBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        mBinding.recyclerview.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerview.adapter = questionAdapter
        questionAdapter.onClickListener = { _, item ->
            if (item is Question) {
                OnBoardingClickEvent.create(500024)
                    .setClickSourceUrl(item.question)
                    .setPageInfo(selectedTitle)
                    .send()
            }
        }
        mBinding.rvCategory.layoutManager = GridLayoutManager(this, 4)
        mBinding.rvCategory.adapter = mCategoryAdapter
        mBinding.viewBottom.throttleClick {
            OnBoardingClickEvent.create(500024)
                .setClickSourceUrl("意见反馈")
                .send()
            // The click event is sent on every tap, but the feedback page opens only when
            // ensureLoggedIn returns true.
            if (UserSession.ensureLoggedIn(this)) {
                WebNavigator.openWebPage(this, UrlBuilder.feedbackUrl(), "意见反馈", needBar = false)
            }
        }

        // Binds a default entry so the customer-service button responds before loadCustomerEnter
        // delivers one.
        bindEnterEntity(CustomerEnterEntity())
        viewModel.result.observe(this) {
            if (it is ResponseException) {
                // The empty placeholder appears only when no questions are shown; otherwise the
                // list stays and the error message is toasted.
                if (mBinding.recyclerview.adapter?.itemCount == 0) {
                    mBinding.placeholderView.showEmpty()
                } else {
                    showToast(it.message)
                }
            } else {
                mBinding.placeholderView.hide()
                // Any non-error result is cast to CustomerCenter before the first category is
                // picked.
                selectDefaultCategory(it as CustomerCenter)
            }
        }
        mBinding.placeholderView.showLoading()
        viewModel.loadQuestionList()
        viewModel.loadCustomerEnter()
        // Retry repeats the same loading sequence used at startup.
        mBinding.placeholderView.onErrorAction = {
            mBinding.placeholderView.showLoading()
            viewModel.loadQuestionList()
            viewModel.loadCustomerEnter()
        }
        // Runs on every category change and casts the latest result, so it expects that result to
        // be a CustomerCenter; selectDefaultCategory sets a category only after such a result.
        viewModel.selectedCategory.observe(this) { selectedCategory ->
            val result = viewModel.result.value as CustomerCenter
            val questions = mutableListOf<Question>()
            result.categoryList.forEach {
                // Exactly the categories equal to the selection are flagged, and every other flag
                // is cleared.
                it.selected = selectedCategory == it
            }
            result.questionList.forEach {
                if (selectedCategory.id == it.categoryId) {
                    questions.add(it)
                }
            }
            // Only the final question gets isLast; three questions become false, false, true, and
            // an empty list marks none.
            questions.forEachIndexed { index, question ->
                question.isLast = index == questions.size - 1
            }
            mCategoryAdapter.replaceAll(result.categoryList)
            questionAdapter.replaceAll(questions)
            selectedTitle = selectedCategory.title
        }
        viewModel.customerEnter.observe(this) {
            bindEnterEntity(it)
        }
    }

    private fun selectDefaultCategory(result: CustomerCenter) {
        val defaultSelected = result.categoryList.firstOrNull()
        // With no categories no selection is made, so both lists stay as they were.
        defaultSelected ?: return
        viewModel.selectedCategory.value = defaultSelected
    }

    private fun bindEnterEntity(enter: CustomerEnterEntity) {
        // Each call replaces the click handler, so the most recently bound entry's URL is the one
        // opened.
        mBinding.viewBottom2.throttleClick {
            lifecycleScope.launch {
                showLoading()
                // The customer-service order is registered before its page is opened
                val order = Api.appService.getQiyuOrder().result ?: QiyuOrder()
                QiYuUnicorn.instance.order = order
                // Loading is dismissed before navigation so the indicator does not stay over the
                // next page.
                dismissLoading()
                WebNavigator.openWebPage(
                    this@CustomerCenterActivity,
                    enter.enterUrl,
                    needBar = false
                )
            }
        }
    }
}
