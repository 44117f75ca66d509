// Stands in for com.allen.library.shape.ShapeFrameLayout (SuperTextView, not served): the plain view it extends.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeFrameLayout extends android.widget.FrameLayout {
    public ShapeFrameLayout(Context c) { super(c); }
    public ShapeFrameLayout(Context c, AttributeSet a) { super(c, a); }
    public ShapeFrameLayout(Context c, AttributeSet a, int s) { super(c, a, s); }
}
