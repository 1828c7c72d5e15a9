/*
 * Lists one directory off the main thread, turns each entry into a FileManageItem with an icon,
 * then appends the entries to the view model's items and clears its loading flag.
 */
package app.clean

import com.solmetro.clean.R
import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadDirectoryJob(
    private val repository: FileScanViewModel, private val directory: File
) {

    suspend fun run() {
        val fileItems = mutableListOf<FileManageItem>()
        // Compares the root with currentDirectory, not with directory, and is read before the
        // switch to IO.
        val isRootDirectory =
            repository.rootDirectory.absolutePath == repository.currentDirectory.value?.absolutePath

        withContext(Dispatchers.IO) {
            // An exception stops the loop, but entries built before it are still added below; a
            // null from listFiles gives no entries.
            runCatching {
                val files = directory.listFiles() ?: emptyArray()
                for (file in files) {
                    val name = file.name
                    val isDirectory = file.isDirectory
                    // For example ".txt" for notes.txt, or just "." when there is no extension;
                    // the same value fills the item's exception field.
                    val extension = ".${file.extension}"
                    val icon = if (isDirectory) {
                        if (isRootDirectory && name == "Download") {
                            R.drawable.file_download
                        } else {
                            R.drawable.file_folder
                        }
                    } else {
                        repository.getIconResForExtension(extension)
                    }
                    fileItems.add(FileManageItem(name, isDirectory, file, file.length(), extension, icon))
                }
            }
        }

        // Appends to the existing items without clearing them.
        repository.items.addAll(fileItems)
        repository.isLoading.value = false
    }
}
