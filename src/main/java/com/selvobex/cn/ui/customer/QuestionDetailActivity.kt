/*
 * Shows one question's full answer: its title, its text, a vertical list of images and an optional
 * link.
 */
package com.selvobex.cn.ui.customer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvobex.cn.core.Router
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ActivityQuestionDetailBinding
import com.selvobex.cn.model.Question
import com.selvobex.cn.ui.basic.BasicActivity
import extensions.throttleClick

class QuestionDetailActivity : BasicActivity() {

    companion object {

        /**
         * The extra key is the Question class name; onCreate must read the extra with the same
         * key.
         */
        fun createIntent(context: Context,question: Question):Intent {
            val intent = Intent(context, QuestionDetailActivity::class.java)
            intent.putExtra(Question::class.java.name, question)
            return intent
        }
    }

    private lateinit var mBinding: ActivityQuestionDetailBinding
    private val imageAdapter = QuestionImageAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityQuestionDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // A missing or unreadable extra falls back to an empty Question instead of closing the
        // screen.
        val question = intent.getParcelableExtra<Question>(Question::class.java.name) ?: Question()

        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = imageAdapter

        mBinding.title.text = question.question
        mBinding.content.text = question.answer
        imageAdapter.replaceAll(question.imageList)

        // The divider and the link are shown or hidden together, depending on whether the link
        // reports itself as available.
        if (question.link.available()) {
            mBinding.divider.visibility = View.VISIBLE
            mBinding.link.visibility = View.VISIBLE
            mBinding.link.text = question.link.linkTitle
        } else {
            mBinding.divider.visibility = View.GONE
            mBinding.link.visibility = View.GONE
        }

        mBinding.link.throttleClick {
            // Stops here when ensureLoggedIn returns false, so Router only navigates for a
            // logged-in user.
            if (!UserSession.ensureLoggedIn(this)) return@throttleClick
            Router.navigate(this, question.link)
        }
    }
}
