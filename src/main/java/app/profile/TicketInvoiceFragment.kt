package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentTicketAndInvoicesBinding
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.wwcca.R

/**
 * The user's ticket invoice: keeps the invoice the profile view model last loaded, which
 * DispatchingClickListener kind 3 sends by email with the event's name and logo.
 */
class TicketInvoiceFragment : Fragment() {
    lateinit var binding: FragmentTicketAndInvoicesBinding

    @JvmField var invoiceResponse: TicketInvoiceResponse? = null
    @JvmField var eventName: String? = null
    @JvmField var eventLogo: String? = null

    fun getViewModel(): ProfileSectionsViewModel =
        ViewModelProvider(requireActivity()).get(ProfileSectionsViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_and_invoices, container, false)
        eventName = arguments?.getString("eventName")
        eventLogo = arguments?.getString("eventLogo")
        getViewModel().ticketInvoiceResponse.observe(viewLifecycleOwner) { invoiceResponse = it }
        return binding.root
    }

    companion object {
        /** The class's initial state id, as DispatchingClickListener reads it. */
        const val CLASS_INIT = 0
    }
}
