/*
 * Request manager whose as() builds GlideRequest objects bound to the same Glide instance, manager
 * and context. The casts in asBitmap, downloadOnly and load rely on the base RequestManager
 * routing those calls through as(). setRequestOptions converts plain options before storing them.
 */
package com.selnozo.companionapp.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that hands out GlideRequest builders.
 **/
public class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode node, Context context) {
        super(glide, lifecycle, node, context);
    }

    @Override
    public GlideRequest as(Class resourceClass) {
        // glide and context are inherited fields of RequestManager; each call makes a fresh
        // builder.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequest asBitmap() {
        return (GlideRequest) super.asBitmap();
    }

    @Override
    public GlideRequest downloadOnly() {
        return (GlideRequest) super.downloadOnly();
    }

    @Override
    public GlideRequest load(Integer resourceId) {
        return (GlideRequest) super.load(resourceId);
    }

    @Override
    public GlideRequest load(Object model) {
        return (GlideRequest) super.load(model);
    }

    @Override
    public GlideRequest load(String string) {
        return (GlideRequest) super.load(string);
    }

    // Wraps plain request options so they are kept as GlideOptions.
    @Override
    protected void setRequestOptions(RequestOptions requestOptions) {
        if (requestOptions instanceof GlideOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // apply copies the settings into a new GlideOptions, so a plain RequestOptions with
            // centerCrop is stored as a GlideOptions with centerCrop.
            super.setRequestOptions(new GlideOptions().apply(requestOptions));
        }
    }
}
