package com.selvobex.cn.ui.notice

import androidx.lifecycle.viewModelScope
import com.selvobex.cn.api.Api
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.Notice
import com.selvobex.cn.ui.basic.BasicViewModel
import component.selvobex.extensions.livedata.UnPeekLiveData
import component.selvobex.room.DanceFitDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import logging.consume

class NoticeViewModel : BasicViewModel() {

    // Creation time of the last loaded notice, used as the paging cursor
    var messageTime: Long = 0

    val noticeResult = UnPeekLiveData<Any>()

    var page = 1

    val unReadCount = UnPeekLiveData<Int>()

    fun readAll(noticeList: List<Notice>) {
        val uid = UserSession.getCurrentUser().uid
        for (notice in noticeList) {
            // The in-memory list is flipped at once so the UI updates without waiting for the
            // database write.
            notice.read = true
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                DanceFitDatabase.getDatabase().noticeDao().markAllRead(uid)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    fun fetchUnReadCount() {
        val uid = UserSession.getCurrentUser().uid
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val count = DanceFitDatabase.getDatabase().noticeDao().queryUnReadCount(uid)
                withContext(Dispatchers.Main) {
                    unReadCount.value = count
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    fun loadNotices(firstPage: Boolean = false) {
        viewModelScope.launch {
            loadingLiveData.value = true
            val params = mutableMapOf("message_time" to messageTime.toString(),
                "page" to page.toString(),
                "size" to "20")
            // The cache is read before the request so the read flags can be merged; it uses
            // messageTime from before this page, so it covers the same range the server returns.
            val localNoticeList = withContext(Dispatchers.IO) { queryLocalNotices() }
            val response = Api.getAppService().getNoticeList(params)
                .onSuccess {
                    saveNotices(localNoticeList, it.systemList)
                    if (it.systemList.isNotEmpty()) {
                        // The cursor only advances on a non-empty page, so an empty response
                        // leaves messageTime and the next request unchanged.
                        messageTime = it.systemList.last().createTime
                    }
                    // The count is refetched after saveNotices has stored the new rows, so it
                    // includes them.
                    if (firstPage) fetchUnReadCount()
                    loadingLiveData.value = false
                    noticeResult.value = it
                    // The page is incremented only on success, so a failed load retries the same
                    // page.
                    page += 1
                }
                .onFailure {
                    loadingLiveData.value = false
                    if (localNoticeList.isNotEmpty()) {
                        noticeResult.value = it
                    } else {
                        noticeResult.value = it
                    }
                    if (firstPage) fetchUnReadCount()
                }
                .result
            response.consume()
        }
    }

    fun queryLocalNotices(): List<Notice> {
        val uid = UserSession.getCurrentUser().uid
        return try {
            // Zero means no page has loaded yet, so every cached notice for the user is returned;
            // otherwise only those before the cursor.
            if (messageTime > 0) {
                DanceFitDatabase.getDatabase().noticeDao().queryNoticesBefore(uid, messageTime)
            } else {
                DanceFitDatabase.getDatabase().noticeDao().queryNotices(uid)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
            // On a query failure an empty list is returned, so every fetched notice is treated as
            // unread.
            mutableListOf()
        }
    }

    fun readSingle(notice: Notice) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                DanceFitDatabase.getDatabase().noticeDao().update(notice)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    // Carries the read state of locally cached notices over to the fetched ones before storing them
    fun saveNotices(localList: List<Notice>, notices: List<Notice>) {
        val uid = UserSession.getCurrentUser().uid
        notices.forEach {
            // A fetched notice keeps its cached read flag when an id matches, otherwise it is
            // stored as unread; without this a refresh would reset every notice to unread.
            it.read = localList.find { local -> local.id == it.id }?.read ?: false
            it.uid = uid
        }
        try {
            DanceFitDatabase.getDatabase().noticeDao().insertAll(notices)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
