package app.home;

import app.clean.CleanCategory;
import app.clean.HomeViewModel;
import app.ui.components.ButtonColors;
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
     * first must be a HomeViewModel and second a CleanCategory, or invoke throws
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
                P.p_2 composer = (P.p_2) state;
                // Only the low two bits of changed are tested. The value 2, with D() returning
                // true, takes the R() path and builds nothing.
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    M.q_2.a(androidx.compose.foundation.layout.c_2.e(b0.i_2.a, 116), ButtonColors.shape, M.q_2.c(i0.t_2.c, composer), M.q_2.d(4, 62), X.b_2.b(1426468994, new ActionCardContent((Function0) this.first, (Function1) this.second, 0), composer), composer, 196662);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                P.p_2 composer = (P.p_2) state;
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // Same call as case 0 apart from the key number and the content variant.
                    M.q_2.a(androidx.compose.foundation.layout.c_2.e(b0.i_2.a, 116), ButtonColors.shape, M.q_2.c(i0.t_2.c, composer), M.q_2.d(4, 62), X.b_2.b(944417197, new ActionCardContent((Function0) this.first, (Function1) this.second, 1), composer), composer, 196662);
                }
                return Unit.INSTANCE;
            }
            default: {
                P.p_2 composer = (P.p_2) state;
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    u2.a_2 composition = (u2.a_2) Q8.a_2.x(new y2.o_2(2131623941), composer).getValue();
                    b0.l modifier2 = androidx.compose.foundation.layout.c_2.c(b0.i_2.a, 118);
                    composer.W(-2063055519);
                    HomeViewModel viewModel = (HomeViewModel) this.first;
                    boolean viewModelChanged = composer.h(viewModel);
                    CleanCategory category = (CleanCategory) this.second;
                    // The plain | makes both h() calls run every time; with || the category check
                    // would be skipped whenever the view model check is true.
                    boolean invalid = viewModelChanged | composer.h(category);
                    Object remembered = composer.M();
                    // A new action is built only when an input changed or M() returns the P.l.a
                    // marker. Otherwise the stored one is reused, so onClick keeps its identity
                    // across passes.
                    if (invalid || remembered == P.l.a) {
                        remembered = new ToggleSelectAction(viewModel, category, 1);
                        composer.g0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.q(false);
                    P4.b_2.c(composition, androidx.compose.foundation.a_2.d(modifier2, onClick), false, 0x7FFFFFFF, null, composer, 0x180000, 0, 0x3FFFBC);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
