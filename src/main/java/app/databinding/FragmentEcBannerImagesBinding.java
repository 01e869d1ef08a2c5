/*
 * Binds a banner list and an upload button in an inflated view tree. The static table gives them
 * slots 1 and 2, mapBindings fills a three-slot array, and the private constructor casts both into
 * final fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.wwcca.R;

public class FragmentEcBannerImagesBinding extends LayoutBinding {

    public final RecyclerView bannerList;
    public final Button btnUploadBanner;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bannerList, 1);
        viewsWithIds.put(R.id.btnUploadBanner, 2);
    }

    /**
     * Size 3 covers slot 0 plus the two mapped slots.
     */
    public FragmentEcBannerImagesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private FragmentEcBannerImagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.bannerList = (RecyclerView) bindings[1];
        this.btnUploadBanner = (Button) bindings[2];
    }
}
