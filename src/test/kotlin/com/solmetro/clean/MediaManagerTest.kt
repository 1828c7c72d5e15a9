/*
 * Drives the image, video and audio cleaning screens end to end, using a table-backed MediaStore
 * and real files on external storage. It then checks the view models' month grouping and selection
 * counting directly. setUp installs the provider and grants all-files access; media writes a file
 * and its row; open enters MainActivity through WelcomeActivity with an action extra and waits for
 * the expected route and text. The screen tests find selection boxes only by the shape of their
 * semantics nodes, so they rely on the on-screen order: back icon, select-all, then one box per
 * media row. The view-model tests invoke the click action objects directly and read the counters
 * and flags.
 */
package com.solmetro.clean

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.clean.CleanMediaItem
import app.clean.AudioManageViewModel
import app.clean.MediaManageViewModel
import app.home.ListSelectionAction
import app.home.SelectionLambda
import app.ui.ItemActionTask
import app.home.ToggleStateAction
import com.solmetro.clean.activity.MainActivity
import com.solmetro.clean.activity.WelcomeActivity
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
import java.io.File

/** Image, video and audio managers (issue 8): month groups, selection, delete; the grouping and selection rules. */
@RunWith(RobolectricTestRunner::class)
class MediaManagerTest {
    /**
     * Modification times in epoch seconds, nov being later and in a different month, so rows fall
     * into two month groups with nov's first.
     */
    private val nov = 1_700_049_600L   // 2023-11-15
    private val oct = 1_697_371_200L   // 2023-10-15

    @Before
    fun setUp() {
        ScreenReader.setUpPhone()
        // PermissionTest shows the image feature stops at a permission dialog when this is not
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        // Registers the table-backed provider under the media authority; it must run before the
        // app queries media.
        TestMediaStore.install()
    }

    private fun media(uri: Uri, name: String, seconds: Long): File {
        // All files share one folder, so every row gets the same bucket name.
        val dir = File(Environment.getExternalStorageDirectory(), "Media").apply { mkdirs() }
        // Each file holds 1000 bytes, and its row records that length and a 10 by 10 size.
        val file = File(dir, name).apply { writeBytes(ByteArray(1000)) }
        TestMediaStore.add(uri, file, seconds, 10, 10)
        return file
    }

    /** Opens the feature as a notification tap does and waits for its page to show [shown]. */
    private fun open(action: String, route: String, shown: String): MainActivity {
        // The action intent is accepted before MainActivity is built; open then expects the route
        // to become route.
        WelcomeActivity.acceptIntent(Intent().putExtra("action", action))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Loading is asynchronous, so this waits up to 30 s; on failure the message shows the
        // route actually reached and the screen texts.
        val ok = ScreenReader.waitFor(30) { activity.routeController?.currentDestination?.route == route && shown in ScreenReader.texts(activity) }
        assertTrue(activity.routeController?.currentDestination?.route + " " + ScreenReader.texts(activity), ok)
        return activity
    }

    /** The selection boxes: clickable, no text, no clickable inside (the back icon is first, select-all second). */
    private fun boxes(a: MainActivity) = ScreenReader.nodes(a).filter { n ->
        clickable(n) && n.config.getOrNull(SemanticsProperties.Text) == null && n.children.none { clickable(it) }
    }

    /**
     * Nodes with a click action in their semantics; used both to pick the boxes and to exclude
     * nodes whose children are clickable.
     */
    private fun clickable(n: SemanticsNode) = n.config.getOrNull(SemanticsActions.OnClick) != null

    private fun tap(n: SemanticsNode) {
        // Calls the click lambda directly instead of simulating a touch, then lets the UI settle
        // for 200 ms.
        n.config[SemanticsActions.OnClick].action!!.invoke()
        ScreenReader.idle(200)
    }

    private fun mediaJob(uri: Uri, action: String, route: String) {
        // b and a share the later month, with b 60 s newer, and c lies in the earlier month. All
        // three start selected, so the button reads Delete (3).
        val b = media(uri, "b", nov + 60); val a = media(uri, "a", nov); val c = media(uri, "c", oct)
        val act = open(action, route, "Delete (3)")
        val texts = ScreenReader.texts(act)
        assertTrue(texts.toString(), texts.containsAll(listOf("2023-11", "2023-10", "Delete (3)")))
        // The newer month's header comes first.
        assertTrue(texts.indexOf("2023-11") < texts.indexOf("2023-10"))
        // Box 0 is the back icon and box 1 select-all; since everything starts selected, tapping
        // it clears the selection.
        tap(boxes(act)[1]); ScreenReader.idle()          // select all off
        assertTrue(ScreenReader.texts(act).contains("Delete (0)"))
        // Rows within a month are newest first, so b takes box 2 and a box 3.
        tap(boxes(act)[3]); ScreenReader.idle()          // second of November: a
        assertTrue(ScreenReader.texts(act).contains("Delete (1)"))
        // The first click opens the confirmation and the second confirms. The 500 ms idle lets
        // navigation to the cleaning animation begin.
        ScreenReader.click(act, "Delete (1)"); ScreenReader.idle()
        ScreenReader.click(act, "Delete"); ScreenReader.idle(500)
        assertTrue(act.routeController?.currentDestination?.route!!.startsWith("cleanAnim"))
        // Deletion finishes in the background, so this waits up to 5 s for a to vanish; only a was
        // selected, so b and c must remain.
        ScreenReader.waitFor(5) { !a.exists() }
        assertFalse(a.exists()); assertTrue(b.exists()); assertTrue(c.exists())
    }

