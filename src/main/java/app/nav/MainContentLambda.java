/*
 * Renders MainActivity's permission dialog content from values captured at construction, as a
 * composable lambda that takes a Composer and a changed int.
 */
package app.nav;

import base.UnitValue;

import com.solmetro.clean.activity.MainActivity;

import dialogs.DialogStates;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.Function2;

import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;

public final class MainContentLambda implements Function2 {
    public final MainActivity activity;
    public final String message;
    public final int mode;
    public final Function1 onAccept;
    public final Function0 onCancel;
    public final String title;

    /**
     * The last int is not stored. i becomes mode, which PermissionDialogContent receives first, as
     * in MainScreen where that slot gets an image resource.
     */
    public MainContentLambda(MainActivity mainActivity, int i, String str, String str2, Function1 argsFactory, Function0 callback, int i2) {
        this.activity = mainActivity;
        this.mode = i;
        this.title = str;
        this.message = str2;
        this.onAccept = argsFactory;
        this.onCancel = callback;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        int i;
        String str = this.title;
        Composer composer = (Composer) param1;
        ((Number) param2).intValue();
        DialogStates dialogStates = MainActivity.dialogStates;
        // Flags come from the fixed value 25009 rather than the caller's changed value, so every
        // recomposition passes the same bits.
        i = ComposeUpdater.updateChangedFlags(25009);
        this.activity.PermissionDialogContent(this.mode, str, this.message, this.onAccept, this.onCancel, composer, i);
        return UnitValue.INSTANCE;
    }
}
