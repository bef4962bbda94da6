/*
 * Turns a server-described page of containers into a flat list of rows for display, one row per
 * title, item or pair of items. The `list` field is filled from JSON through a generated Moshi
 * adapter. `handleData` then walks each container by its `containerType` and emits header rows
 * through `addTitle` and item rows through `setGroupEntityValue`. It pulls extra rows from the
 * optional responses passed in. It writes course lists and a popup into `Config`, reads saved ids
 * from `Config` and the current user from `UserSession`, and finally replaces `list` with the rows
 * it built.
 */
package com.selvobex.cn.model

import com.selvobex.cn.api.Response
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.util.CommonUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContainGroupListEntity(
    @Json(name = "list")
    var list: List<ContainGroupEntity> = emptyList()
){

    /**
     * Builds a header row with containerType -1 that copies the title, name background color, name
     * background image and style. It is skipped when the title is empty. containerId and tabIndex
     * are not copied, so they stay at whatever a new ContainGroupEntity starts with.
     */
    private fun addTitle(newList: ArrayList<ContainGroupEntity>,entity: ContainGroupEntity) {
        if(entity.title.isEmpty()) return
        val groupEntity = ContainGroupEntity()
        groupEntity.containerType = -1
        groupEntity.title = entity.title
        groupEntity.bgNameColor = entity.bgNameColor
        groupEntity.bgNameImg = entity.bgNameImg
        groupEntity.containerStyle = entity.containerStyle
        newList.add(groupEntity)
    }

    /**
     * Copies the id, title and style shared by every row of one container and marks the row with
     * the tab it was built for. containerType and the payload are left for the caller to set.
     */
    private fun setGroupEntityValue(groupEntity: ContainGroupEntity,entity: ContainGroupEntity,from:Int){
        groupEntity.containerId = entity.containerId
        groupEntity.tabIndex = from
        groupEntity.title = entity.title
        groupEntity.containerStyle = entity.containerStyle
    }

    /**
     * Rebuilds `list` in place and returns this same object, so a second call works on the already
     * flattened rows rather than on the parsed containers. Each optional response only adds rows
     * when a container of the matching type is present in `list`: 12 uses the labels, 14 the
     * recent list, 15 the free sections, 16 the collection and 17 the guesses.
     */
    fun handleData(
        fromType: Int,
        vipLabelResponse: Response<List<LabelEntity>>? = null,
        myCollectResponse: Response<List<CollectResource>>? = null,
        guessLikeResponse: Response<List<Course>>? = null,
        freeSections: ChoiceCourse? = null,
        todayClassData: Response<HomeCategory>? = null,
        bannerInfo: Response<BannerInfoEntity>? = null,
    ): ContainGroupListEntity {
        // Course lists in Config are written only for fromType 1 or 2, with an empty list when
        // freeSections is null. The popup below is overwritten on every call, and becomes null
        // when freeSections is null.
        if (fromType == 1){
            val mCourses = freeSections?.sessionList ?: ArrayList()
            Config.courseList = mCourses
        } else if (fromType == 2){
            val mCourses = freeSections?.sessionList ?: ArrayList()
            Config.extraCourseList = mCourses
        }
        Config.popup = freeSections?.finishPopupResource
        val newList = ArrayList<ContainGroupEntity>()
        if (bannerInfo != null){
            if (bannerInfo.isSuccess()){
                // Only fromType 4 and 5 get banners, as two rows typed -19 and -20 that carry the
                // same image and link. Style is 1 for fromType 4 and 2 for fromType 5.
                if (fromType == 4 || fromType == 5){
                    val topBanner = ContainGroupEntity()
                    // Passing the new row as its own source copies its default values back onto
                    // itself, so in effect only tabIndex is set here.
                    setGroupEntityValue(topBanner,topBanner,fromType)
                    topBanner.containerType = -19
                    topBanner.containerStyle = if (fromType == 4) 1 else 2
                    topBanner.innerData = TopBannerEntity(bannerInfo.result!!.bannerImgInfo,bannerInfo.result!!.link)
                    newList.add(topBanner)
                    val bottomBanner = ContainGroupEntity()
                    setGroupEntityValue(bottomBanner,bottomBanner,fromType)
                    bottomBanner.containerType = -20
                    bottomBanner.containerStyle = if (fromType == 4) 1 else 2
                    bottomBanner.innerData = TopBannerEntity(bannerInfo.result!!.bannerImgInfo,bannerInfo.result!!.link)
                    newList.add(bottomBanner)
                }
            }
        }
        // This counter is shared by all type 8 containers in one call. For example, a first video
        // container with 2 items gives types 8000 and 8001, and the next container's first item
        // gets 8002.
        var i = 0
        list.forEachIndexed { index, containerEntity ->
            when(containerEntity.containerType){
                4 ->{
                    addTitle(newList,containerEntity)
                    (containerEntity.resourceList as? List<ContainerVerEntity>)?.forEachIndexed { subIndex, container ->
                        val groupEntity = ContainGroupEntity()
                        setGroupEntityValue(groupEntity,containerEntity,fromType)
                        groupEntity.containerType = 4
                        groupEntity.innerData = container
                        groupEntity.innerSessionIndex = subIndex + 1
                        newList.add(groupEntity)
                    }
                }
                7->{
                    addTitle(newList,containerEntity)
                    (containerEntity.resourceList as? List<PlanEntity>)?.forEachIndexed { subIndex, container ->
                        val groupEntity = ContainGroupEntity()
                        setGroupEntityValue(groupEntity,containerEntity,fromType)
                        groupEntity.containerType = 7
                        groupEntity.innerData = container
                        groupEntity.innerSessionIndex = subIndex + 1
                        newList.add(groupEntity)
                    }
                }
                8->{
                    addTitle(newList,containerEntity)
                    (containerEntity.resourceList as? List<ContainerVideoEntity>)?.forEachIndexed { index, container ->
                        val groupEntity = ContainGroupEntity()
                        setGroupEntityValue(groupEntity,containerEntity,fromType)
                        // each video item gets its own view type, starting at 8000
                        groupEntity.containerType = 8000 + i
                        i ++
                        groupEntity.innerSessionIndex = index + 1
                        groupEntity.innerData = container
                        newList.add(groupEntity)
                    }
                }
                // Tags each resource with a 1-based "list-item" position and keeps the container
                // as a single row. For example, the second resource of the third hot list gets
                // "3-2".
                10 ->{
                    (containerEntity.resourceList as? List<ContainerHotListEntity>)?.forEachIndexed { subIndex, container ->
                        container.resources.forEachIndexed { resourceIndex, _ ->
                            container.resources[resourceIndex].sensorsFrame = "${subIndex+1}-${resourceIndex+1}"
                        }
                    }
                    containerEntity.tabIndex = fromType
                    newList.add(containerEntity)
                }
                11->{
                    addTitle(newList,containerEntity)
                    (containerEntity.resourceList as? List<ContainerChallengeEntity>)?.forEachIndexed { subIndex, container ->
                        val groupEntity = ContainGroupEntity()
                        setGroupEntityValue(groupEntity,containerEntity,fromType)
                        groupEntity.containerType = 11
                        groupEntity.innerData = container
                        groupEntity.innerSessionIndex = subIndex + 1
                        newList.add(groupEntity)
                    }
                }
                // Hides banners already saved by the current user. The lookup key is uid + card
                // image url + containerId, checked against favoriteIds for fromType 1 and against
                // downloadedIds for every other fromType.
                13->{
                    val stringList = containerEntity.resourceList as? List<ContainerBannerEntity> ?: ArrayList()
                    val newStringList = ArrayList<ContainerBannerEntity>()
                    val idList: ArrayList<String> = if(fromType == 1) {
                        Config.favoriteIds
                    } else {
                        Config.downloadedIds
                    }
                    stringList.forEach { containerBannerEntity ->
                        if (!idList.contains(UserSession.getCurrentUser().uid + containerBannerEntity.cardImage.url+containerEntity.containerId)){
                            newStringList.add(containerBannerEntity)
                        }
                    }
                    // The title is added only if at least one banner survives the filter, so a
                    // fully filtered container leaves no empty header.
                    if (newStringList.isNotEmpty()){
                        addTitle(newList,containerEntity)
                    }
                    // Positions count only the surviving banners, so they stay contiguous (1, 2,
                    // 3) after filtering.
                    newStringList.forEachIndexed { subIndex, container ->
                        val groupEntity = ContainGroupEntity()
                        setGroupEntityValue(groupEntity,containerEntity,fromType)
                        groupEntity.containerType = 13
                        groupEntity.innerData = container
                        groupEntity.innerSessionIndex = subIndex + 1
                        newList.add(groupEntity)
                    }
                }
                14->{
                    // Nothing is added when the response is missing, failed or has no recent
                    // items. Otherwise the container's title is replaced with a fixed string
                    // before the header is built, and all recent items go into one row typed -14,
                    // each tagged with entranceTemp 502.
                    if (todayClassData!=null){
                        if (todayClassData.isSuccess() && !todayClassData.result!!.recentListAll.isNullOrEmpty()){
                            containerEntity.title="最近练习"
                            addTitle(newList,containerEntity)
                            val groupEntity = ContainGroupEntity()
                            setGroupEntityValue(groupEntity,containerEntity,fromType)
                            groupEntity.containerType = -14
                            todayClassData.result!!.recentListAll.forEach {
                                it.entranceTemp = 502
                            }
                            groupEntity.resourceList = todayClassData.result!!.recentListAll
                            newList.add(groupEntity)
                        }
                    }
                }
                12->{
                    // One row holds every label, with no header row. A successful response whose
                    // result is null still adds the row, with an empty resource list.
                    if (vipLabelResponse!=null){
                        if (vipLabelResponse.isSuccess()){
                            val groupEntity = ContainGroupEntity()
                            setGroupEntityValue(groupEntity,containerEntity,fromType)
                            groupEntity.containerType = 12
                            val tempList = ArrayList<BaseContainer>()
                            vipLabelResponse.result?.forEach { labelEntity -> // 遍历源List中的每个LabelEntity对象
                                tempList.add(labelEntity as BaseContainer)
                            }
                            groupEntity.resourceList = tempList
                            newList.add(groupEntity)
                        }
                    }
                }
                15->{
                    // The whole free-section object becomes the payload of a single row, and only
                    // when it has at least one session.
                    if (freeSections != null) {
                        if (freeSections.sessionList.isNotEmpty()){
                            val groupEntity = ContainGroupEntity()
                            setGroupEntityValue(groupEntity,containerEntity,fromType)
                            groupEntity.containerType = 15
                            groupEntity.innerData = freeSections
                            newList.add(groupEntity)
                        }
                    }
                }
                16 -> {
                    // The full collection list is wrapped into one row rather than one row per
                    // item.
                    if (myCollectResponse != null && myCollectResponse.isSuccess() && myCollectResponse.result!!.isNotEmpty()){
                        val groupEntity = ContainGroupEntity()
                        setGroupEntityValue(groupEntity,containerEntity,fromType)
                        groupEntity.containerType = 16
                        groupEntity.innerData = CourseWarpEntity(myCollectResponse.result!!)
                        newList.add(groupEntity)
                    }
                }
                17 ->{
                    // The guesses are wrapped in a ChoiceCourse with a fixed title and the change
                    // option shown, and each course is tagged with entrance 505.
                    if (guessLikeResponse != null && guessLikeResponse.isSuccess() && guessLikeResponse.result!!.isNotEmpty()){
                        val groupEntity = ContainGroupEntity()
                        setGroupEntityValue(groupEntity,containerEntity,fromType)
                        groupEntity.containerType = 17
                        val courseList = ChoiceCourse("猜你喜欢", guessLikeResponse.result!!.toMutableList())
                        courseList.showChange = true
                        courseList.sessionList.forEach {
                            it.entrance = 505
                        }
                        groupEntity.innerData = courseList
                        newList.add(groupEntity)
                    }
                }
                21 ->{
                    addTitle(newList,containerEntity)
                    //平板每行两列排列
                    if (CommonUtil.isTablet()) {
                        val resourceList = containerEntity.resourceList as? List<ContainerHorEntity>
                        resourceList?.forEachIndexed { index, container ->
                            if (index%2 ==0){
                                val tempList = ArrayList<BaseContainer>().apply {
                                    add(container)
                                    // The check stops an odd-sized list from reading one item past
                                    // its end.
                                    if (index + 1 != resourceList.size){
                                        add(resourceList[index + 1])
                                    }
                                }
                                val groupEntity = ContainGroupEntity()
                                setGroupEntityValue(groupEntity, containerEntity, fromType)
                                groupEntity.containerType = 21
                                groupEntity.resourceList = tempList
                                groupEntity.innerSessionIndex = index + 1
                                newList.add(groupEntity)
                            }
                        }
                    }else{
                        (containerEntity.resourceList as? List<ContainerHorEntity>)?.forEachIndexed { index, container ->
                            val groupEntity = ContainGroupEntity()
                            setGroupEntityValue(groupEntity,containerEntity,fromType)
                            groupEntity.containerType = 21
                            groupEntity.innerData = container
                            groupEntity.innerSessionIndex = index + 1
                            newList.add(groupEntity)
                        }
                    }
                }
                // Types 18, 19 and 20 keep the original container as one row after an optional
                // header.
                18 ->{
                    addTitle(newList,containerEntity)
                    containerEntity.tabIndex = fromType
                    newList.add(containerEntity)
                }
                19,20 ->{
                    addTitle(newList,containerEntity)
                    containerEntity.tabIndex = fromType
                    newList.add(containerEntity)
                }
                22,23,24->{
                    // Type 24 is passed through without a header; 22 and 23 get one when their
                    // title is not empty.
                    if (24 != containerEntity.containerType){
                        addTitle(newList,containerEntity)
                    }
                    containerEntity.tabIndex = fromType
                    newList.add(containerEntity)
                }
                // A mixed list is split by the runtime type of each item. Vertical items become
                // type 4 rows and plans become type 7 rows, both keeping 25 as
                // originContainerType. Items of any other type are dropped.
                25 -> {
                    addTitle(newList,containerEntity)
                    containerEntity.resourceList?.forEachIndexed { subIndex, container ->
                        if (container is ContainerVerEntity){
                            val groupEntity = ContainGroupEntity()
                            setGroupEntityValue(groupEntity,containerEntity,fromType)
                            groupEntity.containerType = 4
                            groupEntity.originContainerType = 25
                            groupEntity.innerData = container
                            // The index counts over the whole mixed list, so dropped items leave
                            // gaps in the numbering.
                            groupEntity.innerSessionIndex = subIndex + 1
                            newList.add(groupEntity)
                        }else if (container is PlanEntity){
                            val groupEntity = ContainGroupEntity()
                            setGroupEntityValue(groupEntity,containerEntity,fromType)
                            groupEntity.containerType = 7
                            groupEntity.originContainerType = 25
                            groupEntity.innerData = container
                            groupEntity.innerSessionIndex = subIndex + 1
                            newList.add(groupEntity)
                        }
                    }
                }
                else ->{
                    containerEntity.tabIndex = fromType
                    newList.add(containerEntity)
                }
            }
        }
        // The rows replace the parsed containers, which are then no longer reachable through this
        // object.
        list = newList
        return this
    }
}
