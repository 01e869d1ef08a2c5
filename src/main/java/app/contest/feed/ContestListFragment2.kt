/*
 * Shows one contest's content in a paged list and loads entries, quiz questions or responses
 * depending on the contest's type. onCreateView reads the contest and its status from the
 * arguments. onViewCreated then builds the recycler, registers a broadcast receiver and requests
 * the contest detail. Each loadContests call starts a request whose result reaches a LiveData, and
 * each LiveData gets its observer only once per view. The receiver patches the current adapters in
 * place when an entry or response is deleted, liked, created or commented on elsewhere.
 * onDestroyView cancels pending requests, resets most observe flags and unregisters the receiver,
 * so a later view starts clean.
 */
package app.contest.feed

import app.contest.ui.ContestEntryAdapter
import app.contest.ui.FeedContestAdapter
import app.contest.ui.FeedFragment
import app.contest.ui.QuizContestAdapter
import analytics.AnalyticsEventBuilder
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiCall
import app.databinding.ContestBinding
import app.bottomsheet.LikesBottomSheetFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.enumeration.ContestStatus
import com.torritra.enumeration.ContestType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.Comment
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ProfilePictures
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.UserData
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.contest.ContestViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.wwcca.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import app.ui.listeners.DialogClickListener
import app.base.ErrorObserver
import org.json.JSONObject
import theme.ThemeColorHelper
import usecase.ContestUseCase
import app.datetime.SecurePrefs
import app.datetime.UiUtils

/**
 * The fields below are public so that the observer, listener and receiver classes can read and
 * change this fragment's state directly.
 */
class ContestListFragment2 : HiltFeedFragmentBase() {

    /**
     * Set in onCreateView. The receiver and the recycler setup use it with !!, so they need a
     * created view.
     */
    var fragmentContext: Context? = null
    /**
     * Inflated in onCreateView. Several calls below dereference its children with !!, so they must
     * run while the view exists.
     */
    @JvmField var binding: ContestBinding? = null

    val contestViewModel by viewModels<ContestViewModel>()
    val optionsViewModel by viewModels<ContestOptionsViewModel>()
    private val feedViewModel by viewModels<FeedViewModel>()
    private val navigateCallViewModel by viewModels<NavigationCallViewModel>()

    /**
     * Read from the "ContestDataItem" argument. Its id goes into every contest, quiz, detail and
     * submit request.
     */
    @JvmField var contestItem: ContestListItem? = null
    /**
     * Read by updateLayoutVisibility (isMultipleEntries, myEntries) and by the response request
     * (feedId). The receiver also increments its myEntries after a new entry or response.
     */
    @JvmField var contestDetail: ContestDetailResponse? = null
    /**
     * After the first bindEntryAdapter call this is the caller's list itself. Later calls refill
     * it with just the newest page.
     */
    var entryList: ArrayList<ResponseContestItem>? = null
    /**
     * Same role as entryList, but for bindResponseAdapter and the response receiver path.
     */
    var responseList: ArrayList<ResponseContestItem>? = null
    /**
     * The questions that submitQuiz checks and answers from. If it is null, submitQuiz does
     * nothing.
     */
    var quizList: ArrayList<QuizContestItem>? = null
    var quizOptionList: ArrayList<QuizContestItem>? = null
    /**
     * Created once by bindEntryAdapter. The receiver edits its items list directly, by position.
     */
    @JvmField var entryAdapter: ContestEntryAdapter? = null
    /**
     * Adapter for response contests, despite its type name. It is created by bindResponseAdapter
     * or by the receiver when a response arrives before any list has loaded.
     */
    @JvmField var responseAdapter: FeedFragment? = null
    var quizAdapter: QuizContestAdapter? = null
    var feedAdapter: FeedContestAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    var loadingMore = false
    var loadedPages = 0
    var pageCount = 0
    var hasMore = true
    var totalItems = 0
    /**
     * Set to true by onRefresh before the list is reloaded.
     */
    var refreshing = false
    var lastPosition = 0
    /**
     * Taken from the optional "SeeAllEntries" argument.
     */
    var seeAllEntries = false
    @JvmField var hostActivity: Activity? = null
    /**
     * Each of these flags marks that a LiveData already has an observer for the current view.
     * contestObserved, quizObserved, responseObserved, detailObserved and likeObserved are cleared
     * in onDestroyView, so the next view observes again with its own lifecycle owner.
     */
    var contestObserved = false
    var quizObserved = false
    var responseObserved = false
    var feedObserved = false
    var detailObserved = false
    var navigationObserved = false
    @JvmField var likeObserved = false
    var visibleItemCount = 0
    /**
     * The page index sent with every list request. It starts at INITIAL_PAGE (0), onRefresh resets
     * it and onLoadMoreClicked adds 1.
     */
    var page = 0
    /** EventListScrollListener kind 1's names for [page], [contestItem] and the row counts it reads. */
    var pageNumber by ::page
    var contestListItem by ::contestItem
    var totalItemCount = 0
    var pastVisibleItems = 0
    /**
     * Lets other classes start a load. It has the same effect as loadContests.
     */
    fun loadContestList(contestItem: ContestListItem) = loadContests(contestItem)
    /**
     * Holds a contest status (compared with ContestStatus), not a contest type. It comes from the
     * "SelectedContestType" argument. While empty it matches neither ONGOING nor ENDED.
     */
    @JvmField var contestType = ""
    var isFirstLoad = true
    /**
     * Passed to the likes bottom sheet in showContestSheet.
     */
    var navigateResponse: NavigateCallResponse? = null
    var actionReceiver: ContestActionReceiver? = null
    /**
     * The receiver is registered for this action only, and as not exported, so only broadcasts
     * from inside the app with this action reach it.
     */
    val BROADCAST_ACTION = "com.example.ACTION_SOMETHING"

