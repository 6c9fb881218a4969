/*
 * Wraps the app module's Retrofit method as a Dagger factory that is fed by a provider of OkHttp
 * client builders.
 */
package net.evtaria.valroza.di;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

/**
 * Every get asks the builder provider again and builds a Retrofit from it, with no caching here.
 */
public final class AppModule_GetRetrofitInstanceFactory implements Factory<Retrofit> {
  private final Factory<OkHttpClient.Builder> clientProvider;

  public AppModule_GetRetrofitInstanceFactory(Factory<OkHttpClient.Builder> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return getRetrofitInstance(clientProvider.get());
  }

  public static AppModule_GetRetrofitInstanceFactory create(
      Factory<OkHttpClient.Builder> clientProvider) {
    return new AppModule_GetRetrofitInstanceFactory(clientProvider);
  }

  /**
   * If the module method returns null, checkNotNull throws a NullPointerException instead of
   * passing null on to dependents.
   */
  public static Retrofit getRetrofitInstance(OkHttpClient.Builder client) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.getRetrofitInstance(client));
  }
}
