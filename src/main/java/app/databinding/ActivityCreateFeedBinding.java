/*
 * Binds the create-post layout for FeedCreateBinding, which holds the fields: the static tables
 * give thirty-three views slots 1 to 12 and 14 to 34 and reserve slot 13 for the included poll
 * layout, the public constructor has mapBindings fill a 35-slot array from the root, and the
 * private constructor casts every slot and passes them to the superclass in slot order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.customview.ProgressButton;
import com.torritra.wwcca.R;

public class ActivityCreateFeedBinding extends FeedCreateBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // The include's slot 13 holds a CreateFeedPollLayoutBinding built by mapBindings, not a
        // view, which is why slot 13 is absent from the id map below. The first argument is the
        // slot of the view that contains the include, here 0; the size 35 matches the slot array.
        includes = new ViewDataBinding.IncludedLayouts(35);
        includes.setIncludes(0, new String[] {"create_feed_poll_layout"},
                new int[] {13},
                new int[] {R.layout.create_feed_poll_layout});
        // Each slot here must agree with the argument position and cast in the private
        // constructor; a mismatch throws ClassCastException or, between views of the same type,
        // fills the wrong field.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnPost, 1);
        viewsWithIds.put(R.id.etPost, 2);
        viewsWithIds.put(R.id.ivBack, 3);
        viewsWithIds.put(R.id.ivIntro, 4);
        viewsWithIds.put(R.id.ivLookSelected, 5);
        viewsWithIds.put(R.id.ivOfferSelected, 6);
        viewsWithIds.put(R.id.ivPhoto, 7);
        viewsWithIds.put(R.id.ivPoll, 8);
        viewsWithIds.put(R.id.ivProfile, 9);
        viewsWithIds.put(R.id.ivRemoveMedia, 10);
        viewsWithIds.put(R.id.ivSelectedMedia, 11);
        viewsWithIds.put(R.id.ivVideo, 12);
        viewsWithIds.put(R.id.layoutIntroOptions, 14);
        viewsWithIds.put(R.id.layoutMediaContainer, 15);
        viewsWithIds.put(R.id.layoutMediaPlaceholder, 16);
        viewsWithIds.put(R.id.llHeader, 17);
        viewsWithIds.put(R.id.llLook, 18);
        viewsWithIds.put(R.id.llOffer, 19);
        viewsWithIds.put(R.id.progressUpload, 20);
        viewsWithIds.put(R.id.rlBottom, 21);
        viewsWithIds.put(R.id.rlIntro, 22);
        viewsWithIds.put(R.id.rlPhoto, 23);
        viewsWithIds.put(R.id.rlPoll, 24);
        viewsWithIds.put(R.id.rlSelectedMedia, 25);
        viewsWithIds.put(R.id.rlVideo, 26);
        viewsWithIds.put(R.id.rvMedia, 27);
        viewsWithIds.put(R.id.tvCharCount, 28);
        viewsWithIds.put(R.id.tvIntro, 29);
        viewsWithIds.put(R.id.tvLook, 30);
        viewsWithIds.put(R.id.tvOffer, 31);
        viewsWithIds.put(R.id.tvPhoto, 32);
        viewsWithIds.put(R.id.tvPoll, 33);
        viewsWithIds.put(R.id.tvVideo, 34);
    }

    public ActivityCreateFeedBinding(DataBindingComponent bindingComponent, View root) {
        // 35 is the highest slot plus one; the includes table is passed so slot 13 gets the poll
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, includes, viewsWithIds));
    }

    private ActivityCreateFeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is slot order, and FeedCreateBinding's constructor fixes which field each
        // position feeds. An id absent from the layout leaves its argument null.
        super(bindingComponent, root, bindings,
                (ProgressButton) bindings[1],
                (EditText) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (ImageView) bindings[10],
                (ImageView) bindings[11],
                (ImageView) bindings[12],
                (CreateFeedPollLayoutBinding) bindings[13],
                (LinearLayout) bindings[14],
                (FrameLayout) bindings[15],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[19],
                (ProgressBar) bindings[20],
                (RelativeLayout) bindings[21],
                (RelativeLayout) bindings[22],
                (RelativeLayout) bindings[23],
                (RelativeLayout) bindings[24],
                (RelativeLayout) bindings[25],
                (RelativeLayout) bindings[26],
                (RecyclerView) bindings[27],
                (TextView) bindings[28],
                (TextView) bindings[29],
                (TextView) bindings[30],
                (TextView) bindings[31],
                (TextView) bindings[32],
                (TextView) bindings[33],
                (TextView) bindings[34]);
    }
}
