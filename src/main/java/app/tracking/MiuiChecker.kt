/*
 * Decides whether the ROM is MIUI by running getprop for ro.miui.ui.version.name, then stores the
 * name, version and flag in RomInfo and passes a summary string to ifo. A non-empty property marks
 * the ROM as MIUI, with the property as its version. Otherwise the version becomes "unknown" and
 * the name the upper-cased manufacturer.
 */
package app.tracking

import android.annotation.SuppressLint
import android.os.Build
import android.text.TextUtils

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

object MiuiChecker {
    @SuppressLint("LogNotTimber")
    fun check() {
        RomInfo.systemName?.let {
            RomInfo.isMiui = it == "MIUI"
        }
        var reader: BufferedReader? = null
        var ret: String? = null
        try {
            val p = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name")
            reader = BufferedReader(
                InputStreamReader(p.inputStream), 1024
            )
            val line = reader.readLine()
            reader.close()
            ret = line
        } catch (ignore: IOException) {
        } finally {
            if (reader != null) {
                try {
                    reader.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        RomInfo.systemVersion = ret
        if (!TextUtils.isEmpty(RomInfo.systemVersion)) {
            RomInfo.systemName = "MIUI"
        } else {
            RomInfo.systemVersion = "unknown"
            RomInfo.systemName = Build.MANUFACTURER.uppercase(Locale.getDefault())
        }
        RomInfo.isMiui = RomInfo.systemName == "MIUI"
        StringBuilder(32).also { builder ->
            builder.append("verifyMIUI=").append(RomInfo.isMiui)
                .append(" sName=").append(RomInfo.systemName)
                .append(" sVersion=").append(RomInfo.systemVersion)
                .append(" ")
        }.toString().ifo()
    }
}
