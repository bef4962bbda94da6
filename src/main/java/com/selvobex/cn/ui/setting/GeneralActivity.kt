/*
 * Shows a general settings screen that displays the cache size and opens the home-video,
 * continue-play and redeem-code screens. On creation the cache size text is computed on the IO
 * dispatcher and set on the main thread. Tapping the cache row starts a timed sequence: a clearing
 * dialog appears and Glide's disk cache is cleared in the background. After 3 seconds a finished
 * dialog replaces it, and after 3 more seconds that dialog closes and the text becomes "0M". Both
 * dialogs are built on first use, reused after that, and released in onDestroy.
 */
package com.selvobex.cn.ui.setting

import extensions.throttleClick
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ActivityGeneralBinding
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.util.CacheSizeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tracking.OnBoardingClickEvent

class GeneralActivity : BasicActivity() {

    companion object Launcher {
        fun createIntent(context: Context): Intent {
            return Intent(context, GeneralActivity::class.java)
        }
    }

    /**
     * Both dialogs stay null until first shown, are reused on later clears, and are set back to
     * null in onDestroy.
     */
    private var clearingDialog: ClearingDialog? = null
    private var clearEndDialog: ClearEndDialog? = null

    private lateinit var mBinding: ActivityGeneralBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityGeneralBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Launched on Main so the result can be written to the view directly, while the size
        // lookup itself is moved to IO.
        lifecycleScope.launch(Dispatchers.Main) {
            val cacheText = withContext(Dispatchers.IO) {
                // A null size text falls back to "0M".
                CacheSizeUtil.getCacheSizeText(this@GeneralActivity) ?: "0M"
            }
            // an empty cache is shown as "0M"
            mBinding.tvCacheTips.text = if (cacheText == "0B") "0M" else cacheText
        }
        mBinding.tvCacheTips.throttleClick {
            clearCacheData()
        }
        mBinding.tvHomeVideoManager.throttleClick {
            startActivity(HomeVideoSettingActivity.createIntent(this))
        }
        mBinding.tvContinuePlay.throttleClick {
            startActivity(PlayContinueActivity.createIntent(this))
        }
        mBinding.toolbar.throttleClick {
            finish()
        }
        mBinding.tvRedeemCode.throttleClick {
            // The click event is sent and the redeem screen opened only when checkLogin returns
            // true.
            if (UserSession.checkLogin(this)) {
                OnBoardingClickEvent.create(500051).send()
                val intent = EnterpriseActivity.createIntent(this)
                startActivity(intent)
            }
        }
    }

    private fun clearCacheData() {
        showClearingDialog()
        // Glide requires clearDiskCache to run off the main thread, so it is launched on IO.
        lifecycleScope.launch(Dispatchers.IO) {
            Glide.get(DanceFitApp.app).clearDiskCache()
        }
        // The 3000 ms delay is fixed and does not wait for the IO coroutine to finish, so the
        // result dialog appears 3 s after the tap.
        mBinding.root.postDelayed({
            showClearResult()
        }, 3000)
    }

    private fun showClearResult() {
        dismissClearingDialog()
        showClearEndDialog()
        // A second 3000 ms delay sets the text to "0M" about 6 s after the original tap and closes
        // the finished dialog.
        mBinding.root.postDelayed({
            mBinding.tvCacheTips.text = "0M"
            dismissClearEndDialog()
        }, 3000)
    }

    private fun dismissClearEndDialog() {
        // The dialog is cancelled only if it exists and is showing, so calling this twice or
        // before the first show does nothing.
        if (clearEndDialog?.isShowing == true) {
            clearEndDialog?.cancel()
        }
    }

    private fun dismissClearingDialog() {
        if (clearingDialog?.isShowing == true) {
            clearingDialog?.cancel()
        }
    }

    private fun showClearingDialog() {
        try {
            // The dialog is inflated and configured only once, and later calls go straight to the
            // show check.
            if (clearingDialog == null) {
                val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val layout: View = inflater.inflate(R.layout.dialog_clearing_load, null)
                clearingDialog = ClearingDialog(this, R.style.CustomDialog, layout)
                val window = clearingDialog!!.window
                val wl = WindowManager.LayoutParams()
                // A fresh LayoutParams with y = -60 replaces the window attributes, shifting the
                // dialog's vertical position.
                wl.y = -60
                window?.setAttributes(wl)

                //点击外面区域不会让dialog消失
                clearingDialog!!.setCanceledOnTouchOutside(false)
            }
            if (!clearingDialog!!.isShowing()) {
                clearingDialog!!.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showClearEndDialog() {
        try {
            if (clearEndDialog == null) {
                val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val layout: View = inflater.inflate(R.layout.dialog_clear_end, null)
                clearEndDialog = ClearEndDialog(this, R.style.CustomDialog, layout)
                val window = clearEndDialog!!.window
                val wl = WindowManager.LayoutParams()
                wl.y = -60
                window?.setAttributes(wl)

                //点击外面区域不会让dialog消失
                clearEndDialog!!.setCanceledOnTouchOutside(false)
            }
            if (!clearEndDialog!!.isShowing()) {
                clearEndDialog!!.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dismissing and clearing both references keeps the dialogs from outliving the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            clearEndDialog?.let {
                it.dismiss()
                clearEndDialog = null
            }
            clearingDialog?.let {
                it.dismiss()
                clearingDialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
