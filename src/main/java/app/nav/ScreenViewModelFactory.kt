package app.nav

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * Creates the screens' view models (ScreenComposable). Hilt's generated code is not in this
 * build, so the view model comes from the creation callback the screen put into the extras
 * (HiltViewModelExtensions.withCreationCallback: FactoryCreator, ArgsFactoryTwo 9-11), which
 * needs no assisted factory, or else from its no-argument constructor.
 */
object ScreenViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        modelClass.cast(extras[HiltViewModelFactory.CREATION_CALLBACK_KEY]?.invoke(null) ?: modelClass.getDeclaredConstructor().newInstance())!!
}
