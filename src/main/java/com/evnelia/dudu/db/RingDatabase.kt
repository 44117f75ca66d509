/*
 * Keeps one SQLite file, ring.db, for the app. onCreate builds two history tables with identical
 * columns and a downloads table. get() hands out the writable database of a helper cached per
 * application instance.
 */
package com.evnelia.dudu.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.cssq.base.config.BaseLib

/** The app's one SQLite store: ring history, crbt history (same columns) and downloads. */
class RingDatabase(val context: Context) : SQLiteOpenHelper(context, "ring.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // Each table holds at most one row per non-null music_id, because the column is UNIQUE.
        for (table in listOf("ring_history", "crbt_history")) {
            db.execSQL(
                "CREATE TABLE $table (id INTEGER PRIMARY KEY AUTOINCREMENT, music_id TEXT UNIQUE, title TEXT, " +
                    "artist TEXT, album TEXT, uri TEXT, icon_uri TEXT, duration INTEGER, file_size INTEGER, " +
                    "user_id TEXT, phone TEXT, is_collected INTEGER)"
            )
        }
        db.execSQL(
            "CREATE TABLE ring_download (id INTEGER PRIMARY KEY AUTOINCREMENT, music_id TEXT UNIQUE, title TEXT, " +
                "artist TEXT, album TEXT, duration INTEGER, play_count INTEGER, uri TEXT, icon_uri TEXT, is_collected INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        private var helper: RingDatabase? = null

        /** The store of the running application. */
        @Synchronized
        fun get(): SQLiteDatabase =
            (helper?.takeIf { it.context === BaseLib.app } ?: RingDatabase(BaseLib.app).also { helper?.close(); helper = it }).writableDatabase
    }
}
