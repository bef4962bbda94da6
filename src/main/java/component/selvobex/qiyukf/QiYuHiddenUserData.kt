package component.selvobex.qiyukf

import com.squareup.moshi.JsonClass

/**
 * 七鱼用户数据隐藏字段
 */
@JsonClass(generateAdapter = true)
class QiYuHiddenUserData(key: String, val hidden: Boolean = true) :
    UserData(key, "")
