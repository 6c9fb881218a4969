/*
 * Supplies the logging interceptor, which needs no inputs, so every create call returns one shared
 * factory instance.
 */
package net.evtaria.valroza.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor();
  }

  public static AppModule_ProvideLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor() {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideLoggingInterceptor());
  }

  /**
   * The single factory is built only when the holder class is first initialized, which happens
   * when create first touches it.
   */
  public static final class InstanceHolder {
    private static final AppModule_ProvideLoggingInterceptorFactory INSTANCE = new AppModule_ProvideLoggingInterceptorFactory();

    private InstanceHolder() {}
  }
}
