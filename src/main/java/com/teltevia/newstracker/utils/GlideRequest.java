/*
 * Narrows every chainable option and load method of the image request builder so it returns this
 * subclass, letting a call chain continue without casts. Each override passes its arguments
 * unchanged to the superclass and casts the result back; the class adds no fields, so all request
 * state stays in the superclass. Instances come from GlideRequests.as, from the copy constructor
 * used for download-only requests, or from clone. A caller typically sets options such as
 * placeholder or centerCrop, calls load with a model, and then starts the request through
 * inherited methods.
 */
package com.teltevia.newstracker.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * The default {@link RequestBuilder} for an application that includes all options in the given
 * {@link GlideOptions}.
 *
 * <p>Generated code requires the setter methods be extended here so that they return this type
 * rather than the superclass on {@link RequestBuilder} or
 * {@link com.bumptech.glide.request.BaseRequestOptions}.
 *
 * <p>Sample Override Method:
 *
 * <pre>
 * {@code
 * @NonNull
 * GlideRequest<TranscodeType> error(int resourceId) {
 *   return (GlideRequest<TranscodeType>) super.error(resourceId);
 * }
 * }
 * </pre>
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  /**
   * Copies the settings of another builder into a new one with a different result class;
   * getDownloadOnlyRequest uses it to turn the current request into one that yields a File.
   */
  GlideRequest(@NonNull Class<TranscodeType> transcodeClass,
      @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Package-private, so new requests are created only from code in this package such as
   * GlideRequests.as, which passes its own manager and context.
   */
  GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @NonNull
  @Override
  @CheckResult
  protected GlideRequest<File> getDownloadOnlyRequest() {
    // Takes the current model and options into a File request and then applies the download-only
    // options on top, so those options win over any conflicting ones set earlier.
    return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> sizeMultiplier(
      @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier
   ) {
    // Every cast in this class depends on the superclass returning this builder or a copy of it,
    // both of this runtime class; the multiplier must stay in 0 to 1, e.g. 0.5 loads at half the
    // target size.
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(
      boolean flag
   ) {
    return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> useAnimationPool(
      boolean flag
   ) {
    return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(
      boolean flag
   ) {
    // With true, a resource not already in memory or disk cache makes the load fail instead of
    // fetching the source.
    return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> diskCacheStrategy(
      @NonNull DiskCacheStrategy strategy
   ) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> priority(
      @NonNull Priority priority
   ) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> placeholder(
      @Nullable Drawable drawable
   ) {
    // The drawable and resource ID overloads for placeholder, fallback and error each store the
    // last value given, so calling one overload after the other leaves only the later setting in
    // effect.
    return (GlideRequest<TranscodeType>) super.placeholder(drawable);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> placeholder(
      @DrawableRes int id
   ) {
    return (GlideRequest<TranscodeType>) super.placeholder(id);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> fallback(
      @Nullable Drawable drawable
   ) {
    // The fallback is shown when the model passed to load is null, unlike error, which covers a
    // load that was attempted and failed.
    return (GlideRequest<TranscodeType>) super.fallback(drawable);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> fallback(
      @DrawableRes int id
   ) {
    return (GlideRequest<TranscodeType>) super.fallback(id);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> error(
      @Nullable Drawable drawable
   ) {
    return (GlideRequest<TranscodeType>) super.error(drawable);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> error(
      @DrawableRes int id
   ) {
    return (GlideRequest<TranscodeType>) super.error(id);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> theme(
      @Nullable Resources.Theme theme
   ) {
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> skipMemoryCache(
      boolean flag
   ) {
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(flag);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> override(
      int width
     ,
      int height
   ) {
    // Fixes the decoded size instead of measuring the target, e.g. override(200, 100) asks for a
    // 200 by 100 result.
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> override(
      int size
   ) {
    // The one-argument form uses the same value for width and height, so override(64) equals
    // override(64, 64).
    return (GlideRequest<TranscodeType>) super.override(size);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> signature(
      @NonNull Key signature
   ) {
    // The signature becomes part of the cache key, so changing it forces a fresh load of the same
    // model instead of a cache hit.
    return (GlideRequest<TranscodeType>) super.signature(signature);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public <Y> GlideRequest<TranscodeType> set(
      @NonNull Option<Y> option,
      @NonNull Y y) {
    // Stores one typed option value; setting the same option again replaces the earlier value.
    return (GlideRequest<TranscodeType>) super.set(option, y);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> decode(
      @NonNull Class<?> clazz
   ) {
    return (GlideRequest<TranscodeType>) super.decode(clazz);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> encodeFormat(
      @NonNull Bitmap.CompressFormat format
   ) {
    return (GlideRequest<TranscodeType>) super.encodeFormat(format);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> encodeQuality(
      @IntRange(from = 0, to = 100) int quality
   ) {
    // Quality only matters for lossy formats and must stay within 0 to 100.
    return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> frame(
      @IntRange(from = 0) long frameTimeMicros
   ) {
    // Picks the video frame at the given time in microseconds, so 1000000 selects the frame one
    // second in.
    return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> format(
      @NonNull DecodeFormat format
   ) {
    return (GlideRequest<TranscodeType>) super.format(format);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> disallowHardwareConfig(
   ) {
    return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> downsample(
      @NonNull DownsampleStrategy strategy
   ) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> timeout(
      @IntRange(from = 0) int timeout
   ) {
    // Sets the timeout in milliseconds and must not be negative.
    return (GlideRequest<TranscodeType>) super.timeout(timeout);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> optionalCenterCrop(
   ) {
    // The optional transform methods skip resource types that have no matching transformation,
    // while centerCrop, fitCenter, centerInside and circleCrop require one and fail for types they
    // cannot transform.
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> centerCrop(
   ) {
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> optionalFitCenter(
   ) {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> fitCenter(
   ) {
    return (GlideRequest<TranscodeType>) super.fitCenter();
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> optionalCenterInside(
   ) {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> centerInside(
   ) {
    return (GlideRequest<TranscodeType>) super.centerInside();
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> optionalCircleCrop(
   ) {
    return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> circleCrop(
   ) {
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> transform(
      @NonNull Transformation<Bitmap> transformation
   ) {
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> transform(
      @NonNull Transformation<Bitmap>... transformations
   ) {
    // Several transformations are applied in the order given, so a crop followed by rounding
    // differs from rounding followed by a crop.
    return (GlideRequest<TranscodeType>) super.transform(transformations);
  }
  @NonNull
  @Deprecated
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> transforms(
      @NonNull Transformation<Bitmap>... transformations
   ) {
    return (GlideRequest<TranscodeType>) super.transforms(transformations);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> optionalTransform(
      @NonNull Transformation<Bitmap> transformation
   ) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public <Y> GlideRequest<TranscodeType> optionalTransform(
      @NonNull Class<Y> clazz,
      @NonNull Transformation<Y> transformation) {
    // Registers a transformation for one resource class only, e.g. a Bitmap transformation leaves
    // other decoded types untouched.
    return (GlideRequest<TranscodeType>) super.optionalTransform(clazz, transformation);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public <Y> GlideRequest<TranscodeType> transform(
      @NonNull Class<Y> clazz,
      @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(clazz, transformation);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> dontTransform(
   ) {
    // Clears transformations set earlier in the chain, so placing it before centerCrop has no
    // lasting effect.
    return (GlideRequest<TranscodeType>) super.dontTransform();
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> dontAnimate(
   ) {
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> apply(
      @NonNull BaseRequestOptions<?> o
   ) {
    // Merges the given options into this request; any setting present in both takes the value from
    // the argument.
    return (GlideRequest<TranscodeType>) super.apply(o);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> transition(
      @NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions
   ) {
    return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
  }
  @SuppressWarnings("unchecked")
  @Nullable
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> listener(
      @Nullable RequestListener<TranscodeType> requestListener
   ) {
    // Replaces any listeners already set, whereas addListener keeps them and appends, so calling
    // listener last drops earlier listeners.
    return (GlideRequest<TranscodeType>) super.listener(requestListener);
  }
  @SuppressWarnings("unchecked")
  @Nullable
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> addListener(
      @Nullable RequestListener<TranscodeType> requestListener
   ) {
    return (GlideRequest<TranscodeType>) super.addListener(requestListener);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> error(
      @Nullable RequestBuilder<TranscodeType> errorBuilder
   ) {
    // The error builder starts only when this request fails, e.g. a low-resolution fallback URL
    // loaded after the main one errors.
    return (GlideRequest<TranscodeType>) super.error(errorBuilder);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> thumbnail(
      @Nullable RequestBuilder<TranscodeType> thumbnailRequest
   ) {
    // The thumbnail request runs alongside the main one, and its result is shown only until the
    // main result arrives.
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings({"unchecked", "varargs"})
  @SafeVarargs
  @Override
  public final GlideRequest<TranscodeType> thumbnail(
      @Nullable RequestBuilder<TranscodeType>... thumbnailRequests
   ) {
    // Marked final because SafeVarargs is only allowed on methods that cannot be overridden; the
    // requests are passed on as one array.
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequests);
  }
  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> thumbnail(
      @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier
   ) {
    // Loads the same model at a fraction of the target size as a thumbnail, e.g. 0.25 requests a
    // quarter-size preview.
    return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
  }
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> load(
      @Nullable Object model) {
    // Each load overload records the model and returns this request; nothing starts until the
    // request is run through inherited methods.
    return (GlideRequest<TranscodeType>) super.load(model);
  }
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> load(
      @Nullable Bitmap bitmap) {
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> load(
      @Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.load(drawable);
  }
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> load(
      @Nullable String string) {
    return (GlideRequest<TranscodeType>) super.load(string);
  }
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> load(
      @Nullable Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> load(
      @Nullable File file) {
    return (GlideRequest<TranscodeType>) super.load(file);
  }
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> load(
      @RawRes @DrawableRes @Nullable Integer resourceId) {
    // Accepts a drawable or raw resource ID; a null Integer is stored as a null model, which makes
    // the fallback drawable apply.
    return (GlideRequest<TranscodeType>) super.load(resourceId);
  }
  @Deprecated
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> load(
      @Nullable URL url) {
    return (GlideRequest<TranscodeType>) super.load(url);
  }
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> load(
      @Nullable byte[] model) {
    // Loads encoded image bytes directly instead of a path or URL.
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> clone() {
    // Returns an independent copy, so one base request can be cloned and then given different
    // models without the copies affecting each other.
    return (GlideRequest<TranscodeType>) super.clone();
  }
}
