/*
 * Composes MainActivity's screen tree. The outer kind 1 applies AppTheme around a kind-0 instance.
 * That instance creates and remembers a NavHostController, stores it on the activity, provides it
 * through LocalNavController and nests a kind-2 instance that hosts the navigation graph. Kind 0
 * then reads the activity's static dialogStates and shows a permission dialog for each storage,
 * usage-access or notification request whose state holds a Pair, passing the pair's second element
 * as the accept callback.
 */
package app.nav;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.home.AppNavHostKt;
import app.ui.dialog.DialogsKt;

import kotlin.Pair;
import base.UnitValue;
import kotlin.Unit;

import com.solmetro.clean.activity.MainActivity;

import androidx.compose.runtime.internal.ComposableLambda;
import composables.ComposableLambdas;

import dialogs.DialogStates;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;

import theme.AppTheme;
import com.solmetro.clean.R;

/**
 * Kind 0 builds the main content plus permission dialogs, kind 1 wraps kind 0 in AppTheme, and
 * other kinds host navigation. target must be a MainActivity for kinds 0 and 1 and a
 * NavHostController otherwise.
 */
public final class MainScreen implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * target is cast per kind inside invoke, so a wrong type shows up as ClassCastException only
     * when the content is first composed.
     */
    public MainScreen(Object obj, int i) {
        this.kind = i;
        this.target = obj;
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
                    // The replace group keys the controller setup, so its remembered slots stay
                    // paired with this position across recompositions.
                    composer.startReplaceGroup(-735911248);
                    // Remembered, so the same controller comes back on every recomposition and the
                    // back stack survives.
                    NavHostController category = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
                    MainActivity mainActivity = (MainActivity) this.target;
                    // Reassigned on every recomposition, so the activity always holds the
                    // controller currently in composition.
                    mainActivity.routeController = category;
                    // The kind-2 child reads the controller from its own target; the provided
                    // local serves composables deeper in the graph that look it up.
                    ComposeUpdater.provide(AppNavHostKt.getLocalNavController().provides(category), ComposableLambdas.composableLambda(-1886018124, new MainScreen(category, 2), composer), composer, 56);
                    composer.endReplaceGroup();
                    // dialogStates is static and may be null, and each dialog check treats a null
                    // holder or a null state as no request.
                    DialogStates dialogStates = MainActivity.dialogStates;
                    Pair notificationRequest = null;
                    ParcelableSnapshotMutableState storageState;
                    Pair storageRequest;
                    // The state's value is cast to Pair; null means no storage request is pending
                    // and no dialog is shown.
                    if (dialogStates != null && (storageState = (ParcelableSnapshotMutableState) dialogStates.storagePermission) != null) {
                        storageRequest = (Pair) storageState.getValue();
                    } else {
                        storageRequest = null;
                    }
                    // This group is opened and closed whether or not a dialog is shown, which
                    // keeps the slot layout of later calls stable.
                    composer.startReplaceGroup(-735900684);
                    // The remember sentinel: a slot holding it has never been written.
                    Object empty = Composer.Companion.getEmpty();
                    if (storageRequest != null) {
                        // Only the Pair's second element is used, as the accept callback; the
                        // first element is not read here.
                        Function1 onAccept = (Function1) storageRequest.getSecond();
                        composer.startReplaceGroup(-1894890928);
                        // Created the first time this dialog is composed and reused afterwards,
                        // since it does not depend on the request.
                        Object cached = composer.rememberedValue();
                        if (cached == empty) {
                            cached = new com.ironsource.mediationsdk.A_2(1);
                            composer.updateRememberedValue(cached);
                        }
                        Function0 onCancel = (Function0) cached;
                        composer.endReplaceGroup();
                        // Image, title and message are fixed here; only the accept callback varies
                        // with the request.
                        mainActivity.PermissionDialogContent(R.mipmap.img_permission_files, "Permission Required", "In order to check and manage your files, please grant file management", onAccept, onCancel, composer, 25008);
                    }
                    composer.endReplaceGroup();
                    DialogStates dialogStates2 = MainActivity.dialogStates;
                    ParcelableSnapshotMutableState usageState;
                    Pair usageRequest;
                    if (dialogStates2 != null && (usageState = (ParcelableSnapshotMutableState) dialogStates2.usageAccess) != null) {
                        usageRequest = (Pair) usageState.getValue();
                    } else {
                        usageRequest = null;
                    }
                    // Same pattern as the storage dialog, with its own group key and a separately
                    // remembered cancel callback.
                    composer.startReplaceGroup(-735883072);
                    if (usageRequest != null) {
                        Function1 onAccept = (Function1) usageRequest.getSecond();
                        composer.startReplaceGroup(-1894873936);
                        Object cached = composer.rememberedValue();
                        if (cached == empty) {
                            cached = new com.ironsource.mediationsdk.A_2(2);
                            composer.updateRememberedValue(cached);
                        }
                        Function0 onCancel = (Function0) cached;
                        composer.endReplaceGroup();
                        mainActivity.PermissionDialogContent(R.mipmap.img_permission_usage, "Grant app usage data access", "Please grant access to ensure\nproper functionality.", onAccept, onCancel, composer, 25008);
                    }
                    composer.endReplaceGroup();
                    // Unlike the two dialogs above, the notification dialog has no replace group
                    // around its check.
                    DialogStates dialogStates3 = MainActivity.dialogStates;
                    if (dialogStates3 != null) {
                        ParcelableSnapshotMutableState notificationState = (ParcelableSnapshotMutableState) dialogStates3.notificationAccess;
                        if (notificationState != null) {
                            notificationRequest = (Pair) notificationState.getValue();
                        }
                    }
                    if (notificationRequest != null) {
                        Function1 onAccept = (Function1) notificationRequest.getSecond();
                        ComposableLambda composableLambda = ComposeSingletons.composableLambda;
                        composer.startReplaceGroup(-1894841706);
                        // changed reports whether the Pair differs from the last composition. If
                        // it does, the primary callback is rebuilt, so it never invokes an earlier
                        // request's callback.
                        boolean invalid = composer.changed(notificationRequest);
                        Object cached = composer.rememberedValue();
                        if (invalid || cached == empty) {
                            cached = new ThunkFunction(notificationRequest, 0);
                            composer.updateRememberedValue(cached);
                        }
                        Function0 onPrimary = (Function0) cached;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1894837967);
                        Object cached2 = composer.rememberedValue();
                        // The dismiss callback does not depend on the request and is built once.
                        if (cached2 == empty) {
                            cached2 = new com.ironsource.mediationsdk.A_2(3);
                            composer.updateRememberedValue(cached2);
                        }
                        Function0 onDismiss = (Function0) cached2;
                        composer.endReplaceGroup();
                        // The button dismisses, then reports true: onPrimary's call of the request's callback.
                        DialogsKt.PermissionDialog((Function3) composableLambda, "Grant app notification\naccess", "Please grant access to ensure\nproper functionality…", "Try Now", onDismiss, ok -> {
                            // The Boolean the dialog passes is ignored; onPrimary runs whatever
                            // its value.
                            onPrimary.invoke();
                            return Unit.INSTANCE;
                        }, composer, 0);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) param1;
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Forces kind 0 for the inner content, with the same MainActivity.
                    AppTheme.apply(false, false, ComposableLambdas.composableLambda(-1202806413, new MainScreen((MainActivity) this.target, 0), composer), composer, 384);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) param1;
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // target holds the controller that kind 0 created and passed down through the
                    // constructor.
                    AppNavHostKt.NavHost((NavHostController) this.target, composer, 0);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
