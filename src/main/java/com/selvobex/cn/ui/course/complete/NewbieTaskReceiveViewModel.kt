/*
 * Sends a newbie-task receive request and publishes its outcome on receiveResult: true from the
 * first callback, false from the second.
 */
package com.selvobex.cn.ui.course.complete

import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.basic.BasicViewModel

import component.selvobex.extensions.livedata.UnPeekLiveData

class NewbieTaskReceiveViewModel : BasicViewModel() {
    /**
     * Observers read the outcome here; nothing is posted before one of the callbacks runs.
     */
    val receiveResult: UnPeekLiveData<Boolean> = UnPeekLiveData()

    fun receiveNewbieTask(activity: BasicActivity, taskId: Int, taskDay: Int, awardType: Int) {
        receiveNewbieTaskEnter(activity, taskId, taskDay, awardType, 2,
            {
                receiveResult.postValue(true)
            }, {
                receiveResult.postValue(false)
            })
    }
}
