// Stands in for app.utils.ColorCompat: the same hand-on as app.color.ColorCompat.
package app.utils;

public final class ColorCompat extends app.color.ColorCompat {
    private ColorCompat() {
    }
}
