/*
 * Holds the views of activity_create_feed: post text field and button, header, media picker and
 * preview, upload progress, option rows for photo, video, poll and intro, look and offer choices,
 * a character count, and the included poll binding. A subclass supplies thirty-four values to the
 * protected constructor, which stores them and then looks up four link-preview views under root.
 * The inflate methods build the binding through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.customview.ProgressButton;
import com.torritra.wwcca.R;

public abstract class FeedCreateBinding extends LayoutBinding {

    public final ProgressButton btnPost;
    public final EditText etPost;
    public final ImageView ivBack;
    public final ImageView ivIntro;
    public final ImageView ivLookSelected;
    public final ImageView ivOfferSelected;
    public final ImageView ivPhoto;
    public final ImageView ivPoll;
    public final ImageView ivProfile;
    public final ImageView ivRemoveMedia;
    public final ImageView ivSelectedMedia;
    public final ImageView ivVideo;
    /**
     * Holds the binding object of an included poll layout rather than a view, so its own fields
     * reach etPollQuestion, llPollOptions and the rest.
     */
    public final CreateFeedPollLayoutBinding layoutFeedOptions;
    public final LinearLayout layoutIntroOptions;
    public final FrameLayout layoutMediaContainer;
    public final LinearLayout layoutMediaPlaceholder;
    public final LinearLayout llHeader;
    public final LinearLayout llLook;
    public final LinearLayout llOffer;
    public final ProgressBar progressUpload;
    public final RelativeLayout rlBottom;
    public final RelativeLayout rlIntro;
    public final RelativeLayout rlPhoto;
    public final RelativeLayout rlPoll;
    public final RelativeLayout rlSelectedMedia;
    public final RelativeLayout rlVideo;
    public final RecyclerView rvMedia;
    public final TextView tvCharCount;
    public final TextView tvIntro;
    public final TextView tvLook;
    public final TextView tvOffer;
    public final TextView tvPhoto;
    public final TextView tvPoll;
    public final TextView tvVideo;
    /** The link preview (shown once a pasted link's preview loads): image, title, description. */
    public final LinearLayout layoutLinkPreview;
    public final ImageView ivLinkImage;
    public final TextView tvLinkTitle;
    public final TextView tvLinkDescription;

    /**
     * Of the thirty-four trailing parameters, thirty-three are views and one is a binding, all in
     * field order; many share a type, so a subclass that swaps two ImageView or RelativeLayout
     * arguments still compiles but fills the wrong fields.
     */
    protected FeedCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, ProgressButton btnPost, EditText etPost, ImageView ivBack, ImageView ivIntro, ImageView ivLookSelected, ImageView ivOfferSelected, ImageView ivPhoto, ImageView ivPoll, ImageView ivProfile, ImageView ivRemoveMedia, ImageView ivSelectedMedia, ImageView ivVideo, CreateFeedPollLayoutBinding layoutFeedOptions, LinearLayout layoutIntroOptions, FrameLayout layoutMediaContainer, LinearLayout layoutMediaPlaceholder, LinearLayout llHeader, LinearLayout llLook, LinearLayout llOffer, ProgressBar progressUpload, RelativeLayout rlBottom, RelativeLayout rlIntro, RelativeLayout rlPhoto, RelativeLayout rlPoll, RelativeLayout rlSelectedMedia, RelativeLayout rlVideo, RecyclerView rvMedia, TextView tvCharCount, TextView tvIntro, TextView tvLook, TextView tvOffer, TextView tvPhoto, TextView tvPoll, TextView tvVideo) {
        super(bindingComponent, root, bindings);
        this.btnPost = btnPost;
        this.etPost = etPost;
        this.ivBack = ivBack;
        this.ivIntro = ivIntro;
        this.ivLookSelected = ivLookSelected;
        this.ivOfferSelected = ivOfferSelected;
        this.ivPhoto = ivPhoto;
        this.ivPoll = ivPoll;
        this.ivProfile = ivProfile;
        this.ivRemoveMedia = ivRemoveMedia;
        this.ivSelectedMedia = ivSelectedMedia;
        this.ivVideo = ivVideo;
        this.layoutFeedOptions = layoutFeedOptions;
        this.layoutIntroOptions = layoutIntroOptions;
        this.layoutMediaContainer = layoutMediaContainer;
        this.layoutMediaPlaceholder = layoutMediaPlaceholder;
        this.llHeader = llHeader;
        this.llLook = llLook;
        this.llOffer = llOffer;
        this.progressUpload = progressUpload;
        this.rlBottom = rlBottom;
        this.rlIntro = rlIntro;
        this.rlPhoto = rlPhoto;
        this.rlPoll = rlPoll;
        this.rlSelectedMedia = rlSelectedMedia;
        this.rlVideo = rlVideo;
        this.rvMedia = rvMedia;
        this.tvCharCount = tvCharCount;
        this.tvIntro = tvIntro;
        this.tvLook = tvLook;
        this.tvOffer = tvOffer;
        this.tvPhoto = tvPhoto;
        this.tvPoll = tvPoll;
        this.tvVideo = tvVideo;
        // These four are not parameters; they are found by id under root after the others are
        // stored, and findViewById leaves a field null when the layout lacks its id, so code using
        // them must allow for null. The fully qualified R is the same class as the imported one.
        this.layoutLinkPreview = root.findViewById(com.torritra.wwcca.R.id.layoutLinkPreview);
        this.ivLinkImage = root.findViewById(com.torritra.wwcca.R.id.ivLinkImage);
        this.tvLinkTitle = root.findViewById(com.torritra.wwcca.R.id.tvLinkTitle);
        this.tvLinkDescription = root.findViewById(com.torritra.wwcca.R.id.tvLinkDescription);
    }

    public static FeedCreateBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is returned unattached and its XML
        // layout params are not applied.
        return inflate(inflater, null, false);
    }

    public static FeedCreateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // T is inferred as FeedCreateBinding, so the binding registered for activity_create_feed
        // must be of that type, or the return throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.activity_create_feed, root, attachToRoot);
    }
}
