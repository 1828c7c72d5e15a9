/*
 * Hosts the main Compose screen and ties a lazily created component manager and a retained state
 * holder to the activity lifecycle. onCreate first calls initHolder, which runs the platform
 * onCreate and fetches the holder from a RetainedViewModel. It then resets the shared dialog
 * states, installs the MainScreen content and launches two collector coroutines on the lifecycle
 * scope; onDestroy mirrors this through destroyHolder, which clears the holder's extras. onStart
 * consumes any action left in PendingAction, onActivityResult records a cache-clean timestamp, and
 * onBackPressed may show an ad before normal back handling.
 */
package com.solmetro.clean.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import clean.CleanCategory
import components.ComponentManager
import components.RetainedViewModel
import composekit.ComposeKit
import content.ContentSetter
import coroutines.CoroutineLauncher
import androidx.compose.ui.window.DialogProperties
import dialogs.DialogStates
import dispatch.MainLoader
import factories.DefaultFactories
import generated.ComponentHolder
import handlers.ActivityCallback
import app.nav.CollectFlowCoroutine
import app.nav.CollectStateCoroutine
import handlers.DialogBody
import handlers.DialogRecompose
import app.nav.MainScreen
import app.nav.SaveResultCoroutine
import holder.StateHandleHolder
import lambdas.ContentLambda
import lambdas.ContentLambdas
import manager.AdManager
import manager.AppState
import app.cleaner.HomeSection
import manager.PendingJobs
import app.cleaner.StorageUtils
import androidx.navigation.NavHostController
import pending.PendingAction
import retained.RetainedViewModelFactory
import route.RouteState
import runtime.UiComposer
import runtime.block
import runtime.changedValue
import runtime.isSkipping
import app.prefs.PrefsHelper
import androidx.lifecycle.lifecycleScope

class MainActivity : ComponentActivity(), ComponentHolder {
    /**
     * dialogStates is process-wide and stays null until the first onCreate assigns it.
     */
    companion object {
        @JvmField
        var dialogStates: DialogStates? = null
    }

    /**
     * Assigned only when the application is a ComponentHolder; otherwise it stays null and
     * destroyHolder has nothing to clear.
     */
    var savedStateHolder: StateHandleHolder? = null

    @Volatile
    var manager: ComponentManager? = null
    @JvmField @Volatile
    var routeController: NavHostController? = null

    /**
     * Guards the one-time creation of manager in componentManager.
     */
    val lock = Any()
    @JvmField
    var injected = false

    init {
        // The listener is registered in the constructor so it is in place before the platform
        // dispatches context availability during onCreate.
        addOnContextAvailableListener(ActivityCallback(this, 0))
    }

    /**
     * Delegates to the component manager, creating it first if this is the first call.
     */
    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Compose-style function that takes the composer and a changed bitmask explicitly.
     * DialogProperties(false, false, false) turns off dismissal on back press and on outside click
     * and turns off the platform default width, so the dialog closes only through its own
     * callbacks.
     */
    fun PermissionDialogContent(
        type: Int,
        title: String,
        message: String,
        onAction: Function1<*, *>,
        onDismiss: Function0<*>,
        composer: UiComposer,
        changed: Int
    ) {
        // Opens the restart group that endRestartGroup below must close; the key identifies this
        // call site in the slot table.
        composer.startRestartGroup(-1656789567)
        // Skip recomposition when the inputs are unchanged
        if (((changed or (if (composer.changedValue(type)) 4 else 2) or (if (composer.changed(onAction)) 2048 else 1024)) and 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The dialog body lambda is remembered under a fixed key, so recompositions reuse the
            // stored lambda object.
            ComposeKit.dialog(
                onDismiss,
                DialogProperties(false, false, false),
                ContentLambdas.remember(-1493733608, DialogBody(title, message, onDismiss, onAction, type), composer),
                composer,
                438
            )
        }
        // A non-null scope means this group read observable state; its block re-invokes the
        // function with the same arguments when that state changes.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = DialogRecompose(this, type, title, message, onAction, onDismiss, changed)
        }
    }

    /**
     * Double-checked creation: the outer test skips locking once manager exists, and the inner
     * test stops two racing threads from both constructing one.
     */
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

