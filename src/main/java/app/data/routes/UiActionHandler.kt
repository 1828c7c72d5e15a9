/*
 * Runs one of several one-argument UI callbacks, picked by the integer action, with two untyped
 * slots that each branch casts to what it needs. Some branches attach an observer to a lifecycle
 * and return a LifecycleDisposer built from the same pair; others update Compose state from layout
 * sizes, handle dialog choices, navigate, or fill an analytics bundle. The argument passed to
 * invoke is cast per branch too, to an IntSize, Int, LayoutCoordinates, ad view or Bundle, so its
 * type must match the action. Most branches return Unit; the ad branch returns true.
 */
package app.data.routes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.analytics.AnalyticsTracker
import app.clean.CleanViewModel
import app.clean.DetailViewModel
import app.clean.FileManageItem
import app.clean.FileScanViewModel
import app.clean.InteractionHostState
import app.home.RefreshAction
import app.cleaner.AdUnit2
import app.cleaner.NotificationWrap
import app.cleaner.PermissionState
import app.core.AppStateHolder
import app.effects.LifecycleDisposer
import com.blankj.utilcode.util.ActivityUtils
import app.nav.RouteAction
import app.cleaner.PermissionHelper
import app.ui.NativeAdView
import com.blankj.utilcode.util.SizeUtils
import com.applovin.mediation.ads.MaxAdView
import com.solmetro.clean.peace.SuperPeacePlanet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.AppUtils

