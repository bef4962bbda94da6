/*
 * Runs a review-reward page: it reads a PraiseConfig from the launching Intent, shows its award
 * images, and offers two paths, leaving a comment elsewhere or uploading a screenshot. The upload
 * path runs UploadDialog, then PraiseViewModel's second loading LiveData, then the
 * permission-checked gallery picker, onActivityResult, Luban compression and UploadSelectedDialog.
 * The chosen file and the config are shared with PraiseViewModel. Dialogs report back through
 * fragment result keys, which chain into a success dialog, or an animation dialog and then a
 * lottery dialog when the config is a lottery.
 */
package com.selvobex.cn.ui.praise

import com.gyf.immersionbar.ImmersionBar
import toast.ToastUtil
import extensions.throttleClick

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.selvobex.cn.core.FileHelper
import com.selvobex.cn.databinding.ActivityPraiseBinding
import com.selvobex.cn.model.PraiseConfig
import com.selvobex.cn.permission.Permissions
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.praise.widget.PraiseLotteryDialog
import com.selvobex.cn.ui.praise.widget.PraisePagDialog
import com.selvobex.cn.ui.praise.widget.UploadDialog
import com.selvobex.cn.ui.praise.widget.UploadSelectedDialog
import com.selvobex.cn.ui.praise.widget.UploadSuccessDialog

import component.selvobex.luban.Luban

import java.io.File

import kotlinx.coroutines.launch

import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder

class PraiseActivity : BasicActivity() {

    companion object{
        /**
         * The extra is keyed by PraiseConfig's class name, the same key onCreate reads back.
         */
        fun newIntent(context: Context,praiseConfig: PraiseConfig):Intent{
           return Intent(context,PraiseActivity::class.java).apply {
               putExtra(PraiseConfig::class.java.name,praiseConfig)
           }
        }
    }

    private lateinit var mBinding: ActivityPraiseBinding
    private lateinit var mPraiseConfig: PraiseConfig
    /**
     * Kept so a second pick while the dialog is still showing updates it instead of stacking a new
     * one.
     */
    private var uploadSelectedDialog: UploadSelectedDialog? = null
    private val viewModel by viewModels<PraiseViewModel>()
    /**
     * Set by openComment and cleared by onResume, so the upload prompt appears once per trip to
     * the comment page.
     */
    private var returnedFromComment = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityPraiseBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // A missing extra becomes a default PraiseConfig, so the available() check below decides
        // whether the page stays open.
        mPraiseConfig = intent.getParcelableExtra(PraiseConfig::class.java.name) ?: PraiseConfig()
        if (!mPraiseConfig.available()){
            finish()
            return
        }
        PageViewEventBuilder.create(500040)
            .setPageInfo(mPraiseConfig.analyticPageInfo())
            .setPageInfoExtra(mPraiseConfig.analyticPageInfoExtra())
            .sendPageview()
        // The view model receives the same config object the activity uses.
        viewModel.config = mPraiseConfig
        // The aspect ratios come from the config and are applied before Glide loads, so the views
        // are sized by the config rather than by the downloaded images.
        val layoutParamsButton = mBinding.button.layoutParams as ConstraintLayout.LayoutParams
        layoutParamsButton.dimensionRatio = mPraiseConfig.awardButton.dimensionRatio()
        val layoutParams = mBinding.image.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.dimensionRatio = mPraiseConfig.awardDesc.dimensionRatio()
        Glide.with(this)
            .load(mPraiseConfig.awardButton.url)
            .dontAnimate()
            .into(mBinding.button)
        Glide.with(this)
            .load(mPraiseConfig.awardDesc.url)
            .dontAnimate()
            .into(mBinding.image)

        mBinding.leftView.throttleClick {
            showUploadDialog()
        }



