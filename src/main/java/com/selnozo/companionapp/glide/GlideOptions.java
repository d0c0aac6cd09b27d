/*
 * Narrows Glide's RequestOptions so that chained setters return GlideOptions instead of the base
 * type, and calls can be chained without casts. Each override delegates to the RequestOptions
 * implementation and casts the result. The cast holds as long as the base method returns this
 * object or a copy made through clone(), both of which keep the runtime class. GlideRequests
 * relies on this type when it stores options.
 */
package com.selnozo.companionapp.glide;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose chained calls all return GlideOptions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
    @Override
    public GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    public GlideOptions placeholder(int value) {
        return (GlideOptions) super.placeholder(value);
    }

    @Override
    public GlideOptions placeholder(Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    public GlideOptions priority(Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    /**
     * Option and value are raw types here, so nothing checks at compile time that the value
     * matches the option's type.
     */
    @Override
    public GlideOptions set(Option option, Object value) {
        return (GlideOptions) super.set(option, value);
    }

    @Override
    public GlideOptions signature(Key key) {
        return (GlideOptions) super.signature(key);
    }

    @Override
    public GlideOptions sizeMultiplier(float multiplier) {
        // The multiplier scales the target size, for example 0.5f asks for half the view's
        // dimensions.
        return (GlideOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    public GlideOptions skipMemoryCache(boolean flag) {
        return (GlideOptions) super.skipMemoryCache(flag);
    }

    @Override
    public GlideOptions theme(Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    @Override
    public GlideOptions transform(Transformation transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    /**
     * Merges another options object into this one; GlideRequests uses this to turn a plain
     * RequestOptions into a GlideOptions carrying the same settings.
     */
    @Override
    public GlideOptions apply(BaseRequestOptions options) {
        return (GlideOptions) super.apply(options);
    }

    @Override
    public GlideOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }

    /**
     * The copy from the base clone keeps this object's runtime class, which is what lets the cast
     * to GlideOptions succeed.
     */
    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    /**
     * Raw Class parameter: the resource class is not checked against anything at compile time.
     */
    @Override
    public GlideOptions decode(Class resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    public GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideOptions downsample(DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    public GlideOptions error(int value) {
        return (GlideOptions) super.error(value);
    }

    /**
     * Locks the options in the base class and returns the same object cast back; later changes
     * then depend on the base class's lock and autoClone rules.
     */
    @Override
    public GlideOptions lock() {
        return (GlideOptions) super.lock();
    }
}
