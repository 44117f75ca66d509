// Stands in for com.allen.library.shape.ShapeLinearLayout (SuperTextView, not served): the plain view it extends.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeLinearLayout extends android.widget.LinearLayout {
    public ShapeLinearLayout(Context c) { super(c); }
    public ShapeLinearLayout(Context c, AttributeSet a) { super(c, a); }
    public ShapeLinearLayout(Context c, AttributeSet a, int s) { super(c, a, s); }
}
