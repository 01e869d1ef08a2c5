/*
 * Moves the product video screen from its loading state to playback. It hides the loader and
 * placeholder views and then shows the player view, through the activity's binding2 field. The two
 * switch branches perform identical steps, so the type code does not change the result.
 */
package ui.callbacks;

import android.view.View;
import databinding.ProductVideoBinding;

import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProductVideoResetRunnable implements Runnable {
    /**
     * Stored for the switch in run, where both branches behave the same.
     */
    public final int type;
    /**
     * Its binding2 field is read again before each of the three view changes.
     */
    public final ProductVideoActivity activity;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ProductVideoActivity productVideoActivity = this.activity;
                int i = ProductVideoActivity.DEFAULT_INT;
                // Throws before any view change if activity is null.
                Intrinsics.checkNotNullParameter(productVideoActivity, "this$0");
                ProductVideoBinding productVideoBinding = productVideoActivity.binding2;
                // A null binding2 throws an UninitializedPropertyAccessException naming binding.
                // The throw null only marks the branch as ended for Java.
                if (productVideoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Order matters on failure. If binding2 is null at a later check, the views
                // changed before it stay changed.
                productVideoBinding.loaderView.setVisibility(View.GONE);
                ProductVideoBinding productVideoBinding2 = productVideoActivity.binding2;
                if (productVideoBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                productVideoBinding2.placeholderView.setVisibility(View.GONE);
                ProductVideoBinding productVideoBinding3 = productVideoActivity.binding2;
                if (productVideoBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                productVideoBinding3.playerView.setVisibility(View.VISIBLE);
                return;
            // Any type other than 0 lands here and repeats the same three steps.
            default:
                ProductVideoActivity productVideoActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(productVideoActivity2, "this$0");
                ProductVideoBinding productVideoBinding4 = productVideoActivity2.binding2;
                if (productVideoBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                productVideoBinding4.loaderView.setVisibility(View.GONE);
                ProductVideoBinding productVideoBinding5 = productVideoActivity2.binding2;
                if (productVideoBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                productVideoBinding5.placeholderView.setVisibility(View.GONE);
                ProductVideoBinding productVideoBinding6 = productVideoActivity2.binding2;
                if (productVideoBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                productVideoBinding6.playerView.setVisibility(View.VISIBLE);
                return;
        }
    }

    /**
     * The type is not validated; every value leads to the same visible outcome.
     */
    public ProductVideoResetRunnable(ProductVideoActivity productVideoActivity, int type) {
        this.type = type;
        this.activity = productVideoActivity;
    }
}
