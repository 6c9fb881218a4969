/*
 * Shows six step buttons whose image and clickability come from level data loaded through
 * StepsViewModel, plus a stored volume toggle. onCreateView inflates the binding, wires the volume
 * button and calls loadSteps, which checks the network, observes the view model state and switches
 * multiStateView between loading, content, empty and error. On content, showSteps paints each step
 * with updateBall and adds a click that plays a sound and opens StepDialog, but only once the
 * previous step is passed. Choosing a game in the dialog builds a Bundle and calls
 * navigateToLevel. That method seeds game rows in GameRepository when the chosen level has none,
 * then navigates to the matching level fragment.
 */
package net.evtaria.valroza.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.StepsBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import listener.StepListener
import net.evtaria.valroza.model.DataLevels
import net.evtaria.valroza.model.GamesTable
import net.evtaria.valroza.view.dialog.StepDialog
import net.evtaria.valroza.viewmodel.fragment.StepsViewModel
import repository.GameRepository
import net.evtaria.valroza.R
import sound.SoundPlayer
import app.common.AppUtils
import app.common.SettingsPrefs
import app.common.Status

@AndroidEntryPoint
class StepsFragment : Hilt_StepsFragment() {
    /**
     * Assigned only in onCreateView; every helper here reads it, so none of them may run before
     * inflation.
     */
    private lateinit var binding: StepsBinding

    @Inject
    lateinit var repository: GameRepository
    private val viewModel: StepsViewModel by viewModels()

    @Inject
    lateinit var sessionManager: AppUtils

    @Inject
    lateinit var playSound: SoundPlayer

    //Save images for go forward games and reloading them for new games
    private var images = ArrayList<Int>()

    /**
     * Rows built while seeding in navigateToLevel; it is a field, so rows added by an earlier
     * seeding stay in it for the life of this fragment instance.
     */
    private val games = ArrayList<GamesTable>()

    //Setup sound button
    private fun setupVolumeButton() {
        //Fetch volume preference with default value = false
        val isVolumeUp = SettingsPrefs.getBooleanSetting(requireContext(), "Volume_Up", false)

        //Show default volume icon mode
        if (isVolumeUp) {
            binding.imgVolume.setImageResource(R.drawable.ic_volume_up)
        } else {
            binding.imgVolume.setImageResource(R.drawable.ic_volume_off)
        }

        //Handle volume button clicks
        binding.imgVolume.setOnClickListener {
            // Reads the stored value again instead of reusing isVolumeUp, so each click flips
            // whatever is saved now; for example, a saved false becomes true and shows
            // ic_volume_up.
            when (SettingsPrefs.getBooleanSetting(requireContext(), "Volume_Up", false)) {
                true -> {
                    SettingsPrefs.putBooleanSetting(requireContext(), "Volume_Up", false)
                    binding.imgVolume.setImageResource(R.drawable.ic_volume_off)
                }

                false -> {
                    SettingsPrefs.putBooleanSetting(requireContext(), "Volume_Up", true)
                    binding.imgVolume.setImageResource(R.drawable.ic_volume_up)
                }
            }
        }
    }

    private fun loadSteps() {
        // Without a connection only the dialog is shown and nothing is observed or requested; the
        // retry button can call this method again later.
        if (!sessionManager.isNetworkConnected()) {
            sessionManager.showConnectionDialog(requireActivity())
            return
        }

        // Clears any earlier result so the observer attached next does not at once receive a stale
        // state; the null it receives is skipped by the it?.let below.
        viewModel.state.value = null

        // loadSteps runs again on every retry, so the observers tied to this view lifecycle are
        // removed first and only the one added next remains.
        viewModel.state.removeObservers(viewLifecycleOwner)

        // observe view model
        // Status codes: 0 loading, 1 content, 2 empty, -1 error
        viewModel.state.observe(viewLifecycleOwner, Observer {

            it?.let {
                when (it.status) {
                    Status.LOADING -> {
                        binding.multiStateView.setStatus(0)
                    }

                    Status.SUCCESS -> {
                        val data = it.data
                        // A null or empty level list counts as the empty state, so showSteps only
                        // runs with at least one entry.
                        if (data?.data.isNullOrEmpty()) {
                            binding.multiStateView.setStatus(
                                2,
                                getString(R.string.no_item)
                            )
                        } else {
                            binding.multiStateView.setStatus(1)
                            showSteps(data?.data)
                        }
                    }

                    Status.ERROR -> {
                        // A null or empty message from the state falls back to the generic error
                        // text.
                        if (it.message.isNullOrEmpty()) {
                            binding.multiStateView.setStatus(
                                -1,
                                getString(R.string.error_response_desc)
                            )
                        } else {
                            binding.multiStateView.setStatus(
                                -1,
                                it.message.toString()
                            )
                        }
                    }
                }
            }
        })

        // load response from viewmodel
        viewModel.loadSteps()
    }

