/*
 * Reads the named file through openFileInput as UTF-8 text, returning null when it cannot be
 * opened or read.
 */
package app.cleaner

import kotlinx.coroutines.CoroutineScope

class FileReader2(private val fileName: String) {
    var receiver: CoroutineScope? = null
    fun read(): String? {
        return try {
            com.bumptech.glide.c_2.p().openFileInput(fileName).use { inputStream ->
                String(inputStream.readBytes(), Charsets.UTF_8)
            }
        } catch (e: Throwable) {
            null
        }
    }
}
