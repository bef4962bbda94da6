/*
 * Lets Room store Image and Link values as JSON text columns, converting both ways with a Moshi
 * instance that is built on first use.
 */
package component.selvobex.room.converter

import androidx.room.TypeConverter
import com.selvobex.cn.model.Image
import com.selvobex.cn.model.Link
import app.network.json.MoshiHolder

class RoomConverter {
    private val moshi by lazy {
        MoshiHolder.buildMoshi()
    }

    @TypeConverter
    fun imageToString(bean: Image): String {
        return moshi.adapter(Image::class.java).toJson(bean)
    }

    @TypeConverter
    fun linkToString(bean: Link): String {
        return moshi.adapter(Link::class.java).toJson(bean)
    }

    @TypeConverter
    fun stringToImage(json: String): Image {
        // If Moshi gives null, as it does for the JSON literal null, a default Image is returned
        // instead; stringToLink does the same with Link.
        return moshi.adapter(Image::class.java).fromJson(json) ?: Image()
    }

    @TypeConverter
    fun stringToLink(json: String): Link {
        return moshi.adapter(Link::class.java).fromJson(json) ?: Link()
    }
}
