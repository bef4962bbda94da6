/*
 * Defines the callback a challenge list item uses to report a tap on its action button.
 */
package com.selvobex.cn.ui.challenge

import com.selvobex.cn.model.MyChallengeEntity

interface MyChallengeListener {
    fun onChallengeClick(entity: MyChallengeEntity)
}
