/*
 * Checks that the splash and main layouts inflate under the app theme and that their generated
 * bindings find the views they look up. A failure shows as an exception from inflate or as a wrong
 * id.
 */
package com.selvobex.cn

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.selvobex.cn.databinding.ActivityMainBinding
import com.selvobex.cn.databinding.ActivitySplashBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainScreenBindingsTest {

    @Test
    fun splashAndMainLayoutsInflateWithTheAppThemeAndFindTheirViews() {
        // The login layout hosts its nav graph, so LoginActivity's own test inflates it.
        // bind() throws when a view the binding looks up is missing from the layout.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val splash = ActivitySplashBinding.inflate(inflater)
        // includeAd is the binding of an included layout, so this also checks the view inside the
        // include.
        assertEquals(R.id.rpb_open_screen, splash.includeAd.rpbOpenScreen.id)
        val main = ActivityMainBinding.inflate(inflater)
        // The main layout's bottom navigation must carry the id that the code looks up.
        assertEquals(R.id.bottom_nav_view, main.bottomNavView.id)
    }
}
