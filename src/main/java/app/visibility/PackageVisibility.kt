/*
 * Singleton W_2 named "package". a() gives 0 for itself, 1 when V_2.a.b accepts the argument, else
 * -1.
 */
package app.visibility

import D4.V_2
import D4.W_2

object PackageVisibility : W_2("package", false) {
    override fun d(): W_2 = V_2.g_2.c

    override fun a(visibility: W_2): Int? = when {
        this === visibility -> 0
        V_2.a.b(visibility) -> 1
        else -> -1
    }

    override fun b() = "public/*package*/"
}
