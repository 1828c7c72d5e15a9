package app.home

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.ActivityProvider
import app.clean.DetailViewModel
import clean.PageType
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
    // The flag is set before anything is launched, so a repeated call never starts a second
    // animation or logs twice.
    if (viewModel.logged) return

    viewModel.logged = true

    // Launched in viewModelScope on Main, so the animation outlives this scope and is cancelled
    // with the view model.
    viewModel.viewModelScope.launch(
        Dispatchers.Main
    ) {
        ProgressAnimCoroutine(viewModel, navController)
    }

    // The when has no else branch, so a new PageType will not compile until it is given an event
    // name.
    val eventName = when (viewModel.pageType) {
        PageType.REDUNDANT_FILE ->
            "redundantfile_cleanpage_show"

        PageType.IMAGE ->
            "imagemanage_cleanpage_show"

        PageType.VIDEO ->
            "videomanage_cleanpage_show"

        PageType.AUDIO ->
            "audiomanage_cleanpage_show"

        PageType.DUPLICATE ->
            "duplicatefile_cleanpage_show"

        PageType.ALL_FILES ->
            "allfilemanage_cleanpage_show"

        PageType.APP_PROCESS ->
            "appprocess_donepage_show"

        PageType.APP ->
            "appmanage_donepage_show"

        PageType.MORE ->
            "clean_notice_show"
    }

    val params = Bundle()

    // The location is attached to every event as a parameter.
    params.putString(
        "Otherlocation",
        ActivityProvider.location
    )

    Firebase.analytics.logEvent(
        eventName,
        params
    )
}
