/*
 * Renders one navigation destination or one home pager page, picked by the screenIndex given at
 * construction. For indices 0 through 16, content is cast to NavHostController. Every one of these
 * branches except 0 takes the ViewModelStoreOwner returned by H1.b_2.a, a factory from J_2.q and
 * CreationExtras, then asks P3.e_2.M for that screen's view model class and hands controller, view
 * model and composer to a screen function. Branches 4 to 7, 14 and 15 also keep a callback in a
 * composer slot and fold it into the extras through Q8.a_2.C; 4 to 7 build it from the "function"
 * route argument. Any other index treats p2 as a page number and draws either HomePagerContent or
 * a box holding the HOME tab. Group calls on the composer are opened and closed in pairs within
 * each branch, so their order must be kept when editing.
 */
package app.nav

import androidx.navigation.NavHostController
import P.c0_2
import P.*
import android.os.BaseBundle
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.home.FactoryCreator
import app.home.HomePagerContent
import app.home.LocalNavController
import runtime.callComposable
import j7.J_2
import app.data.routes.CategoryKind
import app.cleaner.HomeSection
import app.clean.DetailViewModel
import app.clean.HomeViewModel
import app.clean.CleanViewModel
import app.clean.AppManageViewModel
import app.clean.AudioManageViewModel
import app.clean.DuplicateFileViewModel
import app.clean.FileScanViewModel
import app.clean.FirstScanViewModel
import app.clean.FunctionGuideViewModel
import app.clean.LoadingViewModel
import app.clean.MediaManageViewModel
import app.clean.ProcessPageViewModel
import app.clean.RedundantFileViewModel
import app.clean.ScanPageViewModel
import app.nav.ArgsFactoryTwo as CreationCallback
import androidx.compose.ui.layout.MeasurePolicy
import androidx.navigation.NavBackStackEntry

/**
 * screenIndex is fixed at construction, so every call to e on one instance takes the same branch;
 * 0 through 16 select a screen, and any other value, negative ones included, selects the pager
 * page path. content is held as Any? and only cast inside the chosen branch, so a wrong type
 * surfaces at the first call, not at construction.
 */
