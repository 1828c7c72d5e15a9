// Pointer for the obfuscated name app.io.f_2 (the library copy app.io.Preconditions): c = checkNotNullWithMessage.
package app.io;

public final class f_2 {
    private f_2() {
    }

    public static void c(Object reference, String message) {
        Preconditions.checkNotNullWithMessage(reference, message);
    }
}
