/*
 * Hosts the app's navigation graph and a bottom navigation bar, and hides the bar on a fixed set
 * of destinations. onCreate inflates the binding and sets the content view, then finds the
 * NavController and registers a destination listener, then ties the bar to that controller. The
 * order matters: the listener writes through binding, and setupBottomNavigation reads the lateinit
 * navController, so each step needs the one before it. Every destination change routes through the
 * companion function, which sets the bar's visibility.
 */
package net.evtaria.valroza.view.activity

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import app.resources.IdRes
import app.ui.binding.MainActivityBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private lateinit var binding: MainActivityBinding
    private lateinit var navController: NavController

    /**
     * Lives in the companion, so it takes the activity explicitly; as a member of the class it may
     * still reach the private binding.
     */
    companion object {
        // function to set the visibility of bottom navigation based on the current fragment
        fun updateBottomNavVisibility(activity: MainActivity, navController: NavController, destination: NavDestination, arguments: Bundle?) {
            // Each listed destination gets GONE, which also frees the bar's layout space. Any
            // other id falls to VISIBLE. For example, going to profileFragment hides the bar, and
            // going back to an unlisted screen shows it again.
            when (destination.id) {
                IdRes.walletRechargeFragment -> {
                    activity.binding.bottomNavigationView.visibility = View.GONE
                }
                IdRes.packageFragment -> {
                    activity.binding.bottomNavigationView.visibility = View.GONE
                }
                IdRes.supportFragment -> {
                    activity.binding.bottomNavigationView.visibility = View.GONE
                }
                IdRes.gameStepOneFragment -> {
                    activity.binding.bottomNavigationView.visibility = View.GONE
                }
                IdRes.gameStepTwoFragment -> {
                    activity.binding.bottomNavigationView.visibility = View.GONE
                }
                IdRes.gameStepThreeFragment -> {
                    activity.binding.bottomNavigationView.visibility = View.GONE
                }
                IdRes.gameStepFourFragment -> {
                    activity.binding.bottomNavigationView.visibility = View.GONE
                }
                IdRes.gameStepFiveFragment -> {
                    activity.binding.bottomNavigationView.visibility = View.GONE
                }
                IdRes.gameStepSixFragment -> {
                    activity.binding.bottomNavigationView.visibility = View.GONE
                }
                IdRes.faqsFragment -> {
                    activity.binding.bottomNavigationView.visibility = View.GONE
                }
                IdRes.profileFragment -> {
                    activity.binding.bottomNavigationView.visibility = View.GONE
                }
                IdRes.aboutUsFragment -> {
                    activity.binding.bottomNavigationView.visibility = View.GONE
                }
                IdRes.tacFragment -> {
                    activity.binding.bottomNavigationView.visibility = View.GONE
                }
                else -> {
                    activity.binding.bottomNavigationView.visibility = View.VISIBLE
                }
            }
        }
    }

    // function to set up the navigation controller
    private fun setupNavController() {
        // Looks up the controller from the nav host inside the content view, so this must run
        // after setContentView.
        navController = Navigation.findNavController(this, IdRes.nav_host_fragment)
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            updateBottomNavVisibility(this@MainActivity, controller, destination, arguments)
        }
    }

    // function to set up the bottom navigation view
    private fun setupBottomNavigation() {
        // The !! makes a missing view fail here with a NullPointerException rather than later
        // inside NavigationUI.
        val navView = findViewById<BottomNavigationView>(IdRes.activity_main_bottom_navigation_view)!!
        NavigationUI.setupWithNavController(navView, navController)
    }

    // override function for onCreate lifecycle method
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupNavController()
        setupBottomNavigation()
    }
}
