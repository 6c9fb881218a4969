/*
 * Runs a three-page note-matching game inside a ViewPager2 whose pages sit at indices 31, 32 and
 * 33, and replays each page's melody once it is solved. onCreate reads the step number and the
 * page images from the arguments. onCreateView then builds the toolbar, hands the images to
 * PathAdapter and sets up the pager. The adapter reports taps through onItemClick, which stores
 * the page and its RichPathView. A first tap on an unfilled note path selects it through
 * selectedPathName and selectedCategory, and a later tap on the matching target path fills the
 * note in handleClickedPath. checkLevelComplete counts the filled paths, saves a GamesTable, and
 * starts the melody playback that ends in a win or happy animation.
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
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import net.evtaria.valroza.richpath.RichPathAnimator
import app.common.AppUtils
import app.common.SettingsPrefs
import app.common.Status
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.GameStepSixBinding
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.evtaria.valroza.G
import net.evtaria.valroza.R
import net.evtaria.valroza.model.GamesTable
import net.evtaria.valroza.richpath.RichPath
import net.evtaria.valroza.richpath.RichPathView
import net.evtaria.valroza.viewmodel.fragment.GameViewModel
import repository.GameRepository
import sound.SoundPlayer

/**
 * Acts as both the item and the path listener for the injected PathAdapter. Its internal fields
 * are open to other code in the same module, so selection, level and input state can be read and
 * changed from outside this class.
 */
