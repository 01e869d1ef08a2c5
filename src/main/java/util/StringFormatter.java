package util;

/** Builds the messages of the data binding mapper's errors. */
public final class StringFormatter {

    private StringFormatter() {
    }

    /** The message followed by the value, as the value's string. */
    public static String format(String message, Object value) {
        return message + value;
    }
}
