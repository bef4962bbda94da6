/*
 * Serves a fixed list of fragments to a ViewPager2 by position, so the page count is the list
 * size.
 */
package com.selvobex.cn.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The main screen's four tab pages; it serves the prebuilt fragments, so getFragment returns the
 * page's live instance.
 */
class TabPagerAdapter(
    private val fragments: List<Fragment>,
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    /**
     * Returns null for a position outside the list instead of throwing.
     */
    fun getFragment(position: Int): Fragment? = fragments.getOrNull(position)
}
