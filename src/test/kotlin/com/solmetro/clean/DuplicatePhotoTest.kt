/*
 * Writes tiny PNGs to external storage and adds MediaStore rows for them. It then checks duplicate
 * photos three ways: through the UI from the scan to the deletion, through scanDuplicatePhotos
 * grouping pictures by day and size, and through the bit-difference limit in findDuplicates. setUp
 * grants all-files access and installs TestMediaStore, so a scan sees only the rows a test adds.
 */
package com.solmetro.clean

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.provider.MediaStore
import app.cleaner.DuplicateScanner
import app.cleaner.FileUtils
import app.cleaner.MediaData
import app.cleaner.findDuplicates
import app.cleaner.scanDuplicatePhotos
import com.solmetro.clean.activity.MainActivity
import com.solmetro.clean.activity.WelcomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue

/** Duplicate photos ("duplicatePhoto", issue 7): scan page, groups with the first kept, delete; the bucketing and similarity rules. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DuplicatePhotoTest {
    private val day = 1_700_049_600L   // 2023-11-15

    @Before
    fun setUp() {
        ScreenReader.setUpPhone()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        TestMediaStore.install()
    }

    /** A 16x16 PNG, black on the left half and white on the right, with [flips] left pixels made white. */
    private fun picture(name: String, flips: Int = 0, upright: Boolean = true): File {
        val bmp = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)
        for (i in 0 until 256) {
            val x = i % 16; val y = i / 16
            // When upright, columns 8 to 15 are white. flips whitens left-half pixels in the order
            // y * 8 + x, so 19 whitens rows 0 and 1 (16 pixels) and x 0 to 2 of row 2. When not
            // upright, y takes the place of x, so the bottom half is white instead.
            val white = (if (upright) x else y) >= 8 || (x < 8 && y * 8 + x < flips)
            bmp.setPixel(x, y, if (white) Color.WHITE else Color.BLACK)
        }
        val dir = File(Environment.getExternalStorageDirectory(), "DCIM").apply { mkdirs() }
        // PNG is lossless, so the pixels written here are the pixels the scan decodes.
        return File(dir, name).also { f -> f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /**
     * The same size is used for width and height, and seconds is the row's date.
     */
    private fun row(file: File, seconds: Long, size: Int = 16) =
        TestMediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file, seconds, size, size)

    @Test
    fun duplicateGroupKeepsTheFirstAndDeletesTheRest() {
        // other uses the turned-over pattern, so it shares the day and size of the other two
        // pictures but not the picture itself.
        val older = picture("older.png"); val newer = picture("newer.png"); val other = picture("other.png", upright = false)
        row(older, day); row(newer, day + 60); row(other, day + 120)
        WelcomeActivity.acceptIntent(Intent().putExtra("action", "CLEAN_DUPLICATE"))
        val act = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val shown = ScreenReader.waitFor(30) { act.routeController?.currentDestination?.route == "duplicatePhoto" && "older.png" in ScreenReader.texts(act) }
        assertTrue(act.routeController?.currentDestination?.route + " " + ScreenReader.texts(act), shown)
        val texts = ScreenReader.texts(act)
        // The filter keeps only group headers and file names. Within the group, newer.png is
        // listed before older.png.
        assertEquals(texts.toString(), listOf("Group 1", "newer.png", "older.png"), texts.filter { it.startsWith("Group") || it.endsWith(".png") })
        val delete = "Delete (${FileUtils.formatSize(1, older.length())})" // only the second is preselected
        assertTrue(texts.toString(), delete in texts)
        ScreenReader.click(act, delete)
        ScreenReader.idle(500)
        assertTrue(act.routeController?.currentDestination?.route!!.startsWith("cleanAnim"))
        // The file may be deleted after the route changes, so the check waits for it first.
        ScreenReader.waitFor(5) { !older.exists() }
        assertFalse(older.exists()); assertTrue(newer.exists()); assertTrue(other.exists())
    }

    @Test
    fun scanComparesOnlyPicturesOfTheSameDayAndSize() {
        val a = picture("a.png"); val b = picture("b.png"); val nextDay = picture("c.png"); val smaller = picture("d.png")
        // c.png is 86,400 s (one day) later and d.png is 15 by 15, so only a and b share a
        // day-and-size bucket.
        row(a, day); row(b, day + 60); row(nextDay, day + 86_400); row(smaller, day + 120, 15)
        // A fresh queue takes the groups this scan finds, not groups left by earlier tests.
        DuplicateScanner.pending = ConcurrentLinkedQueue()
        runBlocking { scanDuplicatePhotos() }
        assertEquals(listOf(listOf("b.png", "a.png")), DuplicateScanner.pending!!.map { g -> g.map { it.name } })
    }

    @Test
    fun similarityPassesUpToNineteenDifferingBitsOfTwoHundredFiftySix() {
        val list = listOf(picture("base.png"), picture("near.png", flips = 19), picture("far.png", flips = 20))
            .map { MediaData(it.name, it.length(), it.path, day * 1000, 16, 16) }
        val found = LinkedHashMap<String, MutableList<MediaData>>()
        // The map nests month, then day, then size key, and only its single month entry is passed
        // in.
        runBlocking { findDuplicates(mapOf("2023-11" to mapOf("2023-11-15" to mapOf("16x16" to list))).entries.first(), found) }
        // near differs from base in 19 of the 256 pixels and far in 20, so only near joins base's
        // group.
        assertEquals(listOf("base.png", "near.png"), found.values.single().map { it.name })
    }
}
