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
    /**
     * The form AlarmConfigs calls: [defaults] marks the arguments left at their defaults; bit 128
     * keeps eventType at 100, so only the passed type is used otherwise.
     */
    constructor(title: String, content: String, btnText: String, pushName: String, icon: Int, eventType: Int, action: String, defaults: Int) :
        this(title, content, btnText, null, icon, pushName, action, if (defaults and 128 != 0) 100 else eventType)

    fun withTitle(title: String) = copy(title = title)
}
