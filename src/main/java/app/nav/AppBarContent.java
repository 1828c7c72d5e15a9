/*
 * Builds the screen content of a TransActivity as a composable lambda that takes a Composer and a
 * changed-flags int. Kind 0 lays out a scaffold whose body is a PaddedScreen for the activity and
 * its source value. Any other kind wraps a kind-0 instance in AppTheme, so the outer kind is what
 * the activity sets as content and the inner one is created during composition.
 */
package app.nav;

import base.UnitValue;

import com.solmetro.clean.activity.TransActivity;

import composables.ComposableLambdas;

import functions.Function2;
import kotlin.jvm.functions.Function3;

import graphics.ColorPalette;

import material.ScaffoldLayout;

import androidx.compose.runtime.Composer;

import theme.AppTheme;

public final class AppBarContent implements Function2 {
    public final int kind;
    public final TransActivity activity;
    public final int source;

    /**
     * The second argument is the source and the third is the kind, so new AppBarContent(a, 3, 0)
     * makes a kind-0 instance with source 3.
     */
    public AppBarContent(TransActivity transActivity, int i, int i2) {
        this.kind = i2;
        this.activity = transActivity;
        this.source = i;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) param1;
                // Nothing changed and skipping is allowed: reuse the previous composition
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ScaffoldLayout.scaffold(null, null, null, null, null, 0, ColorPalette.defaultColor, 0L, null, (Function3) ComposableLambdas.composableLambda(-840359226, new PaddedScreen(this.activity, this.source), composer), composer, 806879232, 447);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) param1;
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes source through and forces kind 0 for the themed inner content.
                    AppTheme.apply(false, false, ComposableLambdas.composableLambda(898517175, new AppBarContent(this.activity, this.source, 0), composer), composer, 384);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
