// Stand-in for Firebase Crashlytics' CurrentTimeProvider (the library copies in app/json and
// app/core call it Z4.ConfigSource), not the real SDK: Crashlytics is not served.
package Z4;

public interface ConfigSource {
    long getCurrentTimeMillis();
}
