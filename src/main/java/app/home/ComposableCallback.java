/*
 * Two-argument composable callback that casts its first argument to Composer, ignores the second,
 * and renders for the captured NavHostController according to type. The constructor's changed
 * argument is dropped and never stored.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Type 0 renders AppNavHostKt.NavHost for the controller; any other type calls Q8.a_2.e. Both pass
 * updateChangedFlags(1), whatever changed was given.
 */
public final class ComposableCallback implements Function2 {
    public final int type;
    /**
     * The controller is passed unchanged to whichever call type selects, and no null check is made
     * here.
     */
    public final NavHostController category;

    public ComposableCallback(NavHostController category, int changed, int type) {
        this.type = type;
        this.category = category;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int type = this.type;
        // A first argument that is not a Composer throws ClassCastException before either call is
        // made.
        Composer composer = (Composer) object;
        switch (type) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AppNavHostKt.NavHost(this.category, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Q8.a_2.e(this.category, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
