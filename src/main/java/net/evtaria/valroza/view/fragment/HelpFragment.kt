/*
 * Shows the help screen by inflating its binding and returning the binding's root view.
 */
package net.evtaria.valroza.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.HelpBinding

class HelpFragment : Fragment() {
    private lateinit var binding: HelpBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Uses the fragment's layoutInflater rather than the passed one, without a container.
        binding = HelpBinding.inflate(layoutInflater)
        return binding.rootView
    }

}