class ScreenComposable(
	@JvmField
	val content: Any?,
	@JvmField
	val screenIndex: Int
) : c7.p_2 {

	/**
	 * p3 is always cast to the composer. p2 is cast to the back stack entry in branches 4 to 7 and
	 * to a Number page index in the fallback, where p1 is the pager's scope. p4 is never read, and
	 * every path returns Unit.
	 */
	override fun e(
		p1: Any?,
		p2: Any?,
		p3: Any?,
		p4: Any?
	): Any? {
		when (screenIndex) {
			// Branch 0 is the only numbered branch that requests no view model and opens no group
			// of its own; it passes content, the composer and 0 straight to Q8.a_2.e.
			0 -> {
				val composer = p3 as P.p_2
				Q8.a_2.e(content as NavHostController, composer, 0)
			}
			1 -> {
				val composer = p3 as P.p_2
				composer.X(1890788296)
				// checkNotNull throws IllegalStateException with this message when H1.b_2.a gives
				// null, so no branch reaches the view model request without an owner.
				val viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(H1.b_2.a(composer)) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
				// The same owner goes to J_2.q here and to P3.e_2.M below, so the factory and the
				// request are tied to one owner.
				val hiltViewModelFactory: ViewModelProvider.Factory = J_2.q(viewModelStoreOwner, composer)
				composer.X(1729797275)
				// Only an owner that is a HasDefaultViewModelProviderFactory supplies its own default
				// extras. Any other owner falls back to CreationExtras.Empty.
				val creationExtras: CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
				// P3.e_2.M receives the class to build together with owner, factory and extras;
				// its ViewModel result is cast to LoadingViewModel below, so the class here and
				// that cast must name the same type or the cast throws ClassCastException.
				val viewModel: ViewModel = P3.e_2.M(LoadingViewModel::class.java, viewModelStoreOwner, hiltViewModelFactory, creationExtras, composer)
				// These two q(false) calls close X(1729797275) and X(1890788296) in reverse order
				// of opening; every branch keeps each X or W paired with a later q, so add or
				// remove them only in pairs.
				composer.q(false)
				composer.q(false)
				// Every screen function here takes content as NavHostController, the typed view model, the
				// composer and 0, so a new screen added in this style follows the same signature.
				RouteScreenCalls.welcomeScreen(content as NavHostController, viewModel as LoadingViewModel, composer, 0)
			}
			2 -> {
				val composer = p3 as P.p_2
				composer.X(1890788296)
				val viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(H1.b_2.a(composer)) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
				val hiltViewModelFactory: ViewModelProvider.Factory = J_2.q(viewModelStoreOwner, composer)
				composer.X(1729797275)
				val creationExtras: CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
				val viewModel: ViewModel = P3.e_2.M(FirstScanViewModel::class.java, viewModelStoreOwner, hiltViewModelFactory, creationExtras, composer)
				composer.q(false)
				composer.q(false)
				RouteScreenCalls.firstScanScreen(content as NavHostController, viewModel as FirstScanViewModel, composer, 0)
			}
			3 -> {
				val composer = p3 as P.p_2
				composer.X(1890788296)
				val viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(H1.b_2.a(composer)) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
				val hiltViewModelFactory: ViewModelProvider.Factory = J_2.q(viewModelStoreOwner, composer)
				composer.X(1729797275)
				val creationExtras: CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
				val viewModel: ViewModel = P3.e_2.M(CleanViewModel::class.java, viewModelStoreOwner, hiltViewModelFactory, creationExtras, composer)
				composer.q(false)
				composer.q(false)
				// Branch 3 hands CleanViewModel to J_2.a, on the same J_2 whose q supplied the
				// factory above.
				J_2.a(content as NavHostController, viewModel as CleanViewModel, composer, 0)
			}
			4 -> {
				// Only branches 4 through 7 read p2, and there it must be a NavBackStackEntry,
				// otherwise the cast throws ClassCastException before anything is drawn.
				val backStackEntry = p2 as NavBackStackEntry
				val composer = p3 as P.p_2
				// Route argument "function" picks the entry; unknown or missing falls back to the default
				val bundle: BaseBundle? = backStackEntry.a()
				val functionName: String? = bundle?.getString("function")
				// Matching is exact String equality on the enum name, so a value that differs from
				// an entry's name only in letter case or by a trailing space still misses and
				// gives DEFAULT.
				val function: CategoryKind = CategoryKind.entries.firstOrNull { it.name == functionName } ?: CategoryKind.DEFAULT
				composer.W(-85239121)
				// The callback is rebuilt only when composer.f returns true for function or when
				// the slot value from M equals P.l.a; otherwise the object stored earlier through
				// g0 is reused as is.
				val changed: Boolean = composer.f(function)
				var remembered: Any? = composer.M()
				if (changed || remembered == P.l.a) {
					// The second FactoryCreator argument is 0 here, 1 in branch 5 and 2 in branch
					// 7, so those three branches build distinct callbacks from the same function
					// value.
					remembered = FactoryCreator(function, 0)
					composer.g0(remembered)
				}
				// The cast checks only that the stored object is a one-argument function; Kotlin
				// erases its parameter and result types, so a mismatched signature shows up only
				// when the callback is invoked.
				val creationCallback = remembered as (Any?) -> Any?
				composer.q(false)
				// In the callback branches X(-83599083) opens before the owner lookup and
				// X(1729797275) only after the extras are built, unlike branches without a
				// callback; the two q(false) calls below close both.
				composer.X(-83599083)
				val viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(H1.b_2.a(composer)) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
				val hiltViewModelFactory: ViewModelProvider.Factory = J_2.q(viewModelStoreOwner, composer)
				// Both arms pass creationCallback to Q8.a_2.C; they differ only in the base
				// extras, the owner's defaults or CreationExtras.Empty.
				val creationExtras: CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
					Q8.a_2.C(viewModelStoreOwner.defaultViewModelCreationExtras, creationCallback)
				else
					Q8.a_2.C(CreationExtras.Empty, creationCallback)
				composer.X(1729797275)
				val viewModel: ViewModel = P3.e_2.M(ScanPageViewModel::class.java, viewModelStoreOwner, hiltViewModelFactory, creationExtras, composer)
				composer.q(false)
				composer.q(false)
				// ScanPageViewModel is requested with the extras that carry the callback, unlike
				// the screens that use plain default extras.
				RouteScreenCalls.featureScanScreen(content as NavHostController, viewModel as ScanPageViewModel, composer, 0)
			}
			// Branch 5 repeats branch 4's argument lookup and callback steps with group key
			// -85222609 and FactoryCreator(function, 1), then requests DetailViewModel for
			// cleanAnimScreen.
			5 -> {
				val backStackEntry = p2 as NavBackStackEntry
				val composer = p3 as P.p_2
				val bundle: BaseBundle? = backStackEntry.a()
				val functionName: String? = bundle?.getString("function")
				val function: CategoryKind = CategoryKind.entries.firstOrNull { it.name == functionName } ?: CategoryKind.DEFAULT
				composer.W(-85222609)
				val changed: Boolean = composer.f(function)
				var remembered: Any? = composer.M()
				if (changed || remembered == P.l.a) {
					remembered = FactoryCreator(function, 1)
					composer.g0(remembered)
				}
				val creationCallback = remembered as (Any?) -> Any?
				composer.q(false)
				composer.X(-83599083)
				val viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(H1.b_2.a(composer)) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
				val hiltViewModelFactory: ViewModelProvider.Factory = J_2.q(viewModelStoreOwner, composer)
				val creationExtras: CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
					Q8.a_2.C(viewModelStoreOwner.defaultViewModelCreationExtras, creationCallback)
				else
					Q8.a_2.C(CreationExtras.Empty, creationCallback)
				composer.X(1729797275)
				val viewModel: ViewModel = P3.e_2.M(DetailViewModel::class.java, viewModelStoreOwner, hiltViewModelFactory, creationExtras, composer)
				composer.q(false)
				composer.q(false)
				RouteScreenCalls.cleanAnimScreen(content as NavHostController, viewModel as DetailViewModel, composer, 0)
			}
			6 -> {
				val backStackEntry = p2 as NavBackStackEntry
				val composer = p3 as P.p_2
				val bundle: BaseBundle? = backStackEntry.a()
				val functionName: String? = bundle?.getString("function")
				val function: CategoryKind = CategoryKind.entries.firstOrNull { it.name == functionName } ?: CategoryKind.DEFAULT
				composer.W(-85206129)
				val changed: Boolean = composer.f(function)
				var remembered: Any? = composer.M()
				if (changed || remembered == P.l.a) {
					// CreationCallback is the import alias for ArgsFactoryTwo; here it is built
					// from the CategoryKind, while branches 14 and 15 build it from an Int.
					remembered = CreationCallback(function)
					composer.g0(remembered)
				}
				val creationCallback = remembered as (Any?) -> Any?
				composer.q(false)
				composer.X(-83599083)
				val viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(H1.b_2.a(composer)) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
				val hiltViewModelFactory: ViewModelProvider.Factory = J_2.q(viewModelStoreOwner, composer)
				val creationExtras: CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
					Q8.a_2.C(viewModelStoreOwner.defaultViewModelCreationExtras, creationCallback)
				else
					Q8.a_2.C(CreationExtras.Empty, creationCallback)
				composer.X(1729797275)
				val viewModel: ViewModel = P3.e_2.M(FunctionGuideViewModel::class.java, viewModelStoreOwner, hiltViewModelFactory, creationExtras, composer)
				composer.q(false)
				composer.q(false)
				// FunctionGuideViewModel receives a CreationCallback built from function, unlike the
				// FactoryCreator used by the neighbouring function screens.
				RouteScreenCalls.resultScreen(content as NavHostController, viewModel as FunctionGuideViewModel, composer, 0)
			}
			// Branch 7 requests the same FunctionGuideViewModel and calls the same resultScreen as
			// branch 6; the differences are group key -85189137 and a FactoryCreator(function, 2)
			// callback in place of CreationCallback(function).
			7 -> {
				val backStackEntry = p2 as NavBackStackEntry
				val composer = p3 as P.p_2
				val bundle: BaseBundle? = backStackEntry.a()
				val functionName: String? = bundle?.getString("function")
				val function: CategoryKind = CategoryKind.entries.firstOrNull { it.name == functionName } ?: CategoryKind.DEFAULT
				composer.W(-85189137)
				val changed: Boolean = composer.f(function)
				var remembered: Any? = composer.M()
				if (changed || remembered == P.l.a) {
					remembered = FactoryCreator(function, 2)
					composer.g0(remembered)
				}
				val creationCallback = remembered as (Any?) -> Any?
				composer.q(false)
				composer.X(-83599083)
				val viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(H1.b_2.a(composer)) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
				val hiltViewModelFactory: ViewModelProvider.Factory = J_2.q(viewModelStoreOwner, composer)
				val creationExtras: CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
					Q8.a_2.C(viewModelStoreOwner.defaultViewModelCreationExtras, creationCallback)
				else
					Q8.a_2.C(CreationExtras.Empty, creationCallback)
				composer.X(1729797275)
				val viewModel: ViewModel = P3.e_2.M(FunctionGuideViewModel::class.java, viewModelStoreOwner, hiltViewModelFactory, creationExtras, composer)
				composer.q(false)
				composer.q(false)
				RouteScreenCalls.resultScreen(content as NavHostController, viewModel as FunctionGuideViewModel, composer, 0)
			}
			// Branches 8 to 13 and 16 follow branch 1's steps with default extras and no callback,
			// differing only in the view model class and the function called.
			8 -> {
				val composer = p3 as P.p_2
				composer.X(1890788296)
				val viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(H1.b_2.a(composer)) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
				val hiltViewModelFactory: ViewModelProvider.Factory = J_2.q(viewModelStoreOwner, composer)
				composer.X(1729797275)
				val creationExtras: CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
				val viewModel: ViewModel = P3.e_2.M(ProcessPageViewModel::class.java, viewModelStoreOwner, hiltViewModelFactory, creationExtras, composer)
				composer.q(false)
				composer.q(false)
				RouteScreenCalls.processScreen(content as NavHostController, viewModel as ProcessPageViewModel, composer, 0)
			}
			9 -> {
				val composer = p3 as P.p_2
				composer.X(1890788296)
				val viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(H1.b_2.a(composer)) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
				val hiltViewModelFactory: ViewModelProvider.Factory = J_2.q(viewModelStoreOwner, composer)
				composer.X(1729797275)
				val creationExtras: CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
				val viewModel: ViewModel = P3.e_2.M(RedundantFileViewModel::class.java, viewModelStoreOwner, hiltViewModelFactory, creationExtras, composer)
				composer.q(false)
				composer.q(false)
				RouteScreenCalls.redundantScreen(content as NavHostController, viewModel as RedundantFileViewModel, composer, 0)
			}
			10 -> {
				val composer = p3 as P.p_2
				composer.X(1890788296)
				val viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(H1.b_2.a(composer)) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
				val hiltViewModelFactory: ViewModelProvider.Factory = J_2.q(viewModelStoreOwner, composer)
				composer.X(1729797275)
				val creationExtras: CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
				val viewModel: ViewModel = P3.e_2.M(FileScanViewModel::class.java, viewModelStoreOwner, hiltViewModelFactory, creationExtras, composer)
				composer.q(false)
				composer.q(false)
				RouteScreenCalls.fileManageScreen(content as NavHostController, viewModel as FileScanViewModel, composer, 0)
			}
			11 -> {
				val composer = p3 as P.p_2
				composer.X(1890788296)
				val viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(H1.b_2.a(composer)) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
				val hiltViewModelFactory: ViewModelProvider.Factory = J_2.q(viewModelStoreOwner, composer)
				composer.X(1729797275)
				val creationExtras: CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
				val viewModel: ViewModel = P3.e_2.M(DuplicateFileViewModel::class.java, viewModelStoreOwner, hiltViewModelFactory, creationExtras, composer)
				composer.q(false)
				composer.q(false)
				RouteScreenCalls.duplicateScreen(content as NavHostController, viewModel as DuplicateFileViewModel, composer, 0)
			}
			12 -> {
				val composer = p3 as P.p_2
				composer.X(1890788296)
				val viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(H1.b_2.a(composer)) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
				val hiltViewModelFactory: ViewModelProvider.Factory = J_2.q(viewModelStoreOwner, composer)
				composer.X(1729797275)
				val creationExtras: CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
				val viewModel: ViewModel = P3.e_2.M(AppManageViewModel::class.java, viewModelStoreOwner, hiltViewModelFactory, creationExtras, composer)
				composer.q(false)
				composer.q(false)
				// Like branches 3, 14 and 15, branch 12 calls a function outside RouteScreenCalls,
				// n_2.b, with the same four arguments.
				com.facebook.appevents.n_2.b(content as NavHostController, viewModel as AppManageViewModel, composer, 0)
			}
			13 -> {
				val composer = p3 as P.p_2
				composer.X(1890788296)
				val viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(H1.b_2.a(composer)) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
				val hiltViewModelFactory: ViewModelProvider.Factory = J_2.q(viewModelStoreOwner, composer)
				composer.X(1729797275)
				val creationExtras: CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
				val viewModel: ViewModel = P3.e_2.M(HomeViewModel::class.java, viewModelStoreOwner, hiltViewModelFactory, creationExtras, composer)
				composer.q(false)
				composer.q(false)
				RouteScreenCalls.homeScreen(content as NavHostController, viewModel as HomeViewModel, composer, 0)
			}
			// Unlike branches 4 to 7, the slot check here has no composer.f call, so
			// CreationCallback(10) is built only when the slot value equals P.l.a and is reused on
			// every later pass.
			14 -> {
				val composer = p3 as P.p_2
				composer.W(-85273428)
				var remembered: Any? = composer.M()
				if (remembered == P.l.a) {
					remembered = CreationCallback(10)
					composer.g0(remembered)
				}
				val creationCallback = remembered as (Any?) -> Any?
				composer.q(false)
				composer.X(-83599083)
				val viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(H1.b_2.a(composer)) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
				val hiltViewModelFactory: ViewModelProvider.Factory = J_2.q(viewModelStoreOwner, composer)
				val creationExtras: CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
					Q8.a_2.C(viewModelStoreOwner.defaultViewModelCreationExtras, creationCallback)
				else
					Q8.a_2.C(CreationExtras.Empty, creationCallback)
				composer.X(1729797275)
				val viewModel: ViewModel = P3.e_2.M(MediaManageViewModel::class.java, viewModelStoreOwner, hiltViewModelFactory, creationExtras, composer)
				composer.q(false)
				composer.q(false)
				val settingsScreenViewModel: MediaManageViewModel = viewModel as MediaManageViewModel
				i2.t_2.a(content as NavHostController, settingsScreenViewModel, composer, 0)
			}
			// Branch 15 matches branch 14, with the same MediaManageViewModel class and i2.t_2.a
			// call, except for group key -85264117 and CreationCallback(11) in place of 10.
			15 -> {
				val composer = p3 as P.p_2
				composer.W(-85264117)
				var remembered: Any? = composer.M()
				if (remembered == P.l.a) {
					remembered = CreationCallback(11)
					composer.g0(remembered)
				}
				val creationCallback = remembered as (Any?) -> Any?
				composer.q(false)
				composer.X(-83599083)
				val viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(H1.b_2.a(composer)) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
				val hiltViewModelFactory: ViewModelProvider.Factory = J_2.q(viewModelStoreOwner, composer)
				val creationExtras: CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
					Q8.a_2.C(viewModelStoreOwner.defaultViewModelCreationExtras, creationCallback)
				else
					Q8.a_2.C(CreationExtras.Empty, creationCallback)
				composer.X(1729797275)
				val viewModel: ViewModel = P3.e_2.M(MediaManageViewModel::class.java, viewModelStoreOwner, hiltViewModelFactory, creationExtras, composer)
				composer.q(false)
				composer.q(false)
				val settingsScreenViewModel: MediaManageViewModel = viewModel as MediaManageViewModel
				i2.t_2.a(content as NavHostController, settingsScreenViewModel, composer, 0)
			}
			16 -> {
				val composer = p3 as P.p_2
				composer.X(1890788296)
				val viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(H1.b_2.a(composer)) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
				val hiltViewModelFactory: ViewModelProvider.Factory = J_2.q(viewModelStoreOwner, composer)
				composer.X(1729797275)
				val creationExtras: CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
				val viewModel: ViewModel = P3.e_2.M(AudioManageViewModel::class.java, viewModelStoreOwner, hiltViewModelFactory, creationExtras, composer)
				composer.q(false)
				composer.q(false)
				RouteScreenCalls.audioScreen(content as NavHostController, viewModel as AudioManageViewModel, composer, 0)
			}
			else -> {
				// Pager page content: even pages show the home content, odd pages a box with the HOME tab
				val index: Int = (p2 as Number).toInt()
				val composer = p3 as P.p_2
				// Kotlin's % keeps the sign of the dividend: index 4 gives 0 for the home content,
				// 5 gives 1 for the tab box, and -3 gives -1.
				val pageType: Int = index % 2
				if (pageType != 0) {
					// Only a negative odd index reaches this arm, as -3 does above; it opens group
					// 1622531662 and closes it at once, so nothing is drawn for that page.
					if (pageType != 1) {
						composer.W(1622531662)
						composer.q(false)
					} else {
						composer.W(1160703145)
						val modifier = b0.i_2.a
						val fillModifier: Modifier = androidx.compose.foundation.layout.c_2.c
						// B.p_2.e receives b0.a_2.a and false, and its MeasurePolicy is the first
						// value written after the node is set up below.
						val measurePolicy: MeasurePolicy = B.p_2.e(b0.a_2.a, false)
						// The key hash and local scope are read from the composer before a0, so
						// the values written below are the ones from before this node.
						val currentCompositeKeyHash: Int = composer.P_3
						val currentCompositionLocalScope: c0_2 = composer.m()
						val materializeModifier: b0.l = b0.m_2.c(composer, fillModifier)
						val constructor: A0.o_2 = A0.j_2.b
						// a0 is matched by q(true) near the end of this arm; between them
						// composer.O decides whether l(constructor) or j0 runs.
						composer.a0()
						if (composer.O) {
							composer.l(constructor)
						} else {
							composer.j0()
						}
						// Values are written in a fixed order: measurePolicy with A0.j_2.e, the
						// local scope with A0.j_2.d, the key hash under the condition below, then
						// materializeModifier with A0.j_2.c.
						P.d_2.T(composer, A0.j_2.e, measurePolicy)
						P.d_2.T(composer, A0.j_2.d, currentCompositionLocalScope)
						val setCompositeKeyHash: A0.i_2 = A0.j_2.f
						// s7.f_2.l runs when composer.O is true or when the slot value from M
						// differs from the hash read before a0; otherwise the hash step is
						// skipped.
						if (composer.O || composer.M() != currentCompositeKeyHash) {
							s7.f_2.l(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
						}
						P.d_2.T(composer, A0.j_2.c, materializeModifier)
						val boxScope = androidx.compose.foundation.layout.b_2.a
						val tab: HomeSection = HomeSection.HOME
						// c_2.b receives HomeSection.HOME and false; its modifier starts from
						// boxScope.a(modifier, b0.a_2.h), then a_2.l with 24f, 0.0f, 24f and 32f,
						// then c_2.a with 1.0f.
						com.bumptech.glide.c_2.b(
							androidx.compose.foundation.layout.c_2.a(
								androidx.compose.foundation.layout.a_2.l(
									boxScope.a(modifier, b0.a_2.h),
									24f,
									0.0f,
									24f,
									32f,
									2
								),
								1.0f
							),
							tab,
							false,
							composer,
							48,
							4
						)
						// q(true) pairs with a0 and q(false) with W(1160703145), closing in
						// reverse order of opening.
						composer.q(true)
						composer.q(false)
					}
				} else {
					composer.W(1160700755)
					// On pager pages, content must be a HomeViewModel, while every numbered branch
					// casts it to NavHostController. If the two don't match, the cast throws ClassCastException.
					// The even page is the storage card of HomePagerContent, sized as in HomePages.
					callComposable(composer) {
						// BoxWithConstraints supplies maxWidth, the only input to the scale
						// computed below.
						BoxWithConstraints(Modifier.fillMaxSize()) {
							// remember is keyed on maxWidth, so a new state with a new quotient is
							// created when the width changes: a maxWidth of 750.dp gives 2.dp, and
							// 375.dp gives 1.dp.
							val unit = remember(maxWidth) { mutableStateOf(maxWidth / 375f) }
							(p1 as PagerScope).HomePagerContent(index, content as HomeViewModel, LocalNavController.current as NavHostController, unit)
						}
					}
					// This q(false) closes W(1160700755) after callComposable returns.
					composer.q(false)
				}
			}
		}
		return Unit
	}
}
