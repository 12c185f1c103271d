/*
 * Adds nothing to Shader: every id given is shown as one cell, exactly as Shader shows it.
 */
package galtavio.appsf.flower.frameone;

import android.content.Context;

/**
 * The color grid: one swatch a cell, shown as Shader shows its textures.
 */
public class Colors extends Shader {

    public Colors(Context context, int[] ids) {
        super(context, ids);
    }
}
