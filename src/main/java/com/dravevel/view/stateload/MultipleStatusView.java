/*
 * RelativeLayout subclass that forwards its two constructors and adds no state or behavior of its
 * own.
 */
package com.dravevel.view.stateload;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 多状态布局的容器
 */
public class MultipleStatusView extends RelativeLayout {

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
