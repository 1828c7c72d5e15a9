package dialogs

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The permission dialogs of the main screen (MainScreen draws them): each holds the pending
 * request, a tag and the callback that gets the answer (true once the user allows), or null while
 * that dialog is closed.
 */
class DialogStates {
    @JvmField val storagePermission: MutableState<Pair<Any?, (Any?) -> Any?>?> = mutableStateOf(null)
    @JvmField val usageAccess: MutableState<Pair<Any?, (Any?) -> Any?>?> = mutableStateOf(null)
    @JvmField val notificationAccess: MutableState<Pair<Any?, (Any?) -> Any?>?> = mutableStateOf(null)
}
