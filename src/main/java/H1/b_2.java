// Pointer for the obfuscated name H1.b_2 (lifecycle-viewmodel-compose, library code, not project
// code): a = LocalViewModelStoreOwner.current, read with an explicit Composer.
package H1;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class b_2 {
    private b_2() {
    }

    public static ViewModelStoreOwner a(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
