package com.selreza.hd.daynight_analogclock;

/** Addresses the app opens; a run may point them at this machine. */
public final class AppConfig {
	public static String feedbackUrl = "market://details?id=com.selreza.hd.daynight_analogclock";
	public static String appListUrl = "http://localhost:8080/applist.xml";
}
