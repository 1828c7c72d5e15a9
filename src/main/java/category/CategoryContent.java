// Pointer for the invented name category.CategoryContent (project code under another name):
// categoryPicker = the rating dialog (app.pages.HomePagesKt.RatingDialog: onDismiss, onRated),
// called with an explicit Composer.
package category;

import androidx.compose.runtime.Composer;
import app.pages.HomePagesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CategoryContent {
    private CategoryContent() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void categoryPicker(Function0 onDismiss, Function1 onRated, Composer composer, int changed) {
        HomePagesKt.RatingDialog(onDismiss, onRated, composer, changed);
    }
}
