/*
 * Shows one ticket invoice and offers to email it. The event name and logo come from the
 * arguments, or else from SecurePrefs. The invoice, the send confirmation and any errors arrive
 * through an activity-scoped view model. The options button builds a popup whose only entry hands
 * the popup and this fragment to DispatchingClickListener.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.bottomsheet.DispatchingClickListener
import app.databinding.FragmentTicketAndInvoicesBinding
import app.datetime.SecurePrefs
import app.datetime.UiUtils
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.wwcca.R

/**
 * The user's ticket invoice (the ticket invoices section): the invoice the server has
 * (profile/ticket-invoice); its options popup emails it with the event's name and logo
 * (DispatchingClickListener kind 3, profile/invoice-email), and the sent answer is confirmed.
 */
class TicketInvoiceFragment : Fragment() {
    lateinit var binding: FragmentTicketAndInvoicesBinding

    @JvmField var invoiceResponse: TicketInvoiceResponse? = null
    @JvmField var eventName: String? = null
    @JvmField var eventLogo: String? = null

    /**
     * Scoped to the activity, so each call returns the same instance, and its values outlive this
     * fragment's view.
     */
    fun getViewModel(): ProfileSectionsViewModel =
        ViewModelProvider(requireActivity()).get(ProfileSectionsViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_and_invoices, container, false)
        val prefs = SecurePrefs.getInstance(requireContext())
        // An argument wins; with neither an argument nor a stored name, the field stays null.
        eventName = arguments?.getString("eventName") ?: prefs?.getString("EVENT_NAME", null)
        eventLogo = arguments?.getString("eventLogo") ?: prefs?.getString("EVENT_LOGO", null)
        binding.ivOptions.setOnClickListener { showOptions() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = getViewModel()
        viewModel.ticketInvoiceResponse.observe(viewLifecycleOwner) { invoice ->
            invoiceResponse = invoice ?: return@observe
            binding.tvInvoiceNo.text = invoice.invoiceNo
            // Six values fill INVOICE_DETAILS; a missing currency gives an empty symbol rather
            // than failing.
            binding.tvInvoiceDetails.text = getString(R.string.INVOICE_DETAILS, invoice.invoiceDate, invoice.invoiceTo,
                invoice.quantity, invoice.tickets, invoice.currency?.symbol.orEmpty(), invoice.subtotal)
        }
        // The activity-scoped value would be replayed to the new observer. Clearing it first keeps
        // an earlier send from showing the sent message as soon as the section opens.
        viewModel.commonResponse2.value = null
        viewModel.commonResponse2.observe(viewLifecycleOwner) {
            if (it != null) UiUtils.showMessage(requireActivity(), getString(R.string.INVOICE_SENT), requireActivity().window.decorView as ViewGroup)
        }
        viewModel.error.observe(viewLifecycleOwner) { UiUtils.showError(requireActivity(), it, "") }
        viewModel.fetchInvoice(null, Request(Payload(WebSettings())))
    }

    /** The invoice's options under the options button: emailing it. */
    fun showOptions(): PopupWindow {
        // A new popup is built on each tap; because it is focusable, it takes input focus while
        // shown.
        val popup = PopupWindow(requireContext())
        val email = TextView(requireContext()).apply { setText(R.string.INVOICE_EMAIL); setPadding(32, 24, 32, 24) }
        email.setOnClickListener(DispatchingClickListener(popup, this))
        popup.contentView = LinearLayout(requireContext()).apply { addView(email) }
        popup.isFocusable = true
        popup.showAsDropDown(binding.ivOptions)
        return popup
    }

    companion object {
        /** The class's initial state id, as DispatchingClickListener reads it. */
        const val CLASS_INIT = 0
    }
}
