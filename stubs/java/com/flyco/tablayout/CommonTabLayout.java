// Stand-in for FlycoTabLayout (no registry serves it), written from the app's calls.
// The app only binds this view and calls nothing on it, so it is a plain FrameLayout.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CommonTabLayout extends FrameLayout {
    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
