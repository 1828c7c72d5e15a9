package app.nav;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.home.AppNavHostKt;
import app.ui.tabs.TabScreen;

import base.Pair;
import base.UnitValue;

import com.solmetro.clean.activity.MainActivity;

import composables.ComposableContent;
import composables.ComposableLambdas;

import dialogs.DialogStates;

import dialogui.ActivityProvider;

import functions.ArgsFactory;
import functions.Callback;
import functions.Function2;

import navigation.CleanCategory;
import navigation.CleanItem;

import runtime.ComposeRuntime;
import runtime.ComposeUpdater;
import runtime.Composer;
import runtime.EmptyMarker;

import theme.AppTheme;

/**
 * Kind 0 builds the main content plus permission dialogs, kind 1 wraps kind 0 in AppTheme, and
 * other kinds host navigation. target must be a MainActivity for kinds 0 and 1 and a CleanCategory
 * otherwise.
 */
public final class MainScreen implements Function2 {
    public final int kind;
    public final Object target;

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
                    // Each startReplaceGroup is closed by a matching endGroup. Group keys must
                    // stay fixed for the composer to line up remembered slots across
                    // recompositions.
                    composer.startReplaceGroup(-735911248);
                    CleanCategory category = TabScreen.rememberController(new CleanItem[0], composer);
                    MainActivity mainActivity = (MainActivity) this.target;
                    // Reassigned on every composition, so the activity always holds the controller
                    // from the latest pass.
                    mainActivity.navController = category;
                    ComposeUpdater.provide(AppNavHostKt.defaultProvider.provides(category), ComposableLambdas.composableLambda(-1886018124, new MainScreen(category, 2), composer), composer, 56);
                    composer.endGroup(false);
                    DialogStates dialogStates = MainActivity.dialogStates;
                    Pair notificationRequest = null;
                    ParcelableSnapshotMutableState storageState;
                    Pair storageRequest;
                    // A missing DialogStates and a null storage state both mean no storage dialog.
                    if (dialogStates != null && (storageState = (ParcelableSnapshotMutableState) dialogStates.storagePermission) != null) {
                        storageRequest = (Pair) storageState.getValue();
                    } else {
                        storageRequest = null;
                    }
                    // This group opens whether or not the dialog shows, so both branches leave the
                    // same group structure.
                    composer.startReplaceGroup(-735900684);
                    EmptyMarker empty = ComposeRuntime.EMPTY;
                    if (storageRequest != null) {
                        ArgsFactory onAccept = (ArgsFactory) storageRequest.second;
                        composer.startReplaceGroup(-1894890928);
                        Object cached = composer.rememberedValue();
                        // EMPTY marks the first composition. The cancel callback captures nothing,
                        // so it is built once and reused.
                        if (cached == empty) {
                            cached = new com.ironsource.mediationsdk.A_2(1);
                            composer.updateRememberedValue(cached);
                        }
                        Callback onCancel = (Callback) cached;
                        composer.endGroup(false);
                        mainActivity.permissionDialog(2131558477, "Permission Required", "In order to check and manage your files, please grant file management", onAccept, onCancel, composer, 25008);
                    }
                    composer.endGroup(false);
                    DialogStates dialogStates2 = MainActivity.dialogStates;
                    ParcelableSnapshotMutableState usageState;
                    Pair usageRequest;
                    // Same null handling as the storage request: no states or no usage state means
                    // no dialog.
                    if (dialogStates2 != null && (usageState = (ParcelableSnapshotMutableState) dialogStates2.usageAccess) != null) {
                        usageRequest = (Pair) usageState.getValue();
                    } else {
                        usageRequest = null;
                    }
                    // Opened unconditionally for the same reason as the storage group.
                    composer.startReplaceGroup(-735883072);
                    if (usageRequest != null) {
                        ArgsFactory onAccept = (ArgsFactory) usageRequest.second;
                        composer.startReplaceGroup(-1894873936);
                        Object cached = composer.rememberedValue();
                        if (cached == empty) {
                            cached = new com.ironsource.mediationsdk.A_2(2);
                            composer.updateRememberedValue(cached);
                        }
                        Callback onCancel = (Callback) cached;
                        composer.endGroup(false);
                        mainActivity.permissionDialog(2131558480, "Grant app usage data access", "Please grant access to ensure\nproper functionality.", onAccept, onCancel, composer, 25008);
                    }
                    composer.endGroup(false);
                    DialogStates dialogStates3 = MainActivity.dialogStates;
                    if (dialogStates3 != null) {
                        ParcelableSnapshotMutableState notificationState = (ParcelableSnapshotMutableState) dialogStates3.notificationAccess;
                        if (notificationState != null) {
                            notificationRequest = (Pair) notificationState.getValue();
                        }
                    }
                    if (notificationRequest != null) {
                        ArgsFactory onAccept = (ArgsFactory) notificationRequest.second;
                        ComposableContent composableLambda = ComposeSingletons.composableLambda;
                        composer.startReplaceGroup(-1894841706);
                        // Rebuilt whenever the request pair changes, since ThunkFunction captures
                        // that pair. The dismiss callback below captures nothing and is built only
                        // once.
                        boolean invalid = composer.changed(notificationRequest);
                        Object cached = composer.rememberedValue();
                        if (invalid || cached == empty) {
                            cached = new ThunkFunction(notificationRequest, 0);
                            composer.updateRememberedValue(cached);
                        }
                        Callback onPrimary = (Callback) cached;
                        composer.endGroup(false);
                        composer.startReplaceGroup(-1894837967);
                        Object cached2 = composer.rememberedValue();
                        if (cached2 == empty) {
                            cached2 = new com.ironsource.mediationsdk.A_2(3);
                            composer.updateRememberedValue(cached2);
                        }
                        Callback onDismiss = (Callback) cached2;
                        composer.endGroup(false);
                        ActivityProvider.guideDialog(composableLambda, "Grant app notification\naccess", "Please grant access to ensure\nproper functionality…", "Try Now", true, true, onPrimary, onDismiss, onAccept, composer, 12807606, 0);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) param1;
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The theme wraps a new kind-0 instance, so this key must stay fixed for the
                    // composer to match the content.
                    AppTheme.apply(false, false, ComposableLambdas.composableLambda(-1202806413, new MainScreen((MainActivity) this.target, 0), composer), composer, 384);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) param1;
                if ((((Number) param2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 2 only hosts navigation for the controller passed in target.
                    AppNavHostKt.NavHost((CleanCategory) this.target, composer, 0);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
