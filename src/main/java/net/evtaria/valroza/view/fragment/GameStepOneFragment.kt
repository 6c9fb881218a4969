/*
 * Runs a note-naming game over a row of vector images, one per level, shown in a ViewPager2 that
 * cannot be swiped. Tapping a white named path in the current image (onItemClick, then
 * startPathAnimation) stores the selected path name and its expected note and starts the seven
 * note keys blinking. A key press goes to handleNote, which compares the key's label with the
 * expected note, colours the path on a match and then calls finishLevel. finishLevel saves
 * progress to the repository and starts a win sequence chosen by level once every named path holds
 * an answer. pathView is set by the adapter callbacks and must be set before handleNote,
 * finishLevel or animatePath run.
 */
package net.evtaria.valroza.view.fragment

import app.ui.lists.PathAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import net.evtaria.valroza.richpath.RichPathAnimator
import dagger.hilt.android.AndroidEntryPoint
import repository.GameRepository
import app.ui.binding.GameStepOneBinding
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.evtaria.valroza.G
import net.evtaria.valroza.R
import net.evtaria.valroza.model.GamesTable
import net.evtaria.valroza.richpath.RichPath
import net.evtaria.valroza.richpath.RichPathView
import net.evtaria.valroza.viewmodel.fragment.GameViewModel
import sound.SoundPlayer
import app.common.AppUtils
import app.common.SettingsPrefs
import app.common.Status

@AndroidEntryPoint(Fragment::class)
class GameStepOneFragment : Hilt_GameStepOneFragment(), PathAdapter.PathClickListener, PathAdapter.ItemClickListener {

