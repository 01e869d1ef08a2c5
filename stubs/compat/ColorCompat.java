// Stands in for compat.ColorCompat: hands getColor and Drawables.getDrawable on to
// androidx.core.content.ContextCompat.getColor / getDrawable.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class ColorCompat {
    private ColorCompat() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static final class Drawables {
        private Drawables() {
        }

        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
