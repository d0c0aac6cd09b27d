/*
 * Dagger factory for UploadGCP, which is built from a coroutine dispatcher, a general OkHttp
 * Interceptor and a CommunityTokenInterceptor. get resolves all three providers and passes them to
 * newInstance, which calls the UploadGCP constructor.
 */
package com.selnozo.companion.feature.community.data.source;

import com.selnozo.companion.feature.community.di.utils.CommunityTokenInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadGCP_Factory implements Factory<UploadGCP> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * This field is typed only as Interceptor, so the binding graph, not this class, decides which
   * interceptor arrives here. CommunityTokenInterceptor comes through its own separate provider.
   */
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<CommunityTokenInterceptor> tokenInterceptorProvider;

  public UploadGCP_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<CommunityTokenInterceptor> tokenInterceptorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.interceptorProvider = interceptorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
  }

  @Override
  public UploadGCP get() {
    // A new UploadGCP is built on each call, with the dispatcher resolved first.
    return newInstance(dispatcherProvider.get(), interceptorProvider.get(), tokenInterceptorProvider.get());
  }

  public static UploadGCP_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<Interceptor> interceptorProvider, Provider<CommunityTokenInterceptor> tokenInterceptorProvider) {
    return new UploadGCP_Factory(dispatcherProvider, interceptorProvider, tokenInterceptorProvider);
  }

  public static UploadGCP newInstance(CoroutineDispatcher dispatcher, Interceptor interceptor,
      CommunityTokenInterceptor tokenInterceptor) {
    return new UploadGCP(dispatcher, interceptor, tokenInterceptor);
  }
}
