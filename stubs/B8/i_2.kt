// Stand-in for Firebase Crashlytics' Settings.SessionData (app/core/SettingsParser calls it
// B8.i_2), not the real SDK: Crashlytics is not served.
package B8

class i_2(val maxCustomExceptionEvents: Int)
