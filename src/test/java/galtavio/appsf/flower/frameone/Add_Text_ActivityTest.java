/*
 * Drives Add_Text_Activity under Robolectric with native graphics, so text is really measured and
 * drawn and the preview has a real size. Each test gets a fresh activity from setUp and acts
 * through its views: typing into the text field, clicking buttons, tapping grid cells and moving
 * seek bars. It then reads back the preview's text, typeface, paint shader, colour and shadow.
 * Saving writes its output into static fields on Util_File and Shader_Util, which the first test
 * checks.
 */
package galtavio.appsf.flower.frameone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Add_Text_ActivityTest {

    private Add_Text_Activity activity;
    private LetterSpacingTextView preview;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume and makes it visible, so
        // layout has run and the preview has a width and height.
        activity = Robolectric.buildActivity(Add_Text_Activity.class).setup().get();
        preview = activity.findViewById(R.id.txtPreview);
    }

    private void type(String text) {
        ((EditText) activity.findViewById(R.id.txtContent)).setText(text);
        // Idles the main looper after typing, so any work the text change posted runs before the
        // test reads the preview.
        idle();
    }

    private void idle() {
        shadowOf(activity.getMainLooper()).idle();
    }

    /**
     * Calls the grid's item-click listener directly; handlers get a null view and an id equal to
     * the position.
     */
    private void tap(int gridId, int position) {
        ((GridView) activity.findViewById(gridId)).performItemClick(null, position, position);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void typingMirrorsAndSaveHandsBackThePreviewBitmap() {
        type("Hello");
        assertEquals("Hello", preview.getText().toString());

        click(R.id.btnSave);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("Hello", result.getStringExtra("textSticker"));
        // Save must draw into one bitmap and hand that same object to both Util_File and
        // Shader_Util's drawable, sized exactly to the preview.
        assertSame(Util_File.text_bitmap, Shader_Util.drawable.getBitmap());
        assertEquals(preview.getWidth(), Util_File.text_bitmap.getWidth());
        assertEquals(preview.getHeight(), Util_File.text_bitmap.getHeight());
    }

    @Test
    public void blankTextAndTheBackArrowCloseWithoutAResult() {
        // Whitespace alone counts as blank: save still finishes the screen, but with
        // RESULT_CANCELED instead of OK.
        type("   ");
        click(R.id.btnSave);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

        Add_Text_Activity other = Robolectric.buildActivity(Add_Text_Activity.class).setup().get();
        other.findViewById(R.id.backtext).performClick();
        assertTrue(other.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).getResultCode());
    }

    @Test
    public void fontGridShowsSamplesAndATapSetsThatTypefaceButPositionZero() {
        GridView fonts = activity.findViewById(R.id.lstFonts1);
        // Expects twelve font cells, each showing the sample words; position zero leaves the
        // typeface alone, while any other position changes it.
        assertEquals(12, fonts.getAdapter().getCount());
        TextView cell = fonts.getAdapter().getView(3, null, fonts).findViewById(R.id.textViewFont);
        assertEquals("Text Font", cell.getText().toString());

        Typeface before = preview.getTypeface();
        tap(R.id.lstFonts1, 0);
        assertSame(before, preview.getTypeface());
        tap(R.id.lstFonts1, 5);
        assertNotSame(before, preview.getTypeface());
    }

    @Test
    public void swatchClearsTheShaderAndSetsItsColourAndCellEightOpensThePicker() {
        // A gradient is set first so the test can see that picking a colour swatch removes any
        // texture; cell 2 is expected to be the #7462FF swatch.
        preview.getPaint().setShader(new LinearGradient(0, 0, 1, 1, Color.RED, Color.BLUE, android.graphics.Shader.TileMode.CLAMP));
        tap(R.id.gridview_color, 2);
        assertNull(preview.getPaint().getShader());
        assertEquals(Color.parseColor("#7462FF"), preview.getCurrentTextColor());

        // The picker opens on the last confirmed colour, black at first; OK clears a texture and sets it.
        preview.getPaint().setShader(new LinearGradient(0, 0, 1, 1, Color.RED, Color.BLUE, android.graphics.Shader.TileMode.CLAMP));
        // Cell 8 sets no colour itself; it opens a picker dialog.
        tap(R.id.gridview_color, 8);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(picker.isShowing());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(preview.getPaint().getShader());
        assertEquals(Color.BLACK, preview.getCurrentTextColor());

        tap(R.id.gridview_color, 8);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Cancelling the picker is expected to show a toast reading cancel and to leave the colour
        // unchanged.
        assertEquals("cancel", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void textureButtonsSwitchTheGridAndATapPaintsThatTexture() {
        GridView grid = activity.findViewById(R.id.gridview_shader);
        // Each texture button gives the shader grid a different adapter; the first item shows
        // which of the three Shader_Util arrays it now holds.
        click(R.id.metal);
        assertEquals(Shader_Util.shade_metal[0], grid.getAdapter().getItem(0));
        click(R.id.text_11);
        assertEquals(Shader_Util.shade_text[0], grid.getAdapter().getItem(0));
        click(R.id.candy);
        assertEquals(Shader_Util.shade_candy[0], grid.getAdapter().getItem(0));

        click(R.id.metal);
        // Text is typed before drawing so there are glyphs to paint with the texture.
        type("MMM");
        tap(R.id.gridview_shader, 3);
        assertTrue(preview.getPaint().getShader() instanceof BitmapShader);
        // If the BitmapShader really uses the tapped texture, that texture's top-left pixel should
        // appear somewhere in the rendered preview.
        int texture = BitmapFactory.decodeResource(activity.getResources(), Shader_Util.shade_metal[3]).getPixel(0, 0);
        Bitmap drawn = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(drawn));
        boolean found = false;
        for (int x = 0; x < drawn.getWidth() && !found; x++) {
            for (int y = 0; y < drawn.getHeight() && !found; y++) {
                found = drawn.getPixel(x, y) == texture;
            }
        }
        assertTrue("the preview is drawn in the tapped texture", found);
    }

    @Test
    public void formatBarsSetSizeSpacingAndShadow() {
        ((SeekBar) activity.findViewById(R.id.sb_size)).setProgress(15);
        // Progress 15 is expected to give a 25sp text size, converted to pixels with the same
        // display metrics the preview uses.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25, activity.getResources().getDisplayMetrics());
        assertEquals(px, preview.getTextSize(), 0.01f);

        ((SeekBar) activity.findViewById(R.id.seekbar1)).setProgress(1);
        // Spacing progress 1 is expected to give a letter spacing of exactly 1 em.
        assertEquals(1f, preview.getLetterSpacing(), 0f);

        ((SeekBar) activity.findViewById(R.id.shadowx)).setProgress(5);
        ((SeekBar) activity.findViewById(R.id.shadowy)).setProgress(7);
        ((SeekBar) activity.findViewById(R.id.shadowblur)).setProgress(9);
        // Shadow bars map progress straight onto the values: x 5 gives dx 5, y 7 gives dy 7, and
        // blur 9 gives radius 9.
        assertEquals(9f, preview.getShadowRadius(), 0f);
        assertEquals(5f, preview.getShadowDx(), 0f);
        assertEquals(7f, preview.getShadowDy(), 0f);
    }

    @Test
    public void eachTabShowsItsPanelAndHidesTheOthers() {
        // The shader tab shows its own panel and hides layoutOptions; the colour, format and font
        // tabs share layoutOptions and switch which child inside it is visible.
        click(R.id.btnShader);
        assertEquals(View.VISIBLE, visibility(R.id.shader_layout));
        assertEquals(View.GONE, visibility(R.id.layoutOptions));

        click(R.id.btnColor);
        assertEquals(View.GONE, visibility(R.id.shader_layout));
        assertEquals(View.VISIBLE, visibility(R.id.layoutOptions));
        assertEquals(View.VISIBLE, visibility(R.id.gridview_color));
        assertEquals(View.GONE, visibility(R.id.lstFonts1));

        click(R.id.btnFormat);
        assertEquals(View.VISIBLE, visibility(R.id.layoutOptions));
        assertEquals(View.GONE, visibility(R.id.gridview_color));
        assertEquals(View.GONE, visibility(R.id.lstFonts1));
        assertEquals(View.VISIBLE, visibility(R.id.format));

        click(R.id.btnFonts);
        assertEquals(View.VISIBLE, visibility(R.id.lstFonts1));
        assertEquals(View.GONE, visibility(R.id.gridview_color));
        assertEquals(View.GONE, visibility(R.id.shader_layout));
    }
}
