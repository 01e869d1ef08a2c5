/*
 * Holds a RecyclerView and a NestedScrollView from fragment_exhibitor_central_team_member. A
 * subclass supplies both to the protected constructor, which stores them; the inflate methods
 * build the binding through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.wwcca.R;

public abstract class ExhibitorTeamMemberBinding extends LayoutBinding {

    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;

    protected ExhibitorTeamMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, RecyclerView recyclerView, NestedScrollView scrollView) {
        super(bindingComponent, root, bindings);
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }

    public static ExhibitorTeamMemberBinding inflate(LayoutInflater inflater) {
        // With no parent, the root comes back unattached and without its XML layout params.
        return inflate(inflater, null, false);
    }

    public static ExhibitorTeamMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // T is inferred as ExhibitorTeamMemberBinding, so a different registered binding throws
        // ClassCastException here.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_team_member, root, attachToRoot);
    }
}
