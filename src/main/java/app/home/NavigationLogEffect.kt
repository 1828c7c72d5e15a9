/*
 * Runs once per DetailViewModel: it starts the progress animation and logs a page-show analytics
 * event. A logged flag on the view model turns every later call into a no-op. The animation is
 * launched on the view model's own scope on the main dispatcher, so cancelling the calling scope
 * does not stop it. The event name comes from pageType, and scanSource is attached as
 * Otherlocation.
 */
package app.home

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.cleaner.AppStateHolder
import app.clean.DetailViewModel
import app.data.routes.CategoryKind
import app.clean.ProgressAnimCoroutine
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CoroutineScope.NavigationLogEffect(
    viewModel: DetailViewModel,
    navController: NavHostController
) {
    if (viewModel.logged) return

    // The flag is set before anything is launched, so a repeated call returns at the check above
    // even while the first animation is still running.
    viewModel.logged = true

    viewModel.viewModelScope.launch(
        Dispatchers.Main
    ) {
        ProgressAnimCoroutine(viewModel, navController)
    }

    // Used as an expression, this when must cover every CategoryKind, so a new kind will not
    // compile until it gets an event name here.
    val eventName = when (viewModel.pageType) {
        CategoryKind.REDUNDANT ->
            "redundantfile_cleanpage_show"

        CategoryKind.IMAGE ->
            "imagemanage_cleanpage_show"

        CategoryKind.VIDEO ->
            "videomanage_cleanpage_show"

        CategoryKind.AUDIO ->
            "audiomanage_cleanpage_show"

        CategoryKind.DUPLICATE_PHOTO ->
            "duplicatefile_cleanpage_show"

        CategoryKind.FILE_MANAGE ->
            "allfilemanage_cleanpage_show"

        CategoryKind.RAM_MANAGE ->
            "appprocess_donepage_show"

        CategoryKind.APP_MANAGE ->
            "appmanage_donepage_show"

        CategoryKind.CLEAN_NOTICE ->
            "clean_notice_show"
    }

    val params = Bundle()

    params.putString(
        "Otherlocation",
        AppStateHolder.scanSource
    )

    Firebase.analytics.logEvent(
        eventName,
        params
    )
}
