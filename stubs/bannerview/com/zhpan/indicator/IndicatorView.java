// Stand-in for com.zhpan.indicator.IndicatorView (indicator library, not served): a row of dots, the current one checked.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mPageSize, mCurrent, mGap = 8, mWidth = 8;
    private int mNormalColor = Color.LTGRAY, mCheckedColor = Color.DKGRAY;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
        invalidate();
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
        invalidate();
    }

    public void setSliderGap(int gap) {
        mGap = gap;
    }

    public void setSliderWidth(int width) {
        mWidth = width;
    }

    public void onPageSelected(int position) {
        mCurrent = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mPageSize; i++) {
            mPaint.setColor(i == mCurrent ? mCheckedColor : mNormalColor);
            // Always circles here, while the library draws the slider in the chosen style and can
            // animate it between pages.
            canvas.drawCircle(i * (mWidth + mGap) + mWidth / 2f, getHeight() / 2f, mWidth / 2f, mPaint);
        }
    }
}