@AndroidEntryPoint
class GameStepSixFragment : Hilt_GameStepSixFragment(), PathAdapter.ItemClickListener,
    PathAdapter.PathClickListener {

    /**
     * Inflated in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: GameStepSixBinding
    /**
     * Read from the arguments in onCreate. getInt gives 0 for a missing key, so this is null only
     * when there are no arguments at all. The later uses apply !!, so in that case they throw.
     */
    private var stepPosition: Int? = null
    private var gameId: Int? = null

    // Path chosen first and the note category it belongs to
    internal var selectedPathName: String? = null
    /**
     * Both fields are cleared at the end of every handleClickedPath call. A non-null
     * selectedCategory is what lets the target check in onItemClick run.
     */
    internal var selectedCategory: String? = null

    internal var levelPassed = false
    /**
     * The adapter position from the latest onItemClick or onPathClick. checkLevelComplete stores
     * it as the GamesTable position.
     */
    private var pageIndex = 0
    /**
     * Replaced on every adapter callback, so name lookups always search the page that was tapped
     * last.
     */
    internal lateinit var pathView: RichPathView

    @Inject lateinit var imageViewPagerAdapter: PathAdapter
    @Inject lateinit var repository: GameRepository
    @Inject lateinit var sessionManager: AppUtils
    @Inject lateinit var playSound: SoundPlayer

    /**
     * Scoped to this fragment through viewModels(), so the gameResult LiveData lives as long as
     * the fragment does.
     */
    private val viewModel by viewModels<GameViewModel>()

    /**
     * Set to 1, 2 or 3 from pager pages 31, 32 and 33 in onPageSelected. It is used in the title
     * and in the saved GamesTable.
     */
    private var level: Int = 1

    internal val pendingPaths = mutableListOf<Int>()

    /**
     * showWinAnimation sets this to false. While it is false, onItemClick records the page and
     * view but ignores the tap.
     */
    internal var inputEnabled: Boolean = true

    /**
     * Holds the current pager index. It starts at 31 to match setCurrentItem(31). It picks the
     * melody in playLevelSequence, the target count in checkLevelComplete and the note sounds in
     * handleClickedPath.
     */
    internal var levelId: Int = 31

    /**
     * Keeps growing for as long as this fragment lives. saveGameTable passes the whole list to
     * saveGames on every call, so earlier results are saved again with each new one.
     */
    private val gameTables = mutableListOf<GamesTable>()

    /**
     * Drawable ids indexed by pager position. updateImageItem writes at indices 31 to 33, so the
     * list needs at least 34 entries.
     */
    var gameImages: ArrayList<Int> = arrayListOf()

    /**
     * The !! on the image list throws NullPointerException when the arguments lack
     * Game_Images_Bundle, or when there are no arguments.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        stepPosition = arguments?.getInt("Step_Position_Bundle")
        gameId = arguments?.getInt("Game_Id_Bundle")
        gameImages = arguments?.getIntegerArrayList("Game_Images_Bundle")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // binding has to exist before setupViews and setupPagerAndPaths, because both of them read
        // it.
        binding = GameStepSixBinding.inflate(layoutInflater)
        setupViews()
        setupEmptyState()
        setupPagerAndPaths()
        return binding.rootView
    }

    /**
     * Builds the same title as setupViews, from level_title, stepPosition and level.
     * onPageSelected calls it after changing level.
     */
    private fun updateLevelTitle() {
        binding.toolbar.txtTitle.setText(getString(R.string.level_title) + " " + stepPosition + " سطح " + level)
    }

    private fun setupViews() {
        binding.toolbar.txtTitle.setText(getString(R.string.level_title) + " " + stepPosition + " سطح " + level)

        // When the current user is null, the safe call gives null and toString() shows the text
        // null.
        binding.toolbar.txtHeart.setText(G.getCurrentUser()?.healthPoints.toString())
        binding.toolbar.txtStar.setText(G.getCurrentUser()?.stars.toString())

        binding.toolbar.imgVolume.setVisibility(View.VISIBLE)
        binding.toolbar.imgPrev.setVisibility(View.VISIBLE)

        // The icon reflects the stored Volume_Up flag, and a missing flag counts as false.
        if (SettingsPrefs.getBooleanSetting(requireContext(), "Volume_Up", false)) {
            binding.toolbar.imgVolume.setImageResource(R.drawable.ic_volume_up)
        } else {
            binding.toolbar.imgVolume.setImageResource(R.drawable.ic_volume_off)
        }

        // Each click reads the stored flag again and writes its opposite, so the icon and the
        // preference stay in step.
        binding.toolbar.imgVolume.setOnClickListener {

            val status = SettingsPrefs.getBooleanSetting(requireContext(), "Volume_Up", false)
            if (status) {
                SettingsPrefs.putBooleanSetting(requireContext(), "Volume_Up", false)

                binding.toolbar.imgVolume.setImageResource(R.drawable.ic_volume_off)

            } else {

                SettingsPrefs.putBooleanSetting(requireContext(), "Volume_Up", true)

                binding.toolbar.imgVolume.setImageResource(R.drawable.ic_volume_up)

            }

        }

        binding.toolbar.imgPrev.setOnClickListener {
            // scrollBackCheck and scrollForwardCheck are suspend functions, so each click launches
            // them on lifecycleScope.
            lifecycleScope.launch {
                scrollBackCheck()
            }
        }

        binding.toolbar.imgNext.setOnClickListener {
            lifecycleScope.launch {
                scrollForwardCheck()
            }
        }


    }

    private fun setupEmptyState() = Unit

    /**
     * Stores the finished level and saves all recorded game tables.
     */
    private suspend fun saveGameTable(position: Int, step: Int, level: Int, passed: Boolean) {
        // Any exception is printed and swallowed, so the caller goes on as usual. In
        // checkLevelComplete, the melody still starts after a failed save.
        try {
            val gameTable = GamesTable(
                position,
                step,
                level,
                passed
            )
            gameTables.add(gameTable)
            repository.saveGames(gameTables)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Animate a path by name to specific color
     */
    private fun animatePathByName(pathName: String, fillColor: Int, duration: Long) {
        // A name missing from the current pathView does nothing. The scale keyframes 1.0, 1.0,
        // 1.1, 1.0 give a short pulse while the fill changes to fillColor over duration.
        pathView.findRichPathByName(pathName)?.let { richPath ->

            RichPathAnimator.RichPathAnimatorFactory
                .create(richPath)
                .interpolator(LinearInterpolator())
                .duration(duration)
                .scale(1.0f, 1.0f, 1.1f, 1.0f)
                .fillColor(fillColor)
                .start()
        }
    }

    internal fun getRelativePosition(offset: Int): Int {
        // There is no bounds check. On page 32, an offset of -1 gives 31 and an offset of 1 gives
        // 33.
        return binding.viewPager.currentItem + offset
    }


    /**
     * Shows the forward button and the finished image when the level was passed.
     */
    private fun refreshLevelStates(position: Int) {
        // Loads every saved game for stepPosition and keeps the records at this pager position.
        // Each record sets the next button in turn, so with several records the last one in the
        // list decides. For example, [31 passed, 31 not passed] leaves the button GONE. A passed
        // record also swaps that page's image for its full drawable.
        lifecycleScope.launch {
            val gamesResult = repository.getGames(stepPosition!!)
            gamesResult.onSuccess { gameTables ->
                gameTables
                    ?.filter { it.position == position }
                    ?.forEach { game ->
                        if (game.passed) {
                            binding.toolbar.imgNext.visibility = View.VISIBLE
                            // Only pages 31 to 33 have a full image. Any other position only
                            // changes the button's visibility.
                            when (position) {
                                31 -> updateImageItem(31, R.drawable.v_level_six_one_full)
                                32 -> updateImageItem(32, R.drawable.v_level_six_two_full)
                                33 -> updateImageItem(33, R.drawable.v_level_six_three_full)
                            }
                        } else {
                            binding.toolbar.imgNext.visibility = View.GONE
                        }
                    }
            }
        }
    }


    private fun selectPath(pathName: String, category: String, richPath: RichPath) {

        // The waiting clip loops until the next playSound.stop(), which the matching tap or the
        // wrong-target branch calls.
        playSound.stop()
        playSound.play(R.raw.game_waiting, looping = true)

        selectedPathName = pathName
        selectedCategory = category
        // Only pulses the selected path and leaves its fill alone. The note stays unfilled, and so
        // selectable again, until a correct match fills it.
        with(richPath) {
            RichPathAnimator.RichPathAnimatorFactory.create(richPath)
                .interpolator(LinearInterpolator())
                .duration(400L)
                .scale(1.0f, 1.0f, 1.1f, 1.0f)
                .start()
        }
    }

    private fun setupViewPager() {

        // Swiping is off, so the page changes only through code.
        binding.viewPager.setUserInputEnabled(false)
        // The listeners are attached before the adapter is set, so taps on the first bound page
        // already reach this fragment.
        imageViewPagerAdapter.setClickListener(this)
        imageViewPagerAdapter.setPathListener(this)

        binding.viewPager.setAdapter(imageViewPagerAdapter)
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
        // The pager opens on the first game page. This needs the adapter to hold more than 31
        // items, which setupPagerAndPaths supplies beforehand.
        binding.viewPager.setCurrentItem(31)

        // Moves to the page after each passed record below 33, so the last such record decides
        // where the pager rests. For example, passed records for 31 and then 32 leave it on 33.
        // Page 33 is excluded because no page follows it.
        lifecycleScope.launch {
            val gamesResult = repository.getGames(stepPosition!!)
            gamesResult.onSuccess { gameTables ->
                gameTables
                    ?.filter { it.passed && it.position < 33 }
                    ?.forEach { game ->
                        binding.viewPager.currentItem = game.position + 1
                    }
            }
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // levelId follows every selected page. level and the title change only for 31 to
                // 33, and other pages keep the previous level.
                levelId = position
                // Redraws the next button and the page image from the saved records each time a
                // page is shown.
                refreshLevelStates(position)
                when (position) {
                    31 -> {
                        level = 1
                        updateLevelTitle()
                    }
                    32 -> {
                        level = 2
                        updateLevelTitle()
                    }
                    33 -> {
                        level = 3
                        updateLevelTitle()
                    }
                }
            }
        })

    }

    private fun setupPagerAndPaths() {
        // The items are set before setupViewPager, so setCurrentItem(31) has pages to move to.
        imageViewPagerAdapter.setItems(gameImages)
        setupViewPager()
    }



    internal fun playLevelSequence() {

        // Each step stops the last clip, animates one named path to black, plays that note's clip
        // and waits 100 ms longer than the animation. For example, a 1000 ms note waits 1100 ms, a
        // 2000 ms note waits 2100 ms and c-2 at 4000 ms waits 4100 ms. A name missing from
        // pathView skips the animation, but the clip still plays. Any levelId other than 31 to 33
        // does nothing.
        if (levelId == 31) {

            lifecycleScope.launch {


                playSound.stop()
                animatePathByName("e-1", Color.BLACK, 1000)
                playSound.play(R.raw.six_mi_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("f-1", Color.BLACK, 1000)
                playSound.play(R.raw.six_fa_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("g-1", Color.BLACK, 1000)
                playSound.play(R.raw.six_sol_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("a-1", Color.BLACK, 1000)
                playSound.play(R.raw.six_la_siah, looping = false)
                delay(1100)


                playSound.stop()
                animatePathByName("g-2", Color.BLACK, 2000)
                playSound.play(R.raw.six_sol_sefid, looping = false)
                delay(2100)

                playSound.stop()
                animatePathByName("rest-1", Color.BLACK, 2000)
                playSound.play(R.raw.six_sokute_sefid, looping = false)
                delay(2100)



                playSound.stop()
                animatePathByName("g-3", Color.BLACK, 1000)
                playSound.play(R.raw.six_sol_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("f-2", Color.BLACK, 1000)
                playSound.play(R.raw.six_fa_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("e-2", Color.BLACK, 1000)
                playSound.play(R.raw.six_mi_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("g-4", Color.BLACK, 1000)
                playSound.play(R.raw.six_sol_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("f-3", Color.BLACK, 2000)
                playSound.play(R.raw.six_fa_sefid, looping = false)
                delay(2100)

                playSound.stop()
                animatePathByName("rest-2", Color.BLACK, 2000)
                playSound.play(R.raw.six_sokute_sefid, looping = false)
                delay(2100)



                playSound.stop()
                animatePathByName("d-1", Color.BLACK, 1000)
                playSound.play(R.raw.six_re_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("e-3", Color.BLACK, 1000)
                playSound.play(R.raw.six_mi_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("f-4", Color.BLACK, 1000)
                playSound.play(R.raw.six_fa_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("e-4", Color.BLACK, 1000)
                playSound.play(R.raw.six_mi_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("f-5", Color.BLACK, 2000)
                playSound.play(R.raw.six_fa_sefid, looping = false)
                delay(2100)

                playSound.stop()
                animatePathByName("rest-3", Color.BLACK, 2000)
                playSound.play(R.raw.six_sokute_sefid, looping = false)
                delay(2100)



                playSound.stop()
                animatePathByName("e-5", Color.BLACK, 1000)
                playSound.play(R.raw.six_mi_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("d-2", Color.BLACK, 1000)
                playSound.play(R.raw.six_re_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("c-1", Color.BLACK, 1000)
                playSound.play(R.raw.six_do_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("e-6", Color.BLACK, 1000)
                playSound.play(R.raw.six_mi_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("c-2", Color.BLACK, 4000)
                playSound.play(R.raw.six_do_gerd, looping = false)
                delay(4100)

                playSound.stop()
                // After the notes, the full-piece clip l_one plays, and the coroutine waits 34100
                // ms before the win animation.
                playSound.play(R.raw.l_one, looping = false)
                delay(34100)

                // The looping win sound plays for 5000 ms before the page is committed.
                showWinAnimation(5000)


            }
        } else if (levelId == 32) {

            lifecycleScope.launch {


                playSound.stop()
                animatePathByName("a-1", Color.BLACK, 1000)
                playSound.play(R.raw.six_la_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("a-2", Color.BLACK, 1000)
                playSound.play(R.raw.six_la_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("c-c-1", Color.BLACK, 2000)
                playSound.play(R.raw.six_c2_sefid, looping = false)
                delay(2100)



                playSound.stop()
                animatePathByName("b-1", Color.BLACK, 1000)
                playSound.play(R.raw.six_si_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("a-3", Color.BLACK, 1000)
                playSound.play(R.raw.six_la_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("b-2", Color.BLACK, 2000)
                playSound.play(R.raw.six_si_sefid, looping = false)
                delay(2100)



                playSound.stop()
                animatePathByName("g-1", Color.BLACK, 1000)
                playSound.play(R.raw.six_sol_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("a-4", Color.BLACK, 1000)
                playSound.play(R.raw.six_la_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("b-3", Color.BLACK, 2000)
                playSound.play(R.raw.six_si_sefid, looping = false)
                delay(2100)



                playSound.stop()
                animatePathByName("g-2", Color.BLACK, 1000)
                playSound.play(R.raw.six_sol_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("b-4", Color.BLACK, 1000)
                playSound.play(R.raw.six_si_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("a-5", Color.BLACK, 2000)
                playSound.play(R.raw.six_la_sefid, looping = false)
                delay(2100)


                playSound.stop()
                // Page 32's full-piece clip gets an 18100 ms wait before the win.
                playSound.play(R.raw.l_two, looping = false)
                delay(18100)

                showWinAnimation(5000)

            }
        } else if (levelId == 33) {


            lifecycleScope.launch {


                playSound.stop()
                animatePathByName("rest-1", Color.BLACK, 1000)
                playSound.play(R.raw.six_sokute_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("b-1", Color.BLACK, 1000)
                playSound.play(R.raw.six_si_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("b-2", Color.BLACK, 1000)
                playSound.play(R.raw.six_si_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("b-3", Color.BLACK, 1000)
                playSound.play(R.raw.six_si_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("d-d-1", Color.BLACK, 1000)
                playSound.play(R.raw.six_d2_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("d-d-2", Color.BLACK, 1000)
                playSound.play(R.raw.six_d2_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("b-c-1", Color.BLACK, 1000)
                playSound.play(R.raw.six_c_b, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("a-1", Color.BLACK, 1000)
                playSound.play(R.raw.six_la_siah, looping = false)
                delay(1100)


                playSound.stop()
                animatePathByName("rest-2", Color.BLACK, 1000)
                playSound.play(R.raw.six_sokute_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("b-4", Color.BLACK, 1000)
                playSound.play(R.raw.six_si_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("a-2", Color.BLACK, 1000)
                playSound.play(R.raw.six_la_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("g-1", Color.BLACK, 1000)
                playSound.play(R.raw.six_sol_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("a-3", Color.BLACK, 2000)
                playSound.play(R.raw.six_la_sefid, looping = false)
                delay(2100)

                playSound.stop()
                animatePathByName("b-5", Color.BLACK, 2000)
                playSound.play(R.raw.six_si_sefid, looping = false)
                delay(2100)


                playSound.stop()
                animatePathByName("rest-3", Color.BLACK, 1000)
                playSound.play(R.raw.six_sokute_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("b-6", Color.BLACK, 1000)
                playSound.play(R.raw.six_si_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("a-4", Color.BLACK, 1000)
                playSound.play(R.raw.six_la_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("g-2", Color.BLACK, 1000)
                playSound.play(R.raw.six_sol_siah, looping = false)
                delay(1100)

                playSound.stop()
                animatePathByName("e-1", Color.BLACK, 2000)
                playSound.play(R.raw.six_mi_sefid, looping = false)
                delay(2100)

                playSound.stop()
                animatePathByName("e-2", Color.BLACK, 2000)
                playSound.play(R.raw.six_mi_sefid, looping = false)
                delay(4000)



                playSound.stop()
                // Page 33's full-piece clip gets a 24100 ms wait.
                playSound.play(R.raw.l_three, looping = false)
                delay(24100)

                // Page 33 ends with playHappyAnimation rather than showWinAnimation. That path is
                // the one that reports the step through reportStepPassed.
                playHappyAnimation()

            }
        }


    }


    private fun playHappyAnimation() {
        playSound.stop()
        playSound.play(R.raw.happy_sound, looping = false)

        // The fade starts before the animation is shown and set. After 5000 ms the animation is
        // cancelled, faded out and hidden, and only then is the step reported as passed.
        val fadeIn = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
        binding.animationView.startAnimation(fadeIn)
        binding.animationView.setVisibility(View.VISIBLE)

        binding.animationView.setAnimation(R.raw.happy)
        binding.animationView.playAnimation()

        // The wait runs on lifecycleScope, so if the fragment is destroyed within the 5000 ms, the
        // step is never reported.
        lifecycleScope.launch {
            delay(5000)
            binding.animationView.cancelAnimation()

            // fade out animation
            val fadeOut =
                AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out)
            binding.animationView.startAnimation(fadeOut)
            binding.animationView.setVisibility(View.GONE)
            reportStepPassed()
        }
    }


    /** Checks the clicked target against the selected path's category. **/
    private fun handleClickedPath(name: String, fillColor: Int, richPath: RichPath) {

        // A target tap with no note selected does nothing, not even the button sound.
        if (selectedPathName == null) {
            return
        }

        playSound.stop()
        playSound.play(R.raw.button, looping = false)

        // The selected note is looked up by name in the page tapped last, which is the one whose
        // path will be filled.
        val previousPath = selectedPathName?.let {
            pathView.findRichPathByName(it)
        }

        // String?.equals is null-safe. A match needs the selected category to equal the tapped
        // target's name. For example, selecting e-3 stores E, and tapping the target named E
        // matches.
        if (selectedCategory.equals(name)) {
            previousPath?.let {

                // On page 33, c-b-1 keeps its fill here. Its sound branch below renames it to
                // b-c-1, which onItemClick files under category B. So this path needs a C-1 match
                // and then a B match before it is filled.
                if (levelId == 33 && it.name.equals("c-b-1")) {

                } else {
                    // Fills the selected note with the filled value that checkLevelComplete
                    // counts.
                    RichPathAnimator.RichPathAnimatorFactory
                        .create(it)
                        .interpolator(LinearInterpolator())
                        .fillColor(fillColor)
                        .start()
                }


                // The target shakes on each correct match, and the selected note gets the fill.
                RichPathAnimator.RichPathAnimatorFactory
                    .create(richPath)
                    .interpolator(DecelerateInterpolator())
                    .shake(0f, 20f, -20f, 10f, -10f, 5f, -5f, 2f, -2f, 0f)
                    .duration(1000)
                    .start()


                // Plays the matched note's own clip for the current page. Names with no branch
                // keep only the button sound played above.
                if (levelId == 31) {

                    if (it.name.equals("e-1") || it.name.equals("e-2") || it.name.equals("e-3") || it.name.equals("e-4") || it.name.equals("e-5") || it.name.equals(
                            "e-6"
                        )
                    ) {
                        playSound.stop()
                        playSound.play(R.raw.six_mi_siah, looping = false)
                    } else if (it.name.equals("f-1") || it.name.equals("f-2") || it.name.equals("f-4")
                    ) {
                        playSound.stop()
                        playSound.play(R.raw.six_fa_siah, looping = false)
                    } else if (it.name.equals("g-1") || it.name.equals("g-3") || it.name.equals("g-4")) {
                        playSound.stop()
                        playSound.play(R.raw.six_sol_siah, looping = false)
                    } else if (it.name.equals("a-1")) {
                        playSound.stop()
                        playSound.play(R.raw.six_la_siah, looping = false)
                    } else if (it.name.equals("g-2")) {
                        playSound.stop()
                        playSound.play(R.raw.six_sol_sefid, looping = false)
                    } else if (it.name.equals("g-3")) {
                        playSound.stop()
                        playSound.play(R.raw.six_sol_siah, looping = false)
                    } else if (it.name.equals("f-3") || it.name.equals("f-5")) {
                        playSound.stop()
                        playSound.play(R.raw.six_fa_sefid, looping = false)
                    } else if (it.name.equals("d-1") || it.name.equals("d-2")) {
                        playSound.stop()
                        playSound.play(R.raw.six_re_siah, looping = false)
                    } else if (it.name.equals("c-1")) {
                        playSound.stop()
                        playSound.play(R.raw.six_do_siah, looping = false)
                    } else if (it.name.equals("c-2")) {
                        playSound.stop()
                        playSound.play(R.raw.six_do_gerd, looping = false)
                    }
                }

                if (levelId == 32) {
                    if (it.name.equals("a-1") || it.name.equals("a-2") || it.name.equals("a-3") || it.name.equals("a-4")
                    ) {
                        playSound.stop()
                        playSound.play(R.raw.six_la_siah, looping = false)
                    } else if (it.name.equals("a-5")
                    ) {
                        playSound.stop()
                        playSound.play(R.raw.six_la_sefid, looping = false)
                    } else if (it.name.equals("c-c-1")
                    ) {
                        playSound.stop()
                        playSound.play(R.raw.six_c2_sefid, looping = false)
                    } else if (it.name.equals("b-1")
                    ) {
                        playSound.stop()
                        playSound.play(R.raw.six_si_siah, looping = false)
                    } else if (it.name.equals("b-2") || it.name.equals("b-3")
                    ) {
                        playSound.stop()
                        playSound.play(R.raw.six_si_sefid, looping = false)
                    } else if (it.name.equals("b-4")
                    ) {
                        playSound.stop()
                        playSound.play(R.raw.six_si_siah, looping = false)
                    } else if (it.name.equals("g-1") || it.name.equals("g-2")
                    ) {
                        playSound.stop()
                        playSound.play(R.raw.six_sol_siah, looping = false)
                    }

                }

                if (levelId == 33) {
                    if (it.name.equals("a-1") || it.name.equals("a-2") || it.name.equals("a-4")
                    ) {
                        playSound.stop()
                        playSound.play(R.raw.six_la_siah, looping = false)
                    } else if (it.name.equals("a-3")
                    ) {
                        playSound.stop()
                        playSound.play(R.raw.six_la_sefid, looping = false)
                    } else if (it.name.equals("b-1") || it.name.equals("b-2") || it.name.equals("b-3") || it.name.equals("b-4") || it.name.equals("b-6")
                    ) {
                        playSound.stop()
                        playSound.play(R.raw.six_si_siah, looping = false)
                    } else if (it.name.equals("b-5")
                    ) {
                        playSound.stop()
                        playSound.play(R.raw.six_si_sefid, looping = false)
                    } else if (it.name.equals("d-d-1") || it.name.equals("d-d-2")
                    ) {
                        playSound.stop()
                        playSound.play(R.raw.six_d2_siah, looping = false)
                    } else if (it.name.equals("c-c-1")
                    ) {
                        playSound.stop()
                        playSound.play(R.raw.six_c2_chang, looping = false)
                    } else if (it.name.equals("g-1") || it.name.equals("g-2")
                    ) {
                        playSound.stop()
                        playSound.play(R.raw.six_sol_siah, looping = false)
                    } else if (it.name.equals("e-1") || it.name.equals("e-2")
                    ) {
                        playSound.stop()
                        playSound.play(R.raw.six_mi_sefid, looping = false)
                    } else if (it.name.equals("c-b-1")
                    ) {
                        playSound.stop()
                        playSound.play(R.raw.six_c2_chang, looping = false)
                        // The rename happens on the RichPath object itself, so later name lookups
                        // and onItemClick see b-c-1.
                        it.name = "b-c-1"
                    } else if (it.name.equals("b-c-1")
                    ) {
                        playSound.stop()
                        playSound.play(R.raw.six_si_siah, looping = false)
                    }

                }
            }

            // Runs after every correct match, including the c-b-1 rename, where the filled count
            // does not change.
            checkLevelComplete()
        } else {
            // wrong target
            lifecycleScope.launch {
                // Wrong target: the game-over sound plays with the sad overlay, and the sound
                // stops after 2300 ms.
                playSound.stop()
                playSound.play(R.raw.game_over, looping = false)
                showStepTransition(R.raw.sad, commitStep = false, showOverlay = true)
                delay(2300)
                playSound.stop()
            }
        }
        // The selection is cleared on both outcomes. After a wrong target, the note stays unfilled
        // and must be tapped again.
        selectedPathName = null
        selectedCategory = null

    }



    /**
     * Shows the animation as an overlay when showOverlay is set, and commits the page when
     * commitStep is set. Runs on lifecycleScope, so it is cancelled along with the fragment's
     * lifecycle.
     */
    private fun showStepTransition(@RawRes res: Int, commitStep: Boolean, showOverlay: Boolean) {
        lifecycleScope.launch {
            // The overlay and commit flags are passed straight through to animateStepTransition.
            animateStepTransition(showOverlay = showOverlay, commitStep = commitStep, animationResId = res)
        }

    }


    private fun updateImageItem(position: Int, @DrawableRes image: Int) {
        // Only that index is rebound in the adapter, so the other pages keep their current views.
        gameImages[position] = image
        // Notify adapter that the item at specific pager index changed
        imageViewPagerAdapter.notifyItemChanged(position)
    }


    /**
     * Saves the level once every path of the current page is filled.
     */
    private fun checkLevelComplete() {

        // Counts every path on the last tapped page that holds the filled value. This includes
        // rests, which onItemClick fills directly.
        val filledCount = pathView
            .paths
            .filter { it.fillColor == -6235114 }
            .size

        // Each page has a fixed number of paths that must be filled: 22 on page 31, 11 on page 32
        // and 19 on page 33. Any other page gives 0, which matches only when nothing on it is
        // filled.
        val targetCount = when (levelId) {
            31 -> 22
            32 -> 11
            33 -> 19
            else -> 0
        }


        // The check is for equality, so it fires when the count reaches the target. Filled paths
        // cannot be selected again, so further taps do not fill more.
        if (targetCount == filledCount) {

            lifecycleScope.launch {
                // The arguments map to GamesTable's position, step and level in that
                // order. So the stored position is the pager index, 31 to 33, and the pager's step
                // and level go in the other two fields. The pager-index position is what
                // refreshLevelStates and setupViewPager filter on.
                saveGameTable(pageIndex, stepPosition!!, level, true)
                when (levelId) {
                    // Page 31 waits 3100 ms and pages 32 and 33 wait 2200 ms before the melody
                    // is played back and the page is won.
                    31 -> {
                        lifecycleScope.launch {
                            playLevelSequenceAfterLongDelay()
                        }
                    }

                    32,33 -> {
                        lifecycleScope.launch {
                            playLevelSequenceAfterShortDelay()
                        }
                    }
                }
            }

        }


    }


    private fun showWinAnimation(duration: Long) {

        lifecycleScope.launch {
            // Input is switched off in both places: inputEnabled stops onItemClick, and
            // setEnabled(false) is applied to the path view. Nothing here switches it back on.
            inputEnabled = false
            pathView.setEnabled(false)

            playSound.stop()
            // The looping win clip keeps playing until the stop after the delay.
            playSound.play(R.raw.level_win, looping = true)

            val fadeIn = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
            binding.animationView.startAnimation(fadeIn)
            binding.animationView.setAnimation(R.raw.win)
            binding.animationView.setVisibility(View.VISIBLE)
            binding.animationView.playAnimation()

            // duration is how long the looping win sound plays before the page is committed.
            delay(duration)
            playSound.stop()
            // This transition commits the page and shows no overlay, unlike the sad transition for
            // a wrong target.
            showStepTransition(R.raw.animate_win, commitStep = true, showOverlay = false)
        }


    }

    private fun reportStepPassed(retriesLeft: Int = 2) {
        // With no network, the connection dialog is shown and nothing is submitted or retried.
        if (!sessionManager.isNetworkConnected()) {
            sessionManager.showConnectionDialog(requireActivity())
            return
        }

        // The value is reset and the old observers are removed first. This way a result left from
        // an earlier attempt cannot navigate at once, and retries do not stack observers. The new
        // observer gets null first, which falls into the else branch.
        viewModel.gameResult.value = null
        viewModel.gameResult.removeObservers(viewLifecycleOwner)
        viewModel.gameResult.observe(viewLifecycleOwner, { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    findNavController().navigateUp()
                }

                // An error shows its message and retries at once, at most twice. Each retry
                // repeats the network check, so a lost connection ends it with the dialog.
                Status.ERROR -> {
                    resource?.message?.let { sessionManager.showLongToast(it) }
                    // retriesLeft starts at 2, so one call makes at most three submissions: 2,
                    // then 1, then 0.
                    if (retriesLeft > 0) reportStepPassed(retriesLeft - 1)
                }

                else -> {}
            }
        })
        // Sends stepPosition as passed with two zero values. The observer above handles whatever
        // gameResult delivers.
        viewModel.submitLevelResult(stepPosition!!, true, 0, 0)
    }


    override fun onDestroy() {
        super.onDestroy()
        binding.viewPager.unregisterOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
    }

    override fun onStop() {
        super.onStop()
        // Stops any clip, including looping ones such as the waiting or win sound, once the
        // fragment is no longer visible.
        playSound.stop()
    }


    override fun onItemClick(position: Int, richPath: RichPath, pathName: RichPathView) {
        // pageIndex and pathView are written on every tap, whether or not input is enabled.
        this.pageIndex = position
        this.pathView = pathName

        // Page and view are recorded before the input check, so later lookups use the latest view
        // even while input is off. pathView is lateinit. It must be set here or in onPathClick
        // before animatePathByName, handleClickedPath or checkLevelComplete run, or access throws.
        if (!inputEnabled) {
            return
        }

        // -14475488 is an unfilled path, -6235114 a filled one
        if ((richPath.name.equals("rest-1") || richPath.name.equals("rest-2") || richPath.name.equals("rest-3")) && richPath.fillColor == -14475488) {
            with(richPath) {
                RichPathAnimator.RichPathAnimatorFactory
                    .create(richPath)
                    .interpolator(LinearInterpolator())
                    .fillColor(-6235114)
                    .start()
            }

            if (levelId == 33) {
                playSound.stop()
                playSound.play(R.raw.six_sokute_siah, looping = false)
            } else {
                playSound.stop()
                playSound.play(R.raw.six_sokute_sefid, looping = false)
            }

            checkLevelComplete()
        } else if ((richPath.name.equals("e-1") ||
                    richPath.name.equals("e-2") ||
                    richPath.name.equals("e-3") ||
                    richPath.name.equals("e-4") ||
                    richPath.name.equals("e-5") ||
                    richPath.name.equals("e-6")) && richPath.fillColor == -14475488
        ) {
            // Note names map to categories: e, f, a, g and b notes go to E, F, A, G and B. d and c
            // notes go to D-0 and C-0, d-d and c-c notes go to D-1 and C-1, c-b-1 goes to C-1 and
            // b-c-1 goes to B. Only unfilled paths can be selected.
            selectPath(richPath.name!!, "E", richPath)
        } else if ((richPath.name.equals("f-1") ||
                    richPath.name.equals("f-2") ||
                    richPath.name.equals("f-3") ||
                    richPath.name.equals("f-4") ||
                    richPath.name.equals("f-5")) && richPath.fillColor == -14475488
        ) {
            selectPath(richPath.name!!, "F", richPath)
        } else if ((richPath.name.equals("a-1") ||
                    richPath.name.equals("a-2") ||
                    richPath.name.equals("a-3") ||
                    richPath.name.equals("a-4") ||
                    richPath.name.equals("a-5")) && richPath.fillColor == -14475488
        ) {
            selectPath(richPath.name!!, "A", richPath)
        } else if ((richPath.name.equals("g-1") ||
                    richPath.name.equals("g-2") ||
                    richPath.name.equals("g-3") ||
                    richPath.name.equals("g-4")) && richPath.fillColor == -14475488
        ) {
            selectPath(richPath.name!!, "G", richPath)
        } else if ((richPath.name.equals("d-1") ||
                    richPath.name.equals("d-2")) && richPath.fillColor == -14475488
        ) {
            selectPath(richPath.name!!, "D-0", richPath)
        } else if ((richPath.name.equals("d-d-1") || richPath.name.equals("d-d-2")) && richPath.fillColor == -14475488) {
            selectPath(richPath.name!!, "D-1", richPath)
        } else if ((richPath.name.equals("c-1") ||
                    richPath.name.equals("c-2")) && richPath.fillColor == -14475488
        ) {
            selectPath(richPath.name!!, "C-0", richPath)
        } else if (richPath.name.equals("c-c-1") && richPath.fillColor == -14475488) {
            selectPath(richPath.name!!, "C-1", richPath)
        } else if ((richPath.name.equals("b-1") ||
                    richPath.name.equals("b-2") ||
                    richPath.name.equals("b-3") ||
                    richPath.name.equals("b-4") ||
                    richPath.name.equals("b-5") ||
                    richPath.name.equals("b-6") ||
                    richPath.name.equals("b-c-1")) && richPath.fillColor == -14475488
        ) {
            selectPath(richPath.name!!, "B", richPath)
        } else if (richPath.name.equals("c-b-1") && richPath.fillColor == -14475488) {
            selectPath(richPath.name!!, "C-1", richPath)
        }


        // Runs in the same tap after the selection chain. Target names are upper-case and note
        // names lower-case, so one tap cannot both select and match. For example, tapping e-3
        // selects E, and a later tap on the unfilled path named E calls handleClickedPath, which
        // fills e-3.
        if (selectedCategory != null) {
            if (richPath.name.equals("C-0") && richPath.fillColor == -14475488) {
                handleClickedPath("C-0", fillColor = -6235114, richPath)
            } else if (richPath.name.equals("D-0") && richPath.fillColor == -14475488) {
                handleClickedPath("D-0", fillColor = -6235114, richPath)
            } else if (richPath.name.equals("E") && richPath.fillColor == -14475488) {
                handleClickedPath("E", fillColor = -6235114, richPath)
            } else if (richPath.name.equals("F") && richPath.fillColor == -14475488) {
                handleClickedPath("F", fillColor = -6235114, richPath)
            } else if (richPath.name.equals("G") && richPath.fillColor == -14475488) {
                handleClickedPath("G", fillColor = -6235114, richPath)
            } else if (richPath.name.equals("A") && richPath.fillColor == -14475488) {
                handleClickedPath("A", fillColor = -6235114, richPath)
            } else if (richPath.name.equals("B") && richPath.fillColor == -14475488) {
                handleClickedPath("B", fillColor = -6235114, richPath)
            } else if (richPath.name.equals("C-1") && richPath.fillColor == -14475488) {
                handleClickedPath("C-1", fillColor = -6235114, richPath)
            } else if (richPath.name.equals("D-1") && richPath.fillColor == -14475488) {
                handleClickedPath("D-1", fillColor = -6235114, richPath)
            }
        }

    }

    override fun onPathClick(position: Int, pathName: RichPathView) {
        // Records the page and view only. Selection and matching happen in onItemClick.
        this.pageIndex = position
        this.pathView = pathName
    }

}
