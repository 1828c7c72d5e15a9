/*
 * Composes WelcomeActivity's content. The outer kind applies AppTheme around a kind-0 instance for
 * the same activity, which remembers a NavHostController and hands it to WelcomeContent. Unlike
 * MainScreen, the controller is neither stored on the activity nor provided as a local.
 */
package app.nav;

import kotlin.Unit;

import base.UnitValue;

import com.solmetro.clean.activity.WelcomeActivity;

import composables.ComposableLambdas;

import functions.Function2;

import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import androidx.compose.runtime.Composer;

import theme.AppTheme;

public final class WelcomeComposable implements Function2 {
    public final int kind;
    public final WelcomeActivity activity;

    /**
     * Any kind other than 0 takes the theming branch, so 1 or any other value gives the outer
     * wrapper.
     */
    public WelcomeComposable(WelcomeActivity welcomeActivity, int i) {
        this.kind = i;
        this.activity = welcomeActivity;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Unit unit = UnitValue.INSTANCE;
        WelcomeActivity welcomeActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) param1;
                // Nothing changed and skipping is allowed: reuse the previous composition
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Remembered, so recompositions reuse one controller and its back stack.
                    NavHostController category = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
                    welcomeActivity.WelcomeContent(category, composer, 0);
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) param1;
                if ((((Number) param2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The inner instance is created inside the composable lambda factory, with
                    // kind 0 forced.
                    AppTheme.apply(false, false, ComposableLambdas.composableLambda(-43510217, new WelcomeComposable(welcomeActivity, 0), composer2), composer2, 384);
                }
                return unit;
            }
        }
    }
}
