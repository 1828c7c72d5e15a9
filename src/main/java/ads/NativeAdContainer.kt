// Another name app/home/ClickActionLambda.kt gives the native ad view.
package ads

typealias NativeAdContainer = app.ui.NativeAdView
