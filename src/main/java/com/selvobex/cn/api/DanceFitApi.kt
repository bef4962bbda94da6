/*
 * Declares the backend endpoints the app reaches over HTTP, as a Retrofit interface whose suspend
 * methods each issue one request and return the decoded body wrapped in the package's own Response
 * type. Retrieval endpoints mostly take their parameters through @QueryMap, so each map entry
 * becomes a URL query parameter. Submission endpoints pair @FormUrlEncoded with @FieldMap, so the
 * entries travel as an application/x-www-form-urlencoded request body. Relative paths are resolved
 * against the base URL of whichever Retrofit instance builds the implementation, while the @Url
 * methods take their target at call time. Some of those methods also attach a fixed
 * request-project header.
 */
package com.selvobex.cn.api

import com.ai.pose.landmarker.FrameMetaData
import com.selvobex.cn.model.AbtConfigEntity
import com.selvobex.cn.model.ActiveCodeEntity
import com.selvobex.cn.model.AliAuthEntity
import com.selvobex.cn.model.AppTiktokEntity
import com.selvobex.cn.model.AppVersion
import com.selvobex.cn.model.AwardInfoEntity
import com.selvobex.cn.model.BadgeEntity
import com.selvobex.cn.model.BannerInfoEntity
import com.selvobex.cn.model.BenefitsWrapEntity
import com.selvobex.cn.model.ChallengeResourceInfoEntity
import com.selvobex.cn.model.ChoiceCourse
import com.selvobex.cn.model.CollectResource
import com.selvobex.cn.model.ConfigDataEntity
import com.selvobex.cn.model.Course
import com.selvobex.cn.model.CourseContinuity
import com.selvobex.cn.model.CustomerCenter
import com.selvobex.cn.model.CustomerEnterEntity
import com.selvobex.cn.model.Empty
import com.selvobex.cn.model.ForcePageEntity
import com.selvobex.cn.model.GoalTextEntity
import com.selvobex.cn.model.HomeCategory
import com.selvobex.cn.model.IndexBottom
import com.selvobex.cn.model.LabelEntity
import com.selvobex.cn.model.LoginEntity
import com.selvobex.cn.model.MbaChallengeEntity
import com.selvobex.cn.model.MbaStatusEntity
import com.selvobex.cn.model.MidwayPracticePopupListEntity
import com.selvobex.cn.model.MyChallengeWarpEntity
import com.selvobex.cn.model.MyCourseEntity
import com.selvobex.cn.model.NewbieTask
import com.selvobex.cn.model.NoticeList
import com.selvobex.cn.model.NudeString
import com.selvobex.cn.model.ObGeneratePageInfo
import com.selvobex.cn.model.ObsessionDetail
import com.selvobex.cn.model.OldUserObEntity
import com.selvobex.cn.model.OrderCenterEntity
import com.selvobex.cn.model.OrderInfo
import com.selvobex.cn.model.PagEntity
import com.selvobex.cn.model.PayInfo
import com.selvobex.cn.model.PaymentScheme
import com.selvobex.cn.model.PersonalInfoEntity
import com.selvobex.cn.model.PlanDetailsEntity
import com.selvobex.cn.model.PlanEntity
import com.selvobex.cn.model.PracticeCompleteInfoEntity
import com.selvobex.cn.model.PracticePopup
import com.selvobex.cn.model.PraiseConfig
import com.selvobex.cn.model.PrivacyChangeEntity
import com.selvobex.cn.model.PrivateSetEntity
import com.selvobex.cn.model.QiyuOrder
import com.selvobex.cn.model.ReceiveStatusEntity
import com.selvobex.cn.model.SearchHotListEntity
import com.selvobex.cn.model.ServiceTimeEntity
import com.selvobex.cn.model.ShareCountEntity
import com.selvobex.cn.model.ShareInfoWrapEntity
import com.selvobex.cn.model.StartConfig
import com.selvobex.cn.model.StrongPaymentEntity
import com.selvobex.cn.model.StrongPaymentItemEntity
import com.selvobex.cn.model.SubscriptionEntity
import com.selvobex.cn.model.SwitchEntity
import com.selvobex.cn.model.TiktokAttributionEntity
import com.selvobex.cn.model.TrainingBarragesEntity
import com.selvobex.cn.model.UploadToken
import com.selvobex.cn.model.User
import com.selvobex.cn.model.UserCalendarEntity
import com.selvobex.cn.model.UserPracticeEntity
import com.selvobex.cn.model.UserSwitchEntity
import com.selvobex.cn.model.XiaoMiDeepLinkEntity

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

