/*
 * Turns the results of many API calls into screen-specific side effects, all behind one LiveData
 * observer. Each constructor stores an integer type and two context objects, such as a screen,
 * request, list item, action tag or listener. onChanged casts those objects back according to type
 * and runs the matching branch. Most responses are CommonResponse values whose error or
 * success.data decides the outcome, and data is cast to the model for that call. Several branches
 * read or write the shared SecurePrefs holder or post work to the main looper, and type 17 wraps
 * another observer so a SingleLiveEvent value is forwarded once.
 */
package app.base

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import api.UploadFileApi
import app.bottomsheet.LoginBottomSheet
import bottomsheet.LoungeBottomSheet
import app.bottomsheet.ProgressBottomSheet
import app.bottomsheet.SessionDetailBottomSheet
import app.listeners.LanguagesCallback
import callbacks.MuxErrorCallback
import oc.UploadListener
import com.google.gson.Gson
import com.torritra.customview.ProgressButton
import com.torritra.di.Store
import com.torritra.enumeration.MediaContentType
import com.torritra.models.common.AnyResponse as CommonResponse
import com.torritra.models.common.AnyRequest as Request
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.error.Error
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.image.SignedUrlResponse
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.models.meeting.MeetingJoinResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.Languages
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.survey.AnswerDetails
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.models.survey.SurveySaveResponse
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import app.contest.feed.ContestListFragment
import app.contest.feed.ContestListFragment2
import app.callbacks.ExhibitorCentralFragment
import exhibitor.UploadFileCallback
import feed.FeedFragment
import io.agora.rtc.R
import java.io.File
import ui.meeting.schedule.MyScheduleMeetingBottomSheet
import navigation.NavigationFragment
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import onboarding.IndustryFragment
import onboarding.InterestFragment
import app.ui.CallbackTarget
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.meetings.schedule.MyScheduleAdapter
import app.datetime.UiUtils as AppUtils
import app.datetime.SecurePrefs
import app.datetime.SingleLiveEvent

/**
 * Observer shared by many screens; [type] selects which response handling runs.
 */
class ApiResponseHandler : Observer<Any?> {
    /**
     * Links the constructor to a branch of onChanged; each branch casts callback and callback2 to
     * the classes its constructor accepted, so a mismatched pairing throws ClassCastException.
     */
    val type: Int
    /**
     * First context object; for type 1 it holds the MuxErrorCallback, because that constructor
     * stores its two arguments in reverse order.
     */
    val callback: Any?
    val callback2: Any?

    constructor(callback: Activity, callback2: MyScheduleAdapter) {
        // Type 4 launches a one-to-one video call from the schedule list: the activity starts the
        // call screen and the adapter supplies the meeting id, details and title.
        this.type = 4
        this.callback = callback
        this.callback2 = callback2
    }

    constructor(callback: LoungeBottomSheet, callback2: LoungeTablesItem) {
        // Type 5 handles a lounge join; the table item supplies the id and source id that are
        // saved to preferences.
        this.type = 5
        this.callback = callback
        this.callback2 = callback2
    }

    constructor(callback: LoginBottomSheet, callback2: String?) {
        // Type 8 handles the login reply; the second argument is the value written under
        // "AccessToken".
        this.type = 8
        this.callback = callback
        this.callback2 = callback2
    }

    constructor(callback: ProgressBottomSheet, callback2: ProgressButton) {
        // Type 6 receives an Error rather than a CommonResponse and stops the button's progress.
        this.type = 6
        this.callback = callback
        this.callback2 = callback2
    }

    constructor(callback: NavigateCallResponse, callback2: NavigationFragment) {
        // Type 11 may hide the navigation action button, based on the user's groups.
        this.type = 11
        this.callback = callback
        this.callback2 = callback2
    }

    constructor(callback: SurveyQuestionActivity, callback2: SurveySaveRequest) {
        // Type 2 records the answer from the save request on the current survey question.
        this.type = 2
        this.callback = callback
        this.callback2 = callback2
    }

    constructor(callback: MyScheduleMeetingBottomSheet, callback2: Activity) {
        // Type 9 joins a meeting from the schedule sheet and launches the call screen from the
        // given activity.
        this.type = 9
        this.callback = callback
        this.callback2 = callback2
    }

