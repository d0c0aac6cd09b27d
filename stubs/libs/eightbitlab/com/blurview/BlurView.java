// Stand-in for eightbitlab BlurView (not served here), a renderer: it keeps its settings and,
// instead of blurring what lies behind it, fills its bounds with the overlay colour (or the
// frame-clear drawable) under its children while the blur is enabled.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {
    private ViewGroup root;
    private boolean blurEnabled = true;
    private boolean autoUpdate = true;
    private float blurRadius;
    private int overlayColor = Color.TRANSPARENT;
    private Drawable frameClearDrawable;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** Starts blurring the content of rootView behind this view. */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        root = rootView;
        blurEnabled = true;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        autoUpdate = enabled;
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable drawable) {
        frameClearDrawable = drawable;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        blurRadius = radius;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int color) {
        overlayColor = color;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (root != null && blurEnabled) {
            if (frameClearDrawable != null) {
                frameClearDrawable.setBounds(0, 0, getWidth(), getHeight());
                frameClearDrawable.draw(canvas);
            }
            canvas.drawColor(overlayColor);
        }
        super.onDraw(canvas);
    }
}
