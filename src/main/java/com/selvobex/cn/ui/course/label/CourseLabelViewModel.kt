/*
 * Feeds two LiveData streams with a cache-then-network pattern: each loader may first post cached
 * data, then calls the API and posts the fresh response unless a cached value was shown and the
 * request failed. Label lists are kept in CacheStore as Moshi JSON, while ChoiceCourse pages are
 * stored as objects under a per-label key. labelSession also switches the inherited
 * loadingLiveData on and off around its request.
 */
package com.selvobex.cn.ui.course.label

import cache.CacheStore
import app.network.json.MoshiHolder
import logging.ErrorLogger
import com.squareup.moshi.Types as MoshiTypes

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selvobex.cn.api.Api
import com.selvobex.cn.api.Response
import com.selvobex.cn.model.ChoiceCourse
import com.selvobex.cn.model.LabelEntity
import com.selvobex.cn.ui.basic.BasicViewModel

import component.selvobex.extensions.livedata.UnPeekLiveData

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class CourseLabelViewModel : BasicViewModel() {
    val pageSize = 20
    /**
     * Sent as the "page" value on each labelSession request; nothing here advances it.
     */
    var page = 1
    val mLabelLiveData by lazy { MutableLiveData<Response<List<LabelEntity>>>() }
    /**
     * The Boolean marks the source: true for a cached value, false for the network response.
     */
    val choiceCourse by lazy { UnPeekLiveData<Pair<Response<ChoiceCourse>,Boolean>>() }

    fun getLabelData(requestLocal: Boolean = false) {
        viewModelScope.launch {
            var localLabelEntityList: List<LabelEntity>? = null
            if (requestLocal) {
                try {
                    //读取本地Json转Bean用于设置缓存数据
                    val clubJson: String = CacheStore.get("course_label_list",String::class.java) ?: ""
                    val jsonType =
                        MoshiTypes.newParameterizedType(List::class.java, LabelEntity::class.java)
                    val moshi = MoshiHolder.buildMoshi()
                    // A missing cache entry becomes an empty string and skips parsing, so only the
                    // network request follows.
                    if (clubJson.isNotEmpty()) {
                        localLabelEntityList = moshi.adapter<List<LabelEntity>>(jsonType).fromJson(clubJson)
                        localLabelEntityList?.let { mLabelLiveData.value = Response(it, null) }
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
            val result = Api.appService.getLabelList()
            //只有在无本地数据或请求成功情况下去更新页面
            if (localLabelEntityList.isNullOrEmpty() || result.isSuccess) {
                mLabelLiveData.value = result
            }
            //将请求到的数据Bean转Json用于缓存
            try {
                if (result.isSuccess) {
                    val jsonType =
                        MoshiTypes.newParameterizedType(List::class.java, LabelEntity::class.java)
                    val jsonAdapter = MoshiHolder.buildMoshi().adapter<List<LabelEntity>>(jsonType)
                    // Runs only on success; a null body or serialization error throws here, is
                    // logged, and leaves the cache unchanged.
                    val clubJson = jsonAdapter.toJson(result.result!!)
                    CacheStore.put("course_label_list",clubJson)
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }
    fun labelSession(labelId:String,useCache:Boolean = false,idFirst:String=""){
        viewModelScope.launch {
            var localCache:ChoiceCourse? = null
            loadingLiveData.value=true
            if (useCache){
                //读取本地Json转Bean用于设置缓存数据
                async {
                    // The key joins prefix, fixed text and label, e.g. idFirst "a" and labelId "7"
                    // give "acourse_label_home7".
                    localCache = CacheStore.get(idFirst + "course_label_home" + labelId, ChoiceCourse::class.java)
                    localCache?.let { choiceCourse.value = Pair(Response(it, null),true) }
                }
            }
            //请求接口拿到最新数据
            val result: Response<ChoiceCourse> =
                Api.appService.getFilterLabelSession(LinkedHashMap<String, String>().apply {
                    put("label_id", labelId)
                    put("page", page.toString())
                    put("page_size", pageSize.toString())
                })
            //只有在无本地数据或请求成功情况下去更新页面
            if (localCache == null  || result.isSuccess){
                choiceCourse.value = Pair(result,false)
            }
            loadingLiveData.value = false
            //将请求到的数据Bean缓存
            result.result?.let {
                CacheStore.put(idFirst + "course_label_home" + labelId,it)
            }
        }
    }
}
