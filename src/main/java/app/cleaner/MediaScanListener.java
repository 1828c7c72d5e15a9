/*
 * Scan-completion listener whose callback ignores the path and URI it receives.
 */
package app.cleaner;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
