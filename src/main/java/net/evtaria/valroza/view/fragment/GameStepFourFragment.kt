/*
 * Runs one step of a colouring game on pager pages 24 to 27, where the player taps a white shape
 * and then the numbered button whose digit matches the shape's name. The adapter reports taps
 * through onItemClick, which records the tapped view and index and keeps a pending name and key;
 * handleAnswer then checks a button press against that key, colours the shape and records the
 * result. When every named shape on the page is recorded, checkLevelCompletion saves progress
 * through the repository and either moves the pager on through startLevelTransition or, on page
 * 27, plays the happy animation and reports the step to the view model. The repository also drives
 * the starting page, the next button and the full images.
 */
package net.evtaria.valroza.view.fragment

import app.ui.lists.PathAdapter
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
import dagger.hilt.android.AndroidEntryPoint
import repository.GameRepository
import app.ui.binding.GameStepFourBinding
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.evtaria.valroza.G
import net.evtaria.valroza.model.GamesTable
import net.evtaria.valroza.richpath.RichPath
import net.evtaria.valroza.richpath.RichPathView
import net.evtaria.valroza.viewmodel.fragment.GameViewModel
import app.resources.AnimResIds
import app.resources.DrawableResIds
import app.resources.RawRes
import app.resources.StringRes
import sound.SoundPlayer
import app.common.AppUtils
import app.common.SettingsPrefs
import app.common.Status

@AndroidEntryPoint
class GameStepFourFragment : Hilt_GameStepFourFragment(), PathAdapter.ItemClickListener, PathAdapter.PathClickListener {

    private lateinit var binding: GameStepFourBinding
    private val viewModel: GameViewModel by viewModels()
    /**
     * One entry per correct answer on the current page. startLevelTransition clears it when
     * advancing, and checkLevelCompletion compares its size with the number of named shapes.
     */
    private val solvedResults = ArrayList<Boolean>()
    /**
     * Read from the fragment arguments. The !! uses in setupPager, checkLevelCompletion,
     * reportStepPassed and refreshPageState throw if the argument was absent.
     */
    private var stepPosition: Int? = null
    private var gameId: Int? = null
    /**
     * Grows by one table per completed page, and the whole list is saved each time.
     */
    private val pendingTables = ArrayList<GamesTable>()
    private var gameImages = ArrayList<Int>()
    /**
     * Name and answer key of the shape chosen in selectPath. Both are null while no shape is
     * waiting for a button press.
     */
    private var pendingPathName: String? = null
    private var pendingLevelKey: String? = null
    private var levelNumber = 1
    /**
     * Set once the advance from page 26 has happened. Later advances then stay on the page and use
     * the passed variant of the win animation.
     */
    private var levelPassed = false
    /**
     * False while a transition animation is on screen. onItemClick ignores shape taps while it is
     * false.
     */
    private var interactionEnabled = true
    /**
     * Assigned only by the adapter callbacks. Any use before the first tap throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pathView: RichPathView
    /**
     * Mirrors the pager's selected page and chooses the branch in checkLevelCompletion and
     * startLevelTransition. It starts at 24, the first page of this step.
     */
    private var currentPage = 24
    /**
     * Adapter position of the last tapped page, saved as the table position when a page is
     * completed.
     */
    private var pathIndex = 0

    @Inject
    lateinit var imageViewPagerAdapter: PathAdapter

    @Inject
    lateinit var repository: GameRepository

    @Inject
    lateinit var sessionManager: AppUtils

    @Inject
    lateinit var playSound : SoundPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stepPosition = arguments?.getInt("Step_Position_Bundle")
        gameId = arguments?.getInt("Game_Id_Bundle")
        // The image list argument is required, and !! throws a NullPointerException if it is
        // missing.
        gameImages = arguments?.getIntegerArrayList("Game_Images_Bundle")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the container is not
        // used.
        binding = GameStepFourBinding.inflate(layoutInflater)

        // The click listeners and pager need binding, so inflation must come first.
        setupHeader()
        setupClickListeners()
        initializeGame()