import unnamed.OpenScreenAdEntity

/**
 * No method has a body: Retrofit reads these annotations to build each request, so renaming a
 * Kotlin method changes nothing on the wire, but editing a path string, HTTP verb or parameter
 * annotation changes the request the server receives.
 */
interface DanceFitApi {

    @GET("dancefit/home/page/banner/info")
    suspend fun getBannerInfo(@QueryMap maps: Map<String, String>): Response<BannerInfoEntity>

    /**
     * Returns a list of OpenScreenAdEntity from the unnamed package rather than
     * com.selvobex.cn.model.
     */
    @GET("dancefit/index/ad_list")
    suspend fun getOpenScreenAds(@QueryMap maps: Map<String, String>): Response<List<OpenScreenAdEntity>>

    @GET
    suspend fun getUrl(@Url url: String): Response<String>

    /**
     * The field map becomes the form body, so two entries a=1 and b=2 are sent as a=1&b=2 with
     * keys and values form-encoded. Parameters never appear in the URL, so they stay out of the
     * query string.
     */
    @FormUrlEncoded
    @POST("dancefit/user/login_v2")
    suspend fun loginV2(@FieldMap maps: Map<String, String>): Response<LoginEntity>

    /**
     * Decodes into LoginEntity, the same result model as loginV2, so a change to that model
     * affects both flows.
     */
    @FormUrlEncoded
    @POST("dancefit/user/find/password_v2")
    suspend fun findPasswordV2(@FieldMap maps: Map<String, String>): Response<LoginEntity>

    /**
     * Form POST whose reply decodes into AppVersion, the same model getClientGray returns from its
     * GET on the same path prefix.
     */
    @FormUrlEncoded
    @POST("dancefit/client/gray/upload")
    suspend fun uploadClientGray(@FieldMap maps: Map<String, String>): Response<AppVersion>

    @FormUrlEncoded
    @POST("dancefit/user/logout")
    suspend fun logout(@FieldMap maps: Map<String, String>): Response<Empty>

    /**
     * Same result model as uploadClientGray, but parameters travel as a query string instead of a
     * form body.
     */
    @GET("dancefit/client/gray")
    suspend fun getClientGray(@QueryMap maps: Map<String, String>): Response<AppVersion>

    @GET("dancefit/notice/notice/index")
    suspend fun getNoticeList(@QueryMap maps: Map<String, String>): Response<NoticeList>

    @GET("dancefit/operate/index/bottom")
    suspend fun getIndexBottom(@QueryMap maps: Map<String, String>): Response<IndexBottom>

    @GET("dancefit/start/config")
    suspend fun getStartConfig(@QueryMap maps: Map<String, String>): Response<StartConfig>

    @FormUrlEncoded
    @POST
    @Headers("request-project: 2")
    suspend fun postProjectFormToUrl(
        @Url url: String,
        @FieldMap maps: Map<String, String>,
    ): Response<com.selvobex.cn.model.NudeString>

    /**
     * Form POST to a caller-supplied URL with no extra header. The reply is read as a plain
     * String, which callers must parse themselves.
     */
    @FormUrlEncoded
    @POST
    suspend fun postFormToUrl(@Url url: String, @FieldMap maps: Map<String, String>): Response<String>

    /**
     * Has the same annotations, parameters and result type as postFormToUrl, so the two build
     * identical requests for identical arguments.
     */
    @FormUrlEncoded
    @POST
    suspend fun postFormBody(@Url url: String, @FieldMap maps: Map<String, String>): Response<String>

    @GET("dancefit/home/category")
    suspend fun getHomeCategory(@QueryMap maps: Map<String, String>): Response<HomeCategory>

    /**
     * Takes no parameters, so this interface adds no query string. The reply is a bare list of
     * Course.
     */
    @GET("dancefit/home/guess_you_like")
    suspend fun getGuessYouLike(): Response<List<Course>>

