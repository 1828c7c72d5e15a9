// Pointer for the invented name audio.BannerScreen (project code under another name): audioItem =
// one row of the audio manager (app.audio.AudioRows.AudioItem), called with an explicit Composer.
package audio;

import androidx.compose.runtime.Composer;
import app.audio.AudioRows;
import app.clean.AudioManageViewModel;
import app.clean.CleanMediaItem;

public final class BannerScreen {
    private BannerScreen() {
    }

    public static void audioItem(CleanMediaItem item, AudioManageViewModel viewModel, Composer composer, int changed) {
        AudioRows.AudioItem(item, viewModel, composer, changed);
    }
}
