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
)
