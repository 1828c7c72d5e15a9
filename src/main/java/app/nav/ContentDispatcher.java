/*
 * Forwards one recomposition call to a screen or list-row composable chosen by kind, casting the
 * two stored objects to the types that composable takes. Each invoke ignores the incoming changed
 * value and computes flags from the fixed value 1, so every case calls its target the same way.
 * Nearly every kind pairs a NavHostController with a view model for a full screen, and a few pair
 * a list item with its view model for one row. Nothing is shared between instances, and the result
 * is always Unit.
 */
package app.nav;

import app.clean.AppManageItem;
import app.clean.AppManageViewModel;
import app.clean.AudioManageViewModel;
import app.clean.CleanMediaItem;
import app.clean.CleanViewModel;
import app.clean.DetailViewModel;
import app.clean.DuplicateFileViewModel;
import app.clean.FileManageItem;
import app.clean.FileScanViewModel;
import app.clean.FirstScanViewModel;
import app.clean.FunctionGuideViewModel;
import app.clean.MediaManageViewModel;
import app.clean.ProcessPageViewModel;
import app.clean.RedundantFileViewModel;
import app.clean.RunningAppItem;
import app.clean.ScanPageViewModel;
import app.clean.LoadingViewModel;

import app.cleaner.GoodNotificationWrap;

import app.data.routes.LifecycleListener;

import app.audio.AudioRows;

import base.UnitValue;
import kotlin.Unit;

import app.pages.HomePagesKt;

import app.notification.NotificationRows;


import com.solmetro.clean.activity.WelcomeActivity;


import androidx.navigation.NavHostController;

import app.filescan.FileRows;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.Function2;


import app.process.ProcessRows;


import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;



public final class ContentDispatcher implements Function2 {
    /**
     * Selects the case in invoke; values above 19 or below 0 fall to the default case,
     * WelcomeScreen.
     */
    public final int kind;
    /**
     * Cast inside invoke according to kind, so a kind that does not match the stored objects'
     * types throws ClassCastException on the first invoke, not at construction.
     */
    public final Object subject;
    public final Object model;

    /**
     * Stores the NavHostController as subject and the listener as model. The third argument is not
     * stored.
     */
    public ContentDispatcher(NavHostController cleanCategory, LifecycleListener lifecycleListener, int i, int i2) {
        this.kind = i2;
        this.subject = cleanCategory;
        this.model = lifecycleListener;
    }

