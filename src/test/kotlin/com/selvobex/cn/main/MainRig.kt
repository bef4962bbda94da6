package com.selvobex.cn.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.ui.login.LoginViewModel
import com.selvobex.cn.ui.login.PhoneCodeViewModel
import org.junit.Assert.assertTrue

/** Test rig for the main screens: a guest signed in on a fresh backend stand-in, and the texts a view shows. */
object MainRig {
    fun guest() {
        StartRig.backend()
        LoginViewModel().distinctLogin()
        assertTrue(StartRig.await { UserSession.currentUser.uid.isNotEmpty() })
    }

    /** A member signed in with an SMS code (login type 2), who has bought nothing. */
    fun member() {
        guest()
        PhoneCodeViewModel().apply { phoneNumber = "13800000000" }.requestVerCode()
        assertTrue(StartRig.await { BackendStandIn.lastSmsCode() != null })
        LoginViewModel().verCodeLogin("13800000000", BackendStandIn.lastSmsCode())
        assertTrue(StartRig.await { UserSession.currentUser.loginType == 2 })
    }

    fun received(path: String) = BackendStandIn.received("dancefit/$path")

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
