/*
 * Pins the behavior of small library-derived classes bundled with the app: length-checked and
 * error-recording input streams, a map that caches its hash code, cache keys, a web message
 * payload holder, a settings JSON parser and two predicates over kotlin-reflect type descriptors.
 * Each test builds its objects directly and checks only observable results, so no test depends on
 * another. The descriptor test needs real KotlinType values, so it reads the type alias Items from
 * kotlin-reflect's internal runtime module and obtains member return types of TypeHolder through
 * returnType.
 */
package com.solmetro.clean

import app.core.SettingsParser
import app.io.ExpectedLengthInputStream
import app.io.HashCachingMap
import app.io.MultiClassKey
import app.io.RecordingInputStream
import app.key.ObjectKey
import app.webmessage.MessageData
import descriptors.DescriptorPredicate
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.RuntimeModuleData
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Read back by name in descriptorPredicatesTellAliasesAndTypeParameters; its parameter T supplies
 * the type parameter of a type alias.
 */
typealias Items<T> = List<T>

/**
 * Only supplies return types for reflection: item returns a class type parameter and text a plain
 * class type; neither body is called.
 */
class TypeHolder<T> {
    fun item(): T = throw UnsupportedOperationException()
    fun text(): String = ""
}

/** The library-internal copies (Glide, Crashlytics, androidx.webkit, kotlin-reflect) keep their rules. */
@RunWith(RobolectricTestRunner::class)
class LibraryCopiesTest {
    @Test
    fun streamsCheckLengthAndRecordErrors() {
        // The source holds 3 bytes but 5 are promised. The bulk read returns what there is, and
        // the next read, reaching end of stream short of 5, throws with both counts in its
        // message.
        val short = ExpectedLengthInputStream(ByteArrayInputStream(ByteArray(3)), 5)
        short.read(ByteArray(10))
        val e = assertThrows(IOException::class.java) { short.read() }
        assertEquals("Failed to read all expected data, expected: 5, but read: 3", e.message)
        // When the bytes read equal the promised length, end of stream is reported as -1 with no
        // error.
        val exact = ExpectedLengthInputStream(ByteArrayInputStream(ByteArray(3)), 3)
        assertEquals(3, exact.read(ByteArray(10)))
        assertEquals(-1, exact.read())

        val failure = IOException("disk")
        // The delegate is set after construction; the exception it throws still reaches the
        // caller, and the same instance is kept as lastException.
        val recording = RecordingInputStream()
        recording.wrapped = object : InputStream() {
            override fun read(): Int = throw failure
        }
        assertThrows(IOException::class.java) { recording.read() }
        assertSame(failure, recording.lastException)
    }

