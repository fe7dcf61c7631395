package cmn;

import android.content.res.Resources;

/** Stand-in for the ad SDK's display helper. */
public final class DisplayUtil {
	public static int dpToPx(float dp) {
		return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
	}
}
