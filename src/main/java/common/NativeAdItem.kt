// Another name app/home/ClickActionLambda.kt gives a loaded ad.
package common

typealias NativeAdItem = app.cleaner.AdUnit2
