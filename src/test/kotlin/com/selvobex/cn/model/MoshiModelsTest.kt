/*
 * Checks the Moshi setup from MoshiHolder on three cases. First, home containers whose
 * resource_list items become a Kotlin type chosen by container_type. Second, an adapter rejecting
 * a payload that lacks a required field. Third, the EnsuresBoolean qualifier mapping between JSON
 * numbers and Boolean.
 */
package com.selvobex.cn.model

import app.network.json.MoshiHolder
import app.network.json.MoshiHolder.addContainerParser
import com.squareup.moshi.JsonDataException
import component.selvobex.http.converter.EnsuresBoolean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoshiModelsTest {

    @Test
    fun homeContainersParseIntoTheirEntityTypes() {
        // As TabViewModelContainerAsync builds it for the home tab.
        val moshi = MoshiHolder.createMoshiBuilder().addContainerParser(BaseContainer.FROM_TYPE_HOME).build()
        // Three containers: type 5 maps its resources to ContainerHorEntity, type 7 to PlanEntity
        // and type 4 to ContainerVerEntity. The second container lists resource_list before its
        // type.
        val json = """{"list":[
            {"container_id":7,"container_type":5,"title":"热门","resource_list":[{"resource_id":11,"title":"燃脂","resource_type":1,"is_vip":false}]},
            {"resource_list":[{"id":21,"name":"瑜伽","plan_type":3}],"container_type":7,"container_id":8},
            {"container_id":9,"container_type":4,"resource_list":[{"resource_id":31,"labels":"a，b"}]}]}"""
        val groups = moshi.adapter(ContainGroupListEntity::class.java).fromJson(json)!!.list

        assertEquals(listOf(5, 7, 4), groups.map { it.containerType })
        val hor = groups[0].resourceList.single() as ContainerHorEntity
        assertEquals(11, hor.resourceId)
        assertEquals("燃脂", hor.title)
        // The fromType given to addContainerParser is stamped on each parsed item, along with the
        // entrance numbers asserted next.
        assertEquals(BaseContainer.FROM_TYPE_HOME, hor.fromType)
        assertEquals(503, hor.entrance)
        // resource_list came before container_type; the parser still read it as plans.
        val plan = groups[1].resourceList.single() as PlanEntity
        assertEquals(21, plan.id)
        assertEquals(504, plan.entranceId)
        val ver = groups[2].resourceList.single() as ContainerVerEntity
        // labels arrives as one string and is split on the full-width comma, so "a，b" becomes two
        // labels.
        assertEquals(listOf("a", "b"), ver.labelList)
    }

    @Test
    fun aMissingRequiredFieldRaisesJsonDataException() {
        val adapter = MoshiHolder.buildMoshi().adapter(CdnReportEntity::class.java)
        // stream_url is absent while plan_id is present but null. Only the missing field fails,
        // and the error message names it.
        val e = runCatching { adapter.fromJson("""{"session_id":5,"plan_id":null}""") }.exceptionOrNull()
        assertTrue(e is JsonDataException)
        assertTrue(e!!.message!!.contains("stream_url"))
        assertEquals("u", adapter.fromJson("""{"session_id":5,"plan_id":null,"stream_url":"u"}""")!!.streamUrl)
    }

    @Test
    fun booleanAdapterReadsOneAsTrueAndAnythingElseAsFalse() {
        val adapter = MoshiHolder.buildMoshi().adapter<Boolean>(Boolean::class.java, setOf(EnsuresBoolean()))
        // Only the number 1 reads as true; 0, 2 and -1 all read as false. Writing gives back 1 or
        // 0.
        assertEquals(true, adapter.fromJson("1"))
        assertEquals(false, adapter.fromJson("0"))
        assertEquals(false, adapter.fromJson("2"))
        assertEquals(false, adapter.fromJson("-1"))
        assertEquals("1", adapter.toJson(true))
        assertEquals("0", adapter.toJson(false))
    }
}
