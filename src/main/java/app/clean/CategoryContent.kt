package app.clean

/** Process-wide guide state (reset when the process starts). */
object CategoryContent {
    /** 0 until the home widget guide has been considered once in this process, then 1. */
    var widgetGuideCount = 0

    /** -1 until a notification feature ran with notifications allowed, then 0. */
    var noticeState = -1
}
