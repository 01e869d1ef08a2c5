/*
 * Shows a response's error message through UiUtils, or returns the message by delegating to
 * ErrorMessageExtractor.
 */
package app.base;

import com.torritra.models.common.CommonResponse;

import com.torritra.models.error.Error;

import androidx.fragment.app.FragmentActivity;

import app.datetime.UiUtils;

public final class ErrorMessageHelper {

   public static void showResponseError(final CommonResponse response, UiUtils uiUtils, FragmentActivity host, Error error){
        // String.valueOf lets a null message through as text, whereas getMessage throws on it.
        uiUtils.showError(host, error, String.valueOf(response.getError().getMessage()));
   }

   public static String getMessage(final CommonResponse response) {
       return ErrorMessageExtractor.getErrorMessage(response);
   }
}
