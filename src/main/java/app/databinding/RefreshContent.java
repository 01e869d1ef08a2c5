package app.databinding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.wwcca.R;

/** The pull-to-refresh part of a list screen's layout (the `content.refreshLayout` the screens read). */
public final class RefreshContent {
    public final SwipeRefreshLayout refreshLayout;

    public RefreshContent(View root) {
        refreshLayout = root.findViewById(R.id.refreshLayout);
    }
}
