package com.evnelia.dudu.db.table

/** A downloaded ring (table ring_download); [uri] is the downloaded file. */
class RingDownloadEntity(
    val musicId: String,
    val title: String,
    val artist: String,
    val album: String,
    val duration: Int,
    val playCount: Int,
    val uri: String,
    val iconUri: String,
    var is_collected: Int = 0
)
