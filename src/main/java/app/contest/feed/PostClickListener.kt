/*
 * Handles two kinds of taps on a contest post, chosen by the mode given at construction. Mode 0
 * logs an analytics event and opens a bottom sheet listing who liked the post, while every other
 * mode hides the keyboard and posts the typed comment. The comment goes out through an RxJava
 * chain owned by the fragment's feed view model, and its results reach the fragment through the
 * view model's contestComment LiveData. The observer on that LiveData is attached on the first
 * comment sent and is not added again afterwards.
 */
package app.contest.feed

import analytics.AnalyticsEventBuilder
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.bottomsheet.LikesBottomSheetFragment
import com.torritra.analytics.AnalyticsEnum
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import feed.FeedActionConsumer
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONObject
import usecases.ErrorMapper
import usecases.FeedUseCase
import api.mapper.ListResponseMapper.FEED_SUCCESS as ResponseMapper

class PostClickListener(val fragment: ContestListFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // Nothing happens when the like count is zero, so no sheet opens for a post nobody
                // has liked.
                if (fragment.contestItem?.likes!! > 0) {
                    val extraDataBundle = Bundle()
                    val extraJson = JSONObject()
                    extraJson.put("action", "like")
                    extraJson.put("post id", fragment.contestItem?.id)
                    val builder = AnalyticsEventBuilder(10)
                    builder.logEvent(
                        fragment.requireActivity(),
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "enagage with post",
                        ContestListFragment::class.java.simpleName,
                        extraDataBundle,
                        extraJson
                    )
                    val likesBottomSheetFragment = LikesBottomSheetFragment
                        .newInstance(fragment.contestItem?.id!!, true, fragment.navigateResponse)
                    // When the fragment has no fragment manager, the sheet is not shown.
                    fragment.fragmentManager?.let { likesBottomSheetFragment.show(it, LikesBottomSheetFragment.TAG) }
                }
            }
            else -> {
                // Hide the keyboard before handling the comment
                fragment.binding?.inputView?.let { inputView ->
                    val imm =
                        inputView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Flags 0 hides the keyboard with no extra conditions.
                    imm.hideSoftInputFromWindow(inputView.windowToken, 0)
                }
                // Whitespace-only text counts as empty, so no request is sent and no event is
                // logged.
                if (fragment.binding?.commentEditText?.text.toString().trim().isNotEmpty()) {
                    val extraDataBundle = Bundle()
                    val extraJson = JSONObject()
                    extraJson.put("action", "comment")
                    extraJson.put("post id", fragment.contestItem?.id)
                    val builder = AnalyticsEventBuilder(10)
                    builder.logEvent(
                        fragment.requireActivity(),
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "enagage with post",
                        ContestListFragment::class.java.simpleName,
                        extraDataBundle,
                        extraJson
                    )
                    // The text is trimmed again here, so leading and trailing spaces are never
                    // sent to the server.
                    val comment = fragment.binding?.commentEditText?.text.toString().trim()
                    val feedRequest = FeedRequest()
                    feedRequest.feedId = fragment.contestItem?.id
                    feedRequest.feedComment = comment
                    // The request nests the FeedRequest in a Payload and then in a Request, which
                    // is the shape postContestComment expects.
                    val payload = Payload(feedRequest)
                    val requestObject = Request(payload)
                    // The subscription is added to the view model's composite disposable, so it is
                    // tied to the view model's lifetime and not the click. The chain maps the
                    // response, turns an error into a result item instead of ending the stream,
                    // emits Loading first, runs the call on the IO scheduler and hands results to
                    // the consumer on the main thread.
                    val model = fragment.feedViewModel
                    // Send the comment and keep the subscription in the view model's disposables
                    model.compositeDisposable.add(
                        ObservableOnErrorReturn(
                            ObservableMap(model.feedUseCase.api.postContestComment(requestObject).toObservable(), ResponseMapper),
                            ErrorMapper
                        ).startWith(FeedUseCase.Result.Loading)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(FeedActionConsumer(model, 2))
                    )
                    // Without this flag every comment would add another observer, and each result
                    // would reach the fragment once per observer. Observing with
                    // viewLifecycleOwner removes the observer when the fragment's view is
                    // destroyed.
                    if (!fragment.feedObserved) {
                        fragment.feedObserved = true
                        fragment.feedViewModel.contestComment.observe(
                            fragment.viewLifecycleOwner,
                            PostObserver(fragment, 1)
                        )
                    }
                }
            }
        }
    }
}
