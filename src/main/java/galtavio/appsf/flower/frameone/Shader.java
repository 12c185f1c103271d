/*
 * Backs a grid with a fixed array of drawable resource ids. Each position shows the id at that
 * index as a square image, and getItem returns the id itself, boxed as an Integer, so click
 * handlers can read the resource back.
 */
package galtavio.appsf.flower.frameone;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid adapter that shows one drawable a cell, in the order of the ids it is given.
 */
public class Shader extends BaseAdapter {
    Context context;
    int[] ids;

    public Shader(Context context, int[] ids) {
        this.context = context;
        this.ids = ids;
    }

    @Override
    public int getCount() {
        return ids.length;
    }

    @Override
    public Object getItem(int position) {
        return ids[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // Turns 48 density-independent pixels into real pixels: at density 2.0 each cell is 96 by
        // 96, and at 3.0 it is 144 by 144.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
        imageView.setImageResource(ids[position]);
        return imageView;
    }
}