    /**
     * Same shape as getGuessYouLike but reads the pool path. Both decode into List<Course>.
     */
    @GET("dancefit/home/guess_you_like_pool")
    suspend fun getGuessYouLikePool(): Response<List<Course>>

    @GET("dancefit/finish_practice/popup")
    suspend fun getFinishPracticePopup(@QueryMap maps: Map<String, String>): Response<PracticePopup>

    /**
     * Returns a single Course, the same model getExtSessionDetail and reportPractice decode into.
     */
    @GET("dancefit/session/detail")
    suspend fun getSessionDetail(@QueryMap maps: Map<String, String>): Response<Course>

    @GET("dancefit/plan/detail")
    suspend fun getPlanDetail(@QueryMap maps: Map<String, String>): Response<PlanDetailsEntity>

    @GET("dancefit/barrage/list")
    suspend fun getBarrageList(@QueryMap maps: Map<String, String>): Response<TrainingBarragesEntity>

    @FormUrlEncoded
    @POST("dancefit/user/update/info")
    suspend fun updateUserInfo(@FieldMap maps: Map<String, String>): Response<Empty>

    @GET("dancefit/user/common/info")
    suspend fun getUserCommonInfo(@QueryMap maps: Map<String, String>): Response<User>

    @GET("dancefit/share/info")
    suspend fun getShareInfo(@QueryMap maps: Map<String, String>): Response<ShareInfoWrapEntity>

    @GET("dancefit/share/count")
    suspend fun getShareCount(@QueryMap maps: Map<String, String>): Response<ShareCountEntity>

    /**
     * Decodes into the same ShareInfoWrapEntity as getShareInfo, so changes to that model must fit
     * both the plain and the challenge share replies.
     */
    @GET("dancefit/challenge/share/info")
    suspend fun getChallengeShareInfo(@QueryMap maps: Map<String, String>): Response<ShareInfoWrapEntity>

    @GET("dancefit/challenge/share/count")
    suspend fun getChallengeShareCount(@QueryMap maps: Map<String, String>): Response<ShareCountEntity>

    /**
     * A parameterless GET whose reply decodes into AliAuthEntity, the same model withdrawShare
     * returns.
     */
    @GET("dancefit/share/android")
    suspend fun getAndroidShare(): Response<AliAuthEntity>

    @FormUrlEncoded
    @POST("dancefit/share/withdraw")
    suspend fun withdrawShare(@FieldMap maps: Map<String, String>): Response<AliAuthEntity>

    @FormUrlEncoded
    @POST("dancefit/share/receive")
    suspend fun receiveShare(@FieldMap maps: Map<String, String>): Response<String>

    @FormUrlEncoded
    @POST("dancefit/share/invite")
    suspend fun inviteShare(@FieldMap maps: Map<String, String>): Response<String>

    @GET("dancefit/pag/resource_pool")
    suspend fun getPagResourcePool(): Response<List<PagEntity>>

    @GET("dancefit/category/restricted/info")
    suspend fun getRestrictedCategoryInfo(@QueryMap maps: Map<String, String>): Response<ChoiceCourse>

    @GET("dancefit/start/get_style")
    suspend fun getStyleSwitch(): Response<SwitchEntity>

    /**
     * Form POST whose reply is kept as a raw String rather than a typed model.
     */
    @FormUrlEncoded
    @POST("dancefit/session/collect")
    suspend fun collectSession(@FieldMap maps: Map<String, String>): Response<String>

    @GET("dancefit/resource/my_collects")
    suspend fun getMyCollects(@QueryMap maps: Map<String, String>): Response<List<CollectResource>>

    @GET("dancefit/session/my_practice")
    suspend fun getMyPractice(@QueryMap maps: Map<String, String>): Response<MyCourseEntity>

    /**
     * Decodes into FrameMetaData from the pose landmarker package instead of a model from
     * com.selvobex.cn.model, so that type's shape must match this endpoint's JSON.
     */
    @GET("dancefit/session/somatosensory_detail")
    suspend fun getSomatosensoryDetail(@QueryMap maps: Map<String, String>): Response<FrameMetaData>

