// Project code under an obfuscated name (the class is not a library's): B = a long of the app preferences.
package Q6;

public final class I_2 {
    private I_2() {
    }

    /** The app preferences' long under key, 0 when absent (B). */
    public static long B(String key) {
        return app.prefs.PrefsHelper.getInstance("").getPrefs().getLong(key, 0L);
    }
}
