// Stand-in for Firebase Crashlytics' settings Settings class (the library copies in app/json and
// app/core call it app.json.ParsedConfig), not the real SDK: Crashlytics is not served.
package app.json

class ParsedConfig(
    val expiresAtMillis: Long,
    val sessionData: B8.i_2,
    val featureFlagData: R2.i_2,
    val onDemandUploadRatePerMinute: Double,
    val onDemandBackoffBase: Double,
    val onDemandBackoffStepDurationSeconds: Int,
)
