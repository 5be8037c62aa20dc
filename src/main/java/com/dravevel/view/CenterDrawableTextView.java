/*
 * TextView that shifts its whole drawing so the left drawable, its padding and the text sit
 * centered horizontally as one block. Without a left drawable it draws normally.
 */
package com.dravevel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 左侧图标与文字一起居中显示的 TextView
 */
public class CenterDrawableTextView extends TextView {

    public CenterDrawableTextView(Context context) {
        super(context);
    }

    public CenterDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterDrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawableLeft = getCompoundDrawables()[0];
        if (drawableLeft != null) {
            float textWidth = getPaint().measureText(getText().toString());
            int drawablePadding = getCompoundDrawablePadding();
            int drawableWidth = drawableLeft.getIntrinsicWidth();
            float bodyWidth = textWidth + drawablePadding + drawableWidth;
            canvas.save();
            // For example, width 300 with text 100, padding 10 and icon 40 gives a body of 150,
            // which is shifted 75 to the right. The text is measured as a single line.
            canvas.translate((getWidth() - bodyWidth) / 2, 0);
            super.onDraw(canvas);
            // Restoring the saved canvas keeps the shift from affecting later drawing on the same
            // canvas.
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
