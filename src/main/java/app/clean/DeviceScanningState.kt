/*
 * One scanning step's text and icon, with observable progress starting at 0.
 */
package app.clean

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

data class DeviceScanningState(
    val title: String,
    val content: String,
    val icon: Int,
    val progress: MutableIntState = mutableIntStateOf(0)
)
