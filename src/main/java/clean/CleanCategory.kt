package clean

import app.data.routes.CategoryKind

/**
 * The features a notification, the keep-alive notification's buttons or the widget can open: the
 * entry names are the "action" extra of the intent (AlarmConfigs, NotificationUtils), [function]
 * the feature page that opens.
 */
enum class CleanCategory(val function: CategoryKind) {
    FILE_MANAGE(CategoryKind.FILE_MANAGE),
    CLEAN_CACHE(CategoryKind.REDUNDANT),
    APP_MANAGE(CategoryKind.APP_MANAGE),
    CLEAN_DUPLICATE(CategoryKind.DUPLICATE_PHOTO),
    RAM_MANAGE(CategoryKind.RAM_MANAGE),
    CLEAN_IMAGE(CategoryKind.IMAGE),
    CLEAN_VIDEO(CategoryKind.VIDEO),
    CLEAN_AUDIO(CategoryKind.AUDIO),
}
