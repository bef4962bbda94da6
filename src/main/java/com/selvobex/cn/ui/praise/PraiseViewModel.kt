/*
 * Uploads the chosen image to QiNiu, then sends its URL to addStorePraise with the config's id and
 * optional ad position, and publishes the outcome through resultLiveData. Callers set imageFile
 * and config before calling praiseUpload.
 */
package com.selvobex.cn.ui.praise

import logging.Logger
import androidx.lifecycle.viewModelScope
import com.selvobex.cn.api.Api
import com.selvobex.cn.model.PraiseConfig
import com.selvobex.cn.ui.basic.BasicViewModel
import component.selvobex.extensions.livedata.UnPeekLiveData
import component.selvobex.qiniu.QiNiuUpload
import java.io.File
import kotlinx.coroutines.launch
import toast.ToastUtil

class PraiseViewModel : BasicViewModel() {
    var imageFile: File? = null
        set(value) {
            field = value
        }

    val resultLiveData = UnPeekLiveData<Any>()
    private val loadingLiveData2 = UnPeekLiveData<Boolean>()

    /**
     * Read by praiseUpload; when null the id is sent as an empty string and no ad_position is
     * added.
     */
    var config: PraiseConfig? = null

    fun showLoading(){
        loadingLiveData2.value = true
    }

    fun praiseUpload(){
        // With no image nothing runs and no state changes.
        if (imageFile == null) return
        viewModelScope.launch {
            loadingLiveData.value = true
            val qiniuLinker = QiNiuUpload
            val imagePath = qiniuLinker.uploadForUrl(imageFile!!)
            // A null URL means the upload failed: loading is cleared and a toast is shown, but
            // resultLiveData gets no value.
            if (imagePath == null) {
                loadingLiveData.value = false
                ToastUtil.show("图片上传失败,请重试")
                return@launch
            }
            val param = mutableMapOf<String, String>()
            param["img"] = imagePath
            param["id"] = config?.id ?: ""
            val adPosition = config?.adPosition ?: 0
            // Only positive positions are sent: 3 adds ad_position="3", while null or 0 leaves the
            // key out.
            if (adPosition > 0) {
                param["ad_position"] = adPosition.toString()
            }
            val addPraiseResult = Api.appService.addStorePraise(param)
            // Both branches clear loading and post to the same resultLiveData, so observers must
            // tell success from failure by the value's type.
            val response = addPraiseResult.onSuccess {
                loadingLiveData.value = false
                resultLiveData.value = it
            }.onFailure {
                loadingLiveData.value = false
                resultLiveData.value = it
            }.result
            Logger.log(response)
        }
    }

    fun getLoadingLiveData2() = loadingLiveData2


}