    /**
     * Shares the ChoiceCourse result model with getRestrictedCategoryInfo.
     */
    @GET("dancefit/filter/label/session")
    suspend fun getFilterLabelSession(@QueryMap maps: Map<String, String>): Response<ChoiceCourse>

    /**
     * Both this and getInnerPlans decode into List<PlanEntity>, although they hit different paths.
     */
    @GET("dancefit/plan/ordinary")
    suspend fun getOrdinaryPlans(@QueryMap maps: Map<String, String>): Response<List<PlanEntity>>

    @GET("dancefit/session/get_inner_plan")
    suspend fun getInnerPlans(@QueryMap maps: Map<String, String>): Response<List<PlanEntity>>

    /**
     * The path is sent to the server exactly as spelled in this string.
     */
    @GET("dancefit/sesssion/continue/play")
    suspend fun getContinuePlay(@QueryMap maps: Map<String, String>): Response<CourseContinuity>

    @GET("dancefit/ext_session/detail")
    suspend fun getExtSessionDetail(@QueryMap maps: Map<String, String>): Response<Course>

    /**
     * Sends its map as a form POST body and returns the reply as a plain String.
     */
    @FormUrlEncoded
    @POST("dancefit/resource/access_denied_report")
    suspend fun getResourceAccessDeniedReport(@FieldMap maps: Map<String, String>): Response<String>

    @GET("dancefit/user/conf/data")
    suspend fun getConfigData(): Response<ConfigDataEntity>

    /**
     * Form POST with an Empty result model, so callers rely only on the Response wrapper.
     */
    @FormUrlEncoded
    @POST("dancefit/user/logoff")
    suspend fun logOff(@FieldMap maps: Map<String, String>): Response<Empty>

    @GET("dancefit/xiaomi/deep_link")
    suspend fun getXiaomiDeepLink(@QueryMap maps: Map<String, String>): Response<XiaoMiDeepLinkEntity>

    /**
     * Returns a raw String, not ForcePageEntity. That typed model is returned only by
     * getForceInfo.
     */
    @GET("dancefit/page/isEnter")
    suspend fun getForcePageIsEnter(): Response<String>

    @GET("dancefit/practice/info")
    suspend fun getPracticeCompleteInfo(): Response<PracticeCompleteInfoEntity>

    /**
     * A report call that still returns a full Course, so the reply carries data and is not just an
     * acknowledgement.
     */
    @FormUrlEncoded
    @POST("dancefit/practice/report")
    suspend fun reportPractice(@FieldMap maps: Map<String, String>): Response<Course>

    @FormUrlEncoded
    @POST("dancefit/training/check_in")
    suspend fun trainingCheckIn(@FieldMap maps: Map<String, String>): Response<String>

    @FormUrlEncoded
    @POST("dancefit/after_practice/feedback")
    suspend fun submitAfterPracticeFeedback(@FieldMap maps: Map<String, String>): Response<String>

    @GET("dancefit/midway_practice/rand_popup")
    suspend fun getMidwayPracticePopup(): Response<MidwayPracticePopupListEntity>

    @GET("dancefit/user/into_app")
    suspend fun getIntoAppInfo(): Response<String>

    /**
     * Form POST that returns PayInfo. The payment page itself comes from getPaymentPage as a
     * PaymentScheme.
     */
    @FormUrlEncoded
    @POST("dancefit/pay/preorder")
    suspend fun preorderPayment(@FieldMap maps: Map<String, String>): Response<PayInfo>

    @GET("dancefit/pay/page")
    suspend fun getPaymentPage(@QueryMap maps: Map<String, String>): Response<PaymentScheme>

    @GET("dancefit/user/subscribe/benefits")
    suspend fun getSubscriptionBenefits(@QueryMap maps: Map<String, String>): Response<BenefitsWrapEntity>

    @FormUrlEncoded
    @POST("dancefit/user/subscribe/receive")
    suspend fun receiveSubscription(@FieldMap maps: Map<String, String>): Response<String>

    /**
     * Parameterless GET decoding into StrongPaymentEntity. The related getStrongPaymentItem reads
     * a separate path and returns StrongPaymentItemEntity.
     */
    @GET("dancefit/strong_payment/popup")
    suspend fun getStrongPaymentPopup(): Response<StrongPaymentEntity>

