/*
 * Gives other code one call to check the stored privacy-consent flag before acting.
 */
package component.selvobex.droidassist

import cache.CacheStore

object MethodTransform {

    /**
     * Whether the user has accepted the privacy policy (written by SplashActivity.agreePrivacy).
     */
    fun agreePrivacyPolicy(): Boolean = CacheStore.getBoolean("privacy_agree")
}
