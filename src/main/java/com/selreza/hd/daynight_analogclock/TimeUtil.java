/*
 * Static helpers for a language tag, English weekday abbreviations and a day/night test on the
 * local hour.
 */
package com.selreza.hd.daynight_analogclock;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class TimeUtil {

	static SimpleDateFormat dateHourFormat = new SimpleDateFormat("HH");

	public static String getLanguage() {
		Locale aLocale = Locale.getDefault();

		String strLanguage=aLocale.getLanguage();
		String strCountry = aLocale.getCountry().toLowerCase();

		// Only Chinese with country CN or TW becomes a tagged form such as "zh-CN"; any other
		// locale returns its bare language code, for example "en".
		if ("zh".equals(strLanguage)) {
			if ("cn".equals(strCountry)) 
				strLanguage = "zh-CN";
			else if ("tw".equals(strCountry)) 
				strLanguage = "zh-TW";
		} 
		return strLanguage;
	}

	public static String getWeekdayName(Calendar calendar) {
		String[] weeks = new String[]{"Sun", "Mon", "Tue", "Wed", "Thu",
				"Fri", "Sat"};
		int i = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		if (i < 0) i = 0;
		return weeks[i];				
	}

	public static boolean isDayTime() {
		final Calendar gc = Calendar.getInstance();
		
		final int hour = Integer.parseInt(dateHourFormat.format(gc.getTime()));
		// Day is hours 7 to 17, so 6 and 18 both count as night.
		return (hour<0 || hour>6) && (hour<18 || hour>23);
	}

}
