// Stand-in for Firebase Crashlytics' StackTraceTrimmingStrategy (app/core/SettingsParser calls it
// m5.a_2, with o = getTrimmedStackTrace), not the real SDK: Crashlytics is not served.
package m5

interface a_2 {
    fun o(frames: Array<StackTraceElement>): Array<StackTraceElement>
}
