/*
 * Shows a transparent screen that hands a PraiseConfig to its page-or-market flow or its dialog
 * flow, and closes itself when that flow calls back. The config and type travel as intent extras
 * under the keys that createIntent writes. If the config is not available(), the activity finishes
 * at once.
 */
package com.selvobex.cn.ui.course.complete

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.selvobex.cn.databinding.ActivityPayReturnBinding
import com.selvobex.cn.model.PraiseConfig
import com.selvobex.cn.ui.basic.BasicActivity
import extensions.throttleClick
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder

@StabilityInferred(parameters = 0)
class DialogTransparentActivity : BasicActivity() {

    lateinit var mPraiseConfig: PraiseConfig
    lateinit var mBinding: ActivityPayReturnBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityPayReturnBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The extra key is the class name, matching createIntent. A missing extra falls back to a
        // default PraiseConfig, which still has to pass available().
        mPraiseConfig =
            intent.getParcelableExtra<PraiseConfig>(PraiseConfig::class.java.name) ?: PraiseConfig()
        // A missing type means TYPE_PAGE. Any other value, not only TYPE_DIALOG, takes the dialog
        // branch.
        val type = intent.getIntExtra(TYPE_KEY, TYPE_PAGE)
        if (!mPraiseConfig.available()) {
            finish()
            return
        }
        if (type == TYPE_PAGE) {
            mPraiseConfig.gotoPageOrMarket(this, supportFragmentManager, mBinding.root) { finish() }
        } else {
            // The two middle lambdas send a page-view event and a click event. The trailing lambda
            // finishes the activity.
            mPraiseConfig.gotoDialog(
                this,
                supportFragmentManager,
                mBinding.root,
                { PageViewEventBuilder.create(500057).sendPageview() },
                { OnBoardingClickEvent.create(500074).send() }) { finish() }
        }
        // After a short delay, a click on the root view closes the activity
        mBinding.root.postDelayed({ mBinding.root.throttleClick { finish() } }, 1000L)
    }

    companion object {

        val TYPE_KEY = "type"
        val TYPE_PAGE = 1
        val TYPE_DIALOG = 2

        /**
         * The type defaults to TYPE_PAGE, so callers get the page-or-market flow unless they pass
         * another value.
         */
        fun createIntent(
            context: Context,
            praiseConfig: PraiseConfig,
            type: Int = TYPE_PAGE
        ): Intent {
            val intent = Intent(context, DialogTransparentActivity::class.java)
            intent.putExtra(PraiseConfig::class.java.name, praiseConfig)
            intent.putExtra(TYPE_KEY, type)
            return intent
        }
    }

}
