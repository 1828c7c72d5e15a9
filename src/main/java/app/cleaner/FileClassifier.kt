/*
 * Sorts files from a flow into WatchLists by extension. APK extensions go to pendingFiles, log
 * extensions to scannedFiles and temporary ones to deletedFiles, each as a checked RedundantItem
 * with the redundant icon. Files matching no set are dropped.
 */
package app.cleaner

import androidx.compose.runtime.mutableStateOf
import app.clean.RedundantItem
import com.solmetro.clean.R
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

object FileClassifier : FlowCollector<File> {
    override suspend fun emit(value: File) {
        val size = value.length()
        // A zero length covers both empty files and missing ones, since File.length() returns 0
        // for a path that does not exist.
        if (size == 0L) return

        // The dot is prepended to match the lowercase extension sets, so a file without extension
        // yields just ".".
        val ext = "." + value.extension.lowercase()
        // The sets are tested in order and the first match wins, so an extension listed in more
        // than one set lands only in the first of those lists.
        when {
            ext in FileTypes.apkExtensions -> {
                WatchLists.pendingFiles.add(
                    RedundantItem(
                        value.name,
                        size,
                        R.drawable.redundanticon,
                        value.path,
                        checked = mutableStateOf(true)
                    )
                )
            }

            ext in FileTypes.logExtensions -> {
                WatchLists.scannedFiles.add(
                    RedundantItem(
                        value.name,
                        size,
                        R.drawable.redundanticon,
                        value.path,
                        checked = mutableStateOf(true)
                    )
                )
            }

            ext in FileTypes.tempExtensions -> {
                WatchLists.deletedFiles.add(
                    RedundantItem(
                        value.name,
                        size,
                        R.drawable.redundanticon,
                        value.path,
                        checked = mutableStateOf(true)
                    )
                )
            }
        }
    }
}