    /**
     * Logs one analytics event whose JSON carries the action, the contest id and name, and the
     * fixed type "entry". The Bundle stays empty. The catch rethrows, so any failure, including
     * requireActivity on a detached fragment, reaches the caller.
     */
    fun trackContestAction(action: String, contestId: String, contestName: String) {
        try {
            val bundle = Bundle()
            val jsonObject = JSONObject()
            jsonObject.put("action", action)
            jsonObject.put("contest id", contestId)
            jsonObject.put("contest name", contestName)
            jsonObject.put("contest type", "entry")

            AnalyticsEventBuilder(10)
                .logEvent(
                    requireActivity(),
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "contest action",
                    ContestListFragment2::class.java.simpleName,
                    bundle,
                    jsonObject
                )
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Starts the request for the current page. The branch is chosen from the argument's
     * contestType, but each request takes its id from the field contestItem. Every caller in this
     * class passes that same field. A type that matches none of ENTRY, QUIZ or RESPONSE still
     * loads the profile header and updates the layout, but requests nothing.
     */
    fun loadContests(contestItem: ContestListItem) {
        val context = requireContext()
        // create the shared preferences holder on first use
        if (SecurePrefs.instance == null) {
            SecurePrefs.instance = SecurePrefs()
            val createdPrefs = SecurePrefs.instance
            if (createdPrefs != null) {
                // The preferences file name joins the app name and Store.eventType, so each event
                // type reads its own stored login values.
                createdPrefs.preferences = context.getSharedPreferences(
                    "TORRITRA_APP_${context.getString(R.string.app_name)}_${Store.eventType}",
                    Context.MODE_PRIVATE
                )
            }
        }
        val securePrefs = SecurePrefs.instance
        // Missing values become empty strings, so the placeholder is built from whatever initials
        // remain.
        val valuesItem = securePrefs?.getString("LoggedInUserFirstName", "") ?: ""
        val profileThumb = securePrefs?.getString("LoggedInUserProfileThumb", "") ?: ""
        val textDP = UiUtils.createPlaceholder(UiUtils.getInitials(valuesItem), valuesItem, true)
        // The thumbnail URL is imageBaseUrl + "profile/" + the stored file name. For a stored
        // "a.jpg" that gives imageBaseUrl + "profile/a.jpg".
        val thumb = StringBuilder().append(Store.imageBaseUrl).append("profile/").append(profileThumb).toString()
        // The generated initials image shows until the bitmap loads, or stays if the load fails.
        // The !! needs the binding and the header to exist.
        Glide.with(requireContext())
            .asBitmap()
            .load(thumb)
            .placeholder(textDP)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding?.profileHeader?.profileImage!!)
        binding?.profileHeader?.profileImage!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        updateLayoutVisibility()

        //for contest type entry
        if (contestItem.contestType.equals(ContestType.ENTRY.toString(), true)) {

            //getting contest data
            val contestRequest = ContestRequest()
            contestRequest.contestId = this.contestItem?.id
            // Page size is fixed at 10. Load more only changes page.
            contestRequest.page = page
            contestRequest.limit = 10
            contestRequest.type = "ALL"
            val payload = Payload(contestRequest)
            val requestBody = Request(payload)
            // Errors become Failure values instead of ending the stream, and Loading is emitted
            // first. The observer therefore sees Loading, then Success or Failure, all on the main
            // thread. Adding the subscription to disposables lets onDestroyView cancel it.
            contestViewModel.disposables.add(
                contestViewModel.contestUseCase.api.getEntryContests(requestBody)
                    .toObservable()
                    .map<ContestUseCase.EntryContestResult> { ContestUseCase.EntryContestResult.Success(it) }
                    .onErrorReturn { ContestUseCase.EntryContestResult.Failure(it) }
                    .startWith(ContestUseCase.EntryContestResult.Loading)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { contestViewModel.contest.value = it }
            )

            // loadContests runs for every page, retry and refresh. These flags make each LiveData
            // get its observer only once per view.
            if (!contestObserved) {
                contestObserved = true

                // Observer kind 2 takes the entry results. The shared error LiveData gets
                // ErrorObserver here, and fetchContestDetail adds a second observer to the same
                // LiveData.
                contestViewModel.contest.observe(viewLifecycleOwner, ContestObserver(this, 2))
                contestViewModel.error.observe(viewLifecycleOwner, ErrorObserver)
            }
        } else if (contestItem.contestType.equals(ContestType.QUIZ.toString(), true)) {

            //getting contest data
            binding?.addEntryLayout?.visibility = View.GONE
            val contestRequest = ContestRequest()
            contestRequest.contestId = this.contestItem?.id
            // The status is sent upper-cased. A contestType of "ongoing" is sent as "ONGOING".
            contestRequest.status = contestType.uppercase()
            contestRequest.limit = 10
            contestRequest.page = page
            val payload = Payload(contestRequest)
            val requestBody = Request(payload)
            contestViewModel.disposables.add(
                contestViewModel.contestUseCase.contestQuiz(requestBody, false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { contestViewModel.quiz.value = it }
            )

            if (!quizObserved) {
                quizObserved = true

                contestViewModel.quiz.observe(
                    viewLifecycleOwner,
                    ContestResultObserver(this, 1)
                )
            }
        } else if (contestItem.contestType.equals(ContestType.RESPONSE.toString(), true)) {

            //getting feeds
            val contestRequest = ContestRequest()
            contestRequest.contestId = this.contestItem?.id
            // The feed id comes from the contest detail, so it is null if no detail has been
            // stored yet.
            contestRequest.feedId = contestDetail?.feedId
            contestRequest.limit = 10
            contestRequest.page = page
            val payload = Payload(contestRequest)
            val requestBody = Request(payload)
            // Unlike the other two branches, the request and its subscription are handled inside
            // the view model. This fragment only observes response.
            contestViewModel.loadContestComments(requestBody)

            if (!responseObserved) {
                responseObserved = true
                contestViewModel.response.observe(
                    viewLifecycleOwner,
                    ContestObserver(this, 3)
                )
            }
        }
    }

    /**
     * Returns true only when every question has at least one option whose isChecked is "YES", in
     * any case. The loop stops at the first unanswered question. For example, [q1 with a YES
     * option, q2 without] returns false at q2. An empty list returns false because result starts
     * false. A question with null options throws through the !!.
     */
    fun hasSelectedOption(quizContestItems: ArrayList<QuizContestItem>): Boolean {
        var result = false
        for (quizContestItem in quizContestItems) {
            val options = quizContestItem.options
            val optionCount = options?.size!!
            // the result is reset for every question, and an unanswered one returns false
            result = false
            for (index in 0 until optionCount) {
                if (options[index]?.isChecked.equals("YES", true)) {
                    result = true
                }
            }
            if (!result) return false
        }
        return result
    }

    /**
     * The quiz's Submit (binding's submittedText): once hasSelectedOption says the questions are
     * answered, sends the chosen options; ContestObserver kind 1 takes the answer, a failure shows.
     */
    fun submitQuiz() {
        // With no questions loaded there is nothing to submit.
        val questions = quizList ?: return
        // Once the adapter reports the quiz as submitted, further taps send nothing.
        if (quizAdapter?.isSubmitted == true) return
        if (!hasSelectedOption(questions)) {
            // The hint shown is whatever text the answerHint view holds.
            UiUtils.showMessage(requireActivity(), null, binding?.answerHint?.text.toString())
            return
        }
        val contestRequest = ContestRequest()
        contestRequest.contestId = contestItem?.id
        // Collects the ids of checked options in question order and skips null ids. Question 1
        // with A checked and question 2 with C checked gives [A.id, C.id].
        contestRequest.answers = ArrayList(questions.flatMap { question ->
            question.options.orEmpty().filter { it?.isChecked.equals("YES", true) }.mapNotNull { it?.id }
        })
        contestViewModel.disposables.add(
            contestViewModel.contestUseCase.contestQuiz(Request(Payload(contestRequest)), true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only Success and Failure are handled. Loading and any other result are
                    // ignored.
                    when (it) {
                        is ContestUseCase.QuizResult.Success -> contestViewModel.quizSubmitted.value = it.response
                        is ContestUseCase.QuizResult.Failure -> UiUtils.showError(requireActivity(), resultobserver.ResultConsumer.httpError(it.error), "")
                        else -> {}
                    }
                }
        )
        // This checks hasObservers instead of a flag. The view-bound observer is removed when the
        // view is destroyed, so a new view attaches again on its first submit.
        if (!contestViewModel.quizSubmitted.hasObservers()) {
            contestViewModel.quizSubmitted.observe(viewLifecycleOwner, ContestObserver(this, 1))
        }
    }

    /**
     * The add-entry button shows only when the status is ONGOING and either several entries are
     * allowed (isMultipleEntries == 1) or the user has no entries yet (myEntries == 0). For
     * example, a single-entry contest with myEntries 1 hides it even while ongoing. A null
     * contestDetail also hides it, because null equals neither 1 nor 0.
     */
    fun updateLayoutVisibility() {
        if (contestDetail?.isMultipleEntries == 1) {
            binding?.addEntryLayout?.visibility =
                if (contestType.equals(ContestStatus.ONGOING.toString(), true)) View.VISIBLE else View.GONE
        } else {
            if (contestDetail?.myEntries == 0) {
                binding?.addEntryLayout?.visibility =
                    if (contestType.equals(ContestStatus.ONGOING.toString(), true)) View.VISIBLE else View.GONE
            } else {
                binding?.addEntryLayout?.visibility = View.GONE
            }
        }

        if (contestType.equals(ContestStatus.ENDED.toString(), true)) {
            binding?.addEntryLayout?.visibility = View.GONE
        }
    }

    /**
     * Requests the contest detail with the same Loading, Success and Failure wrapping as the entry
     * list. The result goes to the contestDetail LiveData, which observer kind 0 handles.
     */
    fun fetchContestDetail() {
        val contestRequest = ContestRequest()
        contestRequest.contestId = contestItem?.id
        val payload = Payload(contestRequest)
        val requestBody = Request(payload)
        contestViewModel.disposables.add(
            contestViewModel.contestUseCase.api.getContestDetail(requestBody)
                .toObservable()
                .map<ContestUseCase.ContestDetailResult> { ContestUseCase.ContestDetailResult.Success(it) }
                .onErrorReturn { ContestUseCase.ContestDetailResult.Failure(it) }
                .startWith(ContestUseCase.ContestDetailResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { contestViewModel.contestDetail.value = it }
        )

        if (!detailObserved) {
            detailObserved = true

            contestViewModel.contestDetail.observe(
                viewLifecycleOwner,
                ContestDetailObserver(this, 0)
            )
            // The shared error LiveData gets a ContestResultObserver here. If an entry contest is
            // loaded too, the same errors also reach ErrorObserver.
            contestViewModel.error.observe(viewLifecycleOwner, ContestResultObserver(this, 0))
        }
    }

    /**
     * The context must be a ContestNavigationActivity, or construction fails on the cast. count is
     * the activity's fragment count at construction. Each broadcast then looks up the fragment at
     * index count - 1 and acts only if that fragment is a ContestListFragment2.
     */
    class ContestActionReceiver(private val context: Context?) : BroadcastReceiver() {

        private val count = (context as ContestNavigationActivity)
            .supportFragmentManager.fragments.size

        /**
         * The extras keys are checked in a fixed order, and the first key present decides the
         * action. Every broadcast must carry extras, because each key check ends in !!.
         */
        override fun onReceive(context: Context?, intent: Intent?) {

            if (intent?.extras?.containsKey("DeleteFeedPosition")!!) {

                // Removes the row at the given position, or 0 if the value is missing. The range
                // notify then rebinds the later rows, which now sit one index lower.
                val position = intent.getIntExtra("DeleteFeedPosition", 0)
                val currFragment =
                    (this.context as ContestNavigationActivity).supportFragmentManager.fragments[count - 1]
                if (currFragment is ContestListFragment2) {
                    currFragment.entryAdapter?.let {
                        it.items.removeAt(position)
                        it.notifyItemRemoved(position)
                        it.notifyItemRangeChanged(position, it.itemCount)
                    }
                }
            } else if (intent.extras?.containsKey("LikeFeedPosition")!!) {

                // The broadcast item carries its own list position. It replaces the item at that
                // index, which must be within the adapter's list.
                val responseContestItem =
                    intent.extras!!.getSerializable("LikeFeedPosition") as ResponseContestItem
                val currFragment =
                    (this.context as ContestNavigationActivity).supportFragmentManager.fragments[count - 1]
                if (currFragment is ContestListFragment2) {
                    currFragment.entryAdapter?.let {
                        // replace the old item with the updated one from the broadcast
                        it.items[responseContestItem.position!!] = responseContestItem
                        currFragment.entryAdapter!!.notifyItemChanged(responseContestItem.position!!)
                    }
                }
            } else if (intent.extras?.containsKey("CreateFeedData")!!) {

                val responseContestItem =
                    intent.extras!!.getSerializable("CreateFeedData") as ResponseContestItem

                // attach the logged in user to the new item
                val loginResponse = (this.context as ContestNavigationActivity).loginResposne
                loginResponse?.let {

                    val userData = UserData()
                    userData.firstName = loginResponse.firstName
                    userData.lastName = loginResponse.lastName
                    userData.designation = loginResponse.designation

                    if (!loginResponse.organisationName.isNullOrEmpty()) {

                        userData.organisationName = loginResponse.organisationName
                    }

                    userData.id = loginResponse.id
                    val profilePictures = ProfilePictures()
                    profilePictures.thumb = loginResponse.profilePictures?.thumb
                    userData.profilePictures = profilePictures
                    responseContestItem.user = userData
                }

                val currFragment =
                    (this.context as ContestNavigationActivity).supportFragmentManager.fragments[count - 1]
                if (currFragment is ContestListFragment2) {
                    currFragment.entryAdapter?.let {
                        // New entries go to the top. The range notify rebinds every row, because
                        // all positions shift by one.
                        it.items.add(0, responseContestItem)

                        currFragment.entryAdapter!!.notifyItemInserted(0)
                        currFragment.entryAdapter!!.notifyItemChanged(0)

                        // keep the positions of the following items in sync
                        currFragment.entryAdapter!!.notifyItemRangeChanged(
                            0,
                            currFragment.entryAdapter!!.items.size
                        )

                        // If the list was hidden as empty, the first new entry swaps the empty
                        // layout for the list.
                        val visibility = currFragment.binding?.contestRecycler?.visibility == View.GONE
                        if (visibility) {

                            currFragment.binding?.contestRecycler?.visibility = View.VISIBLE
                            currFragment.binding?.emptyLayout?.visibility = View.GONE
                        }
                    }

                    currFragment.contestDetail?.let {
                        // A null myEntries stays null. Otherwise the count rises, so
                        // updateLayoutVisibility hides add-entry for single-entry contests. For
                        // example, isMultipleEntries 0 and myEntries 0 becomes 1, and the button
                        // goes.
                        it.myEntries = it.myEntries?.plus(1)
                    }
                    currFragment.updateLayoutVisibility()
                }
            } else if (intent.extras?.containsKey("FeedCommentData")!!) {

                val feedItem =
                    intent.extras!!.getSerializable("FeedCommentData") as ResponseContestItem

                val currFragment =
                    (this.context as ContestNavigationActivity).supportFragmentManager.fragments[count - 1]
                if (currFragment is ContestListFragment2) {
                    // The stored item is not replaced here. Only the rows from the broadcast
                    // position to the end are rebound.
                    currFragment.entryAdapter!!.notifyItemChanged(feedItem.position!!)

                    // keep the positions of the following items in sync
                    currFragment.entryAdapter!!.notifyItemRangeChanged(
                        feedItem.position!!,
                        currFragment.entryAdapter!!.items.size
                    )
                }
            } else if (intent.extras?.containsKey("CreateResponseContestFeed")!!) {

                val feedItem =
                    intent.extras!!.getSerializable("CreateResponseContestFeed") as Comment
                // The Comment is copied field by field into a ResponseContestItem so that the
                // response adapter can hold it.
                val responseContestItem = ResponseContestItem()
                responseContestItem.position = feedItem.position
                responseContestItem.likes = feedItem.likes
                responseContestItem.localCreatedAt = feedItem.localCreatedAt
                responseContestItem.comment = feedItem.comment
                responseContestItem.isDeleted = feedItem.isDeleted
                responseContestItem.isApproved = feedItem.isApproved
                responseContestItem.feedId = feedItem.feedId
                responseContestItem.id = feedItem.id
                responseContestItem.createdAt = feedItem.createdAt
                responseContestItem.localCreatedAt = feedItem.localCreatedAt

                // attach the logged in user to the new item
                val loginResponse = (this.context as ContestNavigationActivity).loginResposne
                loginResponse?.let {

                    val userData = UserData()
                    userData.firstName = loginResponse.firstName
                    userData.lastName = loginResponse.lastName
                    userData.designation = loginResponse.designation
                    userData.id = loginResponse.id

                    if (!loginResponse.organisationName.isNullOrEmpty()) {

                        userData.organisationName = loginResponse.organisationName
                    }
                    val profilePictures = ProfilePictures()
                    profilePictures.thumb = loginResponse.profilePictures?.thumb
                    userData.profilePictures = profilePictures
                    responseContestItem.user = userData
                }

                val currFragment =
                    (this.context as ContestNavigationActivity).supportFragmentManager.fragments[count - 1]
                if (currFragment is ContestListFragment2) {
                    currFragment.responseAdapter?.let {
                        it.items.add(0, responseContestItem)

                        currFragment.responseAdapter!!.notifyItemInserted(0)
                        currFragment.responseAdapter!!.notifyItemChanged(0)

                        // keep the positions of the following items in sync
                        currFragment.responseAdapter!!.notifyItemRangeChanged(
                            0,
                            currFragment.responseAdapter!!.items.size
                        )

                        // The list or the empty layout is chosen by the adapter's item count after
                        // the insert.
                        if (currFragment.responseAdapter?.itemCount == 0) {

                            currFragment.binding?.contestRecycler?.visibility = View.GONE
                            currFragment.binding?.emptyLayout?.visibility = View.VISIBLE
                        } else {

                            currFragment.binding?.contestRecycler?.visibility = View.VISIBLE
                            currFragment.binding?.emptyLayout?.visibility = View.GONE
                        }
                    } ?: run {

                        // No response adapter exists yet, so one is created, the banner is shown
                        // and the new response becomes the first row.
                        currFragment.responseList = arrayListOf()
                        currFragment.responseAdapter = FeedFragment(
                            currFragment.hostActivity!!,
                            currFragment
                        )
                        currFragment.binding?.contestRecycler?.visibility = View.VISIBLE
                        currFragment.binding?.emptyLayout?.visibility = View.GONE
                        currFragment.binding?.bannerImage?.visibility = View.VISIBLE
                        currFragment.contestDetail?.let {
                            if (it.banner != null) {
                                // Banner URL: imageBaseUrl + "contest/" + ApiCall.pathSegment() +
                                // the file separator + the banner name, loaded at 400 by 400.
                                Glide.with(currFragment.fragmentContext!!)
                                    .load(
                                        Store.imageBaseUrl
                                            .plus("contest/")
                                            .plus(ApiCall.pathSegment())
                                            .plus(File.separator)
                                            .plus(currFragment.contestDetail?.banner)
                                    )
                                    .placeholder(R.drawable.ic_bg_contest_placeholder)
                                    .override(400, 400)
                                    .into(currFragment.binding?.bannerImage!!)
                            }
                        }
                        currFragment.responseAdapter = FeedFragment(
                            currFragment.hostActivity!!,
                            currFragment
                        )
                        // The new response goes in first. responseList, set to an empty list
                        // above, is appended after it.
                        currFragment.responseAdapter!!.items.add(0, responseContestItem)
                        currFragment.binding?.contestRecycler?.adapter = currFragment.responseAdapter
                        currFragment.responseAdapter?.let {
                            it.items.addAll(currFragment.responseList!!)
                        }
                    }

                    // Counts the new response against myEntries, as the entry path does, before
                    // the button visibility is recomputed.
                    currFragment.contestDetail?.let {
                        it.myEntries = it.myEntries?.plus(1)
                    }
                    currFragment.updateLayoutVisibility()
                }
            }
        }
    }

    /**
     * clear() cancels pending requests but keeps the view model's container usable for the next
     * view. The flags are reset so that the next view's loads attach observers again. The receiver
     * is unregistered only if onViewCreated created it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        contestViewModel.disposables.clear()
        contestObserved = false
        quizObserved = false
        responseObserved = false
        detailObserved = false
        likeObserved = false
        if(actionReceiver != null) {

            activity?.unregisterReceiver(actionReceiver)
        }
    }

    fun hideProgressBar() {
        // INVISIBLE keeps the bar's space in the layout, so nothing shifts when it hides.
        binding?.progressBar?.visibility = View.INVISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The layout is inflated from mContext with no parent, so container's layout params are
        // not applied.
        val contextInflater = LayoutInflater.from(mContext)
        binding = DataBindingUtil.inflate(
            contextInflater,
            R.layout.fragment_category_contests_list,
            null,
            false
        )
        // The navigate result is observed with kind 0 on every created view, without a flag.
        navigateCallViewModel.navigate()
        navigateCallViewModel.navigateResponse.observe(viewLifecycleOwner, ContestObserver(this, 0))

        // saving data
        if (arguments != null) {
            // The "ContestDataItem" argument is required. Without it the !! throws.
            contestItem = (arguments?.getSerializable("ContestDataItem") as ContestListItem?)!!

            // contest type
            if (arguments?.containsKey("SelectedContestType")!!) {
                // A null string here becomes the text "null", which matches no status.
                contestType = arguments?.getString("SelectedContestType").toString()
            }

            if (arguments?.containsKey("SeeAllEntries")!!) {
                seeAllEntries = arguments?.getBoolean("SeeAllEntries")!!
            }

            // setting special status for each type
            if (contestType.equals(ContestStatus.ENDED.toString(), true)) {

                binding?.statusLayout?.actionButton?.visibility = View.GONE
                binding?.addEntryLayout?.visibility = View.GONE
                if (contestItem!!.contestType.equals(ContestType.ENTRY.toString(), true)) {

                    binding?.statusLayout?.messageText?.text =
                        getString(R.string.CONTEST_ENDED_NO_ENTRIES_FOR_THIS_CONTEST)
                } else {

                    binding?.statusLayout?.messageText?.text =
                        getString(R.string.CONTEST_ENDED_NO_RESPONSE_FOR_THIS_CONTEST)
                }
            } else if (contestType.equals(ContestStatus.UPCOMING.toString(), true)) {

                binding?.addEntryLayout?.visibility = View.GONE
                binding?.statusLayout?.actionButton?.visibility = View.GONE

                if (contestItem!!.contestType.equals(ContestType.ENTRY.toString(), true)) {

                    binding?.statusLayout?.messageText?.text =
                        getString(R.string.ENTRY_CONTEST_NOT_STARTED_YET)
                } else {

                    binding?.statusLayout?.messageText?.text =
                        getString(R.string.RESPONSE_CONTEST_NOT_STARTED_YET)
                }
            }
        }
        // Kept so that the receiver and the adapters can use them without calling require* later.
        hostActivity = requireActivity()
        fragmentContext = requireContext()
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // The toolbar shows the contest name on every resume. The name must not be null.
        setToolbarTitle(contestItem?.contestName!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // This needs hostActivity, which onCreateView sets before this runs.
        actionReceiver = ContestActionReceiver(hostActivity)

        activity?.let {
            ContextCompat.registerReceiver(
                it,
                actionReceiver,
                IntentFilter(BROADCAST_ACTION),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }

        // initializing recycler view
        layoutManager = LinearLayoutManager(fragmentContext, RecyclerView.VERTICAL, false)
        binding?.contestRecycler?.layoutManager = layoutManager
        // The recycler gets R.layout.shimar_feed through setDemoLayoutReference.
        binding?.contestRecycler?.setDemoLayoutReference(R.layout.shimar_feed)
        binding?.contestRecycler?.run {
            val dividerItemDecoration: DividerItemDecoration =
                DividerItemDecoration(fragmentContext!!, DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(
                    fragmentContext!!,
                    R.drawable.recyclerview_item_drawable_space
                )!!
            )
            addItemDecoration(dividerItemDecoration)
        }

        //initializing contest data recycler view
        val horizontalLayout = LinearLayoutManager(fragmentContext, RecyclerView.HORIZONTAL, false)
        binding?.horizontalRecycler?.layoutManager = horizontalLayout

        //setting color to swipe refresh
        binding?.swipeRefresh?.let {
            it.setColorSchemeColors(
                ThemeColorHelper.getAccentColor(
                    requireContext(),
                    getString(R.string.ACCENT_COLOR)
                )
            )
        }

        // Taps on both title texts call onTitleClicked, which has an empty body.
        binding?.primaryText?.setOnClickListener {
            onTitleClicked()
        }

        //on refresh listener
        binding?.swipeRefresh?.setOnRefreshListener {
            onRefresh()
        }

        // The host must be a ContestNavigationActivity. It opens the create-post screen for this
        // contest.
        binding?.addEntryLayout?.setOnClickListener {
            (hostActivity as ContestNavigationActivity).showCreatePost(contestItem!!)
        }

        binding?.secondaryText?.setOnClickListener {
            onTitleClicked()
        }

        //on retry click
        binding?.statusLayout?.actionButton?.setOnClickListener {
            onRetryClicked()
        }

        // Only the detail request starts here. This method does not start a list load itself.
        fetchContestDetail()

        // Clearing first keeps exactly one ContestScrollListener on the recycler.
        binding?.contestRecycler?.clearOnScrollListeners()

        binding?.contestRecycler?.addOnScrollListener(ContestScrollListener(this))
    }

    private fun onRetryClicked() {
        // Retry reloads the current page without changing it.
        loadContests(contestItem!!)
    }

    private fun onLoadMoreClicked() {
        binding?.progressBar?.visibility = View.VISIBLE
        // Shows the progress bar and requests the next page. Rows are added to the adapters by the
        // bind methods.
        page = page + 1
        loadContests(contestItem!!)
    }

    private fun onTitleClicked() {
    }

    /**
     * Resets to the first page and empties both lists and adapters before reloading. The swipe
     * spinner is stopped right away rather than when the data arrives.
     */
    private fun onRefresh() {
        page = INITIAL_PAGE

        if(entryAdapter != null) {

            entryList?.clear()
            entryAdapter?.let {
                it.items.clear()
                it.notifyDataSetChanged()
            }
        }

        if(responseAdapter != null) {

            responseList?.clear()
            responseAdapter?.let {
                it.items.clear()
                it.notifyDataSetChanged()
            }
        }

        binding?.swipeRefresh?.let {
            if (it.isRefreshing)
                binding?.swipeRefresh?.isRefreshing = false
        }
        refreshing = true
        loadContests(contestItem!!)
    }

    /**
     * Sends the opposite of the item's current like state. "YES" in any case becomes "NO", and any
     * other value, null included, becomes "YES". The item's position is stored under
     * "itemPosition" and must not be null.
     */
    fun toggleLike(
        responseContestItem: ResponseContestItem,
        isFromResponseContest: Boolean
    ) {

        val feedItem = FeedsItem()
        feedItem.position = responseContestItem.position
        val context = requireContext()
        // create the shared preferences holder on first use
        if (SecurePrefs.instance == null) {
            SecurePrefs.instance = SecurePrefs()
            val createdPrefs = SecurePrefs.instance
            if (createdPrefs != null) {
                createdPrefs.preferences = context.getSharedPreferences(
                    "TORRITRA_APP_${context.getString(R.string.app_name)}_${Store.eventType}",
                    Context.MODE_PRIVATE
                )
            }
        }
        SecurePrefs.instance?.putInt("itemPosition", responseContestItem.position!!)
        val feedRequest = FeedRequest()
        feedRequest.feedId = responseContestItem.id
        if (responseContestItem.isLiked.equals("YES", true)) {

            feedRequest.like = "NO"
        } else {
            feedRequest.like = "YES"
        }
        val payload = Payload(feedRequest)
        val requestBody = Request(payload)
        optionsViewModel.likeFeed(requestBody)
        if (!likeObserved) {
            likeObserved = true
            // The observer is attached only on the first like of each view. It is built with that
            // call's item and flag.
            optionsViewModel.likeData.observe(
                viewLifecycleOwner,
                LikeResponseObserver(
                    this,
                    responseContestItem,
                    isFromResponseContest
                )
            )
        }
    }

    /**
     * The first call creates the adapter, attaches it and copies the list in. Later calls append
     * the new page to the adapter's items, while entryList holds only that page. For example,
     * pages of 10 and then 10 leave 20 rows in the adapter and 10 in entryList.
     */
    fun bindEntryAdapter(feedList: ArrayList<ResponseContestItem>) {
        if (entryAdapter == null) {
            entryList = arrayListOf()
            entryList = feedList
            entryAdapter = ContestEntryAdapter(
                requireActivity(),
                requireContext(),
                this
            )
            binding?.contestRecycler?.adapter = entryAdapter
            entryAdapter?.let {
                it.items.addAll(entryList!!)
            }
        } else {
            entryList?.clear()
            entryList?.addAll(feedList)
            entryAdapter?.let {
                it.items.addAll(entryList!!)
            }
            entryAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Same paging behaviour as bindEntryAdapter, but for the response adapter and responseList.
     */
    fun bindResponseAdapter(feedList: ArrayList<ResponseContestItem>) {
        if (responseAdapter == null) {
            responseList = arrayListOf()
            responseList = feedList
            responseAdapter = FeedFragment(
                hostActivity!!,
                this
            )
            binding?.contestRecycler?.adapter = responseAdapter
            responseAdapter?.let {
                it.items.addAll(responseList!!)
            }
        } else {
            responseList?.clear()
            responseList?.addAll(feedList)
            responseAdapter?.let {
                it.items.addAll(responseList!!)
            }
            responseAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The likes sheet is created for the given id. isFromResponseContest is added to any arguments
     * that newInstance already set instead of replacing them.
     */
    fun showContestSheet(
        activity: ContestNavigationActivity,
        id: String,
        isFromResponseContest: Boolean
    ) {
        val likeItemFragment = LikesBottomSheetFragment.newInstance(id, true, navigateResponse)
        val args = likeItemFragment.arguments ?: Bundle()
        args.putBoolean(
            "isFromResponseContest",
            isFromResponseContest
        )
        likeItemFragment.arguments = args
        likeItemFragment.show(
            activity.supportFragmentManager,
            LikesBottomSheetFragment.TAG
        )
    }

    /**
     * Shows a Delete or Report popup next to a comment. Being focusable and outside-touchable with
     * a transparent background, it closes when the user taps outside it.
     */
    fun showCommentPopup(
        anchor: View,
        xOffset: Int,
        responseContestItem: ResponseContestItem
    ) {

        // initialize a pop up window type
        val popupWindow = PopupWindow(mContext)
        val layoutInflater =
            LayoutInflater.from(mContext)

        // inflate the custom popup layout
        val customView = layoutInflater.inflate(
            R.layout.comment_delete_popup_layout,
            null
        )

        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // set the inflated view to popup window
        popupWindow.contentView = customView

        popupWindow.elevation = 20F

        val xLocation = IntArray(2)
        // Index 1 of the location is the anchor's vertical position in the window.
        anchor.getLocationInWindow(xLocation)
        val xPos = xLocation[1]
        val displayMetrics: DisplayMetrics = requireActivity().resources.displayMetrics
        val isTablet = requireActivity().resources.getBoolean(R.bool.isTablet)
        // The cut-off is 2.4/3 (80%) of the screen height on tablets and 2.2/3 of it on phones. A
        // 1920 px phone screen gives 1408.
        val maxHeight = if (isTablet) {

            (displayMetrics.heightPixels * 2.4 / 3).toInt()
        } else {

            (displayMetrics.heightPixels * 2.2 / 3).toInt()
        }

        val view = anchor.height - 20
        if (!popupWindow.isShowing) {
            // An anchor whose bottom passes the cut-off gets a fixed negative offset, placing the
            // popup higher. Otherwise the offset is (anchor height - 20) / 2 - 25; an anchor 120
            // px tall gives 50 - 25 = 25.
            if (xPos + anchor.height > maxHeight) {

                if (isTablet) {

                    popupWindow.showAsDropDown(anchor, 0, -115)
                } else {
                    popupWindow.showAsDropDown(anchor, 0, -150)
                }
            } else {
                popupWindow.showAsDropDown(anchor, 0, view / 2 - 25)
            }
        }

        // the popup's decor container sits one level deeper on newer platforms
        val popupViewBackgroundView: View = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            popupWindow.contentView.parent.parent as View
        } else {
            popupWindow.contentView.parent as View
        }
        // This runs after showAsDropDown, because the popup's parent views only exist once it is
        // shown.
        val windowManager =
            requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager

        //Defining PopupView layout params
        val p = popupViewBackgroundView.layoutParams as WindowManager.LayoutParams
        // Dim-behind is set with a dim amount of 0, so nothing behind the popup is visibly
        // darkened.
        p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND

        //Defining PopupView dim Amount
        p.dimAmount = 0f

        //updating PopupView layout
        windowManager.updateViewLayout(popupViewBackgroundView, p)
        // These ids must exist in R.layout.comment_delete_popup_layout, or the !! throws.
        val tvDelete = popupWindow.contentView.findViewById<TextView>(R.id.tvDelete)!!
        val ivDelete = popupWindow.contentView.findViewById<ImageView>(R.id.ivDelete)!!
        val clDelete = popupWindow.contentView.findViewById<ConstraintLayout>(R.id.clDeleteCommentParent)!!

        // text view scroll support fixed
        tvDelete.movementMethod = ScrollingMovementMethod()

        // Delete is offered when the logged-in user's id matches the comment author's id, ignoring
        // case. Report is offered otherwise. With no login data the layout's own text and icon
        // stay.
        if ((activity as ContestNavigationActivity).loginResposne != null) {
            val loginResponse = (activity as ContestNavigationActivity).loginResposne
            if (loginResponse?.id.equals(responseContestItem.user?.id, true)) {

                // own comment can be deleted
                tvDelete.text = getString(R.string.DELETE)
                ivDelete.setImageResource(
                    R.drawable.ic_delete
                )
            } else {

                // other users' comments can only be reported
                tvDelete.text = getString(R.string.REPORT)
                ivDelete.setImageResource(
                    R.drawable.ic_report
                )
            }
        }

        // forward clicks on the text to the whole row
        tvDelete.setOnClickListener {
            clDelete.performClick()
        }

        // set on click listener for pop up window item
        clDelete.setOnClickListener(
            DialogClickListener(
                popupWindow,
                tvDelete,
                this,
                responseContestItem,
                xOffset
            )
        )
    }

    companion object {

        /**
         * Pages are numbered from 0. onRefresh returns page to this value.
         */
        const val INITIAL_PAGE = 0
    }
}
