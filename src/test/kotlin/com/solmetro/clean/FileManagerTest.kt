/*
 * Drives MainActivity's file-manager page under Robolectric on a phone-sized screen, and checks
 * FileScanViewModel and FileUtils directly. Each test first writes a small tree under the emulated
 * external storage root. It then either launches MainActivity through a queued FILE_MANAGE action
 * and reads the screen's texts, or builds a FileScanViewModel and waits for isLoading to turn
 * false before reading its items. setUp prepares the phone screen and grants
 * MANAGE_EXTERNAL_STORAGE before any of this.
 */
package com.solmetro.clean

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Environment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.cleaner.FileUtils
import app.clean.FileScanViewModel
import app.ui.ItemActionTask
import com.solmetro.clean.R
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** File manager ("fileManage"): browse from the storage root, open folders, go up, select, delete. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class FileManagerTest {
    /**
     * A getter, so Environment is asked for the directory again on every access rather than once
     * when the test instance is built.
     */
    private val root get() = Environment.getExternalStorageDirectory()

    @Before
    fun setUp() {
        ScreenReader.setUpPhone()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // One app-wide grant serves all three tests, including the two that only build the view
        // model.
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
    }

    /**
     * Makes any missing parent folders and fills the file with size zero bytes, so its length
     * equals size; for example file("Docs/Inner/b.txt", 200) creates Docs and Inner and a 200-byte
     * b.txt.
     */
    private fun file(path: String, size: Int) =
        File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    /** The clickable icons (no text) of the screen, in screen order. */
    private fun icons(a: Activity) = ScreenReader.nodes(a).filter { n ->
        n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text) == null
    }

    /**
     * Calls the OnClick action of the index-th text-less clickable node straight away, then idles
     * so the resulting recomposition is drawn before texts are read; an index past the list throws
     * IndexOutOfBoundsException.
     */
    private fun clickIcon(a: Activity, index: Int) {
        icons(a)[index].config[SemanticsActions.OnClick].action!!.invoke()
        ScreenReader.idle(300)
    }

    @Test
    fun browseOpenGoUpSelectAndDeleteExactlyTheSelection() {
        // An empty Download folder, checked only by its name in the root listing.
        File(root, "Download").mkdirs()
        // The tree is Docs holding a.pdf and Inner, Inner holding b.txt and Deeper, and Deeper
        // holding c.mp3.
        val pdf = file("Docs/a.pdf", 100)
        file("Docs/Inner/b.txt", 200)
        file("Docs/Inner/Deeper/c.mp3", 50)
        val inner = File(root, "Docs/Inner")
        // A root-only file: seeing or missing it tells the root listing apart from the Docs
        // listing.
        file("photo.jpg", 300)

        // The action is queued before MainActivity is built, so the activity opens on the
        // fileManage route instead of home.
        WelcomeActivity.acceptIntent(Intent().putExtra("action", "FILE_MANAGE"))
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Re-reads the route on each call and yields null while the activity has no route
        // controller yet.
        val nav = { a.routeController?.currentDestination?.route }
        assertTrue(ScreenReader.waitFor(20) { nav() == "fileManage" && "photo.jpg" in ScreenReader.allTexts(a) })
        var texts = ScreenReader.allTexts(a)
        // The root listing shows a storage header, the root's absolute path and every entry
        // written above.
        assertTrue(texts.toString(), texts.containsAll(listOf("Internal Storage", root.absolutePath, "Download", "Docs", "photo.jpg")))

        ScreenReader.tap(a, "Docs")
        assertTrue(ScreenReader.waitFor(5) { "a.pdf" in ScreenReader.allTexts(a) })
        texts = ScreenReader.allTexts(a)
        // Inside Docs the header shows Docs's absolute path, and root entries such as photo.jpg
        // are gone.
        assertTrue(texts.toString(), File(root, "Docs").absolutePath in texts && "Inner" in texts && "photo.jpg" !in texts)

        // Back goes up one folder, not off the page.
        a.onBackPressed()
        assertTrue(ScreenReader.waitFor(5) { "photo.jpg" in ScreenReader.allTexts(a) })
        assertEquals("fileManage", nav())

        ScreenReader.tap(a, "Docs")
        assertTrue(ScreenReader.waitFor(5) { "a.pdf" in ScreenReader.allTexts(a) })
        // Index 1 is the second text-less clickable node; the test expects it to enter select mode
        // with both Docs entries, a.pdf and Inner, selected.
        clickIcon(a, 1) // select mode: everything selected
        assertTrue(ScreenReader.allTexts(a).toString(), "2 Selected" in ScreenReader.allTexts(a))
        // In select mode a tap on a selected row deselects it, taking the count from 2 to 1.
        ScreenReader.tap(a, "a.pdf") // keep the pdf
        assertTrue(ScreenReader.allTexts(a).toString(), "1 Selected" in ScreenReader.allTexts(a))

        ScreenReader.click(a, "Delete")
        texts = ScreenReader.allTexts(a)
        // Inner counts as 2 folders (itself and Deeper) and 2 files (b.txt and c.mp3), matching
        // the folder rule tested in deleteCountsFoldersAndFilesAtEveryDepth.
        assertTrue(texts.toString(), "Delete 2 folder and 2 files permanently" in texts)
        // The second Delete is the confirm button of the dialog just checked.
        ScreenReader.click(a, "Delete")

        // Inner goes with everything under it, while the deselected pdf stays; the page then moves
        // to the clean animation route.
        assertTrue(ScreenReader.waitFor(5) { !inner.exists() })
        assertTrue(pdf.exists())
        assertTrue(ScreenReader.waitFor(5) { nav() == "cleanAnim?function={function}" })
    }

    @Test
    fun listingIconsFollowTheExtensionAndOnlyTheRootDownloadFolderHasItsOwn() {
        // Two folders share the name Download, but only the one at the root is expected to get the
        // download icon.
        File(root, "Download").mkdirs()
        File(root, "Sub/Download").mkdirs()
        // One 1-byte file per extension, plus a zip and a name with no extension.
        for (name in listOf("a.jpg", "b.mp3", "c.mp4", "d.docx", "e.xlsx", "f.ppt", "g.pdf", "h.txt", "i.zip", "noext")) file(name, 1)
        // The constructor lists the root by itself; no load call precedes the wait.
        val vm = FileScanViewModel()
        assertTrue(ScreenReader.waitFor(5) { !vm.isLoading.value })
        val icons = vm.items.associate { it.name to it.icon }
        assertEquals(R.drawable.file_download, icons["Download"])
        assertEquals(R.drawable.file_folder, icons["Sub"])
        // zip and a missing extension both fall back to ic_file_unknown.
        assertEquals(listOf(R.drawable.ic_file_image, R.drawable.ic_file_audio, R.drawable.ic_file_video, R.drawable.ic_file_doc, R.drawable.ic_file_xls, R.drawable.ic_file_ppt, R.drawable.ic_file_pdf, R.drawable.ic_file_txt, R.drawable.ic_file_unknown, R.drawable.ic_file_unknown),
            listOf("a.jpg", "b.mp3", "c.mp4", "d.docx", "e.xlsx", "f.ppt", "g.pdf", "h.txt", "i.zip", "noext").map { icons[it] })

        vm.loadDirectory(File(root, "Sub"))
        assertTrue(ScreenReader.waitFor(5) { !vm.isLoading.value })
        // Sub holds only its own Download, which gets the plain folder icon.
        assertEquals(R.drawable.file_folder, vm.items.single().icon)
    }

    @Test
    fun deleteCountsFoldersAndFilesAtEveryDepth() {
        // T holds x.txt, A/y.txt, A/B/z.txt and the empty folder E.
        file("T/x.txt", 1)
        file("T/A/y.txt", 1)
        file("T/A/B/z.txt", 1)
        File(root, "T/E").mkdirs()
        // The folder passed in is not counted: folders are A, B and E, the empty E included, and
        // files are x, y and z.
        assertEquals(3 to 3, FileUtils.countFoldersAndFiles(File(root, "T")))

        file("one.txt", 1)
        val vm = FileScanViewModel()
        assertTrue(ScreenReader.waitFor(5) { !vm.isLoading.value })
        // The folder T with its 3 folders and 3 files, and one more file.
        vm.setSelectionMode(true, vm.items.first { it.name == "T" })
        // As the later steps show, this call toggles one.txt's selection, here adding it.
        ItemActionTask(5, vm, vm.items.first { it.name == "one.txt" })()
        // A null row means the whole selection: T counts itself plus its 3 folders, giving 4
        // folders, and its 3 files plus one.txt give 4 files.
        vm.onDeleteClick(null)
        assertEquals(4 to 4, vm.cleanSelectedResult.value)
        // One row's own Delete narrows the selection to that row.
        vm.onDeleteClick(vm.items.first { it.name == "one.txt" })
        assertEquals(0 to 1, vm.cleanSelectedResult.value)
        assertEquals(1, vm.selectedCount.intValue)
        // Nothing selected: no dialog.
        vm.cleanSelectedResult.value = null
        // The second toggle deselects one.txt, the only row left, so nothing is selected.
        ItemActionTask(5, vm, vm.items.first { it.name == "one.txt" })()
        vm.onDeleteClick(null)
        assertEquals(null, vm.cleanSelectedResult.value)
        assertFalse(vm.items.any { it.selected })
    }
}
