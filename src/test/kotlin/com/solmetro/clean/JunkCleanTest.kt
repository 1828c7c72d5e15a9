/*
 * Covers junk cleaning. A queued CLEAN_CACHE action opens the scan, and the redundant page groups
 * files by extension into five categories. Checking boxes keeps each category and the selected
 * size in step, and cleaning removes only checked files before the animation and result routes.
 * The view-model tests call CacheLoader.load() and then build RedundantFileViewModel, waiting
 * until its items hold all five categories. A checked app-cache entry makes cleaning wait on the
 * system's cache-clear screen first.
 */
package com.solmetro.clean

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.clean.RedundantFileViewModel
import app.clean.RedundantItem
import app.cleaner.CacheLoader
import app.cleaner.FileUtils
import app.cleaner.WatchLists
import app.home.ItemInsertAction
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Junk clean ("redundant"): scan page, list by category, check/uncheck, clean, animation, result page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class JunkCleanTest {
    private val root get() = Environment.getExternalStorageDirectory()

    @Before
    fun setUp() {
        ScreenReader.setUpPhone()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
    }

    /**
     * Makes missing parents and writes size zero bytes, so each file's length equals size.
     */
    private fun file(path: String, size: Int) =
        File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    /** The texts of the clickable row that shows [name]. */
    private fun row(a: Activity, name: String): List<String> = ScreenReader.nodes(a).first { n ->
        n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == name } == true
    }.config[SemanticsProperties.Text].map { it.text }

    @Test
    fun deepLinkScansAtLeastThreeSecondsListsEachFileAndCleansOnlyTheCheckedOnes() {
        // Sizes are 100, 200, 300 and 400 bytes, so each category total is unique.
        val apk = file("a.apk", 100); val log = file("deep/b.log", 200); val temp = file("c.temp", 300)
        val shot = file("Pictures/Screenshots/s.png", 400)
        // The screenshot as the media store lists it.
        TestMediaStore.install()
        // The screenshot must also be in the media store to be listed as one.
        TestMediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shot, 1)

        WelcomeActivity.acceptIntent(Intent().putExtra("action", "CLEAN_CACHE"))
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val route = { ScreenReader.route(a) }
        assertTrue(ScreenReader.waitFor(10) { route() == "scanning?function={function} REDUNDANT" })
        // Timed on the wall clock, from the moment the scanning route appears.
        val start = System.currentTimeMillis()
        assertTrue(route().toString(), ScreenReader.waitFor(200) { route() == "redundant null" && "Log Files" in ScreenReader.allTexts(a) })
        assertTrue(System.currentTimeMillis() - start >= 2500) // the scan page stays 3 s on the real clock

        // Uses the same formatter as the rows, so texts compare exactly.
        val size = { f: File -> FileUtils.formatSize(1, f.length()) }
        // From the bottom up, so that the rows already checked make room for their files.
        for ((category, f) in listOf("Temporary Files" to temp, "ScreenShots" to shot, "Log Files" to log, "Useless Apks" to apk)) {
            // A collapsed category shows its name and its total, which here equals its one file's
            // size.
            assertEquals(listOf(category, size(f)), row(a, category))
            ScreenReader.click(a, category) // expand: its file follows
            assertEquals(listOf(f.name, size(f)), row(a, f.name))
        }
        // Unchecks b.log, removing its 200 bytes from the total.
        ScreenReader.click(a, "b.log") // uncheck the log
        // The label holds the checked total: 100 + 300 + 400 = 800 B.
        ScreenReader.click(a, "Delete (800 B)")
        assertTrue(ScreenReader.waitFor(10) { !apk.exists() && !temp.exists() && !shot.exists() })
        assertTrue(log.exists())
        assertTrue(route().toString(), ScreenReader.waitFor(5) { route() == "cleanAnim?function={function} REDUNDANT" })
        // The animation then hands over to the result page.
        assertTrue(route().toString(), ScreenReader.waitFor(60) { route() == "functionGuide?function={function} REDUNDANT" })
    }

    @Test
    fun scanSortsFilesByExtensionIntoTheCategoriesAndSkipsEmptyAndOtherFiles() {
        file("a.apk", 100)
        file("deep/down/b.log", 200)
        file("c.temp", 300)
        // An empty .log is expected to be skipped, and notes.txt and README fit no category.
        file("empty.log", 0)
        file("notes.txt", 50)
        file("README", 10)
        runBlocking { CacheLoader.load() }
        val vm = RedundantFileViewModel()
        assertTrue(ScreenReader.waitFor(5) { vm.items.size == 5 })
        // Each category's child list is non-null, even when empty.
        val children = vm.items.associate { g -> g.name to g.childList!!.map { it.name to it.size } }
        assertEquals(
            mapOf(
                "App Cache" to emptyList(),
                "Useless Apks" to listOf("a.apk" to 100L),
                "Log Files" to listOf("b.log" to 200L),
                "ScreenShots" to emptyList(),
                "Temporary Files" to listOf("c.temp" to 300L),
            ),
            children,
        )
        // Only categorised files count: 100 + 200 + 300 = 600.
        assertEquals(600L, vm.totalSize.longValue)
        // An empty category cannot be checked off.
        assertEquals(listOf(false, true, true, false, true), vm.items.map { it.enable })
    }

    @Test
    fun checkingAFileKeepsItsCategoryInStepAndTheSelectedSize() {
        // Both logs total 300 bytes and the apk adds 400, all checked at first, so 700 is
        // selected.
        file("one.log", 100)
        file("two.log", 200)
        file("a.apk", 400)
        runBlocking { CacheLoader.load() }
        val vm = RedundantFileViewModel()
        assertTrue(ScreenReader.waitFor(5) { vm.items.size == 5 })
        val at = vm.items.indexOfFirst { it.name == "Log Files" }
        val logs = vm.items[at]
        ItemInsertAction(logs, vm, at, 0)() // expand: the files follow their category
        val first = vm.items[at + 1]
        assertEquals(700L, vm.selectedSize.longValue)

        // As the asserts show, this toggles a file's box; unchecking one file unchecks its
        // category.
        ItemInsertAction(first, vm, at + 1, 2)()
        assertFalse(first.checked.value)
        assertFalse(logs.checked.value)
        // first is one of the two logs, so this is 600 or 500 depending on its order.
        assertEquals(700L - first.size, vm.selectedSize.longValue)

        ItemInsertAction(first, vm, at + 1, 2)()
        // With both files checked again, the category is checked too.
        assertTrue(logs.checked.value)
        assertEquals(700L, vm.selectedSize.longValue)

        // Unchecking the category unchecks all its files, leaving only the apk's 400 bytes.
        ItemInsertAction(logs, vm, at, 1)()
        assertTrue(logs.childList!!.none { it.checked.value })
        assertEquals(400L, vm.selectedSize.longValue)

        // A disabled (empty) category ignores the tap.
        val temps = vm.items.indexOfFirst { it.name == "Temporary Files" }
        // Temporary Files is empty here, so its box stays checked.
        ItemInsertAction(vm.items[temps], vm, temps, 1)()
        assertTrue(vm.items[temps].checked.value)
    }

    @Test
    fun checkedAppCacheAsksTheSystemToClearCachesFirstAndCleansOnlyAfterOk() {
        // Built first so the view model has a route controller to navigate with.
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ScreenReader.idle(500)
        val nav = a.routeController!!
        val apk = file("a.apk", 400)
        runBlocking { CacheLoader.load() }
        // An app's cache as the usage-access scan lists it.
        WatchLists.errorFiles.add(RedundantItem(name = "Some App", size = 4096, checked = mutableStateOf(true), enable = false))
        val vm = RedundantFileViewModel()
        assertTrue(ScreenReader.waitFor(5) { vm.items.size == 5 })

        // A checked app cache makes cleaning ask the system to clear caches, started for a result.
        vm.onCleanClick(nav)
        var asked = shadowOf(a).nextStartedActivityForResult
        assertEquals("android.os.storage.action.CLEAR_APP_CACHE", asked.intent.action)
        assertEquals(10099, asked.requestCode)
        ScreenReader.idle(500)
        // Nothing is deleted while the system screen is open.
        assertTrue(apk.exists())
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_CANCELED, null)
        ScreenReader.idle(500)
        // A cancelled result leaves the files in place.
        assertTrue(apk.exists())

        vm.onCleanClick(nav)
        asked = shadowOf(a).nextStartedActivityForResult
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, null)
        assertTrue(ScreenReader.waitFor(5) { !apk.exists() })
        // Only after an OK result are the files removed and the clean animation opened.
        assertEquals("cleanAnim?function={function}", nav.currentDestination?.route)
    }
}
