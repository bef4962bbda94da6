/*
 * Shows the home fragment's bottom reminder, using the pair's second element as the default. When
 * Config.practiceEnabled is set, it instead fetches the index-bottom list once, copies the list's
 * shared fields onto each item, and shows the next item. The view's show or hide result becomes
 * the full-screen flag.
 */
package com.selvobex.cn.ui.main

import com.selvobex.cn.api.Api
import com.selvobex.cn.core.Config
import com.selvobex.cn.model.BottomRemind
import kotlinx.coroutines.delay
import kotlin.Pair

private suspend fun loadBottomRemind(
    fragment: HomeFragment,
    it: Pair<Boolean, BottomRemind>
) {
    val binding = fragment.mBinding
    val fullScreenListener = fragment.fullScreenListener
    if (!Config.practiceEnabled) {
        fragment.showBottomRemind(
            bottomRemind = it.second,
            isShowFullScreen = binding.bottomRemindView.show(
                bottomRemind = it.second,
                showOrHideListener = fullScreenListener
            )
        )
    } else {
        LinkedHashMap<String, String>().run {
            // The flag is cleared before the request, so only one call takes this path, even if
            // the request fails.
            Config.practiceEnabled = false
            delay(1000L)
            // The empty map built by run is sent as the request parameters.
            val response = Api.appService.getIndexBottom(this)
            fragment.showBottomRemind(
                bottomRemind = it.second,
                isShowFullScreen = if (response.isSuccess) {
                    val indexBottom = response.result!!
                    indexBottom.list.forEachIndexed { index, bottomRemind ->
                        bottomRemind.idType = indexBottom.idType
                        bottomRemind.cBottom = indexBottom.cBottom
                        bottomRemind.ropId =
                            indexBottom.ropId
                        bottomRemind.ropMatchId =
                            indexBottom.ropMatchId
                        // The server id is kept in idOrigin before it is rewritten. For example,
                        // id "0" at index 2 with needShowNum 3 becomes "#02_3", and id "7" at
                        // index 2 becomes "7_2".
                        bottomRemind.idOrigin =
                            bottomRemind.id
                        // Make each id unique by its position in the list
                        bottomRemind.id =
                            if (bottomRemind.id == "0")
                                "#0${index}_${bottomRemind.needShowNum}"
                            else "${bottomRemind.id}_${index}"
                    }
                    // An empty list hides the view and reports false for full screen.
                    if (indexBottom.list.isEmpty()) {
                        binding.bottomRemindView.hide()
                        false
                    } else {
                        // If next() yields null, the pair's default reminder is shown instead.
                        indexBottom.next()?.let {
                            binding.bottomRemindView.show(
                                bottomRemind = it,
                                showOrHideListener = fullScreenListener
                            )
                        } ?: binding.bottomRemindView.show(
                            bottomRemind = it.second,
                            showOrHideListener = fullScreenListener
                        )
                    }
                } else {
                    binding.bottomRemindView.show(
                        bottomRemind = it.second,
                        showOrHideListener = fullScreenListener
                    )
                }
            )

        }
    }
}
