/*
 * Builds the JSON user-info array from the current session user and a list of order entries.
 * Hidden entries for mobile_phone and email come first, then uid, real_name and avatar at indexes
 * 0 to 2, then each order entry in list order.
 */
package component.selvobex.qiyukf

import com.selvobex.cn.model.OrderData
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Types
import app.network.json.MoshiHolder
import com.selvobex.cn.core.UserSession

/**
 * 七鱼用户数据
 */
@JsonClass(generateAdapter = true)
class QiYuUserData(val index: String, key: String, val label: String, value: String): UserData(key, value) {
    companion object {

        fun buildUserInfoJson(orderData: List<OrderData>): String {
            val list = mutableListOf<Any>()
            QiYuHiddenUserData("mobile_phone").let{ list.add(it) }
            QiYuHiddenUserData("email").let{ list.add(it) }
            QiYuUserData("${0}", "uid", "UID", UserSession.currentUser.uid).let{ list.add(it) }
            QiYuUserData("${1}", "real_name", "", UserSession.currentUser.nickName).let{ list.add(it) }
            // An empty avatar is replaced by a fixed default image address.
            val userAvatar = UserSession.currentUser.avatar.run {
                if (isEmpty()) "https://cdn.example/default_avatar.png" else this
            }
            QiYuUserData("${2}", "avatar", "头像", userAvatar).let{ list.add(it) }

            // order entries follow the three fixed fields, so their index starts at 3
            orderData.forEachIndexed { index, item ->
                QiYuUserData("${index + 3}", item.key, item.label, item.value).let{ list.add(it) }
            }
            val moshi = MoshiHolder
                .buildMoshi()
            // The list mixes two element classes, so it is serialized as a list of Any, and Moshi
            // picks each element's adapter from its runtime class.
            val type = Types.newParameterizedType(MutableList::class.java, Any::class.java)
            return moshi.adapter<Any>(type).toJson(list)
        }

    }
}
