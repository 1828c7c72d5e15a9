/*
 * Holds the Compose state for a file browser rooted at external storage: the current directory's
 * items, a loading flag, selection mode and count, the row whose popup is open, and folder/file
 * count pairs for deletion. Construction loads the storage root and logs a page-show event.
 * loadDirectory clears the list and starts LoadDirectoryJob. The selection methods set each item's
 * isSelected and keep _selectedCount in step with it. onDeleteClick counts the folders and files
 * that would be removed and publishes the pair in cleanSelectedResult.
 */
package app.clean

import android.os.Bundle
import android.os.Environment
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.data.routes.LifecycleListener
import java.io.File
import app.cleaner.AppStateHolder
import app.cleaner.FileTypes
import app.cleaner.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.ToastUtils
import com.solmetro.clean.R

class FileScanViewModel : LifecycleListener() {

    private val _isLoading = mutableStateOf(false)
    private val _items = mutableStateListOf<FileManageItem>()
    private val _currentDirectory = mutableStateOf<File?>(null)
    private val _selectedCount = mutableIntStateOf(0)
    private val _isSelectionMode = mutableStateOf(false)
    val isLoading get() = _isLoading
    val items get() = _items
    val currentDirectory get() = _currentDirectory
    val selectedCount get() = _selectedCount
    val selectionMode get() = _isSelectionMode
    /** The row whose popup is open, with where it was tapped. */
    val selectedData = mutableStateOf<Pair<FileManageItem, IntOffset>?>(null)
    val rootDirectory: File by lazy {
        Environment.getExternalStorageDirectory()
    }
    /**
     * toggleSelectAll flips this before applying it, so the first toggle after construction
     * deselects everything; setSelectionMode sets it to false first so that its toggle selects
     * all.
     */
    private var selectAll = true  // 默认true
    /**
     * Set by onDeleteClick to (folder count, file count), where subfolders inside selected folders
     * are included in the count.
     */
    val cleanSelectedResult = mutableStateOf<Pair<Int, Int>?>(null)
    val cleanResult = mutableStateOf<Pair<Int, Int>?>(null)

    init {
        // Any throwable from the first load is caught, so construction and the analytics event
        // below still go ahead.
        try { loadDirectory(rootDirectory) } catch (t: Throwable) { Result.failure<Unit>(t) }
        val params: Bundle = Bundle().apply { putString("Otherlocation", AppStateHolder.scanSource) }
        val analytics = Firebase.analytics
        analytics.logEvent("allfilemanage_page_show", params)
    }

    /**
     * The extension sets are checked first, so an extension that appears in one of them wins over
     * the explicit cases. The rest are exact string matches that include the dot, so ".pdf" maps
     * to the PDF icon while "pdf" falls through to the unknown icon.
     */
    fun getIconResForExtension(ext: String): Int = when {
        ext in FileTypes.imageExtensions -> R.drawable.ic_file_image
        ext in FileTypes.audioExtensions -> R.drawable.ic_file_audio
        ext in FileTypes.videoExtensions -> R.drawable.ic_file_video
        ext == ".doc" || ext == ".docx" -> R.drawable.ic_file_doc
        ext == ".xls" || ext == ".xlsx" -> R.drawable.ic_file_xls
        ext == ".ppt" -> R.drawable.ic_file_ppt
        ext == ".pdf" -> R.drawable.ic_file_pdf
        ext == ".txt" -> R.drawable.ic_file_txt
        else -> R.drawable.ic_file_unknown
    }

    /**
     * Flips selectAll and then applies it to every item. With 5 items, going from false to true
     * marks all 5 and sets the count to 5; the next call clears them all and sets the count to 0.
     */
    fun toggleSelectAll() {
        selectAll = !selectAll
        if (selectAll) {
            _items.forEach { it.isSelected = true }
            _selectedCount.intValue = _items.size
        } else {
            _items.forEach { it.isSelected = false }
            _selectedCount.intValue = 0
        }
    }

      /**
       * With a file, the selection is first narrowed to that one item. Without a file, every
       * selected item is counted. A folder counts as itself plus whatever
       * FileUtils.countFoldersAndFiles returns: a folder with 2 subfolders and 7 files gives (3,
       * 7).
       */
      fun onDeleteClick(file: FileManageItem?) {
        val bundle = Bundle().apply { putString("Otherlocation", AppStateHolder.scanSource) }
        val analytics = Firebase.analytics
        analytics.logEvent("allfilemanage_deleteclick", bundle)

        // 统计待删除的文件夹数（含子文件夹）与文件数
        val (folders, files) = if (file != null) {
            _items.forEach { item ->
                item.isSelected = item == file
            }
            _selectedCount.intValue = 1
            if (file.isDirectory) {
                val (f, fi) = FileUtils.countFoldersAndFiles(file.file)
                (1 + f) to fi
            } else 0 to 1
        } else {
            val selected = _items.filter { it.isSelected }
            var dirCount = 0
            var fileCount = 0
            for (item in selected) {
                if (item.isDirectory) {
                    dirCount++
                    val (f, fi) = FileUtils.countFoldersAndFiles(item.file)
                    dirCount += f
                    fileCount += fi
                    continue
                }
                fileCount++
            }
            dirCount to fileCount
        }

        // A single-file call always gives at least (0, 1), so this toast can only come from the
        // bulk path when nothing is selected. In that case cleanSelectedResult keeps its previous
        // value.
        if (folders == 0 && files == 0) {
            ToastUtils.showShort("Please select the file you want to delete!")
            return
        }

        cleanSelectedResult.value = folders to files
    }

    /**
     * When enabled without a current item, selectAll is forced to false and then toggled, which
     * selects every item. With a current item, only that item is selected. Disabling only clears
     * the flag and leaves the items' isSelected values and the count as they were.
     */
    fun setSelectionMode(enabled: Boolean, current: FileManageItem?) {
        _isSelectionMode.value = enabled
        if (enabled) {
            selectAll = false
            if (current == null) {
                toggleSelectAll()
                return
            }
            _items.forEach { item ->
                item.isSelected = current == item

            }
            _selectedCount.intValue = 1
        }
    }

    /**
     * A null directory is ignored, and so is any call made while a load is running; the second
     * call is dropped, not queued. The directory is recorded and the list emptied before the job
     * starts, so the UI shows an empty list with loading set.
     */
    fun loadDirectory(dir: File?) {
        if (dir == null || _isLoading.value) return
        _isLoading.value = true
        _currentDirectory.value = dir
        _items.clear()
        // LoadDirectoryJob lists on IO, then adds the items and clears loading on Main.
        viewModelScope.launch(Dispatchers.Main) {
            LoadDirectoryJob(this@FileScanViewModel, dir).run()
        }
    }
}
