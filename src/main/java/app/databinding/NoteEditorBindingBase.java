/*
 * Abstract base that extends ViewDataBinding directly, unlike the LayoutBinding classes beside it.
 * It keeps twelve views in public final fields. A subclass must find those views, pass them in,
 * and supply the methods ViewDataBinding leaves abstract, such as executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class NoteEditorBindingBase extends ViewDataBinding {

    public final CustomThemeAppBarLayout appBarLayout;
    public final LinearLayout rootLayout;
    public final NestedScrollView bottomSheetNestedScroll;
    public final ImageButton cancelBtn;
    public final CustomThemeEditText edtTakeNote;
    public final RelativeLayout linMain;
    public final LinearLayout profileLayout;
    public final RelativeLayout relNotch;
    public final RelativeLayout relTakeNote;
    public final CustomThemeTextView txtDelete;
    public final CustomThemeTextView txtSubmit;
    public final CustomThemeTextView txtTitle;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed local
     * fields with it; a subclass with no observable variables passes 0.
     */
    protected NoteEditorBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, CustomThemeAppBarLayout appBarLayout, LinearLayout rootLayout, NestedScrollView bottomSheetNestedScroll, ImageButton cancelBtn, CustomThemeEditText edtTakeNote, RelativeLayout linMain, LinearLayout profileLayout, RelativeLayout relNotch, RelativeLayout relTakeNote, CustomThemeTextView txtDelete, CustomThemeTextView txtSubmit, CustomThemeTextView txtTitle) {
        // The fields are assigned only after ViewDataBinding's constructor returns, so they are
        // still null while that constructor runs.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.rootLayout = rootLayout;
        this.bottomSheetNestedScroll = bottomSheetNestedScroll;
        this.cancelBtn = cancelBtn;
        this.edtTakeNote = edtTakeNote;
        this.linMain = linMain;
        this.profileLayout = profileLayout;
        this.relNotch = relNotch;
        this.relTakeNote = relTakeNote;
        this.txtDelete = txtDelete;
        this.txtSubmit = txtSubmit;
        this.txtTitle = txtTitle;
    }
}
