// Stands in for app.text.StringExt: hands contains(s, other, ignoreCase, mask) on to
// kotlin.text.StringsKt.contains (the Kotlin default-argument form; ignoreCase is passed).
package app.text;

import kotlin.text.StringsKt;

public final class StringExt {
    private StringExt() {
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(s, other, ignoreCase);
    }
}
