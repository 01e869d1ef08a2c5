/*
 * Reads the message from a response's error and throws NullPointerException when that message is
 * null.
 */
package app.base;

import com.torritra.models.common.CommonResponse;

import java.util.Objects;

public final class ErrorMessageExtractor {

      public static String getErrorMessage(final CommonResponse response) {
        String message = response.getError().getMessage();
        Objects.requireNonNull(message);
        return message;
    }
}
