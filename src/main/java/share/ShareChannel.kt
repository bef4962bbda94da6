/*
 * Base type for share channels: ShareManager picks one by getType, calls initialize once at
 * registration, then share; fileProviderAuthority appends ".fileProvider" to the app package.
 */
package share

import android.content.Context
import com.selvobex.cn.DanceFitApp

/**
 * 分享渠道处理类的基类
 */
abstract class ShareChannel {
    val tag: String = ShareChannel::class.java.simpleName

    open fun getType(): Int {
        return 0
    }

    abstract fun initialize()

    abstract fun share(context: Context, params: ShareParams, callback: ShareCallback?)

    companion object {

        val fileProviderAuthority: String
            get() = (DanceFitApp.app.packageName + ".fileProvider")
    }
}
