package app.cleaner

import androidx.compose.runtime.MutableState
import app.clean.RedundantItem

/**
 * A junk-scan row in the positional form the scans use: name, size, icon (a drawable id or an image
 * path) and file path; viewType stays 0 (a child row).
 */
fun RedundantItem(name: String, size: Long, icon: Any?, filePath: String?, checked: MutableState<Boolean>): RedundantItem =
    app.clean.RedundantItem(name = name, size = size, icon = icon, filePath = filePath, checked = checked)
