/*
 * Chooses how to open onboarding for a finished plan from the selection's endType and starts
 * OnBoarding2Activity from the home fragment. Every case sends a one-item lastBodyFeature list of
 * "nothing" and differs only in planReopen and pageInfoId. Type 1 sends (1, 0), type 2 sends (2,
 * 0), and type 3 sends (2, the selection's pageInfoId).
 */
package com.selvobex.cn.ui.main

import com.selvobex.cn.model.Ob2UserSelectEntity
import com.selvobex.cn.model.OldUserObEntity
import com.selvobex.cn.ui.onboarding.ob2.OnBoarding2Activity

/**
 * Opens onboarding for the plan end type. Types 1 and 2 pass their own number as planReopen. Any
 * other endType does nothing.
 */
internal fun startProgramEndOnboarding(selectEntity: Ob2UserSelectEntity, fragment: HomeFragment) {
    when (selectEntity.endType) {
        1 -> {
            OnBoarding2Activity.createIntent(
                fragment.requireContext(),
                OldUserObEntity(
                    lastBodyFeature = listOf("nothing"),
                    planReopen = 1,
                    pageInfoId = 0
                )
            ).let {
                // Started from the fragment, so the home fragment must still be attached for
                // requireContext to succeed.
                fragment.startActivity(it)
            }
        }

        2 -> {
            OnBoarding2Activity.createIntent(
                fragment.requireContext(),
                OldUserObEntity(
                    lastBodyFeature = listOf("nothing"),
                    planReopen = 2,
                    pageInfoId = 0
                )
            ).let {
                fragment.startActivity(it)
            }
        }

        // Same as type 2, except the selection's pageInfoId is passed on instead of 0.
        3 -> {
            fragment.showLoading()
            val entity = OldUserObEntity(
                lastBodyFeature = listOf("nothing"),
                planReopen = 2,
                pageInfoId = selectEntity.pageInfoId
            )
            fragment.dismissLoading()
            OnBoarding2Activity.createIntent(
                fragment.requireContext(), entity
            ).let {
                fragment.startActivity(it)
            }
        }
    }
}
