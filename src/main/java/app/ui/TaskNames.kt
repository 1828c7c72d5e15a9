// The names app/ui/ItemActionTask.kt uses for members of the classes it works with.
package app.ui

import app.clean.FileManageItem
import app.data.routes.CategoryKind

internal val CategoryKind.Companion.DUPLICATE_FILE get() = CategoryKind.DUPLICATE_PHOTO

internal fun FileManageItem.setSelected(value: Boolean) {
    selected = value
}
