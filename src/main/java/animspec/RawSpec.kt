// Pointer for the invented name animspec.RawSpec (Lottie, not project code).
package animspec

typealias RawSpec = com.airbnb.lottie.compose.LottieCompositionSpec.RawRes
