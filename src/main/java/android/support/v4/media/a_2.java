package android.support.v4.media;

/**
 * Starts a StringBuilder with the given text; the callers append the rest of a preferences name.
 */
public final class a_2 {
    private a_2() {
    }

    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
