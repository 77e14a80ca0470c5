// Stand-in for the expandable-FAB library (not served here): an option is a plain button.
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class FabOption extends AppCompatButton {
    public FabOption(Context context) { super(context); }

    public FabOption(Context context, AttributeSet attrs) { super(context, attrs); }
}
