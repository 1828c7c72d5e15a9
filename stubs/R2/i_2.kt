// Stand-in for Firebase Crashlytics' Settings.FeatureFlagData (app/core/SettingsParser calls it
// R2.i_2), not the real SDK: Crashlytics is not served.
package R2

class i_2(val collectReports: Boolean, val collectAnrs: Boolean, val collectBuildIds: Boolean)
