package com.selvobex.cn.start

import backend.BackendStandIn
import com.selvobex.cn.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1: the launcher's choice of first screen for a returning user. */
@RunWith(RobolectricTestRunner::class)
class ReturningUserTest {
    @Before fun setUp() = StartRig.backend()
    @After fun tearDown() = BackendStandIn.stop()

    /** A signed-in VIP who agreed before goes from the launcher straight to the main screen. */
    @Test
    fun returningVipOpensMain() {
        StartRig.consent()
        StartRig.signIn()
        StartRig.buyVip()
        val splash = StartRig.launch().get()
        assertEquals(MainActivity::class.java.name, StartRig.nextStarted(splash)?.component?.className)
    }
}
