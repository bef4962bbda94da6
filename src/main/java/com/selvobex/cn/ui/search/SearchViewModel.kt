/*
 * Loads the data for a search screen and publishes it through LiveData: hot courses, a banner,
 * locally picked recommendations and paged search results. Each loader launches its own coroutine
 * in the view model scope. search runs its banner request alongside the course query and merges
 * both into one SearchWrapEntity. search reads page but never changes it, so callers must set page
 * before each call.
 */
package com.selvobex.cn.ui.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvobex.cn.api.Api
import com.selvobex.cn.api.Response
import com.selvobex.cn.core.Config
import com.selvobex.cn.model.BannerInfoEntity
import com.selvobex.cn.model.Course
import com.selvobex.cn.model.SearchHotListEntity
import com.selvobex.cn.model.SearchResultEntity
import com.selvobex.cn.model.SearchWrapEntity
import com.selvobex.cn.ui.basic.BasicViewModel
import component.selvobex.http.exception.ResponseException
import app.network.json.MoshiHolder
import app.network.json.MoshiHolder.addPlanCourseParser
import com.squareup.moshi.Types
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SearchViewModel : BasicViewModel() {

    val pageSize = 20
    /**
     * Pages start at 1, and only page 1 also fetches the type "7" banner in search.
     */
    var page = 1
    val hotList = MutableLiveData<SearchHotListEntity?>()
    val searchResult = MutableLiveData<Response<SearchWrapEntity>>()
    val recommendCourses = MutableLiveData<List<Course>?>()
    val bannerInfo = MutableLiveData<BannerInfoEntity?>()

    fun getRecommend() {
        viewModelScope.launch {
            // Four locally picked courses are used, so no network request is made here.
            recommendCourses.value = Config.pickGuessYouLikeCourses(4).toMutableList()
        }
    }

    fun getSearchBanner() {
        viewModelScope.launch {
            Api.getAppService().getBannerInfo(maps = mapOf("banner_type" to "6"))
                .onSuccess {
                    bannerInfo.postValue(it)
                }
                .onFailure {
                    bannerInfo.postValue(null)
                }
        }
    }

    fun getSearchHotList() {
        viewModelScope.launch {
            Api.getAppService().getHotCourseList().onSuccess {
                hotList.value = it
            }.onFailure {
                hotList.value = null
            }
        }
    }

    fun search(searchKey: String) {
        viewModelScope.launch {
            // The banner is only requested for the first page
            val responseBanner = async {
                if (page != 1) {
                    // Later pages get a placeholder with a null result, so the merged banner is
                    // null without a request.
                    Response<BannerInfoEntity>(result = null, exception = ResponseException())
                } else {
                    Api.getAppService().getBannerInfo(maps = mapOf("banner_type" to "7"))
                }
            }
            val map = hashMapOf<String, String>()
            map["title"] = searchKey
            map["page"] = page.toString()
            map["page_size"] = pageSize.toString()
            val response = Api.getAppService().searchPlanCourse(maps = map)
            // The banner is awaited only after the course query returns, so the two requests
            // overlap.
            val banner = responseBanner.await()
            if (response.isSuccess()) {
                val type =
                    Types.newParameterizedType(MutableList::class.java, SearchResultEntity::class.java)
                val adapter =
                    MoshiHolder.createMoshiBuilder().addPlanCourseParser().build().adapter<List<SearchResultEntity>>(type)
                // The course list arrives as raw JSON text and is parsed here with the plan-course
                // parser added; a null result is passed on as empty text.
                val list = adapter.fromJson(response.result ?: "")
                // A successful search carries a new ResponseException object as its exception.
                searchResult.value = Response(
                    result = SearchWrapEntity(list = list, bannerInfoEntity = banner.result),
                    exception = ResponseException()
                )
            } else {
                // On failure the banner result is still passed along, together with the search
                // request's exception.
                searchResult.value = Response(
                    result = SearchWrapEntity(list = null, bannerInfoEntity = banner.result),
                    exception = response.exception
                )
            }
        }
    }

}
