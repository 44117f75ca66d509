/*
 * Covers collections, ring sheets, feedback and an unreachable server, calling login() before the
 * steps that need a token. Steps build on one another: the ids collected or added earlier decide
 * what the later lists must hold.
 */
package unnamed

import apiserver.ApiServer
import com.cssq.base.net.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CollectSheetApiTest : ApiServerTestBase() {
    private val repo = NetRepository()

    @Test
    fun collectRingsAndVideos() = runBlocking {
        // Without a token, the collect request is refused with 401.
        assertEquals(401, doRingCollectRing(callParams("id" to "1002")).code)
        login()
        assertTrue(doRingCollectRing(callParams("id" to "1002", "type" to 1)).isSuccess())
        ok(repo.collectRing(repoParams("id" to "1005")))
        // Newest first: 1005, collected last, leads the list.
        assertEquals(listOf("1005", "1002"), MyCollectCall(callParams("type" to 1)).data!!.list.map { it.media_id })
        assertTrue(ok(repo.getRingInfo(repoParams("id" to "1002"))).isCollect)
        ok(repo.collectRing(repoParams("id" to "1002", "collect" to 0)))
        // collect 0 removed 1002, leaving one item, and total comes back as a string.
        assertEquals("1", MyCollectCall(callParams("type" to 1, "page" to 1)).data!!.total)
        doRingCollectRing(callParams("id" to "2003", "type" to 2))
        assertEquals(listOf("樱花飘落"), ok(repo.getFavoriteRings(repoParams("type" to 2))).list.map { it.title })
        assertTrue(ok(repo.getVideoInfo(repoParams("id" to "2003"))).isCollect)
    }

    @Test
    fun ringBills() = runBlocking {
        login()
        // A sheet edit without an id makes a new sheet, and its id is read from the untyped data
        // map.
        val id = editRingSheet(callParams("title" to "通勤")).let { (it.data as Map<*, *>)["id"] as String }
        ok(repo.updateRingSheet(repoParams("id" to id, "title" to "上班", "desc" to "早上听")))
        ok(repo.modifyRingSheet(repoParams("id" to id, "ringId" to "1003")))
        ok(repo.modifyRingSheet(repoParams("id" to id, "ringId" to "1004")))
        val bill = getRingBell(callParams()).data!!.single()
        assertEquals(listOf("上班", "早上听", 2), listOf(bill.title, bill.desc, bill.count))
        assertEquals(listOf("1003", "1004"), RingSheetItemCall(callParams("id" to id)).data!!.data!!.map { it.id })
        ok(repo.delRingSheetItem(repoParams("id" to id, "ringId" to "1003")))
        assertEquals(listOf("1004"), ok(repo.getSongSheetRings(repoParams("id" to id))).data!!.map { it.id })
        ok(repo.delRingSheet(repoParams("id" to id)))
        assertTrue(ok(repo.getServiceRingBills(repoParams())).isEmpty())
        ok(repo.feedback(repoParams("content" to "很好用", "contact" to "qq")))
        assertEquals("很好用", ApiServer.kept.single()["content"])
    }

    @Test
    fun serverDownGivesFailures() = runBlocking {
        // With the server stopped, the repository gives a Failure and the direct calls answer with
        // code -1.
        ApiServer.stop()
        assertTrue(repo.getHotWords(repoParams()) is Result.Failure)
        assertEquals(-1, SearchRingCall(callParams("keyword" to "月")).code)
        assertEquals(-1, vipList(callParams()).code)
    }
}
