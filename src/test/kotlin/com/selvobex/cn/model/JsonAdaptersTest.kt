package com.selvobex.cn.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.KotlinJsonAdapterFactory
import com.squareup.moshi.Moshi
import component.selvobex.http.converter.BooleanAdapter
import component.selvobex.http.converter.EnsuresBoolean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The Moshi of MoshiHolder.createMoshiBuilder() (BooleanAdapter first, the reflective factory last),
 * without the container parsers, whose entities don't compile yet.
 */
class JsonAdaptersTest {
    private val moshi = Moshi.Builder().add(BooleanAdapter()).addLast(KotlinJsonAdapterFactory()).build()

    @Test
    fun aMissingRequiredFieldRaisesJsonDataException() {
        val adapter = moshi.adapter(CdnReportEntity::class.java)
        val e = runCatching { adapter.fromJson("""{"session_id":5,"plan_id":null}""") }.exceptionOrNull()
        assertTrue(e is JsonDataException)
        assertTrue(e!!.message!!.contains("stream_url"))
        assertEquals("u", adapter.fromJson("""{"session_id":5,"plan_id":null,"stream_url":"u"}""")!!.streamUrl)
    }

    @Test
    fun booleanAdapterReadsOneAsTrueAndAnythingElseAsFalse() {
        val adapter = moshi.adapter<Boolean>(Boolean::class.java, setOf(EnsuresBoolean()))
        assertEquals(true, adapter.fromJson("1"))
        assertEquals(false, adapter.fromJson("0"))
        assertEquals(false, adapter.fromJson("2"))
        assertEquals("1", adapter.toJson(true))
        assertEquals("0", adapter.toJson(false))
    }
}
