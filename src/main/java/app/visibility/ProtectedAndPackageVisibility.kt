/*
 * Singleton W_2 named "protected_and_package". a() gives 0 for an equal argument, null for
 * V_2.b_2.c (checked before V_2.a.b), 1 when V_2.a.b accepts it, else -1.
 */
package app.visibility

import D4.V_2
import D4.W_2

object ProtectedAndPackageVisibility : W_2("protected_and_package", true) {
    override fun d(): W_2 = V_2.g_2.c

    override fun a(visibility: W_2): Int? = when {
        this == visibility -> 0
        visibility === V_2.b_2.c -> null
        V_2.a.b(visibility) -> 1
        else -> -1
    }

    override fun b() = "protected/*protected and package*/"
}
