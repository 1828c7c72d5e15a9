/*
 * Provides one lazily created Room database shared through AppDatabase.instance, reads a package's
 * signatures from PackageManager, and returns fixed values for the interface methods it
 * implements. The kind set at construction only affects q, which picks the collection type.
 */
package app.core

import android.content.pm.PackageManager
import android.content.pm.Signature
import com.solmetro.clean.room.AppDatabase
import app.core.r_2
import java.util.ArrayList
import java.util.HashMap
import java.util.TreeSet
import androidx.room.Room
import androidx.core.text.PrecomputedTextCompat
import androidx.collection.ArraySet
import com.airbnb.lottie.value.Keyframe

public open class DatabaseHolder(@JvmField val kind: Int) :
    r_2, m3.c_2, x2.b_2 {
    /**
     * The no-argument form fixes kind at 10; the two collections built here are not kept.
     */
    public constructor() : this(10) {
        ArraySet<Any?>(0)
        HashMap<Any?, Any?>()
    }

    /**
     * The argument is not read; every instance made this way has kind 8.
     */
    public constructor(config: Any) : this(8)

    override fun a(f: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun b(): Keyframe<*> {
        throw IllegalStateException("not implemented")
    }

    override fun c(f: Float): Boolean {
        return false
    }

    override fun d(obj: Any?) {

    }

    override fun e(): Float {
        return 0f
    }

    override fun f(): Float {
        return 1f
    }

    /**
     * Creates the database on first use under AppDatabase's lock and stores it in
     * AppDatabase.instance, so later calls, and a caller that waited on the lock, return the stored one.
     */
    fun getDatabase(): AppDatabase {
        // The unlocked read lets later calls return the stored database without entering the lock.
        val current = AppDatabase.instance
        if (current == null) {
            synchronized(AppDatabase) {
                AppDatabase.instance?.let { return it }
                val applicationContext = com.bumptech.glide.c_2.p().applicationContext
                // "m_database" is the name Room gives the database file.
                val database = Room.databaseBuilder(
                    applicationContext,
                    AppDatabase::class.java,
                    "m_database"
                ).b()
                AppDatabase.instance = database
                return database
            }
        } else {
            return current
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        // Throws NameNotFoundException when no package has that name; the returned signatures
        // array may itself be null.
        return packageManager.getPackageInfo(packageName, 64).signatures
    }

    fun isSpecialText(text: CharSequence?) = when (text) {
        is PrecomputedTextCompat -> true
        else -> false
    }

    override fun isEmpty(): Boolean {
        return true
    }

    /**
     * Only kind 0 gives a sorted TreeSet; both secondary constructors set other kinds, so their
     * instances get an ArrayList.
     */
    override fun q(): Any = when (kind) {
        0 -> TreeSet<Any>()
        else -> ArrayList<Any>()
    }
}
