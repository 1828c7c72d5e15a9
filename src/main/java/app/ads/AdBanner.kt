package app.ads

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.cleaner.HomeSection
import app.ui.NativeAdView

/**
 * The native ad slot of [site] as a composable: a [NativeAdView] that asks for an ad on every
 * resume of the screen's lifecycle. [bigView] picks the large layout with media.
 */
@Composable
fun AdBanner(modifier: Modifier, site: HomeSection, bigView: Boolean = true) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    AndroidView(
        factory = { context -> NativeAdView(context, site, bigView, null).also { lifecycle.addObserver(it) } },
        modifier = modifier,
        onRelease = { lifecycle.removeObserver(it) },
    )
}