    @GET("dancefit/user/subscribe/manage")
    suspend fun getSubscriptionManage(): Response<SubscriptionEntity>

    @GET("dancefit/order/info")
    suspend fun getOrderInfo(@QueryMap maps: Map<String, String>): Response<OrderInfo>

    @GET("dancefit/order/list")
    suspend fun getOrderList(@QueryMap maps: Map<String, String>): Response<OrderCenterEntity>

    /**
     * Decodes into PlanDetailsEntity, the same model as getPlanDetail.
     */
    @GET("dancefit/plan/choice/detail")
    suspend fun getChoicePlanDetail(@QueryMap maps: Map<String, String>): Response<PlanDetailsEntity>

    @GET("dancefit/practice/practice/overview")
    suspend fun getPracticeOverview(@QueryMap maps: Map<String, String>): Response<UserCalendarEntity>

    /**
     * Takes no parameters and returns UserPracticeEntity. The date-keyed overview comes from
     * getPracticeOverview.
     */
    @GET("dancefit/practice/stat")
    suspend fun getPracticeStat():Response<UserPracticeEntity>
    @GET("dancefit/config/get_service_time")
    suspend fun getServiceTime(): Response<ServiceTimeEntity>

    @GET("dancefit/plan/course/hot/list")
    suspend fun getHotCourseList(): Response<SearchHotListEntity>

    /**
     * The code and any other fields travel in the form body, not the URL. The reply decodes into
     * ActiveCodeEntity.
     */
    @FormUrlEncoded
    @POST("dancefit/secret_code/active")
    suspend fun activateSecretCode(@FieldMap maps: Map<String, String>): Response<ActiveCodeEntity>

    /**
     * Search results arrive as a raw String, so callers parse them outside this interface.
     */
    @GET("dancefit/plan/course/search")
    suspend fun searchPlanCourse(@QueryMap maps: Map<String, String>): Response<String>

    /**
     * Decodes into a bare List<String> with no wrapper model around the entries.
     */
    @GET("dancefit/plan/course/config")
    suspend fun getPlanCourseConfig(): Response<List<String>>

    @GET("dancefit/goal/text")
    suspend fun getGoalText(): Response<GoalTextEntity>

    @GET("dancefit/label/list")
    suspend fun getLabelList(): Response<List<LabelEntity>>

    @FormUrlEncoded
    @POST("dancefit/user/bind/wechat")
    suspend fun bindWechat(@FieldMap maps: Map<String, String>): Response<Empty>

    /**
     * Query-string GET returning UploadToken.
     */
    @GET("dancefit/user/upload/token")
    suspend fun getUploadToken(@QueryMap maps: Map<String, String>): Response<UploadToken>

    /**
     * Form POST with an Empty reply. Only the Response wrapper tells the caller whether the call
     * succeeded.
     */
    @FormUrlEncoded
    @POST("dancefit/statistic/reptocl")
    suspend fun reportStatistics(@FieldMap maps: Map<String, String>): Response<Empty>

    @GET("dancefit/old_user/report")
    suspend fun getOldUserReport(@QueryMap maps: Map<String, String>): Response<String>

    @GET("dancefit/badge/list")
    suspend fun getBadgeList(): Response<List<BadgeEntity>>

    /**
     * Returns the updated BadgeEntity, the same element type getBadgeList lists.
     */
    @FormUrlEncoded
    @POST("dancefit/badge/report")
    suspend fun reportBadge(@FieldMap maps: Map<String, String>): Response<BadgeEntity>

    @GET("dancefit/pay/com_abt/strong_payment")
    suspend fun getStrongPaymentItem(): Response<StrongPaymentItemEntity>

    @GET("dancefit/privacy/protocol/info")
    suspend fun getPrivacyProtocolInfo(): Response<PrivacyChangeEntity>

    /**
     * getObEnter returns OldUserObEntity, while getObIsEnter on the neighbouring path returns a
     * raw String.
     */
    @GET("dancefit/ob/enter")
    suspend fun getObEnter(@QueryMap maps: Map<String, String>): Response<OldUserObEntity>


    @GET("dancefit/ob/isEnter")
    suspend fun getObIsEnter(@QueryMap maps: Map<String, String>): Response<String>


