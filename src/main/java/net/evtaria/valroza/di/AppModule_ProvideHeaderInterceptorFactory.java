package net.evtaria.valroza.di;

import preconditions.ViewModelLookup;

import provider.ViewModelHolder;

import okhttp3.Interceptor;

import app.common.AppUtils;

/**
 * Each get resolves the AppUtils instance again before asking the module for the interceptor.
 */
public final class AppModule_ProvideHeaderInterceptorFactory implements ViewModelHolder<Interceptor> {
  private final ViewModelHolder<AppUtils> sessionManagerProvider;

  public AppModule_ProvideHeaderInterceptorFactory(
      ViewModelHolder<AppUtils> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public Interceptor get() {
    return provideHeaderInterceptor(sessionManagerProvider.get());
  }

  public static AppModule_ProvideHeaderInterceptorFactory create(
      ViewModelHolder<AppUtils> sessionManagerProvider) {
    return new AppModule_ProvideHeaderInterceptorFactory(sessionManagerProvider);
  }

  /**
   * The interceptor is built from the session object given here, so it depends on that object's
   * state.
   */
  public static Interceptor provideHeaderInterceptor(AppUtils sessionManager) {
    return ViewModelLookup.checkNotNull(AppModule.INSTANCE.provideHeaderInterceptor(sessionManager));
  }
}
