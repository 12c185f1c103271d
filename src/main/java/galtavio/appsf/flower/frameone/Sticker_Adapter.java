/*
 * Feeds a grid with square sticker images decoded from the app's "sticker" asset folder. The item
 * count comes from the list passed to the constructor, while each cell's picture is the asset at
 * the same position in the folder listing. Every getView call inflates a fresh cell, sizes it to a
 * third of the screen width and decodes the bitmap on the calling thread.
 */
package galtavio.appsf.flower.frameone;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class Sticker_Adapter extends BaseAdapter {

	private static LayoutInflater br_inflater = null;
	Context br_context;
	ArrayList<String> br_s;
	Bitmap br_b;
	private Activity br_activity;
	String[] br_files = null;

	public Sticker_Adapter(Context br_c, ArrayList<String> s) {
		br_inflater = (LayoutInflater) br_c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		br_s = s;
		br_context = br_c;
	}

	@Override
	public int getCount() {
		return br_s.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A new item view is inflated on every call; convertView is not reused.
		View vi = ((LayoutInflater) br_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.sticker_single_grid_item, null);

		ViewHolder holder = new ViewHolder();

		holder.br_image = vi.findViewById(R.id.grid_image);
		vi.setTag(holder);

		// Cells are square and a third of the screen wide; for example, a 1080-pixel-wide screen
		// gives 360 by 360.
		int width = Util_File.getScreenWidth() / 3;
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, width);
		holder.br_image.setLayoutParams(lp);

		try {
			// The folder is listed again on each call, and position indexes into that listing.
			br_files = br_context.getAssets().list("sticker");			
			
			br_b = getBitmapFromAsset("sticker",
					Arrays.asList(br_files).get(position));

			holder.br_image.setImageBitmap(br_b);

		} catch (IOException e) {
			e.printStackTrace();
		}

		return vi;

	}

	private class ViewHolder {
		ImageView br_image;
	}

	private Bitmap getBitmapFromAsset(String folder_name, String strName)
			throws IOException {
		AssetManager assetManager = br_context.getAssets();
		// Asset paths are relative to the assets root, so this opens "sticker/<name>".
		InputStream istr = assetManager.open(folder_name + "/" + strName);
		Bitmap bitmap = BitmapFactory.decodeStream(istr);
		istr.close();
		return bitmap;
	}

}
