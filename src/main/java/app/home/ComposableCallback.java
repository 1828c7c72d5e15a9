package app.home;

import app.clean.CleanCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Type 0 renders AppNavHostKt.NavHost for the category; any other type calls Q8.a_2.e. Both pass
 * P.d_2.W(1), whatever changed was given.
 */
public final class ComposableCallback implements Function2 {
    public final int type;
    public final CleanCategory category;

    public ComposableCallback(CleanCategory category, int changed, int type) {
        this.type = type;
        this.category = category;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int type = this.type;
        P.p_2 composer = (P.p_2) object;
        switch (type) {
            case 0: {
                int flags = P.d_2.W(1);
                AppNavHostKt.NavHost(this.category, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = P.d_2.W(1);
                Q8.a_2.e(this.category, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
