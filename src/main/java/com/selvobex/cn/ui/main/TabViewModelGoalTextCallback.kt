/*
 * Function object that stores a received GoalTextEntity in the view model's goalText holder.
 */
package com.selvobex.cn.ui.main

import com.selvobex.cn.model.GoalTextEntity

internal class TabViewModelGoalTextCallback(private val vm: TabViewModel) : (GoalTextEntity) -> Unit {
    override operator fun invoke(entity: GoalTextEntity) {
        vm.goalText.value = entity
    }
}
