/*
 * Makes the request manager produce GlideRequest builders in place of the plain builder type, and
 * keeps its default options in the custom options type. Every as, load and download method goes
 * through as, which this class overrides, so their results can be cast to GlideRequest.
 * setRequestOptions wraps plain options into GlideOptions before storing them, so requests built
 * later start from the same options class. The manager is tied to a lifecycle and a tree node
 * given at construction, which the superclass uses to pause, resume and clear its requests.
 */
package com.teltevia.newstracker.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * The default {@link RequestManager} for an application that includes all options in the given
 * {@link GlideOptions}.
 *
 * <p>Generated code requires the setter methods be extended here so that they return this type
 * rather than the superclass on {@link RequestManager}
 *
 * <p>Sample Override Method:
 *
 * <pre>
 * {@code
 * @Override
 * protected void setRequestOptions(@NonNull RequestOptions toSet) {
 *     super.setRequestOptions(toSet);
 * }
 * }
 * </pre>
 */
public class GlideRequests extends RequestManager {
  /**
   * Public so that the module code in the library can build one manager for each lifecycle it
   * tracks.
   */
  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @NonNull
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
    // Each call creates a new builder bound to this manager and its context, so separate calls
    // never share request state.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @NonNull
  @Override
  public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions toApply) {
    // Merges the given options into the current defaults; synchronized like the superclass, so
    // concurrent calls do not interleave their updates.
    return (GlideRequests) super.applyDefaultRequestOptions(toApply);
  }

  @NonNull
  @Override
  public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions toSet) {
    // Replaces the defaults entirely rather than merging, so settings applied earlier are lost.
    return (GlideRequests) super.setDefaultRequestOptions(toSet);
  }

  @NonNull
  @Override
  public GlideRequests addDefaultRequestListener(
      @NonNull RequestListener<Object> requestListener) {
    // The listener is added to those already registered and applies to requests started afterwards
    // through this manager.
    return (GlideRequests) super.addDefaultRequestListener(requestListener);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Bitmap> asBitmap() {
    // The superclass builds this request through as with the Bitmap class, which reaches the
    // override above; that is why the cast to GlideRequest holds.
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<GifDrawable> asGif() {
    // Requests animated GIF decoding; a source that is not a GIF fails to load rather than falling
    // back to a still image.
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable String string) {
    // The load overloads first create a Drawable request through asDrawable and then set the
    // model, so the result type is GlideRequest of Drawable.
    return (GlideRequest<Drawable>) super.load(string);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @CheckResult
  @SuppressWarnings("deprecation")
  @Deprecated
  @Override
  public GlideRequest<Drawable> load(@Nullable URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Object model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> downloadOnly() {
    // Produces a File request with download-only options, so the source is saved to disk cache and
    // the local file is returned instead of a decoded image.
    return (GlideRequest<File>) super.downloadOnly();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> download(@Nullable Object model) {
    // Equivalent to downloadOnly followed by load with the given model.
    return (GlideRequest<File>) super.download(model);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  @SuppressWarnings("unchecked")
  @Override
  protected void setRequestOptions(@NonNull RequestOptions toSet) {
    // Options that are already GlideOptions are stored as they are, keeping any settings
    // particular to that type.
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      // Plain options are copied onto a new GlideOptions, e.g. a RequestOptions with centerCrop
      // becomes a GlideOptions with centerCrop, so the stored defaults always have one class.
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }
}
