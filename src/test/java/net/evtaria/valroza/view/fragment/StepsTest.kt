/*
 * Holds the helpers that the step tests share and checks the levels tab itself. openSteps()
 * reports the given levels as passed straight to the server's pass endpoint and then opens the
 * tab. wait() advances the main looper's clock in 100 ms slices. nav, destination and stepDialog()
 * read the navigation state and the open step dialog. The tests check which balls are enabled and
 * how they are drawn, that the dialog opens the chosen step with its arguments, and that the
 * dialog does not survive a recreate.
 */
package net.evtaria.valroza.view.fragment

import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import app.resources.IdRes
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import net.evtaria.valroza.AppTest
import net.evtaria.valroza.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Ball ids are in step order, so balls[n] is the ball for step n + 1.
 */
val balls = listOf(IdRes.img_ball_one, IdRes.img_ball_two, IdRes.img_ball_three, IdRes.img_ball_four, IdRes.img_ball_five, IdRes.img_ball_six)

/** Signs in with [passed] levels passed on the server (as the game reports them) and opens the levels tab. */
fun AppTest.openSteps(vararg passed: Int) {
    val token = signIn()
    for (level in passed) (URL(server.baseUrl + "app/games/pass").openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Authorization", "Bearer $token")
        setRequestProperty("Content-Type", "application/json")
        outputStream.use { it.write("""{"level_id":$level,"passed":true}""".toByteArray()) }
        // Any answer other than 200 fails at once, before the app is launched.
        check(responseCode == 200)
    }
    host.launch()
    view<BottomNavigationView>(IdRes.activity_main_bottom_navigation_view).selectedItemId = IdRes.stepsFragment
    host.settle()
}

/** Runs the main looper's clock on for [seconds] or [until] holds, letting the app's delays, animators and calls finish. */
fun AppTest.wait(seconds: Int, until: () -> Boolean = { false }) {
    for (i in 1..seconds * 10) {
        // Each pass advances the main looper 100 ms and sleeps 20 ms of real time, so wait(20)
        // runs at most 200 passes. until() is checked after each pass, and settle() runs either
        // way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
        if (until()) break
    }
    host.settle()
}

val AppTest.nav get() = Navigation.findNavController(host.current, IdRes.nav_host_fragment)

val AppTest.destination get() = nav.currentDestination!!.id

/** The step dialog that is up, if any. */
fun AppTest.stepDialog() =
    ((host.current as FragmentActivity).supportFragmentManager.findFragmentByTag("StepDialog") as DialogFragment?)?.dialog

class StepsTest : AppTest() {

    @Test
    fun levelsTabShowsAccessAndTheDialogOpensTheStep() {
        openSteps(1)
        val shown = balls.map { shadowOf(view<ImageView>(it).drawable).createdFromResId }
        assertEquals(listOf(R.drawable.img_g_one, R.drawable.img_g_silver_two, R.drawable.img_g_three), shown.take(3))
        // With level 1 passed, only steps 1 and 2 are open, since a step opens when its previous
        // level is passed.
        assertEquals(listOf(true, true, false, false, false, false), balls.map { view<ImageView>(it).isEnabled })
        click(IdRes.img_ball_three)
        // A tap on a locked ball shows no dialog.
        assertNull(stepDialog())
        // A second pick, back on the same levels tab, hands on the same images.
        repeat(2) {
            click(IdRes.img_ball_two)
            val dialog = stepDialog()!!
            assertEquals(listOf("Notes of step 2"), host.texts(dialog.window!!.decorView))
            dialog.findViewById<View>(IdRes.btn_confirm)!!.performClick()
            wait(20) { destination != IdRes.stepsFragment }
            assertEquals(IdRes.gameStepTwoFragment, destination)
            val args = nav.currentBackStackEntry!!.arguments!!
            // Step 2 must open with position 2, game id 2 and 34 images.
            assertEquals(listOf(2, 2, 34), listOf(args.getInt("Step_Position_Bundle"), args.getInt("Game_Id_Bundle"),
                args.getIntegerArrayList("Game_Images_Bundle")!!.size))
            nav.navigateUp()
            wait(3)
        }
    }

    @Test
    fun aStepDialogUpWhenTheScreenRotatesCloses() {
        openSteps()
        click(IdRes.img_ball_one)
        host.current.recreate()
        host.settle()
        assertNull(stepDialog())
        assertEquals(IdRes.stepsFragment, destination)
    }
}
