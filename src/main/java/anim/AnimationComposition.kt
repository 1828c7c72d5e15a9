// Pointer for the invented name anim.AnimationComposition (Lottie, not project code): a
// LottieComposition, null until it has loaded.
package anim

typealias AnimationComposition = com.airbnb.lottie.LottieComposition?
