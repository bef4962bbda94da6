/*
 * Shows a goal text hint on the home fragment once per day for each text type. It records the show
 * time in CacheStore under a key that begins with the textType, or 1 when there is none.
 * isDataReady reads back the same key.
 */
package com.selvobex.cn.ui.main.helper

import cache.CacheStore
import android.util.Log
import androidx.fragment.app.FragmentManager
import com.selvobex.cn.model.GoalTextEntity
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.util.CommonUtil

class GoalTextDialogTask : BasicDialogTask<GoalTextEntity>() {
    override suspend fun show(fragmentManager: FragmentManager, mainActivity: MainActivity) {
        Log.d(tag, "actualShowDialog: ")


        // Other managers skip the hint and the timestamp, but the dialog is still dismissed.
        if (mDialogManager is HomeDialogManager) {
            (mDialogManager as? HomeDialogManager)?.getHomeFragment()?.showGoalTextHint(data!!)
            CacheStore.put(
                "${data?.textType ?: 1}target_animal_show_last_time",
                System.currentTimeMillis()
            )
        }
        dismissDialog()
    }


    override fun isDataReady(): Boolean {
        val key = "${data?.textType ?: 1}target_animal_show_last_time"
        val lastShow = CacheStore.get(key, Long::class.java)
        // If no time is stored, 0L is not today, so the result depends only on data being present.
        return !CommonUtil.isToday(lastShow ?: 0L) && data != null
    }


}
