/*
 * Holds the three views of a language row, which a subclass finds and passes in. It extends
 * ViewDataBinding directly, so the subclass must also supply that library class's abstract binding
 * callbacks.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class LanguageItemBindingBase extends ViewDataBinding {

    public final CustomThemeConstraintLayout rootLayout;
    public final CustomThemeImageView ivFlagImage;
    public final CustomThemeTextView tvLanguageLabel;

    protected LanguageItemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, CustomThemeConstraintLayout rootLayout, CustomThemeImageView ivFlagImage, CustomThemeTextView tvLanguageLabel) {
        // localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields
        // from it.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.ivFlagImage = ivFlagImage;
        this.tvLanguageLabel = tvLanguageLabel;
    }
}
