/*
 * Turns home-screen clicks into actions. The public constructors fix the mode: 0 with a Context
 * payload, or 1 with a NavHostController payload. invoke casts the payload back according to that
 * mode. Mode 0 uses action to choose between sharing the store link, setting the cleaning flag,
 * pinning the storage widget and opening the privacy page; mode 1 hands navigation to the view
 * model.
 */
package app.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavHostController
import app.clean.HomeViewModel
import app.cleaner.StorageWidgetHelper
import app.data.routes.CategoryKind
import com.solmetro.clean.SApp
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

/**
 * Click handler of the home screen.
 *
 * Mode 0 runs the card action picked by [action] with a [Context] payload,
 * mode 1 opens the [NavHostController] payload.
 */
public class HomeActionLambda private constructor(

    val mode: Int,

    val action: Int,

    val payload: Any,

    val model: HomeViewModel

) : () -> Unit {

    /**
     * The payload is stored as Any, and the mode 0 branch of invoke relies on it being this
     * Context.
     */
    constructor(action: Int, context: Context, model: HomeViewModel) : this(0, action, context, model)

    constructor(model: HomeViewModel, category: NavHostController, action: Int) : this(1, action, category, model)

    override operator fun invoke() {

        when (mode) {
            0 -> {
                // This cast holds only because the mode 0 constructor is the one that stores a
                // Context; the private primary constructor stops callers from pairing mode 0 with
                // another payload.
                val context = payload as Context
                when (action) {

                    0 -> {

                        val app = SApp.instance

                        val text =

                            "https://play.google.com/" +

                            "store/apps/details?id=" +

                            app.packageName

                        // runCatching swallows any failure to start the chooser, so a failed share
                        // does nothing instead of crashing the click.
                        runCatching {

                            val sendIntent = Intent(Intent.ACTION_SEND)

                            sendIntent.type = "text/plain"

                            sendIntent.putExtra(Intent.EXTRA_TEXT, text)

                            val shareIntent = Intent.createChooser(sendIntent, "Share")

                            context.startActivity(shareIntent)

                        }

                    }

                    1 -> {

                        // Only sets the shared flag; no cleaning work is started in this method.
                        model.isCleaning.value = true

                    }

                    3 -> {

                        Firebase.analytics.logEvent("widget_add_click", null)

                        StorageWidgetHelper.pinStorageWidget(SApp.instance)

                    }

                    else -> {

                        // Opens the privacy policy page
                        runCatching {

                            // Reached for action 2 and for every value other than 0, 1 and 3.
                            val intent = Intent(

                                Intent.ACTION_VIEW,

                                Uri.parse(

                                    "https://app-site.example/" +

                                    "privacy"

                                )

                            )

                            context.startActivity(intent)

                        }

                    }
                }

            }

            else -> {
                val category = payload as NavHostController
                // Action 0 maps to PRIMARY, and any other value, for example 1 or 5, maps to
                // SECONDARY.
                val kind = if (action == 0) CategoryKind.PRIMARY else CategoryKind.SECONDARY
                model.navigateTo(category, kind)
            }
        }
    }

}
