// Stands in for com.cooltechworks.views.shimmer.ShimmerRecyclerView (cooltechworks'
// ShimmerRecyclerView, not served here): a RecyclerView that shows rows of a placeholder layout
// while its data loads. It shows the placeholder from its constructor, as the library does.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {

    private static final int DEMO_ROWS = 10;

    private Adapter<?> actualAdapter;
    private LayoutManager actualLayoutManager;
    private int demoLayout;
    private boolean shimmering;

    public ShimmerRecyclerView(Context context) {
        this(context, null);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showShimmerAdapter();
    }

    public void setDemoLayoutReference(int layoutReference) {
        demoLayout = layoutReference;
        if (shimmering) {
            super.setAdapter(new DemoAdapter(demoLayout));
        }
    }

    /** Shows placeholder rows in place of the adapter's rows. */
    public void showShimmerAdapter() {
        shimmering = true;
        super.setLayoutManager(new LinearLayoutManager(getContext()));
        super.setAdapter(demoLayout == 0 ? null : new DemoAdapter(demoLayout));
    }

    /** Puts back the adapter and layout manager the code set. */
    public void hideShimmerAdapter() {
        shimmering = false;
        super.setLayoutManager(actualLayoutManager);
        super.setAdapter(actualAdapter);
    }

    /** As the library does, the code's layout manager takes effect at once. */
    @Override
    public void setLayoutManager(LayoutManager manager) {
        actualLayoutManager = manager;
        super.setLayoutManager(manager);
    }

    /** As the library does, the code's adapter replaces the placeholder rows at once. */
    @Override
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        shimmering = false;
        super.setAdapter(adapter);
    }

    @Override
    public Adapter getAdapter() {
        return actualAdapter;
    }

    @Override
    public LayoutManager getLayoutManager() {
        return actualLayoutManager != null ? actualLayoutManager : super.getLayoutManager();
    }

    private static final class DemoAdapter extends Adapter<ViewHolder> {
        private final int layout;

        DemoAdapter(int layout) {
            this.layout = layout;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return DEMO_ROWS;
        }
    }
}
