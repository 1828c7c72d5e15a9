package com.solmetro.clean

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.solmetro.clean.activity.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Test helper: runs the main looper, reads the texts on screen and saves what the activity shows. */
object ScreenReader {
    /**
     * The phone the screen tests run on: Lottie loads inline, Compose frames run on the looper's clock (and not
     * stuck from an earlier test, see FrameClock), one storage volume of 1000 blocks with 400 free (StorageUtils
     * reads the total once per run; a size of 0 would make the home ring NaN).
     */
    fun setUpPhone() {
        com.airbnb.lottie.LottieTask.EXECUTOR = java.util.concurrent.Executor { it.run() }
        ShadowChoreographer.setPaused(true)
        FrameClock.unstick()
        ShadowEnvironment.addExternalDir("sdcard") // all-files access is checked on the first storage volume
        for (dir in listOf(Environment.getDataDirectory(), Environment.getExternalStorageDirectory())) {
            ShadowStatFs.registerStats(dir, 1000, 400, 400)
        }
    }

    /** MainActivity's current route pattern and its "function" argument, e.g. "scanning?function={function} IMAGE". */
    fun route(a: MainActivity) = a.routeController?.currentBackStackEntry?.let {
        it.destination.route + " " + it.arguments?.getString("function")
    }

    fun idle(millis: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        var left = millis
        while (left > 0) {
            looper.idleFor(Duration.ofMillis(100))
            left -= 100
        }
    }

    fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun node(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            n.children.forEach { node(it) }
        }
        fun view(v: View) {
            if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is TextView && v.isShown) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        view(activity.window.decorView)
        return out
    }

    /** The semantics nodes (merged, as a person sees them) of the activity and its open dialogs, in tree order. */
    fun nodes(activity: Activity): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun node(n: SemanticsNode) { out.add(n); n.children.forEach { node(it) } }
        fun view(v: View) {
            if (v is ViewRootForTest) node(v.semanticsOwner.rootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        view(activity.window.decorView)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { view(it.window!!.decorView) }
        return out
    }

    /** The texts of the activity and its open dialogs. */
    fun allTexts(activity: Activity): List<String> =
        nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    /** Clicks (SemanticsActions.OnClick) the last clickable node holding a text that [match]es; dialogs come last. */
    fun click(activity: Activity, match: (String) -> Boolean) {
        val n = nodes(activity).last { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.config.getOrNull(SemanticsProperties.Text)?.any { match(it.text) } == true
        }
        n.config[SemanticsActions.OnClick].action!!.invoke()
        idle(200)
    }

    fun click(activity: Activity, text: String) = click(activity) { it == text }

    /** A finger tap (down, up) on the middle of the node showing [text], for rows that take touches, not clicks. */
    fun tap(activity: Activity, text: String) {
        val n = nodes(activity).last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        val c = n.boundsInWindow.center
        val root = activity.window.decorView
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c.x, c.y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, c.x, c.y, 0))
        idle(300)
    }

    /** Runs the main looper (and lets background threads work) until [done] holds, for at most [seconds]. */
    fun waitFor(seconds: Int, done: () -> Boolean): Boolean {
        repeat(seconds * 10) {
            if (done()) return true
            Thread.sleep(20)
            idle(100)
        }
        return done()
    }

    fun save(activity: Activity, name: String): File {
        val v = activity.window.decorView
        val bmp = Bitmap.createBitmap(v.width.coerceAtLeast(1), v.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bmp))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
