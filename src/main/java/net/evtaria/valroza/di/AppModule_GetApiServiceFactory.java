package net.evtaria.valroza.di;

import rest.RestClient;

import preconditions.ViewModelLookup;

import provider.ViewModelHolder;

import valroza.network.ApiService;

/**
 * Resolves the RestClient from its provider on every get; this class caches nothing.
 */
public final class AppModule_GetApiServiceFactory implements ViewModelHolder<ApiService> {
  private final ViewModelHolder<RestClient> retrofitProvider;

  public AppModule_GetApiServiceFactory(ViewModelHolder<RestClient> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return getApiService(retrofitProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static AppModule_GetApiServiceFactory create(ViewModelHolder<RestClient> retrofitProvider) {
    return new AppModule_GetApiServiceFactory(retrofitProvider);
  }

  /**
   * Usable directly when a RestClient is already in hand; the module result passes through
   * checkNotNull.
   */
  public static ApiService getApiService(RestClient retrofit) {
    return ViewModelLookup.checkNotNull(AppModule.INSTANCE.getApiService(retrofit));
  }
}
