package app.cleaner;

import android.content.Intent;
import android.net.Uri;

import app.data.routes.ActionRunner;
import com.solmetro.clean.SApp;

import P6.C_2;
import P6.a_2;
import T6.e_2;
import V6.i_2;
import c7.n_2;
import j7.J_2;

/**
 * Opens the all-files-access settings page for this package, then runs the request.
 */
public final class AllFilesAccessOpener extends i_2 implements n_2 {
    public final SApp context;
    public final ActionRunner request;

    public AllFilesAccessOpener(SApp sApp, ActionRunner actionRunner, e_2 continuation) {
        super(2, continuation);
        this.context = sApp;
        this.request = actionRunner;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        ActionRunner actionRunner = this.request;
        return new AllFilesAccessOpener(this.context, actionRunner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AllFilesAccessOpener allFilesAccessOpener = (AllFilesAccessOpener) create((u8.C_2) obj, (e_2) obj2);
        C_2 unit = C_2.a;
        allFilesAccessOpener.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.f(obj);
        Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
        // The "package:" URI makes Settings open this app's own entry.
        intent.setData(Uri.parse("package:" + this.context.getPackageName()));
        J_2.D().startActivity(intent);
        PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
        // This runs right after the settings page opens, without waiting for the user to grant
        // access.
        PermissionHelper.runWithStoragePermissionScope(this.request);
        return C_2.a;
    }
}
