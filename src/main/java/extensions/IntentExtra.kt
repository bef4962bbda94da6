/*
 * Property delegates that read a bundle lazily. The lambda runs at the first read, so the intent
 * or the fragment arguments must be set by then. The value is then cached, and later assignments
 * replace the cache without writing back to the bundle.
 */
package extensions

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property read from the activity's intent extra [key], or [default] when the extra is absent.
 */
fun <T> Activity.intentExtra(key: String, default: T): ReadWriteProperty<Activity, T> =
    BundleValue(key, default) { intent?.extras }

/**
 * A property read from the fragment's argument [key], or [default] when it is absent.
 */
fun <T> Fragment.argument(key: String, default: T): ReadWriteProperty<Fragment, T> =
    BundleValue(key, default) { arguments }

private class BundleValue<R, T>(
    private val key: String,
    private val default: T,
    private val bundle: () -> Bundle?
) : ReadWriteProperty<R, T> {

    /**
     * UNSET marks "not read yet", so a null or default result is still cached and the bundle is
     * read at most once.
     */
    private var value: Any? = UNSET

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: R, property: KProperty<*>): T {
        if (value === UNSET) {
            // A stored null counts as absent and gives default. The cast below is unchecked, so a
            // wrong type fails where the caller uses it as T.
            value = bundle()?.get(key) ?: default
        }
        return value as T
    }

    override fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        // Only the delegate's copy changes; the bundle keeps its old value.
        this.value = value
    }

    private object UNSET
}
