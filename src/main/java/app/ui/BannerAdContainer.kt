// Pointer for the name app.ui.BannerAdContainer (the project's app.ui.NativeAdView under another
// name, the view an ad is shown in).
package app.ui

typealias BannerAdContainer = NativeAdView