    /**
     * level is the 1-based step number passed in from showStepDialog; bundle already holds the
     * position, the game id and the images list.
     */
    private fun navigateToLevel(level: Int, bundle: Bundle) {
        /**
         * Images list
         * 0 - 16 level1
         * 17 - 20 level2
         * 21 - 23 level3
         * 24 - 27 level4
         * 28 - 30 level5
         * 31 - 33 level6
         */
        images.clear()
        // The order below is what the index ranges rely on: 17 level-one images fill indices 0 to
        // 16, then groups of 4, 3, 4, 3 and 3 give 17..20, 21..23, 24..27, 28..30 and 31..33, 34
        // images in all.
        images.add(R.drawable.v_level_one_one_c)
        images.add(R.drawable.v_level_one_one_d)
        images.add(R.drawable.v_level_one_one_e)
        images.add(R.drawable.v_level_one_one_f)
        images.add(R.drawable.v_level_one_one_g)
        images.add(R.drawable.v_level_one_one_a)
        images.add(R.drawable.v_level_one_one_b)

        images.add(R.drawable.v_level_one_two_a)
        images.add(R.drawable.v_level_one_two_d)
        images.add(R.drawable.v_level_one_two_f)
        images.add(R.drawable.v_level_one_two_b)
        images.add(R.drawable.v_level_one_two_c)
        images.add(R.drawable.v_level_one_two_e)
        images.add(R.drawable.v_level_one_two_g)

        images.add(R.drawable.v_level_one_three_first)
        images.add(R.drawable.v_level_one_three_second)

        images.add(R.drawable.v_level_one_four)

        images.add(R.drawable.v_level_two_one)
        images.add(R.drawable.v_level_two_two)
        images.add(R.drawable.v_level_two_three)
        images.add(R.drawable.v_level_two_four)

        images.add(R.drawable.v_level_three_one)
        images.add(R.drawable.v_level_three_two)
        images.add(R.drawable.v_level_three_three)

        images.add(R.drawable.v_level_four_one)
        images.add(R.drawable.v_level_four_two)
        images.add(R.drawable.v_level_four_three)
        images.add(R.drawable.v_level_four_four)

        images.add(R.drawable.v_level_five_one)
        images.add(R.drawable.v_level_five_two)
        images.add(R.drawable.v_level_five_three)

        images.add(R.drawable.v_level_six_one)
        images.add(R.drawable.v_level_six_two)
        images.add(R.drawable.v_level_six_three)

        // Level of the game being saved, kept from the previous image when no range matches
        var gameLevel = 0

        // Save images in the database
        lifecycleScope.launch {

            // Check and fetch the saved selected level
            if (repository.getGames(level).isSuccess) {
                val resultGames = repository.getGames(level).getOrNull()

                // Check if there is no data about levels in the database
                if (resultGames?.isEmpty() == true) {
                    // Seeding happens only when the chosen level has no rows, and then it walks
                    // all 34 images, not only those of the chosen level; for example, index 18
                    // falls in 17..20 and becomes GamesTable(18, 2, 0, false).
                    for (element in images.indices) {
                        // Save images
                        try {
                            // Every index from 0 to 33 falls in one of these ranges, so gameLevel
                            // is set for each image.
                            when (element) {
                                in 0..16 -> gameLevel = 1
                                in 17..20 -> gameLevel = 2
                                in 21..23 -> gameLevel = 3
                                in 24..27 -> gameLevel = 4
                                in 28..30 -> gameLevel = 5
                                in 31..33 -> gameLevel = 6
                            }
                            val game = GamesTable(element, gameLevel, 0, false)
                            games.add(game)
                            // saveGames gets the whole accumulated list after each add. A failure
                            // for one image is caught there, so the loop and the navigation below
                            // still run.
                            repository.saveGames(games)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // Navigate to selected level
            when (level) {
                // Reached after the seeding step, whether or not getGames succeeded; a level
                // outside 1..6 navigates nowhere.
                1 -> findNavController().navigate(
                    R.id.action_stepsFragment_to_gameStepOneFragment,
                    bundle
                )

                2 -> findNavController().navigate(
                    R.id.action_stepsFragment_to_gameStepTwoFragment,
                    bundle
                )

                3 -> findNavController().navigate(
                    R.id.action_stepsFragment_to_gameStepThreeFragment,
                    bundle
                )

                4 -> findNavController().navigate(
                    R.id.action_stepsFragment_to_gameStepFourFragment,
                    bundle
                )

                5 -> findNavController().navigate(
                    R.id.action_stepsFragment_to_gameStepFiveFragment,
                    bundle
                )

                6 -> findNavController().navigate(
                    R.id.action_stepsFragment_to_gameStepSixFragment,
                    bundle
                )
            }
        }
    }

    //Show step dialog
    private fun showStepDialog(level: DataLevels, position: Int) {
        // The dialog reports the picked game through StepListener; position is the 1-based step
        // number, one more than the data index.
        val dialog = StepDialog(level, object : StepListener {
            override fun onSelected(selectedGame: Int?) {
                val bundle = Bundle()
                when (selectedGame) {
                    // A null selection leaves the screen as it is.
                    null -> {

                    }

                    else -> {
                        bundle.putInt("Step_Position_Bundle", position)
                        bundle.putInt("Game_Id_Bundle", selectedGame)
                        bundle.putIntegerArrayList("Game_Images_Bundle", images)
                        // Check current active Fragment
                        when (findNavController().currentDestination?.id) {
                            // Navigation happens only while this fragment is the current
                            // destination, since the level actions start from stepsFragment; a
                            // selection arriving after leaving it is ignored.
                            R.id.stepsFragment -> {
                                navigateToLevel(position, bundle)
                            }
                        }
                    }
                }
            }

        })

        dialog.show(requireActivity().supportFragmentManager, "StepDialog")
    }

    /**
     * Paints one step from data[position]. With access the step is enabled and shows golden if
     * passed, silver if not. Without access it shows golden but is disabled. If userAccess is null
     * nothing changes. For example, access true and passed false gives the silver image and an
     * enabled view.
     */
    private fun updateBall(
        data: ArrayList<DataLevels>?,
        position: Int,
        view: ImageView,
        silver: Int,
        golden: Int
    ) {
        if (data?.get(position)?.userAccess == true) {
            if (data[position].userPassed == true) {
                view.setImageResource(golden)
                view.isEnabled = true
            } else {
                view.setImageResource(silver)
                view.isEnabled = true
            }
        } else if (data?.get(position)?.userAccess == false) {
            view.setImageResource(golden)
            view.isEnabled = false
        }
    }

    //Show steps
    private fun showSteps(data: ArrayList<DataLevels>?) {
        //Show one stair
        data?.indices?.takeIf {
            // Each block below runs only when the list is long enough for that step, so a list of
            // 3 entries sets up steps one to three and leaves four to six untouched.
            it.contains(
                0
            )
        }?.let {
            updateBall(
                data,
                0,
                binding.imgBallOne,
                R.drawable.img_g_silver_one,
                R.drawable.img_g_one
            )

            // Step one has no passed-step check; stop() before play() cuts off a sound still
            // playing from an earlier click.
            binding.imgBallOne.setOnClickListener {
                playSound.stop()
                playSound.play(R.raw.button, false)
                showStepDialog(data[0], 1)
            }
        }

        //Show two stair
        data?.indices?.takeIf {
            it.contains(
                1
            )
        }?.let {
            updateBall(
                data,
                1,
                binding.imgBallTwo,
                R.drawable.img_g_silver_two,
                R.drawable.img_g_two
            )

            binding.imgBallTwo.setOnClickListener {
                // A step opens only after the previous entry is passed; data[0] exists here
                // because index 1 was found.
                if (data[0].userPassed == true) {
                    playSound.stop()
                    playSound.play(R.raw.button, false)
                    showStepDialog(data[1], 2)
                }
            }
        }

        //Show three stair
        data?.indices?.takeIf {
            it.contains(
                2
            )
        }?.let {
            updateBall(
                data,
                2,
                binding.imgBallThree,
                R.drawable.img_g_silver_three,
                R.drawable.img_g_three
            )

            binding.imgBallThree.setOnClickListener {
                // Same rule as step two: step three needs data[1].userPassed, and the dialog gets
                // position 3 for data[2].
                if (data[1].userPassed == true) {
                    playSound.stop()
                    playSound.play(R.raw.button, false)
                    showStepDialog(data[2], 3)
                }
            }
        }

        //Show four stair
        data?.indices?.takeIf {
            it.contains(
                3
            )
        }?.let {
            updateBall(
                data,
                3,
                binding.imgBallFour,
                R.drawable.img_g_silver_four,
                R.drawable.img_g_four
            )

            binding.imgBallFour.setOnClickListener {
                if (data[2].userPassed == true) {
                    playSound.stop()
                    playSound.play(R.raw.button, false)
                    showStepDialog(data[3], 4)
                }
            }
        }

        //Show five stair
        data?.indices?.takeIf {
            it.contains(
                4
            )
        }?.let {
            updateBall(
                data,
                4,
                binding.imgBallFive,
                R.drawable.img_g_silver_five,
                R.drawable.img_g_five
            )

            binding.imgBallFive.setOnClickListener {
                if (data[3].userPassed == true) {
                    playSound.stop()
                    playSound.play(R.raw.button, false)
                    showStepDialog(data[4], 5)
                }
            }
        }

        //Show six stair
        data?.indices?.takeIf {
            it.contains(
                5
            )
        }?.let {
            updateBall(
                data,
                5,
                binding.imgBallSix,
                R.drawable.img_g_silver_six,
                R.drawable.img_g_six
            )

            binding.imgBallSix.setOnClickListener {
                // The last step follows the same pattern: data[4] must be passed before data[5]
                // opens with position 6.
                if (data[4].userPassed == true) {
                    playSound.stop()
                    playSound.play(R.raw.button, false)
                    showStepDialog(data[5], 6)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and no parent; the returned root becomes
        // the fragment's view.
        binding = StepsBinding.inflate(layoutInflater)

        setupVolumeButton()
        loadSteps()

        // Retry reruns the whole loadSteps path, including the network check and the observer
        // reset.
        binding.multiStateView.setOnRetryButtonListener {
            loadSteps()
        }
        return binding.root
    }
}
