package net.evtaria.valroza.di;

import preconditions.ViewModelLookup;

import provider.ViewModelHolder;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Both providers are queried on every get, so each call may receive fresh interceptors.
 */
public final class AppModule_ProvideOkHttpClientFactory implements ViewModelHolder<OkHttpClient.Builder> {
  private final ViewModelHolder<HttpLoggingInterceptor> loggingProvider;

  private final ViewModelHolder<Interceptor> headersProvider;

  public AppModule_ProvideOkHttpClientFactory(
      ViewModelHolder<HttpLoggingInterceptor> loggingProvider,
      ViewModelHolder<Interceptor> headersProvider) {
    this.loggingProvider = loggingProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpClient(loggingProvider.get(), headersProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(
      ViewModelHolder<HttpLoggingInterceptor> loggingProvider,
      ViewModelHolder<Interceptor> headersProvider) {
    return new AppModule_ProvideOkHttpClientFactory(loggingProvider, headersProvider);
  }

  /**
   * Returns a builder rather than a client, so callers can still add settings before build.
   * Arguments go logging first, then header.
   */
  public static OkHttpClient.Builder provideOkHttpClient(HttpLoggingInterceptor logging,
      Interceptor header) {
    return ViewModelLookup.checkNotNull(AppModule.INSTANCE.provideOkHttpClient(logging, header));
  }
}
