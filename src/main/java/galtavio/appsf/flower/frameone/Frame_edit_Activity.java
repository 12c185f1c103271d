/*
 * Runs the editing screen. It lists the sticker asset folder into a grid, and tapping a cell loads
 * that image into the sticker layer. The Frame and Text buttons start the picker screens for a
 * result. onActivityResult then reads what those screens left in static fields: the chosen frame
 * list and index on Change_frame_Activity, and the rendered text bitmap on Util_File. Each screen
 * must set these before it returns RESULT_OK.
 */
package galtavio.appsf.flower.frameone;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The editor and start screen: the picture shows the chosen frame, the chosen sticker and the
 * text sticker; Frame and Text open the picker screens and their results come back here.
 */
public class Frame_edit_Activity extends Activity {

    /**
     * Request codes tell onActivityResult which screen returned; they only need to differ from
     * each other.
     */
    static final int REQUEST_FRAME = 1;
    static final int REQUEST_TEXT = 2;

    ImageView img_frame, img_sticker, img_text;
    GridView sticker_grid;
    /**
     * File names in the sticker asset folder; if listing fails, this stays empty and the grid
     * shows nothing.
     */
    ArrayList<String> stickers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_edit_activity);
        img_frame = findViewById(R.id.img_frame);
        img_sticker = findViewById(R.id.img_sticker);
        img_text = findViewById(R.id.img_text);
        sticker_grid = findViewById(R.id.sticker_grid);

        findViewById(R.id.btnFrame).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Frame_edit_Activity.this, Change_frame_Activity.class), REQUEST_FRAME);
            }
        });
        findViewById(R.id.btnText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Frame_edit_Activity.this, Add_Text_Activity.class), REQUEST_TEXT);
            }
        });

        try {
            stickers.addAll(Arrays.asList(getAssets().list("sticker")));
        } catch (IOException e) {
            e.printStackTrace();
        }
        sticker_grid.setAdapter(new Sticker_Adapter(this, stickers));
        sticker_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid positions match list indexes because the adapter was built on this same
                // list.
                showAsset(img_sticker, "sticker/" + stickers.get(position));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or any result other than OK, leaves every layer as it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_FRAME) {
            // The frame is read from the picker's static list and index, not from the result
            // intent.
            showAsset(img_frame, "frames/" + Change_frame_Activity.images.get(Change_frame_Activity.position));
        } else if (requestCode == REQUEST_TEXT) {
            // Shows the bitmap Add_Text_Activity stored before finishing; the result intent's
            // extras are not read.
            img_text.setImageBitmap(Util_File.text_bitmap);
        }
    }

    /**
     * Shared by the frame and sticker layers: opens the asset path, decodes it and closes the
     * stream. If opening fails, the view keeps its previous image.
     */
    private void showAsset(ImageView imageView, String path) {
        try {
            InputStream in = getAssets().open(path);
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
