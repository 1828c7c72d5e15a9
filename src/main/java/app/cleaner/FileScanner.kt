package app.cleaner

import android.os.Environment
import android.os.FileObserver
import app.alarm.AlarmConfigs
import com.solmetro.clean.peace.SuperPeacePlanet
import java.io.File
import java.util.Locale

/**
 * Watches the folders where new media and downloads land. Each file that appears there raises the
 * "new file" push that fits its kind: photos, videos, audio, or any other file for the file manager.
 */
object FileScanner {
    private val watchedDirs = listOf(
        Environment.DIRECTORY_DOWNLOADS,
        Environment.DIRECTORY_DCIM + "/Camera",
        Environment.DIRECTORY_PICTURES,
        Environment.DIRECTORY_PICTURES + "/Screenshots",
        Environment.DIRECTORY_MOVIES,
        Environment.DIRECTORY_MUSIC,
    )

    /**
     * One observer per watched folder that exists; FileObserverStarter starts them. (A folder that
     * does not exist cannot be watched: inotify needs it when watching starts.)
     */
    @JvmField
    val scannedFiles: ArrayList<FileObserver> = watchedDirs
        .map { File(Environment.getExternalStorageDirectory(), it) }
        .filter { it.isDirectory }
        .mapTo(ArrayList()) { CleanupFileObserver(it) }

    @JvmStatic
    fun onFileAdded(file: File) {
        val ext = "." + file.extension.lowercase(Locale.ROOT)
        val event = when (ext) {
            in FileTypes.imageExtensions -> AlarmConfigs.STORAGE_FULL
            in FileTypes.videoExtensions -> AlarmConfigs.MASSIVE_VIDEO
            in FileTypes.audioExtensions -> AlarmConfigs.USELESS_AUDIO
            else -> AlarmConfigs.FILE_ERROR
        }
        SuperPeacePlanet.sendEventNotification(event)
    }
}
