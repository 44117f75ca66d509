// Stands in for com.allen.library.shape.ShapeTextView (SuperTextView, not served): the plain view it extends.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeTextView extends androidx.appcompat.widget.AppCompatTextView {
    public ShapeTextView(Context c) { super(c); }
    public ShapeTextView(Context c, AttributeSet a) { super(c, a); }
    public ShapeTextView(Context c, AttributeSet a, int s) { super(c, a, s); }
}
