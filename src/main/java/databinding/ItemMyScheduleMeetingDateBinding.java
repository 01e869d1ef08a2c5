/*
 * Binding for item_my_schedule_meeting_date that exposes no view fields, so callers use only the
 * root from the base class. Both inflate methods end in DataBindingUtil.inflate; the one-argument
 * form inflates with no parent and does not attach.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutBinding;
import com.torritra.wwcca.R;

public abstract class ItemMyScheduleMeetingDateBinding extends LayoutBinding {

    protected ItemMyScheduleMeetingDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
    }

    public static ItemMyScheduleMeetingDateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMyScheduleMeetingDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_my_schedule_meeting_date, root, attachToRoot);
    }
}
