/*
 * Handles two streams for an ExhibitorAnalyticsFragment's analytics download, selected by the kind
 * number given at construction. Kind 0 reads a CommonResponse: on success it opens the returned
 * direct download link, and on failure it shows the error with its message. Any other kind shows a
 * non-null Error with no extra text and ignores null.
 */
package app.callbacks;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.datetime.UiUtils;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsDownloadResponse;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadResponseObserver implements Observer {
    /**
     * Branch selector for onChanged: 0 for the download response, any other value for the error
     * stream.
     */
    public final int kind;

    public final ExhibitorAnalyticsFragment fragment;

    public DownloadResponseObserver(ExhibitorAnalyticsFragment exhibitorAnalyticsFragment, int i) {
        this.kind = i;
        this.fragment = exhibitorAnalyticsFragment;
    }


    @Override
    public final void onChanged(Object obj)
    {

        switch (this.kind) {
            case 0:
                ExhibitorAnalyticsFragment exhibitorAnalyticsFragment = this.fragment;
                CommonResponse commonResponse = (CommonResponse) obj;
                int i = ExhibitorAnalyticsFragment.PAGE_LIMIT;
                Intrinsics.checkNotNullParameter(exhibitorAnalyticsFragment, "this$0");
                if (commonResponse.getError() == null) {
                    Success success = commonResponse.getSuccess();
                    ExhibitorAnalyticsDownloadResponse exhibitorAnalyticsDownloadResponse = success == null ? null : (ExhibitorAnalyticsDownloadResponse) success.getData();
                    // A success without download data throws here rather than being treated as
                    // empty.
                    Intrinsics.checkNotNull(exhibitorAnalyticsDownloadResponse);
                    // A null or empty link opens nothing, and the method returns without any
                    // message.
                    if (exhibitorAnalyticsDownloadResponse.getDirectDownload() != null && exhibitorAnalyticsDownloadResponse.getDirectDownload().length() > 0) {
                        UiUtils uiUtils = UiUtils.INSTANCE;
                        // requireActivity throws if the fragment is detached when the response
                        // arrives.
                        FragmentActivity requireActivity = exhibitorAnalyticsFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        uiUtils.openDownloadLink(requireActivity, exhibitorAnalyticsDownloadResponse.getDirectDownload());
                    }
                    return;
                }
                UiUtils uiUtils2 = UiUtils.INSTANCE;
                FragmentActivity requireActivity2 = exhibitorAnalyticsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                // String.valueOf turns a null message into the text null before it is shown.
                uiUtils2.showError(requireActivity2, commonResponse.getError(), String.valueOf(commonResponse.getError().getMessage()));
                return;
            default:
                ExhibitorAnalyticsFragment exhibitorAnalyticsFragment2 = this.fragment;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                int i2 = ExhibitorAnalyticsFragment.PAGE_LIMIT;
                Intrinsics.checkNotNullParameter(exhibitorAnalyticsFragment2, "this$0");
                // Null values are skipped, so a cleared error stream shows nothing.
                if (error != null) {
                    UiUtils uiUtils3 = UiUtils.INSTANCE;
                    FragmentActivity requireActivity3 = exhibitorAnalyticsFragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
                    uiUtils3.showError(requireActivity3, error, "");
                    return;
                }
                return;
        }
    }
}
