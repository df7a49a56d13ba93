// Stand-in for CircularRevealCompat's CircularRevealCompatLayout (com.vincan.circularrevealcompat): a FrameLayout whose reveal the platform animates.
package com.vincan.circularrevealcompat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CircularRevealCompatLayout extends FrameLayout {
    public CircularRevealCompatLayout(Context context) {
        super(context);
    }

    public CircularRevealCompatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
