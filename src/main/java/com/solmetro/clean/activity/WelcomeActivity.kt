/*
 * Entry activity that prepares process state and shows the welcome or privacy flow. On a cold
 * start, detected when it is the only live activity, it resets the startup index, launches a
 * preload on the remote-config scope, refreshes watch lists and restores today's full-screen ad
 * count from preferences. On every creation it finishes every other activity except MainActivity,
 * records the intent's action in PendingAction for MainActivity.onStart to consume, and sets the
 * WelcomeScreen content. WelcomeContent runs a navigation host whose start route depends on the
 * lazily computed showWelcome. Component manager creation and retained holder handling follow the
 * same lifecycle pattern as MainActivity.
 */
package com.solmetro.clean.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import com.solmetro.clean.peace.SuperPeacePlanet
import com.ironsource.mediationsdk.A_2
import components.ComponentManager
import components.RetainedViewModel
import content.ContentSetter
import coroutines.CoroutineLauncher
import dispatch.MainLoader
import app.home.ClickActionLambda
import factories.DefaultFactories
import generated.ComponentHolder
import handlers.ActivityCallback
import app.nav.NavGraphSetup
import handlers.NavTransition
import handlers.WelcomeRecompose
import handlers.WelcomeScreen
import holder.StateHandleHolder
import lambdas.ContentLambda
import manager.AdManager
import manager.PreloadLambda
import app.cleaner.RemoteConfigCore
import app.cleaner.WatchLists
import navhost.NavHosts
import androidx.navigation.NavHostController
import pending.PendingAction
import retained.RetainedViewModelFactory
import runtime.Slots
import runtime.UiComposer
import runtime.block
import runtime.end
import runtime.isSkipping
import startup.StartupState
import tracking.EventReporter
import com.blankj.utilcode.util.ActivityUtils
import app.prefs.PrefsHelper
import com.blankj.utilcode.util.TimeUtils
import widgets.WidgetKit

class WelcomeActivity : ComponentActivity(), ComponentHolder {
    companion object {
        @JvmStatic
        fun acceptIntent(intent: Intent) {
            val extras = intent.extras
            if (extras != null) {
                val action = extras.getString("action")

                val name = extras.getString("pushName")

                // Tap events are logged only for a non-empty push name; the pending action is
                // stored either way.
                if (name != null && name.length != 0) {
                    val planet = SuperPeacePlanet.INSTANCE
                    val clickAction = ClickActionLambda(planet, name, null, 3)
                    EventReporter.logEvent("notice_tap", clickAction)
                    EventReporter.logInternalEvent("aiuubx", clickAction)
                }
                PendingAction.action = action
                Log.i("WelcomeActivity", "acceptIntent action: $action, pushName: $name")
            }
        }
    }

    /**
     * Set by initHolder only when the application is a ComponentHolder; onDestroy clears its
     * extras.
     */
    var savedStateHolder: StateHandleHolder? = null

    @Volatile
    var manager: ComponentManager? = null

    val lock = Any()
    @JvmField
    var injected = false
    /**
     * Evaluated at most once, on the first read in WelcomeContent, and then cached for this
     * activity instance.
     */
    val showWelcome: Lazy<Boolean>

