/*
 * One row of the junk list: a group (viewType 1 with childList) or a single entry. checked and
 * expend are Compose states that the UI changes in place, and last can be set after construction.
 */
package app.clean

import androidx.compose.runtime.MutableState

data class RedundantItem(
    val viewType: Int = 0,
    val name: String,
    val size: Long,
    val icon: Any? = null,
    val filePath: String? = null,
    val childList: List<RedundantItem>? = null,
    val checked: MutableState<Boolean>,
    val expend: MutableState<Boolean>? = null,
    val enable: Boolean = true,
    var last: Boolean = false,
)
