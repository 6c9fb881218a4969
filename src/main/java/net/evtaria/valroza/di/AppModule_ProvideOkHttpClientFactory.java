/*
 * Supplies an OkHttp client builder from the app module, combining a logging interceptor and a
 * header interceptor taken from two providers. Each get resolves both providers and calls the
 * module again, and this class stores no result between calls.
 */
package net.evtaria.valroza.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient.Builder> {
  private final Factory<HttpLoggingInterceptor> loggingProvider;

  private final Factory<Interceptor> headersProvider;

  public AppModule_ProvideOkHttpClientFactory(
      Factory<HttpLoggingInterceptor> loggingProvider,
      Factory<Interceptor> headersProvider) {
    this.loggingProvider = loggingProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The logging provider is resolved before the headers provider, and the arguments follow the
    // module method's parameter order.
    return provideOkHttpClient(loggingProvider.get(), headersProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(
      Factory<HttpLoggingInterceptor> loggingProvider,
      Factory<Interceptor> headersProvider) {
    return new AppModule_ProvideOkHttpClientFactory(loggingProvider, headersProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClient(HttpLoggingInterceptor logging,
      Interceptor header) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideOkHttpClient(logging, header));
  }
}
