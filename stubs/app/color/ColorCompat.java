// Stands in for app.color.ColorCompat: hands getColor on to androidx.core.content.ContextCompat.getColor.
package app.color;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ColorCompat {
    protected ColorCompat() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
