// Pointer for the obfuscated name P3.e_2 (lifecycle-viewmodel-compose, library code, not project
// code): M = viewModel(modelClass, owner, factory, extras) with an explicit Composer; the key is
// left at its default.
package P3;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

public final class e_2 {
    private e_2() {
    }

    public static <VM extends ViewModel> VM M(Class<VM> modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 4);
    }
}
