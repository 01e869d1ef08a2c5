/*
 * Holds the views of item_chat_conversation_document: avatar, document container, download and
 * file icons, main container, date, document name and user name. The class is abstract; a subclass
 * supplies each view to the protected constructor, which stores it in a final field. The inflate
 * methods build the binding for that layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.torritra.utils.CircularImageView;
import com.torritra.wwcca.R;

public abstract class DocumentItemBinding extends LayoutBinding {

    public final CircularImageView civAvatar;
    public final FrameLayout flDocumentContainer;
    public final ImageView ivDownloadButton;
    public final ImageView ivFileIcon;
    public final LinearLayout llMainContainer;
    public final TextView tvDate;
    public final TextView tvDocumentName;
    public final AppCompatTextView tvUserName;

    /**
     * Parameters are stored in field order; several share a type (ImageView, TextView), so swapped
     * arguments would compile yet bind the wrong views.
     */
    protected DocumentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, CircularImageView civAvatar, FrameLayout flDocumentContainer, ImageView ivDownloadButton, ImageView ivFileIcon, LinearLayout llMainContainer, TextView tvDate, TextView tvDocumentName, AppCompatTextView tvUserName) {
        super(bindingComponent, root, bindings);
        this.civAvatar = civAvatar;
        this.flDocumentContainer = flDocumentContainer;
        this.ivDownloadButton = ivDownloadButton;
        this.ivFileIcon = ivFileIcon;
        this.llMainContainer = llMainContainer;
        this.tvDate = tvDate;
        this.tvDocumentName = tvDocumentName;
        this.tvUserName = tvUserName;
    }

    public static DocumentItemBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the caller must place the returned root view itself.
        return inflate(inflater, null, false);
    }

    public static DocumentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // T is inferred as DocumentItemBinding, so the binding registered for this layout must be
        // one, or the return throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_conversation_document, root, attachToRoot);
    }
}
