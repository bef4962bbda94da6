/*
 * Callback through which the home tab drives its hosting activity: passing program detail,
 * switching tabs, queuing overlay windows and calling openOldUserOb.
 */
package com.selvobex.cn.ui

import com.selvobex.cn.model.ObsessionDetail

/**
 * What the home tab asks of its host: MainActivity places the guides and dialogs over the pager.
 */
interface HomeHostCallback {

    /** The latest program detail (null after a user switch) for the newbie-task guide. */
    fun setObsessionDetail(obsessionDetail: ObsessionDetail?)

    fun selectTab(position: Int)

    /** Queues the home guides and dialogs; called each time the home tab resumes. */
    fun addWindows()

    fun openOldUserOb()
}
