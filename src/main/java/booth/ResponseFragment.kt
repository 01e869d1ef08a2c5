/*
 * Builds a booth's page from the booth in its arguments. The name shows at once, the profile
 * request goes out in onViewCreated, and each answer with data fills the page through show, which
 * also keeps the detail for the rate button. Model errors arrive on an Rx subscription that
 * onDestroyView clears, while the LiveData observers end with the view's lifecycle. A tap on a
 * resource sends a bookmark action, and the answer's message appears as a snackbar.
 */
package booth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.bottomsheet.RatingDialogFragment
import app.callback2.ActionDispatcher
import app.datetime.UiUtils
import app.ui.BaseFragment
import app.ui.BoothFragment
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.virtualBooth.ExhibitorDetailResponse
import com.torritra.models.virtualBooth.ExhibitorsItem
import com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel
import com.torritra.viewmodels.profile.FilesActionViewModel
import com.torritra.wwcca.R
import io.reactivex.disposables.CompositeDisposable

/**
 * A booth's page (argument "booth", the ExhibitorsItem): its information and products from
 * `exhibitors/profile`, its resources (a tap keeps one in the briefcase), and its actions: upvote
 * (app.ui.BoothFragment), rate (RatingDialogFragment, with the exhibitor's contact person), the team
 * (app.exhibitor.ExhibitorFragment), the Q&A (app.ui.ReplyFragment), the polls
 * (app.ui.ServiceComponent) and a message to the exhibitor
 * (app.callbacks.ExhibitorFragment).
 * An error answer shows through app.ui.ResponseObserver2 kind 22; a failed call says so through
 * ActionDispatcher kind 19 (CallbackDispatcher kind 28 if that signal itself fails).
 */
open class ResponseFragment : BaseFragment() {
    /**
     * Set in onCreateView; text() and show() read it, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var page: View
    /**
     * Null until the first answer with data, so a rate tap before then passes a null contact id.
     */
    var detail: ExhibitorDetailResponse? = null
    /**
     * Cleared rather than disposed, so a recreated view can add a new subscription.
     */
    private val disposables = CompositeDisposable()

    /**
     * Re-read from the arguments on every access; it throws if the arguments or the "booth" entry
     * are missing.
     */
    val booth: ExhibitorsItem get() = requireArguments().getSerializable(BOOTH) as ExhibitorsItem

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        page = inflater.inflate(R.layout.fragment_booth_page, container, false)
        text(R.id.tvBoothName).text = booth.name
        return page
    }

    /**
     * The !! throws if the page layout lacks the id.
     */
    private fun text(id: Int): TextView = page.findViewById(id)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val profile = ViewModelProvider(this).get(ExhibitorProfileViewModel::class.java)
        profile.response.observe(viewLifecycleOwner, app.ui.ResponseObserver2(this))
        // Only answers with success data reach show; error answers leave the page unchanged.
        profile.response.observe(viewLifecycleOwner) { response -> response?.success?.data?.let { show(it) } }
        // ActionDispatcher gets each error value, and CallbackDispatcher gets the failure of the
        // stream itself.
        disposables.add(profile.error.asObservable().subscribe(ActionDispatcher(this), app.callback.CallbackDispatcher(this)))
        // A booth without an id is asked for with an empty exhibitorId.
        profile.fetchProfile(Request(Payload(mapOf<String, Any>("exhibitorId" to booth.id.orEmpty()))))

        // keepInBriefcase gets this same fragment-scoped instance, so its answers reach the
        // observer below.
        val files = ViewModelProvider(this).get(FilesActionViewModel::class.java)
        // A missing message shows an empty snackbar for 3000 ms on the activity's decor view.
        files.briefcaseActionResponse.observe(viewLifecycleOwner) { answer ->
            UiUtils.showSnackbar(requireActivity(), answer?.message.orEmpty(), requireActivity().window.decorView as ViewGroup, 3000)
        }
        view.findViewById<View>(R.id.btnUpvote)!!.setOnClickListener {
            // Dialogs go on the child fragment manager, so they belong to this page.
            BoothFragment.newInstance(booth.id.orEmpty()).show(childFragmentManager, "upvote")
        }
        view.findViewById<View>(R.id.btnRate)!!.setOnClickListener {
            RatingDialogFragment.newInstance(booth.id.orEmpty(), detail?.contactId).show(childFragmentManager, "rating")
        }
        // open replaces this view's parent container and adds the change to the back stack.
        view.findViewById<View>(R.id.btnTeam)!!.setOnClickListener { open(app.exhibitor.ExhibitorFragment.newInstance(booth)) }
        view.findViewById<View>(R.id.btnQna)!!.setOnClickListener { open(app.ui.ReplyFragment.newInstance(booth.id.orEmpty())) }
        view.findViewById<View>(R.id.btnPolls)!!.setOnClickListener { open(app.ui.ServiceComponent.newInstance(booth.id.orEmpty(), false)) }
        view.findViewById<View>(R.id.btnMessage)!!.setOnClickListener { open(app.callbacks.ExhibitorFragment.newInstance(booth.id.orEmpty())) }
    }

    /** The booth's information, products and resources. */
    fun show(detail: ExhibitorDetailResponse) {
        this.detail = detail
        text(R.id.tvBoothDescription).text = detail.description
        // One product per line; null products leave the text empty.
        text(R.id.tvProducts).text = detail.products.orEmpty().joinToString("\n")
        val list = page.findViewById<LinearLayout>(R.id.resourceList)!!
        // Cleared first, so a repeated answer replaces the resource rows instead of adding to
        // them.
        list.removeAllViews()
        for (resource in detail.resources.orEmpty()) {
            val row = TextView(requireContext())
            row.text = resource.name
            row.setPadding(0, 16, 0, 16)
            row.setOnClickListener { keepInBriefcase(resource.id.orEmpty()) }
            list.addView(row)
        }
    }

    /** Keeps the resource [fileId] in the user's briefcase. */
    fun keepInBriefcase(fileId: String) {
        // Sends the "bookmark" action.
        ViewModelProvider(this).get(FilesActionViewModel::class.java)
            .performFileAction(Request(Payload(BriefcaseActionRequest(fileId, "bookmark"))))
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        const val BOOTH = "booth"

        /**
         * The booth travels as a Serializable, which the booth getter casts back.
         */
        fun newInstance(booth: ExhibitorsItem) = ResponseFragment().apply { arguments = Bundle().apply { putSerializable(BOOTH, booth) } }
    }
}
