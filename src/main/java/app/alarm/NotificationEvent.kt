package app.alarm

/**
 * withTitle returns a copy and leaves this event unchanged.
 */
data class NotificationEvent(
    val title: String,
    val content: String,
    val btnText: String,
    val bigBtnText: String? = null,
    val icon: Int,
    val pushName: String,
    val action: String,
    val eventType: Int = 100,
) {
    fun withTitle(title: String) = copy(title = title)
}
