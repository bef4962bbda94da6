/*
 * Runs the payment entry screen: onCreate gives the intent parameters to PayViewModel, derives a
 * scene type, attaches observers and then asks for the payment scheme. Each scheme result arrives
 * in one observer that picks what to show. An error or non-scheme value shows a retry placeholder.
 * A big-turntable scheme whose PAG file is not yet cached triggers a second request for its
 * default page. Any other scheme hides the placeholder and loads the matching fragment.
 */
package com.selvobex.cn.ui.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.core.FileHelper
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ActivityPaymentSchemeBinding
import com.selvobex.cn.model.PaymentIntentParams
import com.selvobex.cn.model.PaymentScheme
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.main.helper.BaseDialogManager
import com.selvobex.cn.util.EncryptUtil
import component.selvobex.alipay.AlipayApi
import component.selvobex.http.exception.ResponseException
import extensions.intentExtra
import org.json.JSONObject
import java.io.File
import tracking.SensorsTracker

/**
 * 支付入口协调器
 */
class PaymentSchemeActivity : BasicActivity() {

    companion object {
        /**
         * The extra is stored under the activity's simple name, the same key mIntentParams reads
         * back.
         */
        fun createIntent(context: Context, paymentIntentParams: PaymentIntentParams? = PaymentIntentParams()): Intent {
            return Intent(context, PaymentSchemeActivity::class.java).apply {
                putExtra(
                    PaymentSchemeActivity::class.java.simpleName,
                    paymentIntentParams
                )
            }
        }
    }

    private lateinit var mBinding: ActivityPaymentSchemeBinding
    private val viewModel: PayViewModel by viewModels()

    // Read from the intent extra keyed by the activity's simple name
    val mIntentParams: PaymentIntentParams by intentExtra(
        PaymentSchemeActivity::class.java.simpleName,
        PaymentIntentParams()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityPaymentSchemeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Must run first, since every getIntentParams call below reads what is stored here.
        viewModel.setIntentParams(mIntentParams)
        // Scene type: fromType 1 with fromObType 1 or 4 gives 2, fromType 1 with any other
        // fromObType gives 1, and any other fromType gives 3; e.g. fromType 1, fromObType 4 gives
        // 2.
        viewModel.setSceneType(if (viewModel.getIntentParams().fromType == 1) {
            if (viewModel.getIntentParams().fromObType == 1 || viewModel.getIntentParams().fromObType == 4) {
                2
            } else {
                1
            }
        } else {
            3
        })
        observeViewModel()
        requestPayment()
        if (!AlipayApi.isAlipayInstalled()) {
            SensorsTracker.instance.trackEvent("alipay_is_not_installed", JSONObject())
        }
    }

    private fun observeViewModel() {
        viewModel.loadingLiveData.observe(this) {
            if (it) showLoading() else dismissLoading()
        }
        // Retry asks again for the original paymentId; the flag is true only when fromType and
        // fromObType are both 1.
        mBinding.placeholderView.setOnErrorAction {
            mBinding.placeholderView.showLoading()
            viewModel.getPaymentScheme(
                viewModel.getIntentParams().paymentId,
                viewModel.getIntentParams().fromType == 1 && viewModel.getIntentParams().fromObType == 1
            )
        }
        viewModel.getClickLiveData2().observe(this) {
            // The type check alone already rejects a ResponseException, so any value that is not a
            // PaymentScheme shows the error state and stops here.
            if (it is ResponseException || it !is PaymentScheme) {
                mBinding.placeholderView.showError()
                return@observe
            }
            viewModel.setPayType(it.id)
            // Stored before the reads below, which go through getPaymentScheme rather than it.
            viewModel.setPaymentScheme(it)
            if (it.isBigTurntable() && it.pagUrl.isNotEmpty()) {
                val dir = FileHelper.getPagDir(DanceFitApp.app)
                // The cached PAG file is named by the md5 hex of its URL inside the app's PAG
                // directory.
                val file = File(dir, EncryptUtil.md5Hex(viewModel.getPaymentScheme().pagUrl))
                if (!file.exists()) {
                    // Requests the scheme's defaultPageId instead; that result comes back through
                    // this same observer.
                    viewModel.getPaymentScheme(
                        viewModel.getPaymentScheme().defaultPageId.toString(),
                        viewModel.getIntentParams().fromType == 1 && viewModel.getIntentParams().fromObType == 1
                    )
                    return@observe
                }
            }
            mBinding.placeholderView.hide()
            val fragment = if (viewModel.getPaymentScheme().isVipCenter()) {
                PaymentCenterFragment.newInstance(UserSession.isBasicVip())
            } else {
                PaymentSchemeFragment.newInstance()
            }
            // replace drops any fragment shown for an earlier result, and commitAllowingStateLoss
            // lets the commit go through even after state is saved.
            supportFragmentManager.beginTransaction()
                .replace(mBinding.fragmentContainer.id, fragment)
                .commitAllowingStateLoss()
        }
    }

    fun requestPayment() {
        mBinding.placeholderView.showLoading()
        viewModel.getPaymentScheme(
            viewModel.getIntentParams().paymentId,
            viewModel.getIntentParams().fromType == 1 && viewModel.getIntentParams().fromObType == 1
        )
        viewModel.getComplianceSwitch()
        // The page-count report is sent only for fromType 1.
        if (viewModel.getIntentParams().fromType == 1) {
            viewModel.reportObPaymentPageCount()
        }
    }

    override fun finish() {
        // Clears the dialog manager's running flag on every path that finishes this activity.
        BaseDialogManager.isRunning = false
        super.finish()
    }

    /**
     * Empty body without super, so the back key does not close this screen.
     */
    override fun onBackPressed() {}

    fun onEmptyOverride() {}
}
