/*
 * Holds the current user for the whole process and mirrors it in CacheStore. The user is read from
 * the cache when the object is first used, and each reassignment writes it back. Login checks use
 * two rules: a non-empty uid means logged in, and login type 6 marks a guest. When a context is
 * given, the checks call launchLogin, which builds a LoginModel and starts LoginDisposeActivity.
 * logout swaps in an empty User and clears the cache. initServices passes the uid to logging,
 * analytics and push.
 */
package com.selvobex.cn.core

import android.content.Context
import android.util.Log
import cn.jpush.android.api.JPushInterface
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.model.Link
import com.selvobex.cn.model.User
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.login.LoginModel
import com.selvobex.cn.ui.main.HomeFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import component.selvobex.jiguang.LoginDisposeActivity
import logging.ErrorLogger
import cache.CacheStore
import tracking.SensorsTracker

object UserSession {

    /**
     * Only assignment saves; changing fields on the held User does not, so call refreshCurrentUser
     * after such edits.
     */
    var currentUser: User = loadStoredUser()
        set(value) {
            field = value
            saveCurrentUser()
        }

    /**
     * Kept only in CacheStore, never in memory; an absent value reads as 0.
     */
    var previousLoginType: Int
        get() = CacheStore.get("previous_login_type", java.lang.Integer.TYPE) ?: 0
        set(loginType) {
            CacheStore.put("previous_login_type", loginType)
        }

    /**
     * With a context, a logged-out user is also sent to the login screen.
     */
    fun isLoggedIn(context: Context? = null): Boolean = ensureLoggedIn(context)

    fun isLogin(): Boolean = isLoggedIn()

    @JvmName("currentUserOf")
    fun getCurrentUser(): User = currentUser

    fun getUser(): User = currentUser

    @JvmName("updateCurrentUser")
    fun setCurrentUser(user: User) {
        currentUser = user
    }

    /**
     * Saves changes made on the current user object.
     */
    fun refreshCurrentUser() = saveCurrentUser()

    @JvmName("updatePreviousLoginType")
    fun setPreviousLoginType(loginType: Int) {
        previousLoginType = loginType
    }

    fun initServices() {
        ErrorLogger.onLogin(currentUser.uid)
        SensorsTracker.instance.loginSensors()
        // Uses the uid as the push alias with sequence 1; before login the uid is empty.
        JPushInterface.setAlias(DanceFitApp.app, 1, currentUser.uid)
    }

    fun logout() {
        HomeFragment.setLoginState(false)
        // Assigning an empty User also saves it and clears the uid, so every login check after
        // this returns false.
        currentUser = User()
        CacheStore.clear()
        val sensorsDataAPI = SensorsDataAPI.sharedInstance()
        sensorsDataAPI?.logout()
    }

    fun saveCurrentUser() {
        // The key and the third argument 2 match the reads in loadStoredUser; a different key or
        // argument would leave the stored user unreadable at startup.
        CacheStore.put(User::class.java.name, currentUser, 2)
    }

    fun launchLogin(
        context: Context,
        onBoarding: Boolean = false,
        challengeId: String = "",
        fromType: Int = 0,
        endLink: Link? = null,
        endJumpType: Int = 0
    ) {
        val login = LoginModel(false, onBoarding, false, challengeId, fromType, endLink = endLink, endJumpType = endJumpType)
        // A guest who holds any VIP tier is flagged on HomeFragment before the login screen opens.
        if (isLoginTypeSpecial && isAnyVip()) {
            HomeFragment.setGuestVipLogin(true)
        }
        LoginDisposeActivity.start(context, login)
    }

    fun isAnyVip(): Boolean = isBasicVip() || hasVipFive() || hasVipTwo()

    fun containsDelicateSession(courseId: Int): Boolean {
        return currentUser.delicateSessionList.any { it == courseId }
    }

    // Logged in with login type 6
    val isLoginTypeSpecial: Boolean
        get() = currentUser.uid.isNotEmpty() && currentUser.loginType == 6

    @JvmName("loginTypeSpecial")
    fun isLoginTypeSpecial(): Boolean = isLoginTypeSpecial

    /**
     * A guest (login type 6) account.
     */
    fun isVisitor(): Boolean = isLoginTypeSpecial

    fun isLoginHintEnabled(): Boolean = isLoginTypeSpecial

    fun isVIP(): Boolean = isAnyVip()

    /**
     * Already logged in with a real account, so no login is asked for.
     */
    fun isTikTokBlocked(): Boolean = isLoggedIn() && !isLoginTypeSpecial

    // Gates that, like ensureLoginType, count a guest login as not logged in and open the login.
    fun requireLogin(context: Context? = null): Boolean = ensureLoginType(context)

    fun checkLogin(context: Context? = null): Boolean = ensureLoginType(context)

    fun checkLoginState(context: Context?): Boolean = ensureLoginType(context)

    fun ensureLogin(context: Context? = null): Boolean = ensureLoginType(context)

    fun ensureVipLogin(context: Context? = null): Boolean = ensureLoginType(context)

    fun checkBeforePractice(context: Context? = null): Boolean = ensureLoginType(context)

    fun gotoLogin(context: Context) = launchLogin(context)

    /**
     * After a login that a page asked for, the app returns to the main screen.
     */
    fun navigate(context: Context) {
        context.startActivity(MainActivity.createIntent(context))
    }

    fun ensureLoggedIn(context: Context? = null, fromType: Int = 0): Boolean {
        // Logged in means only that the uid is non-empty. The login screen opens only when a
        // context is given and the user is logged out.
        val loggedIn = currentUser.uid.isNotEmpty()
        if (context != null && !loggedIn) {
            launchLogin(context, fromType = fromType)
        }
        return loggedIn
    }

    fun ensureLoginType(context: Context? = null, fromType: Int = 0): Boolean {
        // An empty uid returns false here, so the login screen opens at most once per call. With a
        // uid set, type 6 returns false and opens the login when there is a context; any other
        // type returns true.
        if (!ensureLoggedIn(context, fromType)) return false
        val special = currentUser.loginType != 6
        if (context != null && !special) {
            launchLogin(context, fromType = fromType)
        }
        return special
    }

    fun hasVipTwo(): Boolean = currentUser.isVip(2)

    fun isBasicVip(): Boolean = currentUser.isVip()

    @get:JvmName("basicVip")
    val isBasicVip: Boolean
        get() = isBasicVip()

    fun hasVipFive(): Boolean = currentUser.isVip(5)

    private fun loadStoredUser(): User {
        // The same read is tried a second time inside try, so an exception there is logged instead
        // of thrown. If both reads fail, the result is an empty User, which counts as logged out.
        var user = CacheStore.get(User::class.java.name, User::class.java, 2)
        Log.d("UserPipeline", "queryUser()--decode--user:$user")
        if (user == null) {
            user = try {
                CacheStore.get(User::class.java.name, User::class.java, 2)
            } catch (e: Exception) {
                ErrorLogger.log(e)
                null
            }
            Log.d("UserPipeline", "queryUser()--decodeParcelable--user:$user")
        }
        return user ?: User()
    }
}
