/*
 * Binds the profile screen: cover and profile images, the user name, seven buttons and a fragment
 * container. mapBindings fills a 12-slot array from the id table, and the private constructor
 * casts slots 1 to 11 into public final fields, leaving slot 0 unread.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class ActivityProfileBinding extends LayoutBinding {

    public final ImageView ivCoverImage;
    public final ImageView ivProfilePic;
    public final TextView tvUserName;
    public final Button btnEditCover;
    public final Button btnViewProfile;
    public final Button btnProfileSection;
    public final Button btnBriefcase;
    public final Button btnBookmarks;
    public final Button btnTicketInvoices;
    public final Button btnChangePassword;
    public final FrameLayout fragmentContainer;

    /**
     * Keys are view ids and values are slots. Each value must be unique and must match the index
     * cast in the constructor, or the wrong view lands in a field.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivCoverImage, 1);
        viewsWithIds.put(R.id.ivProfilePic, 2);
        viewsWithIds.put(R.id.tvUserName, 3);
        viewsWithIds.put(R.id.btnEditCover, 4);
        viewsWithIds.put(R.id.btnViewProfile, 5);
        viewsWithIds.put(R.id.btnProfileSection, 6);
        viewsWithIds.put(R.id.btnBriefcase, 7);
        viewsWithIds.put(R.id.btnBookmarks, 8);
        viewsWithIds.put(R.id.btnTicketInvoices, 9);
        viewsWithIds.put(R.id.btnChangePassword, 10);
        viewsWithIds.put(R.id.fragmentContainer, 11);
    }

    public ActivityProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is one more than the highest slot, 11. A mapped id absent from the layout leaves its
        // field null, so a caller using that button would get a NullPointerException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewsWithIds));
    }

    private ActivityProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.ivCoverImage = (ImageView) bindings[1];
        this.ivProfilePic = (ImageView) bindings[2];
        this.tvUserName = (TextView) bindings[3];
        // The seven Button casts require each of these ids to be a Button or a subclass in the
        // layout; otherwise construction fails with ClassCastException.
        this.btnEditCover = (Button) bindings[4];
        this.btnViewProfile = (Button) bindings[5];
        this.btnProfileSection = (Button) bindings[6];
        this.btnBriefcase = (Button) bindings[7];
        this.btnBookmarks = (Button) bindings[8];
        this.btnTicketInvoices = (Button) bindings[9];
        this.btnChangePassword = (Button) bindings[10];
        this.fragmentContainer = (FrameLayout) bindings[11];
    }
}
