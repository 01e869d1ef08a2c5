/*
 * Turns each invoice request state into view model updates. isLoading and the optional button's
 * spinner both follow whether the state is Loading. A Loaded state then stores its invoice, and a
 * Failed one stores ResultConsumer's error for its throwable.
 */
package invoiceobserver

import com.torritra.customview.ProgressButton
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import io.reactivex.functions.Consumer
import profileusecase.ProfileApiService
import resultobserver.ResultConsumer

/** The ticket invoice into the view model; [button] shows progress while it loads. */
class InvoiceConsumer(private val viewModel: ProfileSectionsViewModel, private val button: ProgressButton?) :
    Consumer<ProfileApiService.State> {
    override fun accept(state: ProfileApiService.State) {
        // This is computed for every state, so Loaded and Failed both switch the spinner off.
        val loading = state is ProfileApiService.State.Loading
        viewModel.isLoading.value = loading
        button?.setLoading(loading)
        when (state) {
            is ProfileApiService.State.Loaded ->
                viewModel.ticketInvoiceResponse.value = state.value.success?.data as TicketInvoiceResponse?
            is ProfileApiService.State.Failed -> viewModel.error.value = ResultConsumer.httpError(state.throwable)
            else -> {}
        }
    }
}
