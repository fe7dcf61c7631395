/*
 * Plain holder for one promoted app's names, link and icon name.
 */
package com.selreza.hd.daynight_analogclock;

public final class AppInfo {
	public String englishName;
	public String chineseName;
	public String url;
	public String iconName;
	public String chineseCnName;
}
