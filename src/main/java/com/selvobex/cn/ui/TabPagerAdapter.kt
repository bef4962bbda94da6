package com.selvobex.cn.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The main screen's four tab pages; it serves the prebuilt fragments, and getFragment returns the
 * page's live instance: the one the activity's fragment manager holds under the adapter's tag
 * ("f" + item id, also after a recreate restored it), else the prebuilt one.
 */
class TabPagerAdapter(
    private val fragments: List<Fragment>,
    private val activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    fun getFragment(position: Int): Fragment? =
        activity.supportFragmentManager.findFragmentByTag("f${getItemId(position)}") ?: fragments.getOrNull(position)
}
