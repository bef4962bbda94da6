/*
 * Hosts the Unicorn customer-service chat. onCreate sets up the toolbar and calls loadUserInfo,
 * which registers the current user with Unicorn and, only on success, swaps a
 * ServiceMessageFragment into frameContainer. The placeholder view shows loading during
 * registration and an error state on failure or exception. Its error action reruns loadUserInfo,
 * so each retry that succeeds builds a fresh fragment. The Unicorn callbacks use mBinding, so
 * loadUserInfo must run only after the binding is inflated in onCreate.
 */
package component.selvobex.qiyukf

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ActivityQiyuCustomerBinding
import com.selvobex.cn.model.QiYuUserData
import com.selvobex.cn.ui.basic.BasicActivity
import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.ProductDetail
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment
import logging.ErrorLogger

class QiYuCustomerActivity : BasicActivity() {

    private val title = "在线客服"

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, QiYuCustomerActivity::class.java)
        }

    }

    private lateinit var mBinding: ActivityQiyuCustomerBinding

    /**
     * The flag is assigned rather than ORed, so on API 23 and above any other systemUiVisibility
     * flags are cleared while the status bar switches to dark icons.
     */
    override fun setupImmersionBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityQiyuCustomerBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        mBinding.toolbar.setSubtitle(title)
        loadUserInfo()
        mBinding.placeholderView.setOnErrorAction {
            loadUserInfo()
        }
    }

    private fun showServiceFragment() {
        // The consult source and its product card both carry the activity title, and the card is
        // built with setAlwaysSend(true).
        val sd = ConsultSource("", title, "")
        sd.isSendProductonRobot = false
        sd.productDetail = ProductDetail.Builder().setTitle(title).setAlwaysSend(true).build()
        // linearContainer is handed to Unicorn when the fragment is created, while the fragment
        // itself goes into frameContainer.
        val fragment: ServiceMessageFragment = Unicorn.newServiceFragment("", sd, mBinding.linearContainer)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // replace removes any fragment left from an earlier successful load before adding this
        // one.
        fragmentTransaction.replace(mBinding.frameContainer.id, fragment)
        try {
            // commitAllowingStateLoss lets the commit proceed after the state has been saved
            // instead of throwing IllegalStateException; any other exception is only printed, and
            // the chat is then not shown.
            fragmentTransaction.commitAllowingStateLoss()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun loadUserInfo() {
        mBinding.placeholderView.showLoading()
        val info = YSFUserInfo()
        val data = QiYuUserData.data(QiYuUnicorn.instance.order.data)

        val uid = UserSession.currentUser.uid

        // An empty uid falls back to a fixed id, so Unicorn always receives a non-empty userId.
        info.userId = uid.ifEmpty { "5000000" }

        info.data = data
        Log.d("QiYuUnicorn", "setUserInfo--data:$data)")
        Unicorn.setUserInfo(info, object : RequestCallback<Void?> {
            override fun onSuccess(param: Void?) {
                Log.d("QiYuUnicorn", "setUserInfo--onSuccess()")
                mBinding.placeholderView.hide()
                showServiceFragment()
            }

            override fun onFailed(code: Int) {
                Log.d("QiYuUnicorn", "setUserInfo--onFailed()--code:$code")
                // Code 1000 also logs out of Unicorn before the error state is shown, while other
                // codes only show the error and log it.
                if (code == 1000) {
                    Unicorn.logout()
                }
                mBinding.placeholderView.showError()
                ErrorLogger.log("onFailed()--code:$code")
            }

            override fun onException(exception: Throwable) {
                Log.d("QiYuUnicorn", "setUserInfo--onException():" + exception.message)
                exception.printStackTrace()
                // An exception is handled like a failure, with the error state and its retry
                // action, but without any logout.
                mBinding.placeholderView.showError()
                ErrorLogger.log(exception)
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }

}
