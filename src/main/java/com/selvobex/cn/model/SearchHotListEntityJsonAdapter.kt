/*
 * Converts SearchHotListEntity to and from a JSON object with hot_key_words and hot_list arrays,
 * handing each list to an adapter Moshi builds for a List of the nested type. Reading marks each
 * key found by clearing its bit in a mask. With both keys present the plain constructor is used;
 * otherwise Kotlin's default-argument constructor is used, looked up by reflection once and cached
 * in a volatile field. Writing always emits both keys.
 */
package com.selvobex.cn.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class SearchHotListEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchHotListEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hot_key_words", "hot_list")

  private val listOfHotKeyWordAdapter: JsonAdapter<List<SearchHotListEntity.HotKeyWord>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SearchHotListEntity.HotKeyWord::class.java), emptySet(), "hotKeyWords")

  private val listOfHotAdapter: JsonAdapter<List<SearchHotListEntity.Hot>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SearchHotListEntity.Hot::class.java), emptySet(), "hotList")

  @Volatile
  private var constructorRef: Constructor<SearchHotListEntity>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(${"SearchHotListEntity"})"

  public override fun fromJson(reader: JsonReader): SearchHotListEntity {
    var hotKeyWords: List<SearchHotListEntity.HotKeyWord>? = null
    var hotList: List<SearchHotListEntity.Hot>? = null
    // Bit 0 tracks hot_key_words and bit 1 tracks hot_list, and a set bit means the default is
    // used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // hot_key_words
          hotKeyWords = listOfHotKeyWordAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hotKeyWords", "hot_key_words",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // hot_list
          hotList = listOfHotAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hotList",
              "hot_list", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading both keys clears bits 0 and 1 of -1, which gives -4.
    if (mask0 == -4) {
      return SearchHotListEntity(
        hotKeyWords = hotKeyWords!!,
        hotList = hotList!!
      )
    } else {
      // If only hot_list came, mask0 is -2, so hotKeyWords defaults to an empty list. Two threads
      // may both look the constructor up, and both get the same result.
      val localConstructorRef = constructorRef
      val constructor = localConstructorRef ?: SearchHotListEntity::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
        constructorRef = this
      }
      return constructor.newInstance(
        hotKeyWords,
        hotList,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SearchHotListEntity?) {
    // Nullable values need nullSafe() around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hot_key_words")
    listOfHotKeyWordAdapter.toJson(writer, value_.hotKeyWords)
    writer.name("hot_list")
    listOfHotAdapter.toJson(writer, value_.hotList)
    writer.endObject()
  }
}
