/*
 * On success, wraps the fetched sessions in a fixed-title ChoiceCourse with showChange on and
 * entrance 505 on each session. The pair goes to guessCoursePair when type is 1, otherwise to
 * choiceCoursePair. Failure updates neither.
 */
package com.selvobex.cn.ui.main

import com.selvobex.cn.api.Api
import com.selvobex.cn.model.ChoiceCourse

suspend fun loadGuessYouLike(model: TabViewModel, type: Int, index: Int) {
    val response = Api.appService.getGuessYouLike()
    if (response.isSuccess()) {
        val choiceCourse = ChoiceCourse("猜你喜欢", response.result!!.toMutableList()).apply {
            showChange = true
            sessionList.forEach { it.entrance = 505 }
        }
        if (type == 1) {
            model.guessCoursePair.value = Pair(index, choiceCourse)
        } else {
            model.choiceCoursePair.value = Pair(index, choiceCourse)
        }
    }
}
