/*
 * Holds a bottom menu's views: five item containers, icons and labels for the first four items,
 * plus imgMenu, ivTabIcon and viewDrawerBottom. The class is abstract; a concrete subclass finds
 * the views and hands them to the protected constructor, which only stores them. The static
 * inflate methods build the binding for custom_bottom_menu through DataBindingUtil, which returns
 * the binding class registered for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.torritra.wwcca.R;

public abstract class CustomBottomMenuBinding extends LayoutBinding {

    public final LinearLayout fifthItem;
    public final LinearLayout firstItem;
    public final LinearLayout fourthItem;
    public final ImageView imgFirst;
    public final ImageView imgFourth;
    public final ImageView imgMenu;
    public final ImageView imgSecond;
    public final ImageView imgThird;
    public final ImageView ivTabIcon;
    public final LinearLayout secondItem;
    public final LinearLayout thirdItem;
    public final TextView tvFirst;
    public final TextView tvFourth;
    public final TextView tvSecond;
    public final TextView tvThird;
    public final LinearLayout viewDrawerBottom;

    /**
     * Parameters follow field order and are stored as given, so which view lands in each field
     * depends entirely on the subclass's argument order.
     */
    protected CustomBottomMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, LinearLayout fifthItem, LinearLayout firstItem, LinearLayout fourthItem, ImageView imgFirst, ImageView imgFourth, ImageView imgMenu, ImageView imgSecond, ImageView imgThird, ImageView ivTabIcon, LinearLayout secondItem, LinearLayout thirdItem, TextView tvFirst, TextView tvFourth, TextView tvSecond, TextView tvThird, LinearLayout viewDrawerBottom) {
        super(bindingComponent, root, bindings);
        this.fifthItem = fifthItem;
        this.firstItem = firstItem;
        this.fourthItem = fourthItem;
        this.imgFirst = imgFirst;
        this.imgFourth = imgFourth;
        this.imgMenu = imgMenu;
        this.imgSecond = imgSecond;
        this.imgThird = imgThird;
        this.ivTabIcon = ivTabIcon;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.tvFirst = tvFirst;
        this.tvFourth = tvFourth;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.viewDrawerBottom = viewDrawerBottom;
    }

    public static CustomBottomMenuBinding inflate(LayoutInflater inflater) {
        // Passes no parent and false, so the view is not attached and the layout root's XML layout
        // params are not applied.
        return inflate(inflater, null, false);
    }

    public static CustomBottomMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result type is inferred as CustomBottomMenuBinding, so a layout whose registered
        // binding is of another type fails with ClassCastException here.
        return DataBindingUtil.inflate(inflater, R.layout.custom_bottom_menu, root, attachToRoot);
    }
}
