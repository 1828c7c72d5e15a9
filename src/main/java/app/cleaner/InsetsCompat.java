/*
 * Thin static wrappers over the platform window-insets animation API, letting other code build
 * insets bounds and animations and set insets on a builder through plain static calls.
 */
package app.cleaner;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class InsetsCompat {
    public static android.view.WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insets2) {
        return new android.view.WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int i4, Interpolator interpolator, long j4) {
        return new WindowInsetsAnimation(i4, interpolator, j4);
    }

    /**
     * Empty; calling it has no effect.
     */
    public static void noOp() {
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int i4, Insets insets) {
        builder.setInsets(i4, insets);
    }
}
