/*
 * Routes the callbacks of four interfaces (RxJava Consumer, Volley Response.Listener, the
 * NestedScrollView scroll listener and the Facebook Graph JSON callback) through one class. A
 * caller builds an instance around its screen, sheet, helper or view model and registers it with
 * whichever source it uses. When that source fires, the matching method switches on kind and works
 * directly on the target's own fields, such as LiveData, paging counters and loading flags. Both
 * fields are final, so all changing state lives on the target.
 */
package app.callback2;

import android.view.View;
import app.base.WelcomeVideoHideTask;
import app.base.WelcomeVideoTask;
import booth.VirtualBoothFragment;
import booth.VirtualBoothListFragment;
import booth.VirtualBoothViewMoreFragment;
import app.bottomsheet.DetailsSheet;
import app.bottomsheet.InterestedUsersSheet;
import app.callbacks.ExhibitorTeamMemberFragment;
import app.datetime.UiUtils;
import app.databinding.FragmentVirtualBoothViewMoreBinding;
import app.exhibitor.ExhibitorFragment;
import app.session.SessionDetailAction;
import app.session.SessionDetailRunnable;
import app.session.SessionDetailTask;
import app.social.FacebookLoginHelper;
import app.ui.CallbackTarget;
import app.ui.CommentsFragment;
import app.ui.CommentsLoadRunnable;
import app.ui.DelayedActionRunnable;
import app.ui.EventFragment;
import app.ui.FragmentCallback;
import app.ui.ReplyFragment;
import app.util.CommonUtilsKt;
import ui.callbacks.ProductVideoAnimateRunnable;
import ui.callbacks.ProductVideoResetRunnable;
import ui.callbacks.ProductVideoShowRunnable;
import kotlin.jvm.internal.Intrinsics;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.torritra.models.chat.ChatUserResponse;
import com.torritra.models.chat.SendMessageResponse;
import com.torritra.models.common.Success;
import com.torritra.ui.activity.WelcomeVideoActivity;
import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;
import com.torritra.viewmodels.ChatUsersViewModel;
import com.torritra.viewmodels.chat.SendMessagesViewModel;
import com.torritra.wwcca.R;
import retrofit2.HttpException;

import api.mapper.ChatUsersUseCase;
import api.mapper.SendMessageUseCase;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object serves many single-method callback interfaces. The constructor fixes kind, and the
 * method that is invoked casts target to the type that kind implies. onCompleted ignores kind
 * entirely, so it works only with the one constructor whose target
 * type it casts to.
 */
