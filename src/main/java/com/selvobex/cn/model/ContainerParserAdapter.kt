/*
 * Converts container JSON objects to and from ContainGroupEntity through Moshi's @FromJson and
 * @ToJson hooks, and the integer container_type picks the element adapter. Reading first peeks
 * ahead for container_type. It then walks every key and decodes resource_list into the matching
 * entity list, stamping each element with this adapter's fromType. Writing goes the other way but
 * emits only a resource_list key, wrapped by writeContainer. The names options fix the index each
 * key maps to, so both read loops depend on their order.
 */
package com.selvobex.cn.model

import logging.ErrorLogger

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

import com.squareup.moshi.JsonWriter

import java.io.IOException

/**
 * fromType is copied onto every parsed resource element, and for plan items it also selects
 * entranceId; writing does not use it.
 */
class ContainerParserAdapter(val fromType: Int) {
    /**
     * selectName returns the position in this list, so index 1 is container_type, 5 is
     * resource_list and 8 is container_style; reordering these strings changes which branch of
     * fromJson each key reaches.
     */
    private val names = JsonReader.Options.of("container_id","container_type","title", "below_img", "title_img", "resource_list","bg_name_color","bg_name_img","container_style")

    /**
     * Wraps one list in an object with a single resource_list field; the unchecked cast lets one
     * helper serve every list adapter, so each caller must pair an adapter with a list of its
     * element type.
     */
    @Throws(IOException::class)
    private fun writeContainer(writer:JsonWriter, jsonAdapter: JsonAdapter<*>, t:Any){
        writer.beginObject()
        // Only resource_list is written; id, type, title and the other fields that fromJson reads
        // are not emitted here.
        writer.name("resource_list")
        (jsonAdapter as JsonAdapter<Any>).toJson(writer,t)
        writer.endObject()
    }
    /**
     * Moshi supplies the extra JsonAdapter parameters from its registry; the method picks one by
     * containerType and hands it, with the list, to writeContainer.
     */
    @ToJson
    @Throws(IOException::class)
    fun toJson(writer: JsonWriter,
               container: ContainGroupEntity,
               filterAdapter: JsonAdapter<List<Filter>>,
               containerVerAdapter: JsonAdapter<List<ContainerVerEntity>>,
               containerHorAdapter: JsonAdapter<List<ContainerHorEntity>>,
               planEntityAdapter: JsonAdapter<List<PlanEntity>>,
               videoEntityAdapter: JsonAdapter<List<ContainerVideoEntity>>,
               courseFilterAdapter: JsonAdapter<List<ContainerCourseFilterEntity>>,
               zoneEntityAdapter:JsonAdapter<List<ZoneRecommendEntity>>,
               multilineEntityAdapter:JsonAdapter<List<MultilineEntity>>
    ){
        // Types 10, 11, 13 and 25 have no branch here, so they write an empty object even though
        // fromJson reads them.
        if (container.resourceList == null) {
            // A null resourceList writes an empty object.
            writer.beginObject()
            writer.endObject()
            return
        }
        when(container.containerType){
            // resourceList is read again here, so the elvis return covers a null on this read, and
            // then nothing is written for this value.
            1, 2, 3 -> writeContainer(writer,filterAdapter,container.resourceList?:return)
            4 -> writeContainer(writer,containerVerAdapter,container.resourceList?:return)
            8 -> writeContainer(writer,videoEntityAdapter,container.resourceList?:return)
            // Types 20 to 23 share the horizontal adapter with 5 and 6, the same grouping fromJson
            // uses.
            5,6,20,21,22,23->writeContainer(writer, containerHorAdapter,container.resourceList?:return)
            7 -> writeContainer(writer,planEntityAdapter,container.resourceList?:return)
            18 -> writeContainer(writer,courseFilterAdapter,container.resourceList?:return)
            19 -> writeContainer(writer,zoneEntityAdapter,container.resourceList?:return)
            24->writeContainer(writer,multilineEntityAdapter,container.resourceList?:return)
            else -> {
                // Any other type, for example 0 or 9, produces {} so the output is still a JSON
                // object.
                writer.beginObject()
                writer.endObject()
            }
        }
    }

