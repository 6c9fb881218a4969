/*
 * Runs a note-matching game on pager pages 28, 29 and 30. The user first taps a white named path
 * in the page's RichPathView, then taps a note button. A matching letter recolors the path and
 * plays its note. A mismatch plays a failure sound and shows the sad animation. selectedPathName
 * and pathLetter carry the choice from the path tap to the note tap. When every named path on a
 * page is answered, the page is saved as passed and the pager advances. On the last page, a happy
 * animation plays and the result is submitted before navigating up.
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
import app.ui.binding.GameStepFiveBinding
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

/**
 * Acts as the click listener for both adapter callbacks. The adapter reports which page and
 * RichPathView were touched, and onItemClick also passes the tapped path.
 */
@AndroidEntryPoint
class GameStepFiveFragment : Hilt_GameStepFiveFragment(), PathAdapter.ItemClickListener , PathAdapter.PathClickListener {

    /**
     * Used only by reportStepPassed, to submit the finished step and observe its outcome.
     */
    private val gameViewModel: GameViewModel by viewModels()
    /**
     * Read from the arguments in onCreate. Later uses apply !!, so it must be present before the
     * pager or the report code runs.
     */
    private var stepPosition: Int? = null
    /**
     * Never changed here. It is shown in the header and stored in each saved GamesTable.
     */
    var stage: Int = 1
    private var gameId: Int? = null
    /**
     * Created in onCreateView. Every helper below reads it, so none may run before inflation.
     */
    internal lateinit var binding: GameStepFiveBinding
    @Inject
    lateinit var repository: GameRepository
    /**
     * Gets one true per correct note tap; wrong taps add nothing. It is cleared only after pages
     * 28 and 29 are completed, so the count starts again at zero on the next page.
     */
    internal val correctAnswers = mutableListOf<Boolean>()
    /**
     * Non-null only between a path tap and the next note tap. onPathTapped ignores note buttons
     * while it is null.
     */
    internal var selectedPathName: String? = null
    /**
     * The letter the selected path expects. onItemClick always passes the path's own name, so it
     * equals selectedPathName.
     */
    internal var pathLetter: String? = null
    internal var levelPassed = false
    /**
     * Set false by showResultFeedback while feedback plays. onItemClick then ignores path taps,
     * but note buttons are not gated by it.
     */
    internal var inputEnabled = true
    /**
     * Pager position of the last touched page, reported by the adapter. It is saved as the
     * GamesTable position when a round completes.
     */
    private var pathIndex = 0
    /**
     * Assigned by either adapter callback. onPathTapped and checkRoundComplete read it, and a note
     * tap only reaches them after onItemClick has set it.
     */
    internal lateinit var pathView: RichPathView
    /**
     * Starts at 28 to match the first setCurrentItem. onPageSelected updates it, and the
     * visibility, blink and arrow logic all branch on it.
     */
    internal var currentPage = 28
    @Inject
    lateinit var sessionManager: AppUtils
    /**
     * Accumulates every table added in this fragment. The whole list is passed to saveGames on
     * each save.
     */
    private var gameTables = mutableListOf<GamesTable>()
    @Inject
    lateinit var imageViewPagerAdapter: PathAdapter
    /**
     * Indexed directly by pager position in updateGameImage. It must therefore hold at least 31
     * entries for page 30 to be updated.
     */
    private var gameImages = arrayListOf<Int>()
    @Inject
    lateinit var playSound: SoundPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stepPosition = arguments?.getInt("Step_Position_Bundle")
        gameId = arguments?.getInt("Game_Id_Bundle")
        // The !! throws if the image list argument is missing, so the fragment cannot start
        // without it.
        gameImages = arguments?.getIntegerArrayList("Game_Images_Bundle")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GameStepFiveBinding.inflate(layoutInflater)
        // Order matters: listeners are bound first. updateLevelVisibility then shows page 28's
        // buttons from the initial currentPage. The pager is set up last.
        bindHeader()
        bindNoteClickListeners()
        updateLevelVisibility()
        setupGameCarousel()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.pager.unregisterOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
    }

    override fun onStop() {
        super.onStop()
        // Stops every sound when the screen stops, including the looping waiting sound started by
        // a path tap.
        playSound.stopAll()
    }

    private fun setupGameCarousel(){
        // The adapter gets its items before setupPager attaches it to the pager.
        imageViewPagerAdapter.setItems(gameImages)
        setupPager()
    }

    private fun startPathAnimation(pathName: String, letter: String, path: RichPath) {
        playSound.stopAll()
        // Plays the waiting sound in a loop (second argument true). It keeps playing until a note
        // tap calls stopAll.
        playSound.play(RawRes.game_waiting,true)
        selectedPathName = pathName
        pathLetter = letter

        // Pulses the path up to 1.1 and back over 400 ms and fills it white. A white fill is what
        // onItemClick requires, so a path stays selectable until it is answered correctly.
        RichPathAnimator.RichPathAnimatorFactory.create(path)
            .interpolator(LinearInterpolator())
            .duration(400L)
            .scale(1f, 1f, 1.1f, 1f)
            .fillColor(Color.WHITE)
            .start()

        // Blinks the note buttons of the current page to prompt the second tap.
        updateNoteAnimations(true)
    }

    private fun updateNoteAnimations(isAnimating: Boolean) {
        // One blink animation is loaded and reset per call and shared by every button in that
        // call.
        val blinkAnimation = AnimationUtils.loadAnimation(requireContext(), AnimResIds.blink).apply {
            reset()
        }

        // Each page's button set matches the buttons made visible in updateLevelVisibility for
        // that page. Any other page value does nothing.
        when (currentPage) {
            28 -> {
                if (isAnimating) {
                    binding.imgOne.apply { clearAnimation(); startAnimation(blinkAnimation) }
                    binding.imgTwo.apply { clearAnimation(); startAnimation(blinkAnimation) }
                    binding.imgFour.apply { clearAnimation(); startAnimation(blinkAnimation) }
                    binding.imgFive.apply { clearAnimation(); startAnimation(blinkAnimation) }
                    binding.imgSix.apply { clearAnimation(); startAnimation(blinkAnimation) }
                    binding.imgSeven.apply { clearAnimation(); startAnimation(blinkAnimation) }
                } else {
                    binding.imgOne.clearAnimation()
                    binding.imgTwo.clearAnimation()
                    binding.imgFour.clearAnimation()
                    binding.imgFive.clearAnimation()
                    binding.imgSix.clearAnimation()
                    binding.imgSeven.clearAnimation()
                }
            }
            29 -> {
                if (isAnimating) {
                    binding.imgOne.apply { clearAnimation(); startAnimation(blinkAnimation) }
                    binding.imgTwo.apply { clearAnimation(); startAnimation(blinkAnimation) }
                    binding.imgFour.apply { clearAnimation(); startAnimation(blinkAnimation) }
                    binding.imgSix.apply { clearAnimation(); startAnimation(blinkAnimation) }
                    binding.imgEight.apply { clearAnimation(); startAnimation(blinkAnimation) }
                } else {
                    binding.imgOne.clearAnimation()
                    binding.imgTwo.clearAnimation()
                    binding.imgFour.clearAnimation()
                    binding.imgSix.clearAnimation()
                    binding.imgEight.clearAnimation()
                }
            }
            30 -> {
                if (isAnimating) {
                    binding.imgOne.apply { clearAnimation(); startAnimation(blinkAnimation) }
                    binding.imgTwo.apply { clearAnimation(); startAnimation(blinkAnimation) }
                    binding.imgThree.apply { clearAnimation(); startAnimation(blinkAnimation) }
                    binding.imgFour.apply { clearAnimation(); startAnimation(blinkAnimation) }
                    binding.imgSix.apply { clearAnimation(); startAnimation(blinkAnimation) }
                    binding.imgSeven.apply { clearAnimation(); startAnimation(blinkAnimation) }
                    binding.imgNine.apply { clearAnimation(); startAnimation(blinkAnimation) }
                } else {
                    binding.imgOne.clearAnimation()
                    binding.imgTwo.clearAnimation()
                    binding.imgThree.clearAnimation()
                    binding.imgFour.clearAnimation()
                    binding.imgSix.clearAnimation()
                    binding.imgSeven.clearAnimation()
                    binding.imgNine.clearAnimation()
                }
            }
        }
    }

    private fun setupPager() {
        // Swiping is disabled. Pages change only through the arrows, round completion, or the
        // saved-progress jump below.
        binding.pager.isUserInputEnabled = false
        imageViewPagerAdapter.setClickListener(this)
        imageViewPagerAdapter.setPathListener(this)
        binding.pager.adapter = imageViewPagerAdapter
        binding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Starts on page 28. The coroutine below may then move forward from saved progress.
        binding.pager.setCurrentItem(28)
        lifecycleScope.launch {
            // Each passed table below position 30 moves the pager to the following page, and the
            // last one iterated wins. For example, with 28 and 29 passed, the pager ends on page
            // 30. A passed page 30 causes no move.
            repository.getGames(stepPosition!!).getOrNull()?.forEach { table ->
                if (table.passed && table.position<30) {
                    binding.pager.setCurrentItem(table.position + 1)
                }
            }
        }
        binding.pager.registerOnPageChangeCallback(object:
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // currentPage must be updated before the two calls, because both read it or use
                // the position to pick the page's buttons and image.
                currentPage = position
                updateLevelVisibility()
                updateLevelCompletion(position)
            }
        })
    }

    private fun onPathTapped(letter: String, color: Int) {
        // A note tap with no path selected is ignored entirely, with no sound.
        if (selectedPathName == null) return
        playSound.stopAll()
        playSound.play(RawRes.button,false)

        // Looks the path up again by name in the page's RichPathView, because only its name was
        // kept from the path tap.
        val path = selectedPathName?.let { pathView.findRichPathByName(it) }

        if (pathLetter.equals(letter)) {
            path?.let {
                // Shakes with shrinking offsets over 1000 ms and fills the path with the tapped
                // button's color. The non-white fill makes onItemClick refuse the path afterwards.
                val shake = RichPathAnimator.RichPathAnimatorFactory.create(it)
                    .interpolator(DecelerateInterpolator())
                    .shake(0f, 20f, -20f, 10f, -10f, 5f, -5f, 2f, -2f, 0f)
                    .duration(1000L)
                    .fillColor(color)
                shake.start()

                correctAnswers.add(true)
                // Each path name plays its own note sound, replacing the click sound started
                // above. An unmatched name keeps the click.
                if (it.name.equals("c")){
                    playSound.stopAll()
                    playSound.play(RawRes.do_after,false)
                }else if (it.name.equals("d")){
                    playSound.stopAll()
                    playSound.play(RawRes.re4,false)
                }else if (it.name.equals("e")){
                    playSound.stopAll()
                    playSound.play(RawRes.mi,false)
                }else if (it.name.equals("f")){
                    playSound.stopAll()
                    playSound.play(RawRes.fa,false)
                }else if (it.name.equals("g")){
                    playSound.stopAll()
                    playSound.play(RawRes.sol,false)
                }else if (it.name.equals("a")){
                    playSound.stopAll()
                    playSound.play(RawRes.la,false)
                }else if (it.name.equals("b")){
                    playSound.stopAll()
                    playSound.play(RawRes.si,false)
                }else if (it.name.equals("d-p")){
                    playSound.stopAll()
                    playSound.play(RawRes.re,false)
                }else if (it.name.equals("c-b")){
                    playSound.stopAll()
                    playSound.play(RawRes.do_,false)
                }
            }
            // Runs only on a correct tap, after the answer has been recorded.
            checkRoundComplete()
        } else {
            // On a mismatch nothing is recorded and the path stays white, so the user can select
            // it again and retry.
            lifecycleScope.launch {
                playSound.stopAll()
                playSound.play(RawRes.game_over,false)
                showResultFeedback(RawRes.sad, false, true)
                // Waits the same 2300 ms that showResultFeedback uses before hiding the sad
                // animation, then silences the failure sound.
                delay(2300)
                playSound.stopAll()
            }
        }

        // Cleared on both outcomes, so every note tap consumes the selection and a new path tap is
        // needed.
        selectedPathName = null
        pathLetter = null
        updateNoteAnimations(false)
    }

    private fun checkRoundComplete() {
        // Counts only paths with a non-empty name. For example, a page with six named paths needs
        // six correct taps.
        val totalPaths = pathView.paths.count { it.name.isNullOrEmpty().not() }
        // Only true values are ever added, so in practice the size comparison decides completion.
        if (correctAnswers.size == totalPaths && correctAnswers.all { it }) {
            lifecycleScope.launch {
                // Saves the page as passed before any feedback. On return, setupPager and
                // updateLevelCompletion can then read it back.
                addGameTable(pathIndex, stepPosition!!, stage, true)
                when(currentPage){
                    // Pages 28 and 29 show the happy feedback, then after 3000 ms clear the
                    // answers and slide to the next page. Clearing comes first so the new page
                    // starts from zero.
                    28,29 ->{
                        lifecycleScope.launch {
                            showResultFeedback(RawRes.happy, true,true)
                            delay(3000)
                            correctAnswers.clear()
                            binding.pager.setCurrentItem(binding.pager.currentItem + 1,true)
                        }
                    }
                    // The last page does not advance. The happy animation ends by reporting the
                    // step.
                    30 -> {
                        lifecycleScope.launch {
                            showHappyAnimation()
                        }
                    }
                }
            }
        }
    }

    /**
     * Fades the happy animation in with its sound. The delayed block below hides it and calls
     * reportStepPassed.
     */
    internal fun showHappyAnimation() {
        playSound.stopAll()
        playSound.play(RawRes.happy_sound,false)
        val fadeIn = AnimationUtils.loadAnimation(requireContext(), AnimResIds.fade_in)
        binding.animation.startAnimation(fadeIn)
        binding.animation.visibility = View.VISIBLE
        binding.animation.setAnimation(RawRes.happy)
        binding.animation.playAnimation()

        // After 5000 ms the animation is hidden and the step is reported as passed.
        lifecycleScope.launch {
            delay(5000)
            binding.animation.cancelAnimation()
            val fadeOut = AnimationUtils.loadAnimation(requireContext(), AnimResIds.fade_out)
            binding.animation.startAnimation(fadeOut)
            binding.animation.visibility = View.GONE
            reportStepPassed()
        }
    }

    /**
     * Input stays blocked while the animation shows; with hideAfterDelay false it is re-enabled at
     * once and the animation stays visible.
     */
    internal fun showResultFeedback(animationResId: Int, shouldReturn: Boolean, hideAfterDelay: Boolean) {
        // Runs in its own coroutine so the caller continues at once. inputEnabled is restored only
        // after the optional 2300 ms delay.
        lifecycleScope.launch {
            inputEnabled = false
            binding.animation.visibility = View.VISIBLE
            binding.animation.setAnimation(animationResId)
            binding.animation.playAnimation()
            if (hideAfterDelay) {
                delay(2300)
                binding.animation.cancelAnimation()
                binding.animation.visibility = View.GONE
            }
            inputEnabled = true
        }
    }

    /**
     * Sets which note buttons each page offers. Hidden buttons cannot be tapped, so each page
     * limits the letters the user can choose. Any other page leaves visibility unchanged.
     */
    private fun updateLevelVisibility() {
        when(currentPage) {
            28 ->{
                binding.imgOne.visibility = View.VISIBLE
                binding.imgTwo.visibility = View.VISIBLE
                binding.imgThree.visibility = View.GONE
                binding.imgFour.visibility = View.VISIBLE
                binding.imgFive.visibility = View.VISIBLE
                binding.imgSix.visibility = View.VISIBLE
                binding.imgSeven.visibility = View.VISIBLE
                binding.imgEight.visibility = View.GONE
                binding.imgNine.visibility = View.GONE
            }
            29 ->{
                binding.imgOne.visibility = View.VISIBLE
                binding.imgTwo.visibility = View.VISIBLE
                binding.imgThree.visibility = View.GONE
                binding.imgFour.visibility = View.VISIBLE
                binding.imgFive.visibility = View.GONE
                binding.imgSix.visibility = View.VISIBLE
                binding.imgSeven.visibility = View.GONE
                binding.imgEight.visibility = View.VISIBLE
                binding.imgNine.visibility = View.GONE
            }
            30 ->{
                binding.imgOne.visibility = View.VISIBLE
                binding.imgTwo.visibility = View.VISIBLE
                binding.imgThree.visibility = View.VISIBLE
                binding.imgFour.visibility = View.VISIBLE
                binding.imgFive.visibility = View.GONE
                binding.imgSix.visibility = View.VISIBLE
                binding.imgSeven.visibility = View.VISIBLE
                binding.imgEight.visibility = View.GONE
                binding.imgNine.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Finds the saved table for the newly selected page. A passed page shows the next arrow and
     * swaps in its full image; an unpassed saved page hides the arrow.
     */
    private fun updateLevelCompletion(position: Int) {
        lifecycleScope.launch {
            repository.getGames(stepPosition!!).getOrNull()?.forEach { table ->
                if (table.position == position) {
                        if (table.passed) {
                            binding.toolbar.imgNext.visibility = View.VISIBLE
                            when(position) {
                                28 -> updateGameImage(28, DrawableResIds.v_level_five_one_full)
                                29 -> updateGameImage(29, DrawableResIds.v_level_five_two_full)
                                30 -> updateGameImage(30, DrawableResIds.v_level_five_three_full)
                            }
                        } else binding.toolbar.imgNext.visibility = View.GONE
                    }
                }
            }
    }

    private fun updateGameImage(position: Int, imageRes: Int) {
        // Writes the new drawable into the shared list, then asks the adapter to rebind only that
        // page.
        gameImages[position] = imageRes
        imageViewPagerAdapter.notifyItemChanged(position)
    }

    /**
     * Offset from the pager's current item; for example, current 29 with offset -1 gives 28.
     */
    internal fun getTargetPosition(offset: Int): Int {
        return binding.pager.currentItem + offset
    }

    /**
     * Any exception from building or saving is printed and swallowed. Round completion then
     * proceeds as if the save worked.
     */
    private suspend fun addGameTable(position: Int, stepPosition: Int, stage: Int, passed: Boolean) {
        try {
            // Arguments are positional: page, step, stage, passed.
            val gamesTable = GamesTable(position, stepPosition, stage, passed)
            gameTables.add(gamesTable)
            repository.saveGames(gameTables)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun reportStepPassed(retriesLeft: Int = 2){
        // With no network, a connection dialog is shown and nothing is submitted.
        if (sessionManager.isNetworkConnected().not()) {
            sessionManager.showConnectionDialog(requireActivity())
            return
        }
        // Clearing the value and removing earlier observers keeps a stale result, or an observer
        // from a previous attempt, from acting on this submission. With the default of 2, one call
        // can lead to three submissions in total.
        gameViewModel.gameResult.value = null
        gameViewModel.gameResult.removeObservers(viewLifecycleOwner)
        gameViewModel.gameResult.observe(viewLifecycleOwner, Observer {
            when (it?.status) {
                Status.SUCCESS -> {
                    // Success leaves the game screen by navigating up.
                    findNavController().navigateUp()
                }

                Status.ERROR -> {
                    it.message?.let { message -> sessionManager.showLongToast(message) }
                    // On error the report is started again, at most twice, which re-checks the
                    // network and may show the connection dialog instead.
                    if (retriesLeft > 0) reportStepPassed(retriesLeft - 1)
                }

                else -> {

                }
            }
        })
        // Submitted after the observer is in place, so its result is not missed.
        gameViewModel.submitLevelResult(stepPosition!!,true, 0, 0)
    }

    private fun bindHeader(){
        // Built from the level title string, the step position and the stage.
        binding.toolbar.txtTitle.text = getString(StringRes.level_title)+" "+stepPosition.toString()+" سطح "+stage.toString()
        binding.toolbar.txtHeart.text = G.getCurrentUser()?.healthPoints.toString()
        binding.toolbar.txtStar.text = G.getCurrentUser()?.stars.toString()
        binding.toolbar.imgVolume.visibility = View.VISIBLE
        binding.toolbar.imgPrev.visibility = View.VISIBLE
        // The volume setting defaults to false when never stored. The click handler re-reads it
        // each time, flips the stored value and swaps the icon to match.
        val soundStatus = SettingsPrefs.getBooleanSetting(requireContext(),"Volume_Up",false)
        if (soundStatus) binding.toolbar.imgVolume.setImageResource(DrawableResIds.ic_volume_up)
        else binding.toolbar.imgVolume.setImageResource(DrawableResIds.ic_volume_off)
        binding.toolbar.imgVolume.setOnClickListener {
            val soundStatus = SettingsPrefs.getBooleanSetting(requireContext(),"Volume_Up",false)
            if (soundStatus){
                SettingsPrefs.putBooleanSetting(requireContext(),"Volume_Up",false)
                binding.toolbar.imgVolume.setImageResource(DrawableResIds.ic_volume_off)
            } else {
                SettingsPrefs.putBooleanSetting(requireContext(),"Volume_Up",true)
                binding.toolbar.imgVolume.setImageResource(DrawableResIds.ic_volume_up)
            }
        }
        binding.toolbar.imgPrev.setOnClickListener {
            // returnToPreviousPage and advanceToNextPage are suspend functions, so each click
            // launches a coroutine on the fragment's lifecycle scope.
            lifecycleScope.launch {
                returnToPreviousPage()
            }
        }
        binding.toolbar.imgNext.setOnClickListener {
            lifecycleScope.launch {
               advanceToNextPage()
            }
        }
    }

    private fun bindNoteClickListeners() {
        // Each button passes the letter it answers and a packed color int used as the shake fill.
        // The d and d-p buttons share one color value, as do the c and c-b buttons.
        binding.imgOne.setOnClickListener { onPathTapped("e", -51942) }
        binding.imgTwo.setOnClickListener { onPathTapped("a", -6235114) }
        binding.imgThree.setOnClickListener { onPathTapped("d", -8175948) }
        binding.imgFour.setOnClickListener { onPathTapped("f", -37606) }
        binding.imgFive.setOnClickListener { onPathTapped("c", -15095555) }
        binding.imgSix.setOnClickListener { onPathTapped("g", -211943) }
        binding.imgSeven.setOnClickListener { onPathTapped("b", -15620284) }
        binding.imgEight.setOnClickListener { onPathTapped("d-p", -8175948) }
        binding.imgNine.setOnClickListener { onPathTapped("c-b", -15095555) }
    }

    /**
     * Only records the page and its view, without selecting any path.
     */
    override fun onPathClick(position: Int, pathName: RichPathView) {
        pathIndex = position
        pathView = pathName
    }

    override fun onItemClick(position: Int, richPath: RichPath, pathName: RichPathView) {
        pathIndex = position
        // Recorded before the input check, so pathView stays current even while taps are blocked.
        pathView = pathName
        if (!inputEnabled) return
        // Only paths that are still white (not yet answered) can be selected
        if (richPath.name.equals("c") && richPath.fillColor == Color.WHITE) {
            // The same string serves as both name and letter, so onPathTapped matches when a
            // button's letter equals this path's name.
            startPathAnimation(richPath.name!!, "c", richPath)
        } else if (richPath.name.equals("d") && richPath.fillColor == Color.WHITE) {
            startPathAnimation(richPath.name!!, "d", richPath)
        } else if (richPath.name.equals("e") && richPath.fillColor == Color.WHITE) {
            startPathAnimation(richPath.name!!, "e", richPath)
        } else if (richPath.name.equals("f") && richPath.fillColor == Color.WHITE) {
            startPathAnimation(richPath.name!!, "f", richPath)
        } else if (richPath.name.equals("g") && richPath.fillColor == Color.WHITE) {
            startPathAnimation(richPath.name!!, "g", richPath)
        } else if (richPath.name.equals("a") && richPath.fillColor == Color.WHITE) {
            startPathAnimation(richPath.name!!, "a", richPath)
        } else if (richPath.name.equals("b") && richPath.fillColor == Color.WHITE) {
            startPathAnimation(richPath.name!!, "b", richPath)
        } else if (richPath.name.equals("d-p") && richPath.fillColor == Color.WHITE) {
            startPathAnimation(richPath.name!!, "d-p", richPath)
        } else if (richPath.name.equals("c-b") && richPath.fillColor == Color.WHITE) {
            startPathAnimation(richPath.name!!, "c-b", richPath)
        }
    }

    private suspend fun returnToPreviousPage() {
        // Page 28 has no previous page, so the back arrow does nothing there.
        if (currentPage == 29) binding.pager.setCurrentItem(28, true)
        else if (currentPage == 30) binding.pager.setCurrentItem(29, true)
    }

    private suspend fun advanceToNextPage() {
        // This function moves forward without checking progress. Its only guard is that imgNext is
        // shown only for passed pages.
        if (currentPage == 29) binding.pager.setCurrentItem(30, true)
        else if (currentPage == 28) binding.pager.setCurrentItem(29, true)
    }

}