public final class CallbackDispatcher implements GraphRequest.GraphJSONObjectCallback, com.android.volley.Response.Listener, io.reactivex.functions.Consumer,
    NestedScrollView.OnScrollChangeListener {

  // Selects which callback body runs for the captured target.
  public final int kind;

  /**
   * The object every callback casts and acts on. Its runtime type must be the one the constructor
   * paired with kind, or the cast in the callback throws ClassCastException.
   */
  public final Object target;


  /**
   * Receives each RxJava emission. The fragment and sheet kinds ignore the Boolean they are given
   * and either show the SOMETHING_WENT_WRONG text or only check that the fragment is attached.
   * Kind 28 and the default branch instead turn a use-case State into LiveData updates on a view
   * model.
   */
  @Override
  public final void accept(Object obj) {
    int i = this.kind;
    // Shared by the two State branches: t stays null unless a Loaded state carries a non-null
    // Success, so in that case the LiveData receives null.
    Object t = null;
    switch (i) {
      case 16: {
        Fragment sheet = (InterestedUsersSheet) this.target;
        Boolean value = (Boolean) obj;
        InterestedUsersSheet instance = InterestedUsersSheet.INSTANCE;
        // Throws if target is null, before any fragment call is made.
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        // The result is discarded; the call only throws IllegalStateException when the sheet is
        // not attached, which stops the message from being built.
        sheet.requireActivity();
        UiUtils uiUtils = UiUtils.INSTANCE;
        FragmentActivity activity = sheet.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        String string = sheet.getString(R.string.SOMETHING_WENT_WRONG);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.SOMETHING_WENT_WRONG)");
        // Shows the text with the activity window's decor view as the parent view.
        uiUtils.showMessage(activity, string, (ViewGroup) activity.getWindow().getDecorView());
        return;
      }
      case 17: {
        Fragment sheet = (DetailsSheet) this.target;
        Boolean value = (Boolean) obj;
        DetailsSheet instance = DetailsSheet.INSTANCE;
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        // Only the attachment check runs; this kind shows nothing.
        sheet.requireActivity();
        return;
      }
      case 18: {
        Fragment boothFragment = (VirtualBoothFragment) this.target;
        Boolean value = (Boolean) obj;
        VirtualBoothFragment instance = VirtualBoothFragment.INSTANCE;
        Intrinsics.checkNotNullParameter(boothFragment, "this$0");
        FragmentActivity activity = boothFragment.requireActivity();
        UiUtils uiUtils = UiUtils.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(activity, "it1");
        String string = boothFragment.getString(R.string.SOMETHING_WENT_WRONG);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.SOMETHING_WENT_WRONG)");
        // The static form of showSnackbar is called with UiUtils.INSTANCE passed as the first
        // argument; kinds 20 and 27 make the same call with the same trailing arguments.
        UiUtils.showSnackbar(uiUtils, activity, string, (ViewGroup) boothFragment.requireActivity().getWindow().getDecorView(), 3000, false, false, 48);
        return;
      }
      case 20: {
        VirtualBoothViewMoreFragment viewMoreFragment = (VirtualBoothViewMoreFragment) this.target;
        Boolean value = (Boolean) obj;
        VirtualBoothViewMoreFragment instance = VirtualBoothViewMoreFragment.INSTANCE;
        Intrinsics.checkNotNullParameter(viewMoreFragment, "this$0");
        FragmentVirtualBoothViewMoreBinding binding = viewMoreFragment.fragmentVirtualBoothViewMoreBinding;
        // If Intrinsics.throwUninitializedPropertyAccessException returns, throw null still raises NullPointerException, so the code below
        // never sees a null binding.
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("fragmentVirtualBoothViewMoreBinding");
          throw null;
        }
        // The action button is enabled again before the message appears, so it can be pressed
        // again after this emission.
        binding.actionButton.setEnabled(true);
        FragmentActivity activity = viewMoreFragment.requireActivity();
        UiUtils uiUtils = UiUtils.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(activity, "it1");
        String string = viewMoreFragment.getString(R.string.SOMETHING_WENT_WRONG);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.SOMETHING_WENT_WRONG)");
        UiUtils.showSnackbar(uiUtils, activity, string, (ViewGroup) viewMoreFragment.requireActivity().getWindow().getDecorView(), 3000, false, false, 48);
        return;
      }
      case 27: {
        // The exhibitor's team did not load: the same message as the booth tab's (kind 18).
        Fragment exhibitorFragment = (ExhibitorFragment) this.target;
        FragmentActivity activity = exhibitorFragment.requireActivity();
        String string = exhibitorFragment.getString(R.string.SOMETHING_WENT_WRONG);
        UiUtils.showSnackbar(UiUtils.INSTANCE, activity, string, (ViewGroup) activity.getWindow().getDecorView(), 3000, false, false, 48);
        return;
      }
      case 21: {
        Fragment replyFragment = (ReplyFragment) this.target;
        Boolean value = (Boolean) obj;
        int defaultValue = ReplyFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(replyFragment, "this$0");
        // As with kind 17, only requireActivity's attachment check runs.
        replyFragment.requireActivity();
        return;
      }
      case 24: {
        Fragment fragment = (FragmentCallback) this.target;
        Boolean value = (Boolean) obj;
        int defaultValue = FragmentCallback.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Same as kind 21: an attachment check with nothing shown.
        fragment.requireActivity();
        return;
      }
      case 28: {
        ChatUsersViewModel chatUsersViewModel = (ChatUsersViewModel) this.target;
        ChatUsersUseCase.State state = (ChatUsersUseCase.State) obj;
        Intrinsics.checkNotNullParameter(chatUsersViewModel, "this$0");
        Intrinsics.checkNotNullExpressionValue(state, "it");
        // The three State subtypes are tested in turn; a State matching none of them changes
        // nothing.
        if (state instanceof ChatUsersUseCase.State.Loading) {
          chatUsersViewModel.isLoading.setValue(Boolean.TRUE);
        } else if (state instanceof ChatUsersUseCase.State.Loaded) {
          // When the chatUsers LiveData is null, the Loaded result is dropped without error.
          androidx.lifecycle.MutableLiveData liveData = chatUsersViewModel.chatUsers;
          if (liveData != null) {
            Success success = ((ChatUsersUseCase.State.Loaded) state).response.getSuccess();
            if (success != null) {
              // getData() is cast to ChatUserResponse, so a Success holding another type fails
              // here with ClassCastException.
              t = (ChatUserResponse) success.getData();
            }
            liveData.setValue(t);
          }
        } else if (state instanceof ChatUsersUseCase.State.Failure) {
          // The Error starts with both fields null, and they are filled from the throwable. For
          // example, an HttpException with status 404 gives code "404" and its message(). Any
          // other Exception gives code "" and getMessage(). A Throwable that is not an Exception,
          // such as an Error, leaves both fields null.
          com.torritra.models.error.Error error = new com.torritra.models.error.Error(null, null);
          ChatUsersUseCase.State.Failure failure = (ChatUsersUseCase.State.Failure) state;
          Throwable th = failure.throwable;
          if (th instanceof HttpException) {
            error.setCode(String.valueOf(((HttpException) th).code()));
            error.setMessage(((HttpException) failure.throwable).message());
          } else if (th instanceof Exception) {
            error.setCode("");
            error.setMessage(failure.throwable.getMessage());
          }
          chatUsersViewModel.error.setValue(error);
        }
        return;
      }
      default: {
        // Kind 29, set by the SendMessagesViewModel constructor, has no case of its own and lands
        // here. It applies the same three-way State mapping as kind 28, writing to sentMessage and
        // error.
        SendMessagesViewModel sendMessagesViewModel = (SendMessagesViewModel) this.target;
        SendMessageUseCase.State state = (SendMessageUseCase.State) obj;
        Intrinsics.checkNotNullParameter(sendMessagesViewModel, "this$0");
        Intrinsics.checkNotNullExpressionValue(state, "it");
        if (state instanceof SendMessageUseCase.State.Loading) {
          sendMessagesViewModel.isLoading.setValue(Boolean.TRUE);
        } else if (state instanceof SendMessageUseCase.State.Loaded) {
          androidx.lifecycle.MutableLiveData liveData = sendMessagesViewModel.sentMessage;
          Success success2 = ((SendMessageUseCase.State.Loaded) state).response.getSuccess();
          if (success2 != null) {
            t = (SendMessageResponse) success2.getData();
          }
          // Posts null when the Loaded response has no Success.
          liveData.setValue(t);
        } else if (state instanceof SendMessageUseCase.State.Failure) {
          com.torritra.models.error.Error error2 = new com.torritra.models.error.Error(null, null);
          SendMessageUseCase.State.Failure failure = (SendMessageUseCase.State.Failure) state;
          Throwable th2 = failure.throwable;
          if (th2 instanceof HttpException) {
            error2.setCode(String.valueOf(((HttpException) th2).code()));
            error2.setMessage(((HttpException) failure.throwable).message());
          } else if (th2 instanceof Exception) {
            error2.setCode("");
            error2.setMessage(failure.throwable.getMessage());
          }
          sendMessagesViewModel.error.setValue(error2);
        }
        return;
      }
    }
  }

  /**
   * Receives a Volley string response. Kinds 13, 14 and the default (kind 15,
   * SessionDetailActivity) parse the same JSON shape. They differ only in the activity they drive
   * and the runnables they post for a missing clip or a parse failure.
   */
  @Override
  public final void onResponse(Object obj) {
    switch (kind) {
      case 13: {
        WelcomeVideoActivity activity = (WelcomeVideoActivity) this.target;
        String response = (String) obj;
        int defaultValue = WelcomeVideoActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
          // Text that is not valid JSON throws JSONException here and goes to the catch block.
          JSONObject object = new JSONObject(response);
          // In org.json, a JSON null is stored as JSONObject.NULL, not Java null, so it passes
          // this check. getJSONObject then throws JSONException because the value is not an
          // object, and the catch block handles it.
          if (object.has("next_live_clip") && object.get("next_live_clip") != null) {
            if (object.getJSONObject("next_live_clip") != null) {
              JSONObject liveClip = object.getJSONObject("next_live_clip");
              if (liveClip.has("id")) {
                // The clip id is appended to the Vimeo player prefix. For example, an id of "123"
                // yields the prefix followed by 123.
                String url = Intrinsics.stringPlus("https://player.vimeo.com/video/", liveClip.getString("id"));
                // The flag is cleared before loadVideo, so later responses that carry an id load
                // nothing until something sets it true again.
                if (activity.shouldLoadLiveClip) {
                  activity.shouldLoadLiveClip = false;
                  activity.loadVideo(url);
                }
              }
            } else {
              activity.runOnUiThread(new WelcomeVideoHideTask(activity, 0));
            }
          } else {
            // No next_live_clip key: WelcomeVideoHideTask with argument 0 runs on the UI thread.
            activity.runOnUiThread(new WelcomeVideoHideTask(activity, 0));
          }
        } catch (JSONException e) {
          e.printStackTrace();
          // Any parse failure, including a missing or non-string id, posts WelcomeVideoTask with
          // argument 1 to the UI thread.
          activity.runOnUiThread(new WelcomeVideoTask(activity, 1));
        }
        return;
      }
      // Same parsing as kind 13. A missing key posts ProductVideoResetRunnable, and a parse
      // failure posts ProductVideoAnimateRunnable with argument 1.
      case 14: {
        ProductVideoActivity activity = (ProductVideoActivity) this.target;
        String response = (String) obj;
        int defaultValue = ProductVideoActivity.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
          JSONObject object = new JSONObject(response);
          if (object.has("next_live_clip") && object.get("next_live_clip") != null) {
            if (object.getJSONObject("next_live_clip") != null) {
              JSONObject liveClip = object.getJSONObject("next_live_clip");
              if (liveClip.has("id")) {
                String url = Intrinsics.stringPlus("https://player.vimeo.com/video/", liveClip.getString("id"));
                if (activity.shouldLoadLiveClip) {
                  activity.shouldLoadLiveClip = false;
                  activity.loadVideo(url);
                }
              }
            } else {
              activity.runOnUiThread(new ProductVideoShowRunnable(activity, 0));
            }
          } else {
            activity.runOnUiThread(new ProductVideoResetRunnable(activity, 0));
          }
        } catch (JSONException e) {
          e.printStackTrace();
          activity.runOnUiThread(new ProductVideoAnimateRunnable(activity, 1));
        }
        return;
      }
      // Reached by kind 15. A missing key posts SessionDetailAction, and a parse failure posts
      // SessionDetailTask with argument 2.
      default: {
        SessionDetailActivity activity = (SessionDetailActivity) this.target;
        String response = (String) obj;
        int defaultValue = SessionDetailActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
          JSONObject object = new JSONObject(response);
          if (object.has("next_live_clip") && object.get("next_live_clip") != null) {
            if (object.getJSONObject("next_live_clip") != null) {
              JSONObject liveClip = object.getJSONObject("next_live_clip");
              if (liveClip.has("id")) {
                String url = Intrinsics.stringPlus("https://player.vimeo.com/video/", liveClip.getString("id"));
                if (activity.shouldLoadLiveClip) {
                  activity.shouldLoadLiveClip = false;
                  activity.loadVideo(url);
                }
              }
            } else {
              activity.runOnUiThread(new SessionDetailRunnable(activity, 0));
            }
          } else {
            activity.runOnUiThread(new SessionDetailAction(activity, 0));
          }
        } catch (JSONException e) {
          e.printStackTrace();
          activity.runOnUiThread(new SessionDetailTask(activity, 2));
        }
        return;
      }
    }
  }

  /**
   * i and i2 are the new scroll x and y, and i3 and i4 the previous ones. Kinds 22, 23, 25 and the
   * default load another page when the user scrolls down near the end of the content; each uses
   * its own loading flag so that it triggers once per page.
   */
  @Override
  public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
    switch (kind) {
      case 19: {
        VirtualBoothListFragment listFragment = (VirtualBoothListFragment) this.target;
        VirtualBoothListFragment instance = VirtualBoothListFragment.INSTANCE;
        Intrinsics.checkNotNullParameter(listFragment, "this$0");
        Intrinsics.checkNotNullParameter(nestedScrollView, "v");
        // With no children, the index is -1, and ViewGroup.getChildAt returns null for an
        // out-of-range index, so an empty scroll view skips the body.
        if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null) {
          nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight();
          nestedScrollView.getMeasuredHeight();
        }
        return;
      }
      case 22: {
        CallbackTarget this$0 = (CallbackTarget) this.target;
        int i5 = CallbackTarget.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(nestedScrollView, "v");
        // Three conditions must hold: scrollY must reach ViewHelper.childHeightFromEnd(v, 1) minus
        // the viewport height (for example, with 2000 and 800 it must be at least 1200); the
        // scroll must move downward (i2 > i4); and the view must not be at the very top.
        if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null && i2 >= ViewHelper.childHeightFromEnd(nestedScrollView, 1) - nestedScrollView.getMeasuredHeight() && i2 > i4 && i2 > 0) {
          LinearLayoutManager linearLayoutManager = this$0.layoutManager;
          if (linearLayoutManager != null) {
            // The layout manager gives the number of attached rows, the total item count and the
            // first visible position; these are stored on the fragment and read below.
            this$0.visibleItemCount = linearLayoutManager.getChildCount();
            LinearLayoutManager linearLayoutManager2 = this$0.layoutManager;
            Intrinsics.checkNotNull(linearLayoutManager2);
            this$0.totalItemCount = linearLayoutManager2.getItemCount();
            LinearLayoutManager linearLayoutManager3 = this$0.layoutManager;
            Intrinsics.checkNotNull(linearLayoutManager3);
            int firstPosition = linearLayoutManager3.findFirstVisibleItemPosition();
            if (!this$0.isLoading) {
              int i6 = this$0.visibleItemCount;
              // The end-of-list test. For example, first position 15 plus 5 visible rows reaches a
              // total of 20, so the next page is requested. With 21 items it is not requested yet.
              if (firstPosition + i6 >= this$0.totalItemCount && !this$0.isLoading && this$0.hasMoreData) {
                // isLoading is set before loadMore so that further scroll events are ignored until
                // the flag is cleared elsewhere. page is incremented first so loadMore sees the
                // new page number.
                this$0.isLoading = true;
                this$0.page++;
                this$0.loadMore();
              }
            }
          }
        }
        break;
      }
      case 23: {
        EventFragment this$02 = (EventFragment) this.target;
        String str = EventFragment.TAG;
        Intrinsics.checkNotNullParameter(this$02, "this$0");
        // Unlike the other paging kinds, this test has no layout-manager count. It also requires
        // that isLastPage is false, the network is connected and no load is in progress. It does
        // not require a nonzero scrollY.
        if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null && i2 >= ViewHelper.childHeightFromEnd(nestedScrollView, 1) - nestedScrollView.getMeasuredHeight() && i2 > i4 && !this$02.isLastPage && CommonUtilsKt.isNetworkConnected(this$02.context) && !this$02.isLoading) {
          this$02.isLoading = true;
          // The loading view is shown and isLoading is set at once. The load itself is posted to
          // the main looper with a 500 ms delay, and the flag blocks repeat triggers during that
          // delay.
          this$02.getBinding().loadingView.setVisibility(View.VISIBLE);
          new Handler(Looper.getMainLooper()).postDelayed(new DelayedActionRunnable(this$02, 1), 500L);
          break;
        }
        break;
      }
      case 25: {
        CommentsFragment this$03 = (CommentsFragment) this.target;
        int i8 = CommentsFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$03, "this$0");
        Intrinsics.checkNotNullParameter(nestedScrollView, "v");
        if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null && i2 >= ViewHelper.childHeightFromEnd(nestedScrollView, 1) - nestedScrollView.getMeasuredHeight() && i2 > i4 && i2 > 0) {
          LinearLayoutManager linearLayoutManager4 = this$03.layoutManager;
          if (linearLayoutManager4 != null) {
            this$03.visibleItemCount = linearLayoutManager4.getChildCount();
            LinearLayoutManager linearLayoutManager5 = this$03.layoutManager;
            Intrinsics.checkNotNull(linearLayoutManager5);
            this$03.totalItemCount = linearLayoutManager5.getItemCount();
            LinearLayoutManager linearLayoutManager6 = this$03.layoutManager;
            Intrinsics.checkNotNull(linearLayoutManager6);
            int firstPosition = linearLayoutManager6.findFirstVisibleItemPosition();
            if (!this$03.isLoading) {
              int i9 = this$03.visibleItemCount;
              if (firstPosition + i9 >= this$03.totalItemCount && !this$03.isLoading && this$03.hasMoreData) {
                this$03.isLoading = true;
                this$03.page++;
                // Same trigger as kind 22. Here the next page is fetched through
                // CommentsLoadRunnable posted with a 500 ms delay instead of a direct call.
                new Handler(Looper.getMainLooper()).postDelayed(new CommentsLoadRunnable(this$03, 2), 500L);
              }
            }
          }
        }
        break;
      }
      default: {
        // Reached by kind 26, set by the ExhibitorTeamMemberFragment constructor.
        ExhibitorTeamMemberFragment this$04 = (ExhibitorTeamMemberFragment) this.target;
        int i10 = ExhibitorTeamMemberFragment.FIRST_PAGE;
        Intrinsics.checkNotNullParameter(this$04, "this$0");
        Intrinsics.checkNotNullParameter(nestedScrollView, "v");
        if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null && i2 >= ViewHelper.childHeightFromEnd(nestedScrollView, 1) - nestedScrollView.getMeasuredHeight() && i2 > i4 && i2 > 0) {
          LinearLayoutManager linearLayoutManager7 = this$04.layoutManager;
          if (linearLayoutManager7 != null) {
            // Here totalCount receives the attached-row count and visibleCount the total item
            // count. The test below, firstPosition + totalCount >= visibleCount, is therefore the
            // same end-of-list test as in kind 22.
            this$04.totalCount = linearLayoutManager7.getChildCount();
            LinearLayoutManager linearLayoutManager8 = this$04.layoutManager;
            Intrinsics.checkNotNull(linearLayoutManager8);
            this$04.visibleCount = linearLayoutManager8.getItemCount();
            LinearLayoutManager linearLayoutManager9 = this$04.layoutManager;
            Intrinsics.checkNotNull(linearLayoutManager9);
            int firstPosition = linearLayoutManager9.findFirstVisibleItemPosition();
            if (!this$04.scrolling) {
              int totalCount = this$04.totalCount;
              if (firstPosition + totalCount >= this$04.visibleCount && !this$04.scrolling && this$04.hasMorePages) {
                this$04.scrolling = true;
                // pageCountLoaded is incremented before loadTeamMembers, just as page is before
                // loadMore in kind 22. scrolling acts as the loading flag.
                this$04.pageCountLoaded++;
                this$04.loadTeamMembers();
              }
            }
          }
        }
        break;
      }
    }
  }

  /**
   * Handles the Facebook Graph reply for FacebookLoginHelper. On success it passes the profile
   * fields to the helper's listener; on a Graph error it calls onFailure.
   */
  @Override
  public final void onCompleted(JSONObject jSONObject, GraphResponse graphResponse) {
    FacebookLoginHelper thiz = (FacebookLoginHelper) this.target;
    Intrinsics.checkNotNullParameter(thiz, "this$0");

    // Fields are read from graphResponse.getJSONObject() rather than from the jSONObject argument.
    if (graphResponse.getError() == null) {
      try {
        JSONObject jSONObject2 = graphResponse.getJSONObject();
        // The id, first_name and last_name fields are required: if any is missing, getString
        // throws JSONException. The stack trace is printed, and neither listener method is called.
        String string = jSONObject2.getString("id");
        String string2 = jSONObject2.getString("first_name");
        String string3 = jSONObject2.getString("last_name");

        // email and gender are optional and become "" when absent, so the listener never receives
        // null for them.
        String mEmail = jSONObject2.has("email") ? jSONObject2.getString("email") : "";
        String mGender = jSONObject2.has("gender") ? jSONObject2.getString("gender") : "";

        FacebookLoginHelper.Listener listener = thiz.listener;
        // A null listener makes this check throw, so the profile is lost rather than delivered.
        Intrinsics.checkNotNull(listener);
        Intrinsics.checkNotNullExpressionValue(string, "socialMediaUniqueId");
        Intrinsics.checkNotNullExpressionValue(string2, "firstName");
        Intrinsics.checkNotNullExpressionValue(string3, "lastName");
        Intrinsics.checkNotNullExpressionValue(mEmail, "email");
        Intrinsics.checkNotNullExpressionValue(mGender, "gender");
        listener.onSuccess(string, string2, string3, mEmail, mGender);
        return;
      } catch (JSONException jSONException) {
        jSONException.printStackTrace();
        return;
      }
    }
    // A Graph error takes this path, and the response JSON is not read.
    FacebookLoginHelper.Listener listener2 = thiz.listener;
    Intrinsics.checkNotNull(listener2);
    listener2.onFailure();
  }

  /**
   * Each constructor pairs one target type with one kind. The instance only works when registered
   * with the interface whose method has a case, or a default branch, for that kind.
   */
  public CallbackDispatcher(DetailsSheet detailsSheet) {
    this.kind = 17;
    this.target = detailsSheet;
  }

  public CallbackDispatcher(InterestedUsersSheet interestedUsersSheet) {
    this.kind = 16;
    this.target = interestedUsersSheet;
  }

  public CallbackDispatcher(WelcomeVideoActivity welcomeVideoActivity) {
    this.kind = 13;
    this.target = welcomeVideoActivity;
  }

  public CallbackDispatcher(ProductVideoActivity productVideoActivity) {
    this.kind = 14;
    this.target = productVideoActivity;
  }

  public CallbackDispatcher(SessionDetailActivity sessionDetailActivity) {
    this.kind = 15;
    this.target = sessionDetailActivity;
  }

  public CallbackDispatcher(ChatUsersViewModel chatUsersViewModel) {
    this.kind = 28;
    this.target = chatUsersViewModel;
  }

  public CallbackDispatcher(SendMessagesViewModel sendMessagesViewModel) {
    this.kind = 29;
    this.target = sendMessagesViewModel;
  }

  public CallbackDispatcher(VirtualBoothFragment virtualBoothFragment) {
    this.kind = 18;
    this.target = virtualBoothFragment;
  }

  public CallbackDispatcher(VirtualBoothListFragment virtualBoothListFragment) {
    this.kind = 19;
    this.target = virtualBoothListFragment;
  }

  public CallbackDispatcher(VirtualBoothViewMoreFragment virtualBoothViewMoreFragment) {
    this.kind = 20;
    this.target = virtualBoothViewMoreFragment;
  }

  /**
   * Kind 12 appears in no switch. onCompleted, the one method this target serves, does not read
   * kind.
   */
  public CallbackDispatcher(FacebookLoginHelper facebookLoginHelper) {
    this.kind = 12;
    this.target = facebookLoginHelper;
  }

  public CallbackDispatcher(ReplyFragment replyFragment) {
    this.kind = 21;
    this.target = replyFragment;
  }

  /**
   * Kind 22 is used by onScrollChange for CallbackTarget paging.
   */
  public CallbackDispatcher(CallbackTarget callbackTarget) {
    this.kind = 22;
    this.target = callbackTarget;
  }

  public CallbackDispatcher(CommentsFragment commentsFragment) {
    this.kind = 25;
    this.target = commentsFragment;
  }

  public CallbackDispatcher(FragmentCallback fragmentCallback) {
    this.kind = 24;
    this.target = fragmentCallback;
  }

  public CallbackDispatcher(EventFragment eventFragment) {
    this.kind = 23;
    this.target = eventFragment;
  }

  public CallbackDispatcher(ExhibitorTeamMemberFragment exhibitorTeamMemberFragment) {
    this.kind = 26;
    this.target = exhibitorTeamMemberFragment;
  }

  /**
   * Kind 27 is handled only in accept, where it shows the error snackbar without reading the
   * emitted value.
   */
  public CallbackDispatcher(ExhibitorFragment exhibitorFragment) {
    this.kind = 27;
    this.target = exhibitorFragment;
  }

  // Rethrows a checked exception from a method that cannot declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
