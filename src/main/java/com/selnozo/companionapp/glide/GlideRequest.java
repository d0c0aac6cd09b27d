/*
 * Narrows Glide's RequestBuilder so that chained configuration and load calls return GlideRequest,
 * letting a whole request be chained without casts. GlideRequests.as creates these builders. Each
 * override delegates to RequestBuilder and casts what it returns, which holds because the base
 * methods hand back this builder or a clone of it. Options, listeners, transitions and the model
 * are held in the base class; this type adds no state.
 */
package com.selnozo.companionapp.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Request builder whose chained calls all return GlideRequest.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, so builders come from this package, such as from GlideRequests.as. The four
     * arguments go straight to RequestBuilder.
     */
    GlideRequest(Glide glide, RequestManager manager, Class resourceClass, Context context) {
        super(glide, manager, resourceClass, context);
    }

    /**
     * Adds a listener next to any already set, whereas listener() further down replaces the
     * existing ones.
     */
    @Override
    public GlideRequest addListener(RequestListener listener) {
        return (GlideRequest) super.addListener(listener);
    }

    @Override
    public GlideRequest apply(BaseRequestOptions options) {
        return (GlideRequest) super.apply(options);
    }

    /**
     * Always applies the crop transformation; optionalCenterCrop below applies it only where Glide
     * can transform the resource type.
     */
    @Override
    public GlideRequest centerCrop() {
        return (GlideRequest) super.centerCrop();
    }

    /**
     * Object cloning keeps the runtime class, so the cast back to GlideRequest holds for the
     * copied builder.
     */
    @Override
    public GlideRequest clone() {
        return (GlideRequest) super.clone();
    }

    @Override
    public GlideRequest decode(Class resourceClass) {
        return (GlideRequest) super.decode(resourceClass);
    }

    @Override
    public GlideRequest diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequest) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequest downsample(DownsampleStrategy strategy) {
        return (GlideRequest) super.downsample(strategy);
    }

    @Override
    public GlideRequest error(int value) {
        return (GlideRequest) super.error(value);
    }

    /**
     * Replaces previously registered listeners with this one, unlike addListener.
     */
    @Override
    public GlideRequest listener(RequestListener listener) {
        return (GlideRequest) super.listener(listener);
    }

    /**
     * Java picks among the three load overloads by argument type: Integer for a resource id,
     * String for a path or URL, Object for any other model.
     */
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

    @Override
    public GlideRequest lock() {
        // Locks the options held by this builder; later changes then follow the base class's lock
        // rules.
        return (GlideRequest) super.lock();
    }

    @Override
    public GlideRequest optionalCenterCrop() {
        return (GlideRequest) super.optionalCenterCrop();
    }

    @Override
    public GlideRequest optionalCenterInside() {
        return (GlideRequest) super.optionalCenterInside();
    }

    /**
     * Circle crop is applied only where the resource type can be transformed, as with the other
     * optional forms.
     */
    @Override
    public GlideRequest optionalCircleCrop() {
        return (GlideRequest) super.optionalCircleCrop();
    }

    @Override
    public GlideRequest optionalFitCenter() {
        return (GlideRequest) super.optionalFitCenter();
    }

    @Override
    public GlideRequest override(int width, int height) {
        return (GlideRequest) super.override(width, height);
    }

    @Override
    public GlideRequest placeholder(int value) {
        return (GlideRequest) super.placeholder(value);
    }

    @Override
    public GlideRequest placeholder(Drawable drawable) {
        return (GlideRequest) super.placeholder(drawable);
    }

    @Override
    public GlideRequest priority(Priority priority) {
        return (GlideRequest) super.priority(priority);
    }

    @Override
    public GlideRequest set(Option option, Object value) {
        return (GlideRequest) super.set(option, value);
    }

    @Override
    public GlideRequest signature(Key key) {
        return (GlideRequest) super.signature(key);
    }

    @Override
    public GlideRequest sizeMultiplier(float multiplier) {
        return (GlideRequest) super.sizeMultiplier(multiplier);
    }

    @Override
    public GlideRequest skipMemoryCache(boolean flag) {
        return (GlideRequest) super.skipMemoryCache(flag);
    }

    @Override
    public GlideRequest theme(Resources.Theme theme) {
        return (GlideRequest) super.theme(theme);
    }

    @Override
    public GlideRequest transform(Transformation transformation) {
        return (GlideRequest) super.transform(transformation);
    }

    /**
     * Transition options are raw here, so their type is not checked against the builder's
     * transcode type.
     */
    @Override
    public GlideRequest transition(TransitionOptions options) {
        return (GlideRequest) super.transition(options);
    }

    @Override
    public GlideRequest useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequest) super.useUnlimitedSourceGeneratorsPool(flag);
    }
}
