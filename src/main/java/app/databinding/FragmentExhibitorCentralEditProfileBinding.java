package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class FragmentExhibitorCentralEditProfileBinding extends LayoutBinding {

    public final TextView tvName;
    public final TextView tvDescription;
    public final Button btnInformation;
    public final Button btnBoothSettings;
    public final Button btnCallToAction;
    public final Button btnBrochures;
    public final Button btnSocialLinks;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvName, 1);
        viewsWithIds.put(R.id.tvDescription, 2);
        viewsWithIds.put(R.id.btnInformation, 3);
        viewsWithIds.put(R.id.btnBoothSettings, 4);
        viewsWithIds.put(R.id.btnCallToAction, 5);
        viewsWithIds.put(R.id.btnBrochures, 6);
        viewsWithIds.put(R.id.btnSocialLinks, 7);
    }

    public FragmentExhibitorCentralEditProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private FragmentExhibitorCentralEditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.tvName = (TextView) bindings[1];
        this.tvDescription = (TextView) bindings[2];
        this.btnInformation = (Button) bindings[3];
        this.btnBoothSettings = (Button) bindings[4];
        this.btnCallToAction = (Button) bindings[5];
        this.btnBrochures = (Button) bindings[6];
        this.btnSocialLinks = (Button) bindings[7];
    }
}
