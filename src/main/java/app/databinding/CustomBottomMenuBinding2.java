/*
 * Concrete bottom-menu binding: the id table puts the sixteen named views in slots 1 to 16, the
 * public constructor has mapBindings fill a 17-slot array, and the private one casts each slot and
 * passes it to CustomBottomMenuBinding's constructor in that constructor's parameter order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.wwcca.R;

public class CustomBottomMenuBinding2 extends CustomBottomMenuBinding {

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots follow the alphabetical order of the ids, which is also the parent's parameter
        // order, so slot n feeds the nth view parameter.
        viewsWithIds.put(R.id.fifthItem, 1);
        viewsWithIds.put(R.id.firstItem, 2);
        viewsWithIds.put(R.id.fourthItem, 3);
        viewsWithIds.put(R.id.imgFirst, 4);
        viewsWithIds.put(R.id.imgFourth, 5);
        viewsWithIds.put(R.id.imgMenu, 6);
        viewsWithIds.put(R.id.imgSecond, 7);
        viewsWithIds.put(R.id.imgThird, 8);
        viewsWithIds.put(R.id.ivTabIcon, 9);
        viewsWithIds.put(R.id.secondItem, 10);
        viewsWithIds.put(R.id.thirdItem, 11);
        viewsWithIds.put(R.id.tvFirst, 12);
        viewsWithIds.put(R.id.tvFourth, 13);
        viewsWithIds.put(R.id.tvSecond, 14);
        viewsWithIds.put(R.id.tvThird, 15);
        viewsWithIds.put(R.id.viewDrawerBottom, 16);
    }

    public CustomBottomMenuBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewsWithIds));
    }

    private CustomBottomMenuBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and several share a type, so swapping bindings[2] and
        // bindings[3] would still compile but put the fourthItem view into firstItem.
        super(bindingComponent, root, bindings,
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (LinearLayout) bindings[16]);
    }
}
