/*
 * Shows a layout-only screen that does nothing on its first resume; on any later resume it starts
 * MainActivity if ActivityStackManager reports one or fewer entries, then closes itself. The
 * firstResume flag separates the resume that follows onCreate from later returns to this screen.
 */
package com.selvobex.cn.ui.middlepage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvobex.cn.core.ActivityStackManager
import com.selvobex.cn.databinding.ActivityPayReturnBinding
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.basic.BasicActivity

class PayReturnActivity : BasicActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, PayReturnActivity::class.java)
        }
    }

    private lateinit var mBinding: ActivityPayReturnBinding
    private var firstResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityPayReturnBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun onResume() {
        super.onResume()
        // On returning to this screen, make sure the main screen exists, then close
        if (!firstResume) {
            if (ActivityStackManager.getStackSize() <= 1) {
                startActivity(MainActivity.createIntent(this))
            }
            if (!isFinishing) {
                finish()
            }
        }
        // Cleared only after the check, so the close path is skipped exactly once, on the resume
        // right after creation.
        firstResume = false
    }
}
