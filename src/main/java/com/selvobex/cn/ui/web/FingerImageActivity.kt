/*
 * A full-screen image viewer. newIntent puts the image URL into an extra, and onCreate reads it
 * back with the same key and hands it to Glide, which shows a placeholder until the image loads.
 * Tapping the image goes back, and setupImmersionBar hides the system bars.
 */
package com.selvobex.cn.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ActivityFingerImageBinding
import com.selvobex.cn.ui.basic.BasicActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import extensions.throttleClick

class FingerImageActivity : BasicActivity() {
  lateinit var mBinding: ActivityFingerImageBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mBinding = ActivityFingerImageBinding.inflate(layoutInflater)
    setContentView(mBinding.root)

    // The key must match the one used in newIntent; url is null if the extra was never set.
    val url = intent.getStringExtra(String::class.java.name)
    Glide.with(this).load(url).placeholder(R.drawable.placeholder).into(mBinding.imageView)
    // Tapping the image closes the viewer
    mBinding.imageView.throttleClick { onBackPressed() }
  }

  override fun setupImmersionBar() {
    // FLAG_HIDE_BAR hides both the status bar and the navigation bar, so the image fills the
    // screen.
    ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
  }

  companion object {
    fun newIntent(context: Context, url: String): Intent {
      val intent = Intent(context, FingerImageActivity::class.java)
      // The key is String's class name, which onCreate reads back with the same expression.
      intent.putExtra(String::class.java.name, url)
      return intent
    }
  }
}
