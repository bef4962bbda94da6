/*
 * Resolves colors and strings from resource ids through the AndroidX compat helpers, with
 * extension shortcuts on Context and Resources.
 */
package extensions

import android.content.Context
import android.content.res.Resources
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

object ColorUtil {

    @ColorInt
    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    @ColorInt
    fun getColor(resources: Resources, @ColorRes id: Int): Int = ResourcesCompat.getColor(resources, id, null)

    fun getString(resources: Resources, @StringRes id: Int): String = resources.getString(id)
}

@ColorInt
fun Context.getColorCompat(@ColorRes id: Int): Int = ColorUtil.getColor(this, id)

/**
 * Same as the Context form but without any theme.
 */
@ColorInt
fun Resources.getColorCompat(@ColorRes id: Int): Int = ColorUtil.getColor(this, id)