    constructor(callback: ContestListFragment, callback2: ResponseContestItem) {
        // Types 12 and 13 apply a like result to the contest detail or to a contest list row.
        this.type = 12
        this.callback = callback
        this.callback2 = callback2
    }

    constructor(callback: ContestListFragment2, callback2: ResponseContestItem) {
        this.type = 13
        this.callback = callback
        this.callback2 = callback2
    }

    constructor(callback: String, callback2: SessionDetailBottomSheet) {
        // For types 7, 10 and 3 the string is an action tag that the branch compares against fixed
        // values.
        this.type = 7
        this.callback = callback
        this.callback2 = callback2
    }

    constructor(callback: String, callback2: CallbackTarget) {
        this.type = 10
        this.callback = callback
        this.callback2 = callback2
    }

    constructor(callback: String, callback2: FeedFragment) {
        this.type = 3
        this.callback = callback
        this.callback2 = callback2
    }

    constructor(callback: ExhibitorCentralFragment, callback2: UploadListener) {
        // Type 14 uploads a locally stored file once a signed upload URL arrives.
        this.type = 14
        this.callback = callback
        this.callback2 = callback2
    }

    constructor(callback: LanguagesCallback, callback2: BaseBindingActivity) {
        // Type 0 passes the loaded languages to the callback and uses the activity to show errors.
        this.type = 0
        this.callback = callback
        this.callback2 = callback2
    }

    constructor(callback: InterestFragment, callback2: Request) {
        // Types 15 and 16 fill onboarding lists and later hand the original request back to the
        // fragment.
        this.type = 15
        this.callback = callback
        this.callback2 = callback2
    }

    constructor(callback: IndustryFragment, callback2: Request) {
        this.type = 16
        this.callback = callback
        this.callback2 = callback2
    }

    constructor(callback: SingleLiveEvent<*>, callback2: Observer<*>) {
        // Type 17 turns this object into a one-shot forwarder for the wrapped observer.
        this.type = 17
        this.callback = callback
        this.callback2 = callback2
    }

    constructor(callback: BaseBindingActivity, callback2: MuxErrorCallback) {
        // Reversed on purpose for branch 1, which reads the activity from callback2 and the
        // listener from callback.
        this.type = 1
        this.callback2 = callback
        this.callback = callback2
    }

