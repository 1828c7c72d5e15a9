// Project code under an obfuscated name (not Glide): static helpers the app calls as c_2.*.
package com.bumptech.glide;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ads.AdBannerKt;
import app.cleaner.HomeSection;
import com.solmetro.clean.SApp;

public final class c_2 {
    private c_2() {
    }

    /** The application instance. */
    public static SApp p() {
        return SApp.getInstance();
    }

    /** n.sp, as the packed TextUnit value (library code inlined here). */
    public static long w(int n) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(n);
    }

    /** The native ad slot of a site (AdBanner). */
    public static void b(Modifier modifier, HomeSection site, boolean bigView, Composer composer, int changed, int defaults) {
        AdBannerKt.AdBanner(modifier, site, bigView, composer, changed, defaults);
    }
}
