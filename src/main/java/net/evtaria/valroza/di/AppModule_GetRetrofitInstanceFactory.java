package net.evtaria.valroza.di;

import rest.RestClient;

import preconditions.ViewModelLookup;

import provider.ViewModelHolder;

import okhttp3.OkHttpClient;

/**
 * Every get asks the builder provider again and builds a RestClient from it, with no caching here.
 */
public final class AppModule_GetRetrofitInstanceFactory implements ViewModelHolder<RestClient> {
  private final ViewModelHolder<OkHttpClient.Builder> clientProvider;

  public AppModule_GetRetrofitInstanceFactory(ViewModelHolder<OkHttpClient.Builder> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public RestClient get() {
    return getRetrofitInstance(clientProvider.get());
  }

  public static AppModule_GetRetrofitInstanceFactory create(
      ViewModelHolder<OkHttpClient.Builder> clientProvider) {
    return new AppModule_GetRetrofitInstanceFactory(clientProvider);
  }

  /**
   * Takes a builder, so any settings added to it before this call are part of the client.
   */
  public static RestClient getRetrofitInstance(OkHttpClient.Builder client) {
    return ViewModelLookup.checkNotNull(AppModule.INSTANCE.getRetrofitInstance(client));
  }
}
