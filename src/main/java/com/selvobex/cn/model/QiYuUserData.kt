/*
 * A UserData entry that adds an index and a label to a key and a value. Its companion builds the
 * JSON list of extended fields for the current user together with the given order data.
 */
package com.selvobex.cn.model

import com.selvobex.cn.core.UserSession
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Types
import app.network.json.MoshiHolder
import java.io.Serializable

/**
 * 七鱼扩展字段
 */
@JsonClass(generateAdapter = true)
class QiYuUserData(
    val index:String,
    key:String,
    val label:String,
    value:String
):UserData(key,value), Serializable{
    companion object{
        /**
         * The two hidden entries come first. Next come uid, real_name and avatar, with indexes "0"
         * to "2". Each order entry then follows at its position plus 3, so the first OrderData
         * gets index "3". The current user is read through UserSession for each of the three
         * profile entries.
         */
        fun data(data: List<OrderData>): String {
            val list = mutableListOf<Any>()
            list.add(QiYuHiddenUserData("mobile_phone"))
            list.add(QiYuHiddenUserData("email"))
            list.add(QiYuUserData(0.toString(),"uid", "UID", UserSession.getCurrentUser().uid))
            list.add(QiYuUserData(1.toString(),"real_name", "", UserSession.getCurrentUser().nickName))
            // An empty avatar is replaced by the fixed default image URL.
            list.add(QiYuUserData(2.toString(),"avatar", "头像", UserSession.getCurrentUser().avatar.ifEmpty { "https://static.example/default_avatar.png" }))
            data.forEachIndexed { index, orderData ->
                list.add(QiYuUserData((index + 3).toString(),orderData.key, orderData.label, orderData.value))
            }
            val moshi = MoshiHolder.buildMoshi()
            // The element type is Any, so each element is serialized by its runtime class. That
            // way hidden entries and full entries can share one list.
            val type = Types.newParameterizedType(MutableList::class.java, Any::class.java)
            val adapter: JsonAdapter<MutableList<Any>> = moshi.adapter(type)
            return adapter.toJson(list)
        }
    }
}
