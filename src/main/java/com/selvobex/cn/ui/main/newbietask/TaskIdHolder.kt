package com.selvobex.cn.ui.main.newbietask

/**
 * 保存任务 id 的列表
 */
object TaskIdHolder {
    /**
     * Process-wide mutable list shared by every caller, with no synchronisation.
     */
    var taskIds = mutableListOf<Int>()
}
