// Pointer for the invented name app.io.Utils (Glide's com.bumptech.glide.util.Util, library code,
// not project code): equal = Util.bothNullOrEqual, chars = its hex digits.
package app.io;

import com.bumptech.glide.util.Util;

public final class Utils {
    public static final char[] chars = "0123456789abcdef".toCharArray();

    private Utils() {
    }

    public static boolean equal(Object a, Object b) {
        return Util.bothNullOrEqual(a, b);
    }
}
