/*
 * Plays the last page of each of the six steps through real touches. It checks that the pass is
 * stored in the local games database, reported to the server and unlocks the next ball. tap()
 * works out where a named vector path is really drawn and touches it there. answerPage() answers
 * every named path on a page, giving one wrong answer first. play() then waits for the levels tab
 * and checks the results.
 */
package net.evtaria.valroza.view.fragment

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.RegionIterator
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.resources.IdRes
import app.resources.StringRes
import kotlinx.coroutines.runBlocking
import net.evtaria.valroza.AppTest
import net.evtaria.valroza.richpath.RichPath
import net.evtaria.valroza.richpath.RichPathView
import net.evtaria.valroza.room.GamesDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/**
 * Native graphics mode makes Path, Region and Canvas compute real geometry, which tap() needs for
 * its bounds and regions.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GameStepsTest : AppTest() {

    private val keys = listOf(IdRes.txt_one, IdRes.txt_two, IdRes.txt_three, IdRes.txt_four, IdRes.txt_five,
        IdRes.txt_six, IdRes.txt_seven, IdRes.txt_eight, IdRes.txt_nine)

    private val pathView: RichPathView
        get() {
            val pager = view<ViewPager2>(IdRes.idViewPager)
            val holder = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!
            return holder.itemView.findViewById<RichPathView>(IdRes.path_name)!!
        }

    /** Taps the named path as a user does: a touch on the picture inside it, clear of the named paths drawn over it. */
    private fun tap(name: String) {
        val v = pathView
        val drawn = HashMap<Path, Matrix>()
        // Drawing onto a recording Canvas keeps, for each path object, the matrix in force when it
        // was first drawn, so its outline can later be mapped into view coordinates.
        v.draw(object : Canvas() {
            @Suppress("DEPRECATION")
            override fun drawPath(path: Path, paint: Paint) { drawn.getOrPut(path) { matrix } }
        })
        fun region(path: RichPath) = Region().apply {
            val mapped = Path(path).apply { transform(drawn.getValue(path)) }
            val box = RectF().also { mapped.computeBounds(it, true) }
            // The clip is the mapped bounds, truncated and then widened by one pixel, so no edge
            // is cut off. For example, bounds from 10.4 to 20.6 give a clip from 9 to 21.
            setPath(mapped, Region(box.left.toInt() - 1, box.top.toInt() - 1, box.right.toInt() + 1, box.bottom.toInt() + 1))
        }
        val target = v.findRichPathByName(name)!!
        val free = region(target)
        // Later named paths are drawn over the target, so their regions are cut out of it. Unnamed
        // paths and paths that were never drawn are ignored.
        v.paths.drop(v.paths.indexOf(target) + 1).filter { !it.name.isNullOrEmpty() && it in drawn }
            .forEach { free.op(region(it), Region.Op.DIFFERENCE) }
        val inside = Rect().also { check(RegionIterator(free).next(it)) { "$name is hidden" } }
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            host.current.dispatchTouchEvent(MotionEvent.obtain(time, time, action,
                at[0] + inside.exactCenterX(), at[1] + inside.exactCenterY(), 0))
        }
        host.settle(100)
    }

    /** Starts [step] from its ball on the levels tab, through the step dialog. */
    private fun start(step: Int) {
        click(balls[step - 1])
        stepDialog()!!.findViewById<View>(IdRes.btn_confirm)!!.performClick()
        wait(20) { destination != IdRes.stepsFragment }
    }

    private fun openStep(step: Int, page: Int) {
        // All earlier steps are passed first so that this step's ball is enabled. For example,
        // step 3 gives openSteps(1, 2).
        openSteps(*IntArray(step - 1) { it + 1 })
        start(step)
        view<ViewPager2>(IdRes.idViewPager).currentItem = page
        wait(1)
    }

    /** Step 6 drops a note on its pitch (a rest is only tapped); c-b-1 is dropped on C-1 and then, renamed, on B. */
    private fun target(note: String) = when {
        note.startsWith("rest") -> null
        note.startsWith("d-d") -> "D-1"
        note.startsWith("c-") -> "C-1"
        else -> note.substringBefore('-').uppercase()
    }

    /**
     * Opens [step] on [page] and answers every path there, one wrong answer first; keys txt_one.. stand for
     * [answers] in turn, and a path takes the key of its name or of the part before its first '-'.
     */
    private fun answerPage(step: Int, page: Int, answers: String) {
        openStep(step, page)
        val a = answers.split(' ')
        // An exact word wins; otherwise the first word w for which the name starts with "w-" is
        // used. For example, "b-2" with answers "e a d f c g b" takes keys[6]. A name matching
        // neither gives index -1, and that lookup throws.
        fun key(name: String) = keys[a.indexOf(name).takeIf { it >= 0 } ?: a.indexOfFirst { name.startsWith("$it-") }]
        fun answer(name: String, right: Boolean) {
            tap(name)
            // Steps 1 to 5 answer with a key, using any other key for a wrong answer. Step 6 taps
            // the target pitch instead, or for a wrong answer taps "G" when the target is "E" and
            // "E" otherwise.
            if (step < 6) click(if (right) key(name) else keys.first { it != key(name) })
            else target(name)?.let { tap(if (right) it else if (it == "E") "G" else "E") }
            if (name == "c-b-1" && right) answer("b-c-1", true)
            wait(1)
        }
        // From step 6 on, only lower-case names are notes to answer; the capitalised ones are the
        // pitches the notes are dropped on.
        val paths = pathView.paths.filter { !it.name.isNullOrEmpty() && (step < 6 || it.name[0].isLowerCase()) }
        val blank = paths[0].fillColor
        // The wrong answer goes to the first path that has a target, so it is never a rest.
        val tried = paths.first { target(it.name) != null }
        answer(tried.name, false)
        wait(3)
        assertEquals(blank, tried.fillColor)
        paths.map { it.name }.forEach { answer(it, true) }
        assertTrue(paths.none { it.fillColor == blank })
    }

    /** Plays the [last] page of [step]: it is saved, the pass is reported, and the levels tab opens the next step. */
    private fun play(step: Int, last: Int, answers: String = "") {
        answerPage(step, last, answers)
        wait(90) { destination == IdRes.stepsFragment }
        val rows = runBlocking { GamesDatabase.getDatabase(RuntimeEnvironment.getApplication()).gameDao().getGamesByStep(step) }
        assertTrue(rows.single { it.position == last }.passed)
        // The server must hold every step up to this one: the earlier ones from openSteps and this
        // one from the game's own report.
        assertEquals((1..step).toSet(), server.passedLevels("09120000001"))
        assertEquals(IdRes.stepsFragment, destination)
        if (step < 6) assertTrue(view<ImageView>(balls[step]).isEnabled)
    }

    @Test
    fun stepOne() = play(1, 16, "C A E G F D B")

    @Test
    fun stepTwo() = play(2, 20, "note black harp circle white")

    @Test
    fun stepThree() = play(3, 23, "half quarter white circle harp black note whole eighth")

    @Test
    fun stepFour() = play(4, 27, "1 2 3 4 5 6 7 8 9")

    @Test
    fun stepFive() = play(5, 30, "e a d f c g b d-p c-b")

    @Test
    fun stepSix() = play(6, 33)

    @Test
    fun aFinishedPageBeforeTheLastMovesOnAndTheStepReopensAfterIt() {
        answerPage(2, 17, "note black harp circle white")
        wait(5)
        assertEquals(18, view<ViewPager2>(IdRes.idViewPager).currentItem)
        assertEquals(setOf(1), server.passedLevels("09120000001"))
        nav.navigateUp()
        wait(3)
        start(2)
        assertEquals(18, view<ViewPager2>(IdRes.idViewPager).currentItem)
    }

    @Test
    fun aReportThatFailsIsTriedThreeTimesAndTheStepStaysOpen() {
        answerPage(4, 27, "1 2 3 4 5 6 7 8 9")
        // The server is stopped only after the page is answered, so the report itself fails; 30
        // seconds leaves time for all three tries.
        server.stop()
        wait(30)
        val error = host.current.getString(StringRes.http_error_title)
        assertEquals(3, ShadowToast.shownToastCount())
        assertEquals(error, ShadowToast.getTextOfLatestToast())
        assertEquals(IdRes.gameStepFourFragment, destination)
    }

    @Test
    fun soundTurnedOffPlaysNothing() {
        val players = ArrayList<ShadowMediaPlayer>()
        // Every created player reports a 3-second length and is collected, so states can be
        // checked across all of them.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        openStep(1, 16)
        click(IdRes.img_volume)
        tap("C")
        assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)
        click(IdRes.img_volume)
        assertTrue(players.none { it.state == ShadowMediaPlayer.State.STARTED })
        val made = players.size
        click(IdRes.txt_one)
        wait(3)
        assertEquals(made, players.size)
    }
}
