/*
 * Checks that the package name and one color resource resolve as the app expects.
 */
package com.selvobex.cn

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun appColourResolvesThroughTheFirstCommitId() {
        val context = RuntimeEnvironment.getApplication()
        // Robolectric takes the package name from the manifest of the build under test.
        assertEquals("com.selvobex.cn", context.packageName)
        // R.color.color_555DFD keeps the first commit's id, 0x7f060065.
        assertEquals(2131099749, R.color.color_555DFD)
        // 0xFF555DFD is a Long literal in Kotlin, so toInt gives the signed ARGB Int that getColor
        // returns.
        assertEquals(0xFF555DFD.toInt(), context.getColor(R.color.color_555DFD))
    }
}
