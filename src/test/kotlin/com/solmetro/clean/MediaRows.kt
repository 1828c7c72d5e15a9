/*
 * Backs the app's MediaStore queries in tests with a content provider over an in-memory SQLite
 * database, holding one table each for images, video and audio. install registers it under the
 * media authority, and add inserts a row through the application's content resolver. Every
 * provider call maps the URI to a table and passes the remaining arguments straight to
 * SQLiteDatabase, so selections, sort orders and deletes behave as plain SQL on those tables.
 */
package com.solmetro.clean

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File

/** Test helper: a MediaStore ("media" authority) over an in-memory table per media kind, so the app's own queries run. */
class TestMediaStore : ContentProvider() {
    /**
     * Set in onCreate, which the provider setup runs before any query.
     */
    private lateinit var db: SQLiteDatabase
    override fun onCreate(): Boolean {
        // A null path gives a database that lives only in memory and disappears with the provider.
        db = SQLiteDatabase.create(null)
        // All three tables share one schema; date_added defaults to 0 because add never sets it.
        for (t in listOf("images", "video", "audio")) db.execSQL(
            "CREATE TABLE $t (_id INTEGER PRIMARY KEY, _data TEXT, width INTEGER, height INTEGER, _size INTEGER, " +
                "orientation INTEGER, bucket_display_name TEXT, date_modified INTEGER, date_added INTEGER DEFAULT 0)"
        )
        return true
    }
    private fun table(uri: Uri) = uri.pathSegments[1]
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
        db.query(table(uri), p, s, a, null, null, o)
    /**
     * Returns the given URI with the new row id appended.
     */
    override fun insert(uri: Uri, v: ContentValues?): Uri = Uri.withAppendedPath(uri, db.insert(table(uri), null, v).toString())
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = db.delete(table(uri), s, a)
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = db.update(table(uri), v, s, a)
    override fun getType(uri: Uri): String? = null

    companion object {
        fun install() = Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)

        /** Adds a row for [file] (which must exist) modified at [seconds]. */
        fun add(uri: Uri, file: File, seconds: Long, width: Int = 0, height: Int = 0) {
            val values = ContentValues().apply {
                // _size is read from the file on disk, so the file must be written before add is
                // called.
                put("_data", file.path); put("_size", file.length()); put("width", width); put("height", height)
                put("orientation", 0); put("bucket_display_name", file.parentFile?.name); put("date_modified", seconds)
            }
            org.robolectric.RuntimeEnvironment.getApplication().contentResolver.insert(uri, values)
        }
    }
}
