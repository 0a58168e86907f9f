/*
 * Connects Glide to the animated-image plugin. registerComponents hands Glide's registry to a
 * single GlideAnimationModule instance so it can add its decoders. getRequestManagerFactory makes
 * Glide build each of its request managers as a GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.github.penfeizhou.animation.glide.GlideAnimationModule;
import com.teltevia.newstracker.utils.GlideRequests;

import java.util.Collections;
import java.util.Set;

/**
 * The app's Glide module, which Glide finds by this name: it registers the animation plugin's
 * decoders and hands out {@link GlideRequests}.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final GlideAnimationModule animationModule = new GlideAnimationModule();

  public GeneratedAppGlideModuleImpl(Context context) {
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    animationModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    // With false, Glide does not read extra modules from manifest meta-data, so only this module's
    // registrations apply.
    return false;
  }

  @NonNull
  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @NonNull
  @Override
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    // The constructor reference serves as the factory, so every request manager Glide creates is a
    // GlideRequests.
    return GlideRequests::new;
  }
}