        return binding.root
    }

    private fun setupPager() {
        // Swiping is disabled, so the page changes only through setCurrentItem calls in this
        // class.
        binding.pager.isUserInputEnabled = false
        imageViewPagerAdapter.setClickListener(this)
        imageViewPagerAdapter.setPathListener(this)
        binding.pager.adapter = imageViewPagerAdapter
        binding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.pager.currentItem = 24

        // Jump past every page of this step that was already passed
        lifecycleScope.launch {
            // Each passed table overwrites currentItem, so the last passed table in list order
            // decides the page. For example, passed tables for 24 and 25 leave the pager on 26. A
            // passed 27 is skipped because there is no page after it.
            repository.getGames(stepPosition!!).getOrNull()?.forEach { table ->
                if (table.passed && table.position < 27) {
                    binding.pager.currentItem = table.position + 1
                }
            }
        }

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // currentPage is updated before refreshPageState runs, so later completion checks
                // use the page now shown.
                currentPage = position
                refreshPageState(position)
            }
        })
    }

    private fun showHappyAnimation() {
        // Stops any looping waiting sound before the happy sound plays.
        playSound.stop()
        playSound.play(RawRes.happy_sound, false)
        val fadeInAnim = AnimationUtils.loadAnimation(requireContext(), AnimResIds.fade_in)
        binding.animation.startAnimation(fadeInAnim)
        binding.animation.visibility = View.VISIBLE
        binding.animation.setAnimation(RawRes.happy)
        binding.animation.playAnimation()
        lifecycleScope.launch {
            // The happy animation runs for 5 s before it fades out and the step is reported.
            delay(5000)
            binding.animation.cancelAnimation()
            val fadeOutAnim = AnimationUtils.loadAnimation(requireContext(), AnimResIds.fade_out)
            binding.animation.startAnimation(fadeOutAnim)
            binding.animation.visibility = View.GONE

            reportStepPassed()
        }
    }

    private fun checkLevelCompletion() {
        // Shapes without a name do not count toward completion. For example, a page with six named
        // shapes needs six recorded answers.
        val available = pathView.paths.count { !it.name.isNullOrEmpty() }
        if (solvedResults.size != available) return
        if (solvedResults.all { it }) {
            lifecycleScope.launch {
                // The save finishes before any delay starts, because persistGameTables suspends
                // inside this coroutine.
                persistGameTables(pathIndex, stepPosition!!, levelNumber, true)
                // Pages 24 to 26 wait 2 s and then advance with the win animation. Page 27 waits 4
                // s and then ends the step through showHappyAnimation. Any other page is only
                // saved.
                when (currentPage) {
                    24 -> {
                        lifecycleScope.launch {
                            delay(2000)
                            playSound.stop()
                            playSound.play(RawRes.game_win, false)
                            startLevelTransition(RawRes.animation_win, advance = true, showAnimation = true)
                        }
                    }

                    25 -> {
                        lifecycleScope.launch {
                            delay(2000)
                            playSound.stop()
                            playSound.play(RawRes.game_win, false)
                            startLevelTransition(RawRes.animation_win, advance = true, showAnimation = true)
                        }
                    }

                    26 -> {
                        lifecycleScope.launch {
                            delay(2000)
                            playSound.stop()
                            playSound.play(RawRes.game_win, false)
                            startLevelTransition(RawRes.animation_win, advance = true, showAnimation = true)
                        }
                    }

                    27 -> {
                        lifecycleScope.launch {
                            delay(4000)
                            showHappyAnimation()
                        }
                    }
                }
            }
        }
    }

    private fun handleAnswer(key: String, fillColor: Int) {
        // Button presses with no shape selected do nothing, not even the click sound.
        if (pendingPathName == null) return
        playSound.stop()
        playSound.play(RawRes.button, false)
        val target = pendingPathName?.let { pathView.findRichPathByName(it) }
        // equals on a nullable String is false for a null pending key, so a missing key counts as
        // a wrong answer.
        if (pendingLevelKey.equals(key)) {
            // A correct answer is counted only if the pending name still resolves to a path in
            // pathView. Completion is checked either way.
            if (target != null) {
                // Shakes the shape sideways with shrinking offsets and sets its fill to the
                // button's colour. The shape is then no longer white, so onItemClick will not
                // select it again.
                RichPathAnimator.RichPathAnimatorFactory.create(target)
                    .interpolator(DecelerateInterpolator())
                    .shake(0f, 20f, -20f, 10f, -10f, 5f, -5f, 2f, -2f, 0f)
                    .duration(1000)
                    .fillColor(fillColor)
                    .start()
                solvedResults.add(true)
                playDingSound()
            }
            checkLevelCompletion()
        } else {
            // A wrong answer plays the sad animation without advancing. After 2.3 s it stops the
            // game over sound.
            lifecycleScope.launch {
                playSound.stop()
                playSound.play(RawRes.game_over, false)
                startLevelTransition(RawRes.sad, advance = false, showAnimation = true)
                delay(2300)
                playSound.stop()
            }
        }
        // Clears the selection after either outcome, so each selection accepts exactly one button
        // press.
        pendingPathName = null
        pendingLevelKey = null
        setButtonsBlinking(false)
    }

    private fun setGameImage(index: Int, resId: Int) {
        // Replaces the image for that pager position and asks the adapter to rebind only that
        // item.
        gameImages[index] = resId
        imageViewPagerAdapter.notifyItemChanged(index)
    }

    /**
     * Offset from the pager's live position, not from currentPage. For example, page 25 with an
     * offset of -1 gives 24.
     */
    private fun getPageWithOffset(offset: Int): Int = binding.pager.currentItem + offset

    private fun startLevelTransition(animationRes: Int, advance: Boolean, showAnimation: Boolean) {
        lifecycleScope.launch {
            // With showAnimation set, shape taps are blocked and the animation runs for 2 s before
            // the page changes. Without it, the page changes at once.
            if (showAnimation) {
                val fadeIn = AnimationUtils.loadAnimation(requireContext(), AnimResIds.fade_in)
                binding.animation.startAnimation(fadeIn)
                binding.animation.visibility = View.VISIBLE
                interactionEnabled = false
                pathView.isEnabled = false
                if (advance && levelPassed) {
                    binding.animation.setAnimation(RawRes.animation_win_passed)
                } else {
                    binding.animation.setAnimation(animationRes)
                }
                binding.animation.playAnimation()
                delay(2000)
            }
            if (advance) {
                solvedResults.clear()
                pendingPathName = null
                pendingLevelKey = null
                // Only pages 24, 25 and 26 move forward. Moving from 26 sets levelPassed, so no
                // later call moves the pager.
                if (!levelPassed) {
                    when (currentPage) {
                        24 -> {
                            binding.pager.setCurrentItem(getPageWithOffset(1), true)
                        }

                        25 -> {
                            binding.pager.setCurrentItem(getPageWithOffset(1), true)
                        }

                        26 -> {
                            binding.pager.setCurrentItem(getPageWithOffset(1), true)
                            levelPassed = true
                        }
                    }
                }
            }
            // Runs after every call, whatever the flags, so interaction is always enabled again at
            // the end.
            binding.animation.cancelAnimation()
            val fadeOut = AnimationUtils.loadAnimation(requireContext(), AnimResIds.fade_out)
            binding.animation.startAnimation(fadeOut)
            binding.animation.visibility = View.GONE
            interactionEnabled = true
            pathView.isEnabled = true
        }
    }

    private fun setupHeader() {
        // Title is the level string, the step number, a literal word and levelNumber.
        val levelTitle = getString(StringRes.level_title) + " $stepPosition" + " سطح $levelNumber"
        binding.toolbar.txtTitle.text = levelTitle
        // With no current user, toString on the null value shows the text null.
        binding.toolbar.txtHeart.text = G.getCurrentUser()?.healthPoints.toString()
        binding.toolbar.txtStar.text = G.getCurrentUser()?.stars.toString()
        binding.toolbar.imgVolume.visibility = View.VISIBLE
        binding.toolbar.imgPrev.visibility = View.VISIBLE
        // The Volume_Up setting defaults to false, so the icon starts as muted when the setting
        // was never written.
        if (SettingsPrefs.getBooleanSetting(
                requireContext(),
                "Volume_Up",
                false
            )
        ) {
            binding.toolbar.imgVolume.setImageResource(DrawableResIds.ic_volume_up)
        } else {
            binding.toolbar.imgVolume.setImageResource(DrawableResIds.ic_volume_off)
        }
        // Flips the stored setting and swaps the icon to match.
        binding.toolbar.imgVolume.setOnClickListener {
            if (SettingsPrefs.getBooleanSetting(
                    requireContext(),
                    "Volume_Up",
                    false
                )
            ) {
                SettingsPrefs.putBooleanSetting(requireContext(), "Volume_Up", false)
                binding.toolbar.imgVolume.setImageResource(DrawableResIds.ic_volume_off)
            } else {
                SettingsPrefs.putBooleanSetting(requireContext(), "Volume_Up", true)
                binding.toolbar.imgVolume.setImageResource(DrawableResIds.ic_volume_up)
            }
        }
        binding.toolbar.imgPrev.setOnClickListener {
            lifecycleScope.launch {
                delay(100)
                // Keeps backward navigation within page 24, the first page of this step.
                if (binding.pager.currentItem > 24) {
                    binding.pager.setCurrentItem(getPageWithOffset(-1), true)
                }
            }
        }
        binding.toolbar.imgNext.setOnClickListener {
            lifecycleScope.launch {
                delay(100)
                // Keeps forward navigation within page 27. refreshPageState hides this button
                // unless the page shown is already passed.
                if (binding.pager.currentItem < 27) {
                    binding.pager.setCurrentItem(getPageWithOffset(1), true)
                }
            }
        }
    }

    private suspend fun persistGameTables(
        position: Int,
        gameStep: Int,
        level: Int,
        passed: Boolean
    ) {
        // Errors are printed and swallowed, so the win flow in checkLevelCompletion continues even
        // when saving fails.
        try {
            val table = GamesTable(position, gameStep, level, passed)
            // Earlier tables stay in the list, so the second completed page saves two tables.
            pendingTables.add(table)
            repository.saveGames(pendingTables)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun reportStepPassed(retriesLeft: Int = 2) {
        // Without a network connection, only the dialog is shown, with no retry.
        if (!sessionManager.isNetworkConnected()) {
            sessionManager.showConnectionDialog(requireActivity())
            return
        }
        viewModel.gameResult.value = null
        viewModel.gameResult.removeObservers(viewLifecycleOwner)
        // The value is reset and old observers removed first, so a stale SUCCESS cannot navigate
        // up at once and repeated calls do not stack observers. An ERROR shows the message and
        // retries by calling this method again, at most twice.
        viewModel.gameResult.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                Status.SUCCESS -> {
                    findNavController().navigateUp()
                }

                Status.ERROR -> {
                    result.message?.let { sessionManager.showLongToast(it) }
                    if (retriesLeft > 0) reportStepPassed(retriesLeft - 1)
                }

                else -> {
                }
            }
        }
        // The observer above must be in place before this call, so the result it produces is seen.
        viewModel.submitLevelResult(stepPosition!!, true, 0, 0)
    }

    private fun setupClickListeners() {
        // Each button passes its digit as the answer key and an opaque ARGB colour that
        // handleAnswer applies to the shape on a correct answer.
        binding.txtOne.setOnClickListener { handleAnswer("1", 0xFF833EB4.toInt()) }
        binding.txtTwo.setOnClickListener { handleAnswer("2", 0xFFA0DC16.toInt()) }
        binding.txtThree.setOnClickListener { handleAnswer("3", 0xFFFFCD1E.toInt()) }
        binding.txtFour.setOnClickListener { handleAnswer("4", 0xFFFF351A.toInt()) }
        binding.txtFive.setOnClickListener { handleAnswer("5", 0xFF19A8FD.toInt()) }
        binding.txtSix.setOnClickListener { handleAnswer("6", 0xFFF658D9.toInt()) }
        binding.txtSeven.setOnClickListener { handleAnswer("7", 0xFFFF6D1A.toInt()) }
        binding.txtEight.setOnClickListener { handleAnswer("8", 0xFFFFBC99.toInt()) }
        binding.txtNine.setOnClickListener { handleAnswer("9", 0xFF11A744.toInt()) }
    }

    private fun initializeGame() {
        imageViewPagerAdapter.setItems(gameImages)
        setupPager()
    }

    private fun setButtonsBlinking(blinking: Boolean) {
        // One Animation instance is shared by all nine buttons, so they blink in step. Clearing
        // first restarts a blink already running.
        val blinkAnimation = AnimationUtils.loadAnimation(requireContext(), AnimResIds.blink)
        blinkAnimation.reset()

        if (blinking) {
            binding.txtOne.clearAnimation()
            binding.txtOne.startAnimation(blinkAnimation)

            binding.txtTwo.clearAnimation()
            binding.txtTwo.startAnimation(blinkAnimation)

            binding.txtThree.clearAnimation()
            binding.txtThree.startAnimation(blinkAnimation)

            binding.txtFour.clearAnimation()
            binding.txtFour.startAnimation(blinkAnimation)

            binding.txtFive.clearAnimation()
            binding.txtFive.startAnimation(blinkAnimation)

            binding.txtSix.clearAnimation()
            binding.txtSix.startAnimation(blinkAnimation)

            binding.txtSeven.clearAnimation()
            binding.txtSeven.startAnimation(blinkAnimation)

            binding.txtEight.clearAnimation()
            binding.txtEight.startAnimation(blinkAnimation)

            binding.txtNine.clearAnimation()
            binding.txtNine.startAnimation(blinkAnimation)
        } else {
            binding.txtOne.clearAnimation()
            binding.txtTwo.clearAnimation()
            binding.txtThree.clearAnimation()
            binding.txtFour.clearAnimation()
            binding.txtFive.clearAnimation()
            binding.txtSix.clearAnimation()
            binding.txtSeven.clearAnimation()
            binding.txtEight.clearAnimation()
            binding.txtNine.clearAnimation()
        }
    }

    private fun selectPath(name: String, levelKey: String, richPath: RichPath) {
        playSound.stop()
        // The waiting sound plays until a button press or onStop stops it.
        playSound.play(RawRes.game_waiting, true)
        // A second selection before any button press replaces the earlier one.
        pendingPathName = name
        pendingLevelKey = levelKey
        // Pulses the shape to 110% and back and keeps its fill white, so it stays selectable until
        // answered correctly.
        RichPathAnimator.RichPathAnimatorFactory.create(richPath)
            .interpolator(LinearInterpolator())
            .duration(400)
            .scale(1f, 1f, 1.1f, 1f)
            .fillColor(0xFFFFFFFF.toInt())
            .start()
        setButtonsBlinking(true)
    }

    fun playDingSound() {
        lifecycleScope.launch {
            playSound.stop()
            playSound.play(RawRes.ding, false)
        }
    }

    override fun onItemClick(position: Int, richPath: RichPath, pathName: RichPathView) {
        // The view and index are recorded before the interaction check, so a blocked tap still
        // changes which view checkLevelCompletion counts.
        this.pathIndex = position
        this.pathView = pathName
        if (!interactionEnabled) return

        val name = richPath.name

        // Only unfilled (white) paths can be selected; the prefix of the path name is the answer key
        if ((name.equals("1-0") || name.equals("1-1") || name.equals("1-2") || name.equals(
                "1-3"
            ) || name.equals("1-4") || name.equals("1-5")) && richPath.fillColor == 0xFFFFFFFF.toInt()
        ) {
            selectPath(name!!, "1", richPath)
            return
        }

        if ((name.equals("2-0") || name.equals("2-1") || name.equals("2-2") || name.equals(
                "2-3"
            ) || name.equals("2-4") || name.equals("2-5")) && richPath.fillColor == 0xFFFFFFFF.toInt()
        ) {
            selectPath(name!!, "2", richPath)
            return
        }

        if ((name.equals("3-0") || name.equals("3-1") || name.equals("3-2") || name.equals(
                "3-3"
            ) || name.equals("3-4") || name.equals("3-5")) && richPath.fillColor == 0xFFFFFFFF.toInt()
        ) {
            selectPath(name!!, "3", richPath)
            return
        }

        if ((name.equals("4-0") || name.equals("4-1") || name.equals("4-2") || name.equals(
                "4-3"
            ) || name.equals("4-4") || name.equals("4-5")) && richPath.fillColor == 0xFFFFFFFF.toInt()
        ) {
            selectPath(name!!, "4", richPath)
            return
        }

        if ((name.equals("5-0") || name.equals("5-1") || name.equals("5-2") || name.equals(
                "5-3"
            ) || name.equals("5-4") || name.equals("5-5")) && richPath.fillColor == 0xFFFFFFFF.toInt()
        ) {
            selectPath(name!!, "5", richPath)
            return
        }

        if ((name.equals("6-0") || name.equals("6-1") || name.equals("6-2") || name.equals(
                "6-3"
            ) || name.equals("6-4") || name.equals("6-5")) && richPath.fillColor == 0xFFFFFFFF.toInt()
        ) {
            selectPath(name!!, "6", richPath)
            return
        }

        if ((name.equals("7-0") || name.equals("7-1") || name.equals("7-2") || name.equals(
                "7-3"
            ) || name.equals("7-4") || name.equals("7-5")) && richPath.fillColor == 0xFFFFFFFF.toInt()
        ) {
            selectPath(name!!, "7", richPath)
            return
        }

        if ((name.equals("8-0") || name.equals("8-1") || name.equals("8-2") || name.equals(
                "8-3"
            ) || name.equals("8-4") || name.equals("8-5")) && richPath.fillColor == 0xFFFFFFFF.toInt()
        ) {
            selectPath(name!!, "8", richPath)
            return
        }

        if ((name.equals("9-0") || name.equals("9-1") || name.equals("9-2") || name.equals(
                "9-3"
            ) || name.equals("9-4") || name.equals("9-5")) && richPath.fillColor == 0xFFFFFFFF.toInt()
        ) {
            selectPath(name!!, "9", richPath)
        }
    }

    override fun onPathClick(position: Int, pathName: RichPathView) {
        this.pathIndex = position
        // Only records the view and index, and does not select a shape.
        this.pathView = pathName
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.pager.unregisterOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {})
    }

    override fun onStop() {
        super.onStop()
        // Stops the waiting loop or any other sound when the fragment leaves the screen.
        playSound.stop()
    }

    fun refreshPageState(position: Int) {
        lifecycleScope.launch {
            // Only the table whose position matches the page matters. A passed table shows the
            // next button and swaps in that page's full image, and an unpassed one hides the
            // button. With no matching table, the button keeps its visibility.
            repository.getGames(stepPosition!!).getOrNull()?.forEach { table ->
                if (table.position == position) {
                    if (table.passed) {
                        binding.toolbar.imgNext.visibility = View.VISIBLE
                        when (position) {
                            24 -> setGameImage(24, DrawableResIds.v_level_four_one_full)
                            25 -> setGameImage(25, DrawableResIds.v_level_four_two_full)
                            26 -> setGameImage(26, DrawableResIds.v_level_four_three_full)
                            27 -> setGameImage(27, DrawableResIds.v_level_four_four_full)
                        }
                    } else {
                        binding.toolbar.imgNext.visibility = View.GONE
                    }
                }
            }
        }
    }

}
