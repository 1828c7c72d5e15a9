package app.core

import startup.initAppState

/** The app-state gate a widget or device event passes through: startup's initAppState. */
object CoreGate {
    fun update(coldStart: Boolean) = initAppState(coldStart)
}
