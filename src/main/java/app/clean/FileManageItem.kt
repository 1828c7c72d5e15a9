/*
 * Describes one directory entry for the file manager list, with a selected flag that can mirror
 * itself into a Compose state.
 */
package app.clean

import androidx.compose.runtime.MutableState

import java.io.File

// Data class for file manager items
data class FileManageItem(
    val name: String, 
    val isDirectory: Boolean, 
    val file: File, 
    val length: Long, 
    val exception: String, 
    val icon: Int
) {
    /**
     * When this is set, every write to selected is pushed into it; when it is null, only the field
     * changes.
     */
    var selectedState: MutableState<Boolean>? = null
    
    var selected: Boolean = false
        set(value) {
            selectedState?.value = value
            field = value
        }
    
    /**
     * Compares the six constructor values only, so selected and selectedState never affect
     * equality or hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileManageItem) return false
        
        return name == other.name && 
               isDirectory == other.isDirectory && 
               file == other.file && 
               length == other.length && 
               exception == other.exception && 
               icon == other.icon
    }
    
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + isDirectory.hashCode()
        result = 31 * result + file.hashCode()
        result = 31 * result + length.hashCode()
        result = 31 * result + exception.hashCode()
        result = 31 * result + icon.hashCode()
        return result
    }
}
