/*
 * Switches the product video screen from loading to playback. It hides the loader view, then the
 * placeholder view, and then shows the player view, all through the activity's binding2 field. The
 * switch has three branches, for 0, for 1 and for everything else, and all of them run the same
 * steps. The stored type therefore never changes what a run does.
 */
package ui.callbacks;

import android.view.View;
import databinding.ProductVideoBinding;

import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProductVideoShowRunnable implements Runnable {
    /**
     * Any value is accepted. Codes 0, 1 and all others reach branches with identical effects.
     */
    public final int type;
    /**
     * Its binding2 field is checked for null before each view call, not once at the start.
     */
    public final ProductVideoActivity activity;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ProductVideoActivity productVideoActivity = this.activity;
                int i = ProductVideoActivity.DEFAULT_INT;
                // checkNotNullParameter throws here if activity is null, before any view changes.
                Intrinsics.checkNotNullParameter(productVideoActivity, "this$0");
                ProductVideoBinding productVideoBinding = productVideoActivity.binding2;
                // A null binding2 throws an UninitializedPropertyAccessException naming binding.
                // The throw null only ends the branch for Java.
                if (productVideoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The loader goes first, then the placeholder, then the player. A failure partway
                // leaves the earlier views already hidden.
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
                // Set only after both overlays are GONE, so the player appears once nothing covers
                // it.
                productVideoBinding3.playerView.setVisibility(View.VISIBLE);
                break;
            // Code 1 repeats the code 0 steps exactly.
            case 1:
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
                break;
            // Every value other than 0 or 1 also runs the same three steps.
            default:
                ProductVideoActivity productVideoActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(productVideoActivity3, "this$0");
                ProductVideoBinding productVideoBinding7 = productVideoActivity3.binding2;
                if (productVideoBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                productVideoBinding7.loaderView.setVisibility(View.GONE);
                ProductVideoBinding productVideoBinding8 = productVideoActivity3.binding2;
                if (productVideoBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                productVideoBinding8.placeholderView.setVisibility(View.GONE);
                ProductVideoBinding productVideoBinding9 = productVideoActivity3.binding2;
                if (productVideoBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                productVideoBinding9.playerView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Both branches store the same reference, so type influences only the switch in run.
     */
    public ProductVideoShowRunnable(ProductVideoActivity productVideoActivity, int type) {
        this.type = type;
        if (type != 1) {
            this.activity = productVideoActivity;
            return;
        }
        this.activity = productVideoActivity;
    }
}