/** One-argument UI callbacks; [action] picks which one runs. */
@Suppress("UNCHECKED_CAST")
class UiActionHandler(
    val action: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {

    /**
     * Builds the bundle-filling handler (action 13, the else branch): the notice name goes in
     * first, the extras in second, and the planet is not stored.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(planet: SuperPeacePlanet, noticeName: String, extras: Bundle?) : this(13, noticeName, extras)

    override fun invoke(obj: Any?): Any? {
        val done = Unit
        when (this.action) {
            0 -> {
                val listener = second as LifecycleListener
                val lifecycle = first as Lifecycle
                lifecycle.addObserver(listener)
                // The disposer gets the same lifecycle and observer that were just paired.
                return LifecycleDisposer(7, lifecycle, listener)
            }
            1 -> {
                val lifecycle = first as Lifecycle
                val adContainer = second as NativeAdView
                lifecycle.addObserver(adContainer)
                return LifecycleDisposer(8, lifecycle, adContainer)
            }
            2 -> {
                // Width and height are stored in pixels, as floats, in two separate states.
                val size = obj as IntSize
                (first as MutableFloatState).floatValue = size.width.toFloat()
                (second as MutableFloatState).floatValue = size.height.toFloat()
                return done
            }
            3 -> {
                val cleanViewModel = second as CleanViewModel
                val lifecycle = first as Lifecycle
                lifecycle.addObserver(cleanViewModel)
                return LifecycleDisposer(9, lifecycle, cleanViewModel)
            }
            4 -> {
                val choice = obj as Int
                val cleanViewModel = first as CleanViewModel
                val item = second as NotificationWrap
                // Choice 0 handles the item in the view model; any other choice opens the
                // notification settings for the item's package.
                if (choice == 0) {
                    cleanViewModel.handleItem(item)
                } else {
                    val packageName = item.info.packageName
                    // Any failure while building or starting the settings intent is caught and
                    // dropped, so the callback still returns normally.
                    runCatching {
                        val settingsIntent = PermissionHelper.settingsIntent(packageName)
                        // The top activity is used only while the app is in the foreground, and
                        // the app context when there is no top activity.
                        val context: Context = if (AppUtils.isAppForeground()) {
                            ActivityUtils.getTopActivity() ?: AppStateHolder.appContext()
                        } else {
                            AppStateHolder.appContext()
                        }
                        if (context !is Activity) {
                            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity
                            // from a non-Activity context.
                            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(settingsIntent)
                    }
                }
                return done
            }
            5 -> {
                val choice = obj as Int
                val fileManageViewModel = first as FileScanViewModel
                val pair = second as Pair<*, *>
                // Choice 0 applies the choice to the pair's first item; any other value dismisses
                // it.
                if (choice == 0) {
                    fileManageViewModel.applyChoice(true, pair.first as FileManageItem)
                } else {
                    fileManageViewModel.dismissChoice(pair.first as FileManageItem)
                }
                return done
            }
            6 -> {
                val coordinates = obj as LayoutCoordinates
                // Density comes from the system resources, not from the composition's density.
                val density = Resources.getSystem().displayMetrics.density
                // Width in dp, scaled against a 375dp wide design.
                val scale = (coordinates.size.width / density + 0.5f).toInt() / 375.0f
                (first as MutableState<Dp>).value = Dp(scale)
                // The X offset is minus 5% of the width, truncated, e.g. 750 px gives -37.
                val offsetX = -(coordinates.size.width * 0.05f).toInt()
                // The Y offset puts the point 80dp above the element's bottom edge in its parent,
                // measured in pixels.
                val offsetY = (coordinates.positionInParent().y + coordinates.size.height - SizeUtils.dp2px(80.0f)).toInt()
                (second as MutableState<IntOffset>).value = IntOffset(offsetX, offsetY)
                return done
            }
            7 -> {
                val offset = obj as Int
                val text = first as I0.f_2
                val privacyAnnotation = text.b(offset, offset, "clickPrivacy").firstOrNull()
                val context = second as Context
                // The two lookups are independent: if both return a result, both pages are
                // launched, and a failed launch is caught and dropped.
                if (privacyAnnotation != null) {
                    runCatching {
                        context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://app-site.example/privacy")))
                    }
                }
                if (text.b(offset, offset, "clickTerms").firstOrNull() != null) {
                    runCatching {
                        context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://app-site.example/terms")))
                    }
                }
                return done
            }
            8 -> {
                val adContainer = obj as NativeAdView?
                if (adContainer != null) {
                    val adUnit = first as AdUnit2
                    val maxAdView = second as MaxAdView
                    // The previous ad unit's dismiss callback runs before it is replaced, so only
                    // the new unit stays attached.
                    adContainer.adUnit?.onDismiss?.invoke()
                    adContainer.adUnit = adUnit
                    // Old child views are removed first, so the container holds only the new
                    // MaxAdView.
                    adContainer.removeAllViews()
                    adContainer.addView(maxAdView)
                    adContainer.onAdShown?.invoke()
                }
                // Returns true in every case, including when the container is null and nothing
                // changes.
                return true
            }
            9 -> {
                // The first callback runs only when the permission is granted; the second always
                // runs, after it.
                if (PermissionState.isGranted()) {
                    (first as Function0<*>?)?.invoke()
                }
                (second as Function0<*>?)?.invoke()
                return done
            }
            10 -> {
                val function = (second as DetailViewModel).function
                // The route is built the same way as the scan route, by putting the function's
                // enum name in the placeholder.
                val route = "functionGuide?function={function}".replace("{function}", function.name)
                (first as NavHostController).navigate(route, RouteAction(19))
                return done
            }
            11 -> {
                (first as NavHostController).navigate(second as String, RouteAction(21))
                return done
            }
            12 -> {
                val viewModel = first as ViewModel
                // Launched in the view model's scope on the main dispatcher, so it ends when that
                // scope is cancelled.
                viewModel.viewModelScope.launch(Dispatchers.Main, block = InteractionHostState(second as NavHostController))
                return done
            }
            else -> {
                val bundle = obj as Bundle
                bundle.putString("userCampaign", AnalyticsTracker.userCampaign())
                bundle.putString("userChannel", AnalyticsTracker.userChannel())
                bundle.putString("notice_name", first as String)
                val extras = second as Bundle?
                if (extras != null) {
                    // Extras are added after the three fixed keys, so an extra with the same key
                    // replaces that value.
                    bundle.putAll(extras)
                }
                return done
            }
        }
    }
}
