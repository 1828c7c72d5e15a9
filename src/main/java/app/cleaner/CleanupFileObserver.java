/*
 * Watches one directory and passes each new visible file in it to FileScanner.onFileAdded,
 * catching any error that call throws.
 */
package app.cleaner;

import android.os.FileObserver;

import java.io.File;

import P6.a_2;
import s8.n_2;

public final class CleanupFileObserver extends FileObserver {
    public final File directory;

    public CleanupFileObserver(File file) {
        // Mask 384 is CREATE (256) plus MOVED_TO (128), so events fire only for files created in
        // the directory or moved into it.
        super(file, 384);
        this.directory = file;
    }

    @Override
    public final void onEvent(int i4, String str) {
        // Ignore empty and hidden file names
        if (str == null || str.length() == 0 || n_2.V(str, ".", false)) {
            return;
        }
        File file = new File(this.directory, str);
        try {
            FileScanner.onFileAdded(file);
        } catch (Throwable th) {
            a_2.b(th);
        }
    }
}
