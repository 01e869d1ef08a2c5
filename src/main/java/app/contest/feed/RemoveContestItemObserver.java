/*
 * Observes the reply to a delete request from ContestListFragment2, with listType choosing which
 * adapter changes. On success it resolves the row index from SecurePrefs and removes that row. It
 * then notifies the removal and the shifted range, and when the list becomes empty it hides the
 * progress layout and shows the empty layout.
 */
package app.contest.feed;

import android.view.View;
import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.contest.ui.ContestEntryAdapter;
import app.contest.ui.FeedFragment;
import app.datetime.SecurePrefs;
import app.datetime.UiUtils;
import app.databinding.ContestBinding;

import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.contest.ResponseContestItem;

import io.agora.rtc.R;

import java.util.ArrayList;

public final class RemoveContestItemObserver implements Observer {
  // 0 = contest entries list, anything else = responses list
  public final int listType;
  
  public final ContestListFragment2 fragment;
  
  /**
   * Default row index, used only when SecurePrefs has no stored itemPosition.
   */
  public final int position;
  
  public RemoveContestItemObserver(ContestListFragment2 fragment, int position, int listType) {
    this.listType = listType;
    this.fragment = fragment;
    this.position = position;
  }
  
  @Override
  public final void onChanged(Object value) {
    // Declared outside the switch and assigned only when a binding exists, so without a binding
    // the empty view is left alone.
    LinearLayout emptyLayout = null;
    switch (this.listType) {
      case 0: {
        CommonResponse response = (CommonResponse)value;
        if (response.getError() == null) {
          Success success = response.getSuccess();
          // The entries branch also requires non-null success data, whereas the responses branch
          // only requires the error to be absent.
          if (((success == null) ? null : success.getData()) != null) {
            // The prefs singleton is created lazily, keyed by the app name and Store.eventType,
            // so whichever observer fires first opens the preferences file.
            Context context = this.fragment.requireContext();
            // Opens the shared preferences singleton lazily, the same way the like observer does,
            // so whichever observer runs first creates it.
            if (SecurePrefs.instance == null) {
              SecurePrefs.instance = new SecurePrefs();
              SecurePrefs newPrefs = SecurePrefs.instance;
              if (newPrefs != null) {
                String appName = context.getString(R.string.app_name);
                newPrefs.preferences = context.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.eventType, 0);
              }
            }
            SecurePrefs securePrefs = SecurePrefs.instance;
            Integer itemPosition;
            if (securePrefs == null) {
              itemPosition = null;
            } else {
              // A stored itemPosition overrides the position given to the constructor.
              itemPosition = securePrefs.getInt("itemPosition", this.position);
            }
            ContestEntryAdapter entryAdapter = this.fragment.entryAdapter;
            if (entryAdapter != null) {
              ArrayList<ResponseContestItem> items = entryAdapter.items;
              // intValue() selects ArrayList.remove(int), so the row at that index is removed.
              // Passing the Integer itself would call remove(Object) and look for an equal element
              // instead.
              if (items != null)
                items.remove(itemPosition.intValue());
              RecyclerView.Adapter removedAdapter = this.fragment.entryAdapter;
              if (removedAdapter != null)
                removedAdapter.notifyItemRemoved(itemPosition);
              RecyclerView.Adapter rangeAdapter = this.fragment.entryAdapter;
              if (rangeAdapter != null) {
                int start = itemPosition.intValue();
                ContestEntryAdapter countAdapter = this.fragment.entryAdapter;
                ArrayList<ResponseContestItem> currentItems;
                Integer size;
                if (countAdapter == null || (currentItems = countAdapter.items) == null) {
                  size = null;
                } else {
                  size = Integer.valueOf(currentItems.size());
                }
                // Rebinds from the removed index onward so that shifted rows refresh. For example,
                // removing index 2 from five rows leaves four, and the call uses start 2 and
                // itemCount 4.
                rangeAdapter.notifyItemRangeChanged(start, size.intValue());
              }
              ContestEntryAdapter checkedAdapter = this.fragment.entryAdapter;
              boolean bool;
              // Only an adapter that reports zero items counts as empty; a null adapter leaves
              // both layouts as they are.
              if (checkedAdapter != null && checkedAdapter.getItemCount() == 0) {
                bool = true;
              } else {
                bool = false;
              }
              if (bool) {
                ContestBinding progressBinding = this.fragment.binding;
                ViewGroup viewGroup;
                if (progressBinding == null) {
                  viewGroup = null;
                } else {
                  viewGroup = progressBinding.progressLayout;
                }
                if (viewGroup != null)
                  viewGroup.setVisibility(View.GONE);
                ContestBinding emptyBinding = this.fragment.binding;
                if (emptyBinding != null)
                  emptyLayout = emptyBinding.emptyLayout;
                if (emptyLayout != null)
                  emptyLayout.setVisibility(View.VISIBLE);
              }
            }
          }
        } else {
          // Both branches report an error reply to the user.
          UiUtils uiUtils = UiUtils.instance;
          Activity activity = this.fragment.hostActivity;
          // The error goes to UiUtils.showError together with the fragment's host activity and an
          // empty string as the third argument.
          uiUtils.showError(activity, response.getError(), "");
        }
        return;
      }
      default: {
        // Responses list: the same removal sequence runs on the FeedFragment adapter, but it
        // proceeds on any error-free reply, even one without success data.
        CommonResponse response = (CommonResponse)value;
        if (response.getError() == null) {
          Context context = this.fragment.requireContext();
          if (SecurePrefs.instance == null) {
            SecurePrefs.instance = new SecurePrefs();
            SecurePrefs newPrefs = SecurePrefs.instance;
            if (newPrefs != null) {
              String appName = context.getString(R.string.app_name);
              newPrefs.preferences = context.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.eventType, 0);
            }
          }
          SecurePrefs securePrefs = SecurePrefs.instance;
          Integer itemPosition;
          if (securePrefs == null) {
            itemPosition = null;
          } else {
            itemPosition = securePrefs.getInt("itemPosition", this.position);
          }
          FeedFragment responseAdapter = this.fragment.responseAdapter;
          if (responseAdapter != null) {
            ArrayList<ResponseContestItem> items = responseAdapter.items;
            if (items != null)
              items.remove(itemPosition.intValue());
            RecyclerView.Adapter removedAdapter = this.fragment.responseAdapter;
            if (removedAdapter != null)
              removedAdapter.notifyItemRemoved(itemPosition);
            RecyclerView.Adapter rangeAdapter = this.fragment.responseAdapter;
            if (rangeAdapter != null) {
              int start = itemPosition.intValue();
              FeedFragment countAdapter = this.fragment.responseAdapter;
              ArrayList<ResponseContestItem> currentItems;
              Integer size;
              if (countAdapter == null || (currentItems = countAdapter.items) == null) {
                size = null;
              } else {
                size = Integer.valueOf(currentItems.size());
              }
              // The range runs from the removed index with the full remaining size as its count,
              // matching the entries branch.
              rangeAdapter.notifyItemRangeChanged(start, size.intValue());
            }
            FeedFragment checkedAdapter = this.fragment.responseAdapter;
            boolean bool;
            // The empty state appears only when the response adapter reports zero items.
            if (checkedAdapter != null && checkedAdapter.getItemCount() == 0) {
              bool = true;
            } else {
              bool = false;
            }
            if (bool) {
              ContestBinding progressBinding = this.fragment.binding;
              ViewGroup viewGroup;
              if (progressBinding == null) {
                viewGroup = null;
              } else {
                viewGroup = progressBinding.progressLayout;
              }
              if (viewGroup != null)
                viewGroup.setVisibility(View.GONE);
              ContestBinding emptyBinding = this.fragment.binding;
              if (emptyBinding != null)
                emptyLayout = emptyBinding.emptyLayout;
              if (emptyLayout != null)
                emptyLayout.setVisibility(View.VISIBLE);
            }
          }
        } else {
          UiUtils uiUtils = UiUtils.instance;
          Activity activity = this.fragment.hostActivity;
          uiUtils.showError(activity, response.getError(), "");
        }
        return;
      }
    }
  }
}
