package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import com.selnozo.companionapp.glide.CappGlideModule;

/**
 * What Glide's annotation processor writes for the app's @GlideModule: Glide looks this class up by
 * name and hands it the app's module, whose registerComponents adds the LoadingImageToken loader.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final CappGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new CappGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }
}
