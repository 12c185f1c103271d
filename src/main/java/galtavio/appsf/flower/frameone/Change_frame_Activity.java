/*
 * Lets the user pick a frame from the image files in the assets "frames" folder, shown in a grid.
 * The choice is not put into the result intent. It is kept in the static fields images and
 * position, which the caller reads after an OK result.
 */
package galtavio.appsf.flower.frameone;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Change_frame_Activity extends Activity {

    /**
     * Static so the calling screen can map the chosen position back to a file name after this
     * activity finishes; starts as an empty list.
     */
    public static List<String> images;
    public static int position;
    FrameList_Adapter adapter;
    AssetManager assetManager;
    GridView frame_grid;
    ImageView btnBack;

    static {
        images = new ArrayList<>();
        position = 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_frame_activity);

        frame_grid =  findViewById(R.id.frame_grid);
        btnBack =  findViewById(R.id.btnBack);


        // The back button is hidden, so its click listener below only fires if the layout makes it
        // visible again.
        btnBack.setVisibility(View.GONE);
        assetManager = getAssets();
        try {
            // Asset file names in listing order; if listing throws, images keeps its previous
            // value, which is the empty list on a first run.
            images = Arrays.asList(getAssets().list("frames"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        adapter = new FrameList_Adapter(this, images);
        frame_grid.setAdapter(adapter);
        frame_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Position indexes images, so the caller resolves the frame as
                // images.get(position).
                Change_frame_Activity.position = position;
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back behavior already finishes the activity, and no result is set, so the
        // caller sees a cancelled result.
        super.onBackPressed();
        finish();
    }
}
