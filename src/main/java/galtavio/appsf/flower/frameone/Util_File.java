/*
 * Holds app-wide static values: the last saved text bitmap, which is null until a text is saved,
 * and the full display width in pixels, which sizes tiles on any screen.
 */
package galtavio.appsf.flower.frameone;

import android.content.res.Resources;
import android.graphics.Bitmap;

/**
 * Static holder shared across screens: the text sticker saved by Add_Text_Activity, and the
 * screen width that sizes the grid tiles.
 */
public class Util_File {

    public static Bitmap text_bitmap = null;

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
