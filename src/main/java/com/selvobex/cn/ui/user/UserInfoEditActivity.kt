/*
 * Edits the signed-in user's profile through a per-activity UserViewModel, and every save ends in
 * updateUserInfo with a map of form fields. The view model's loading LiveData drives the loading
 * dialog. Its user LiveData brings each refreshed user back, which shows a toast and rebinds the
 * whole form. The gender field is shared state: bindUser resets it from the user, the gender
 * dialog overwrites it, and the save button sends it only when it is non-zero. Avatar images go
 * from camera or album, through onActivityResult, to compression and upload in uploadAvatar, which
 * saves the returned URL at once.
 */
package com.selvobex.cn.ui.user

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.selvobex.cn.core.FileHelper
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.core.UserViewModel
import com.selvobex.cn.databinding.ActivityUserInfoEditBinding
import com.selvobex.cn.model.User
import com.selvobex.cn.permission.Permissions
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.user.widget.ActionSheetDialog
import com.selvobex.cn.ui.user.widget.GenderUpdateDialog
import com.selvobex.cn.ui.user.widget.UserInfoUpdateDialog
import com.selvobex.cn.util.CommonUtil
import component.selvobex.luban.Luban
import component.selvobex.qiniu.QiNiuUpload
import extensions.throttleClick
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtil

/**
 * 编辑资料: avatar (camera or album, compressed and uploaded to Qiniu, then saved at once),
 * nickname and gender (saved with the next-step button after a confirm dialog), and the read-only
 * age, height, weight, user id (copyable) and register date.
 */
class UserInfoEditActivity : BasicActivity() {

    companion object IntentFactory {
        /**
         * Request codes that let onActivityResult tell a camera capture apart from an album pick.
         */
        private const val REQUEST_CAMERA = 111
        private const val REQUEST_ALBUM = 112

        fun createIntent(context: Context): Intent {
            return Intent(context, UserInfoEditActivity::class.java)
        }
    }

    private val viewModel by viewModels<UserViewModel>()

    private lateinit var mBinding: ActivityUserInfoEditBinding

    /**
     * Set just before the capture intent starts. onActivityResult uploads from this file rather
     * than from the result intent's data.
     */
    private var captureFile: File? = null

    /** 1 man, 2 woman (User.isWomen), 0 not set. */
    private var gender = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityUserInfoEditBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Fills the form from the cached session user, so values show before any update comes
        // back.
        bindUser(UserSession.currentUser)

        mBinding.ivAvatar.throttleClick { showAvatarSheet() }
        mBinding.tvAvatar.throttleClick { showAvatarSheet() }
        mBinding.llGender.throttleClick {
            val dialog = GenderUpdateDialog().apply {
                // Hands the dialog the label now on screen: "男", "女", or empty when gender is
                // unset.
                arguments = bundleOf("gender" to mBinding.tvGenderTips.text.toString())
            }
            // Any label other than "女" maps to 1, so this callback only ever sets 1 or 2. The
            // choice stays local until the save button sends it.
            dialog.genderCallback = { label ->
                gender = if (label == "女") 2 else 1
                mBinding.tvGenderTips.text = label
            }
            dialog.show(supportFragmentManager, GenderUpdateDialog::class.java.name)
        }
        mBinding.tvCopyUserId.throttleClick {
            CommonUtil.copyToClipboard(this, UserSession.currentUser.uid)
            ToastUtil.show(this, "复制成功")
        }
        // Nickname and gender are saved together. A nickname that is empty after trimming stops
        // the save before the confirm dialog opens.
        mBinding.tvNextStep.throttleClick {
            val nickName = mBinding.etNickname.text.toString().trim()
            if (nickName.isEmpty()) {
                ToastUtil.show(this, "昵称不能为空")
                return@throttleClick
            }
            val dialog = UserInfoUpdateDialog.newInstance()
            // The params are built only on confirm. For example, nickname "Ann" with gender 2
            // sends nick_name and gender=2, while gender 0 sends nick_name alone.
            dialog.onConfirmed = {
                hideKeyboard(mBinding.etNickname)
                val params = mutableMapOf("nick_name" to nickName)
                if (gender != 0) {
                    params["gender"] = gender.toString()
                }
                viewModel.updateUserInfo(params)
            }
            dialog.show(supportFragmentManager, UserInfoUpdateDialog::class.java.name)
        }

