/*
 * Converts a JSON array of search results into a list of SearchResultEntity and back, as a Moshi
 * adapter whose methods take the plan and course adapters as extra parameters. Reading first looks
 * ahead in each object for resource_type, then parses resource_info with the course adapter for
 * type 1 or the plan adapter for type 2. Writing uses the same type codes to pick the adapter.
 */
package com.selvobex.cn.model

import logging.ErrorLogger
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import com.squareup.moshi.JsonWriter
import java.io.IOException

class PlanCourseParserAdapter {

    /**
     * selectName returns 0 for resource_type, 1 for resource_info and -1 for any other key, which
     * the when branches below rely on.
     */
    private val names: JsonReader.Options = JsonReader.Options.of("resource_type", "resource_info")

    @Throws(IOException::class)
    private fun <T> writeContainer(writer: JsonWriter, adapter: JsonAdapter<T>, data: T) {
        writer.beginObject()
        writer.name("resource_info")
        adapter.toJson(writer, data)
        writer.endObject()
    }

    @FromJson
    fun fromJson(reader: JsonReader, planEntityAdapter: JsonAdapter<PlanEntity>, courseEntityAdapter: JsonAdapter<Course>): List<SearchResultEntity> {
        val entityList = mutableListOf<SearchResultEntity>()
        try {
            reader.beginArray()
            while (reader.hasNext()) {
                val entity = SearchResultEntity()
                reader.beginObject()
                // Look ahead for resource_type so resource_info can be parsed whatever the key order
                val peek = reader.peekJson()
                while (peek.hasNext()) {
                    if (peek.selectName(names) == 0) {
                        entity.resourceType = peek.nextInt()
                        break
                    } else {
                        peek.skipValue()
                    }
                }
                while (reader.hasNext()) {
                    when (reader.selectName(names)) {
                        0 -> entity.resourceType = reader.nextInt()
                        // Only types 1 and 2 are parsed; any other type's resource_info is
                        // skipped, so the reader is positioned past this value.
                        1 -> when (entity.resourceType) {
                            1 -> {
                                entity.resourceInfo = courseEntityAdapter.fromJson(reader) ?: Course()
                            }
                            2 -> {
                                entity.resourceInfo = planEntityAdapter.fromJson(reader) ?: PlanEntity()
                            }
                            else -> reader.skipValue()
                        }
                        else -> reader.skipValue()
                    }
                }
                // The entity is added before endObject, so an object that fails to close still
                // appears in the result; one of another type has nothing to show and is left out.
                if (entity.resourceType == 1 || entity.resourceType == 2) entityList.add(entity)
                reader.endObject()
            }
            reader.endArray()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
        return entityList
    }

    @ToJson
    @Throws(IOException::class)
    fun toJson(writer: JsonWriter, entityList: List<SearchResultEntity>, planEntityAdapter: JsonAdapter<PlanEntity>, courseEntityAdapter: JsonAdapter<Course>) {
        writer.beginArray()
        entityList.forEach {
            when (it.resourceType) {
                1 -> {
                    // The is Course? test also accepts null, which leaves course null and writes
                    // nothing; an entry of a type other than 1 or 2 likewise adds no element, so
                    // the output array can be shorter than entityList.
                    val course = if (it.resourceInfo is Course?) it.resourceInfo as Course? else null
                    course?.let { c -> writeContainer(writer, courseEntityAdapter, c) }
                }
                2 -> {
                    val planEntity = if (it.resourceInfo is PlanEntity?) it.resourceInfo as PlanEntity? else null
                    planEntity?.let { p -> writeContainer(writer, planEntityAdapter, p) }
                }
            }
        }
        writer.endArray()
    }

}
