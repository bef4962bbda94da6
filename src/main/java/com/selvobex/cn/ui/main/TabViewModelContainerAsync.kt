/*
 * Loads one tab's container group list. It first starts six view-model requests as coroutines in
 * this scope. When pre is set, it fills the caller's Ref holders from CacheStore and publishes a
 * cached list to a view-model holder chosen by type. It then fetches the group list from the
 * server and awaits every deferred, including the caller's user-info request, storing the user in
 * UserSession on success. Finally it parses the raw JSON with a type-specific parser, merges the
 * side results through handleData and caches the raw string.
 */
package com.selvobex.cn.ui.main

import cache.CacheStore
import com.selvobex.cn.api.Api
import com.selvobex.cn.api.Response
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.BannerInfoEntity
import com.selvobex.cn.model.CollectResource
import com.selvobex.cn.model.ContainGroupListEntity
import com.selvobex.cn.model.Course
import com.selvobex.cn.model.HomeCategory
import com.selvobex.cn.model.HomeDataGroup
import com.selvobex.cn.model.ObsessionDetail
import com.selvobex.cn.model.User
import component.selvobex.http.exception.ResponseException
import app.network.json.MoshiHolder
import app.network.json.MoshiHolder.addContainerParser
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import logging.ErrorLogger
import com.squareup.moshi.Types as MoshiTypes

internal suspend fun CoroutineScope.containerAsync(type: Int, pre: Boolean, vm: TabViewModel, recentEntity: Ref.ObjectRef<HomeCategory>, bannerInfoEntity: Ref.ObjectRef<BannerInfoEntity>, groupList: Ref.ObjectRef<ContainGroupListEntity>, myCollect: Ref.ObjectRef<List<CollectResource>>, guessYouLike: Ref.ObjectRef<List<Course>>, infoDeferred: Deferred<Response<User>>, isObsession: Boolean): Response<ContainGroupListEntity?> {
    // These requests start before the cache read and the group-list call, so they can overlap with
    // both; they are only awaited after getContainerGroupList returns.
    val bannerDeferred = async {
        requestGroupBanner(vm, type)
    }
    val myCollectDeferred = async {
        vm.myCollectAsync(type)
    }
    val guessYouLikeDeferred = async {
        vm.guessYouLikeAsync(isObsession, type)
    }
    val labelDeferred = async {
        vm.labelAwait()
    }
    val recentPractiseDeferred = async {
        vm.homeCategoryAwait(type)
    }
    val freeSessionDeferred = async {
        requestFreeSessionAsync(vm, type)
    }
    // The container parser is chosen by type, so the cached group list is read with the adapter
    // for this page type.
    val moshi = MoshiHolder.createMoshiBuilder().addContainerParser(type).build()
    // Show the cached data first while the network requests run
    if (pre) {
        // Any failure reading or parsing the cache is logged and swallowed. Ref holders set before
        // the failure keep their values, and the network path below still runs.
        try {
            val listCache =
                CacheStore.get(vm.buildKey("group_list", type), String::class.java) ?: ""
            val myCollect1 =
                CacheStore.get(vm.buildKey("my_collect_new", type), String::class.java) ?: ""
            val guessYouLike1 =
                CacheStore.get(vm.buildKey("guess_you_like", type), String::class.java) ?: ""
            recentEntity.element = CacheStore.get(vm.buildKey("recent_practice", type), HomeCategory::class.java)
            bannerInfoEntity.element = CacheStore.get(vm.buildKey("group_banner", type), BannerInfoEntity::class.java)
            // A missing group-list entry leaves groupList unchanged, so the publishing block below
            // is skipped unless the caller already set it.
            if (listCache.isNotEmpty()) {
                groupList.element = moshi.adapter(ContainGroupListEntity::class.java).fromJson(listCache)
            }
            val myCollectListType1 = MoshiTypes.newParameterizedType(List::class.java, CollectResource::class.java)
            val plainMoshi = MoshiHolder.createMoshiBuilder().build()
            // A cached "[]" is skipped as well, so the Ref keeps whatever value the caller passed
            // in rather than an empty parsed list.
            if (myCollect1.isNotEmpty() && myCollect1 != "[]") {
                myCollect.element = plainMoshi.adapter<List<CollectResource>>(myCollectListType1).fromJson(myCollect1)
            }
            val guessYouLikeListType1 = MoshiTypes.newParameterizedType(List::class.java, Course::class.java)
            if (guessYouLike1.isNotEmpty() && guessYouLike1 != "[]") {
                guessYouLike.element = plainMoshi.adapter<List<Course>>(guessYouLikeListType1).fromJson(guessYouLike1)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
        groupList.element?.let {
            // Cached side data is wrapped in Responses with no exception; label and free session
            // are passed as null because they are not read from the cache. Only the type 1 branch
            // uses the returned data, while the other branches publish the entity itself.
            val data = it.handleData(type, null, Response(myCollect.element, null), Response(guessYouLike.element, null), null, Response(recentEntity.element, null), Response(bannerInfoEntity.element, null))
            when (type) {
                5 -> {
                    vm.type5ContainerList.value = Response(it, null)
                }
                1 -> {
                    // The cached ObsessionDetail may be null and is passed through as is.
                    val obCache =
                        CacheStore.get(vm.buildKey("ob_program", type), ObsessionDetail::class.java)
                    vm.objectLiveData.value = HomeDataGroup(obCache, data, isObsession, true)
                }
                4 -> {
                    vm.guessContainerList.value = Response(it, null)
                }
                else -> {
                    vm.containerList.value = Response(it, null)
                }
            }
        }
    }
    // Page type to the server's tab id
    val type1 = when (type) {
        5 -> {
            3
        }
        2 -> {
            1
        }
        4 -> {
            2
        }
        else -> {
            0
        }
    }
    val map1 = linkedMapOf<String, String>()
    map1["tab"] = type1.toString()
    val containGroupListResponse = Api.appService.getContainerGroupList(map1)
    // The awaits run in this fixed order, but all the requests were already started. An exception
    // from any of them is rethrown by its await here, outside the try below.
    val label = labelDeferred.await()
    val myCollectData = myCollectDeferred.await()
    val guessYouLikeCourse = guessYouLikeDeferred.await()
    val recentPractice = recentPractiseDeferred.await()
    val freeSession = freeSessionDeferred.await()
    val banner = bannerDeferred.await()
    val userInfoResponse = infoDeferred.await()
    // The user is stored only when the caller's info request succeeded.
    if (userInfoResponse != null && userInfoResponse.isSuccess) {
        UserSession.setCurrentUser(userInfoResponse.result!!)
    }
    if (containGroupListResponse.isSuccess) {
        try {
            // The result is cast to the raw JSON string, parsed with a fresh type-specific
            // adapter, then merged with the awaited side results by handleData.
            val resultString = containGroupListResponse.result!! as String
            val adapter = MoshiHolder.createMoshiBuilder().addContainerParser(type).build().adapter(ContainGroupListEntity::class.java)
            val data = adapter.fromJson(resultString)?.handleData(type, label, myCollectData, guessYouLikeCourse, freeSession, recentPractice, banner)
            // The raw string is cached only after parsing and handleData succeed. A failure leaves
            // the previous cache in place and returns a ResponseException carrying the error
            // message.
            CacheStore.put(vm.buildKey("group_list", type), containGroupListResponse.result as String)
            return Response(data, containGroupListResponse.exception)
        } catch (e: Exception) {
            return Response(null, ResponseException(message = e.message ?: ""))
        }
    } else {
        // On a failed request nothing is cached and the server's exception is passed on.
        return Response(null, containGroupListResponse.exception)
    }
}
