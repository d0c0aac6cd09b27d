/*
 * Dagger factory that builds the community OkHttpClient through
 * VFCommunityModule.provideOkHttpClient. It supplies two plain Interceptor instances, the
 * CommunityTokenInterceptor and the BuildConfigManager, and the module decides how these are
 * installed on the client. get resolves all four providers in declaration order and forwards them
 * through the static provideHttpClient helper.
 */
package com.selnozo.companion.feature.community.di.module;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.feature.community.di.utils.CommunityTokenInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.selnozo.companion.feature.community.di.qualifier.VFCommunity")
@DaggerGenerated
public final class VFCommunityModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final VFCommunityModule module;

  private final Provider<Interceptor> interceptorProvider;

  /**
   * This has the same type as interceptorProvider, so the compiler cannot catch the two being
   * swapped. Keep both aligned with the parameter order of provideOkHttpClient.
   */
  private final Provider<Interceptor> otherInterceptorProvider;

  private final Provider<CommunityTokenInterceptor> tokenInterceptorProvider;

  private final Provider<BuildConfigManager> managerProvider;

  public VFCommunityModule_ProvideOkHttpClientFactory(VFCommunityModule module,
      Provider<Interceptor> interceptorProvider, Provider<Interceptor> otherInterceptorProvider,
      Provider<CommunityTokenInterceptor> tokenInterceptorProvider,
      Provider<BuildConfigManager> managerProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.otherInterceptorProvider = otherInterceptorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public OkHttpClient get() {
    // The module method runs again on every call, with the first interceptor resolved before the
    // second.
    return provideOkHttpClient(module, interceptorProvider.get(), otherInterceptorProvider.get(), tokenInterceptorProvider.get(), managerProvider.get());
  }

  public static VFCommunityModule_ProvideOkHttpClientFactory create(VFCommunityModule module, Provider<Interceptor> interceptorProvider, Provider<Interceptor> otherInterceptorProvider, Provider<CommunityTokenInterceptor> tokenInterceptorProvider, Provider<BuildConfigManager> managerProvider) {
    return new VFCommunityModule_ProvideOkHttpClientFactory(module, interceptorProvider, otherInterceptorProvider, tokenInterceptorProvider, managerProvider);
  }

  public static OkHttpClient provideOkHttpClient(VFCommunityModule instance,
      Interceptor interceptor, Interceptor otherInterceptor, CommunityTokenInterceptor tokenInterceptor,
      BuildConfigManager manager) {
    // The built client passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(interceptor, otherInterceptor, tokenInterceptor, manager));
  }
}
