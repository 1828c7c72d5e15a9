package app.core

import android.content.pm.PackageManager
import android.content.pm.Signature
import androidx.core.text.PrecomputedTextCompat
import androidx.room.Room
import com.airbnb.lottie.value.Keyframe
import com.bumptech.glide.util.pool.FactoryPools
import com.google.gson.internal.ObjectConstructor
import com.solmetro.clean.room.AppDatabase
import java.util.ArrayList
import java.util.HashMap
import java.util.TreeSet

public open class DatabaseHolder(@JvmField val kind: Int) :
    ObjectConstructor<Any>, FactoryPools.Resetter<Any> {
    public constructor() : this(10) {
        androidx.collection.ArraySet<Any?>(0)
        HashMap<Any?, Any?>()
    }

    public constructor(config: Any) : this(8)

    fun a(f: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    fun b(): Keyframe<*> {
        throw IllegalStateException("not implemented")
    }

    fun c(f: Float): Boolean {
        return false
    }

    override fun reset(obj: Any) {

    }

    fun e(): Float {
        return 0f
    }

    fun f(): Float {
        return 1f
    }

    /**
     * Creates the database on first use under this holder's lock and stores it in
     * AppDatabase.instance, so later calls return the stored one.
     */
    fun getDatabase(): AppDatabase {
        val current = AppDatabase.instance
        if (current == null) {
            synchronized(this) {
                val applicationContext = com.bumptech.glide.c_2.p().applicationContext
                val database = Room.databaseBuilder(
                    applicationContext,
                    AppDatabase::class.java,
                    "m_database"
                ).build()
                AppDatabase.instance = database
                return database
            }
        } else {
            return current
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        // Flag 64 is GET_SIGNATURES, which fills the signatures field; throws
        // NameNotFoundException when the package is not installed.
        return packageManager.getPackageInfo(packageName, 64).signatures
    }

    fun isSpecialText(text: CharSequence?) = when (text) {
        is PrecomputedTextCompat -> true
        else -> false
    }

    fun isEmpty(): Boolean {
        return true
    }

    /**
     * Only kind 0 yields a TreeSet, whose elements must be mutually comparable; the secondary
     * constructors set kinds 10 and 8, which yield an ArrayList.
     */
    override fun construct(): Any = when (kind) {
        0 -> TreeSet<Any>()
        else -> ArrayList<Any>()
    }
}
