/*
 * Loads icons for the promoted-app preferences on a background thread and attaches them on the UI
 * thread. Each name given is cut to its last path segment and cached in the app's private files
 * directory; a cached file is decoded, while a missing or undecodable one is downloaded and saved.
 * Results are keyed by the original names, which must match the keys AppListTask put in appItems.
 */
package com.selreza.hd.daynight_analogclock;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class IconLoadTask extends AsyncTask {
	final SettingActivity settingActivity;
	@Override
	protected final Object doInBackground(Object... params) {
		return loadIcons((String[]) params);
	}
	@Override
	protected final void onPostExecute(Object result) {
		Map map = (Map)result;
		if(map!=null){
		for (final String key : (Set<String>) map.keySet()) {
			final Bitmap bmp=(Bitmap) map.get(key);
			settingActivity.appItems.get(key).setIcon(new BitmapDrawable(bmp));
			CommentApp app=settingActivity.appItems.get(key);
			app.iconDrawable=new BitmapDrawable(bmp);
			settingActivity.appCategory.addPreference(app);
		}}
		super.onPostExecute(result);
	}

	public IconLoadTask(SettingActivity activity) {
		settingActivity = activity;
	}

	private Map loadIcons(String... urls) {
		Map result = new HashMap();
		Bitmap bitmap= null;
		for (int i = 0; i < urls.length; i++) {
			// For example "icons/clock.png" gives "clock.png"; a name with no slash is used whole.
			String iconName=urls[i].split("/")[urls[i].split("/").length-1];
			//app icon name
			String imgPath=settingActivity.getFilesDir().getPath();
			final File file = new File(settingActivity.getFilesDir(), iconName);
			if(!file.exists()){
				//if never downloaded	
				//download icon and return the icon
				 bitmap = settingActivity.downloadBitmap(urls[i]);
				// Only a bitmap with a non-zero byte size is saved, but a null download is still
				// put in the result.
				if(bitmap!=null&&bitmap.getRowBytes()*bitmap.getHeight()>0){
					BitmapUtil.saveBitmap(bitmap,imgPath, iconName);//save image to file
				}
			}else{
				//was downloaded
				bitmap=BitmapFactory.decodeFile(imgPath+"/"+iconName);
				if(bitmap==null){
					//loading local image failed
					//download image from server
					bitmap = settingActivity.downloadBitmap(urls[i]);
					if(bitmap!=null&&bitmap.getRowBytes()*bitmap.getHeight()>0){
						BitmapUtil.saveBitmap(bitmap,imgPath, iconName);//save image to file
					}
				}
			}
			result.put(urls[i], bitmap);
		}
		return result;
	}
}
