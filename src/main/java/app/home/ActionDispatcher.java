package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.cleaner.GoodNotificationWrap;
import app.notification.NotificationRows;
import app.ui.dialog.DialogsKt;
import app.ui.tabs.TabScreenKt;
import kotlin.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable call chosen by type: 0 renders the TabScreen delete dialog, 1 renders FileDeleteDialog,
 * any other value renders NotificationRows.NotificationItem.
 */
public final class ActionDispatcher implements Function2 {
    public final int type;
    /**
     * Types 0 and 1 need value to be a Pair and secondAction a Function0. Other types need a
     * GoodNotificationWrap and a Function1.
     */
    public final Object value;
    public final Function0 firstAction;
    public final Function secondAction;

    /**
     * Every call below passes updateChangedFlags(1) as flags, whatever changed was given here.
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
        Composer composer = (Composer) object;
        switch (type) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                TabScreenKt.TabScreen((Pair) this.value, this.firstAction, (Function0) this.secondAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                DialogsKt.FileDeleteDialog((Pair) this.value, this.firstAction, (Function0) this.secondAction, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                NotificationRows.NotificationItem((GoodNotificationWrap) this.value, this.firstAction, (Function1) this.secondAction, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
