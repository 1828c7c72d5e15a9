package app.tracking

/** Reads the app's tracking values (SHAPE_* keys) from [preferences]. */
object PreferenceStore {
    /** The stored value, or 0 when the key is absent. */
    fun getLong(key: String): Long = preferences.getLong(key, 0L)
}
