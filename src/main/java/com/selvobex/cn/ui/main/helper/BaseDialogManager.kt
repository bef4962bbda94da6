package com.selvobex.cn.ui.main.helper

import com.selvobex.cn.ui.MainActivity

open class BaseDialogManager {
    var activity: MainActivity? = null

    /**
     * -1 means idle; subclasses skip showing while it holds another value.
     */
    @Volatile
    var state = -1

    open fun show(type: Int = 0) {

    }

    companion object {
        @JvmStatic
        var isRunning = false
    }

    /**
     * Guards showPlanDialog against overlapping passes; reset clears it.
     */
    @Volatile
    var isWorking = false

    open fun reset() {
        isWorking = false
    }

    @Volatile
    var type = 0

    open suspend fun showPlanDialog() {

    }

}
