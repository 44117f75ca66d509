// Stands in for com.allen.library.shape.ShapeConstraintLayout (SuperTextView, not served): the plain view it extends.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public ShapeConstraintLayout(Context c) { super(c); }
    public ShapeConstraintLayout(Context c, AttributeSet a) { super(c, a); }
    public ShapeConstraintLayout(Context c, AttributeSet a, int s) { super(c, a, s); }
}
