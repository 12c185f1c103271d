/*
 * Holds static state and constants read through direct static access: image URIs and bitmaps, a
 * display name, three twelve-entry arrays of texture drawable ids, identifier strings and web
 * addresses. Every field is public and mutable, so any class may read or replace a value at any
 * time, and readers see whatever was last assigned. check asks the system connectivity service
 * whether an active network is present and connected.
 */
package galtavio.appsf.flower.frameone;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

public class Shader_Util
{
	/**
	 * These image slots start null and stay null until a caller assigns them, so any reader must
	 * handle null.
	 */
	public static Uri uri = null;
	public static Uri uri_1 = null;
	public static Bitmap bitmap_1=null;
	public static Bitmap bitmap_2=null;
	public static String name ="Mirror Twins Photo";
	/**
	 * Texture drawable ids of the candy set, g01 to g12; shade_metal holds g13 to g24 and
	 * shade_text holds g25 to g36.
	 */
	public static int[] shade_candy ={R.drawable.photo_editor_studio_g01,R.drawable.photo_editor_studio_g02,R.drawable.photo_editor_studio_g03,R.drawable.photo_editor_studio_g04,R.drawable.photo_editor_studio_g05,R.drawable.photo_editor_studio_g06,R.drawable.photo_editor_studio_g07,R.drawable.photo_editor_studio_g08,R.drawable.photo_editor_studio_g09,R.drawable.photo_editor_studio_g10,R.drawable.photo_editor_studio_g11,R.drawable.photo_editor_studio_g12};
	public static String st1="jsn.mirrortwinsphoto";
	public static BitmapDrawable drawable=null;
	public static int[] shade_text={R.drawable.photo_editor_studio_g25,R.drawable.photo_editor_studio_g26,R.drawable.photo_editor_studio_g27,R.drawable.photo_editor_studio_g28,R.drawable.photo_editor_studio_g29,R.drawable.photo_editor_studio_g30,R.drawable.photo_editor_studio_g31,R.drawable.photo_editor_studio_g32,R.drawable.photo_editor_studio_g33,R.drawable.photo_editor_studio_g34,R.drawable.photo_editor_studio_g35,R.drawable.photo_editor_studio_g36};
	public static String st2="YOUR_ADMOB_BANNER_AD_UNIT_ID";
	public static int[] shade_metal={R.drawable.photo_editor_studio_g13,R.drawable.photo_editor_studio_g14,R.drawable.photo_editor_studio_g15,R.drawable.photo_editor_studio_g16,R.drawable.photo_editor_studio_g17,R.drawable.photo_editor_studio_g18,R.drawable.photo_editor_studio_g19,R.drawable.photo_editor_studio_g20,R.drawable.photo_editor_studio_g21,R.drawable.photo_editor_studio_g22,R.drawable.photo_editor_studio_g23,R.drawable.photo_editor_studio_g24};
	public static String st3="YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
	public static String st4="YOUR_FACEBOOK_PLACEMENT_ID_1";
	public static String st5="YOUR_FACEBOOK_PLACEMENT_ID_2";
	public static String st6="YOUR_FACEBOOK_PLACEMENT_ID_3";
	public static String path="http://www.studio-one.example/app_solution/privacy_policy.php";
	public static String path1="http://apps-two.example/json_data/gcm_insert.php";
	public static String path2="http://www.apps-two.example/json_data/data_11.php";
	/**
	 * Both are left unassigned and read as null until set.
	 */
	public static String st;
	public static String st7;
	/**
	 * Returns true only when an active network exists and reports itself connected. With no active
	 * network, getActiveNetworkInfo gives null and the result is false. The context must be
	 * non-null.
	 */
	public static boolean check(Context context)
	{
		ConnectivityManager cm =(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE); 
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}

}