    /**
     * Section number shown in the title, derived from the pager position in onPageSelected; 1
     * until the first page is selected.
     */
    internal var currentPage = 1
    /**
     * Current pager position, set in onPageSelected; null until then, and a null level matches no
     * branch in handleNote or finishLevel.
     */
    internal var level: Int? = null
    private var gameId: Int? = null
    private var stepPosition: Int? = null
    /**
     * Set to false by showLevelWin so that onItemClick ignores taps while the win sequence runs.
     */
    internal var clickable = true
    /**
     * Note the selected path must be answered with; it is set together with selectedName and both
     * go back to null after each key press.
     */
    internal var expectedNote: String? = null
    internal var selectedName: String? = null
    /**
     * Index from the latest adapter callback; it is stored as the first field of the GamesTable
     * row saved on a win.
     */
    private var pathIndex = 0
    internal var levelPassed = false
    @Inject
    lateinit var playSound: SoundPlayer
    @Inject
    lateinit var repository: GameRepository
    /**
     * Gets one true entry for each correctly answered path; finishLevel compares its size with the
     * number of named paths.
     */
    internal val correctAnswers = arrayListOf<Boolean>()
    /**
     * Rows saved during this fragment's life; each save passes the whole list to the repository,
     * not only the newest row.
     */
    private val gamesTables = arrayListOf<GamesTable>()
    internal lateinit var binding: GameStepOneBinding
    internal lateinit var pathView: RichPathView
    private lateinit var gameImages: ArrayList<Int>
    private val viewModel: GameViewModel by viewModels()
    @Inject
    lateinit var imageViewPagerAdapter: PathAdapter
    @Inject
    lateinit var sessionManager: AppUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 for a missing key, so these stay null only when there are no arguments
        // at all; later code uses stepPosition!! and needs it set.
        stepPosition = arguments?.getInt("Step_Position_Bundle")
        gameId = arguments?.getInt("Game_Id_Bundle")
        // The image list is a required argument; the !! throws while the fragment is being created
        // if it is absent.
        gameImages = arguments?.getIntegerArrayList("Game_Images_Bundle")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding must exist before the setup calls below, because each of them reads views
        // from it.
        binding = GameStepOneBinding.inflate(layoutInflater)
        setupLevelUi()
        setupButtons()
        initPager()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.pager.unregisterOnPageChangeCallback(PageChangeCallback())

    }

    override fun onStop() {
        super.onStop()
        // Stops whatever SoundPlayer is playing, including the looping waiting sound, once the
        // fragment is no longer visible.
        playSound.stop()
    }

    private fun setupLevelUi() {
        // Title is the level_title string, the step number, a fixed literal and the section
        // number; updateLevelTitle builds the same text after page changes.
        binding.toolbar.txtTitle.text = getString(R.string.level_title) + " " + stepPosition + " سطح " + currentPage
        binding.toolbar.txtHeart.text = G.getCurrentUser()?.healthPoints.toString()
        binding.toolbar.txtStar.text = G.getCurrentUser()?.stars.toString()
        binding.toolbar.imgVolume.visibility = View.VISIBLE
        binding.toolbar.imgPrev.visibility = View.VISIBLE


        // The icon is read from the stored "Volume_Up" flag, which defaults to false when it has
        // never been written.
        if (SettingsPrefs.getBooleanSetting(requireContext(), "Volume_Up", false)) {
            binding.toolbar.imgVolume.setImageResource(R.drawable.ic_volume_up)
        } else {
            binding.toolbar.imgVolume.setImageResource(R.drawable.ic_volume_off)
        }

        // Each tap flips the stored flag and sets the icon to match, so the icon and the setting
        // stay in step.
        binding.toolbar.imgVolume.setOnClickListener {
            if (SettingsPrefs.getBooleanSetting(requireContext(), "Volume_Up", false)) {
                SettingsPrefs.putBooleanSetting(requireContext(), "Volume_Up", false)
                binding.toolbar.imgVolume.setImageResource(R.drawable.ic_volume_off)
            } else {
                SettingsPrefs.putBooleanSetting(requireContext(), "Volume_Up", true)
                binding.toolbar.imgVolume.setImageResource(R.drawable.ic_volume_up)
            }

        }

        binding.toolbar.imgPrev.setOnClickListener {
            // The previous and next commands are invoked inside a lifecycle coroutine, so they are
            // cancelled when the fragment's lifecycle ends.
            lifecycleScope.launch {
                PreviousPage(this@GameStepOneFragment)()
            }
        }

        binding.toolbar.imgNext.setOnClickListener {

            lifecycleScope.launch {
                NextPageIfNotLast(this@GameStepOneFragment)()
            }
        }

    }

    private fun setupButtons() {
        // Each key passes its note label and the fill colour used when the answer is correct;
        // playFinalSequence uses the same colour for each note.
        binding.txtOne.setOnClickListener { handleNote("C", -15095555) }
        binding.txtTwo.setOnClickListener { handleNote("A", -6235114) }
        binding.txtThree.setOnClickListener { handleNote("E", -51942) }
        binding.txtFour.setOnClickListener { handleNote("G", -211943) }
        binding.txtFive.setOnClickListener { handleNote("F", -37606) }
        binding.txtSix.setOnClickListener { handleNote("D", -8175948) }
        binding.txtSeven.setOnClickListener { handleNote("B", -15620284) }
    }


    private fun initPager() {
        // Items are set before setupViewPager attaches the adapter, so the pager starts with the
        // full image list.
        imageViewPagerAdapter.setItems(gameImages)
        setupViewPager()
    }

    /**
     * Loads the step's saved games and acts only on the record whose position equals the page. A
     * passed record shows the next arrow and swaps in the "full" drawable for that page; an
     * unpassed record hides the arrow. If no record matches, the arrow keeps whatever visibility
     * it had.
     */
    fun updatePageState(page: Int) {
        lifecycleScope.launch {
            repository.getGames(stepPosition!!).onSuccess {
                it?.forEach { item ->

                    if (item.position == page) {
                        if (item.passed) {
                            binding.toolbar.imgNext.visibility = View.VISIBLE
                            when (page) {
                                0 -> {
                                    updateImage(0, R.drawable.v_level_one_one_c_full)
                                }

                                1 -> {
                                    updateImage(1, R.drawable.v_level_one_one_d_full)
                                }

                                2 -> {
                                    updateImage(2, R.drawable.v_level_one_one_e_full)
                                }

                                3 -> {
                                    updateImage(3, R.drawable.v_level_one_one_f_full)
                                }

                                4 -> {
                                    updateImage(4, R.drawable.v_level_one_one_g_full)
                                }

                                5 -> {
                                    updateImage(5, R.drawable.v_level_one_one_a_full)
                                }

                                6 -> {
                                    updateImage(6, R.drawable.v_level_one_one_b_full)
                                }

                                7 -> {
                                    updateImage(7, R.drawable.v_level_one_two_a_full)
                                }

                                8 -> {
                                    updateImage(8, R.drawable.v_level_one_two_d_full)
                                }

                                9 -> {
                                    updateImage(9, R.drawable.v_level_one_two_f_full)
                                }

                                10 -> {
                                    updateImage(10, R.drawable.v_level_one_two_b_full)
                                }

                                11 -> {
                                    updateImage(11, R.drawable.v_level_one_two_c_full)
                                }

                                12 -> {
                                    updateImage(12, R.drawable.v_level_one_two_e_full)
                                }

                                13 -> {
                                    updateImage(13, R.drawable.v_level_one_two_g_full)
                                }

                                14 -> {
                                    updateImage(14, R.drawable.v_level_one_three_first_full)
                                }

                                15 -> {
                                    updateImage(15, R.drawable.v_level_one_three_second_full)
                                }

                                16 -> {
                                    updateImage(16, R.drawable.v_level_one_four_full)
                                }

                            }
                        } else {
                            binding.toolbar.imgNext.visibility = View.GONE

                        }
                    }
                }
            }
        }
    }

    private fun setKeysBlinking(blink: Boolean) {
        // A single Animation instance is shared by all seven keys; clearing each view first makes
        // the blink start again rather than carry on from a half-finished cycle.
        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.blink)
        anim.reset()
        if (blink) {
            binding.txtOne.clearAnimation()
            binding.txtOne.startAnimation(anim)

            binding.txtTwo.clearAnimation()
            binding.txtTwo.startAnimation(anim)

            binding.txtThree.clearAnimation()
            binding.txtThree.startAnimation(anim)

            binding.txtFour.clearAnimation()
            binding.txtFour.startAnimation(anim)

            binding.txtFive.clearAnimation()
            binding.txtFive.startAnimation(anim)

            binding.txtSix.clearAnimation()
            binding.txtSix.startAnimation(anim)

            binding.txtSeven.clearAnimation()
            binding.txtSeven.startAnimation(anim)
        } else {
            binding.txtOne.clearAnimation()
            binding.txtTwo.clearAnimation()
            binding.txtThree.clearAnimation()
            binding.txtFour.clearAnimation()
            binding.txtFive.clearAnimation()
            binding.txtSix.clearAnimation()
            binding.txtSeven.clearAnimation()
        }
    }


    /**
     * Does nothing until a path has been selected. The answer is correct when the key label equals
     * expectedNote. On a correct answer the path is shaken and filled with the key's colour, true
     * is recorded and a sound is chosen by level; on a wrong answer the game-over sound and the
     * sad result animation play and nothing is recorded. In both cases the selection is cleared
     * and the keys stop blinking, so the player must tap a path again.
     */
    private fun handleNote(label: String, color: Int) {
        if (selectedName == null) {
            return
        }
        playSound.stop()
        playSound.play(R.raw.button, false)

        val selectedPath = selectedName?.let { pathView.findRichPathByName(it) }

        // expectedNote is nullable, so this uses Kotlin's null-tolerant String?.equals rather than
        // ==.
        if (expectedNote.equals(label)) {

            if (selectedPath != null) {

                RichPathAnimator.RichPathAnimatorFactory.create(selectedPath)
                    .interpolator(DecelerateInterpolator())
                    .shake(0f, 20f, -20f, 10f, -10f, 5f, -5f, 2f, -2f, 0f)
                    .duration(1000)
                    .fillColor(color)
                    .start()

                correctAnswers.add(true)

                when (level) {

                    // The ding plays only when the path name is one of the seven plain letters, so
                    // a path named "C-1" gets no ding on these levels.
                    7, 8, 9, 10, 11, 12, 13 -> {
                        listOf("C", "D", "E", "F", "G", "A", "B")
                            .find { selectedPath.name.equals(it) }
                            ?.let { playCorrectSound() }
                    }

                    // On these levels the path's own note sound plays instead, with "C-1" getting
                    // its own sound, do_after.
                    14, 15 -> {
                        val name = selectedPath.name
                        when {
                            name.equals("C") -> {
                                playSound.stop()
                                playSound.play(R.raw.do_, false)
                            }

                            name.equals("D") -> {
                                playSound.stop()
                                playSound.play(R.raw.re, false)
                            }

                            name.equals("E") -> {
                                playSound.stop()
                                playSound.play(R.raw.mi, false)
                            }

                            name.equals("F") -> {
                                playSound.stop()
                                playSound.play(R.raw.fa, false)
                            }

                            name.equals("G") -> {
                                playSound.stop()
                                playSound.play(R.raw.sol, false)
                            }

                            name.equals("A") -> {
                                playSound.stop()
                                playSound.play(R.raw.la, false)
                            }

                            name.equals("B") -> {
                                playSound.stop()
                                playSound.play(R.raw.si, false)
                            }

                            name.equals("C-1") -> {
                                playSound.stop()
                                playSound.play(R.raw.do_after, false)
                            }
                        }
                    }

                    else -> {
                        // no sound
                    }
                }

            }
            // Runs even when the named path was not found in pathView, in which case nothing was
            // recorded and the count check inside finishLevel decides whether anything happens.
            finishLevel()

        } else {
            lifecycleScope.launch {
                playSound.stop()
                playSound.play(R.raw.game_over, false)
                showResultAnimation(R.raw.sad, false, true)
                delay(2300)
                playSound.stop()
            }
        }


        selectedName = null
        expectedNote = null

        setKeysBlinking(false)
    }

    /**
     * Starts game_waiting with the flag set to true, the same flag showLevelWin passes for its
     * looping win sound, and records which path and note the next key press is checked against.
     */
    private fun startPathAnimation(name: String, note: String, path: RichPath) {

        playSound.stop()
        playSound.play(R.raw.game_waiting, true)

        selectedName = name
        expectedNote = note

        RichPathAnimator.RichPathAnimatorFactory.create(path)
            .interpolator(LinearInterpolator())
            .duration(400)
            .scale(1f, 1f, 1.1f, 1f)
            .fillColor(Color.WHITE)
            .start()

        // The blinking keys show that a key press is expected; handleNote stops the blinking.
        setKeysBlinking(true)
    }

    private fun playCorrectSound() {
        lifecycleScope.launch {
            playSound.stop()
            playSound.play(R.raw.ding, false)
        }
    }


    /**
     * Acts only when the number of answers equals the number of paths with a non-empty name, and
     * only when every answer is true. For example, an image with seven named note paths plus
     * unnamed outline paths needs seven answers. The row is saved before the level's win routine
     * is launched, because saveGamesTable suspends inside the same coroutine.
     */
    private fun finishLevel() {
        if (correctAnswers.size == pathView.paths.filter { !it.name.isNullOrEmpty() }.size) {
            if (correctAnswers.all { it }) {
                lifecycleScope.launch {
                    saveGamesTable(pathIndex, stepPosition!!, currentPage, true)
                    when (level) {
                        0 -> {
                            lifecycleScope.launch {
                                showWinDo(this@GameStepOneFragment)
                            }
                        }

                        1 -> {
                            lifecycleScope.launch {
                                showWinRe(this@GameStepOneFragment)
                            }
                        }

                        2 -> {
                            lifecycleScope.launch {
                                showWinMi(this@GameStepOneFragment)
                            }
                        }

                        3 -> {
                            lifecycleScope.launch {
                                showWinFa(this@GameStepOneFragment)
                            }
                        }

                        4 -> {
                            lifecycleScope.launch {
                                showWinSol(this@GameStepOneFragment)
                            }
                        }

                        5 -> {
                            lifecycleScope.launch {
                                showWinLa(this@GameStepOneFragment)
                            }
                        }

                        6 -> {
                            lifecycleScope.launch {
                                playSiThenShowLevelWin(this@GameStepOneFragment)
                            }
                        }

                        7, 8, 9, 10, 11, 12 -> {
                            lifecycleScope.launch {
                                showGameWinThenAnimate(this@GameStepOneFragment)
                            }
                        }

                        13 -> {
                            lifecycleScope.launch {
                                showLevelWinAfterDelay(this@GameStepOneFragment)
                            }
                        }

                        // Levels 14 and 15 share a routine; playFinalSequence then tells them
                        // apart.
                        14, 15 -> {
                            lifecycleScope.launch {
                                playFinalSequenceAfterDelay(this@GameStepOneFragment)
                            }
                        }

                        16 -> {
                            lifecycleScope.launch {
                                showHappyAnimationAfterDelay(this@GameStepOneFragment)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * pathIndex and pathView are updated before the clickable check, so they change even while
     * taps are disabled.
     */
    override fun onItemClick(index: Int, richPath: RichPath, pathName: RichPathView) {
        pathIndex = index
        pathView = pathName
        if (!clickable) {
            return
        }
        val clickedName = richPath.name

        when {
            (clickedName.equals("C") || clickedName.equals("C-1")) && richPath.fillColor == Color.WHITE -> {

                startPathAnimation(clickedName!!, "C", richPath)
            }

            clickedName.equals("D") && richPath.fillColor == Color.WHITE -> {

                startPathAnimation(clickedName!!, "D", richPath)
            }

            clickedName.equals("E") && richPath.fillColor == Color.WHITE -> {

                startPathAnimation(clickedName!!, "E", richPath)
            }

            clickedName.equals("F") && richPath.fillColor == Color.WHITE -> {

                startPathAnimation(clickedName!!, "F", richPath)
            }

            clickedName.equals("G") && richPath.fillColor == Color.WHITE -> {
                startPathAnimation(clickedName!!, "G", richPath)
            }

            clickedName.equals("A") && richPath.fillColor == Color.WHITE -> {

                startPathAnimation(clickedName!!, "A", richPath)
            }

            clickedName.equals("B") && richPath.fillColor == Color.WHITE -> {
                startPathAnimation(clickedName!!, "B", richPath)
            }
        }

    }

    /**
     * Keeps pathIndex and pathView in step with the adapter without starting a selection.
     */
    override fun onPathClick(index: Int, pathName: RichPathView) {
        pathIndex = index
        pathView = pathName
    }

    private fun setupViewPager() {
        // User swiping is turned off, so pages change only through setCurrentItem calls such as
        // the toolbar buttons.
        binding.pager.isUserInputEnabled = false
        imageViewPagerAdapter.setClickListener(this)
        imageViewPagerAdapter.setPathListener(this)
        binding.pager.adapter = imageViewPagerAdapter
        binding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        binding.pager.setCurrentItem(0)


        lifecycleScope.launch {
            // Records are handled in list order, and each passed record below 16 moves the pager
            // one page past it. For example, passed positions 0, 1 and 2 in that order end on page
            // 3.
            repository.getGames(stepPosition!!).onSuccess {
                it?.forEach { item ->
                    if (item.passed && item.position < 16) {
                        binding.pager.setCurrentItem(item.position + 1)
                    }
                }
            }
        }

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                level = position
                updatePageState(position)

                // when takes the first matching branch, so position 6 gives section 1, position 13
                // gives section 2, positions 14 and 15 give section 3 and position 16 gives
                // section 4.
                when (position) {
                    in 0..6 -> {
                        currentPage = 1
                        updateLevelTitle()
                    }

                    in 6..13 -> {
                        currentPage = 2
                        updateLevelTitle()
                    }

                    in 13..15 -> {
                        currentPage = 3
                        updateLevelTitle()
                    }

                    16 -> {
                        currentPage = 4
                        updateLevelTitle()
                    }
                }
            }
        })
    }

    fun updateLevelTitle() {
        binding.toolbar.txtTitle.text = getString(R.string.level_title) + " " + stepPosition + " سطح " + currentPage
    }

    /**
     * Disables further taps, loops the win sound and shows the win animation for the given
     * duration, then finishes the page without another animation.
     */
    internal fun showLevelWin(duration: Long) {
        lifecycleScope.launch {
            // Disabling both the fragment flag and pathView stops further selections before the
            // win sound starts.
            clickable = false
            pathView.isEnabled = false
            playSound.stop()
            playSound.play(R.raw.level_win, true)
            val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
            binding.animation.startAnimation(anim)
            binding.animation.setAnimation(R.raw.win)
            binding.animation.visibility = View.VISIBLE
            binding.animation.playAnimation()
            delay(duration)
            playSound.stop()
            // finished is true and showAnimation is false, matching the doc comment above.
            showResultAnimation(R.raw.animate_win, true, false)
        }
    }

    /**
     * The happy animation shows for 5000 ms, then it is hidden and the step is reported as passed.
     */
    internal fun showHappyAnimation() {
        playSound.stop()
        playSound.play(R.raw.happy_sound, false)

        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
        binding.animation.startAnimation(anim)

        binding.animation.visibility = View.VISIBLE
        binding.animation.setAnimation(R.raw.happy)
        binding.animation.playAnimation()

        lifecycleScope.launch {
            // After 5000 ms the animation is cancelled, faded out and hidden, and only then is the
            // result reported.
            delay(5_000)
            binding.animation.cancelAnimation()
            val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out)
            binding.animation.startAnimation(anim)

            binding.animation.visibility = View.GONE
            reportStepPassed()
        }
    }

    /**
     * Returns the pager's current item plus offset without clamping; for example, item 5 with
     * offset 1 gives 6. Callers must keep the result inside the adapter's range.
     */
    internal fun getRelativePosition(offset: Int): Int {
        return binding.pager.currentItem + offset
    }

    /**
     * Does nothing if no path has that name; otherwise it pulses the path's scale and fills it
     * with the colour over the given duration.
     */
    private fun animatePath(name: String, color: Int, duration: Long) {
        pathView.findRichPathByName(name)?.let { path ->
            RichPathAnimator.RichPathAnimatorFactory.create(path)
                .interpolator(LinearInterpolator())
                .duration(duration)
                .scale(1f, 1f, 1.1f, 1f)
                .fillColor(color)
                .start()
        }
    }

    /**
     * Replaces the drawable at the index in the fragment's image list and asks the adapter to
     * rebind only that page.
     */
    private fun updateImage(index: Int, drawableRes: Int) {
        gameImages[index] = drawableRes
        imageViewPagerAdapter.notifyItemChanged(index)
    }

    /**
     * Any exception from building or saving the rows is printed and swallowed, so a failed save
     * still lets the caller's win sequence go on.
     */
    private suspend fun saveGamesTable(pathIndex: Int, stepPosition: Int, currentPage: Int, passed: Boolean) {
        try {
            val db = GamesTable(pathIndex, stepPosition, currentPage, passed)
            gamesTables.add(db)
            repository.saveGames(gamesTables)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    internal fun showResultAnimation(res: Int, finished: Boolean, showAnimation: Boolean) {
        lifecycleScope.launch {
            AnswerFeedback(showAnimation, this@GameStepOneFragment, finished, res)()
        }
    }

    /**
     * Plays the seven notes from C to B in order. Each note lights its path with that note's key
     * colour and plays its sound, then waits 100 ms longer than the animation: 3100 ms for C and
     * 2100 ms for each of the other six, 15700 ms in all. Level 14 then ends with the win result
     * animation; level 15 first adds the C-1 path and sound, waits 2200 ms and then calls
     * showLevelWin.
     */
    internal fun playFinalSequence() {
        if (level != 14 && level != 15) return

        lifecycleScope.launch {
            playSound.stop()
            animatePath("C", -15095555, 3000)
            playSound.play(R.raw.do_, false)
            delay(3100)

            playSound.stop()
            animatePath("D", -8175948, 2000)
            playSound.play(R.raw.re, false)
            delay(2100)

            playSound.stop()
            animatePath("E", -51942, 2000)
            playSound.play(R.raw.mi, false)
            delay(2100)

            playSound.stop()
            animatePath("F", -37606, 2000)
            playSound.play(R.raw.fa, false)
            delay(2100)

            playSound.stop()
            animatePath("G", -211943, 2000)
            playSound.play(R.raw.sol, false)
            delay(2100)

            playSound.stop()
            animatePath("A", -6235114, 2000)
            playSound.play(R.raw.la, false)
            delay(2100)

            playSound.stop()
            animatePath("B", -15620284, 2000)
            playSound.play(R.raw.si, false)
            delay(2100)

            if (level == 14) {
                playSound.stop()
                playSound.play(R.raw.game_win, false)
                showResultAnimation(R.raw.animation_win, true, true)
            } else if (level == 15) {
                playSound.stop()
                animatePath("C-1", -15095555, 2000)
                playSound.play(R.raw.do_after, false)
                delay(2200)
                showLevelWin(5_000)
            }

        }
    }

    /**
     * Reports only when connected; offline, only the dialog is shown. On error the message is shown
     * and the method calls itself again, re-registering the observer, while retries are left.
     */
    private fun reportStepPassed(retriesLeft: Int = 2) {
        if (sessionManager.isNetworkConnected()) {
            // Clearing the value first keeps a stored SUCCESS or ERROR from being delivered at
            // once to the new observer, since LiveData sends its current value on observe. A null
            // value has no status and falls into the empty branch.
            viewModel.gameResult.value = null
            // Removing the old observers before adding a new one keeps retries from stacking
            // several observers on the same LiveData.
            viewModel.gameResult.removeObservers(viewLifecycleOwner)
            viewModel.gameResult.observe(viewLifecycleOwner, Observer {
                when (it?.status) {
                    Status.SUCCESS -> {
                        findNavController()
                            .navigateUp()
                    }

                    Status.ERROR -> {
                        it.message?.let { it1 -> sessionManager.showLongToast(it1) }
                        // With the default of 2, one first attempt plus up to two retries gives at
                        // most three submissions.
                        if (retriesLeft > 0) reportStepPassed(retriesLeft - 1)
                    }

                    else -> {}
                }
            })
            viewModel.submitLevelResult(
                stepPosition!!,
                true,
                0, 0
            )
            return
        } else {
            sessionManager.showConnectionDialog(requireActivity())
        }
    }
}
