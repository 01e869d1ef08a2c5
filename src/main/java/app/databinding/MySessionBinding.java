package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.wwcca.R;

public abstract class MySessionBinding extends LayoutBinding {

    public final NestedScrollView nestedScrollView;
    public final SwipeRefreshLayout swipeRefresh;

    protected MySessionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, NestedScrollView nestedScrollView, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, bindings);
        this.nestedScrollView = nestedScrollView;
        this.swipeRefresh = swipeRefresh;
    }

    public static MySessionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MySessionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_my_schedule_session, root, attachToRoot);
    }
}
