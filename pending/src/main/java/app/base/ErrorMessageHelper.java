package app.base;

import com.torritra.models.common.CommonResponse;

import com.torritra.models.error.Error;

import app.datetime.UiUtils;

public final class ErrorMessageHelper {

   public static void showError(final CommonResponse response, UiUtils uiUtils, androidx.fragment.app.o_2 host, Error error){
        uiUtils.showErrorDialog(host, error, String.valueOf(response.getError().getMessage()));
   }
}
