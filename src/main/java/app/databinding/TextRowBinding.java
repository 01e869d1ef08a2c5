/*
 * Abstract base holding a themed RelativeLayout and three themed text views, plus a static inflate
 * that goes through DataBindingUtil with a fixed layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.wwcca.R;

public abstract class TextRowBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0 ;

    public final CustomThemeRelativeLayout cardLayout;

    public final CustomThemeTextView titleText;
    public final CustomThemeTextView subtitleText;

    public final CustomThemeTextView detailText;

    /**
     * Stores the four views as passed, with no checks, and passes localFieldCount unchanged to
     * ViewDataBinding.
     */
    public TextRowBinding(Object bindingComponent, View root, int localFieldCount
            , CustomThemeRelativeLayout cardLayout, CustomThemeTextView titleText, CustomThemeTextView subtitleText
            , CustomThemeTextView detailText) {
        super(bindingComponent, root, localFieldCount);
        this.cardLayout = cardLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    /** Inflates profile_meeting_slot_item, which the mapper binds with ProfileMeetingSlotItemBinding. */
    public static TextRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true the inflated view is added to root, and
        // otherwise root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.profile_meeting_slot_item, root, attachToRoot);
    }

}
