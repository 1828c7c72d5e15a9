// The names the activities use for members of the classes they call.
package com.solmetro.clean.activity

import app.cleaner.AdManager
import app.cleaner.HomeSection
import app.ui.NativeAdView
import com.solmetro.clean.peace.SuperPeacePlanet
import functions.ArgsFactory

/** showAd in its compiled default-argument form (the mask names the defaulted arguments). */
internal fun AdManager.show(section: HomeSection, onResult: ArgsFactory?, view: NativeAdView?, defaultMask: Int) =
    showAd(section, onResult, view)

/** The keep-alive object itself (its Java INSTANCE). */
internal val SuperPeacePlanet.INSTANCE: SuperPeacePlanet get() = this
