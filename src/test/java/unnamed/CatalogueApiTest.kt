package unnamed

import com.cssq.base.net.Result
import com.evnelia.dudu.repository.bean.RankingTypeEnum
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CatalogueApiTest : ApiServerTestBase() {
    private val repo = NetRepository()

    @Test
    fun ringsByRankPagesRecommendAndInfo() = runBlocking {
        val ranks = ok(repo.getHomeRingsRank(m()))
        assertEquals(RankingTypeEnum.RE_GE.id, ranks[0].type)
        assertEquals(ranks, getHomeRingsRank(c()).data)
        val all = ok(repo.getShowRingsList(m("rankType" to RankingTypeEnum.RE_GE.id, "pageSize" to 100))).data!!
        val page2 = ok(repo.getShowRingsListById(m("id" to RankingTypeEnum.RE_GE.id, "page" to 2, "pageSize" to 3))).data!!
        assertEquals(all.subList(3, 6), page2)
        assertEquals(3, ok(repo.getShowRingsListById(m("id" to RankingTypeEnum.DJ.id))).total)
        val rec = ok(repo.getRingRecommend(m())).data!!.map { it.listencount!!.toInt() }
        assertEquals(rec.sortedDescending(), rec)
        assertEquals(rec.size, doRingGetRingRecommend(c()).data!!.data!!.size)
        val info = ok(repo.getRingInfo(m("id" to "1001")))
        assertEquals("月光小夜曲", doRingGetRingInfo(c("id" to "1001")).data!!.title)
        val wav = OkHttpClient().newCall(Request.Builder().url(info.audiourl!!).build()).execute().body!!.bytes()
        assertEquals("RIFF", String(wav, 0, 4))
    }

    @Test
    fun colourRingsAndVideos() = runBlocking {
        val cats = ok(repo.getColorRings(m()))
        assertEquals(cats, getColorRingCustomCategory(c()).data)
        val funny = ok(repo.getColorRingList(m("id" to cats[1].id))).data!!.map { it.id }
        assertEquals(funny, getColorRingCustomList(c("id" to cats[1].id)).data!!.data!!.map { it.id })
        assertEquals(listOf("1003", "1008", "1014"), funny)
        val cols = ok(repo.getVideoCategory(m())).data!!.cols!!
        assertEquals("最热", cols[0].name)
        val hot = ok(repo.getVideoData(m("id" to cols[0].id, "page" to 1, "pageSize" to 4))).data!!
        assertEquals(4, hot.size)
        assertEquals(ok(repo.getVideoDataList(m("id" to cols[0].id, "page" to 2, "pageSize" to 4))).data,
            VideoListCall(c("id" to cols[0].id, "page" to 2, "pageSize" to 4)).data!!.data)
        assertEquals(6, doRingGetRingVideo(c("id" to cols[0].id, "pageSize" to 10)).data!!.total)
        assertEquals(hot[0], ok(repo.getVideoInfo(m("id" to hot[0].id))))
        val banners = ok(repo.getBannerList(m())).data!!
        assertEquals(3, banners.size)
        assertEquals(banners, ok(repo.getVideoBannerList(m())).data)
        assertEquals(banners, getRingBannerList(c()).data!!.data)
    }

    @Test
    fun searchHotWordsAndEmptyKeyword() = runBlocking {
        val rings = ok(repo.searchRings(m("keyword" to "月"))).data!!
        assertEquals(listOf("1001", "1009", "1015"), rings.map { it.id })
        assertTrue(rings.all { "月" in it.title!! || "月" in it.singer!! })
        assertEquals(rings.drop(2), ok(repo.searchRingsPage(m("keyword" to "月", "page" to 2, "pageSize" to 2))).data)
        assertEquals(rings, SearchRingCall(c("keyword" to "月")).data!!.data)
        assertEquals(listOf("1001", "1009"), SearchCrbtCall(c("keyword" to "月")).data!!.data!!.map { it.id })
        assertEquals(listOf("月下湖泊"), ok(repo.searchVideos(m("keyword" to "月"))).data!!.map { it.title })
        assertEquals(1, SearchVideoCall(c("keyword" to "月")).data!!.total)
        assertTrue("月" in ok(repo.getHotWords(m())).data!!)
        assertTrue(ok(repo.queryMiscData(m()))["policyLink"]!!.endsWith("page/policy"))
        assertEquals("请输入搜索内容", (repo.searchRings(m("keyword" to "")) as Result.Failure).msg)
        assertFalse(SearchVideoCall(c("keyword" to null)).isSuccess())
    }
}