    /**
     * Calls the platform onCreate itself, so onCreate must call this instead of super.onCreate, or
     * the super call would run twice.
     */
    fun initHolder(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is ComponentHolder) {
            // The cast assumes the manager's source is itself a ComponentManager; any other type
            // throws ClassCastException here.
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
            // The key is built the same way as ViewModelProvider's default key, so this returns
            // the same RetainedViewModel instance that a plain get(RetainedViewModel::class) on
            // that store would return.
            val holder = (provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, kClass) as RetainedViewModel).stateHandleHolder
            savedStateHolder = holder
            // Extras are filled only when empty, so the first set survives recreation until
            // destroyHolder clears them.
            if (holder.extras == null) {
                holder.extras = defaultViewModelCreationExtras
            }
        }
    }

    /**
     * The platform's default factory is wrapped again each time this getter is read.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultFactories.activityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Calls the platform onDestroy itself; onDestroy uses this in place of super.onDestroy.
     */
    fun destroyHolder() {
        super.onDestroy()
        val holder = savedStateHolder
        if (holder != null) {
            holder.extras = null
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10099) {
            // -1 is the platform RESULT_OK, so the timestamp is saved and the callback runs only
            // on success.
            if (resultCode == -1) {
                val currentTimeMillis = System.currentTimeMillis()
                PrefsHelper.getInstance("").prefs.edit().putLong("clean_app_cache_date", currentTimeMillis).apply()
                StorageUtils.cacheStore?.invoke()
            }
            // Cleared whatever the result, so a stored callback runs at most once.
            StorageUtils.cacheStore = null
        }
    }

    override fun onBackPressed() {
        // The ad is shown only at route level 3 and only when the current route is neither the
        // scanning nor the clean-animation route; the back press proceeds in every case.
        if (RouteState.current != "scanning?function={function}" && RouteState.current != "cleanAnim?function={function}"
            && RouteState.level == 3
        ) {
            AdManager.show(HomeSection.EXTRA, null, null, 7)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initHolder(savedInstanceState)
        // Set after initHolder and cleared in onDestroy, so the flag is true while this activity
        // exists.
        AppState.mainActive = true
        enableEdgeToEdge()
        // Replaced on every creation, so the previous activity's dialog states are not reused.
        dialogStates = DialogStates()
        val screen = MainScreen(this, 1)
        ContentSetter.setContent(this, ContentLambda(2109269728, screen, true))
        val scope = lifecycleScope
        val dispatcher = MainLoader.dispatcher
        // Both coroutines run on the main loader dispatcher inside lifecycleScope, so they are
        // cancelled when the activity is destroyed.
        CoroutineLauncher.launch(scope, dispatcher, 0, CollectStateCoroutine(this, null), 2)
        CoroutineLauncher.launch(lifecycleScope, dispatcher, 0, CollectFlowCoroutine(this, null), 2)
    }

    override fun onDestroy() {
        destroyHolder()
        // Does not call super.onDestroy directly because destroyHolder already does.
        AppState.mainActive = false
    }

    override fun onResume() {
        super.onResume()
        // Cleared on each resume, so the flag can be true only while this activity is not in the
        // foreground.
        AppState.backgroundFlag = false
    }

    override fun onStart() {
        super.onStart()
        val job = PendingJobs.job
        // An active pending job is cancelled as soon as the activity becomes visible again, and
        // the reference is dropped so later starts skip this step.
        if (job != null && job.isActive) {
            PendingJobs.job?.cancel(null)
            PendingJobs.job = null
        }
        val action = PendingAction.action
        if (action != null) {
            // The action must equal an enum entry's name exactly. On no match this returns early
            // and leaves PendingAction untouched, so the same unmatched action is tested again on
            // every later onStart.
            val category = CleanCategory.entries.firstOrNull { it.name == action } ?: return
            // Defaults to "other" when no source was recorded.
            val source = PendingAction.source ?: "other"
            val scope = lifecycleScope
            CoroutineLauncher.launch(scope, MainLoader.dispatcher, 0, SaveResultCoroutine(this, category, source, null), 2)
            // Cleared after the launch, so a later onStart does not save the same result twice.
            PendingAction.source = null
            PendingAction.action = null
        }
    }
}
