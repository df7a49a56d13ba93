// Stand-in for AndroidAutoSize's AutoSizeUtils (me.jessyan.autosize.utils): unit to pixel conversion.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

public class AutoSizeUtils {
    /** The design is 750 mm units wide: the screen's full width, as the app's layouts measure it. */
    private static final float DESIGN_WIDTH_MM = 750f;

    public static int dp2px(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int mm2px(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().widthPixels / DESIGN_WIDTH_MM + 0.5f);
    }
}