    @FromJson
    @Throws(IOException::class)
    fun fromJson(reader:JsonReader, filterAdapter: JsonAdapter<List<Filter>>,
                 containerVerAdapter: JsonAdapter<List<ContainerVerEntity>>,
                 containerHorAdapter: JsonAdapter<List<ContainerHorEntity>>,
                 planEntityAdapter: JsonAdapter<List<PlanEntity>>,
                 videoEntityAdapter: JsonAdapter<List<ContainerVideoEntity>>,
                 hotEntityAdapter: JsonAdapter<List<ContainerHotListEntity>>,
                 challengeEntityAdapter: JsonAdapter<List<ContainerChallengeEntity>>,
                 bannerEntityAdapter:JsonAdapter<List<ContainerBannerEntity>>,
                 courseFilterAdapter: JsonAdapter<List<ContainerCourseFilterEntity>>,
                 zoneEntityAdapter:JsonAdapter<List<ZoneRecommendEntity>>,
                 multilineEntityAdapter:JsonAdapter<List<MultilineEntity>>
        ): ContainGroupEntity {
        // Starts from the entity's initial values; keys that are absent, or that come after a
        // parse error, leave their fields as they are.
        val container = ContainGroupEntity()
        // Any exception is logged and not rethrown from here, so a malformed container yields a
        // partly filled entity.
        try {
            reader.beginObject()
            // Read container_type ahead so resource_list can be parsed whatever the key order
            val tempReader = reader.peekJson()
            while (tempReader.hasNext()){
                when(tempReader.selectName(names)){
                    1->{
                        // break stops at the first container_type. If the key is missing,
                        // containerType keeps its initial value, and resource_list is parsed only
                        // if that value matches a branch.
                        container.containerType = tempReader.nextInt()
                        break
                    }
                    else-> tempReader.skipValue()
                }
            }

            while (reader.hasNext()){
                when(reader.selectName(names)){
                    0->container.containerId = reader.nextInt()
                    // This consumes the value so the reader stays aligned; for a duplicated key
                    // the last occurrence wins here, while the peek used the first.
                    1->container.containerType = reader.nextInt()
                    2-> container.title = reader.nextString()
                    3-> container.belowImg = reader.nextString()
                    4-> container.titleImg = reader.nextString()
                    // Example: {"resource_list":[...],"container_type":4} still reaches branch 4
                    // because the peek already set containerType to 4.
                    5-> when(container.containerType){
                        1, 2, 3 -> {
                            val list = mutableListOf<BaseContainer>()
                            // If the adapter returns null, the ?. skips the loop and resourceList
                            // becomes an empty list, not null.
                            filterAdapter.fromJson(reader)?.onEach {
                                it.fromType = this.fromType
                                list.add(it)
                            }
                            container.resourceList = list
                        }
                        8 -> {
                            val list = mutableListOf<BaseContainer>()
                            videoEntityAdapter.fromJson(reader)?.onEach {
                                it.fromType = this.fromType
                                list.add(it)
                            }
                            container.resourceList = list
                        }
                        5,6,20,21,22,23 -> {
                            val list = mutableListOf<BaseContainer>()
                            containerHorAdapter.fromJson(reader)?.onEach {
                                it.fromType = this.fromType
                                list.add(it)
                            }
                            container.resourceList = list
                        }
                        4 -> {
                            val list = mutableListOf<BaseContainer>()
                            containerVerAdapter.fromJson(reader)?.onEach {
                                it.fromType = this.fromType
                                list.add(it)
                            }
                            container.resourceList = list
                        }
                        7 -> {
                            val list = mutableListOf<BaseContainer>()
                            planEntityAdapter.fromJson(reader)?.onEach {
                                it.fromType = this.fromType
                                // entranceId derives from fromType: 1 gives 504, 4 gives 518, 5
                                // gives 519, and any other value, such as 2, gives 506.
                                it.entranceId = when(this.fromType){
                                    1->504
                                    4->518
                                    5->519
                                    else->506
                                }
                                list.add(it)
                            }
                            container.resourceList = list
                        }
                        18 -> {
                            val list = mutableListOf<BaseContainer>()
                            courseFilterAdapter.fromJson(reader)?.onEach {
                                it.fromType = this.fromType
                                list.add(it)
                            }
                            container.resourceList = list
                        }
                        10 -> {
                            val list = mutableListOf<BaseContainer>()
                            hotEntityAdapter.fromJson(reader)?.onEach {
                                it.fromType = this.fromType
                                list.add(it)
                            }
                            container.resourceList = list
                        }
                        11 -> {
                            val list = mutableListOf<BaseContainer>()
                            challengeEntityAdapter.fromJson(reader)?.onEach {
                                it.fromType = this.fromType
                                list.add(it)
                            }
                            container.resourceList = list
                        }
                        13 -> {
                            val list = mutableListOf<BaseContainer>()
                            bannerEntityAdapter.fromJson(reader)?.onEach {
                                it.fromType = this.fromType
                                list.add(it)
                            }
                            container.resourceList = list
                        }
                        19 -> {
                            val list = mutableListOf<BaseContainer>()
                            zoneEntityAdapter.fromJson(reader)?.onEach {
                                it.fromType = this.fromType
                                list.add(it)
                            }
                            container.resourceList = list
                        }
                        24 -> {
                            val list = mutableListOf<BaseContainer>()
                            multilineEntityAdapter.fromJson(reader)?.onEach {
                                it.fromType = this.fromType
                                list.add(it)
                            }
                            container.resourceList = list
                        }
                        25 -> {
                            // Parse the same array twice: plan items (resourceType 2) keep their plan form, others use the vertical form
                            val list = mutableListOf<BaseContainer>()
                            // The vertical pass reads from a peeked copy, so the real reader stays
                            // on the array for the plan pass below.
                            containerVerAdapter.fromJson(reader.peekJson())?.onEach {
                                it.fromType = this.fromType
                                list.add(it)
                            }
                            val cachedList = mutableListOf<BaseContainer>()
                            // Both passes read the same array, so index lines up element by
                            // element; for items [A with resourceType 2, B with resourceType 1]
                            // the result is [A as plan, B as vertical].
                            planEntityAdapter.fromJson(reader)?.forEachIndexed { index, planEntity ->
                                planEntity.fromType = this.fromType
                                // Same fromType to entranceId mapping as type 7.
                                planEntity.entranceId = when(this.fromType){
                                    1->504
                                    4->518
                                    5->519
                                    else->506
                                }
                                if (planEntity.resourceType!=2){
                                    cachedList.add(list[index])
                                }else{
                                    cachedList.add(planEntity)
                                }
                            }
                            // resourceList gets the merged list, so it has one entry per array
                            // element.
                            container.resourceList = cachedList
                        }
                        else-> reader.skipValue()
                    }
                    6->container.bgNameColor = reader.nextString()
                    7->container.bgNameImg = reader.nextString()
                    // container_style is read as an int; keys not in names fall to skipValue.
                    8->container.containerStyle = reader.nextInt()
                    else-> reader.skipValue()
                }
            }
        } catch (e: Exception) {
            // Errors are only logged here; the fields already set stay on the returned entity.
            ErrorLogger.log(e)
        }finally {
            // Runs whether or not parsing failed; in the normal case the main loop has consumed
            // every key, so the reader sits at the closing brace.
            reader.endObject()
        }
        // Returns the entity with whatever fields were set before any logged error.
        return container
    }
}
