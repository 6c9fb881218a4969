package net.evtaria.valroza.di;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import valroza.network.ApiService;

/**
 * Resolves the Retrofit from its provider on every get; this class caches nothing.
 */
public final class AppModule_GetApiServiceFactory implements Factory<ApiService> {
  private final Factory<Retrofit> retrofitProvider;

  public AppModule_GetApiServiceFactory(Factory<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return getApiService(retrofitProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static AppModule_GetApiServiceFactory create(Factory<Retrofit> retrofitProvider) {
    return new AppModule_GetApiServiceFactory(retrofitProvider);
  }

  /**
   * Usable directly when a Retrofit is already in hand; the module result passes through
   * checkNotNull.
   */
  public static ApiService getApiService(Retrofit retrofit) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.getApiService(retrofit));
  }
}
