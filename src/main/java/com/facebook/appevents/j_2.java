// Project code under an obfuscated name (the class is not a library's): u starts the keep-alive service.
package com.facebook.appevents;

public final class j_2 {
    private j_2() {
    }

    /** Starts the keep-alive foreground service if it is not running (app.core.ScreenOnTask). */
    public static void u(android.content.Context context) {
        app.core.ScreenOnTask.start(false);
    }
}
