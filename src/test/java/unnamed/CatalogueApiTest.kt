/*
 * Checks catalogue reads against the fixed data the ApiServer replacement serves: rank lists,
 * colour-ring categories, videos, banners, search and misc links. Most steps ask the same question
 * through a NetRepository method and through the matching direct call and require equal data, so
 * both client layers must map the server answers alike.
 */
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
        val ranks = ok(repo.getHomeRingsRank(repoParams()))
        assertEquals(RankingTypeEnum.RE_GE.id, ranks[0].type)
        assertEquals(ranks, getHomeRingsRank(callParams()).data)
        val all = ok(repo.getShowRingsList(repoParams("rankType" to RankingTypeEnum.RE_GE.id, "pageSize" to 100))).data!!
        // All hot rings were fetched at once above, so page 2 of size 3 must equal items 3 to 5 of
        // that list, which shows that pages count from 1.
        val page2 = ok(repo.getShowRingsListById(repoParams("id" to RankingTypeEnum.RE_GE.id, "page" to 2, "pageSize" to 3))).data!!
        assertEquals(all.subList(3, 6), page2)
        assertEquals(3, ok(repo.getShowRingsListById(repoParams("id" to RankingTypeEnum.DJ.id))).total)
        // listencount arrives as a string, and the list must already be sorted by it, highest
        // first.
        val rec = ok(repo.getRingRecommend(repoParams())).data!!.map { it.listencount!!.toInt() }
        assertEquals(rec.sortedDescending(), rec)
        assertEquals(rec.size, doRingGetRingRecommend(callParams()).data!!.data!!.size)
        val info = ok(repo.getRingInfo(repoParams("id" to "1001")))
        assertEquals("月光小夜曲", doRingGetRingInfo(callParams("id" to "1001")).data!!.title)
        // The ring's audio URL is fetched with a plain OkHttp client, and the body must start with
        // the RIFF header of a WAV file.
        val wav = OkHttpClient().newCall(Request.Builder().url(info.audiourl!!).build()).execute().body!!.bytes()
        assertEquals("RIFF", String(wav, 0, 4))
    }

    @Test
    fun colourRingsAndVideos() = runBlocking {
        val cats = ok(repo.getColorRings(repoParams()))
        assertEquals(cats, getColorRingCustomCategory(callParams()).data)
        // cats[1] is the second category, whose rings are 1003, 1008 and 1014 in that order.
        val funny = ok(repo.getColorRingList(repoParams("id" to cats[1].id))).data!!.map { it.id }
        assertEquals(funny, getColorRingCustomList(callParams("id" to cats[1].id)).data!!.data!!.map { it.id })
        assertEquals(listOf("1003", "1008", "1014"), funny)
        val cols = ok(repo.getVideoCategory(repoParams())).data!!.cols!!
        assertEquals("最热", cols[0].name)
        val hot = ok(repo.getVideoData(repoParams("id" to cols[0].id, "page" to 1, "pageSize" to 4))).data!!
        assertEquals(4, hot.size)
        // Page 2 of size 4 holds the last two of the six hottest videos, and both layers must
        // agree on it.
        assertEquals(ok(repo.getVideoDataList(repoParams("id" to cols[0].id, "page" to 2, "pageSize" to 4))).data,
            VideoListCall(callParams("id" to cols[0].id, "page" to 2, "pageSize" to 4)).data!!.data)
        assertEquals(6, doRingGetRingVideo(callParams("id" to cols[0].id, "pageSize" to 10)).data!!.total)
        assertEquals(hot[0], ok(repo.getVideoInfo(repoParams("id" to hot[0].id))))
        val banners = ok(repo.getBannerList(repoParams())).data!!
        assertEquals(3, banners.size)
        assertEquals(banners, ok(repo.getVideoBannerList(repoParams())).data)
        assertEquals(banners, getRingBannerList(callParams()).data!!.data)
    }

    @Test
    fun searchHotWordsAndEmptyKeyword() = runBlocking {
        val rings = ok(repo.searchRings(repoParams("keyword" to "月"))).data!!
        assertEquals(listOf("1001", "1009", "1015"), rings.map { it.id })
        assertTrue(rings.all { "月" in it.title!! || "月" in it.singer!! })
        // Three rings match 月, so page 2 of size 2 holds only the third.
        assertEquals(rings.drop(2), ok(repo.searchRingsPage(repoParams("keyword" to "月", "page" to 2, "pageSize" to 2))).data)
        assertEquals(rings, SearchRingCall(callParams("keyword" to "月")).data!!.data)
        // The crbt search returns only the first two of those three rings.
        assertEquals(listOf("1001", "1009"), SearchCrbtCall(callParams("keyword" to "月")).data!!.data!!.map { it.id })
        assertEquals(listOf("月下湖泊"), ok(repo.searchVideos(repoParams("keyword" to "月"))).data!!.map { it.title })
        assertEquals(1, SearchVideoCall(callParams("keyword" to "月")).data!!.total)
        assertTrue("月" in ok(repo.getHotWords(repoParams())).data!!)
        assertTrue(ok(repo.queryMiscData(repoParams()))["policyLink"]!!.endsWith("page/policy"))
        // An empty keyword is turned down with this message rather than searching everything.
        assertEquals("请输入搜索内容", (repo.searchRings(repoParams("keyword" to "")) as Result.Failure).msg)
        assertFalse(SearchVideoCall(callParams("keyword" to null)).isSuccess())
    }
}
