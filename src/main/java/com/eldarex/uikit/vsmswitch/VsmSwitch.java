package com.eldarex.uikit.vsmswitch;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The UI kit's on/off switch: a SwitchCompat with the kit's name, so layouts and callers that
 * check for it keep working.
 */
public class VsmSwitch extends SwitchCompat {

    public VsmSwitch(Context context) {
        super(context);
    }

    public VsmSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VsmSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