        // userCommonInfo posts the refreshed user after each successful update.
        viewModel.userLiveData.observe(this) {
            // This fires for every refreshed user, avatar saves included. bindUser then overwrites
            // gender and the nickname field with the server copy.
            ToastUtil.show(this, "保存成功")
            bindUser(it)
        }
        viewModel.loadingLiveData.observe(this) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
    }

    /**
     * Overwrites the whole form, so unsaved nickname or gender edits are lost. Age, height and
     * weight of zero or less show as blank rather than "0".
     */
    private fun bindUser(user: User) {
        gender = user.gender
        Glide.with(this).load(user.avatar).transform(CircleCrop()).into(mBinding.ivAvatar)
        mBinding.etNickname.setText(user.nickName)
        mBinding.etNickname.setSelection(mBinding.etNickname.text.length)
        mBinding.tvGenderTips.text = when (user.gender) {
            2 -> "女"
            1 -> "男"
            else -> ""
        }
        mBinding.tvAgeTips.text = if (user.age > 0) user.age.toString() else ""
        mBinding.tvHeightTips.text = if (user.height > 0) "${user.height}cm" else ""
        mBinding.tvWeightTips.text = if (user.currentWeight > 0) "${user.currentWeight}kg" else ""
        mBinding.tvUserIdTips.text = user.uid
        // registerTime is in seconds
        mBinding.tvRegisterTimeTips.text = if (user.registerTime > 0) {
            // Date takes milliseconds, hence the factor of 1000. Locale.CHINA keeps the
            // year-month-day output the same whatever the device locale.
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(user.registerTime * 1000))
        } else {
            ""
        }
    }

    private fun showAvatarSheet() {
        val dialog = ActionSheetDialog.newInstance()
        // Type 1 opens the camera, and any other value opens the album.
        dialog.onItemSelected = { type ->
            if (type == 1) openCamera() else openAlbum()
        }
        dialog.show(supportFragmentManager, ActionSheetDialog::class.java.name)
    }

    private fun openCamera() {
        lifecycleScope.launch {
            // The permission request runs inside the coroutine, and a false result ends the
            // attempt without any message.
            if (Permissions().requestPermissions(this@UserInfoEditActivity, arrayOf(Manifest.permission.CAMERA))) {
                // If the file or the capture intent can't be created, the coroutine returns and
                // captureFile keeps its earlier value.
                val file = FileHelper.createAvatarFile(this@UserInfoEditActivity) ?: return@launch
                val intent = FileHelper.createCaptureIntent(file, this@UserInfoEditActivity) ?: return@launch
                captureFile = file
                startActivityForResult(intent, REQUEST_CAMERA)
            }
        }
    }

    private fun openAlbum() {
        lifecycleScope.launch {
            // From TIRAMISU on, image reads are granted through READ_MEDIA_IMAGES instead of
            // READ_EXTERNAL_STORAGE, so the permission asked for depends on the SDK level.
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (Permissions().requestPermissions(this@UserInfoEditActivity, permissions)) {
                startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_ALBUM)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result is ignored, so nothing is uploaded when the user backs out
        // of the camera or picker.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_CAMERA -> captureFile?.let { uploadAvatar(it) }
            REQUEST_ALBUM -> {
                val uri = data?.data ?: return
                // The picked content URI is first copied into an app file, because the compression
                // step takes a File. If the file can't be created or the copy fails, nothing is
                // uploaded.
                val file = FileHelper.createAvatarFile(this) ?: return
                if (FileHelper.copyUriToFile(this, uri, file)) {
                    uploadAvatar(file)
                }
            }
        }
    }

    /**
     * Compression runs on Dispatchers.IO, and the first file Luban produces is uploaded. An
     * exception in either step and a null URL from the upload both dismiss the loading dialog and
     * show the same retry toast.
     */
    private fun uploadAvatar(source: File) {
        lifecycleScope.launch {
            showLoading()
            val url = try {
                val file = withContext(Dispatchers.IO) {
                    Luban.with(this@UserInfoEditActivity).load(source).get().first()
                }
                QiNiuUpload.uploadForUrl(file)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (url == null) {
                dismissLoading()
                ToastUtil.show(this@UserInfoEditActivity, "图片出错,请重试")
                return@launch
            }
            // updateUserInfo keeps the loading dialog up until the user is refreshed.
            viewModel.updateUserInfo(mapOf("avatar" to url))
        }
    }
}
