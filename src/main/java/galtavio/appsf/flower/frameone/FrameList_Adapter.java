/*
 * Fills a grid with images from the app's assets. Each list entry is a file name under the frames
 * asset folder, and each one is decoded and shown as a square tile a third of the display wide.
 * The adapter keeps a reference to the list it is given, not a copy, and it reads that list again
 * on every count and view call.
 */
package galtavio.appsf.flower.frameone;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Frame picker grid: one tile a name, showing that image of the "frames" asset folder.
 */
public class FrameList_Adapter extends BaseAdapter {
    Context context;
    List<String> images;

    public FrameList_Adapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled tile when the grid offers an ImageView, so scrolling does not build
        // a new view each time; any other view is dropped and replaced.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // Width comes from the whole display, not from the grid: on a 1080-pixel-wide display each
        // tile is 360 by 360.
        int width = Util_File.getScreenWidth() / 3;
        imageView.setLayoutParams(new AbsListView.LayoutParams(width, width));
        try {
            // The image is decoded again on every getView call, with no cache; if opening fails,
            // the error is logged and a reused tile keeps the image it showed before.
            InputStream in = context.getAssets().open("frames/" + images.get(position));
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageView;
    }
}
