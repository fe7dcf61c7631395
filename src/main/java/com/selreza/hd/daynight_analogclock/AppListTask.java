/*
 * Fetches a remote XML list of apps on a background thread and parses each app element's
 * attributes into an AppInfo. On the UI thread each entry becomes a CommentApp preference added to
 * the settings activity's app category. Each item is also stored in appItems under its icon name,
 * so the IconLoadTask started here with those same names can attach icons later.
 */
package com.selreza.hd.daynight_analogclock;

import android.os.AsyncTask;
import android.os.Build;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.helper.HttpConnection;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

final class AppListTask extends AsyncTask {
	final SettingActivity settingActivity;

	@Override
	protected final Object doInBackground(Object... params) {
		return fetchAppList();
	}

	@Override
	protected final void onPostExecute(Object result) {
		List<AppInfo> array=(List<AppInfo>)result;
		if(array!=null&&array.size()>0){
			for (final AppInfo appinfo : array) {
				CommentApp appItem=new CommentApp(settingActivity, null);
				appItem.url=appinfo.url;
				// When language is null, appName stays unset; zh-CN picks chineseName, zh-TW picks
				// chineseCnName and any other value the English name.
				if(settingActivity.language!=null){
					if(settingActivity.language.trim().equals("zh-CN")){
						appItem.appName=appinfo.chineseName;
					}else if(settingActivity.language.trim().equals("zh-TW")){
						appItem.appName=appinfo.chineseCnName;
					}else{
						appItem.appName=appinfo.englishName;
					}
				}
				settingActivity.appItems.put(appinfo.iconName, appItem);
				settingActivity.appCategory.addPreference(appItem);
			}
			try{
			// Icon loading runs only from Honeycomb on, and any exception while starting it is
			// swallowed, so the list still shows without icons.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				String[] iconArray=new String[array.size()];
				for(int i=0;i<iconArray.length;i++){
					iconArray[i]=array.get(i).iconName;
				}
			IconLoadTask task=new IconLoadTask(settingActivity);
			task.execute(iconArray);
			}}catch(Exception ex){}
		}
		super.onPostExecute(array);
	}

	AppListTask(SettingActivity activity) {
		settingActivity = activity;
	}

	private static List fetchAppList() {
		List<AppInfo> list=new ArrayList<AppInfo>();
		// A connection or read failure, including hitting the 50-second timeout, is logged and the
		// method returns an empty list rather than null.
		try {
			final Document doc = HttpConnection.connect(new URL(AppConfig.appListUrl)).timeout(50000).get();
			final Elements los = doc.select("app");
			for (final Element el : los) {
				AppInfo appItem=new AppInfo();
				appItem.englishName=el.attr("en");//en for English
				appItem.chineseName=el.attr("zh");//zh for Chinese
				appItem.chineseCnName=el.attr("zhcn");
				appItem.url=el.attr("url");
				appItem.iconName=el.attr("icon");
				list.add(appItem);
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return list;
	}
}
