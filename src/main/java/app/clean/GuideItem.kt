package app.clean

import app.data.routes.CategoryKind

/**
 * One card of the function guide page; a null [feature] is the notification (power) guide card.
 */
data class GuideItem(
    val icon: Int,
    val title: String,
    val description: String,
    val feature: CategoryKind?
)
