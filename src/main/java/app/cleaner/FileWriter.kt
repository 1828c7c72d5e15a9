/*
 * Writes content to the named file through openFileOutput with mode 0, replacing the previous
 * contents; success carries Log.d's return value and any exception becomes a failure result.
 */
package app.cleaner

import android.util.Log
import kotlinx.coroutines.CoroutineScope

class FileWriter(private val fileName: String, private val content: String) {
    var receiver: CoroutineScope? = null
    fun write(): Result<Int> {
        return try {
            com.bumptech.glide.c_2.p().openFileOutput(fileName, 0).use { outputStream ->
                outputStream.write(content.toByteArray(Charsets.UTF_8))
            }
            Result.success(Log.d("RemoteConfigCore", "写入Private文件$fileName"))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
