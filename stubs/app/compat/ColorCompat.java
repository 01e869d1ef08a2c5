// Stands in for app.compat.ColorCompat: hands ResourceLoader.load on to
// androidx.core.content.ContextCompat.getDrawable.
package app.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class ColorCompat {
    private ColorCompat() {
    }

    public static final class ResourceLoader {
        private ResourceLoader() {
        }

        public static Drawable load(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
