package app.data.routes

/** The name the first commit uses for the cleaning features. */
typealias CleanFunction = CategoryKind

/**
 * The cleaning features, in the order their ordinals are used (home red dots, scan animations):
 * 0 redundant files, 1 images, 2 videos, 3 audio, 4 duplicate photos, 5 file manager,
 * 6 running apps, 7 app manager, 8 notification cleaner. The enum name travels as the
 * "function" route argument.
 */
enum class CategoryKind(
    /** Pref key holding the last day ("yyyy-MM-dd") the feature was used. */
    val prefKey: String,
    /** The feature lists media from MediaStore, which is refreshed before its scan. */
    val usesMediaStore: Boolean = false,
) {
    REDUNDANT("use_clean_cache_day"),
    IMAGE("use_manage_image_day", true),
    VIDEO("use_manage_video_day", true),
    AUDIO("use_manage_audio_day", true),
    DUPLICATE_PHOTO("use_duplicate_photo_day", true),
    FILE_MANAGE("use_file_manage_day"),
    RAM_MANAGE("use_ram_manage_day"),
    APP_MANAGE("use_app_manage_day"),
    CLEAN_NOTICE("use_clean_notice_day");

    /** The function guide skips a feature's card on a day the feature was already used. */
    val guideDateKey: String get() = prefKey

    /** The feature works on notifications. */
    val needsNotification: Boolean get() = this == CLEAN_NOTICE

    companion object
}
