package app.home

import app.clean.CleanMediaItem
import app.cleaner.FileUtils
import app.data.routes.LifecycleListener
import java.io.File

/**
 * Runs [FileUtils.openFile] on the file of [item]; every mode does the same.
 */
public class DeleteFileLambda(

    listener: LifecycleListener,

    val item: CleanMediaItem,

    val mode: Int

) : () -> Unit {

    override operator fun invoke() {

        when (mode) {
            // The File is built from item.filePath on each click, so the path held at click time
            // is the one opened.
            0 -> FileUtils.openFile(File(item.filePath))
            1 -> FileUtils.openFile(File(item.filePath))
            else -> FileUtils.openFile(File(item.filePath))
        }

    }

}
