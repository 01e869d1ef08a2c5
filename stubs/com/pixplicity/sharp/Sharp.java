// Stands in for the Sharp SVG library (com.pixplicity.sharp), which is not served: parses the SVG's size and its <path d> shapes.
package com.pixplicity.sharp;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;
import android.util.Xml;

import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/** Loads an SVG document; {@link #getDrawable()} draws its paths filled. */
public final class Sharp {

    private final float width;
    private final float height;
    private final List<Path> paths;

    private Sharp(float width, float height, List<Path> paths) {
        this.width = width;
        this.height = height;
        this.paths = paths;
    }

    /** Parses the text; throws IllegalArgumentException when it is not an SVG document. */
    public static Sharp loadString(String svg) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(svg));
            float width = 0, height = 0;
            boolean root = false;
            List<Path> paths = new ArrayList<>();
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                if (!root) {
                    if (!"svg".equals(parser.getName())) throw new IllegalArgumentException("not an SVG document");
                    root = true;
                    width = size(parser.getAttributeValue(null, "width"));
                    height = size(parser.getAttributeValue(null, "height"));
                    String viewBox = parser.getAttributeValue(null, "viewBox");
                    if ((width == 0 || height == 0) && viewBox != null) {
                        String[] box = viewBox.trim().split("[ ,]+");
                        if (box.length == 4) {
                            width = Float.parseFloat(box[2]);
                            height = Float.parseFloat(box[3]);
                        }
                    }
                } else if ("path".equals(parser.getName())) {
                    String d = parser.getAttributeValue(null, "d");
                    if (d != null) paths.add(PathParser.createPathFromPathData(d));
                }
            }
            if (!root) throw new IllegalArgumentException("not an SVG document");
            return new Sharp(width, height, paths);
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static float size(String value) {
        if (value == null) return 0;
        String number = value.replaceAll("[^0-9.]", "");
        return number.isEmpty() ? 0 : Float.parseFloat(number);
    }

    public PictureDrawable getDrawable() {
        Picture picture = new Picture();
        Canvas canvas = picture.beginRecording(Math.max(1, Math.round(width)), Math.max(1, Math.round(height)));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Every path is filled with one default Paint (black, anti-aliased), so the SVG's fill,
        // stroke and transform attributes have no effect, and shapes other than path are never
        // parsed. The Sharp library itself draws those shapes and applies their colours.
        for (Path path : paths) canvas.drawPath(path, paint);
        picture.endRecording();
        return new PictureDrawable(picture);
    }
}
