// Stands in for app.datetime.ColorCompat: the same hand-on as app.color.ColorCompat.
package app.datetime;

public final class ColorCompat extends app.color.ColorCompat {
    private ColorCompat() {
    }
}