    /**
     * Unlike the other constructor, the first argument becomes model and the last becomes subject,
     * and the second int is ignored. For kind 2, new ContentDispatcher(item, 0, 2, viewModel)
     * renders the row for item with viewModel.
     */
    public ContentDispatcher(Object obj, int i, int i2, Object obj2) {
        this.kind = i2;
        this.model = obj;
        this.subject = obj2;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Unit unit = UnitValue.INSTANCE;
        Object subject = this.subject;
        Object model = this.model;
        // The incoming int below is read and dropped, so a caller's changed bits never reach the
        // target composable.
        Composer composer = (Composer) param1;
        ((Number) param2).intValue();
        // For most kinds, model is a view model and subject the NavHostController. In kinds 2, 5, 9
        // and 13, model is the list item and subject its view model. Kind 17 swaps those roles,
        // kind 15 takes a Callback and an ArgsFactory, and kind 0 calls the activity in model
        // directly.
        switch (this.kind) {
            // The only case that calls an instance method: model must be the WelcomeActivity whose
            // WelcomeContent receives the controller.
            case 0:
                // Flags are rebuilt from 1 in each case rather than taken from the caller's value.
                int changed0 = ComposeUpdater.updateChangedFlags(1);
                ((WelcomeActivity) model).WelcomeContent((NavHostController) subject, composer, changed0);
                return unit;
            case 1:
                int changed1 = ComposeUpdater.updateChangedFlags(1);
                // Takes the controller first and the AppManageViewModel second, the same order as
                // the RouteScreensKt calls below.
                com.facebook.appevents.n_2.b((NavHostController) subject, (AppManageViewModel) model, composer, changed1);
                return unit;
            case 2:
                int changed2 = ComposeUpdater.updateChangedFlags(1);
                com.facebook.appevents.n_2.d((AppManageItem) model, (AppManageViewModel) subject, composer, changed2);
                return unit;
            case 3:
                int changed3 = ComposeUpdater.updateChangedFlags(1);
                // Screen cases from here on share one shape: the controller comes from subject and
                // the view model from model.
                RouteScreensKt.CleanAnimScreen((NavHostController) subject, (DetailViewModel) model, composer, changed3);
                return unit;
            case 4:
                int changed4 = ComposeUpdater.updateChangedFlags(1);
                RouteScreensKt.AudioScreen((NavHostController) subject, (AudioManageViewModel) model, composer, changed4);
                return unit;
            case 5:
                int changed5 = ComposeUpdater.updateChangedFlags(1);
                AudioRows.AudioItem((CleanMediaItem) model, (AudioManageViewModel) subject, composer, changed5);
                return unit;
            // Kinds 6 and 14 are identical: both render ResultScreen with a
            // FunctionGuideViewModel, so either value gives the same output.
            case 6:
                int changed6 = ComposeUpdater.updateChangedFlags(1);
                RouteScreensKt.ResultScreen((NavHostController) subject, (FunctionGuideViewModel) model, composer, changed6);
                return unit;
            case 7:
                int changed7 = ComposeUpdater.updateChangedFlags(1);
                RouteScreensKt.MediaScreen((NavHostController) subject, (MediaManageViewModel) model, composer, changed7);
                return unit;
            case 8:
                int changed8 = ComposeUpdater.updateChangedFlags(1);
                RouteScreensKt.CleanNoticeScreen((NavHostController) subject, (CleanViewModel) model, composer, changed8);
                return unit;
            case 9:
                int changed9 = ComposeUpdater.updateChangedFlags(1);
                NotificationRows.NotificationItem((GoodNotificationWrap) model, (CleanViewModel) subject, composer, changed9);
                return unit;
            case 10:
                int changed10 = ComposeUpdater.updateChangedFlags(1);
                RouteScreensKt.FirstScanScreen((NavHostController) subject, (FirstScanViewModel) model, composer, changed10);
                return unit;
            case 11:
                int changed11 = ComposeUpdater.updateChangedFlags(1);
                RouteScreensKt.DuplicateScreen((NavHostController) subject, (DuplicateFileViewModel) model, composer, changed11);
                return unit;
            case 12:
                int changed12 = ComposeUpdater.updateChangedFlags(1);
                RouteScreensKt.FileManageScreen((NavHostController) subject, (FileScanViewModel) model, composer, changed12);
                return unit;
            case 13:
                int changed13 = ComposeUpdater.updateChangedFlags(1);
                FileRows.FileItem((FileManageItem) model, (FileScanViewModel) subject, composer, changed13);
                return unit;
            // Same call as kind 6.
            case 14:
                int changed14 = ComposeUpdater.updateChangedFlags(1);
                RouteScreensKt.ResultScreen((NavHostController) subject, (FunctionGuideViewModel) model, composer, changed14);
                return unit;
            case 15:
                int changed15 = ComposeUpdater.updateChangedFlags(1);
                // Here model is called through Function0 and subject through Function1, so the
                // caller must build this instance with the callbacks in that order or the casts
                // fail.
                HomePagesKt.RatingDialog((Function0) model, (Function1) subject, composer, changed15);
                return unit;
            case 16:
                int changed16 = ComposeUpdater.updateChangedFlags(1);
                RouteScreensKt.ProcessScreen((NavHostController) subject, (ProcessPageViewModel) model, composer, changed16);
                return unit;
            case 17:
                int changed17 = ComposeUpdater.updateChangedFlags(1);
                // The argument order follows ProcessRows.AppItem: view model first, row item
                // second.
                ProcessRows.AppItem((ProcessPageViewModel) model, (RunningAppItem) subject, composer, changed17);
                return unit;
            case 18:
                int changed18 = ComposeUpdater.updateChangedFlags(1);
                RouteScreensKt.RedundantScreen((NavHostController) subject, (RedundantFileViewModel) model, composer, changed18);
                return unit;
            case 19:
                int changed19 = ComposeUpdater.updateChangedFlags(1);
                RouteScreensKt.FeatureScanScreen((NavHostController) subject, (ScanPageViewModel) model, composer, changed19);
                return unit;
            // Catch-all case: kind 20 and every other value outside 0 to 19 renders WelcomeScreen
            // with a LoadingViewModel.
            default:
                int changed20 = ComposeUpdater.updateChangedFlags(1);
                RouteScreensKt.WelcomeScreen((NavHostController) subject, (LoadingViewModel) model, composer, changed20);
                return unit;
        }
    }
}
