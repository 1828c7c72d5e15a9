/*
 * Bundles five unrelated callbacks into one function object. The constructor index picks the
 * branch, and the three untyped fields are cast to whatever that branch needs. Branches 0 and 1
 * turn a tap into a popup anchor and publish the tapped item to a view model's selectedData.
 * Branch 2 renders a loaded native ad into a container. Branch 3 and the fallback fill an event
 * Bundle with user-source fields. A caller must pass field and argument types that match the
 * index, or the casts throw ClassCastException.
 */
package app.home

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntOffset
import app.ui.NativeAdView
import app.clean.AppManageItem
import app.clean.AppManageViewModel
import app.clean.FileManageItem
import app.clean.FileScanViewModel
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import common.NativeAdItem
import user.UserSource
import util.dpToPx
import kotlin.math.roundToInt
import com.solmetro.clean.R

// index selects which of the bundled callbacks runs
class ClickActionLambda(
    val owner: Any?,
    val extra: Any?,
    val payload: Any?,
    val index: Int
) : (Any?) -> Any {

    /**
     * The type of p1 depends on the branch: an Offset for 0 and 1, a nullable NativeAdView for 2,
     * and a Bundle for the rest. Branch 2 returns true; every other branch returns Unit.
     */
    override operator fun invoke(p1: Any?): Any {
        when (index) {
            0 -> {
                val position = p1 as Offset
                // The payload is a state holder for the tapped item's layout coordinates. While it
                // still holds null (before layout), the tap is ignored and selectedData is left
                // unchanged.
                val coordinates = (payload as MutableState<*>).value as LayoutCoordinates?
                if (coordinates != null) {
                    // Converting the tap to root coordinates and then subtracting the local y
                    // gives the item's top edge in root space, so the popup lines up with the item
                    // wherever inside it the tap lands. For example, an item whose top is at root
                    // y 400 tapped at local y 20 gives 420 − 20 = 400, plus 36 dp. The x offset is
                    // a fixed −32 dp and ignores the tap's x.
                    val rootPosition = coordinates.localToRoot(position)
                    // anchor the popup relative to the tapped item
                    val offset = IntOffset(
                        -dpToPx(32.0f),
                        (rootPosition.y - position.y + dpToPx(36.0f)).roundToInt()
                    )
                    (owner as AppManageViewModel).selectedData.value = Pair(extra as AppManageItem, offset)
                }
                return Unit
            }

            // Same anchoring as branch 0, but the owner is a FileScanViewModel and the published
            // item is a FileManageItem.
            1 -> {
                val position = p1 as Offset
                val coordinates = (payload as MutableState<*>).value as LayoutCoordinates?
                if (coordinates != null) {
                    val rootPosition = coordinates.localToRoot(position)
                    val offset = IntOffset(
                        -dpToPx(32.0f),
                        (rootPosition.y - position.y + dpToPx(36.0f)).roundToInt()
                    )
                    (owner as FileScanViewModel).selectedData.value = Pair(extra as FileManageItem, offset)
                }
                return Unit
            }

            // The owner is the NativeAdItem being shown, extra is the loaded MaxAd, and payload is
            // the loader that produced it.
            2 -> {
                val container = p1 as NativeAdView?
                val adItem = owner as NativeAdItem
                if (container != null) {
                    val maxAd = extra as MaxAd
                    val loader = payload as MaxNativeAdLoader
                    // release the ad previously shown in this container
                    val previous = container.currentAd
                    if (previous != null) {
                        previous.onRelease?.invoke()
                    }
                    // The new item is recorded before the views are cleared, so the next render
                    // into this container can release it in turn.
                    container.currentAd = adItem
                    // Clearing first keeps exactly one ad view in the container across repeated
                    // renders.
                    container.removeAllViews()
                    // The binder maps view ids inside the container's layoutId layout to the ad's
                    // advertiser, icon, title, body and call-to-action assets.
                    val builder = MaxNativeAdViewBinder.Builder(container.layoutId)
                        .setAdvertiserTextViewId(R.id.tv_advertiser)
                        .setIconImageViewId(R.id.iv_icon)
                        .setTitleTextViewId(R.id.tv_title)
                        .setBodyTextViewId(R.id.tv_body)
                        .setCallToActionButtonId(R.id.btn_cta)
                    // A media view group is bound only when the container asks for media, so
                    // layouts without fl_media still render.
                    if (container.showMedia) {
                        builder.setMediaContentViewGroupId(R.id.fl_media)
                    }
                    val binder = builder.build()
                    val view = MaxNativeAdView(binder, container.context)
                    // The loader fills the view with the ad's assets before the view is attached;
                    // onRendered then fires only after the view is in the container.
                    loader.render(view, maxAd)
                    container.addView(view)
                    container.onRendered?.invoke()
                }
                // The impression is reported even when no container was supplied.
                adItem.onImpression?.invoke()
                return true
            }

            // Branch 3 fills a notice event: user campaign and channel, plus notice_name taken
            // from extra.
            3 -> {
                val bundle = p1 as Bundle
                bundle.putString("userCampaign", UserSource.campaign())
                bundle.putString("userChannel", UserSource.channel())
                bundle.putString("notice_name", extra as String?)
                val extras = payload as Bundle?
                if (extras != null) {
                    // putAll runs last, so any key in the optional extras Bundle overwrites the
                    // three values set above.
                    bundle.putAll(extras)
                }
                return Unit
            }

            else -> {
                // The fallback handles every index other than 0 to 3. It records liveState and
                // pullUpWay from extra and payload, adds the user source fields, and always sets
                // keepState to the literal "2".
                val bundle = p1 as Bundle
                bundle.putString("liveState", extra as String?)
                bundle.putString("pullUpWay", payload as String?)
                bundle.putString("userCampaign", UserSource.campaign())
                bundle.putString("userChannel", UserSource.channel())
                bundle.putString("keepState", "2")
                return Unit
            }
        }
    }
}
