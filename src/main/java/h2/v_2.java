// Pointer for the obfuscated name h2.v_2 (WorkManager's androidx.work.Logger, not project code):
// f = tagWithPrefix.
package h2;

public final class v_2 {
    private v_2() {
    }

    public static String f(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }
}
