package share

import android.graphics.Bitmap
import android.net.Uri
import java.io.File

/**
 * 所有类型资源的集合
 */
data class ShareResource(
    /**
     * 分享资源为图片时使用到
     */
    val bitmap: Bitmap? = null,

    val thumbBmp: Bitmap? = null,

    /**
     * 分享资源为文件时使用到
     */
    val file: File? = null,

    /**
     * 分享资源为图片且为uri形式时使用到
     */
    val uri: Uri? = null,

    val path: String? = null
)
