/*
 * Holds the views of one introduction thumbnail layout, found once when the binding is built. Two
 * static tables tell mapBindings where each view or included layout goes in a ten-slot array. The
 * private constructor then copies slots 1 to 9 into final fields, so a table index and its
 * matching cast must always change together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.wwcca.R;

public class IntroductionImageThumbLayoutBinding extends LayoutBinding {

    public final ContestLikeCountLayoutBinding actions;
    public final ImageView avatar;
    public final LinearLayout detailsLayout;
    public final ContestPostNameTitleBinding header;
    public final TextView infoText;
    public final TextView interestButton;
    public final TextView interestPeopleText;
    public final ImageView introBackground;
    public final TextView lookingText;

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // Ten matches the array size given to mapBindings. setIncludes on index 0 says the root
        // holds two included layouts, whose bindings land in slots 1 and 4.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, new String[] {"contest_like_count_layout", "contest_post_name_title"},
                new int[] {1, 4},
                new int[] {R.layout.contest_like_count_layout, R.layout.contest_post_name_title});
        // Views found by id fill the other slots, 2, 3 and 5 to 9. An id absent from the inflated
        // tree leaves its slot null, and the field then stays null.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.avatar, 2);
        viewsWithIds.put(R.id.detailsLayout, 3);
        viewsWithIds.put(R.id.infoText, 5);
        viewsWithIds.put(R.id.interestButton, 6);
        viewsWithIds.put(R.id.interestPeopleText, 7);
        viewsWithIds.put(R.id.introBackground, 8);
        viewsWithIds.put(R.id.lookingText, 9);
    }

    public IntroductionImageThumbLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private IntroductionImageThumbLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Slots 1 and 4 hold the included layouts' binding objects rather than views, which is why
        // they cast to binding types.
        this.actions = (ContestLikeCountLayoutBinding) bindings[1];
        this.avatar = (ImageView) bindings[2];
        this.detailsLayout = (LinearLayout) bindings[3];
        this.header = (ContestPostNameTitleBinding) bindings[4];
        this.infoText = (TextView) bindings[5];
        this.interestButton = (TextView) bindings[6];
        this.interestPeopleText = (TextView) bindings[7];
        this.introBackground = (ImageView) bindings[8];
        this.lookingText = (TextView) bindings[9];
    }
}
