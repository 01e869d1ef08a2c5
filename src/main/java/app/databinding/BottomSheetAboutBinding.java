/*
 * Gives typed access to the about sheet's text view. The text view is passed in by a subclass
 * constructor and kept in a final field. The one-argument inflate delegates to the three-argument
 * form, which has DataBindingUtil inflate layout_video_screen_bottomsheet_content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.wwcca.R;

public abstract class BottomSheetAboutBinding extends LayoutBinding {

    public final CustomThemeTextView txtAbout;

    protected BottomSheetAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, CustomThemeTextView txtAbout) {
        super(bindingComponent, root, bindings);
        this.txtAbout = txtAbout;
    }

    public static BottomSheetAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * DataBindingUtil returns the binding registered for that layout, and it is cast to
     * BottomSheetAboutBinding here, so that binding class must extend this one.
     */
    public static BottomSheetAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_video_screen_bottomsheet_content, root, attachToRoot);
    }
}
