/*
 * Handles a tap on a post popup menu item by sending the id of the post at the holder's bound
 * position to the adapter's callback, then dismissing the popup taken from the shared holder. Both
 * modes run identical steps, so the mode value does not change the outcome.
 */
package app.adapters;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.CallbackTarget;

/**
 * Like FeedPopupClickListener, but the popup is held in a Ref.ObjectRef; both modes check that the
 * callback is non-null.
 */
public final class PopupClickListener implements View.OnClickListener {
    public final int mode;
    public final PostAdapter.PostViewHolder holder;

    public final PostAdapter adapter;
    /**
     * Kotlin's mutable reference holder; element is read only at click time, so it must hold the
     * PopupWindow by then, even if it was assigned after this listener was built.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef popupWindow;

    public PopupClickListener(PostAdapter.PostViewHolder viewHolder, PostAdapter adapter, kotlin.jvm.internal.Ref.ObjectRef popupHolder, int mode) {
        this.mode = mode;
        this.holder = viewHolder;
        this.adapter = adapter;
        this.popupWindow = popupHolder;
    }

    @Override
    public final void onClick(View v) {
        // Stays empty when the post has no id, so the callback gets "" instead of null.
        String str = "";
        switch (this.mode) {
            case 0:
                RecyclerView.ViewHolder holder = this.holder;
                PostAdapter adapter = this.adapter;
                kotlin.jvm.internal.Ref.ObjectRef popupHolder = this.popupWindow;
                // Skipped when the holder has no adapter position (-1, RecyclerView.NO_POSITION),
                // but the popup is still dismissed afterwards.
                if (holder.getBindingAdapterPosition() != -1) {
                    CallbackTarget callback = adapter.callback;
                    if (callback != null) {

                        String string = adapter.feeds.get(holder.getBindingAdapterPosition()).getId();
                        if (string != null) {
                            str = string;
                        }
                        holder.getBindingAdapterPosition();
                        callback.onFeedIdSelected(str);
                    }
                }

                ((PopupWindow) popupHolder.element).dismiss();
                return;
            default:
                // Repeats the mode 0 steps exactly.
                RecyclerView.ViewHolder holder2 = this.holder;
                PostAdapter adapter2 = this.adapter;
                kotlin.jvm.internal.Ref.ObjectRef popupHolder2 = this.popupWindow;
                if (holder2.getBindingAdapterPosition() != -1) {
                    CallbackTarget callback = adapter2.callback;
                    if (callback != null) {

                        String string2 = adapter2.feeds.get(holder2.getBindingAdapterPosition()).getId();
                        if (string2 != null) {
                            str = string2;
                        }
                        holder2.getBindingAdapterPosition();
                        callback.onFeedIdSelected(str);
                    }
                }

                ((PopupWindow) popupHolder2.element).dismiss();
                return;
        }
    }
}
