package com.selvobex.cn

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.findNavController
import com.selvobex.cn.databinding.ActivityLoginBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenBindingsTest {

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
