/*
 * Runs one step of a colouring game on a horizontal ViewPager2 whose pages, indexes 17 to 20, come
 * from the image list in the arguments. Tapping a white path through the adapter's onItemClick
 * selects it and makes the five colour buttons blink. The next button tap compares the path's kind
 * with the button: a match fills the path and is counted, a miss plays sad feedback. Once every
 * named path in the current RichPathView is solved, progress is saved through GameRepository;
 * pages 17 to 19 then show win feedback and advance, while page 20 plays a happy animation and
 * submits the step through GameViewModel. The selection, solved list, current page and input flag
 * are shared fields that these callbacks and the launched coroutines read and reset.
 */
package net.evtaria.valroza.view.fragment

import app.ui.lists.PathAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import net.evtaria.valroza.richpath.RichPathAnimator
import app.ui.binding.GameStepTwoBinding
import app.common.AppUtils
import app.common.SettingsPrefs
import app.common.Status
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.evtaria.valroza.G
import net.evtaria.valroza.model.GamesTable
import net.evtaria.valroza.richpath.RichPath
import net.evtaria.valroza.richpath.RichPathView
import net.evtaria.valroza.viewmodel.fragment.GameViewModel
import repository.GameRepository
import app.resources.AnimResIds
import app.resources.DrawableResIds
import app.resources.RawRes
import app.resources.StringRes
import sound.SoundPlayer

/**
 * The adapter reports path taps to this fragment through both listener interfaces, which
 * setupViewPager wires up before the pager gets its adapter.
 */