    /**
     * Form POST with an Empty reply. The resulting program is read back through
     * getObsessionDetail.
     */
    @FormUrlEncoded
    @POST("dancefit/create/user/obprogram")
    suspend fun generateObsessionProgram(@FieldMap maps: Map<String, String>): Response<Empty>

    @GET("dancefit/user/obprogram/detail")
    suspend fun getObsessionDetail(@QueryMap maps: Map<String, String>): Response<ObsessionDetail>

    @GET("dancefit/restart/user/obprogram")
    suspend fun restartObProgram(@QueryMap maps: Map<String, String>): Response<Empty>

    /**
     * Shares ObGeneratePageInfo with getPurchasedPlanPage.
     */
    @GET("dancefit/ob/plan_page")
    suspend fun getObPlanPage(@QueryMap maps: Map<String, String>): Response<ObGeneratePageInfo>

    @GET("dancefit/ob/purchased_plan_page")
    suspend fun getPurchasedPlanPage(@QueryMap maps: Map<String, String>): Response<ObGeneratePageInfo>

    @GET("dancefit/ob_answer/report")
    suspend fun getObAnswerReport(@QueryMap maps: Map<String, String>): Response<Empty>


    @GET("dancefit/mba/challenge/info")
    suspend fun getMbaChallengeInfo(@QueryMap maps: Map<String, String>): Response<MbaChallengeEntity>

    @GET("dancefit/order/mba/check")
    suspend fun checkMbaOrderStatus(@QueryMap maps: Map<String, String>): Response<MbaStatusEntity>

    /**
     * Response<Any> leaves the payload untyped, so callers must check and cast whatever the
     * converter produced.
     */
    @FormUrlEncoded
    @POST("dancefit/user/subscribe/cancel")
    suspend fun cancelContinuousSubscription(@FieldMap maps: Map<String, String>): Response<Any>

    /**
     * The leading slash makes Retrofit resolve this path against the host root of the base URL
     * instead of appending it to the base URL's path. The two results match only when the base URL
     * has no path segment.
     */
    @GET("/dancefit/user_switch/info")
    suspend fun getUserSwitchInfo(): Response<UserSwitchEntity>

    /**
     * Leading slash as in getUserSwitchInfo, so this path is resolved from the host root too.
     */
    @FormUrlEncoded
    @POST("/dancefit/user_switch/change")
    suspend fun changeUserSwitch(@FieldMap maps: Map<String, String>): Response<Empty>

    /**
     * Form POST with an untyped Response<Any> result.
     */
    @FormUrlEncoded
    @POST("dancefit/sc/bind/anonymous/id")
    suspend fun bindTexture(@FieldMap maps: Map<String, String>): Response<Any>

    @FormUrlEncoded
    @POST("dancefit/user/lottery/receive")
    suspend fun receiveLottery(@FieldMap maps: Map<String, String>): Response<ReceiveStatusEntity>

    @GET("dancefit/user/app/tiktok_info")
    suspend fun getTikTokInfo(): Response<AppTiktokEntity>

    /**
     * Query-string GET decoding into TiktokAttributionEntity. bindByteAttribution posts separately
     * and returns a raw String.
     */
    @GET("dancefit/user/app/tiktok_attribution")
    suspend fun getTikTokAttribution(@QueryMap maps: Map<String, String>): Response<TiktokAttributionEntity>

    @FormUrlEncoded
    @POST("dancefit/byte/bind/attribution")
    suspend fun bindByteAttribution(@FieldMap maps: Map<String, String>): Response<String>

    /**
     * Untyped Response<Any> result, like cancelContinuousSubscription.
     */
    @FormUrlEncoded
    @POST("dancefit/huawei/put")
    suspend fun reportHuawei(@FieldMap maps: Map<String, String>): Response<Any>

    /**
     * A GET used as a report: parameters go in the query string and the reply is Empty.
     */
    @GET("dancefit/app/activation")
    suspend fun reportAppActivation(@QueryMap maps: Map<String, String>): Response<Empty>

    @GET("dancefit/customer_service/enter")
    suspend fun getTrainingCustomer(): Response<CustomerEnterEntity>

    @GET("dancefit/customer_service/question/list")
    suspend fun getCustomerCenter(@QueryMap maps: Map<String, String>): Response<CustomerCenter>

