/*
 * Declares the app's server API for Retrofit. Every call is a suspend POST whose parameters go in
 * the JSON body from one map, and whose reply is parsed into a BaseResponse envelope around a
 * typed payload. @JvmSuppressWildcards stops Kotlin from putting wildcard types in the signatures
 * Retrofit inspects. Four paths each serve two methods with different reply types: api/sheetEdit,
 * api/banner, api/sendCode and api/updateInfo.
 */
package unnamed

import com.cssq.base.net.BaseResponse
import com.evnelia.dudu.repository.bean.*
import com.evnelia.dudu.ui.crbt.viewmodel.ColorRingModel
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * One map type for every request body. Values are Any? so strings, numbers and nulls can share one
 * call.
 */
typealias ApiParams = Map<String, Any?>

/** The app's API: NetRepository and the *Call.kt functions call it through ApiClient.service(). */
@JvmSuppressWildcards
interface ApiService {
    @POST("api/ringList") suspend fun getShowRingsList(@Body params: ApiParams): BaseResponse<ShowRingsListBean>
    @POST("api/videoCategory") suspend fun getVideoCategory(@Body params: ApiParams): BaseResponse<CallVideoCategoryList>
    @POST("api/videoInfo") suspend fun getVideoInfo(@Body params: ApiParams): BaseResponse<VideoBean>
    @POST("api/videoList") suspend fun getVideoData(@Body params: ApiParams): BaseResponse<VideoData>
    @POST("api/collectList") suspend fun getFavoriteRings(@Body params: ApiParams): BaseResponse<FavoriteRingResult>
    @POST("api/sheetItems") suspend fun getSongSheetRings(@Body params: ApiParams): BaseResponse<SongSheetRingListBean>
    @POST("api/searchRing") suspend fun searchRings(@Body params: ApiParams): BaseResponse<SearchRingResult>
    @POST("api/searchVideo") suspend fun searchVideos(@Body params: ApiParams): BaseResponse<SearchVideoResult>
    @POST("api/centerInfo") suspend fun getCenterInfo(@Body params: ApiParams): BaseResponse<CenterInfoBean>
    // The payload is a plain string-to-string map, so its keys come only from the server.
    @POST("api/misc") suspend fun queryMiscData(@Body params: ApiParams): BaseResponse<Map<String, String>>
    // The payload is typed Any, so Gson builds whatever JSON structure arrives, such as a map or a
    // list.
    @POST("api/deviceInfo") suspend fun postDeviceInfo(@Body params: ApiParams): BaseResponse<Any>
    @POST("api/memberInfo") suspend fun getMemberInfo(@Body params: ApiParams): BaseResponse<MemberInfo>
    // The payload is the combo list itself, not a wrapper object.
    @POST("api/vipCombos") suspend fun getVipCombos(@Body params: ApiParams): BaseResponse<MutableList<VipComboModel>>
    @POST("api/bindMobile") suspend fun bindingMobile(@Body params: ApiParams): BaseResponse<CenterInfoBean>
    // Both pay routes take the same parameter map and return an untyped payload, so the envelope
    // alone tells success from failure.
    @POST("api/buyAli") suspend fun buyVipAli(@Body params: ApiParams): BaseResponse<Any>
    @POST("api/buyWechat") suspend fun buyVipWechat(@Body params: ApiParams): BaseResponse<Any>
    @POST("api/sheetDel") suspend fun delRingSheet(@Body params: ApiParams): BaseResponse<Any>
    @POST("api/sheetRemove") suspend fun delRingSheetItem(@Body params: ApiParams): BaseResponse<ServiceRingBillBean>
    // Shares api/sheetEdit with editRingSheet; this method parses the reply as a bill, while
    // editRingSheet leaves it untyped.
    @POST("api/sheetEdit") suspend fun updateRingSheet(@Body params: ApiParams): BaseResponse<ServiceRingBillBean>
    // Posts to api/sheetAdd. RingBillDialog reaches it through NetRepository's method of the same
    // name, with keys "id" for the bill and "ringId".
    @POST("api/sheetAdd") suspend fun modifyRingSheet(@Body params: ApiParams): BaseResponse<ServiceRingBillBean>
    @POST("api/collect") suspend fun collectRing(@Body params: ApiParams): BaseResponse<Any>
    // loginWithDevice, loginByPhone, loginByAccount, doRegisterTourist and registerByWechat all
    // reply with LoginInfoModel.
    @POST("api/loginOneClick") suspend fun loginWithDevice(@Body params: ApiParams): BaseResponse<LoginInfoModel>
    @POST("api/loginMobile") suspend fun loginByPhone(@Body params: ApiParams): BaseResponse<LoginInfoModel>
    @POST("api/loginAccount") suspend fun loginByAccount(@Body params: ApiParams): BaseResponse<LoginInfoModel>
    @POST("api/tourist") suspend fun doRegisterTourist(@Body params: ApiParams): BaseResponse<LoginInfoModel>
    @POST("api/event") suspend fun reportEvent(@Body params: ApiParams): BaseResponse<Any>
    @POST("api/ringInfo") suspend fun getRingInfo(@Body params: ApiParams): BaseResponse<RingGetRingInfoBean>
    @POST("api/ringRecommend") suspend fun getRingRecommend(@Body params: ApiParams): BaseResponse<RingRecommendBean>
    // api/updateInfo also backs updateInfo, which leaves the payload untyped.
    @POST("api/updateInfo") suspend fun updateUserInfo(@Body params: ApiParams): BaseResponse<CenterInfoBean>
    @POST("api/crbtCategory") suspend fun getColorRings(@Body params: ApiParams): BaseResponse<MutableList<ColorRingModel>>
    @POST("api/crbtList") suspend fun getColorRingList(@Body params: ApiParams): BaseResponse<ColorRingListBean>
    @POST("api/ringRank") suspend fun getHomeRingsRank(@Body params: ApiParams): BaseResponse<MutableList<HomeRingsRankBean>>
    // Same path as ringBannerList, which declares its payload nullable.
    @POST("api/banner") suspend fun getBannerList(@Body params: ApiParams): BaseResponse<BannerVideoData>
    @POST("api/sheetList") suspend fun getServiceRingBills(@Body params: ApiParams): BaseResponse<MutableList<ServiceRingBillBean>>
    @POST("api/hotWords") suspend fun getHotWords(@Body params: ApiParams): BaseResponse<HotWordResult>
    @POST("api/feedback") suspend fun feedback(@Body params: ApiParams): BaseResponse<Any>
    @POST("api/checkMobile") suspend fun checkMobileStatus(@Body params: ApiParams): BaseResponse<RegisterBean>
    @POST("api/checkCode") suspend fun checkMobileVerifyCode(@Body params: ApiParams): BaseResponse<Any>
    @POST("api/sheetEdit") suspend fun editRingSheet(@Body params: ApiParams): BaseResponse<Any>
    @POST("api/loginWechat") suspend fun registerByWechat(@Body params: ApiParams): BaseResponse<LoginInfoModel>
    @POST("api/banner") suspend fun ringBannerList(@Body params: ApiParams): BaseResponse<BannerVideoData?>
    // Replies with the same SearchRingResult shape as searchRings.
    @POST("api/searchCrbt") suspend fun searchCrbt(@Body params: ApiParams): BaseResponse<SearchRingResult>
    // Both sendMobileCode and sendVerifyCode post to api/sendCode; this one expects a
    // CenterInfoBean payload, and sendVerifyCode expects an untyped one.
    @POST("api/sendCode") suspend fun sendMobileCode(@Body params: ApiParams): BaseResponse<CenterInfoBean>
    @POST("api/sendCode") suspend fun sendVerifyCode(@Body params: ApiParams): BaseResponse<Any>
    @POST("api/unregister") suspend fun unregister(@Body params: ApiParams): BaseResponse<Any>
    @POST("api/updateInfo") suspend fun updateInfo(@Body params: ApiParams): BaseResponse<Any>
    @POST("api/updatePassword") suspend fun updatePassword(@Body params: ApiParams): BaseResponse<Any>
}
