/*
 * Shows toasts from any thread with the application context.
 */
package toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import com.selvobex.cn.DanceFitApp

/**
 * Shows toasts on the main thread; a null or empty message shows nothing.
 */
object ToastUtil {

    /**
     * Made at the first access, which is the first show from a non-main thread.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun show(msg: String?) {
        show(DanceFitApp.app, msg)
    }

    fun show(@StringRes id: Int) {
        show(DanceFitApp.app, id)
    }

    fun show(context: Context, @StringRes id: Int) {
        show(context, context.getString(id))
    }

    fun show(context: Context, msg: String?, duration: Int = Toast.LENGTH_SHORT) {
        if (msg.isNullOrEmpty()) return
        // The application context keeps a toast from holding an activity that is closing.
        val appContext = context.applicationContext ?: context
        // Toasts are made on the main looper. Off it, the call is posted, so the toast appears
        // later and the method returns first.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, msg, duration).show()
        } else {
            mainHandler.post { Toast.makeText(appContext, msg, duration).show() }
        }
    }
}

fun Context.showToast(msg: String?, duration: Int = Toast.LENGTH_SHORT) {
    ToastUtil.show(this, msg, duration)
}
