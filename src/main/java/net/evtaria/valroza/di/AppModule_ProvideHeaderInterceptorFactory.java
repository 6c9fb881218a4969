/*
 * Supplies an OkHttp interceptor that the app module builds from an AppUtils instance. Each get
 * asks the provider again, so nothing is cached here.
 */
package net.evtaria.valroza.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import okhttp3.Interceptor;

import app.common.AppUtils;

public final class AppModule_ProvideHeaderInterceptorFactory implements Factory<Interceptor> {
  private final Factory<AppUtils> sessionManagerProvider;

  public AppModule_ProvideHeaderInterceptorFactory(
      Factory<AppUtils> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public Interceptor get() {
    return provideHeaderInterceptor(sessionManagerProvider.get());
  }

  public static AppModule_ProvideHeaderInterceptorFactory create(
      Factory<AppUtils> sessionManagerProvider) {
    return new AppModule_ProvideHeaderInterceptorFactory(sessionManagerProvider);
  }

  /**
   * Callers that already hold an AppUtils can use this without a factory; a null module result
   * fails the null check.
   */
  public static Interceptor provideHeaderInterceptor(AppUtils sessionManager) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideHeaderInterceptor(sessionManager));
  }
}
