// Stands in for com.allen.library.shape.ShapeButton (SuperTextView, not served): the plain view it extends.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeButton extends androidx.appcompat.widget.AppCompatButton {
    public ShapeButton(Context c) { super(c); }
    public ShapeButton(Context c, AttributeSet a) { super(c, a); }
    public ShapeButton(Context c, AttributeSet a, int s) { super(c, a, s); }
}
