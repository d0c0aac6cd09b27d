package com.eldarex.uikit.theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.eldarex.uikit.R;

/**
 * Utility class for applying VSM theme overlays.
 */
public class VsmThemeOverlay {

    /**
     * Index 0 is android:theme and index 1 the app theme; readThemeAttribute prefers index 0 when
     * both are set.
     */
    private static final int[] themeAttrs =
            new int[]{
                    android.R.attr.theme, R.attr.theme
            };

    private static final int[] overlayAttrs = new int[]{R.attr.vsmThemeOverlay};

    private static int readThemeAttribute(Context context,
                                          AttributeSet attrs) {
        int themeEnforcementAndroidTheme = 0;
        int themeEnforcementAppTheme = 0;

        // No default style attribute or resource is passed here, unlike readOverlayThemeId.
        TypedArray array = context.obtainStyledAttributes(attrs, themeAttrs);
        themeEnforcementAndroidTheme = array.getResourceId(0, 0);
        themeEnforcementAppTheme = array.getResourceId(1, 0);
        array.recycle();

        return (themeEnforcementAndroidTheme != 0) ? themeEnforcementAndroidTheme : themeEnforcementAppTheme;
    }

    private static int readOverlayThemeId(Context context,
                                          AttributeSet attrs,
                                          int defStyleAttr,
                                          int defStyleRes) {
        TypedArray array =
                context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int overlayThemeId = array.getResourceId(0, 0);
        array.recycle();
        return overlayThemeId;
    }

    /**
     * Wraps the context in a {@link ContextThemeWrapper} that applies the VSM theme overlay.
     *
     * <p>The {@code android:theme} and {@code theme} attributes are also read and re-applied over
     * the overlay theme when set.
     *
     * @see ContextThemeWrapper
     */
    public static Context wrapWithOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes){
        int overlayThemeId = readOverlayThemeId(context, attributeSet, defStyleAttr, defStyleRes);
        // Skips wrapping when the context is already a ContextThemeWrapper whose getThemeResId() equals the
        // overlay id, so repeated calls do not stack wrappers.
        boolean shouldWrap = !(context instanceof ContextThemeWrapper)
                || ((ContextThemeWrapper)context).getThemeResId() != overlayThemeId;

        if(overlayThemeId != 0 && shouldWrap) {
            ContextThemeWrapper contextWrapper = new ContextThemeWrapper(context, overlayThemeId);
            // Read from the unwrapped context and applied with force after the overlay, so the
            // view's own theme overrides overlay values.
            int themeEnforcementAttrValue = readThemeAttribute(context, attributeSet);

            if (themeEnforcementAttrValue != 0) {
                contextWrapper.getTheme().applyStyle(themeEnforcementAttrValue, true);
            }

            return contextWrapper;
        }

        // Also reached when no overlay is set (id 0).
        return context;
    }
}
