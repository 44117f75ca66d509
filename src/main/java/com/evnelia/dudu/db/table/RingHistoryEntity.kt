package com.evnelia.dudu.db.table

/** A played online ring (table ring_history); [id] is the row, newest rows have the highest id. */
open class RingHistoryEntity(
    val musicId: String,
    val title: String,
    val artist: String,
    val album: String,
    val uri: String,
    val iconUri: String,
    val duration: Int,
    val fileSize: Long,
    val userId: String,
    val phone: String,
    collected: Boolean
) {
    var id: Long = 0
    var playCount: Int = 0
    var isCollected: Int = if (collected) 1 else 0
}

/** A played ring-back tone (table crbt_history). */
class CrbtHistoryEntity(
    musicId: String, title: String, artist: String, album: String, uri: String, iconUri: String,
    duration: Int, fileSize: Long, userId: String, phone: String, collected: Boolean
) : RingHistoryEntity(musicId, title, artist, album, uri, iconUri, duration, fileSize, userId, phone, collected)
