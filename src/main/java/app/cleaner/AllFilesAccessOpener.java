/*
 * Coroutine body that opens the system screen where the user grants this app all-files access,
 * then hands the pending ActionRunner to PermissionHelper so it runs under the storage-permission
 * scope. The app context is used only for its package name.
 */
package app.cleaner;

import android.content.Intent;
import android.net.Uri;

import app.data.routes.ActionRunner;
import com.solmetro.clean.SApp;

import P6.a_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import j7.J_2;

public final class AllFilesAccessOpener extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SApp context;
    public final ActionRunner request;

    public AllFilesAccessOpener(SApp sApp, ActionRunner actionRunner, Continuation continuation) {
        super(2, continuation);
        this.context = sApp;
        this.request = actionRunner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh copy with the same app and request for each run; the scope argument is
        // not kept.
        ActionRunner actionRunner = this.request;
        return new AllFilesAccessOpener(this.context, actionRunner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and returns Unit without checking for a suspend marker, which
        // holds because invokeSuspend never suspends.
        AllFilesAccessOpener allFilesAccessOpener = (AllFilesAccessOpener) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        allFilesAccessOpener.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.f(obj);
        Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
        // The package: URI points the settings screen at this app rather than at the list of all
        // apps.
        intent.setData(Uri.parse("package:" + this.context.getPackageName()));
        J_2.D().startActivity(intent);
        PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
        PermissionHelper.runWithStoragePermissionScope(this.request);
        return Unit.INSTANCE;
    }
}
