package converter

import java.io.InputStream
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter

internal class RawResponseConverter<T> internal constructor(private val type: Type) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T? {
        value.use { value ->

            return (if (type == InputStream::class.java){
                value.byteStream()
            }else{
                value.string()
            }) as? T
        }
    }
}
