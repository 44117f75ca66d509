/*
 * Keeps three SQLite tables of rings using hand-built ContentValues and raw SQL on
 * RingDatabase.get(). Every call runs on Dispatchers.IO through io, so callers suspend instead of
 * blocking. Rows are written with replace and read through cursor helpers that turn null text into
 * "". setCollected keeps the collect flag in step across all three tables. Whether a history
 * entity goes to crbt_history or ring_history is decided by its runtime type, on insert and on
 * delete.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import com.evnelia.dudu.db.RingDatabase
import com.evnelia.dudu.db.table.CrbtHistoryEntity
import com.evnelia.dudu.db.table.RingDownloadEntity
import com.evnelia.dudu.db.table.RingHistoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Ring history, crbt history (CrbtHistoryEntity rows) and downloads in [RingDatabase].
 * One row per musicId: storing a ring again moves it to the top (newest first).
 */
object RingHistoryRepository {

    /**
     * Only a CrbtHistoryEntity goes to crbt_history. Any other RingHistoryEntity goes to
     * ring_history.
     */
    private fun table(ring: RingHistoryEntity) = if (ring is CrbtHistoryEntity) "crbt_history" else "ring_history"

    /**
     * Every public read and write passes through here, so no database call runs on the caller's
     * thread.
     */
    private suspend fun <T> io(block: () -> T) = withContext(Dispatchers.IO) { block() }

    suspend fun insert(ring: RingHistoryEntity) = io {
        // replace is SQLite's INSERT OR REPLACE. On a unique-key conflict the old row is removed
        // and a new one is inserted. id is not put, so the table assigns it.
        RingDatabase.get().replace(table(ring), null, ContentValues().apply {
            put("music_id", ring.musicId); put("title", ring.title); put("artist", ring.artist)
            put("album", ring.album); put("uri", ring.uri); put("icon_uri", ring.iconUri)
            put("duration", ring.duration); put("file_size", ring.fileSize); put("user_id", ring.userId)
            put("phone", ring.phone); put("is_collected", ring.isCollected)
        })
    }

    /**
     * Every row with this music_id is removed from the table matching the entity's type.
     */
    suspend fun delete(ring: RingHistoryEntity) = io {
        RingDatabase.get().delete(table(ring), "music_id = ?", arrayOf(ring.musicId))
    }

    /** Ring history, oldest first. */
    suspend fun queryAll(): List<RingHistoryEntity> = io { history(false, "id", -1, 0) }

    /** One page (from 1) of ring or crbt history, newest first. */
    suspend fun query(crbt: Boolean, page: Int, pageSize: Int) =
        io { history(crbt, "id DESC", pageSize, (page - 1) * pageSize) }

    /**
     * order is pasted into the SQL and only takes the two literals used here. Limit and offset are
     * bound. For example, page 3 with pageSize 20 gives LIMIT 20 OFFSET 40, which is rows 41–60.
     */
    private fun history(crbt: Boolean, order: String, limit: Int, offset: Int): List<RingHistoryEntity> =
        RingDatabase.get().rawQuery(
            "SELECT * FROM ${if (crbt) "crbt_history" else "ring_history"} ORDER BY $order LIMIT ? OFFSET ?",
            arrayOf(limit.toString(), offset.toString())
        ).use { c ->
            val make: (String, String, String, String, String, String, Int, Long, String, String, Boolean) -> RingHistoryEntity =
                if (crbt) ::CrbtHistoryEntity else ::RingHistoryEntity
            // The sequence ends when moveToNext fails. Each element is the same cursor, so map
            // reads it at once, and toList runs inside use before the cursor closes.
            generateSequence { if (c.moveToNext()) c else null }.map {
                // crbt picks the constructor, so crbt rows come back as CrbtHistoryEntity and
                // table() later routes them to crbt_history. is_collected counts as true only when
                // it is 1.
                make(c.str("music_id"), c.str("title"), c.str("artist"), c.str("album"), c.str("uri"), c.str("icon_uri"),
                    c.int("duration"), c.getLong(c.getColumnIndexOrThrow("file_size")), c.str("user_id"), c.str("phone"),
                    c.int("is_collected") == 1).apply { id = c.getLong(c.getColumnIndexOrThrow("id")) }
            }.toList()
        }

    /**
     * The row goes to ring_download with the same replace rule as history rows.
     */
    suspend fun insertDownload(ring: RingDownloadEntity) = io {
        RingDatabase.get().replace("ring_download", null, ContentValues().apply {
            put("music_id", ring.musicId); put("title", ring.title); put("artist", ring.artist)
            put("album", ring.album); put("duration", ring.duration); put("play_count", ring.playCount)
            put("uri", ring.uri); put("icon_uri", ring.iconUri); put("is_collected", ring.is_collected)
        })
    }

    /** Downloads, newest first. */
    suspend fun queryDownloads(): List<RingDownloadEntity> = io {
        // There is no limit, so every download is returned, highest id first.
        RingDatabase.get().rawQuery("SELECT * FROM ring_download ORDER BY id DESC", null).use { c ->
            generateSequence { if (c.moveToNext()) c else null }.map {
                RingDownloadEntity(c.str("music_id"), c.str("title"), c.str("artist"), c.str("album"), c.int("duration"),
                    c.int("play_count"), c.str("uri"), c.str("icon_uri"), c.int("is_collected"))
            }.toList()
        }
    }

    /** Keeps the stored favourite flag of a ring in step with the server. */
    suspend fun setCollected(musicId: String, collected: Boolean) = io {
        // One ContentValues is used for all three tables. A table without that music_id simply
        // updates no row.
        val values = ContentValues().apply { put("is_collected", if (collected) 1 else 0) }
        listOf("ring_history", "crbt_history", "ring_download").forEach {
            RingDatabase.get().update(it, values, "music_id = ?", arrayOf(musicId))
        }
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when the column is missing.
     */
    private fun Cursor.str(column: String) = getString(getColumnIndexOrThrow(column)) ?: ""
    private fun Cursor.int(column: String) = getInt(getColumnIndexOrThrow(column))
}
