/*
 * Builds per-user storage keys by appending the current session's uid to the key, with no
 * separator between them.
 */
package extensions

import com.selvobex.cn.core.UserSession

object PrefKeys {

    /**
     * The key followed by the current user's uid, so each user keeps a value of their own.
     */
    fun userKey(key: String): String = key + UserSession.currentUser.uid
}
