/*
 * Wraps each remote endpoint in a suspend function that hands the caller's parameter map to
 * ApiClient.service() inside ApiClient.request and returns that call's result. Most methods
 * forward the map untouched. postDeviceInfo and the loginWithDevice, loginByPhone, loginByAccount
 * and doRegisterTourist methods first write deviceId, model and realChannel into the same map, so
 * the caller's map is changed by the call. Several pairs of methods reach one endpoint under two
 * names, so any difference between them has to come from the keys the caller puts in the map.
 */
package unnamed

import android.os.Build

import com.cssq.base.base.BaseRepository
import com.cssq.base.net.Result
import com.cssq.base.util.MMKVUtil
import com.evnelia.dudu.repository.bean.LoginInfoModel

import java.util.HashMap

/**
 * Every method is a suspend function, so callers must run it from a coroutine; no state is kept
 * between calls.
 */
class NetRepository : BaseRepository {
    suspend fun getShowRingsList(map: HashMap<String, Any>) =
        ApiClient.request { ApiClient.service().getShowRingsList(map) }
    suspend fun getShowRingsListById(map: HashMap<String, Any>) =
        ApiClient.request { ApiClient.service().getShowRingsList(map) }
    /**
     * This reaches the same getBannerList endpoint as getBannerList further down.
     */
    suspend fun getVideoBannerList(map: HashMap<String, Any>) =
        ApiClient.request { ApiClient.service().getBannerList(map) }
    suspend fun getVideoCategory(map: HashMap<String, Any>) = ApiClient.request { ApiClient.service().getVideoCategory(map) }
    suspend fun getVideoInfo(map: HashMap<String, Any>) = ApiClient.request { ApiClient.service().getVideoInfo(map) }

    suspend fun getVideoData(
        map: HashMap<String, Any>
    ) = ApiClient.request {
        ApiClient.service().getVideoData(map)
    }
suspend fun getFavoriteRings(map: HashMap<String, Any>) =
    ApiClient.request { ApiClient.service().getFavoriteRings(map) }
        suspend fun getSongSheetRings(map: HashMap<String, Any>) = ApiClient.request { ApiClient.service().getSongSheetRings(map) }
    suspend fun searchRings(map: HashMap<String, Any>) =
        ApiClient.request { ApiClient.service().searchRings(map) }
    suspend fun searchRingsPage(map: HashMap<String, Any>) =
        ApiClient.request { ApiClient.service().searchRings(map) }
    suspend fun searchVideos(map: HashMap<String, Any>) =
        ApiClient.request { ApiClient.service().searchVideos(map) }

    suspend fun getCenterInfo(map: HashMap<String, Any>) = ApiClient.request { ApiClient.service().getCenterInfo(map) }
    suspend fun queryMiscData(map: HashMap<String, Any>) = ApiClient.request { ApiClient.service().queryMiscData(map) }
    /**
     * The three puts overwrite any deviceId, model or realChannel keys the caller already set; for
     * example {"page":1} is sent as {"page":1,"deviceId":…,"model":Build.MODEL,"realChannel":…},
     * and the caller's map keeps those keys after the call returns.
     */
    suspend fun postDeviceInfo(map: HashMap<String, Any>): Result<Any> {
        map.put("deviceId", DeviceIdHelper.getDeviceId())
        map.put("model", Build.MODEL)
        map.put("realChannel", ChannelHelper.getChannel())
        return ApiClient.request { ApiClient.service().postDeviceInfo(map) }
    }
    suspend fun getMemberInfo(map: HashMap<String, Any>) = ApiClient.request { ApiClient.service().getMemberInfo(map) }

    suspend fun getVipCombos(map: HashMap<String, Any>) = ApiClient.request { ApiClient.service().getVipCombos(map) }
    suspend fun bindingMobile(map: HashMap<String, Any>) = ApiClient.request { ApiClient.service().bindingMobile(map) }
suspend fun buyVipAli(map: HashMap<String, Any>) = ApiClient.request { ApiClient.service().buyVipAli(map) }
suspend fun buyVipWechat(map: HashMap<String, Any>) = ApiClient.request {
    ApiClient.service().buyVipWechat(map)
}

    suspend fun delRingSheet(map: HashMap<String, Any>) = ApiClient.request { ApiClient.service().delRingSheet(map) }

