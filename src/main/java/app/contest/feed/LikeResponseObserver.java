/*
 * Observes the reply to a like request from ContestListFragment2. For an error-free reply it reads
 * the FeedLikeResponse and resolves the row index from SecurePrefs. It then updates that row's
 * liked flag and like total in either the entry adapter or the response adapter, and redraws only
 * that row. Replies that carry an error are ignored here.
 */
package app.contest.feed;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ListHelper;
import app.base.LikeCounter;
import app.contest.ui.ContestEntryAdapter;
import app.contest.ui.FeedFragment;
import app.datetime.SecurePrefs;

import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.contest.ContestListItem;
import com.torritra.models.contest.ResponseContestItem;
import com.torritra.models.feeds.FeedLikeResponse;

import io.agora.rtc.R;

import java.util.ArrayList;

public final class LikeResponseObserver implements Observer {
  public final ContestListFragment2 fragment;
  
  public final ResponseContestItem feedItem;
  
  // true = item belongs to the contest entries list, false = responses list
  public final boolean isContestEntry;
  
  public LikeResponseObserver(ContestListFragment2 fragment, ResponseContestItem feedItem, boolean isContestEntry) {
    this.fragment = fragment;
    this.feedItem = feedItem;
    this.isContestEntry = isContestEntry;
  }
  
  @Override
  public final void onChanged(Object value) {
    CommonResponse response = (CommonResponse)value;
    // A null success leaves feedLikeResponse null. The row's liked flag is then set to null and
    // count stays null, so the like total is left untouched.
    if (response.getError() == null) {
      Success success = response.getSuccess();
      String count = null;
      FeedLikeResponse feedLikeResponse;
      if (success == null) {
        feedLikeResponse = null;
      } else {
        feedLikeResponse = (FeedLikeResponse)success.getData();
      } 
      Context context = this.fragment.requireContext();
      // Creates the shared SecurePrefs singleton on first use, opening private-mode preferences
      // named from the app name and Store.eventType. Later observers reuse the same instance.
      if (SecurePrefs.instance == null) {
        SecurePrefs.instance = new SecurePrefs();
        SecurePrefs newPrefs = SecurePrefs.instance;
        if (newPrefs != null)
          newPrefs.preferences = context.getSharedPreferences("TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.eventType, 0); 
      } 
      SecurePrefs securePrefs = SecurePrefs.instance;
      Integer itemPosition;
      if (securePrefs == null) {
        itemPosition = null;
      } else {
        Integer position = this.feedItem.getPosition();
        // A stored itemPosition takes precedence; the item's own position is only the default when
        // nothing is stored.
        itemPosition = securePrefs.getInt("itemPosition", position);
      } 
      if (this.isContestEntry) {
        ContestEntryAdapter entryAdapter = this.fragment.entryAdapter;
        if (entryAdapter != null) {
          ArrayList<ResponseContestItem> items = entryAdapter.items;
          // The contest id is read from the row and passed to trackContestAction with the contest
          // name. The name is null when the fragment has no contestItem.
          String contestId = items.get(itemPosition).getContestId();
          ContestListItem contestListItem = this.fragment.contestItem;
          String contestName;
          if (contestListItem == null) {
            contestName = null;
          } else {
            contestName = contestListItem.getContestName();
          } 
          this.fragment.trackContestAction("like", contestId, contestName);
          ContestEntryAdapter likedAdapter = this.fragment.entryAdapter;
          ((ResponseContestItem)ListHelper.getListItem((likedAdapter == null) ? null : likedAdapter.items, itemPosition))
              .setLiked((feedLikeResponse == null) ? null : feedLikeResponse.isLike());
          ContestEntryAdapter itemAdapter = this.fragment.entryAdapter;
          ResponseContestItem responseContestItem = (ResponseContestItem)ListHelper.getListItem((itemAdapter == null) ? null : itemAdapter.items, itemPosition);
          ContestEntryAdapter countAdapter = this.fragment.entryAdapter;
          // likeCount is read before setLikes runs, so the new total is the server count plus this
          // value. For example, a count of "3" and a likeCount of 2 store 5. A non-numeric count
          // makes Integer.parseInt throw NumberFormatException.
          int likeCount = LikeCounter.getLikeCount((ResponseContestItem)ListHelper.getListItem((countAdapter == null) ? null : countAdapter.items, itemPosition));
          if (feedLikeResponse != null)
            count = feedLikeResponse.getCount(); 
          if (count != null)
            responseContestItem.setLikes(Integer.parseInt(count) + likeCount);
          RecyclerView.Adapter changedAdapter = this.fragment.entryAdapter;
          // notifyItemChanged rebinds just this row, since the list size does not change.
          if (changedAdapter != null)
            changedAdapter.notifyItemChanged(itemPosition); 
        } 
      } else if (this.fragment.responseAdapter != null) {
        // Responses path: the same liked-flag and total update on the FeedFragment adapter's
        // items, without the trackContestAction call.
        ArrayList<ResponseContestItem> items = this.fragment.responseAdapter.items;
        items.get(itemPosition).setLiked((feedLikeResponse == null) ? null : feedLikeResponse.isLike());
        FeedFragment itemAdapter = this.fragment.responseAdapter;
        ResponseContestItem responseContestItem = (ResponseContestItem)ListHelper.getListItem((itemAdapter == null) ? null : itemAdapter.items, itemPosition);
        FeedFragment countAdapter = this.fragment.responseAdapter;
        int likeCount = LikeCounter.getLikeCount((ResponseContestItem)ListHelper.getListItem((countAdapter == null) ? null : countAdapter.items, itemPosition));
        if (feedLikeResponse != null)
          count = feedLikeResponse.getCount(); 
        if (count != null)
          responseContestItem.setLikes(Integer.parseInt(count) + likeCount);
        RecyclerView.Adapter changedAdapter = this.fragment.responseAdapter;
        if (changedAdapter != null)
          changedAdapter.notifyItemChanged(itemPosition); 
      } 
    } 
  }
}
