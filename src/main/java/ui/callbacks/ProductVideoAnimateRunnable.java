/*
 * Changes the views of the product video screen through the activity's binding2 field. Type 0
 * hides the controls view with the activity's hide animation when the controls are visible. Type
 * 1, and any other value, hide the loader and placeholder views and show the player view. Before
 * each view call, binding2 is read again and checked. A null value throws an
 * UninitializedPropertyAccessException naming binding instead of touching the view.
 */
package ui.callbacks;

import android.view.View;
import databinding.ProductVideoBinding;

import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProductVideoAnimateRunnable implements Runnable {
    /**
     * 0 selects the hide-controls branch. 1 and every other value run the identical show-player
     * branch.
     */
    public final int type;
    /**
     * Its binding2 field is read again before each view change rather than kept in a local
     * variable across steps.
     */
    public final ProductVideoActivity activity;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ProductVideoActivity productVideoActivity = this.activity;
                int i = ProductVideoActivity.DEFAULT_INT;
                // Throws before any view work if activity is null.
                Intrinsics.checkNotNullParameter(productVideoActivity, "this$0");
                ProductVideoBinding productVideoBinding = productVideoActivity.binding2;
                if (productVideoBinding != null) {
                    // A visibility of 0 is View.VISIBLE. Controls that are already INVISIBLE or
                    // GONE are left alone, and no animation starts.
                    if (productVideoBinding.controlsView.getVisibility() == 0) {
                        ProductVideoBinding productVideoBinding2 = productVideoActivity.binding2;
                        if (productVideoBinding2 != null) {
                            // The view is set to GONE first, and then hideAnimation is started on
                            // it.
                            productVideoBinding2.controlsView.setVisibility(View.GONE);
                            ProductVideoBinding productVideoBinding3 = productVideoActivity.binding2;
                            if (productVideoBinding3 != null) {
                                productVideoBinding3.controlsView.startAnimation(productVideoActivity.hideAnimation);
                                break;
                            } else {
                                // throwUninitializedPropertyAccessException always throws. The
                                // throw null after it only lets Java treat the branch as ended.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    // A null binding throws here, before the visibility check is reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            case 1:
                ProductVideoActivity productVideoActivity2 = this.activity;
                int i2 = ProductVideoActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(productVideoActivity2, "this$0");
                ProductVideoBinding productVideoBinding4 = productVideoActivity2.binding2;
                if (productVideoBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // If binding2 becomes null between steps, the views already changed stay changed
                // and the next check throws.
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
            // Same three steps as code 1: loader hidden, placeholder hidden, player shown.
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
     * Both paths store the same activity, so the type code affects only run and is not limited to
     * 0 or 1.
     */
    public ProductVideoAnimateRunnable(ProductVideoActivity productVideoActivity, int type) {
        this.type = type;
        if (type != 1) {
            this.activity = productVideoActivity;
            return;
        }
        this.activity = productVideoActivity;
    }
}
