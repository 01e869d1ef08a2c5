/*
 * Binds an image view and a text view, found by id, to public fields, and offers a static inflate
 * that builds the binding through DataBindingUtil from layout_session_speaker_item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.torritra.wwcca.R;

public class LayoutSessionSpeakerItemBinding extends LayoutBinding {

    public final ImageView imgSpeaker;
    public final TextView txtSpeakerName;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.imgSpeaker, 1);
        viewsWithIds.put(R.id.txtSpeakerName, 2);
    }

    public LayoutSessionSpeakerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the table fills 1 and 2, and slot 0 is left unread; a missing id gives a
        // null field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private LayoutSessionSpeakerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.imgSpeaker = (ImageView) bindings[1];
        this.txtSpeakerName = (TextView) bindings[2];
    }

    public static LayoutSessionSpeakerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result of DataBindingUtil.inflate is cast to this class on return. When
        // attachToRoot is true, the inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.layout_session_speaker_item, root, attachToRoot);
    }
}