    @GET("dancefit/user/cs/qiyu/order")
    suspend fun getQiyuOrder(): Response<QiyuOrder>

    /**
     * The query map is appended to the caller-supplied URL, after any query parameters that URL
     * already contains, and the static request-project header is added. The reply decodes into
     * NudeString.
     */
    @GET
    @Headers("request-project: 2")
    suspend fun getSmartClass(@Url url: String, @QueryMap maps: Map<String, String>): Response<NudeString>

    /**
     * Carries the same request-project header as getSmartClass, but uses a fixed relative path
     * that does not start with dancefit. Its reply shares OrderCenterEntity with getOrderList.
     */
    @GET("api/invoice/list")
    @Headers("request-project: 2")
    suspend fun getTotalOrderList(@QueryMap maps: Map<String, String>): Response<OrderCenterEntity>

    /**
     * Form POST returning Empty. The code this endpoint triggers is checked by checkMobileVercode,
     * which sends its parameters as a query string.
     */
    @FormUrlEncoded
    @POST("dancefit/user/mobile/vercode")
    suspend fun sendMobileCode(@FieldMap maps: Map<String, String>): Response<Empty>

    @FormUrlEncoded
    @POST("dancefit/user/bind/mobile")
    suspend fun bindMobile(@FieldMap maps: Map<String, String>): Response<Empty>

    @FormUrlEncoded
    @POST("dancefit/user/reset/password")
    suspend fun setResetPassword(@FieldMap maps: Map<String, String>): Response<Empty>

    @GET("dancefit/user/check/vercode")
    suspend fun checkMobileVercode(@QueryMap maps: Map<String, String>): Response<Empty>

    /**
     * Query-string GET decoding into ForcePageEntity.
     */
    @GET("dancefit/force_page/info")
    suspend fun getForceInfo(@QueryMap maps: Map<String, String>): Response<ForcePageEntity>

    @GET("dancefit/user/privacy_agreement")
    suspend fun getPermit():Response<PrivateSetEntity>

    /**
     * Decodes into OrderInfo, the same model as getOrderInfo, so one model serves both replies.
     */
    @GET("dancefit/order/agreement/exist")
    suspend fun getOrderAgreementExist(@QueryMap maps: Map<String, String>): Response<OrderInfo>
    @GET("dancefit/start/abt_config")
    suspend fun getAbtConfig():Response<AbtConfigEntity>

    @FormUrlEncoded
    @POST("dancefit/resource/playback_failure_report")
    suspend fun reportPlaybackFailureReport(@FieldMap maps: Map<String, String>): Response<String>

    /**
     * The reply is kept as a raw String for the caller to parse.
     */
    @GET("dancefit/container_group/list")
    suspend fun getContainerGroupList(@QueryMap maps: Map<String, String>): Response<String>

    @FormUrlEncoded
    @POST("dancefit/new_user_task/receive")
    suspend fun receiveNewbieTaskAward(@FieldMap maps: Map<String, String>): Response<AwardInfoEntity>

    /**
     * Uses a form POST even though it fetches info, so the map travels in the body and not the
     * URL. The reply decodes into NewbieTask.
     */
    @FormUrlEncoded
    @POST("dancefit/new_user_task/info")
    suspend fun getNewbieTaskInfo(@FieldMap maps: Map<String, String>): Response<NewbieTask>

    @GET("dancefit/challenge/resource/info")
    suspend fun getChallengeResourceInfo(): Response<ChallengeResourceInfoEntity>

    @GET("dancefit/challenge/list")
    suspend fun getMyChallengeList(): Response<MyChallengeWarpEntity>

    @GET("dancefit/personal/info")
    suspend fun getPersonalInfo(): Response<PersonalInfoEntity>

    /**
     * The config GET and addStorePraise both decode into PraiseConfig, so the add call hands back
     * the updated config model.
     */
    @GET("dancefit/store/praise/config")
    suspend fun getStorePraiseConfig(@QueryMap maps: Map<String, String>): Response<PraiseConfig>

    @FormUrlEncoded
    @POST("dancefit/store/praise/add")
    suspend fun addStorePraise(@FieldMap maps: Map<String, String>): Response<PraiseConfig>
}
