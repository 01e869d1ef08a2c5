/*
 * Gives a chat text message row typed access to its avatar, GIF media view and its progress bar,
 * three relative containers, a rounded layout and the date and message texts. The static inflate
 * methods build it from R.layout.item_chat_conversation_text through DataBindingUtil, which
 * creates the generated subclass that calls the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.customview.RoundedCornerLayout;
import com.torritra.utils.CircularImageView;
import com.torritra.wwcca.R;

public abstract class TextItemBinding extends LayoutBinding {

    public final CircularImageView civAvatar;
    /**
     * GPHMediaView is the Giphy SDK's view for showing GIF media.
     */
    public final GPHMediaView ivMessage;
    public final LinearLayout llMainContainer;
    public final ProgressBar pbGiphy;
    public final RelativeLayout rlImageDateContainer;
    public final RelativeLayout rlMessageContainer;
    public final RelativeLayout rlRootContainer;
    public final RoundedCornerLayout rvMain;
    public final TextView tvDate;
    public final AppCompatTextView tvDateImage;
    public final TextView tvMessage;

    /**
     * Only stores the views the generated subclass has already cast; none is checked for null, and
     * each stays fixed because the fields are final.
     */
    protected TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, CircularImageView civAvatar, GPHMediaView ivMessage, LinearLayout llMainContainer, ProgressBar pbGiphy, RelativeLayout rlImageDateContainer, RelativeLayout rlMessageContainer, RelativeLayout rlRootContainer, RoundedCornerLayout rvMain, TextView tvDate, AppCompatTextView tvDateImage, TextView tvMessage) {
        super(bindingComponent, root, bindings);
        this.civAvatar = civAvatar;
        this.ivMessage = ivMessage;
        this.llMainContainer = llMainContainer;
        this.pbGiphy = pbGiphy;
        this.rlImageDateContainer = rlImageDateContainer;
        this.rlMessageContainer = rlMessageContainer;
        this.rlRootContainer = rlRootContainer;
        this.rvMain = rvMain;
        this.tvDate = tvDate;
        this.tvDateImage = tvDateImage;
        this.tvMessage = tvMessage;
    }

    public static TextItemBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root gets no parent layout params and must be
        // added to a hierarchy by the caller.
        return inflate(inflater, null, false);
    }

    public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to TextItemBinding; if the layout's generated binding is another
        // class, this throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_conversation_text, root, attachToRoot);
    }
}
