/*
 * Declares the two views of the seek bar indicator layout as fields on a ViewDataBinding base. A
 * subclass supplies the concrete views and the data-binding plumbing through the protected
 * constructor.
 */
package com.selnozo.remotecontrols.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSeekBarIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar icLoading;

    @NonNull
    public final TextView tvIndicator;

    /**
     * Forwards bindingComponent, root and localFieldCount unchanged to ViewDataBinding, then
     * stores the two views the subclass has already resolved.
     */
    protected ItemSeekBarIndicatorBinding(
            Object bindingComponent, View root, int localFieldCount,
            @NonNull ProgressBar icLoading, @NonNull TextView tvIndicator
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icLoading = icLoading;
        this.tvIndicator = tvIndicator;
    }
}
