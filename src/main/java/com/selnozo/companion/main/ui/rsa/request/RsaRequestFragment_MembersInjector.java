package com.selnozo.companion.main.ui.rsa.request;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RsaRequestFragment_MembersInjector implements MembersInjector<RsaRequestFragment> {
   /**
    * Direct field write, so buildConfigManager must be non-private and is unset before injection.
    */
   public static void injectBuildConfigManager(RsaRequestFragment instance, BuildConfigManager buildConfigManager) {
      instance.buildConfigManager = buildConfigManager;
   }
}