        mBinding.rightView.throttleClick {
            openComment()
        }
        // Any emission opens the picker; the emitted value is ignored.
        viewModel.getLoadingLiveData2().observe(this) {
            openPhoto()
        }
        viewModel.loadingLiveData.observe(this) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }

        // Both listeners are bound to this activity's lifecycle, so results are delivered only
        // while it is at least started.
        supportFragmentManager.setFragmentResultListener("RESULT_UPLOAD_SUCCESS",this) { requestKey, result ->
            onUploadSuccessResult(requestKey,result)
        }

        supportFragmentManager.setFragmentResultListener("RESULT_PAG_FINISH",this) { requestKey, result ->
            onPagFinishResult(requestKey,result)
        }
    }

    private fun onUploadSuccessResult(requestKey: String, result: Bundle) {
        // In lottery mode the animation dialog comes first, and its RESULT_PAG_FINISH result then
        // opens the lottery dialog.
        if (mPraiseConfig.isLottery()){
            PraisePagDialog.newInstance().show(supportFragmentManager,PraisePagDialog::class.java.name)
        }else{
            UploadSuccessDialog.newInstance().show(supportFragmentManager,UploadSuccessDialog::class.java.name)
        }

    }


    private fun onPagFinishResult(requestKey: String, result: Bundle) {
       PraiseLotteryDialog.newInstance().show(supportFragmentManager,PraiseLotteryDialog::class.java.name)
    }


    private fun uploadImage(imageFile: File) {
        lifecycleScope.launch {
            var file: File? = null
            try {
                val files = Luban.with(this@PraiseActivity)
                    .load(imageFile)
                    .get()
                // An empty result list leaves file null, just like a thrown exception.
                file = files.firstOrNull()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // After the toast, execution continues, so imageFile is set to null and the selection
            // dialog still opens.
            if (file == null) {
                ToastUtil.show(this@PraiseActivity, "图片出错,请重试")
            }
            viewModel.imageFile = file
            // Reuse the open dialog and only swap its preview
            if (uploadSelectedDialog?.isVisible == true) {
                uploadSelectedDialog?.showPreview(imageFile)
                return@launch
            }
            uploadSelectedDialog = UploadSelectedDialog.newInstance()
            uploadSelectedDialog?.show(
                supportFragmentManager,
                UploadSelectedDialog::class.java.name
            )
        }
    }


    private fun openComment() {
        // Set before leaving, because onResume runs when the user comes back from the comment
        // target.
        returnedFromComment = true
        mPraiseConfig.goToComment(this)
        OnBoardingClickEvent.create(500056)
            .setPageInfo(mPraiseConfig.analyticPageInfo())
            .setPageInfoExtra(mPraiseConfig.analyticPageInfoExtra())
            .setClickSourceUrl("去评论")
            .send()
    }

    private fun openPhoto() {
        lifecycleScope.launch {
            // From API 33 (TIRAMISU) media-specific read permissions replace the storage
            // permissions.
            val permissions = if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.READ_MEDIA_VIDEO)
            }else{
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            val requestPermissions = Permissions()
                .requestPermissions(this@PraiseActivity, permissions)
            // When permission is refused the picker is not opened and nothing else happens.
            if (requestPermissions) {
                val intent = Intent(Intent.ACTION_PICK).setType("image/*")
                startActivityForResult(intent, 113)
            }
        }
    }

    private fun showUploadDialog() {
        UploadDialog.newInstance()
            .show(supportFragmentManager,UploadDialog::class.java.name)
        OnBoardingClickEvent.create(500056)
            .setPageInfo(mPraiseConfig.analyticPageInfo())
            .setPageInfoExtra(mPraiseConfig.analyticPageInfoExtra())
            .setClickSourceUrl("上传好评截图")
            .send()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 113 is the image picker request started in openPhoto
        if (requestCode == 113 && resultCode == Activity.RESULT_OK && data != null) {
            // A result with no Uri, or a cache file that cannot be created, ends the flow with no
            // message.
            val uri = data.data ?: return
            val imageFile =
                FileHelper.createAvatarFile(this@PraiseActivity) ?: return
            val copyUriToFile =
                FileHelper.copyUriToFile(
                    this@PraiseActivity,
                    uri,
                    imageFile
                )
            // Only a successful copy into the local file leads to compression and upload.
            if (copyUriToFile) {
                uploadImage(imageFile)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from the comment page: ask for the screenshot upload
        if (returnedFromComment){
            returnedFromComment = false
           // The first onResume after onCreate also runs this check, but the flag is still false
           // then, so no dialog appears.
           UploadDialog.newInstance().show(supportFragmentManager,UploadDialog::class.java.name)
        }
    }




    /**
     * titleBar pads the toolbar below the status bar; it reads mBinding, which is initialised in
     * onCreate.
     */
    override fun setupImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(mBinding.toolbar)
            .init()
    }
}