    @Test
    fun imageManagerGroupsByMonthAndDeletesTheSelection() =
        mediaJob(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "CLEAN_IMAGE", "cleanImage")

    @Test
    fun videoManagerGroupsByMonthAndDeletesTheSelection() =
        mediaJob(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "CLEAN_VIDEO", "cleanVideo")

    @Test
    fun audioManagerListsAllPreselectedAndDeletesTheSelection() {
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        // Audio rows get no month headers. Both files start selected, so Delete (2) shows, and
        // tapping x deselects it, leaving only y to delete.
        val x = media(uri, "x.mp3", nov); val y = media(uri, "y.mp3", oct)
        val act = open("CLEAN_AUDIO", "cleanAudio", "Delete (2)")
        assertTrue(ScreenReader.texts(act).containsAll(listOf("x.mp3", "y.mp3", "Delete (2)")))
        ScreenReader.click(act, "x.mp3"); ScreenReader.idle()
        assertTrue(ScreenReader.texts(act).contains("Delete (1)"))
        ScreenReader.click(act, "Delete (1)"); ScreenReader.idle()
        ScreenReader.click(act, "Delete"); ScreenReader.idle(500)
        assertTrue(act.routeController?.currentDestination?.route!!.startsWith("cleanAnim"))
        ScreenReader.waitFor(5) { !y.exists() }
        assertTrue(x.exists()); assertFalse(y.exists())
    }

    @Test
    fun monthGroupingPutsAHeaderBeforeEachMonthHoldingItsItems() {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // n1 and o1 are 5 s newer than n2 and o2, and rows are inserted out of order, so the
        // expected list shows sorting by month and then newest first.
        media(uri, "n1", nov + 5); media(uri, "o1", oct + 5); media(uri, "n2", nov); media(uri, "o2", oct)
        val vm = MediaManageViewModel(false)
        vm.startLoading()
        ScreenReader.waitFor(5) { vm.items.isNotEmpty() }
        // Headers and media rows share one flat list, each header directly before its month's
        // rows, and the header also holds those rows in childList.
        assertEquals(listOf("2023-11", "n1", "n2", "2023-10", "o1", "o2"), vm.items.map { it.name })
        assertEquals(listOf("n1", "n2"), vm.items[0].childList!!.map { it.name })
        // The count is 4, one per file, and every row of viewType 0 starts selected.
        assertEquals(4, vm.selectedCount.intValue)
        assertTrue(vm.items.filter { it.viewType == 0 }.all { it.selected })
    }

    @Test
    fun selectAllFlagFollowsTheSelection() {
        val vm = MediaManageViewModel(false)
        val header = CleanMediaItem(1, "2023-11", 0L, "", arrayListOf())
        val one = CleanMediaItem(1L, "one", "/one"); val two = CleanMediaItem(1L, "two", "/two")
        vm.items.addAll(listOf(header, one, two))
        // From here isLoading is read as the all-selected flag: it is true only while both media
        // rows are selected.
        ListSelectionAction(vm, 0).invoke()            // select all off
        assertFalse(vm.isLoading.value); assertEquals(0, vm.selectedCount.intValue)
        ToggleStateAction(vm, one, 0).invoke()         // one of two: not all
        assertFalse(vm.isLoading.value); assertEquals(1, vm.selectedCount.intValue)
        ToggleStateAction(vm, two, 0).invoke()         // both: all
        assertTrue(vm.isLoading.value); assertEquals(2, vm.selectedCount.intValue)
        ToggleStateAction(vm, one, 0).invoke()
        assertFalse(vm.isLoading.value); assertEquals(1, vm.selectedCount.intValue)
        // Selecting all again counts 2, not 3, because the header stays unselected.
        ListSelectionAction(vm, 0).invoke()            // select all on: only the media rows count
        assertEquals(2, vm.selectedCount.intValue); assertFalse(header.selected)
    }

    @Test
    fun audioSelectAllFlagFollowsTheSelection() {
        val vm = AudioManageViewModel()
        val one = CleanMediaItem(1L, "one", "/one"); val two = CleanMediaItem(1L, "two", "/two")
        vm.files.addAll(listOf(one, two))
        // The integer given to SelectionLambda picks its action: 0 toggles all, 1 asks to delete
        // the selection.
        SelectionLambda(vm, 0).invoke()                // isReady starts true: this clears all
        assertFalse(vm.isReady.value); assertEquals(0, vm.count.intValue)
        ItemActionTask(1, vm, one).invoke()            // one of two: not all
        assertFalse(vm.isReady.value); assertEquals(1, vm.count.intValue)
        ItemActionTask(1, vm, two).invoke()
        assertTrue(vm.isReady.value); assertEquals(2, vm.count.intValue)
        SelectionLambda(vm, 1).invoke()                // delete asks for the two selected
        // The first element of selectedFile holds the number of files the deletion is asked for.
        assertEquals(2, vm.selectedFile.value!!.first)
    }
}
