package pending

/**
 * The feature a notification or widget tap asked for, kept from WelcomeActivity.acceptIntent
 * until MainActivity.onStart opens it: [action] is a CleanCategory name, [source] the analytics
 * origin of the tap.
 */
object PendingAction {
    @JvmField
    @Volatile
    var action: String? = null

    @JvmField
    @Volatile
    var source: String? = null
}
