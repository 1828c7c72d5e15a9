// The obfuscated Room builder member DatabaseHolder calls (a library name, not project code): b = build.
package app.core

import androidx.room.RoomDatabase

internal fun <T : RoomDatabase> RoomDatabase.Builder<T>.b(): T = build()

/** The function kinds' package and class-name prefix, under the obfuscated names SettingsParser reads. */
internal val kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind.a get() = packageFqName
internal val kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind.b get() = classNamePrefix