@AndroidEntryPoint
class GameStepTwoFragment : Hilt_GameStepTwoFragment(), PathAdapter.ItemClickListener,
    PathAdapter.PathClickListener {

    private lateinit var binding: GameStepTwoBinding

    /**
     * Bundle.getInt yields 0 for a missing key, so these are null only when the fragment has no
     * arguments; stepPosition is later unwrapped with !! for every repository and view-model call.
     */
    private var stepPosition: Int? = null
    private var gameId: Int? = null

    /**
     * Set together by selectPath and cleared together after each button tap or reset; a null name
     * makes onPathTapped ignore the buttons.
     */
    private var selectedPathName: String? = null
    private var selectedPathKind: String? = null

    private var levelNumber: Int = 1
    /**
     * Mirrors the pager's current page, starting at the page setupViewPager opens on, and chooses
     * the win branch in checkLevelComplete and launchFeedback.
     */
    private var picPosition: Int = 17
    /**
     * Adapter position of the last tapped page, passed as the first GamesTable argument when
     * progress is saved.
     */
    private var pathIndex: Int = 0
    /**
     * Assigned only by the adapter callbacks; onPathTapped, checkLevelComplete and launchFeedback
     * read it, and they are reached only after onItemClick has set it.
     */
    private lateinit var pathView: RichPathView

    @Inject
    lateinit var sessionManager: AppUtils

    @Inject
    lateinit var repository: GameRepository

    private val viewModel: GameViewModel by viewModels()

    @Inject
    lateinit var imageViewPagerAdapter: PathAdapter

    @Inject
    lateinit var playSound: SoundPlayer

    /**
     * Grows for the fragment's lifetime; each save appends one row and hands the whole list to the
     * repository.
     */
    private var gamesTables = ArrayList<GamesTable>()
    /**
     * Receives one true per correct match and is emptied only by a reset in launchFeedback, so its
     * size counts the matches since the last reset.
     */
    private var solvedPaths = ArrayList<Boolean>()

    /**
     * False while a feedback overlay is showing, during which onItemClick refuses new selections.
     */
    private var mInputEnabled: Boolean = true
    /**
     * Becomes true after the reset feedback advances from page 19 to 20; from then on, resets move
     * no page and use the passed-win animation.
     */
    private var levelPassed: Boolean = false

    private var gameImages = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stepPosition = arguments?.getInt("Step_Position_Bundle")
        gameId = arguments?.getInt("Game_Id_Bundle")
        // The image list is required: without it, or without arguments, the !! throws. updateImage
        // writes indexes up to 20, so the list needs at least 21 entries.
        gameImages = arguments?.getIntegerArrayList("Game_Images_Bundle")!!
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a field because the click handlers and coroutines below all reach
        // views through it.
        binding = GameStepTwoBinding.inflate(layoutInflater)
        setupHeader()
        setupButtons()
        // Fills the adapter and configures the pager; the progress query it starts finishes
        // asynchronously.
        loadImages()
        return binding.rootView
    }

    private fun setupHeader() {
        // Joins the localized level title, the step number, a fixed word and levelNumber, which is
        // never reassigned from 1 here.
        val title =
            "${getString(StringRes.level_title)} $stepPosition سطح $levelNumber"

        binding.toolbar.txtTitle.text = title

        val user = G.getCurrentUser()
        // A null user turns both counters into the text null, since toString is called on a
        // nullable value.
        binding.toolbar.txtHeart.text = user?.healthPoints.toString()
        binding.toolbar.txtStar.text = user?.stars.toString()

        binding.toolbar.imgVolume.isVisible = true
        binding.toolbar.imgPrev.isVisible = true
        // The volume setting defaults to false, so the icon shows volume off until a toggle stores
        // true.
        val isVolume =
            SettingsPrefs.getBooleanSetting(requireContext(), "Volume_Up", false)
        if (isVolume) {
            binding.toolbar.imgVolume.setImageResource(DrawableResIds.ic_volume_up)
        } else {
            binding.toolbar.imgVolume.setImageResource(DrawableResIds.ic_volume_off)
        }

        binding.toolbar.imgVolume.setOnClickListener(::onVolumeClick)
        binding.toolbar.imgPrev.setOnClickListener(::onPrevClick)
        binding.toolbar.imgNext.setOnClickListener(::onNextClick)
    }

    /**
     * Reads the stored flag fresh on each click, flips it and swaps the icon to match, so the icon
     * follows the saved value.
     */
    private fun onVolumeClick(view: View) {
        val isVolume =
            SettingsPrefs.getBooleanSetting(requireContext(), "Volume_Up", false)
        if (isVolume) {
            SettingsPrefs.putBooleanSetting(requireContext(), "Volume_Up", false)
            binding.toolbar.imgVolume.setImageResource(DrawableResIds.ic_volume_off)
        } else {
            SettingsPrefs.putBooleanSetting(requireContext(), "Volume_Up", true)
            binding.toolbar.imgVolume.setImageResource(DrawableResIds.ic_volume_up)
        }
    }

    private fun onPrevClick(view: View) {
        // After a 100 ms pause it moves back one page only while the pager is above 17, the lowest
        // page the arrows allow; for example from 18 it goes to 17, and at 17 nothing happens.
        lifecycleScope.launch {
            delay(100L)
            if (binding.viewPager.currentItem > 17) {
                binding.viewPager.setCurrentItem(offsetPage(-1), true)
            }
        }
    }

    private fun onNextClick(view: View) {
        // Moves forward only below page 20, the highest page the arrows allow; updatePageState
        // decides whether this button is shown at all.
        lifecycleScope.launch {
            delay(100L)
            if (binding.viewPager.currentItem < 20) {
                binding.viewPager.setCurrentItem(offsetPage(1), true)
            }
        }
    }

    /**
     * Relative target for the pager, e.g. offsetPage(1) on page 18 gives 19.
     */
    private fun offsetPage(offset: Int): Int {
        return binding.viewPager.currentItem + offset
    }

    /**
     * Each of the five images stands for one kind and one fill colour, which the handlers below
     * pass to onPathTapped.
     */
    private fun setupButtons() {
        binding.imageOne.setOnClickListener(::onNoteClick)
        binding.imageTwo.setOnClickListener(::onBlackClick)
        binding.imageThree.setOnClickListener(::onHarpClick)
        binding.imageFour.setOnClickListener(::onCircleClick)
        binding.imageFive.setOnClickListener(::onWhiteClick)
    }

    private fun onNoteClick(v: View) {
        onPathTapped("note", Color.parseColor("#19A8FD"))
    }

    private fun onBlackClick(v: View) {
        onPathTapped("black", Color.parseColor("#A0DC16"))
    }

    private fun onHarpClick(v: View) {
        onPathTapped("harp", Color.parseColor("#FF351A"))
    }

    private fun onCircleClick(v: View) {
        onPathTapped("circle", Color.parseColor("#833EB4"))
    }

    private fun onWhiteClick(v: View) {
        onPathTapped("white", Color.parseColor("#FF6D1A"))
    }

    private fun loadImages() {
        imageViewPagerAdapter.setItems(gameImages)
        setupViewPager()
    }

    private fun animateButtons(isAnimating: Boolean) {

        // A fresh blink animation is loaded on each call, and that one instance is shared by all
        // five buttons.
        val animationBlink: Animation = AnimationUtils.loadAnimation(
            requireContext(),
            AnimResIds.blink
        )
        animationBlink.reset()

        if (isAnimating) {
            // Clearing before starting restarts the blink even when a button is already blinking.
            binding.imageOne.clearAnimation()
            binding.imageOne.startAnimation(animationBlink)

            binding.imageTwo.clearAnimation()
            binding.imageTwo.startAnimation(animationBlink)

            binding.imageThree.clearAnimation()
            binding.imageThree.startAnimation(animationBlink)

            binding.imageFour.clearAnimation()
            binding.imageFour.startAnimation(animationBlink)

            binding.imageFive.clearAnimation()
            binding.imageFive.startAnimation(animationBlink)
        } else {
            binding.imageOne.clearAnimation()
            binding.imageTwo.clearAnimation()
            binding.imageThree.clearAnimation()
            binding.imageFour.clearAnimation()
            binding.imageFive.clearAnimation()
        }
    }

    private fun onPathTapped(pathName: String, pathColor: Int) {

        // The buttons do nothing until a path has been selected through onItemClick.
        if (selectedPathName == null) return

        // Stops the looping waiting sound started by selectPath before playing the click sound.
        playSound.stop()
        playSound.play(RawRes.button, looping = false)

        // The selected path is looked up again by name in the current page view, so a name missing
        // from that view leaves path null.
        val path = selectedPathName?.let { pathView.findRichPathByName(it) }

        // Kinds and button names come from the same five words, so a match means the tapped button
        // equals the selected kind, e.g. kind harp with the harp button.
        if (selectedPathKind?.contains(pathName) == true) {

            // On a match the path shakes around zero, is filled with the button colour and is
            // counted; if the lookup failed, nothing is counted but completion is still checked.
            if (path != null) {
                RichPathAnimator.RichPathAnimatorFactory.create(path)
                    .interpolator(DecelerateInterpolator())
                    .shake(0f, 20f, -20f, 10f, -10f, 5f, -5f, 2f, -2f, 0f)
                    .duration(1000L)
                    .fillColor(pathColor)
                    .start()

                solvedPaths.add(true)

                // Every listed word plays the same ding, which replaces the click sound; a name
                // holding none of the words stays silent.
                when {
                    path.name.contains("note") -> playDingSound()
                    path.name.contains("black") -> playDingSound()
                    path.name.contains("harp") -> playDingSound()
                    path.name.contains("circle") -> playDingSound()
                    path.name.contains("white") -> playDingSound()
                }

            }
            // Runs after the count above, so the last correct match can complete the page.
            checkLevelComplete()

        } else {

            // A wrong button plays the game-over sound and the sad overlay without a reset, so
            // paths already solved on the page stay counted; the sound is stopped after 2.3 s.
            lifecycleScope.launch {
                playSound.stop()
                playSound.play(
                    RawRes.game_over,
                    looping = false
                )

                launchFeedback(RawRes.sad, reset = false, show = true)

                delay(2300L)

               playSound.stop()
            }
        }

        // Cleared on both outcomes, so another path must be selected before the next button tap; a
        // missed path stays white and can be picked again, because onItemClick only offers white
        // paths.
        selectedPathName = null
        selectedPathKind = null
        animateButtons(false)
    }

    /**
     * Stops the current sound first, then plays the ding once.
     */
    private fun playDingSound() {
        lifecycleScope.launch {
            playSound.stop()
            playSound.play(RawRes.ding, looping = false)
        }
    }

    private fun setupViewPager() {
        // Swiping is off, so pages change only through the toolbar arrows, the progress jump below
        // and resets.
        binding.viewPager.isUserInputEnabled = false
        imageViewPagerAdapter.setClickListener(this)
        imageViewPagerAdapter.setPathListener(this)
        binding.viewPager.adapter = imageViewPagerAdapter
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Opens on page 17; the arrows never go below it.
        binding.viewPager.setCurrentItem(17)

        // Jump past every page that has already been passed
        lifecycleScope.launch {
            val result = repository.getGames(stepPosition!!)
            if (result.isSuccess) {
                val gl = result.getOrNull()
                if (gl != null) {
                    // Each passed row below 20 jumps to the page after it, so with rows passed at
                    // 17 and then 18 the pager ends on 19; a passed 20 causes no jump.
                    for (game in gl) {
                        if (game.passed && game.position < 20) {
                            binding.viewPager.setCurrentItem(game.position + 1)
                        }
                    }
                }
            }

        }

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Every page change updates picPosition and reloads the next-arrow and image state for
            // that page.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                picPosition = position
                updatePageState(position)
            }
        })
    }

    private fun checkLevelComplete() {
        // The level is done once every named path has been solved
        var totalCount = 0
        // Counts the named paths: e.g. five named shapes plus an unnamed background give 5, so the
        // fifth correct match completes the page.
        val paths = pathView.paths
        for (i in paths.indices) {
            if (paths[i].name != null && paths[i].name!!.isNotEmpty()) totalCount++
        }

        // Nothing happens until the counts are equal; the false branch is empty.
        when (solvedPaths.size == totalCount) {
            true -> {

                val isAllCorrect = solvedPaths.all { it }

                if (!isAllCorrect) {
                    return
                }

                // The save is awaited before any feedback is scheduled, so the win sound and
                // overlay come after a finished save or a swallowed failure.
                lifecycleScope.launch {
                    saveGames(
                        pathIndex,
                        stepPosition!!,
                        levelNumber,
                        true
                    )
                    // Pages 17 to 19 show win feedback with reset, which clears the board and
                    // moves one page on. Page 20 instead plays the happy animation and then
                    // reports the step as passed.
                    when (picPosition) {

                        // The 2 s delay lets the one-second shake and the ding play out before the
                        // win sound.
                        19 -> {
                            lifecycleScope.launch {
                                delay(2000L)
                                playSound.stop()
                                playSound.play(
                                    RawRes.game_win, looping = false
                                )
                                launchFeedback(RawRes.animation_win, reset = true, show = true)
                            }
                        }

                        18 -> {
                            lifecycleScope.launch {
                                delay(2000L)
                                playSound.stop()
                                playSound.play(
                                    RawRes.game_win, looping = false
                                )
                                launchFeedback(RawRes.animation_win, reset = true, show = true)
                            }
                        }

                        17 -> {
                            lifecycleScope.launch {
                                delay(2000L)
                                playSound.stop()
                                playSound.play(
                                    RawRes.game_win, looping = false
                                )
                                launchFeedback(RawRes.animation_win, reset = true, show = true)
                            }
                        }

                        // Page 20 waits 4 s, then hands over to showHappyAnimation, which ends in
                        // reportStepPassed.
                        20 -> {
                            lifecycleScope.launch {
                                delay(4000L)
                                showHappyAnimation()
                            }
                        }
                    }
                }
            }

            false -> {
            }
        }
    }

    private fun showHappyAnimation() {

        // Any running sound is stopped so the happy sound plays alone.
        playSound.stop()
        playSound.play(
            RawRes.happy_sound, looping = false
        )

        val fadeIn: Animation =
            AnimationUtils.loadAnimation(requireContext(), AnimResIds.fade_in)
        // The overlay fades in and becomes visible, then loads and plays the happy raw animation.
        binding.animationView.startAnimation(fadeIn)
        binding.animationView.isVisible = true


        binding.animationView.setAnimation(RawRes.happy)
        binding.animationView.playAnimation()

        // After 5 s the overlay is hidden and the step is reported, and a successful report goes
        // up.
        lifecycleScope.launch {
            delay(5000L)

            binding.animationView.cancelAnimation()
            val fadeOut: Animation =
                AnimationUtils.loadAnimation(requireContext(), AnimResIds.fade_out)
            binding.animationView.startAnimation(fadeOut)
            binding.animationView.isVisible = false
            // The result is reported only after the overlay is hidden; leaving the screen depends
            // on the report succeeding.
            reportStepPassed()

        }
    }

    private fun updateImage(
        position: Int,
        image: Int
    ) {

        // Replaces the page's drawable in the shared list and rebinds only that item; the list
        // must already hold the index.
        gameImages[position] = image
        imageViewPagerAdapter.notifyItemChanged(position)
    }


    fun updatePageState(position: Int) {

        // Queries the repository on each page change, and only rows whose position equals the
        // shown page are used.
        lifecycleScope.launch {

            val result =
                repository.getGames(stepPosition!!)
            if (result.isSuccess) {
                val gl = result.getOrNull()
                if (gl != null) {
                    for (game in gl) {
                        if (game.position == position) {

                            // A passed page shows the next arrow and swaps in the full drawable
                            // for that page, while an unpassed page hides the arrow. With no
                            // matching row, or a failed query, the arrow keeps its previous state.
                            if (game.passed) {

                                binding.toolbar.imgNext.isVisible = true

                                // Each page from 17 to 20 has its own full image; any other
                                // position changes only the arrow.
                                when (position) {
                                    17 -> {
                                        updateImage(
                                            17,
                                            DrawableResIds.v_level_two_one_full
                                        )
                                    }

                                    18 -> {
                                        updateImage(
                                            18,
                                            DrawableResIds.v_level_two_two_full
                                        )
                                    }

                                    19 -> {
                                        updateImage(
                                            19,
                                            DrawableResIds.v_level_two_three_full
                                        )
                                    }

                                    20 -> {
                                        updateImage(
                                            20,
                                            DrawableResIds.v_level_two_four_full
                                        )
                                    }
                                }
                            } else {
                                binding.toolbar.imgNext.isVisible = false
                            }
                        }
                    }
                }


            }
        }
    }

    private fun selectPath(name: String, kind: String, path: RichPath) {

        // The waiting sound loops until onPathTapped or onStop stops it.
        playSound.stop()
        playSound.play(
            RawRes.game_waiting, looping = true
        )

        // The name identifies the path for the later lookup; the kind is the word compared with
        // the button.
        selectedPathName = name
        selectedPathKind = kind

        // The pulse keeps the picked path white.
        RichPathAnimator.RichPathAnimatorFactory.create(path)
            .interpolator(LinearInterpolator())
            .duration(400L)
            .scale(1f, 1f, 1.1f, 1f)
            .fillColor(Color.WHITE)
            .start()

        // The blinking buttons signal that a colour must now be chosen; onPathTapped stops them.
        animateButtons(true)
    }

    private fun reportStepPassed(retriesLeft: Int = 2) {

        // Without a network connection the dialog is shown and nothing is submitted, so the
        // fragment stays on screen.
        if (!sessionManager.isNetworkConnected()) {
            sessionManager.showConnectionDialog(requireActivity())
            return
        }

        // Posting null and removing earlier observers leaves only this call's observer attached,
        // so repeated calls, including retries, do not stack observers; a null value falls to the
        // empty else branch.
        viewModel.gameResult.postValue(null)
        viewModel.gameResult.removeObservers(viewLifecycleOwner)

        viewModel.gameResult.observe(
            viewLifecycleOwner
        ) {
            when (it?.status) {
                Status.SUCCESS -> {

                    // On success the fragment is left through the navigation back stack.
                    findNavController().navigateUp()
                }

                Status.ERROR -> {
                    val message = it.message

                    if (message != null) {
                        sessionManager.showLongToast(message)
                    }

                    // On error the report is retried at once, at most twice, until it succeeds or
                    // the connection check fails.
                    if (retriesLeft > 0) reportStepPassed(retriesLeft - 1)

                }

                else -> {}
            }
        }

        // The step number is sent as the level id, and stars and hearts used are sent as 0.
        viewModel.submitLevelResult(
            levelId = stepPosition!!,
            isPassed = true,
            starsUsed = 0,
            heartsUsed = 0
        )
    }

    private suspend fun saveGames(pathIndex: Int, step: Int, level: Int, passed: Boolean) {

        try {
            // Exceptions from building or saving the row are printed and swallowed, so the
            // caller's feedback still runs after a failure.
            val game = GamesTable(pathIndex, step, level, passed)
            gamesTables.add(game)
            repository.saveGames(gamesTables)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun launchFeedback(resId: Int, reset: Boolean, show: Boolean) {

        lifecycleScope.launch {

            // With show true, the overlay fades in and input is blocked both by the flag and by
            // disabling the path view.
            when (show) {
                true -> {

                    val fadeIn: Animation =
                        AnimationUtils.loadAnimation(requireContext(), AnimResIds.fade_in)

                    binding.animationView.startAnimation(fadeIn)
                    binding.animationView.isVisible = true
                    mInputEnabled = false
                    pathView.isEnabled = false

                    // Reset feedback after levelPassed swaps in the passed-win animation; in every
                    // other case the given resource plays.
                    when (reset && levelPassed) {
                        true -> {
                            binding.animationView.setAnimation(RawRes.animation_win_passed)
                        }

                        else -> {
                            binding.animationView.setAnimation(resId)
                        }
                    }



                    binding.animationView.playAnimation()

                    // The overlay stays for 2 s before any reset and before it is hidden again.
                    delay(2000L)
                }

                else -> {}
            }

            // A reset empties the solved list and the selection, so the next page starts counting
            // from zero.
            if (reset) {
                solvedPaths.clear()
                selectedPathName = null
                selectedPathKind = null

                // Before the level is passed, pages 17 and 18 advance one page, and 19 advances to
                // 20 and marks the level passed; after that, or on any other page, the pager stays
                // where it is.
                when (levelPassed) {
                    true -> Unit
                    else -> when (picPosition) {
                        17 -> {
                            binding.viewPager.setCurrentItem(
                                offsetPage(1),
                                true
                            )
                        }

                        18 -> {
                            binding.viewPager.setCurrentItem(
                                offsetPage(1),
                                true
                            )
                        }

                        19 -> {
                            binding.viewPager.setCurrentItem(
                                offsetPage(1),
                                true
                            )
                            levelPassed = true
                        }
                    }

                }
            }

            // Runs on every call, whether or not the overlay was shown, so the overlay is hidden
            // and input re-enabled at the end.
            binding.animationView.cancelAnimation()
            val fadeOut: Animation =
                AnimationUtils.loadAnimation(requireContext(), AnimResIds.fade_out)
            binding.animationView.startAnimation(fadeOut)
            binding.animationView.isVisible = false

            mInputEnabled = true
            pathView.isEnabled = true

        }
    }

    override fun onItemClick(position: Int, richPath: RichPath, pathName: RichPathView) {

        // Position and view are stored before the input check, so even a blocked tap changes which
        // page view later lookups use.
        pathIndex = position
        pathView = pathName

        if (!mInputEnabled) return


        // Only white paths are selectable, and the kind comes from the first word found in the
        // order note, black, harp, circle, white; e.g. a name holding both black and white gets
        // black. A new tap replaces any earlier selection.
        when {

            richPath.name.contains("note") && richPath.fillColor == Color.WHITE -> {
                selectPath(richPath.name!!, "note", richPath)
            }

            richPath.name.contains("black") && richPath.fillColor == Color.WHITE -> {
                selectPath(richPath.name!!, "black", richPath)
            }

            richPath.name.contains("harp") && richPath.fillColor == Color.WHITE -> {
                selectPath(richPath.name!!, "harp", richPath)
            }

            richPath.name.contains("circle") && richPath.fillColor == Color.WHITE -> {
                selectPath(richPath.name!!, "circle", richPath)
            }

            richPath.name.contains("white") && richPath.fillColor == Color.WHITE -> {
                selectPath(richPath.name!!, "white", richPath)
            }
        }
    }

    /**
     * Records the page and view without selecting anything.
     */
    override fun onPathClick(position: Int, pathName: RichPathView) {

        pathIndex = position
        pathView = pathName
    }

    override fun onStop() {
        // Stops sound, including the looping waiting sound, when the fragment leaves the screen.
        super.onStop()
        playSound.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.viewPager.unregisterOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
        })
    }
}