    init {
        // Registered in the constructor so it is in place before context availability is
        // dispatched during onCreate.
        addOnContextAvailableListener(ActivityCallback(this, 1))
        showWelcome = lazy(A_2(4) as () -> Boolean)
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    fun WelcomeContent(
        controller: NavHostController,
        composer: UiComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(-227528206)
        // Combines the controller's changed bits (4 changed, 2 same), the caller's bits and the
        // activity instance's bits (32 changed, 16 same).
        val dirty = (if (composer.changed(controller)) 4 else 2) or changed or (if (composer.changed(this)) 32 else 16)
        // Skip recomposition when the inputs are unchanged
        if ((dirty and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // A true showWelcome starts at "welcome"; otherwise the graph starts at "privacy".
            val startRoute = if (showWelcome.value) {
                "welcome"
            } else {
                "privacy"
            }
            // The enter and exit transitions are remembered with no keys, so each is created once
            // for this call site and reused on every recomposition.
            composer.startReplaceGroup(1937939840)
            var enterValue = composer.rememberedValue()
            val empty = Slots.EMPTY
            if (enterValue == empty) {
                enterValue = NavTransition(0)
                composer.updateRememberedValue(enterValue)
            }
            val enterTransition = enterValue as Function1<*, *>
            composer.end(false)
            composer.startReplaceGroup(1937942945)
            var exitValue = composer.rememberedValue()
            if (exitValue == empty) {
                exitValue = NavTransition(1)
                composer.updateRememberedValue(exitValue)
            }
            val exitTransition = exitValue as Function1<*, *>
            composer.end(false)
            // The graph builder is rebuilt whenever the controller changes, so the graph always
            // belongs to the current controller.
            composer.startReplaceGroup(1937949335)
            val controllerChanged = composer.changed(controller)
            var builderValue = composer.rememberedValue()
            if (controllerChanged || builderValue == empty) {
                builderValue = NavGraphSetup(controller, 0)
                composer.updateRememberedValue(builderValue)
            }
            val graphBuilder = builderValue as Function1<*, *>
            composer.end(false)
            // (dirty and 0xe) forwards the controller's changed bits to the host, so the host can
            // skip work when the controller is the same.
            NavHosts.host(
                controller, startRoute, null, null, enterTransition, exitTransition, null, null, graphBuilder, composer,
                (dirty and 0xe) or 0x1b0000
            )
        }
        // The recompose block re-runs WelcomeContent with the same controller and changed bits.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = WelcomeRecompose(this, changed, 0, controller)
        }
    }

    fun componentManager(): ComponentManager {
        if (manager == null) {
            synchronized(lock) {
                if (manager == null) {
                    manager = ComponentManager(this, 0)
                }
            }
        }
        return manager!!
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultFactories.activityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Runs the platform onCreate itself, so onCreate calls only this. The holder is fetched under
     * ViewModelProvider's default key, and its extras are set only when empty.
     */
    fun initHolder(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is ComponentHolder) {
            val retainedManager = componentManager().source as ComponentManager
            val owner = retainedManager.activity
            val activity = retainedManager.source as ComponentActivity
            val factory = RetainedViewModelFactory(activity, 1)
            val viewModelStore = owner.viewModelStore
            val creationExtras = owner.defaultViewModelCreationExtras
            val provider = ViewModelProvider(viewModelStore, factory, creationExtras)
            val kClass = RetainedViewModel::class
            val name = kClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            val holder = (provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, kClass) as RetainedViewModel).stateHandleHolder
            savedStateHolder = holder
            if (holder.extras == null) {
                holder.extras = defaultViewModelCreationExtras
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initHolder(savedInstanceState)
        WidgetKit.launchFlag = false
        // Taken before the loop below finishes anything, so the size reflects the activities that
        // were alive when this activity was created.
        val activities = ActivityUtils.getActivityList()
        // Only this activity is alive: cold start
        if (activities.size == 1) {
            StartupState.index = -1
            // Launched on the remote-config scope rather than lifecycleScope, so finishing this
            // activity does not cancel the preload.
            CoroutineLauncher.launch(
                RemoteConfigCore.scope.value, MainLoader.dispatcher, 0,
                PreloadLambda(2, null),
                2
            )
            WatchLists.refresh()
            // The stored value has the form "date,count". A date equal to today's yyyy-MM-dd
            // string restores the count, so "<today>,3" gives 3, and any other date gives 0. A
            // value that does not split into exactly two parts leaves shownCount unchanged.
            val today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
            AdManager.today = today
            val saved =
                PrefsHelper.getInstance("").prefs.getString("one_day_full_ad_max_show_count", null)
            val zero = 0L
            if (saved == null) {
                AdManager.shownCount = 0L
            } else {
                val parts = saved.split(",")
                if (parts.size == 2) {
                    val date = parts[0]
                    // A non-numeric count makes toLong throw NumberFormatException, which would
                    // abort onCreate.
                    val count = parts[1].toLong()
                    AdManager.shownCount = if (date == AdManager.today) count else zero
                }
            }
            // Logs the restored count of full-screen ads already shown today.
            Log.i(
                "MaxAdInstance",
                "今日已显示全屏广告次数：${AdManager.shownCount}"
            )
        }
        // Runs on every creation, not only on a cold start; MainActivity survives so a welcome
        // screen opened over it does not close the main screen.
        for (activity in activities) {
            if (activity != this && activity.javaClass != MainActivity::class.java) {
                activity.finish()
            }
        }

        // The action is stored before the content is set, so PendingAction holds it by the time
        // MainActivity next reaches onStart.
        acceptIntent(intent)
        enableEdgeToEdge()
        val screen = WelcomeScreen(this, 1)
        ContentSetter.setContent(this, ContentLambda(525456868, screen, true))
    }

    /**
     * Unlike MainActivity, this calls super.onDestroy directly and then drops the holder's extras.
     */
    override fun onDestroy() {
        super.onDestroy()
        val holder = savedStateHolder
        if (holder != null) {
            holder.extras = null
        }
    }

    /**
     * Intents delivered to an existing instance go through acceptIntent as well, so push taps are
     * logged and their action is recorded.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        acceptIntent(intent)
    }
}
