package com.solmetro.clean

import app.core.SettingsParser
import app.io.ExpectedLengthInputStream
import app.io.HashCachingMap
import app.io.MultiClassKey
import app.io.RecordingInputStream
import app.key.ObjectKey
import app.webmessage.MessageData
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

/** The library-internal copies (Glide, Crashlytics, androidx.webkit, kotlin-reflect) keep their rules. */
@RunWith(RobolectricTestRunner::class)
class LibraryCopiesTest {
    @Test
    fun streamsCheckLengthAndRecordErrors() {
        val short = ExpectedLengthInputStream(ByteArrayInputStream(ByteArray(3)), 5)
        short.read(ByteArray(10))
        val e = assertThrows(IOException::class.java) { short.read() }
        assertEquals("Failed to read all expected data, expected: 5, but read: 3", e.message)
        val exact = ExpectedLengthInputStream(ByteArrayInputStream(ByteArray(3)), 3)
        assertEquals(3, exact.read(ByteArray(10)))
        assertEquals(-1, exact.read())

        val failure = IOException("disk")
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
        val first = map.hashCode()
        map.put("b", 2)
        assertEquals(mapOf("a" to 1, "b" to 2).hashCode(), map.hashCode())
        map.removeAt(map.indexOfKey("b"))
        assertEquals(first, map.hashCode())
        map.clear()
        assertEquals(0, map.hashCode())

        val key = MultiClassKey(String::class.java, Int::class.java, null)
        assertEquals(key, MultiClassKey(String::class.java, Int::class.java, null))
        assertEquals(key.hashCode(), MultiClassKey(String::class.java, Int::class.java, null).hashCode())
        assertNotEquals(key, MultiClassKey(String::class.java, Int::class.java, Long::class.java))
        assertNotEquals(key, MultiClassKey(Int::class.java, String::class.java, null))

        assertEquals(ObjectKey("x"), ObjectKey("x"))
        assertNotEquals(ObjectKey("x"), ObjectKey("y"))
        assertThrows(NullPointerException::class.java) { ObjectKey(null) }
        val digest = MessageDigest.getInstance("SHA-256")
        ObjectKey(42).updateDiskCacheKey(digest)
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest("42".toByteArray()), digest.digest())
    }

    @Test
    fun messageDataReadsOnlyAsString() {
        assertEquals("hi", MessageData("hi", null).getString())
        val e = assertThrows(IllegalStateException::class.java) { MessageData(ByteArray(1), null).getString() }
        assertEquals("Wrong data accessor type detected. ArrayBuffer expected, but got String", e.message)
    }

    @Test
    fun settingsJsonParsesWithDefaults() {
        val json = JSONObject("""{"cache_duration":60,"session":{"max_custom_exception_events":4},"features":{"collect_anrs":true}}""")
        val before = System.currentTimeMillis()
        val config = SettingsParser(0).parse({ before }, json)
        assertTrue(config.expiresAtMillis in before + 60_000..System.currentTimeMillis() + 60_000)
        assertEquals(4, config.sessionData.maxCustomExceptionEvents)
        assertEquals(listOf(true, true, false), config.featureFlagData.let { listOf(it.collectReports, it.collectAnrs, it.collectBuildIds) })
        assertEquals(10.0, config.onDemandUploadRatePerMinute, 0.0)
        assertEquals(1.2, config.onDemandBackoffBase, 0.0)
        assertEquals(60, config.onDemandBackoffStepDurationSeconds)
        val noSession = SettingsParser(0).parse({ 0L }, JSONObject("""{"expires_at":7,"features":{}}"""))
        assertEquals(7L, noSession.expiresAtMillis)
        assertEquals(8, noSession.sessionData.maxCustomExceptionEvents)
        assertThrows(JSONException::class.java) { SettingsParser(0).parse({ 0L }, JSONObject("{}")) }
    }
}
