/*
 * Abstract base that holds final references to a themed LinearLayout, a RecyclerView and two
 * themed text views. The constructor sets them once, for subclasses that look up and cast the
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0 ;

    public final CustomThemeLinearLayout linearLayout;

    public final RecyclerView recyclerView;

    public final CustomThemeTextView titleText;
    public final CustomThemeTextView subtitleText;

    /**
     * The views are stored as given, with no null checks, and localFieldCount passes unchanged to
     * ViewDataBinding.
     */
    public RecyclerLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , CustomThemeLinearLayout linearLayout, RecyclerView recyclerView, CustomThemeTextView titleText
            , CustomThemeTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