    suspend fun delRingSheetItem(map: HashMap<String, Any>) = ApiClient.request { ApiClient.service().delRingSheetItem(map) }
    suspend fun getUserCenterInfo(map: HashMap<String, Any>) = ApiClient.request { ApiClient.service().getCenterInfo(map) }
    suspend fun register(map: HashMap<String, Any>) = ApiClient.request { ApiClient.service().loginByPhone(map) }

    suspend fun updateRingSheet(map: HashMap<String, Any>) = ApiClient.request { ApiClient.service().updateRingSheet(map) }
    suspend fun modifyRingSheet(map: HashMap<String, Any>) = ApiClient.request { ApiClient.service().modifyRingSheet(map) }

    suspend fun collectRing(map: HashMap<String, Any>)= ApiClient.request { ApiClient.service().collectRing(map) }


    /**
     * The return type is declared as Result<LoginInfoModel>, so callers get the login model rather
     * than the Result<Any> that postDeviceInfo declares.
     */
    suspend fun loginWithDevice(map: HashMap<String, Any>): com.cssq.base.net.Result<LoginInfoModel> {
        map.put("deviceId", DeviceIdHelper.getDeviceId())
        map.put("model", Build.MODEL)
        map.put("realChannel", ChannelHelper.getChannel())
        return ApiClient.request { ApiClient.service().loginWithDevice(map) }
    }
    suspend fun loginByPhone(map: HashMap<String, Any>): com.cssq.base.net.Result<LoginInfoModel> {
        map.put("deviceId", DeviceIdHelper.getDeviceId())
        map.put("model", Build.MODEL)
        map.put("realChannel", ChannelHelper.getChannel())
        return ApiClient.request { ApiClient.service().loginByPhone(map) }
    }
    suspend fun loginByAccount(map: HashMap<String, Any>): com.cssq.base.net.Result<LoginInfoModel> {
        map.put("deviceId", DeviceIdHelper.getDeviceId())
        map.put("model", Build.MODEL)
        map.put("realChannel", ChannelHelper.getChannel())
        return ApiClient.request { ApiClient.service().loginByAccount(map) }
    }
    /**
     * The default argument is evaluated on every call, so a call with no argument gets a new empty
     * map and no entries are shared between calls.
     */
    suspend fun doRegisterTourist(map: HashMap<String, Any>  = HashMap()): com.cssq.base.net.Result<LoginInfoModel> {
        // Drop the stored device UUID before reading the device id again
        MMKVUtil.delete("DEVICES_ID_UUID")
        map.put("deviceId", DeviceIdHelper.getDeviceId())
        map.put("model", Build.MODEL)
        map.put("realChannel", ChannelHelper.getChannel())
        return ApiClient.request { ApiClient.service().doRegisterTourist(map) }
    }

    suspend fun reportEvent(map: HashMap<String, Any>)= ApiClient.request { ApiClient.service().reportEvent(map) }
    suspend fun getRingInfo(map: HashMap<String, Any>)= ApiClient.request { ApiClient.service().getRingInfo(map) }
    suspend fun getRingRecommend(map: HashMap<String, Any>)= ApiClient.request { ApiClient.service().getRingRecommend(map) }
    suspend fun getVideoDataList(map: HashMap<String, Any>)= ApiClient.request { ApiClient.service().getVideoData(map) }
    suspend fun updateUserInfo(map: HashMap<String, Any>)= ApiClient.request { ApiClient.service().updateUserInfo(map) }
    suspend fun getColorRings(map: HashMap<String, Any>)= ApiClient.request { ApiClient.service().getColorRings(map) }
    suspend fun getColorRingList(map: HashMap<String, Any>)= ApiClient.request { ApiClient.service().getColorRingList(map) }
    suspend fun getHomeRingsRank(map: HashMap<String, Any>)= ApiClient.request { ApiClient.service().getHomeRingsRank(map) }
    suspend fun getBannerList(map: HashMap<String, Any>)= ApiClient.request { ApiClient.service().getBannerList(map) }
    suspend fun getServiceRingBills(map: HashMap<String, Any>)= ApiClient.request { ApiClient.service().getServiceRingBills(map) }
    suspend fun getHotWords(map: HashMap<String, Any>)= ApiClient.request { ApiClient.service().getHotWords(map) }
    suspend fun feedback(map: HashMap<String, Any>) = ApiClient.request { ApiClient.service().feedback(map) }
}
