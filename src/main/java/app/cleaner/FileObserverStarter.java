package app.cleaner;

import android.os.FileObserver;

import java.util.ArrayList;
import java.util.Iterator;

import P6.C_2;
import P6.a_2;
import T6.e_2;
import V6.i_2;
import c7.n_2;

/**
 * Starts watching every observer in FileScanner.scannedFiles.
 */
public final class FileObserverStarter extends i_2 implements n_2 {
    public FileObserverStarter(int i4, e_2 continuation) {
        super(i4, continuation);
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new FileObserverStarter(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FileObserverStarter fileObserverStarter = (FileObserverStarter) create((u8.C_2) obj, (e_2) obj2);
        C_2 unit = C_2.a;
        fileObserverStarter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.f(obj);
        // Every element must be a FileObserver, or the cast throws ClassCastException.
        Iterator it = ((ArrayList) FileScanner.scannedFiles).iterator();
        while (it.hasNext()) {
            ((FileObserver) it.next()).startWatching();
        }
        return C_2.a;
    }
}
