/*
 * Reads an asset file's whole text through the app's asset manager and returns null if anything
 * throws.
 */
package app.cleaner

import android.util.Log
import com.solmetro.clean.SApp
import java.io.BufferedReader
import java.io.InputStreamReader

fun readAssetConfig(path: String): String? {
    return try {
        Log.d("RemoteConfigCore", "读取Asset文件$path")
        SApp.instance.assets.open(path).bufferedReader().use { it.readText() }
    } catch (e: Throwable) {
        null
    }
}
