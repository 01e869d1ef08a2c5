package com.torritra.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/**
 * The bookmark lists' recycler view: a shimmering list that pages in more rows; a page that has
 * come in (or failed) ends the load-more state with {@link #loadMoreComplete()}.
 */
public class LoadMoreRecyclerView extends ShimmerRecyclerView {

    private boolean loadingMore;

    public LoadMoreRecyclerView(Context context) {
        super(context);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A next page is being requested. */
    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** The requested page has come in (or failed): the list may ask for the next one. */
    public void loadMoreComplete() {
        loadingMore = false;
    }
}
