/*
 * Binds five views, found by id under a root view, to typed public fields: a text view, a linear
 * layout, two frame containers and a button. The public constructor fills a slot array through
 * mapBindings, and the private one casts slots 1 to 5.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class LayoutOnboardingBinding extends LayoutBinding {

    public final TextView tvWelcome;
    public final LinearLayout fieldsLayout;
    public final FrameLayout interestsContainer;
    public final FrameLayout industriesContainer;
    public final Button btnDone;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvWelcome, 1);
        viewsWithIds.put(R.id.fieldsLayout, 2);
        viewsWithIds.put(R.id.interestsContainer, 3);
        viewsWithIds.put(R.id.industriesContainer, 4);
        viewsWithIds.put(R.id.btnDone, 5);
    }

    public LayoutOnboardingBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: five ids plus slot 0, unused here; a missing id leaves its field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private LayoutOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets the whole array before these fields are set, so the fields are still
        // null while the parent's constructor runs.
        super(bindingComponent, root, bindings);
        this.tvWelcome = (TextView) bindings[1];
        this.fieldsLayout = (LinearLayout) bindings[2];
        this.interestsContainer = (FrameLayout) bindings[3];
        this.industriesContainer = (FrameLayout) bindings[4];
        this.btnDone = (Button) bindings[5];
    }
}
