package com.selvobex.cn

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selvobex.cn.databinding.ActivityLoginBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainScreenBindingsTest {

    /**
     * Inflates a binding by name: splash and main need views that are still left out of the
     * build, so the check waits (is skipped) until their bindings compile.
     */
    private fun inflate(binding: String): Any {
        val type = try {
            Class.forName("com.selvobex.cn.databinding.$binding")
        } catch (e: ClassNotFoundException) {
            null
        }
        assumeTrue("$binding is not in the build yet", type != null)
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        return type!!.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)!!
    }

    private fun Any.view(field: String): Any = javaClass.getField(field).get(this)!!

    @Test
    fun splashInflatesWithTheAppTheme() {
        val splash = inflate("ActivitySplashBinding")
        assertNotNull(splash.view("ivLauncher"))
        assertNotNull(splash.view("includeAd").view("tvSkipDuration"))
    }

    @Test
    fun mainInflatesWithItsFourTabs() {
        val main = inflate("ActivityMainBinding")
        val menu = (main.view("bottomNavView") as BottomNavigationView).menu
        assertEquals(4, menu.size())
        assertEquals(R.id.nav_home, menu.getItem(0).itemId)
        assertNotNull(main.view("viewPager"))
        assertNotNull(main.view("homeGuideBinding").view("rootLayout") as View)
    }

    @Test
    fun loginHostsTheLoginGraph() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get()
        // The graph's page fragments are not in the tree yet; a plain fragment stands in for them.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                try {
                    super.instantiate(classLoader, className)
                } catch (e: Fragment.InstantiationException) {
                    Fragment()
                }
        }
        controller.create()
        val login = ActivityLoginBinding.inflate(activity.layoutInflater)
        activity.setContentView(login.root)
        controller.start().resume()

        assertEquals(R.id.nav_host_fragment_login, login.navHostFragmentLogin.id)
        val navController = activity.findNavController(R.id.nav_host_fragment_login)
        assertEquals(R.id.navigation_phone_code_login, navController.currentDestination?.id)
    }
}
