package app.home;

import app.cleaner.NotificationWrap;
import app.ui.tabs.TabScreen;
import app.utils.ActivityHolder;
import app.utils.IntentUtils;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable call chosen by type: 0 renders TabScreen.Header, 1 renders IntentUtils.ActionHeader,
 * any other value renders ActivityHolder.NotificationItem.
 */
public final class ActionDispatcher implements Function2 {
    public final int type;
    /**
     * Types 0 and 1 need value to be a P6.l and secondAction a Function0. Other types need a
     * NotificationWrap and a Function1.
     */
    public final Object value;
    public final Function0 firstAction;
    public final Function secondAction;

    /**
     * Every call below passes P.d_2.W(1) as flags, whatever changed was given here.
     */
    public ActionDispatcher(Object value, Function0 firstAction, Function secondAction, int changed, int type) {
        this.type = type;
        this.value = value;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int type = this.type;
        P.p_2 composer = (P.p_2) object;
        switch (type) {
            case 0: {
                int flags = P.d_2.W(1);
                TabScreen.Header((P6.l) this.value, this.firstAction, (Function0) this.secondAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = P.d_2.W(1);
                IntentUtils.ActionHeader((P6.l) this.value, this.firstAction, (Function0) this.secondAction, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = P.d_2.W(1);
                ActivityHolder.NotificationItem((NotificationWrap) this.value, this.firstAction, (Function1) this.secondAction, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
