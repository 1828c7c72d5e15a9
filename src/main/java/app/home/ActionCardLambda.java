package app.home;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.clean.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body chosen by type. Types 0 and 1 build the same card around an ActionCardContent of
 * variant 0 or 1. Any other type builds a clickable element whose click runs a ToggleSelectAction
 * of type 1.
 */
public final class ActionCardLambda implements Function2 {
    public final int type;
    /**
     * For types 0 and 1, first must be a Function0 and second a Function1. For any other type,
     * first must be a HomeViewModel and second a NavHostController, or invoke throws
     * ClassCastException.
     */
    public final Object first;
    public final Object second;

    public ActionCardLambda(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object state, Object changed) {
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) state;
                // Only the low two bits of changed are tested. The value 2, with getSkipping()
                // returning true, skips to the group end and builds nothing.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ActionCardKt.ActionCard((Function0) this.first, (Function1) this.second, 0, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) state;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same call as case 0 apart from the content variant.
                    ActionCardKt.ActionCard((Function0) this.first, (Function1) this.second, 1, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) state;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A 118 dp looping animation whose click runs ToggleSelectAction type 1.
                    ActionCardKt.HomeLottieEntry((HomeViewModel) this.first, (NavHostController) this.second, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