    @Test
    fun keysAndMapFollowTheirContent() {
        val map = HashCachingMap(0)
        map.put("a", 1)
        // After every change the cached hash must equal that of a standard map with the same
        // entries, including after removal by index and after clear, which gives 0.
        val first = map.hashCode()
        map.put("b", 2)
        assertEquals(mapOf("a" to 1, "b" to 2).hashCode(), map.hashCode())
        // Removing b must bring the hash back to the value taken when only a was present, so the
        // cache follows removals as well as insertions.
        map.removeAt(map.indexOfKey("b"))
        assertEquals(first, map.hashCode())
        map.clear()
        assertEquals(0, map.hashCode())

        // Equality and hash follow the three classes in order, and null is allowed in the third
        // slot; swapping the first two classes gives an unequal key.
        val key = MultiClassKey(String::class.java, Int::class.java, null)
        assertEquals(key, MultiClassKey(String::class.java, Int::class.java, null))
        assertEquals(key.hashCode(), MultiClassKey(String::class.java, Int::class.java, null).hashCode())
        assertNotEquals(key, MultiClassKey(String::class.java, Int::class.java, Long::class.java))
        assertNotEquals(key, MultiClassKey(Int::class.java, String::class.java, null))

        assertEquals(ObjectKey("x"), ObjectKey("x"))
        assertNotEquals(ObjectKey("x"), ObjectKey("y"))
        // A null object is refused at construction.
        assertThrows(NullPointerException::class.java) { ObjectKey(null) }
        val digest = MessageDigest.getInstance("SHA-256")
        // The digest is fed the bytes of the object's string form, here the text 42, so it equals
        // a fresh SHA-256 of "42".toByteArray().
        ObjectKey(42).updateDiskCacheKey(digest)
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest("42".toByteArray()), digest.digest())
    }

    @Test
    fun messageDataReadsOnlyAsStringAndKeepsABinaryPayload() {
        // Each constructor fixes the payload kind, and the matching accessor returns it.
        assertEquals("hi", MessageData("hi", null).getString())
        assertArrayEquals(byteArrayOf(1, 2), MessageData(byteArrayOf(1, 2), null).arrayBuffer)
        // Asking a binary payload for a string throws IllegalStateException, and the message is
        // checked word for word.
        val e = assertThrows(IllegalStateException::class.java) { MessageData(ByteArray(1), null).getString() }
        assertEquals("Wrong data accessor type detected. ArrayBuffer expected, but got String", e.message)
    }

    @Test
    fun settingsJsonParsesWithDefaults() {
        // Only cache_duration, one session field and one feature are given; every other value
        // checked below must come from the parser's defaults.
        val json = JSONObject("""{"cache_duration":60,"session":{"max_custom_exception_events":4},"features":{"collect_anrs":true}}""")
        val before = System.currentTimeMillis()
        // The lambda is the clock and always returns before, so the expiry is before plus 60 s.
        // The range runs from before + 60 000 to the time after parsing + 60 000.
        val config = SettingsParser(0).parse({ before }, json)
        assertTrue(config.expiresAtMillis in before + 60_000..System.currentTimeMillis() + 60_000)
        assertEquals(4, config.sessionData.maxCustomExceptionEvents)
        // Reports default to on, ANRs are on as given, and build ids default to off.
        assertEquals(listOf(true, true, false), config.featureFlagData.let { listOf(it.collectReports, it.collectAnrs, it.collectBuildIds) })
        assertEquals(10.0, config.onDemandUploadRatePerMinute, 0.0)
        assertEquals(1.2, config.onDemandBackoffBase, 0.0)
        assertEquals(60, config.onDemandBackoffStepDurationSeconds)
        // An explicit expires_at is used as is, and with no session object the event limit falls
        // back to 8.
        val noSession = SettingsParser(0).parse({ 0L }, JSONObject("""{"expires_at":7,"features":{}}"""))
        assertEquals(7L, noSession.expiresAtMillis)
        assertEquals(8, noSession.sessionData.maxCustomExceptionEvents)
        // An empty object fails with JSONException instead of taking defaults.
        assertThrows(JSONException::class.java) { SettingsParser(0).parse({ 0L }, JSONObject("{}")) }
    }

    /**
     * Kotlin reflection's KType wraps a descriptor-level KotlinType, which DescriptorPredicate
     * takes. The internal getType accessor is invoked reflectively to reach it.
     */
    private fun returnType(name: String): KotlinType {
        val type = TypeHolder::class.members.first { it.name == name }.returnType
        return type.javaClass.getMethod("getType").invoke(type) as KotlinType
    }

    @Test
    fun descriptorPredicatesTellAliasesAndTypeParameters() {
        // kotlin-reflect looks up no top-level type alias by name (its runtime module has no package-part index, a
        // use of Items resolves to a not-found class), so Items is read from this file's facade, as KPackageImpl does.
        val facade = Class.forName("com.solmetro.clean.LibraryCopiesTestKt")
        val modules: RuntimeModuleData.Companion = RuntimeModuleData.Companion
        val parts: ReflectKotlinClass.Factory = ReflectKotlinClass.Factory
        // Builds a runtime module over this class loader and asks its package-part cache for the
        // scope described by the facade's Kotlin metadata. The !! requires that the facade class
        // carries such metadata.
        val scope = modules.create(facade.classLoader).packagePartScopeCache.getPackagePartScope(parts.create(facade)!!)
        val alias = scope.getContributedClassifier(Name.identifier("Items"), NoLookupLocation.FROM_REFLECTION) as TypeAliasDescriptor
        // Four cases in order: a class type parameter, the alias's own type, the alias's type
        // parameter and a plain class type.
        val types = listOf(returnType("item"), alias.defaultType, alias.declaredTypeParameters[0].defaultType, returnType("text"))
        // aliasFilter: a type parameter of a type alias.
        assertEquals(listOf(false, false, true, false), types.map { DescriptorPredicate.aliasFilter(it) })
        // classifierFilter: a type alias or a type parameter.
        assertEquals(listOf(true, true, true, false), types.map { DescriptorPredicate.classifierFilter(it) })
    }
}
