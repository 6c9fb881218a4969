/*
 * Shows the support screen, with the toolbar filled from the current user, and a list of contact
 * rows loaded through SupportViewModel. onCreateView inflates the binding, then observeState
 * subscribes to the view model's state and asks it to load. A SUCCESS result goes through
 * updateContactUs into populateContacts, which rebuilds the rows and wires their clicks to
 * onContactClick. Each clicked row's tag string decides whether a URL, an email or a phone dial is
 * opened. The retry button calls observeState again, repeating the same subscribe-and-load cycle.
 */
package net.evtaria.valroza.view.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.common.FormatUtils
import app.common.Status
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SupportBinding
import net.evtaria.valroza.G
import net.evtaria.valroza.model.ContactUs
import net.evtaria.valroza.model.DataNumbers
import net.evtaria.valroza.viewmodel.fragment.SupportViewModel
import net.evtaria.valroza.R
import ui.ContactRowAdder

@AndroidEntryPoint
class SupportFragment : Hilt_SupportFragment() {

    val viewModel: SupportViewModel by viewModels()
    /**
     * Assigned in onCreateView, and every other method reads it, so none of them may run before
     * the view is created.
     */
    lateinit var binding: SupportBinding

    private fun bindUserInfo() {
        binding.toolbar.txtTitle.text = getString(R.string.acc_support)

        // With no current user the safe call gives null, and Kotlin's toString on null writes the
        // text "null" into the toolbar.
        val healthPoints = G.getCurrentUser()?.healthPoints
        binding.toolbar.txtHeart.text = healthPoints.toString()
        binding.toolbar.txtStar.text = G.getCurrentUser()?.stars.toString()
    }

    /** Observes the state of the support contact list. */
    private fun observeState() {
        // Clearing the value and dropping old observers first means a retry neither replays a
        // stale result nor stacks a second observer on the same LiveData.
        viewModel.state.value = null
        viewModel.state.removeObservers(viewLifecycleOwner)
        viewModel.state.observe(viewLifecycleOwner) { res ->
            when (res?.status) {
                Status.LOADING -> {
                    binding.progress.setStatus(0)

                }
                Status.SUCCESS -> {
                    binding.progress.setStatus(1)
                    updateContactUs(res.data)
                }

                Status.ERROR -> {
                    // An empty or null server message falls back to the generic error string.
                    if (TextUtils.isEmpty(res.message))
                        binding.progress.setStatus(
                            -1,
                            getString(R.string.error_response_desc)
                        )
                    else
                        binding.progress.setStatus(-1, res.message.toString())
                }

                else -> {}
            }
        }
        viewModel.loadSupport()
    }

    private fun onRetryClick(v: View) {
        observeState()
    }

    private fun onContactClick(view: TextView, clickedView: View?) {
        if (view.tag.toString().startsWith("http") || view.tag.toString().startsWith("www")) {
            if (view.tag.toString().contains("instagram"))
                FormatUtils.openUrlWithPackage(
                    requireContext(),
                    view.tag.toString(),
                    "com.instagram.android"
                )
            else if (view.tag.toString().contains("telegram"))
                FormatUtils.openUrlWithPackage(
                    requireContext(),
                    view.tag.toString(),
                    "org.telegram.messenger"
                )
            else if (view.tag.toString().contains("whatsapp"))
                FormatUtils.openUrlWithPackage(
                    requireContext(),
                    view.tag.toString(),
                    "com.whatsapp"
                )
            else if (view.tag.toString().contains("eitaa"))
                FormatUtils.openUrlWithPackage(
                    requireContext(),
                    view.tag.toString(),
                    "ir.eitaa.messenger"
                )
            else if (view.tag.toString().contains("soroush"))
                FormatUtils.openUrlWithPackage(
                    requireContext(),
                    view.tag.toString(),
                    "mobi.mmdt.ottplus"
                )
            else
                FormatUtils.openUrlWithPackage(
                    requireContext(),
                    view.tag.toString(),
                    ""
                )
        } else if (view.tag.toString().contains("@")) {
            FormatUtils.sendEmail(
                requireContext(),
                view.tag.toString(),
                getString(R.string.subject_email_title)
            )
        } else {
            FormatUtils.dialPhone(requireContext(), view.tag.toString())
        }
    }

    fun updateContactUs(support: ContactUs?) {
        // Rows are rebuilt only when both nested data levels are present; otherwise the current
        // list is left as it is.
        support?.data?.data?.let { it1 -> populateContacts(it1) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = SupportBinding.inflate(layoutInflater)
        bindUserInfo()
        observeState()

        binding.progress.setOnRetryButtonListener(this::onRetryClick)

        return binding.root
    }

    /** Fills the contact list with clickable rows. */
    fun populateContacts(contactList: ArrayList<DataNumbers>?) {
        // Clearing first keeps a second successful load from duplicating the rows.
        binding.rootWaysCommunication.removeAllViews()

        val builder = ContactRowAdder(requireContext(), binding.rootWaysCommunication)

        if (contactList != null) {
            for (item in contactList) {
                builder.add(item.key.toString(), item.value.toString())
            }
        }

        // Click listeners are attached only after every row is added, and only to children that
        // are TextViews.
        for (i in 0..binding.rootWaysCommunication.childCount) {

            val child: View? = binding.rootWaysCommunication.getChildAt(i)

            if (child is TextView) {

                child.setOnClickListener {
                    // The row itself is passed as the first argument, so its tag drives which
                    // action runs.
                    onContactClick(child, it)
                }
            }
        }

    }

}
