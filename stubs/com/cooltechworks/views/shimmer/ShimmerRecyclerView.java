// Stands in for com.cooltechworks.views.shimmer.ShimmerRecyclerView (cooltechworks
// shimmer-recyclerview), which no registry here serves: a RecyclerView that shows rows of a demo
// layout, shimmering (Facebook's ShimmerFrameLayout), until its data arrives.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerRecyclerView extends RecyclerView {
    private final DemoAdapter shimmerAdapter = new DemoAdapter();
    private Adapter<?> actualAdapter;
    private int demoLayoutReference;
    private int demoChildCount = 10;

    public ShimmerRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        showShimmerAdapter();
    }

    public void setDemoLayoutReference(int layoutReference) {
        demoLayoutReference = layoutReference;
        shimmerAdapter.notifyDataSetChanged();
    }

    public void setDemoChildCount(int count) {
        demoChildCount = count;
        shimmerAdapter.notifyDataSetChanged();
    }

    /** Shows the demo rows in place of the data, e.g. while a reload runs. */
    public void showShimmerAdapter() {
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(getContext()));
        }
        super.setAdapter(shimmerAdapter);
    }

    /** Shows the data's adapter again. */
    public void hideShimmerAdapter() {
        super.setAdapter(actualAdapter);
    }

    @Nullable
    public Adapter<?> getActualAdapter() {
        return actualAdapter;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (adapter != shimmerAdapter) {
            actualAdapter = adapter;
        }
        super.setAdapter(adapter);
    }

    private final class DemoAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ShimmerFrameLayout shimmer = new ShimmerFrameLayout(parent.getContext());
            shimmer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            if (demoLayoutReference != 0) {
                LayoutInflater.from(parent.getContext()).inflate(demoLayoutReference, shimmer, true);
            }
            return new ViewHolder(shimmer) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ((ShimmerFrameLayout) holder.itemView).startShimmer();
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            ((ShimmerFrameLayout) holder.itemView).stopShimmer();
        }

        @Override
        public int getItemCount() {
            return demoChildCount;
        }
    }
}
