/*
 * Holds one app's label, optional icon, package name and size.
 */
package app.clean

import android.graphics.drawable.Drawable

data class AppManageItem(
        val name: String,
        val icon: Drawable?,
        val packageName: String,
        val size: Long
    )
