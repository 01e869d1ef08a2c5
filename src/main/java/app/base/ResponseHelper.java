/*
 * Returns the data of a response's success part; a null success part throws NullPointerException
 * before data is read.
 */
package app.base;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;

import java.util.Objects;

public final class ResponseHelper {

    public static Object getSuccessData(final CommonResponse response) {
        Success success = response.getSuccess();
        Objects.requireNonNull(success);
        return success.getData();
    }
}
