/*
 * Runs the third step of a path-colouring game inside a pager limited to pages 21 to 23: the
 * player taps a white path in the page's drawing, then one of nine buttons, and a matching button
 * fills the path with that button's colour. onItemClick and startSelection store the pending path,
 * checkAnswer judges it and adds to answers, and checkCompletion saves the page as passed once
 * every named path is answered. After that, playAnimation advances the pager, or on page 23
 * playHappyFeedback leads to reportStepPassed. currentPage, levelPassed, inputEnabled and the
 * pending fields are shared between these callbacks and the coroutines they launch, while saved
 * repository records decide the starting page and whether the next button shows.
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import net.evtaria.valroza.richpath.RichPathAnimator
import app.ui.binding.GameStepThreeBinding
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
import sound.SoundPlayer
import app.resources.AnimResIds
import app.resources.DrawableResIds
import app.resources.RawRes
import app.resources.StringRes

@AndroidEntryPoint
class GameStepThreeFragment : Hilt_GameStepThreeFragment(), PathAdapter.ItemClickListener,
    PathAdapter.PathClickListener {

    /**
     * Read from the arguments; several methods use it with !!, so the fragment must be created
     * with arguments holding the step.
     */
    private var stepPosition: Int? = null
    private var gameId: Int? = null
    private lateinit var binding: GameStepThreeBinding
    /**
     * Name of the path waiting for a button answer; while it is null, checkAnswer ignores button
     * taps.
     */
    private var pendingPathName: String? = null
    /**
     * Expected answer for the pending path; onItemClick stores the path's own name here.
     */
    private var pendingNoteType: String? = null
    /**
     * Set when the pager leaves page 22 after a correct round; after that, correct answers no
     * longer move the pager.
     */
    private var levelPassed = false
    private var level = 1
    /**
     * Adapter position of the last tapped page; it becomes the saved record's position when a page
     * is completed.
     */
    private var pathIndex = 0
    private lateinit var pathView: RichPathView
    /**
     * Mirrors the pager's selected page through onPageSelected; it starts at 21 to match the
     * initial item.
     */
    private var currentPage = 21
    /**
     * False while playAnimation shows its overlay, so taps on paths are ignored during the 2 s
     * animation.
     */
    private var inputEnabled = true
    /**
     * Holds one true entry per correct answer on the current page; wrong answers add nothing, and
     * the list is cleared after a correct-round animation.
     */
    private val answers = ArrayList<Boolean>()
    /**
     * Grows by one record per completed page and is saved whole each time, so earlier records are
     * sent again with the new one.
     */
    private val tables = ArrayList<GamesTable>()

    /**
     * Drawable ids indexed by pager position; updateItemImage replaces entries 21 to 23, so the
     * list needs at least 24 items.
     */
    private var imageIds = ArrayList<Int>()
    private val viewModel: GameViewModel by viewModels()
    @Inject
    lateinit var imageViewPagerAdapter: PathAdapter
    @Inject
    lateinit var repository: GameRepository
    @Inject lateinit var sessionManager: AppUtils
    @Inject lateinit var playSound: SoundPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stepPosition = arguments?.getInt("Step_Position_Bundle")
        gameId = arguments?.getInt("Game_Id_Bundle")
        // The image list argument is required; if it is missing this throws.
        imageIds = arguments?.getIntegerArrayList("Game_Images_Bundle")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = GameStepThreeBinding.inflate(layoutInflater)

        // Setup runs here, before the view is returned, and relies on binding having been inflated
        // just above.
        setupHud()

        setupButtons()

        initPages()

        return binding.rootView
    }

    private fun setupHud() {
        val levelText = getString(StringRes.level_title) + " $stepPosition سطح $level"
        binding.toolbar.txtTitle.text = levelText

        binding.toolbar.txtHeart.text = G.getCurrentUser()?.healthPoints.toString()
        binding.toolbar.txtStar.text = G.getCurrentUser()?.stars.toString()

        binding.toolbar.imgVolume.visibility = View.VISIBLE
        binding.toolbar.imgPrev.visibility = View.VISIBLE

        // Volume_Up defaults to false, so the off icon shows until the user turns sound on.
        if (SettingsPrefs.getBooleanSetting(requireContext(), "Volume_Up", false)) {
            binding.toolbar.imgVolume.setImageResource(DrawableResIds.ic_volume_up)
        } else {
            binding.toolbar.imgVolume.setImageResource(DrawableResIds.ic_volume_off)
        }

        // Each tap reads the stored flag again and writes its opposite, keeping the icon and the
        // preference in step.
        binding.toolbar.imgVolume.setOnClickListener {
            val storedBoolean =
                SettingsPrefs.getBooleanSetting(requireContext(), "Volume_Up", false)
            if (storedBoolean) {
                SettingsPrefs.putBooleanSetting(requireContext(), "Volume_Up", false)
                binding.toolbar.imgVolume.setImageResource(DrawableResIds.ic_volume_off)
            } else {
                SettingsPrefs.putBooleanSetting(requireContext(), "Volume_Up", true)
                binding.toolbar.imgVolume.setImageResource(DrawableResIds.ic_volume_up)
            }
        }

        // The bound check keeps the pager at page 21 or above after the 100 ms delay.
        binding.toolbar.imgPrev.setOnClickListener {
            lifecycleScope.launch {
                delay(100)
                if (binding.viewPager.currentItem > 21) {
                    binding.viewPager.setCurrentItem(getPageOffset(-1), true)
                }
            }
        }

        // Moves one page forward, never past 23; this button is shown only when updatePageState
        // finds the current page passed.
        binding.toolbar.imgNext.setOnClickListener {
            lifecycleScope.launch {
                delay(100)
                if (binding.viewPager.currentItem < 23) {
                    binding.viewPager.setCurrentItem(getPageOffset(1), true)
                }
            }
        }
    }

    /**
     * Each of the nine buttons answers with a fixed name and the colour used to fill the path when
     * that name matches.
     */
    private fun setupButtons() {
        binding.imageSix.setOnClickListener {
            checkAnswer("black", -51942)
        }
        binding.imageTwo.setOnClickListener {
            checkAnswer("quarter", -6235114)
        }
        binding.imageThree.setOnClickListener {
            checkAnswer("white", -8175948)
        }
        binding.imageOne.setOnClickListener {
            checkAnswer("half", -37606)
        }
        binding.imageFour.setOnClickListener {
            checkAnswer("circle", -15095555)
        }
        binding.imageEight.setOnClickListener {
            checkAnswer("whole", -211943)
        }
        binding.imageSeven.setOnClickListener {
            checkAnswer("note", -18190)
        }
        binding.imageFive.setOnClickListener {
            checkAnswer("harp", -23439)
        }
        binding.imageNine.setOnClickListener {
            checkAnswer("eighth", -15620284)
        }
    }

    // Saves the page as passed once every named path has been answered correctly
    private fun checkCompletion() {
        // For example, a drawing with nine named paths needs nine true entries; unnamed paths are
        // not counted.
        val allPassed = answers.size == pathView.getPaths().count { !it.name.isNullOrEmpty() } && answers.all { it }

        // Saving happens inside the launched coroutine before the win feedback is scheduled, and a
        // failed save is only logged.
        if (allPassed) {
            lifecycleScope.launch {
                saveTableAsync(pathIndex, stepPosition!!, level, true)
                // Pages 21 and 22 show the win animation after 2 s. Page 23 is the last and waits
                // 4 s before the happy feedback, which then reports the step as passed.
                when (currentPage) {
                    21 -> {
                        lifecycleScope.launch {
                            delay(2000)
                            playSound.stop()
                            playSound.play(RawRes.game_win, false)
                            // playAnimation with isCorrect true then clears answers and, while
                            // levelPassed is false, moves the pager one page on.
                            playAnimation(RawRes.animation_win, true, true)
                        }
                    }
                    22 -> {
                        lifecycleScope.launch {
                            delay(2000)
                            playSound.stop()
                            playSound.play(RawRes.game_win, false)
                            playAnimation(RawRes.animation_win, true, true)
                        }
                    }
                    23 -> {
                        lifecycleScope.launch {
                            delay(4000)
                            // From the last correct answer to the report takes 4 s here plus the 5
                            // s in playHappyFeedback.
                            playHappyFeedback()
                        }
                    }
                }
            }
        }
    }

    /**
     * Without a network connection this only shows the dialog and stops. Otherwise the old result
     * is cleared so a stale SUCCESS cannot navigate up at once. On ERROR the message is shown and
     * the report is retried by calling this again, at most twice.
     */
    private fun reportStepPassed(retriesLeft: Int = 2) {
        if (!sessionManager.isNetworkConnected()) {
            sessionManager.showConnectionDialog(requireActivity())
            return
        }

        viewModel.gameResult.value = null
        // Dropping earlier observers keeps a retry from leaving several observers that would each
        // navigate or retry.
        viewModel.gameResult.removeObservers(viewLifecycleOwner)
        viewModel.gameResult.observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.SUCCESS -> {
                    // Leaves the game screen once the result is accepted.
                    findNavController().navigateUp()
                }

                Status.ERROR -> {
                    it?.message?.let { message ->
                        sessionManager.showLongToast(message)
                    }

                    if (retriesLeft > 0) reportStepPassed(retriesLeft - 1)
                }

                else -> {}
            }
        }
        // Sends the step as passed; the outcome arrives through the observer attached above.
        viewModel.submitLevelResult(stepPosition!!, true, 0, 0)
    }

    /**
     * The happy animation stays visible for 5 s before the step is reported as passed.
     */
    private fun playHappyFeedback() {
        // Stops any current sound first so the happy sound does not overlap the win or waiting
        // sounds.
        playSound.stop()
       playSound.play(RawRes.happy_sound, false)
        val fadeInAnimation = AnimationUtils.loadAnimation(requireContext(), AnimResIds.fade_in)
        binding.animationView.startAnimation(fadeInAnimation)
        binding.animationView.visibility = View.VISIBLE
        binding.animationView.setAnimation(RawRes.happy)
        binding.animationView.playAnimation()
        lifecycleScope.launch {
            delay(5000)
            // After 5 s the overlay fades out and hides before the report starts.
            binding.animationView.cancelAnimation()
            val fadeOutAnimation = AnimationUtils.loadAnimation(requireContext(), AnimResIds.fade_out)
            binding.animationView.startAnimation(fadeOutAnimation)
            binding.animationView.visibility = View.GONE
            reportStepPassed()
        }
    }

    /**
     * While showAnimation, input and the path view stay disabled for 2 s while the animation plays.
     * On a correct answer the page auto-advances only while levelPassed is false.
     */
    private fun playAnimation(animation: Int, isCorrect: Boolean, showAnimation: Boolean) {
        // Runs in its own coroutine, so callers continue at once; the 2 s delay holds only this
        // coroutine.
        lifecycleScope.launch {
            if (showAnimation) {
                val fadeInAnimation =
                    AnimationUtils.loadAnimation(requireContext(), AnimResIds.fade_in)
                binding.animationView.startAnimation(fadeInAnimation)
                binding.animationView.visibility = View.VISIBLE
                // Both flags block new selections until the end of this coroutine restores them.
                inputEnabled = false
                pathView.isEnabled = false
                // levelPassed becomes true only after leaving page 22. From then on wins show
                // animation_win_passed and no longer move the pager.
                if (isCorrect && levelPassed) {
                    binding.animationView.setAnimation(RawRes.animation_win_passed)
                } else {
                    binding.animationView.setAnimation(animation)
                }
                binding.animationView.playAnimation()

                delay(2000)
            }

            // A wrong answer skips this block, leaving answers and the pager unchanged.
            if (isCorrect) {
                answers.clear()
                pendingPathName = null
                pendingNoteType = null
                if (!levelPassed) {
                    // Page 23 has no case here; its completion goes through playHappyFeedback
                    // instead.
                    when (currentPage) {
                        21 -> {
                            binding.viewPager.setCurrentItem(getPageOffset(1), true)
                        }

                        22 -> {
                            binding.viewPager.setCurrentItem(getPageOffset(1), true)
                            levelPassed = true
                        }
                    }
                }
            }

            // Reached with or without the overlay, so input is enabled again once this coroutine
            // finishes.
            binding.animationView.cancelAnimation()
            val fadeOutAnimation =
                AnimationUtils.loadAnimation(requireContext(), AnimResIds.fade_out)
            binding.animationView.startAnimation(fadeOutAnimation)
            binding.animationView.visibility = View.GONE
            inputEnabled = true
            pathView.isEnabled = true
        }
    }

    /**
     * Looks up the saved record whose position equals the page; with no matching record, the next
     * button keeps its current visibility.
     */
    private fun updatePageState(currentPage: Int) {
        lifecycleScope.launch {
            val mResult = repository.getGames(stepPosition!!)
            if (mResult.isSuccess) {
                mResult.getOrNull()?.forEach {
                    if (it.position == currentPage) {
                        // A passed page shows the next button and swaps in the filled drawing for
                        // that page.
                        if (it.passed) {
                            binding.toolbar.imgNext.visibility = View.VISIBLE
                            when (currentPage) {
                                21 -> {
                                    updateItemImage(
                                        21,
                                        DrawableResIds.v_level_three_one_full
                                    )
                                }

                                22 -> {
                                    updateItemImage(
                                        22,
                                        DrawableResIds.v_level_three_two_full
                                    )
                                }

                                23 -> {
                                    updateItemImage(
                                        23,
                                        DrawableResIds.v_level_three_three_full
                                    )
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

    /**
     * The record is added to the list before saving, so if a save fails the record is still sent
     * with the next save.
     */
    private suspend fun saveTableAsync(position: Int, step: Int, level: Int, passed: Boolean) {
        try {
            val table = GamesTable(position, step, level, passed)
            tables.add(table)
            repository.saveGames(tables)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Offset from the pager's current item, not from currentPage; for example, 22 with -1 gives
     * 21.
     */
    private fun getPageOffset(offset: Int): Int {
        return binding.viewPager.currentItem + offset
    }

    private fun initPages() {
        // Items are given to the adapter before it is attached to the pager.
        imageViewPagerAdapter.setItems(imageIds)
        setupViewPager()
    }

    private fun setupViewPager() {
        // Disable swiping
        binding.viewPager.isUserInputEnabled = false
        imageViewPagerAdapter.setClickListener(this)
        imageViewPagerAdapter.setPathListener(this)
        binding.viewPager.adapter = imageViewPagerAdapter
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Starts on page 21 each time; the saved records below may move it forward.
        binding.viewPager.setCurrentItem(
            21
        )
        // For each passed record below 23 the pager jumps to the page after it, so records for 21
        // and 22 in that order end on 23.
        lifecycleScope.launch {
            val mResult = repository.getGames(stepPosition!!)
            if (mResult.isSuccess) {
                mResult.getOrNull()?.forEach {
                    if (it.passed && it.position < 23) {
                        binding.viewPager.setCurrentItem(it.position + 1)
                    }
                }
            }
        }


        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps currentPage in step for checkCompletion and playAnimation, which branch on
                // it.
                currentPage = position

                updatePageState(position)
            }
        })
    }

    private fun updateItemImage(position: Int, newImage: Int) {
        // Replaces the entry in imageIds and asks the adapter to rebind that one page; position
        // must be a valid index.
        imageIds[position] = newImage
        imageViewPagerAdapter.notifyItemChanged(position)
    }

    /**
     * The note string must equal the name stored by onItemClick. A right answer fills the path with
     * the colour.
     */
    private fun checkAnswer(note: String, color: Int) {
        // A button tap with no selected path does nothing, not even the click sound.
        if (pendingPathName == null) {
            return
        }

        playSound.stop()
        playSound.play(RawRes.button, false)

        // Looked up by name in the most recently tapped view.
        val richPath: RichPath? = pendingPathName?.let { pathView.findRichPathByName(it) }

        // For example, after tapping the path named half, only the button sending half counts as
        // correct.
        if (pendingNoteType.equals(note)) {
            richPath?.let {
                // The shake lasts 1 s and ends with the path filled, which stops onItemClick from
                // selecting it again.
                RichPathAnimator.RichPathAnimatorFactory.create(it)
                    .interpolator(DecelerateInterpolator())
                    .shake(0f, 20f, -20f, 10f, -10f, 5f, -5f, 2f, -2f, 0f)
                    .duration(1000)
                    .fillColor(color)
                    .start()

                answers.add(true)

                // Each of the nine listed names plays the ding; a correct path with any other name
                // plays none.
                if(richPath.name.equals("note")) {
                    playDingSound()
                } else if(richPath.name.equals("black")) {
                    playDingSound()
                } else if(richPath.name.equals("harp")) {
                    playDingSound()
                } else if(richPath.name.equals("circle")) {
                    playDingSound()
                } else if(richPath.name.equals("white")) {
                    playDingSound()
                } else if(richPath.name.equals("quarter")) {
                    playDingSound()
                } else if(richPath.name.equals("half")) {
                    playDingSound()
                } else if(richPath.name.equals("whole")) {
                    playDingSound()
                } else if(richPath.name.equals("eighth")) {
                    playDingSound()
                }
            }

            // Runs after every correct answer, even when no path was found by that name.
            checkCompletion()
        } else {
            // The sad overlay runs in playAnimation's own coroutine, so the 2.3 s wait here ends
            // about 300 ms after that 2 s overlay.
            lifecycleScope.launch {
                playSound.stop()
                playSound.play(RawRes.game_over, false)
                playAnimation(RawRes.sad, false, true)

                delay(2300)
                playSound.stop()
            }
        }
        // Reset the stored note
        pendingPathName = null
        pendingNoteType = null
        // Stops the button blinking started by startSelection, for both outcomes.
        setBlinking(false)
    }

    private fun setBlinking(isRunning: Boolean) {
        // A fresh animation is loaded on each call, and the same instance is shared by all nine
        // buttons.
        val blinkingAnimation =
            AnimationUtils.loadAnimation(requireContext(), AnimResIds.blink).apply {
                reset()
            }
        if (isRunning) {
            // Clearing before starting restarts the blink on a button that was already blinking.
            binding.imageSix.clearAnimation()
            binding.imageSix.startAnimation(blinkingAnimation)
            binding.imageTwo.clearAnimation()
            binding.imageTwo.startAnimation(blinkingAnimation)
            binding.imageThree.clearAnimation()
            binding.imageThree.startAnimation(blinkingAnimation)
            binding.imageOne.clearAnimation()
            binding.imageOne.startAnimation(blinkingAnimation)
            binding.imageFour.clearAnimation()
            binding.imageFour.startAnimation(blinkingAnimation)
            binding.imageEight.clearAnimation()
            binding.imageEight.startAnimation(blinkingAnimation)
            binding.imageSeven.clearAnimation()
            binding.imageSeven.startAnimation(blinkingAnimation)
            binding.imageFive.clearAnimation()
            binding.imageFive.startAnimation(blinkingAnimation)
            binding.imageNine.clearAnimation()
            binding.imageNine.startAnimation(blinkingAnimation)
        } else {
            binding.imageSix.clearAnimation()
            binding.imageTwo.clearAnimation()
            binding.imageThree.clearAnimation()
            binding.imageOne.clearAnimation()
            binding.imageFour.clearAnimation()
            binding.imageEight.clearAnimation()
            binding.imageSeven.clearAnimation()
            binding.imageFive.clearAnimation()
            binding.imageNine.clearAnimation()
        }
    }

    private fun startSelection(noteName: String, note: String, path: RichPath) {
        playSound.stop()
        // The waiting sound loops until the next stop, which checkAnswer or onStop performs.
        playSound.play(RawRes.game_waiting, true)

        pendingPathName = noteName
        pendingNoteType = note

        // Pulses the path to 1.1 times its size over 400 ms and fills it white, so it stays
        // selectable if the answer is wrong.
        RichPathAnimator.RichPathAnimatorFactory.create(path)
            .interpolator(LinearInterpolator())
            .duration(400)
            .scale(1f, 1f, 1.1f, 1f)
            .fillColor(Color.WHITE)
            .start()

        // Blinking marks the buttons as waiting for an answer.
        setBlinking(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.viewPager.unregisterOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {})
    }

    override fun onStop() {
        super.onStop()

        // Stops looping sounds, such as the waiting sound, once the fragment is no longer visible.
        playSound.stop()
    }

    /**
     * pathIndex and pathView are recorded before the input check, so checkCompletion counts the
     * paths of the most recently tapped view even when the tap is ignored.
     */
    override fun onItemClick(position: Int, richPath: RichPath, pathName: RichPathView) {
        pathIndex = position
        pathView = pathName

        if (!inputEnabled) {
            return
        }

        // Only paths that are still white can be selected
        if (richPath.name.equals("note") && richPath.fillColor == Color.WHITE) {
            // Each branch passes the path's own name as the expected answer, so the right button
            // is the one sending that same name.
            startSelection(richPath.name!!, "note", richPath)
        } else if (richPath.name.equals("black") && richPath.fillColor == Color.WHITE) {
            startSelection(richPath.name!!, "black", richPath)
        } else if (richPath.name.equals("harp") && richPath.fillColor == Color.WHITE) {
            startSelection(richPath.name!!, "harp", richPath)
        } else if (richPath.name.equals("circle") && richPath.fillColor == Color.WHITE) {
            startSelection(richPath.name!!, "circle", richPath)
        } else if (richPath.name.equals("white") && richPath.fillColor == Color.WHITE) {
            startSelection(richPath.name!!, "white", richPath)
        } else if (richPath.name.equals("quarter") && richPath.fillColor == Color.WHITE) {
            startSelection(richPath.name!!, "quarter", richPath)
        } else if (richPath.name.equals("half") && richPath.fillColor == Color.WHITE) {
            startSelection(richPath.name!!, "half", richPath)
        } else if (richPath.name.equals("whole") && richPath.fillColor == Color.WHITE) {
            startSelection(richPath.name!!, "whole", richPath)
        } else if (richPath.name.equals("eighth") && richPath.fillColor == Color.WHITE) {
            startSelection(richPath.name!!, "eighth", richPath)
        }
    }

    /**
     * Records the tapped page and view without starting a selection, so checkCompletion counts the
     * paths of this view.
     */
    override fun onPathClick(position: Int, pathName: RichPathView) {
        pathIndex = position
        pathView = pathName
    }

    /**
     * Launched as a coroutine, so the ding starts after the current call returns and cuts off any
     * sound still playing.
     */
    private fun playDingSound() {
            lifecycleScope.launch {
                playSound.stop()
                playSound.play(RawRes.ding, false)
            }
    }
}
