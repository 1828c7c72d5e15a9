package app.nav;

import base.UnitValue;

import com.solmetro.clean.activity.MainActivity;

import dialogs.DialogStates;

import functions.ArgsFactory;
import functions.Callback;
import functions.Function2;

import runtime.ComposeUpdater;
import runtime.Composer;

/**
 * Recomposes the permission dialog with the arguments captured at construction. The trailing int
 * constructor argument is not stored.
 */
public final class MainContentLambda implements Function2 {
    public final MainActivity activity;
    public final String message;
    public final int mode;
    public final ArgsFactory onAccept;
    public final Callback onCancel;
    public final String title;

    public MainContentLambda(MainActivity mainActivity, int i, String str, String str2, ArgsFactory argsFactory, Callback callback, int i2) {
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
        // The flags handed on come from the fixed value 25009, not from the caller's param2.
        i = ComposeUpdater.updateChangedFlags(25009);
        this.activity.permissionDialog(this.mode, str, this.message, this.onAccept, this.onCancel, composer, i);
        return UnitValue.INSTANCE;
    }
}
