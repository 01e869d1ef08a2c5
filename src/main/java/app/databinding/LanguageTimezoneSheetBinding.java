/*
 * Declares the views of the language and timezone bottom sheet as public final fields, which a
 * subclass constructor fills. Static inflate methods ask DataBindingUtil for the binding of that
 * layout, and getRvLanguages returns one of the stored views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.wwcca.R;

public abstract class LanguageTimezoneSheetBinding extends LayoutBinding {

    public final TextView cancelButton;
    public final EditText languageInput;
    public final RecyclerView languageRecycler;
    public final LinearLayout listLayout;
    public final TextView nextButton;
    public final RelativeLayout relNotch;
    public final TextView saveButton;
    public final EditText searchInput;
    public final LinearLayout selectLayout;
    public final ShimmerRecyclerView shimmerView;
    public final TextView timezoneTab;
    public final TextView titleText;

    protected LanguageTimezoneSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, TextView cancelButton, EditText languageInput, RecyclerView languageRecycler, LinearLayout listLayout, TextView nextButton, RelativeLayout relNotch, TextView saveButton, EditText searchInput, LinearLayout selectLayout, ShimmerRecyclerView shimmerView, TextView timezoneTab, TextView titleText) {
        // The bindings array goes to LayoutBinding, which records any ViewDataBinding entries
        // found in it and tags the root; the views arrive as separate arguments.
        super(bindingComponent, root, bindings);
        this.cancelButton = cancelButton;
        this.languageInput = languageInput;
        this.languageRecycler = languageRecycler;
        this.listLayout = listLayout;
        this.nextButton = nextButton;
        this.relNotch = relNotch;
        this.saveButton = saveButton;
        this.searchInput = searchInput;
        this.selectLayout = selectLayout;
        this.shimmerView = shimmerView;
        this.timezoneTab = timezoneTab;
        this.titleText = titleText;
    }

    public static LanguageTimezoneSheetBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root view gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    public static LanguageTimezoneSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout and returns the binding registered for it, typed
        // here through the generic call.
        return DataBindingUtil.inflate(inflater, R.layout.language_timezone_bottom_sheet_layout, root, attachToRoot);
    }

    /** The language list as the languages' loader (TaskDispatcher kind 22) fills it: the shimmer list. */
    public ShimmerRecyclerView getRvLanguages() {
        // Returns shimmerView, the same object as the public field; languageRecycler is a separate
        // view.
        return shimmerView;
    }
}
