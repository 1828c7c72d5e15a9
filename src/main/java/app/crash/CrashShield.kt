package app.crash

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/** Facebook's crash shield (CrashShieldHandler) under the names the app calls. */
object CrashShield {
    fun isCrashing(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)

    fun handle(o: Any, e: Throwable) = CrashShieldHandler.handleThrowable(e, o)
}
