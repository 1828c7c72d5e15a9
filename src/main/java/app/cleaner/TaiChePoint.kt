package app.cleaner

/**
 * Threshold stored under spKey. Each event name is optional and defaults to null.
 */
data class TaiChePoint(
    val spKey: String,
    val threshold: Float,
    val firebaseEvent: String? = null,
    val adjustEvent: String? = null,
    val facebookEvent: String? = null,
) {
    /**
     * The compiled default-argument form the Java callers use: each bit of [defaults] (4
     * firebaseEvent, 8 adjustEvent, 16 facebookEvent) leaves that event at its default, null.
     */
    constructor(
        spKey: String,
        threshold: Float,
        firebaseEvent: String?,
        adjustEvent: String?,
        facebookEvent: String?,
        defaults: Int
    ) : this(
        spKey,
        threshold,
        if (defaults and 4 != 0) null else firebaseEvent,
        if (defaults and 8 != 0) null else adjustEvent,
        if (defaults and 16 != 0) null else facebookEvent
    )
}
