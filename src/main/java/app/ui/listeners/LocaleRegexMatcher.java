/*
 * Lowercases str in the given locale and reports whether pattern matches the whole result. str2 is
 * only the null-check message.
 */
package app.ui.listeners;

import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleRegexMatcher {
    public static boolean matchesPatternIgnoreCase(String str, Locale locale, String str2, Pattern pattern) {
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, str2);
        return pattern.matcher(lowerCase).matches();
    }
}
