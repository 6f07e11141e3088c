/*
 * Stores podcast ids in one SQLite table in podcasts.db, schema version 1; one method counts the
 * rows, the other wraps each id in a Podcast inside a PodcastWithEpisodes.
 */
package com.velrotor.reader.base.database.dao

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class Podcast(val id: String)

class PodcastWithEpisodes(val podcast: Podcast)

class PodcastDaoHelper(context: Context) : SQLiteOpenHelper(context, "podcasts.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE podcast (id TEXT PRIMARY KEY)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun countPodcasts() = android.database.DatabaseUtils.queryNumEntries(readableDatabase, "podcast").toInt()

    /**
     * The cursor starts before the first row, so each element moves forward before reading; use
     * closes the cursor even if reading fails.
     */
    fun getPodcastsWithEpisodes() = readableDatabase.rawQuery("SELECT id FROM podcast", null).use { cursor ->
        List(cursor.count) { cursor.moveToNext(); PodcastWithEpisodes(Podcast(cursor.getString(0))) }
    }
}
