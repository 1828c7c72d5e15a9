/*
 * Holds one media entry, or a group whose childList holds its entries, with a selection flag that
 * Compose can observe once getSelectedState has been called.
 */
package app.clean

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class CleanMediaItem(
    val viewType: Int,
    val name: String,
    val size: Long,
    val filePath: String,
    val childList: ArrayList<CleanMediaItem>?
) {
    constructor(
        size: Long,
        name: String,
        filePath: String,
        viewType: Int = 0
    ) : this(viewType, name, size, filePath, null)

     @JvmField
     var selected: Boolean = false
     private var selectedState: MutableState<Boolean>? = null

    /**
     * Created lazily from selected; after that, setSelected keeps both in step.
     */
    fun getSelectedState() = selectedState ?: mutableStateOf(selected).also { selectedState = it }

    fun setSelected(selected: Boolean){
        selectedState?.value = selected
        this.selected = selected
    }

}
