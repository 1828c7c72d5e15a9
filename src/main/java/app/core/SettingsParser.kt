/*
 * Turns a settings JSON object into an l5.c_2 value with defaults and an expiry time, shortens
 * stack traces whose frames repeat in runs, and splits an identifier into a function kind and a
 * numeric arity. The companion also hands out one lazily created float array kept in w.s_2.s, so
 * all callers share the same buffer. The kind field only changes the toString text.
 */
package app.core

import app.core.r_2
import i0.D_2
import i0.F_2
import i0.M_2
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind
import java.util.ArrayDeque
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKindExtractor.KindWithArity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

public class SettingsParser(@JvmField val kind: Int) :
	r_2,
	M_2,
	l5.d_2,
    m3.c_2,
	m5.a_2 {

	companion object {
		@JvmField
		public var instance: SettingsParser? = null

		@JvmStatic
		public fun getSharedFloats(): FloatArray {
			var sharedFloats = w.s_2.s
			if (sharedFloats == null) {
				sharedFloats = FloatArray(91)
				w.s_2.s = sharedFloats
			}
			return sharedFloats
		}

		// Finds the kind whose package and prefix match, then reads the rest of the name as a number.
		@JvmStatic
		public fun parseSuffixedId(id: String, packageFqName: FqName): KindWithArity? {
			val entries = listOf(FunctionTypeKind.Function.INSTANCE, FunctionTypeKind.SuspendFunction.INSTANCE, FunctionTypeKind.KFunction.INSTANCE, FunctionTypeKind.KSuspendFunction.INSTANCE)
			var declaringNumber: FunctionTypeKind? = null
			for (num in entries) {
				if (num.a == packageFqName && s8.n_2.V(id, num.b, false)) {
					declaringNumber = num
					break
				}
			}
			return if (declaringNumber != null) {
				val suffix = id.substring(declaringNumber.b.length)
				val nonDigitsRegex = Regex("[^0-9]")
				// An empty suffix, or one holding any non-digit, yields null instead of an arity.
				val allDigits = suffix.isNotEmpty() && !nonDigitsRegex.containsMatchIn(suffix)
				val number = if (allDigits) {
					var num2 = 0
					for (c in suffix) {
						// For suffix "23" this gives 0*10+2 = 2, then 2*10+3 = 23; digits
						// accumulate in an Int, so a suffix beyond its range wraps around.
						num2 = num2 * 10 + (c - '0')
					}
					num2
				} else {
					null
				}
				if (number != null) {
					KindWithArity(declaringNumber, number)
				} else {
					null
				}
			} else {
				null
			}
		}
	}

	@Throws(JSONException::class)
	override fun b(cacheHandler: Z4.ConfigSource, localSettings: JSONObject): l5.c_2 {
		localSettings.optInt("settings_version", 0)
		val optInt2 = localSettings.optInt("cache_duration", 3600)
		val evaluatedSetting =
			localSettings.optDouble("on_demand_upload_rate_per_minute", 10.0)
		val evaluatedApiParams =
			localSettings.optDouble("on_demand_backoff_base", 1.2)
		val evaluatedParams =
			localSettings.optInt("on_demand_backoff_step_duration_seconds", 60)

		val sessionInfo = if (localSettings.has("session")) {
			val optInt3 = localSettings.getJSONObject("session")
				.optInt("max_custom_exception_events", 8)
			B8.i_2(optInt3)
		} else {
			// With no session object, optInt on an empty JSONObject returns its default, so the
			// limit is 8.
			val optInt4 = JSONObject().optInt("max_custom_exception_events", 8)
			B8.i_2(optInt4)
		}
		// A missing features object makes getJSONObject throw JSONException, which b declares;
		// each flag inside falls back to its default.
		val sessionHandler = localSettings.getJSONObject("features")
		val featureList = R2.i_2(
			sessionHandler.optBoolean("collect_reports", true),
			sessionHandler.optBoolean("collect_anrs", false),
			sessionHandler.optBoolean("collect_build_ids", false)
		)
		// An explicit expires_at wins; otherwise the default cache_duration of 3600 seconds gives
		// an expiry 3,600,000 ms after now.
		return l5.c_2(
			if (localSettings.has("expires_at")) localSettings.optLong("expires_at") else (optInt2 * 1000L) + System.currentTimeMillis(),
			sessionInfo,
			featureList,
			evaluatedSetting,
			evaluatedApiParams,
			evaluatedParams
		)
	}

	override fun c(timeOut: Long, scheduler: LayoutDirection, completionSource: Density): F_2 {
		// Only timeOut is used; the layout direction and density are ignored.
		return D_2(a.a_2.f(0L, timeOut))
	}

	/**
	 * A target that is null or not a mutable list fails on the cast.
	 */
	override fun d(target: Any?) {
        (target as MutableList<*>).clear()
	}

	// Collapses repeated runs of frames, keeping at most ten consecutive copies of each run.
	override fun o(frames: Array<StackTraceElement>): Array<StackTraceElement> {
		val lastSeenIndices = HashMap<StackTraceElement, Int>()
		var writeIndex = 0
		var i = 0
		var framesOnStackBuffer = 1
		val outStackBuffer = frames.copyOf()
		while (i < frames.size) {
			val element = frames[i]
			val lastSeenIndex = lastSeenIndices[element]
			if (lastSeenIndex != null) {
				// The candidate run spans from the frame's last position up to i, and counts as a
				// repeat only when the next period frames match it exactly.
				val period = i - lastSeenIndex
				if (i + period <= frames.size) {
					var repeatedFrames = true
					for (offset in 0 until period) {
						if (frames[lastSeenIndex + offset] != frames[i + offset]) {
							repeatedFrames = false
							break
						}
					}
					if (repeatedFrames) {
						val framesToSkip = i - lastSeenIndex
						// The first copy is written by the plain path with the count at 1, so at
						// most nine repeats follow; one frame repeated 15 times leaves 10 frames.
						if (framesOnStackBuffer < 10) {
							System.arraycopy(
								frames,
								i,
								outStackBuffer,
								writeIndex,
								framesToSkip
							)
							writeIndex += framesToSkip
							framesOnStackBuffer++
						}
						lastSeenIndices[element] = i
						i += framesToSkip
						continue
					}
				}
			}
			outStackBuffer[writeIndex++] = frames[i]
			// Any frame that breaks a repetition resets the count for the next run.
			framesOnStackBuffer = 1
			lastSeenIndices[element] = i
			i++
		}
		val res = outStackBuffer.copyOfRange(0, writeIndex)
		// When nothing was dropped the original array is returned, not the copy.
		return if (writeIndex != frames.size) res else frames
	}

	override fun q(): Any = ArrayDeque<Any>()

	override fun toString(): String {
		return (when (kind) {
			1 -> "RectangleShape"
			else -> super.toString()
		})
	}
}
