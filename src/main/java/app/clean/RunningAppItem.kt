/*
 * Holds one app's name, package and optional icon, with equality over all three fields. hashCode
 * mixes the same fields, with a null icon counting as 0, so equal items hash alike.
 */
package app.clean

import android.graphics.drawable.Drawable

class RunningAppItem(
    val name: String,
    val packageName: String,
    val icon: Drawable?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RunningAppItem) return false
        return name == other.name && icon == other.icon && packageName == other.packageName
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + packageName.hashCode()
        return result
    }

    override fun toString(): String {
        return "RunningAppItem(name=$name, icon=$icon, packageName=$packageName)"
    }
}
