/*
 * Drives the app manager and running-apps screens under Robolectric with fake packages. install
 * registers each package with the shadow PackageManager and puts its storage into UidStorageStats.
 * The UI tests open MainActivity on a route through WelcomeActivity.acceptIntent and read the
 * Compose semantics of every window. Package broadcasts then check that the lists follow removals
 * and installs. The two view-model tests check the same filtering without any UI, and
 * UidStorageStats answers the per-uid storage query from a static map.
 */
package com.solmetro.clean

import android.app.Application
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.solmetro.clean.activity.MainActivity
import com.solmetro.clean.activity.TransActivity
import com.solmetro.clean.activity.WelcomeActivity
import app.clean.AppManageViewModel
import app.clean.ProcessPageViewModel
import app.cleaner.FileUtils
import app.cleaner.MemoryInfoHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowStorageStatsManager
import java.io.IOException
import java.util.UUID

/** App manager ("appManage") and running apps ("ramManage"). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp", shadows = [UidStorageStats::class])
class AppManageTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        ScreenReader.setUpPhone()
    }

    /**
     * Uids start at 10100 and rise by one per install, so each package gets its own storage entry.
     * JUnit makes a new test instance for each test, so every test counts from 10100 again.
     */
    private var nextUid = 10100

    /** Installs [pkg] with [mb] MB of code, half that of data and 1 MB of external cache. */
    private fun install(pkg: String, label: String, flags: Int = 0, mb: Long = 8) {
        val info = ApplicationInfo().apply {
            packageName = pkg; nonLocalizedLabel = label; this.flags = flags; uid = nextUid++; dataDir = "/data/user/0/$pkg"
        }
        // mb shl 20 is mb MiB of code, and mb shl 19 is half of that as data. For the default 8
        // this gives 8 + 4 + 1 = 13 MiB, and for 40 it gives 40 + 20 + 1 = 61 MiB: the two sizes
        // the list test expects.
        UidStorageStats.byUid[info.uid] = StorageStats().apply { codeBytes = mb shl 20; dataBytes = mb shl 19; externalCacheBytes = 1 shl 20 }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
    }

    /** The semantics nodes of every window, popups included. */
    private fun windowNodes(): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun node(n: SemanticsNode) { out.add(n); n.children.forEach { node(it) } }
        fun view(v: View) {
            if (v is ViewRootForTest) node(v.semanticsOwner.rootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        // WindowManagerGlobal's mViews is read by reflection because popups live in root views of
        // their own, outside the activity's decor view. Each ViewRootForTest adds its whole
        // semantics tree, depth first.
        val global = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance")
        ReflectionHelpers.getField<List<View>>(global, "mViews").toList().forEach { view(it) }
        return out
    }

    /**
     * A node's Text can hold several strings, so each one is flattened into the list.
     */
    private fun texts() = windowNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    private fun click(text: String) {
        // last takes the final clickable match in window order and tree order, so two nodes with
        // the same text do not make the lookup fail.
        windowNodes().last { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        }.config[SemanticsActions.OnClick].action!!.invoke()
        // 200 ms of looper time lets the recomposition or navigation caused by the click run
        // before the next read.
        ScreenReader.idle(200)
    }

    @Test
    fun appManagerListsAppsAndUninstallRemovesTheRowOnTheRemovalEvent() {
        install("com.example.one", "App One")
        install("com.example.two", "App Two", mb = 40)
        // The action is handed over before MainActivity is built, so the activity opens on the
        // appManage route.
        WelcomeActivity.acceptIntent(Intent().putExtra("action", "APP_MANAGE"))
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // waitFor polls until both the route and the App Two row are present. The assertion
        // message then prints the route and the texts if they never appear.
        val shown = ScreenReader.waitFor(20) { a.routeController?.currentDestination?.route == "appManage" && "App Two" in texts() }
        assertTrue("${a.routeController?.currentDestination?.route} ${texts()}", shown)
        assertTrue(texts().containsAll(listOf(FileUtils.formatSize(1, 13L shl 20), FileUtils.formatSize(1, 61L shl 20))))

        ScreenReader.tap(a, "App Two")
        click("Uninstall")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, started.action)
        assertEquals(Uri.parse("package:com.example.two"), started.data)

        // The package is removed first so that a rescan cannot find it, and then the removal
        // broadcast is sent that the list reacts to.
        shadowOf(app.packageManager).removePackage("com.example.two")
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.two")))
        assertTrue(ScreenReader.waitFor(5) { "App Two" !in texts() })
        assertTrue("App One" in texts())

        ScreenReader.tap(a, "App One")
        click("Info")
        val info = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, info.action)
        assertEquals(Uri.parse("package:com.example.one"), info.data)
    }

    @Test
    fun runningAppsStopOpensTheDetailsPageThenTheForceStopTipThatGotItCloses() {
        install("com.example.game", "Game")
        WelcomeActivity.acceptIntent(Intent().putExtra("action", "RAM_MANAGE"))
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val shown = ScreenReader.waitFor(20) { a.routeController?.currentDestination?.route == "ramManage" && "Game" in texts() }
        assertTrue("${a.routeController?.currentDestination?.route} ${texts()}", shown)
        assertTrue(texts().toString(), "RAM of " + FileUtils.formatSize(1, MemoryInfoHelper.totalMemory) in texts())

        // Drains the activities already started, so only the ones the Stop click starts are left.
        while (shadowOf(app).nextStartedActivity != null) Unit
        ScreenReader.click(a, "Stop")
        ScreenReader.idle(400)
        // Robolectric hands the started activities back latest first: the tip came after the details page.
        val tip = shadowOf(app).nextStartedActivity
        assertEquals(TransActivity::class.java.name, tip.component?.className)
        // The tip intent carries a source extra of 0. The TransActivity built from this intent
        // below is the one that shows the tip.
        assertEquals(0, tip.getIntExtra("source", -1))
        val details = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        assertEquals(Uri.parse("package:com.example.game"), details.data)

        val t = Robolectric.buildActivity(TransActivity::class.java, tip).setup().get()
        ScreenReader.idle(200)
        assertTrue(ScreenReader.allTexts(t).toString(), "Click the \"Force stop\" button\nto stop the app" in ScreenReader.allTexts(t))
        ScreenReader.click(t, "Got It")
        assertTrue(t.isFinishing)
    }

    @Test
    fun runningAppsLeaveOutStoppedAndSystemApps() {
        install("com.example.running", "Running")
        install("com.example.stopped", "Stopped", ApplicationInfo.FLAG_STOPPED)
        install("com.example.system", "System", ApplicationInfo.FLAG_SYSTEM)
        // The stopped app (FLAG_STOPPED) and the system app (FLAG_SYSTEM) are installed too, but
        // only the plain one may be listed.
        val vm = ProcessPageViewModel()
        vm.reloadData()
        // showPrompt turning false marks the end of the reload.
        assertTrue(ScreenReader.waitFor(5) { !vm.showPrompt.value })
        assertEquals(listOf("com.example.running"), vm.itemList.map { it.packageName })
    }

    @Test
    fun appListFollowsInstallEventsButNotSystemApps() {
        install("com.example.one", "App One")
        val vm = AppManageViewModel()
        assertTrue(ScreenReader.waitFor(5) { !vm.isScanning.value })
        assertEquals(listOf("com.example.one"), vm.items.map { it.packageName })

        install("com.example.new", "New App")
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.new")))
        // The system app gets the same added broadcast, so the check shows the filter applies to
        // live events too, not just the first scan.
        install("com.example.sys", "Sys", ApplicationInfo.FLAG_SYSTEM)
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.sys")))
        assertTrue(ScreenReader.waitFor(5) { vm.items.size == 2 })
        // With a condition that is always false, waitFor just waits out its full time. This gives
        // a late system-app insert the chance to show up before the final check.
        ScreenReader.waitFor(1) { false }
        assertEquals(listOf("com.example.one", "com.example.new"), vm.items.map { it.packageName })
    }
}

/** Device state: the storage the system reports per app uid (Robolectric's own shadow answers only per package). */
@Implements(StorageStatsManager::class)
class UidStorageStats : ShadowStorageStatsManager() {
    companion object {
        /**
         * The map is static, so the installs in the test and the shadow instance the framework
         * creates share it. The tests never clear it; a later install overwrites its uid's entry.
         */
        val byUid = HashMap<Int, StorageStats>()
    }

    @Implementation
    protected fun queryStatsForUid(uuid: UUID, uid: Int): StorageStats = byUid[uid] ?: throw IOException("no stats for uid $uid")
}
