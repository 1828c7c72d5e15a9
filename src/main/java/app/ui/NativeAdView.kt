/*
 * Frame layout that shows a placeholder image, big or small per bigView, and asks AdManager to
 * show an ad for its section each time an observed lifecycle resumes. nativeAd holds the current
 * ad unit, and detaching from the window destroys and clears it. Resume events arrive only after
 * this view is registered as an observer of some lifecycle.
 */
package app.ui

import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.cleaner.AdManager
import app.cleaner.AdUnit2
import app.cleaner.HomeSection
import app.nav.ThunkFunction
import com.solmetro.clean.R

class NativeAdView(
    context: Context,
    val adSite: HomeSection,
    val bigView: Boolean,
    val adFillCallback: ThunkFunction?,
) : FrameLayout(context), LifecycleEventObserver {

    var nativeAd: AdUnit2? = null
    /**
     * Resolved once at construction from bigView, like the placeholder image.
     */
    val nativeLayoutIdRes = if (bigView) R.layout.native_ad_big else R.layout.native_ad_small

    init {
        val layoutSet = if (bigView) R.mipmap.img_native_big else R.mipmap.img_native_small

        val imageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            setImageResource(layoutSet)
        }
        addView(imageView)

        // post defers the runnable to the UI thread's queue, so it runs after construction
        // returns.
        post(com.unity3d.services.banners.view.a_2(this, 12))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // destroy is a nullable function property, invoked only when both the ad and it are
        // non-null. Clearing the field afterwards keeps a destroyed ad from being reused.
        nativeAd?.destroy?.invoke()
        nativeAd = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            if (AdManager.enabled) {
                Log.i("MaxNativeAd", "fillAd")
                AdManager.showAd(adSite, null, this)
            }
        }
    }
}