    /**
     * Dispatches on type. Branches that cast with a non-null type need a non-null response, while
     * types 1, 15 and 16 cast to a nullable type and accept null.
     */
    override fun onChanged(response: Any?) {
        when (type) {
            16 -> {
                // Type 16 is handled by loadIndustries below, which reads the same two fields.
                loadIndustries(response)
            }

            15 -> {
                val c1 = callback as InterestFragment
                val request = callback2 as Request
                // A null response still clears the list, so the fragment ends up with no
                // interests.
                val response2 = response as CommonResponse?
                val interestSelectedCategories = c1.interestList
                // The list is cleared before the interests are added, so each delivery replaces
                // what is already there.
                interestSelectedCategories?.clear()
                // A missing IndustryListResponse or interests list becomes an empty list through
                // orEmpty, so the list stays empty rather than failing.
                interestSelectedCategories?.addAll((response2?.success?.data as IndustryListResponse?)?.interests.orEmpty())
                // The whole list was replaced, so the adapter is refreshed in full rather than per
                // item.
                val adapter: RecyclerView.Adapter<*>? = c1.mainBinding().recyclerView.adapter
                adapter?.notifyDataSetChanged()

                // onInterestsLoaded runs 500 ms later on the main thread with the original
                // request, whether or not the response carried data.
                Handler(Looper.getMainLooper()).postDelayed({
                    c1.onInterestsLoaded(request)
                }, 500)
            }

            14 -> {
                val c1 = callback as ExhibitorCentralFragment
                val c2 = callback2 as UploadListener
                val response2 = response as CommonResponse
                if (response2.error == null) {
                    (response2.success?.data as SignedUrlResponse?)?.let {
                        // The file path and content type come from the "filePath" and
                        // "contentType" preference keys, so they must be saved before the
                        // signed-URL request is made; an empty path gives a File that points at
                        // nothing.
                        val path = SecurePrefs.getInstance(c1.hostActivity())?.getString("filePath", "")
                        val file = File(path!!)
                        val filePath = SecurePrefs.getInstance(c1.hostActivity())?.getString("contentType", "")
                        // valueOf turns a null preference into the text "null", which matches
                        // neither image test and so selects video.
                        val finalFilePath2 = java.lang.String.valueOf(filePath)
                        // Only the first signed URL is used; an empty or null list throws here.
                        val url = it.urlLists!![0]
                        val mediaType: MediaType? = if (finalFilePath2.equals(MediaContentType.Photo.toString(), true)
                                || finalFilePath2.equals("image/*", true)
                            ) "image/*".toMediaTypeOrNull() else "video/*".toMediaTypeOrNull()
                        val fileBody: RequestBody = file.asRequestBody(mediaType)
                        // A new Retrofit client is built for each upload. The builder needs a base
                        // URL, but the call itself is given the signed upload URL.
                        val uploadFileApi = Retrofit.Builder()
                            .baseUrl(Store.baseurl)
                            .addConverterFactory(GsonConverterFactory.create(Gson()))
                            .build()
                            .create(UploadFileApi::class.java)
                        // The upload runs asynchronously, and UploadFileCallback reports the
                        // outcome to the listener together with the URL entry.
                        uploadFileApi.uploadFile(url?.uploadURL!!, fileBody)
                            .enqueue(UploadFileCallback(c2, url))
                    }
                } else {
                    // An error is shown for 3000 ms, and the message must be non-null because of
                    // the !!.
                    AppUtils.showMessage(
                        c1.hostActivity(),
                        response2.error?.message!!,
                        c1.hostActivity().window?.decorView as ViewGroup,
                        3000,
                        true
                    )
                }
            }

            // Type 13 updates one row of the contest list after a like request.
            13 -> {
                val c1 = callback as ContestListFragment2
                val c2 = callback2 as ResponseContestItem
                val response2 = response as CommonResponse
                if (response2.error == null) {
                    val data = response2.success?.data as FeedLikeResponse?
                    val context = c1.requireContext()
                    // Lazily creates the shared preferences holder
                    if (SecurePrefs.instance == null) {
                        // The holder is created only if none exists yet. The preferences file name
                        // is built from the app name and Store.eventType, and mode 0 is
                        // Context.MODE_PRIVATE.
                        SecurePrefs.instance = SecurePrefs()
                        SecurePrefs.instance?.sharedPreferences = context.getSharedPreferences(
                            "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.eventType,
                            0
                        )
                    }
                    // The row index comes from the "itemPosition" preference and falls back to the
                    // item's own position when that key is unset.
                    val itemPosition = SecurePrefs.instance?.getInt("itemPosition", c2.position!!)
                    c1.responseAdapter?.let {
                        // The like is tracked as a "topic" action with the row's contestId and the
                        // fragment's contest name; either null throws.
                        val articleIdToTIme1 = it.items!![itemPosition!!].contestId
                        c1.trackContestAction("topic", articleIdToTIme1!!, c1.contestItem?.contestName!!)
                        // isLiked is copied from the reply, and the count is added to the current
                        // likes. For example, 5 likes with count 1 gives 6, and a null count
                        // leaves 5.
                        it.items!![itemPosition].isLiked = (data?.isLike)
                        it.items!![itemPosition].likes =
                            (it.items!![itemPosition].likes!! + (data?.count?.toInt() ?: 0))
                        // Only the changed row is redrawn.
                        c1.responseAdapter?.notifyItemChanged(itemPosition)
                    }
                }
            }

            // Type 12 updates the open contest detail and then tells other screens about it.
            12 -> {
                val c1 = callback as ContestListFragment
                val c2 = callback2 as ResponseContestItem
                val response2 = response as CommonResponse
                if (response2.error == null) {
                    val data = response2.success?.data as FeedLikeResponse?
                    if (data != null) {
                        c1.contestItem?.isLiked = (data.isLike)
                        // For example, 10 likes with count 1 becomes 11; a null count adds 0.
                        c1.contestItem?.let { it.likes = (it.likes!! + (data.count?.toInt() ?: 0)) }
                        c1.updateLikeView()
                        // The broadcast uses a fixed action and carries the list item under
                        // "LikeFeedPosition", so any receiver registered for that action can
                        // update its own copy.
                        val intent = Intent()
                        intent.action = "com.example.ACTION_SOMETHING"
                        intent.putExtra("LikeFeedPosition", c2)
                        c1.mActivity?.sendBroadcast(intent)
                    }
                }
            }

            // Type 11 hides the action button when the group-access check returns 0.
            11 -> {
                val c1 = callback as NavigateCallResponse
                val c2 = callback2 as NavigationFragment
                val response2 = response as CommonResponse

                if (response2.error == null) {
                    // The !! throws if a successful reply has no PeopleDetailResponse.
                    val responses = (response2.success?.data as PeopleDetailResponse?)!!
                    if (AppUtils.checkGroupAccess(c1, responses.userInfo?.groups, 1) == 0) {
                        c2.mainBinding().actionButton.visibility = View.GONE
                    }
                }
            }

            // Type 10 runs after pin or unpin. It acts only on an error-free reply with a
            // non-empty success message.
            10 -> {
                val c1 = callback as String
                val c2 = callback2 as CallbackTarget
                val response2 = response as CommonResponse
                if (response2.error == null) {
                    if (response2.success?.message != null && response2.success?.message!!.isNotEmpty()) {
                        // The tag "UNPIN" hides the pin indicator; any other tag shows it.
                        if (c1 == "UNPIN") c2.mainBinding().pinIndicator.visibility =
                            View.GONE else c2.mainBinding().pinIndicator.visibility =
                            View.VISIBLE
                    }
                }
            }

            // Type 9 joins a meeting started from the schedule sheet.
            9 -> {
                val c1 = callback as MyScheduleMeetingBottomSheet
                val c2 = callback2 as Activity
                val response2 = response as CommonResponse
                if (response2.error == null) {
                    val data = response2.success?.data as MeetingJoinResponse?
                    val meetingToken = data?.channelUserToken
                    val channelUserTokenExpiryMilli = data?.channelUserTokenExpiryMilli
                    val meetingToken2 = data?.channelUserScreenShareToken
                    val meetingEndTime = data?.timerEndTimeMilli
                    val meetingDuration: String? = data?.slotDuration
                    // The token and timer values are read into locals first. The sheet is
                    // dismissed before the call screen opens, and its meetingId, meetingDetailData
                    // and title are still read from the object afterwards.
                    c1.dismiss()

                    // NEW_TASK is set on the intent. The extra keys and the "MEETING_1_1" tag are
                    // the same as in type 4, so both paths start the call screen in the same way.
                    val intent2 = Intent(c2, VideoCallActivity::class.java)
                    intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent2.putExtra("camefrom", "MEETING_1_1")
                    intent2.putExtra("MEETING_ID", c1.meetingId)
                    intent2.putExtra("MEETING_CHANNEL_USER_TOKEN", meetingToken)
                    intent2.putExtra(
                        "MEETING_CHANNEL_USER_TOKEN_EXPIRY_MILLI",
                        channelUserTokenExpiryMilli
                    )
                    intent2.putExtra("MEETING_CHANNEL_USER_SCREEN_SHARE_TOKEN", meetingToken2)
                    intent2.putExtra("MEETING_CHANNELTIMER_END_TIME_MILLIE", meetingEndTime)
                    intent2.putExtra("MEETING_SLOT_DURATION", meetingDuration)
                    intent2.putExtra("MEETING_USER_DATA", c1.meetingDetailData)
                    intent2.putExtra("TITLE", c1.title)
                    c2.startActivity(intent2)
                } else {
                    AppUtils.showErrorDialog(c2, null, response2.error?.message.toString(), true)
                }
            }

            // Type 8 finishes the OTP login. Success is judged by a non-null success object, not
            // by error being null.
            8 -> {
                val loginBottomSheet = callback as LoginBottomSheet
                val otp = callback2 as String?
                val response2 = response as CommonResponse
                if (response2.success != null) {
                    val context = loginBottomSheet.requireContext()
                    // Lazily creates the shared preferences holder
                    if (SecurePrefs.instance == null) {
                        SecurePrefs.instance = SecurePrefs()
                        SecurePrefs.instance?.sharedPreferences = context.getSharedPreferences(
                            "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.eventType,
                            0
                        )
                    }
                    // The value given to the constructor is stored as the access token before the
                    // message is shown.
                    SecurePrefs.instance?.putString("AccessToken", otp)
                    AppUtils.showMessage(
                        loginBottomSheet.requireActivity(),
                        response2.success?.message ?: "",
                        loginBottomSheet.activity?.window?.decorView as ViewGroup
                    )
                    // A second dismiss of the same sheet is posted for 1000 ms later, in addition
                    // to the immediate one below.
                    Handler(Looper.getMainLooper()).postDelayed({
                        loginBottomSheet.dismiss()
                    }, 1000)
                    loginBottomSheet.dismiss()
                } else {
                    // The failure path creates the holder and stores the value in the same way,
                    // then reports "FAILED" to loginCallback if one is set.
                    val context = loginBottomSheet.requireContext()
                    // Lazily creates the shared preferences holder
                    if (SecurePrefs.instance == null) {
                        SecurePrefs.instance = SecurePrefs()
                        SecurePrefs.instance?.sharedPreferences = context.getSharedPreferences(
                            "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.eventType,
                            0
                        )
                    }
                    SecurePrefs.instance?.putString("AccessToken", otp)
                    loginBottomSheet.loginCallback?.onResult("FAILED")
                    // success is null in this branch, so the message is always the
                    // SOMETHING_WENT_WRONG string.
                    AppUtils.showMessage(
                        loginBottomSheet.requireActivity(),
                        response2.success?.message
                            ?: loginBottomSheet.getString(com.torritra.wwcca.R.string.SOMETHING_WENT_WRONG),
                        loginBottomSheet.parentActivity().window?.decorView as ViewGroup
                    )
                }
            }

            // Type 7 updates the session's schedule flag after an add or remove request.
            7 -> {
                val c1 = callback as String
                val c2 = callback2 as SessionDetailBottomSheet
                val response2 = response as CommonResponse
                if (response2.error == null) {
                    // The interaction data must be present
                    (response2.success?.data as UserInteractionResponse?)!!
                    // inMySchedule is stored as text: the tag "SESSION_REMOVE_MY_SCHEDULE" sets
                    // "false", and any other tag sets "true".
                    if (c1 == "SESSION_REMOVE_MY_SCHEDULE") {
                        c2.agendaInfo?.inMySchedule = "false"
                    } else {
                        c2.agendaInfo?.inMySchedule = "true"
                    }

                } else {
                    // An error is shown for 3000 ms, and the message must be non-null.
                    AppUtils.showMessage(
                        c2.requireActivity(),
                        response2.error?.message!!,
                        c2.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }

                // The schedule button is made usable again whatever the outcome, so the user can
                // press it after either a success or an error.
                c2.layoutBottomSheetBinding.scheduleButton.isEnabled = true

                c2.layoutBottomSheetBinding.scheduleButton.isFocusable = true

                c2.layoutBottomSheetBinding.scheduleButton.isClickable = true

            }

            // Type 6 always stops the progress and dismisses the sheet; an error dialog follows
            // only when an Error was delivered.
            6 -> {
                val progressBottomSheet = callback as ProgressBottomSheet
                val progressButton = callback2 as ProgressButton
                val error = response as Error?
                progressBottomSheet.showButtonProgress(progressButton, false)
                progressBottomSheet.dismiss()
                error?.let {
                    AppUtils.showErrorDialog(
                        progressBottomSheet.requireActivity(),
                        it, "",
                        false
                    )
                }
            }

            // Type 5 completes a lounge join. The progress view is hidden first, in every outcome.
            5 -> {
                val loungeBottomSheet = callback as LoungeBottomSheet
                val loungeTablesItem = callback2 as LoungeTablesItem
                val response2 = response as CommonResponse
                loungeBottomSheet.mainBinding().progressView.hide()
                // Success needs all three conditions: no error, a success object and non-null
                // data.
                if (response2.error == null && response2.success != null && response2.success!!.data != null) {
                    val loungeJoinResponse = response2.success!!.data as LoungeJoinResponse
                    val channelUserData = ChannelUsersItem()
                    // Preferences mark the user as in the lounge and not in a room, and keep the
                    // table's id and source id for later screens.
                    SecurePrefs.getInstance(loungeBottomSheet.hostActivity())!!.putBoolean("isUserJoinedInRoom", false)
                    SecurePrefs.getInstance(loungeBottomSheet.hostActivity())!!.putBoolean("isUserJoinedInLounge", true)
                    SecurePrefs.getInstance(loungeBottomSheet.hostActivity())!!.putString("loungeId", loungeTablesItem.id)
                    SecurePrefs.getInstance(loungeBottomSheet.hostActivity())!!.putInt("loungeSourceId", loungeTablesItem.sourceId)
                    // Each field is copied only when it is non-empty, so ChannelUsersItem keeps
                    // its defaults for missing values.
                    if (!loungeJoinResponse.userId.isNullOrEmpty()) {
                        channelUserData.userId = loungeJoinResponse.userId
                    }
                    if (!loungeJoinResponse.loungeTableId.isNullOrEmpty()) {
                        channelUserData.loungeTableId = loungeJoinResponse.loungeTableId
                    }
                    if (!loungeJoinResponse.loungeChannelId.isNullOrEmpty()) {
                        channelUserData.loungeChannelId = loungeJoinResponse.loungeChannelId
                        // The channel id, like the channel user id below, is also saved to
                        // preferences.
                        SecurePrefs.getInstance(loungeBottomSheet.hostActivity())!!.putString("loungeChannelId", loungeJoinResponse.loungeChannelId)
                    }
                    if (!loungeJoinResponse.seatNumber.isNullOrEmpty()) {
                        // The seat number arrives as text and is parsed here; text that is not a
                        // number throws NumberFormatException.
                        channelUserData.seatNumber = loungeJoinResponse.seatNumber!!.toInt()
                    }
                    if (!loungeJoinResponse.channelUserToken.isNullOrEmpty()) {
                        channelUserData.channelUserToken = loungeJoinResponse.channelUserToken
                    }
                    if (!loungeJoinResponse.channelUserTokenExpiryMilli.isNullOrEmpty()) {
                        channelUserData.channelUserTokenExpiryMilli = loungeJoinResponse.channelUserTokenExpiryMilli
                    }
                    if (!loungeJoinResponse.loungeChannelUserId.isNullOrEmpty()) {
                        channelUserData.loungeChannelUserId = loungeJoinResponse.loungeChannelUserId
                        SecurePrefs.getInstance(loungeBottomSheet.hostActivity())!!.putString("loungeChannelUserId", loungeJoinResponse.loungeChannelUserId)
                    }
                    if (!loungeJoinResponse.agoraJoinId.isNullOrEmpty()) {
                        channelUserData.agoraJoinId = loungeJoinResponse.agoraJoinId
                    }
                    if (!loungeJoinResponse.firstName.isNullOrEmpty()) {
                        channelUserData.firstName = loungeJoinResponse.firstName
                    }
                    if (!loungeJoinResponse.lastName.isNullOrEmpty()) {
                        channelUserData.lastName = loungeJoinResponse.lastName
                    }
                    // profilePictures and organisationName are checked only for null, not for
                    // emptiness.
                    if (loungeJoinResponse.profilePictures != null) {
                        channelUserData.profilePictures = loungeJoinResponse.profilePictures
                    }
                    if (loungeJoinResponse.organisationName != null) {
                        channelUserData.organisationName = loungeJoinResponse.organisationName
                    }
                    if (!loungeJoinResponse.isScreenShare.isNullOrEmpty()) {
                        channelUserData.isScreenShare = loungeJoinResponse.isScreenShare
                    }
                    if (!loungeJoinResponse.designation.isNullOrEmpty()) {
                        channelUserData.designation = loungeJoinResponse.designation
                    }
                    if (!loungeJoinResponse.channelStartMilli.isNullOrEmpty()) {
                        channelUserData.channelStartMilli = loungeJoinResponse.channelStartMilli
                    }
                    if (!loungeJoinResponse.channelExipryMilli.isNullOrEmpty()) {
                        channelUserData.channelExipryMilli = loungeJoinResponse.channelExipryMilli
                    }
                    if (!loungeJoinResponse.channelUserExhibitorId.isNullOrEmpty()) {
                        channelUserData.channelUserExhibitorId = loungeJoinResponse.channelUserExhibitorId
                    }
                    // Both outcomes stop the submit button's progress and close the sheet.
                    val progressButton = loungeBottomSheet.layoutBottomSheetBinding.txtSubmit
                    loungeBottomSheet.showButtonProgress(progressButton, false)
                    loungeBottomSheet.dismiss()
                } else {
                    // If there is no error message, for example when the data is missing, the
                    // SOMETHING_WENT_WRONG string is shown.
                    val message = response2.error?.message
                        ?: loungeBottomSheet.getString(com.torritra.wwcca.R.string.SOMETHING_WENT_WRONG)
                    AppUtils.showErrorDialog(
                        loungeBottomSheet.requireActivity(),
                        null,
                        message,
                        true
                    )
                    val progressButton = loungeBottomSheet.layoutBottomSheetBinding.txtSubmit
                    loungeBottomSheet.showButtonProgress(progressButton, false)
                    loungeBottomSheet.dismiss()
                }

            }

            // Type 4 mirrors type 9, but the meeting fields come from the adapter and there is no
            // sheet to dismiss.
            4 -> {
                val c2 = callback as Activity
                val meetingAdapter = callback2 as MyScheduleAdapter
                val response2 = response as CommonResponse

                if (response2.error == null) {
                    val meetingJoinResponse = response2.success?.data as MeetingJoinResponse?
                    val meetingToken = meetingJoinResponse?.channelUserToken
                    val channelUserTokenExpiryMilli =
                        meetingJoinResponse?.channelUserTokenExpiryMilli
                    val meetingToken2 = meetingJoinResponse?.channelUserScreenShareToken
                    val meetingEndTime = meetingJoinResponse?.timerEndTimeMilli
                    val meetingDuration: String? = meetingJoinResponse?.slotDuration

                    val intent2 = Intent(
                        c2,
                        VideoCallActivity::class.java
                    )
                    intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent2.putExtra("camefrom", "MEETING_1_1")
                    intent2.putExtra("MEETING_ID", meetingAdapter.meetingId)
                    intent2.putExtra("MEETING_CHANNEL_USER_TOKEN", meetingToken)
                    intent2.putExtra(
                        "MEETING_CHANNEL_USER_TOKEN_EXPIRY_MILLI",
                        channelUserTokenExpiryMilli
                    )
                    intent2.putExtra("MEETING_CHANNEL_USER_SCREEN_SHARE_TOKEN", meetingToken2)
                    intent2.putExtra("MEETING_CHANNELTIMER_END_TIME_MILLIE", meetingEndTime)
                    intent2.putExtra("MEETING_SLOT_DURATION", meetingDuration)
                    intent2.putExtra("MEETING_USER_DATA", meetingAdapter.meetingDetailData)
                    intent2.putExtra("TITLE", meetingAdapter.title)
                    c2.startActivity(intent2)

                } else {
                    AppUtils.showErrorDialog(c2, null, response2.error?.message.toString(), true)
                }
            }

            // Type 3 opens the detail screen for a newly created feed item.
            3 -> {
                val c1 = callback as String
                val c2 = callback2 as FeedFragment
                val response2 = response as CommonResponse
                var feedItem: FeedsItem? = null
                if (response2.error == null) {

                    if ((response2.success?.data as FeedsItem?) != null) {
                        feedItem = response2.success?.data as FeedsItem?
                        when (c1) {
                            "POLL_CREATED" -> {
                                val intent = Intent(c2.mContext, FeedDetailActivity::class.java)
                                intent.putExtra("FeedsItem", feedItem)
                                intent.putExtra("type", 4)
                                c2.mContext.startActivity(intent)
                            }
                            "POST_CREATED", "POST_COMMENT" -> {
                                val intent = Intent(
                                    c2.mContext,
                                    FeedDetailActivity::class.java
                                )

                                intent.putExtra("FeedsItem", feedItem)
                                intent.putExtra("type", 2)
                                c2.mContext.startActivity(intent)
                            }
                        }
                    } else {

                        // error is null in this branch, so feedMsg is empty and no toast appears.
                        val feedMsg: String = response2.error?.message ?: ""
                        if (feedMsg.isNotEmpty())
                            Toast.makeText(c2.parentActivity, feedMsg, Toast.LENGTH_SHORT)
                                .show()
                    }

                } else {
                    // toString turns a missing message into the non-empty text "null", so a toast
                    // is still shown.
                    val feedMsg: String = response2.error?.message.toString()
                    if (feedMsg.isNotEmpty())
                        Toast.makeText(c2.parentActivity, feedMsg, Toast.LENGTH_SHORT)
                            .show()
                }
            }

            // Type 2 handles the result of saving one survey answer.
            2 -> {
                val sqa = callback as SurveyQuestionActivity
                val survey_RequestData = callback2 as SurveySaveRequest
                val response2 = response as CommonResponse
                var didAnswerFlowTrue = false

                if (response2.error == null) {
                    val surveySaveResponse = response2.success?.data as SurveySaveResponse?
                    if (surveySaveResponse != null) {
                        val intent = Intent()
                        intent.putExtra("surveyCompletedCallback", surveySaveResponse.surveyResponseType ?: "")
                        // The result OK carries surveyResponseType, or an empty string when it is
                        // null, for the activity that launched the survey.
                        sqa.setResult(Activity.RESULT_OK, intent)

                        // currentQuestion is used as a 1-based number, so for example 3 addresses
                        // questionList[2]. Progress advances only the first time a question
                        // receives an answer.
                        if (sqa.questionList[sqa.currentQuestion - 1].answerDetails == null)
                            didAnswerFlowTrue = true
                        sqa.questionList[sqa.currentQuestion - 1].saveSurvey = false

                        sqa.questionList[sqa.currentQuestion - 1].answerDetails =
                            AnswerDetails(survey_RequestData.questionId, survey_RequestData.answer, survey_RequestData.answerOther)

                        if (didAnswerFlowTrue) sqa.updateProgress()

                        // The next question is loaded only after the answer is recorded, so
                        // returning to this question shows the saved answer.
                        sqa.loadNextQuestion()
                    }
                } else {
                    // The error must be non-null here, and it is passed to handleError together
                    // with its message.
                    AppUtils.handleError(sqa, response2.error!!, response2.error?.message.toString())
                }
            }

            // Type 1 hides the progress view and always calls onMuxError with an empty string,
            // whether or not a response arrived; a non-null response only prints a log line.
            1 -> {
                val c1 = callback2 as BaseBindingActivity
                val c2 = callback as MuxErrorCallback
                c1.mainBinding().progressView.hide()
                val response2 = response as CommonResponse?
                if (response2 != null) {
                    println("mux hit success")
                }
                c2.onMuxError("")
            }

            // Type 0 passes the language list to the callback; a missing Languages object or list
            // throws because of the !!.
            0 -> {
                val fb = callback as LanguagesCallback
                val c1 = callback2 as BaseBindingActivity
                val response2 = response as CommonResponse
                if (response2.error == null) {
                    val languages = response2.success?.data as Languages?
                    fb.onLanguagesLoaded(languages?.languageList!!)
                } else {
                    AppUtils.showMessage(
                        c1, response2.error?.message!!,
                        c1.window.decorView as ViewGroup,
                        3000
                    )
                }
            }

            else -> {
                // The only constructor whose type has no branch of its own is the type 17 one, so
                // this cast matches it.
                val c1 = callback as SingleLiveEvent<*>
                @Suppress("UNCHECKED_CAST")
                val c2 = callback2 as Observer<Any?>
                // Forwards only the first delivery of a pending value
                if (c1.pending.compareAndSet(true, false)) {
                    // pending is cleared atomically, so when several wrappers observe the same
                    // event only the first one to find it set forwards the value.
                    c2.onChanged(response)
                }
            }
        }
    }

    /**
     * Both lists are cleared before filling, so each delivery replaces their contents, and a null
     * response leaves them empty.
     */
    private fun loadIndustries(response: Any?) {
        val gridFragment = callback as IndustryFragment
        val request = callback2 as Request
        val response2 = response as CommonResponse?
        gridFragment.lookingForItems.clear()
        gridFragment.allLookingForItems.clear()
        if (response2 != null) {
            response2.success?.let {
                (it.data as IndustryListResponse?)?.let { industryListResponse ->
                    industryListResponse.lookingFor?.let { data ->
                        for (item in data) {
                            // Each lookingFor name is wrapped in a Gender object and added to both
                            // lists, so they start with the same entries; a null item gives a
                            // Gender with a null name.
                            gridFragment.lookingForItems.add(Gender(item?.name))
                            gridFragment.allLookingForItems.add(Gender(item?.name))
                        }
                    }
                }
            }
        }

        // As in type 15, the fragment is called back 500 ms later on the main thread with the
        // original request. Unlike type 15, no adapter is refreshed here.
        Handler(Looper.getMainLooper()).postDelayed({
            gridFragment.onIndustriesLoaded(request)
        }, 500)
    }
}
