/*
 * Handles taps on a post's popup menu items: it finds the post shown by the view holder in the
 * adapter's feeds list, passes that post's id to the adapter's callback, then dismisses the popup.
 * The mode chosen at construction only decides whether the callback is checked for null first;
 * modes 0 and 1 run the same steps.
 */
package app.adapters;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.CallbackTarget;

public final class FeedPopupClickListener implements View.OnClickListener {
    public final int mode;
    public final PostAdapter.PostViewHolder holder;
    public final PostAdapter adapter;
    public final PopupWindow popupWindow;

    public FeedPopupClickListener(PostAdapter.PostViewHolder viewHolder, PostAdapter adapter, PopupWindow popupWindow, int mode) {
        this.mode = mode;
        this.holder = viewHolder;
        this.adapter = adapter;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View v) {
        // Fallback id handed to the callback when the post's id is null, so onFeedIdSelected
        // always receives a non-null string.
        String str = "";
        switch (this.mode) {
            case 0:
                RecyclerView.ViewHolder holder = this.holder;
                PostAdapter adapter = this.adapter;
                PopupWindow popupWindow = this.popupWindow;
                // -1 is RecyclerView.NO_POSITION, meaning the holder is not bound to an adapter
                // position, for example while its item is being removed; in that case no callback
                // fires.
                if (holder.getBindingAdapterPosition() != -1) {
                    CallbackTarget callback = adapter.callback;

                    String string = adapter.feeds.get(holder.getBindingAdapterPosition()).getId();
                    if (string != null) {
                        str = string;
                    }
                    holder.getBindingAdapterPosition();
                    callback.onFeedIdSelected(str);
                }

                // The popup is dismissed whether or not the callback ran.
                popupWindow.dismiss();
                return;
            case 1:
                RecyclerView.ViewHolder viewHolder2 = this.holder;
                PostAdapter adapter2 = this.adapter;
                PopupWindow popupWindow2 = this.popupWindow;
                // Same steps as mode 0: the id of the post at the bound position goes to the
                // callback, with "" used when the id is null.
                if (viewHolder2.getBindingAdapterPosition() != -1) {
                    app.ui.CallbackTarget callback = adapter2.callback;

                    String string2 = adapter2.feeds.get(viewHolder2.getBindingAdapterPosition()).getId();
                    if (string2 != null) {
                        str = string2;
                    }
                    viewHolder2.getBindingAdapterPosition();
                    callback.onFeedIdSelected(str);
                }

                popupWindow2.dismiss();
                return;
            default:
                RecyclerView.ViewHolder viewHolder3 = this.holder;
                PostAdapter adapter4 = this.adapter;
                PopupWindow popupWindow4 = this.popupWindow;
                if (viewHolder3.getBindingAdapterPosition() != -1) {
                    app.ui.CallbackTarget callback = adapter4.callback;
                    // Only this mode skips the callback when the adapter has none set.
                    if (callback != null) {

                        String string3 = adapter4.feeds.get(viewHolder3.getBindingAdapterPosition()).getId();
                        if (string3 != null) {
                            str = string3;
                        }
                        viewHolder3.getBindingAdapterPosition();
                        callback.onFeedIdSelected(str);
                    }
                }

                // Dismissal again happens even when the position is -1 or the callback is null.
                popupWindow4.dismiss();
                return;
        }
    }
}
