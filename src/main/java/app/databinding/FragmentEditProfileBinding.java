package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.torritra.customview.ProgressButton;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class FragmentEditProfileBinding extends LayoutBinding {

    public final ProgressButton btnSave;
    public final LinearLayout layoutContent;
    public final ImageView imgProfile;
    public final EditText etFirstName;
    public final EditText etLastName;
    public final EditText etLookingFor;
    public final EditText etOffering;
    public final LinearLayout layoutIndustry;
    public final TextView tvIndustryLabel;
    public final EditText etIndustry;
    public final TextView tvIndustryError;
    public final TextView tvLinks;
    public final LinearLayout layoutFields;
    public final FrameLayout fieldsContainer;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnSave, 1);
        viewsWithIds.put(R.id.layoutContent, 2);
        viewsWithIds.put(R.id.imgProfile, 3);
        viewsWithIds.put(R.id.etFirstName, 4);
        viewsWithIds.put(R.id.etLastName, 5);
        viewsWithIds.put(R.id.etLookingFor, 6);
        viewsWithIds.put(R.id.etOffering, 7);
        viewsWithIds.put(R.id.layoutIndustry, 8);
        viewsWithIds.put(R.id.tvIndustryLabel, 9);
        viewsWithIds.put(R.id.etIndustry, 10);
        viewsWithIds.put(R.id.tvIndustryError, 11);
        viewsWithIds.put(R.id.tvLinks, 12);
        viewsWithIds.put(R.id.layoutFields, 13);
        viewsWithIds.put(R.id.fieldsContainer, 14);
    }

    public FragmentEditProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewsWithIds));
    }

    private FragmentEditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.btnSave = (ProgressButton) bindings[1];
        this.layoutContent = (LinearLayout) bindings[2];
        this.imgProfile = (ImageView) bindings[3];
        this.etFirstName = (EditText) bindings[4];
        this.etLastName = (EditText) bindings[5];
        this.etLookingFor = (EditText) bindings[6];
        this.etOffering = (EditText) bindings[7];
        this.layoutIndustry = (LinearLayout) bindings[8];
        this.tvIndustryLabel = (TextView) bindings[9];
        this.etIndustry = (EditText) bindings[10];
        this.tvIndustryError = (TextView) bindings[11];
        this.tvLinks = (TextView) bindings[12];
        this.layoutFields = (LinearLayout) bindings[13];
        this.fieldsContainer = (FrameLayout) bindings[14];
    }
}
