/*
 * Tests the editor's round trips with Robolectric. A button click records an intent started for a
 * result. The test builds the target screen from that intent, acts in it, and feeds its result
 * code and intent back through receiveResult, which reaches the editor's onActivityResult. Checks
 * then read the bitmap shown in an ImageView, comparing it either by identity or by a single pixel
 * of a known asset.
 */
package galtavio.appsf.flower.frameone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Frame_edit_ActivityTest {

    /**
     * Casts the drawable to BitmapDrawable, as setImageBitmap gives; it throws if the view has no
     * image yet.
     */
    private static Bitmap shown(Activity activity, int id) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    @Test
    public void textButtonOpensAddTextAndTheSavedTextShows() {
        Frame_edit_Activity editor = Robolectric.buildActivity(Frame_edit_Activity.class).setup().get();
        editor.findViewById(R.id.btnText).performClick();
        IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Add_Text_Activity.class.getName(), started.intent.getComponent().getClassName());

        Add_Text_Activity addText = Robolectric.buildActivity(Add_Text_Activity.class, started.intent).setup().get();
        ((EditText) addText.findViewById(R.id.txtContent)).setText("Hello");
        shadowOf(addText.getMainLooper()).idle();
        addText.findViewById(R.id.btnSave).performClick();
        // Passes on whatever result code save produced; the editor shows the text bitmap only when
        // that code is RESULT_OK.
        shadowOf(editor).receiveResult(started.intent, shadowOf(addText).getResultCode(), shadowOf(addText).getResultIntent());

        // Compares by identity, not by pixels: the editor must show the very bitmap that
        // Add_Text_Activity stored.
        assertSame(Util_File.text_bitmap, shown(editor, R.id.img_text));
    }

    @Test
    public void framePickedInThePickerShowsInTheEditor() {
        Frame_edit_Activity editor = Robolectric.buildActivity(Frame_edit_Activity.class).setup().get();
        editor.findViewById(R.id.btnFrame).performClick();
        IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Change_frame_Activity.class.getName(), started.intent.getComponent().getClassName());

        Change_frame_Activity picker = Robolectric.buildActivity(Change_frame_Activity.class, started.intent).setup().get();
        GridView grid = picker.findViewById(R.id.frame_grid);
        // The test assets hold three frames, so tapping index 2 picks the last one.
        assertEquals(3, grid.getAdapter().getCount());
        grid.performItemClick(null, 2, 2);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // RESULT_OK is passed after the test confirms the picker set it; the frame itself comes
        // back through the picker's static fields.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        // frame3.png has a green border.
        assertEquals(0xFF4CAF50, shown(editor, R.id.img_frame).getPixel(12, 150));
    }

    @Test
    public void stickerTilesAreAThirdOfTheScreenAndATapShowsTheSticker() {
        Frame_edit_Activity editor = Robolectric.buildActivity(Frame_edit_Activity.class).setup().get();
        GridView grid = editor.findViewById(R.id.sticker_grid);
        // The test assets hold three stickers, and each tile must be a third of the whole display
        // width, for example 360 pixels on a 1080-pixel display.
        assertEquals(3, grid.getAdapter().getCount());
        ImageView tile = grid.getAdapter().getView(0, null, grid).findViewById(R.id.grid_image);
        assertEquals(Util_File.getScreenWidth() / 3, tile.getLayoutParams().width);

        // Tapping a cell should load that sticker into the sticker layer without leaving the
        // editor.
        grid.performItemClick(null, 1, 1);
        // sticker2.png is a purple square.
        assertEquals(0xFF7B1FA2, shown(editor, R.id.img_sticker).getPixel(60, 60));
    }
}
