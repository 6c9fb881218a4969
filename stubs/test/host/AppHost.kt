/*
 * Stand-in for the Android host under Robolectric: the part of the system that starts the app.
 * It starts the stand-in game server, points the base-URL setting at it, starts the launcher
 * activity from its launcher intent (the application itself is created by Robolectric from the
 * manifest), starts each activity that the app then asks for, lets the main looper run, and reads
 * the screen that is up: its texts and a screenshot.
 */
package host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import gameserver.GameServer
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class AppHost(val server: GameServer) {

    private val controllers = ArrayList<ActivityController<out Activity>>()

    /** The activity on top. */
    val current: Activity get() = controllers.last().get()

    /** The links that the app handed to other apps (a browser), in order. */
    val opened = ArrayList<Uri>()

    /**
     * Starts the launcher activity from the launcher intent, as the home screen would, or opens a
     * [link] as a browser does: a VIEW intent resolved through the manifest's intent filters.
     */
    fun launch(link: Uri? = null): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = if (link == null) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        else Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE)
        val info = checkNotNull(app.packageManager.resolveActivity(intent, 0)) { "No activity takes $intent" }.activityInfo
        start(intent.setClassName(info.packageName, info.name))
        return settle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        controllers += Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * Runs the main looper until the app is idle for a while (its network calls answered),
     * starting each activity that the app asks for and dropping the finished ones.
     */
    fun settle(millis: Long = 800): Activity {
        var quietSince = System.currentTimeMillis()
        val deadline = quietSince + 20000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = controllers.asReversed().firstNotNullOfOrNull { shadowOf(it.get()).nextStartedActivity }
            // Intents without a component are not resolved here, so one the app's own manifest
            // could take still counts as handed to another app; Android resolves implicit intents.
            if (next?.component != null) {
                // Only CLEAR_TASK is honoured; other flags and launch modes such as CLEAR_TOP or
                // singleTop are ignored, unlike Android.
                if (next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
                    controllers.asReversed().forEach { it.pause().stop().destroy() }
                    controllers.clear()
                }
                start(next)
                quietSince = System.currentTimeMillis()
            } else next?.data?.let { opened += it }
            val finished = controllers.filter { it.get().isFinishing }
            // When every activity is finishing none is destroyed, and no activity result reaches
            // the one below, both unlike Android.
            if (finished.isNotEmpty() && finished.size < controllers.size) {
                finished.forEach { it.pause().stop().destroy() }
                controllers -= finished.toSet()
                controllers.last().resume()
                quietSince = System.currentTimeMillis()
            }
            if (System.currentTimeMillis() - quietSince > millis) break
            Thread.sleep(20)
        }
        return current
    }

    /** The texts shown on the screen that is up, in the order of its views. */
    fun texts(root: View = current.window.decorView): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView) (v.text.takeIf { it.isNotBlank() } ?: v.hint)?.let { if (it.isNotBlank()) out += it.toString() }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Saves a PNG of the screen that is up. */
    fun screenshot(file: File) {
        val view = current.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(1, view.width), maxOf(1, view.height), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
