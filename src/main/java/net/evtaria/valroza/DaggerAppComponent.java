/*
 * Builds and connects the app's object graph in nested scopes: a singleton graph made from an
 * ApplicationContextModule, an activity-retained graph, an activity graph and a fragment graph,
 * plus a view-model graph made by a builder. Each builder checks its required inputs and
 * constructs the matching Impl. Each Impl keeps references to every enclosing Impl, so a lookup
 * can reach outward to wider scopes. Singleton objects such as the database, the sound player, the
 * HTTP chain and ApiService are memoized through DoubleCheck providers that dispatch on an integer
 * id. Repositories, adapters and AppUtils are constructed afresh at every use. Activities and
 * fragments receive their fields through the inject overloads, and view models are built by id and
 * looked up by fully qualified class name.
 */
package net.evtaria.valroza;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import retrofit2.Retrofit;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import app.resources.ActivityC;
import app.resources.FragmentC;
import app.resources.ActivityRetainedC;
import app.resources.SingletonC;
import app.resources.ViewModelC;

import app.remote.AmountRepository;
import app.remote.FaqsSource;
import app.remote.AccountSource;
import app.remote.LevelsRepository;
import app.remote.LevelResultSource;
import app.remote.ContactUsRepository;
import app.remote.TransactionsRepository;
import app.remote.AboutUsSource;
import app.remote.PurchaseSource;
import app.remote.PackagesSource;
import app.remote.TacRepository;
import app.remote.UserNameRepository;

import auth.AuthRepository;
import auth.OtpRepository;
import auth.RegistrationRepository;
import auth.RoutingRepository;

import repository.GameRepository;

import app.ui.lists.FaqAdapter;
import app.ui.lists.PathAdapter;
import app.ui.lists.ProductAdapter;
import app.ui.lists.TransactionAdapter;

import app.injection.AccountFragmentInjections;
import app.injection.CashFragmentInjections;
import app.injection.FaqsFragmentInjections;
import app.injection.GameStepFiveFragmentInjections;
import app.injection.GameStepFourFragmentInjections;
import app.injection.GameStepOneFragmentInjections;
import app.injection.GameStepSixFragmentInjections;
import app.injection.GameStepThreeFragmentInjections;
import app.injection.GameStepTwoFragmentInjections;
import app.injection.HomeFragmentInjections;
import app.injection.PackageFragmentInjections;
import app.injection.ProfileFragmentInjections;
import app.injection.StepsFragmentInjections;
import app.injection.WalletRechargeFragmentInjections;

import activityinjection.LoginActivityInjections;
import activityinjection.LoginCodeActivityInjections;
import activityinjection.RegisterActivityInjections;
import activityinjection.RoutingActivityInjections;

import dialoginjection.StepDialogInjections;

import app.common.AppUtils;

import valroza.db.GamesDao;
import valroza.network.ApiService;

import sound.SoundPlayer;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;

import app.viewmodel.activity.LoginCodeViewModelProvider;
import app.viewmodel.activity.LoginViewModelProvider;
import app.viewmodel.activity.RegisterViewModelProvider;
import app.viewmodel.activity.RoutingViewModelProvider;

import app.viewmodel.fragment.AboutUsViewModelProvider;
import app.viewmodel.fragment.AccountViewModelProvider;
import app.viewmodel.fragment.FaqsViewModelProvider;
import app.viewmodel.fragment.GameViewModelProvider;
import app.viewmodel.fragment.PackageViewModelProvider;
import app.viewmodel.fragment.PackagesModelProvider;
import app.viewmodel.fragment.ProfileViewModelProvider;
import app.viewmodel.fragment.StepsViewModelProvider;
import app.viewmodel.fragment.SupportViewModelProvider;
import app.viewmodel.fragment.TacViewModelProvider;
import app.viewmodel.fragment.TransactionsModelProvider;
import app.viewmodel.fragment.WalletRechargeViewModelProvider;

import net.evtaria.valroza.di.AppModule_GetApiServiceFactory;
import net.evtaria.valroza.di.AppModule_GetRetrofitInstanceFactory;
import net.evtaria.valroza.di.AppModule_ProvideHeaderInterceptorFactory;
import net.evtaria.valroza.di.AppModule_ProvideLoggingInterceptorFactory;
import net.evtaria.valroza.di.AppModule_ProvideOkHttpClientFactory;
import net.evtaria.valroza.di.DataModule_ProvideDaoFactory;
import net.evtaria.valroza.di.DataModule_ProvideDatabaseFactory;
import net.evtaria.valroza.room.GamesDatabase;
import net.evtaria.valroza.view.activity.LoginActivity;
import net.evtaria.valroza.view.activity.LoginCodeActivity;
import net.evtaria.valroza.view.activity.MainActivity;
import net.evtaria.valroza.view.activity.RegisterActivity;
import net.evtaria.valroza.view.activity.RoutingActivity;
import net.evtaria.valroza.view.dialog.StepDialog;
import net.evtaria.valroza.view.fragment.AboutUsFragment;
import net.evtaria.valroza.view.fragment.AccountFragment;
import net.evtaria.valroza.view.fragment.CashFragment;
import net.evtaria.valroza.view.fragment.FaqsFragment;
import net.evtaria.valroza.view.fragment.GameStepFiveFragment;
import net.evtaria.valroza.view.fragment.GameStepFourFragment;
import net.evtaria.valroza.view.fragment.GameStepOneFragment;
import net.evtaria.valroza.view.fragment.GameStepSixFragment;
import net.evtaria.valroza.view.fragment.GameStepThreeFragment;
import net.evtaria.valroza.view.fragment.GameStepTwoFragment;
import net.evtaria.valroza.view.fragment.HomeFragment;
import net.evtaria.valroza.view.fragment.PackageFragment;
import net.evtaria.valroza.view.fragment.ProfileFragment;
import net.evtaria.valroza.view.fragment.StepsFragment;
import net.evtaria.valroza.view.fragment.SupportFragment;
import net.evtaria.valroza.view.fragment.TacFragment;
import net.evtaria.valroza.view.fragment.WalletRechargeFragment;
import net.evtaria.valroza.viewmodel.activity.LoginCodeViewModel;
import net.evtaria.valroza.viewmodel.activity.LoginViewModel;
import net.evtaria.valroza.viewmodel.activity.RegisterViewModel;
import net.evtaria.valroza.viewmodel.activity.RoutingViewModel;
import net.evtaria.valroza.viewmodel.fragment.AboutUsViewModel;
import net.evtaria.valroza.viewmodel.fragment.AccountViewModel;
import net.evtaria.valroza.viewmodel.fragment.FaqsViewModel;
import net.evtaria.valroza.viewmodel.fragment.GameViewModel;
import net.evtaria.valroza.viewmodel.fragment.PackageViewModel;
import net.evtaria.valroza.viewmodel.fragment.PackagesModel;
import net.evtaria.valroza.viewmodel.fragment.ProfileViewModel;
import net.evtaria.valroza.viewmodel.fragment.StepsViewModel;
import net.evtaria.valroza.viewmodel.fragment.SupportViewModel;
import net.evtaria.valroza.viewmodel.fragment.TacViewModel;
import net.evtaria.valroza.viewmodel.fragment.TransactionsModel;
import net.evtaria.valroza.viewmodel.fragment.WalletRechargeViewModel;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.Map;
import java.util.Set;

/**
 * Providers are held as raw Provider and their results are cast back to concrete types, hence the
 * suppressed warnings. A cast that does not match what a switch case returns fails at run time
 * with ClassCastException at the call site, not at compile time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class DaggerAppComponent {
  // Each call returns a fresh builder, and each build creates an independent singleton graph.
  // Building twice therefore gives two databases, two SoundPlayers and two ApiService chains that
  // share nothing.
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  // Collects the one required input. The ApplicationContextModule it holds is the source of every
  // Context handed out below, since all Context lookups go through
  // ApplicationContextModule_ProvideContextFactory.provideContext on this module.
  public static final class AppComponentBuilder {
    public ApplicationContextModule applicationContextModule;

    public AppComponentBuilder() {
    }

    /**
     * A null argument throws NullPointerException here, at the setter, instead of later at build.
     */
    public AppComponentBuilder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * If applicationContextModule was never set, checkBuilderRequirement throws
     * IllegalStateException before anything is constructed. Otherwise the constructor assigns
     * every singleton provider but builds none of the objects yet.
     */
    public SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonComponentImpl(applicationContextModule);
    }
  }

  // Obtained from SingletonComponentImpl.retainedComponentBuilder. It needs nothing beyond the
  // parent graph, so build can be called straight away.
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponentImpl;

    public ActivityRetainedCBuilder(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public ActivityRetainedC build() {
      // Every build creates a separate retained graph with its own memoized
      // ActivityRetainedLifecycle.
      return new ActivityRetainedCImpl(singletonComponentImpl);
    }
  }

  // Obtained from ActivityRetainedCImpl.activityComponentBuilder, so every activity graph it
  // builds shares that retained graph. The activity must be supplied before build.
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected here with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityC build() {
      // An unset activity makes build throw IllegalStateException, so activity(...) must come
      // first.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonComponentImpl, activityRetainedCImpl, activity);
    }
  }

  // Obtained from ActivityCImpl.fragmentComponentBuilder. It carries all three enclosing graphs,
  // so the fragment graph can reach activity-level AppUtils and GameRepository and the singleton
  // providers.
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment is rejected here with NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Throws IllegalStateException if fragment(...) was never called.
      return new FragmentCImpl(singletonComponentImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // A new one is created on each ActivityCImpl.getHiltInternalFactoryFactory call and handed to
  // the view-model factory. Both savedStateHandle and viewModelLifecycle must be set before build,
  // and each setter rejects null.
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(
        ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelC build() {
      // The checks run in this order, so a builder missing both values reports the
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build yields a separate ViewModelCImpl holding its own sixteen providers.
      return new ViewModelCImpl(singletonComponentImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Holds one switching provider per view model. None of them is wrapped in DoubleCheck, so every
  // get constructs a new view model together with a new source or repository. The ApiService
  // inside that source is the single memoized instance from the singleton graph.
  public static final class ViewModelCImpl extends ViewModelC {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * A self reference handed to each ViewModelSwitchingProvider, so that its get can call the
     * static getters below with this graph.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * This field and the fifteen provider fields after it are assigned only in initialize.
     * getHiltViewModelMap reads them, so they are non-null once the constructor has returned.
     */
    public Provider aboutUsViewModelProvider;

    public Provider accountViewModelProvider;

    public Provider faqsViewModelProvider;

    public Provider gameViewModelProvider;

    public Provider loginCodeViewModelProvider;

    public Provider loginViewModelProvider;

    public Provider packageViewModelProvider;

    public Provider packagesModelProvider;

    public Provider profileViewModelProvider;

    public Provider registerViewModelProvider;

    public Provider routingViewModelProvider;

    public Provider stepsViewModelProvider;

    public Provider supportViewModelProvider;

    public Provider tacViewModelProvider;

    public Provider transactionsModelProvider;

    public Provider walletRechargeViewModelProvider;

    public ViewModelCImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Runs after both parent references are assigned, because each provider captures their
      // values when it is created. Calling initialize first would hand the providers null parents.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * This static bridge and the fifteen after it only forward to the instance getters.
     * ViewModelSwitchingProvider calls them with its stored viewModelCImpl.
     */
    public static AboutUsSource getAboutUsSource(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getAboutUsSource();
    }

    public static AccountSource getAccountSource(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getAccountSource();
    }

    public static FaqsSource getFaqsSource(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getFaqsSource();
    }

    public static LevelResultSource getLevelResultSource(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getLevelResultSource();
    }

    public static AuthRepository getAuthRepository(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getAuthRepository();
    }

    public static OtpRepository getOtpRepository(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getOtpRepository();
    }

    public static PurchaseSource getPurchaseSource(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getPurchaseSource();
    }

    public static PackagesSource getPackagesSource(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getPackagesSource();
    }

    public static UserNameRepository getUserNameRepository(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getUserNameRepository();
    }

    public static RegistrationRepository getRegistrationRepository(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getRegistrationRepository();
    }

    public static RoutingRepository getRoutingRepository(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getRoutingRepository();
    }

    public static LevelsRepository getLevelsRepository(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getLevelsRepository();
    }

    public static ContactUsRepository getContactUsRepository(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getContactUsRepository();
    }

    public static TacRepository getTacRepository(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getTacRepository();
    }

    public static TransactionsRepository getTransactionsRepository(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getTransactionsRepository();
    }

    public static AmountRepository getAmountRepository(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.getAmountRepository();
    }

    /**
     * Builds a new AboutUsSource on every call. The ApiService comes from the memoized singleton
     * provider, so the first such call anywhere builds the whole chain: Retrofit, then
     * OkHttpClient.Builder, then both interceptors.
     */
    public final AboutUsSource getAboutUsSource() {
      return new AboutUsSource((ApiService) SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get());
    }

    /**
     * Same pattern: a new source around the one shared ApiService. Only case 1 of
     * ViewModelSwitchingProvider uses it, for AccountViewModel.
     */
    public final AccountSource getAccountSource() {
      return new AccountSource((ApiService) SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get());
    }

    public final FaqsSource getFaqsSource() {
      return new FaqsSource((ApiService) SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get());
    }

    /**
     * Feeds GameViewModel (case 3), which takes this LevelResultSource rather than
     * LevelsRepository.
     */
    public final LevelResultSource getLevelResultSource() {
      return new LevelResultSource((ApiService) SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get());
    }

    /**
     * Feeds LoginCodeViewModel (case 4). LoginViewModel takes OtpRepository instead (case 5), so
     * the two login view models get different repositories.
     */
    public final AuthRepository getAuthRepository() {
      return new AuthRepository((ApiService) SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get());
    }

    public final OtpRepository getOtpRepository() {
      return new OtpRepository((ApiService) SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get());
    }

    /**
     * Feeds PackageViewModel (case 6). PackagesModel takes PackagesSource (case 7), so the two
     * similarly named models use different sources.
     */
    public final PurchaseSource getPurchaseSource() {
      return new PurchaseSource((ApiService) SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get());
    }

    public final PackagesSource getPackagesSource() {
      return new PackagesSource((ApiService) SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get());
    }

    /**
     * Feeds ProfileViewModel (case 8).
     */
    public final UserNameRepository getUserNameRepository() {
      return new UserNameRepository((ApiService) SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get());
    }

    public final RegistrationRepository getRegistrationRepository() {
      return new RegistrationRepository((ApiService) SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get());
    }

    /**
     * Feeds RoutingViewModel (case 10). RoutingActivity also receives a GameRepository, but that
     * comes from the activity graph, not from here.
     */
    public final RoutingRepository getRoutingRepository() {
      return new RoutingRepository((ApiService) SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get());
    }

    /**
     * Feeds StepsViewModel (case 11). It is distinct from the GameRepository that the step
     * fragments receive from ActivityCImpl.
     */
    public final LevelsRepository getLevelsRepository() {
      return new LevelsRepository((ApiService) SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get());
    }

    /**
     * Feeds SupportViewModel (case 12). SupportFragment itself receives nothing from the fragment
     * graph.
     */
    public final ContactUsRepository getContactUsRepository() {
      return new ContactUsRepository((ApiService) SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get());
    }

    public final TacRepository getTacRepository() {
      return new TacRepository((ApiService) SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get());
    }

    /**
     * Feeds TransactionsModel (case 14).
     */
    public final TransactionsRepository getTransactionsRepository() {
      return new TransactionsRepository((ApiService) SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get());
    }

    /**
     * Feeds WalletRechargeViewModel (case 15).
     */
    public final AmountRepository getAmountRepository() {
      return new AmountRepository((ApiService) SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get());
    }

    @Override
    public Map getHiltViewModelMap() {
      // Keys are fully qualified class names and values are the providers from initialize. A
      // request for GameViewModel, for example, finds its name and calls the provider with id 3,
      // which builds a new GameViewModel. A new map is built on each call. builderWithExpectedSize
      // only presizes it, and a key put twice would make Guava's build throw
      // IllegalArgumentException.
      return ImmutableMap.<String, Provider>builderWithExpectedSize(16).put("net.evtaria.valroza.viewmodel.fragment.AboutUsViewModel", aboutUsViewModelProvider).put("net.evtaria.valroza.viewmodel.fragment.AccountViewModel", accountViewModelProvider).put("net.evtaria.valroza.viewmodel.fragment.FaqsViewModel", faqsViewModelProvider).put("net.evtaria.valroza.viewmodel.fragment.GameViewModel", gameViewModelProvider).put("net.evtaria.valroza.viewmodel.activity.LoginCodeViewModel", loginCodeViewModelProvider).put("net.evtaria.valroza.viewmodel.activity.LoginViewModel", loginViewModelProvider).put("net.evtaria.valroza.viewmodel.fragment.PackageViewModel", packageViewModelProvider).put("net.evtaria.valroza.viewmodel.fragment.PackagesModel", packagesModelProvider).put("net.evtaria.valroza.viewmodel.fragment.ProfileViewModel", profileViewModelProvider).put("net.evtaria.valroza.viewmodel.activity.RegisterViewModel", registerViewModelProvider).put("net.evtaria.valroza.viewmodel.activity.RoutingViewModel", routingViewModelProvider).put("net.evtaria.valroza.viewmodel.fragment.StepsViewModel", stepsViewModelProvider).put("net.evtaria.valroza.viewmodel.fragment.SupportViewModel", supportViewModelProvider).put("net.evtaria.valroza.viewmodel.fragment.TacViewModel", tacViewModelProvider).put("net.evtaria.valroza.viewmodel.fragment.TransactionsModel", transactionsModelProvider).put("net.evtaria.valroza.viewmodel.fragment.WalletRechargeViewModel", walletRechargeViewModelProvider).build();
    }

    /**
     * Only creates providers; no view model, repository or network object is built until something
     * calls get on one of them.
     */
    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each integer selects a case in ViewModelSwitchingProvider.get. The ids run from 0
      // (AboutUsViewModel) to 15 (WalletRechargeViewModel), in alphabetical order of simple class
      // name. Adding or renumbering a view model means updating this list, the switch,
      // getHiltViewModelMap and ActivityCImpl.getViewModelClasses together. An id with no case
      // throws AssertionError, but only when get() is called, not here.
      this.aboutUsViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.faqsViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.gameViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.loginCodeViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.loginViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.packageViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.packagesModelProvider = new ViewModelSwitchingProvider<>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.profileViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.registerViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.routingViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.stepsViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.supportViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.tacViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.transactionsModelProvider = new ViewModelSwitchingProvider<>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.walletRechargeViewModelProvider = new ViewModelSwitchingProvider<>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 15);
    }

    /**
     * One class serves all sixteen view models, and id alone chooses the constructor. T is only
     * the caller's expected type, so the unchecked cast in get holds only if the provider is
     * stored under the key of the class its case builds.
     */
    public static final class ViewModelSwitchingProvider<T> implements Provider {
      public final SingletonComponentImpl singletonComponentImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. Only the values 0 through 15 have cases.
       */
      public final int id;

      public ViewModelSwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // For example, id 11 calls ViewModelCImpl.getLevelsRepository, which wraps the shared
        // ApiService, and returns a new StepsViewModel built from it.
        switch (id) {
          case 0: // net.evtaria.valroza.viewmodel.fragment.AboutUsViewModel
          return (T) new AboutUsViewModel(ViewModelCImpl.getAboutUsSource(viewModelCImpl));

          case 1: // net.evtaria.valroza.viewmodel.fragment.AccountViewModel
          return (T) new AccountViewModel(ViewModelCImpl.getAccountSource(viewModelCImpl));

          case 2: // net.evtaria.valroza.viewmodel.fragment.FaqsViewModel
          return (T) new FaqsViewModel(ViewModelCImpl.getFaqsSource(viewModelCImpl));

          case 3: // net.evtaria.valroza.viewmodel.fragment.GameViewModel
          return (T) new GameViewModel(ViewModelCImpl.getLevelResultSource(viewModelCImpl));

          case 4: // net.evtaria.valroza.viewmodel.activity.LoginCodeViewModel
          return (T) new LoginCodeViewModel(ViewModelCImpl.getAuthRepository(viewModelCImpl));

          case 5: // net.evtaria.valroza.viewmodel.activity.LoginViewModel
          return (T) new LoginViewModel(ViewModelCImpl.getOtpRepository(viewModelCImpl));

          case 6: // net.evtaria.valroza.viewmodel.fragment.PackageViewModel
          return (T) new PackageViewModel(ViewModelCImpl.getPurchaseSource(viewModelCImpl));

          case 7: // net.evtaria.valroza.viewmodel.fragment.PackagesModel
          return (T) new PackagesModel(ViewModelCImpl.getPackagesSource(viewModelCImpl));

          case 8: // net.evtaria.valroza.viewmodel.fragment.ProfileViewModel
          return (T) new ProfileViewModel(ViewModelCImpl.getUserNameRepository(viewModelCImpl));

          case 9: // net.evtaria.valroza.viewmodel.activity.RegisterViewModel
          return (T) new RegisterViewModel(ViewModelCImpl.getRegistrationRepository(viewModelCImpl));

          case 10: // net.evtaria.valroza.viewmodel.activity.RoutingViewModel
          return (T) new RoutingViewModel(ViewModelCImpl.getRoutingRepository(viewModelCImpl));

          case 11: // net.evtaria.valroza.viewmodel.fragment.StepsViewModel
          return (T) new StepsViewModel(ViewModelCImpl.getLevelsRepository(viewModelCImpl));

          case 12: // net.evtaria.valroza.viewmodel.fragment.SupportViewModel
          return (T) new SupportViewModel(ViewModelCImpl.getContactUsRepository(viewModelCImpl));

          case 13: // net.evtaria.valroza.viewmodel.fragment.TacViewModel
          return (T) new TacViewModel(ViewModelCImpl.getTacRepository(viewModelCImpl));

          case 14: // net.evtaria.valroza.viewmodel.fragment.TransactionsModel
          return (T) new TransactionsModel(ViewModelCImpl.getTransactionsRepository(viewModelCImpl));

          case 15: // net.evtaria.valroza.viewmodel.fragment.WalletRechargeViewModel
          return (T) new WalletRechargeViewModel(ViewModelCImpl.getAmountRepository(viewModelCImpl));

          // None of the ids assigned in initialize reaches this case. An id added without a
          // matching case fails here with an AssertionError carrying that id, only when get is
          // called.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // The per-activity graph. It creates fragment graphs, supplies the view-model factory, and
  // injects AppUtils and GameRepository into activities. Neither object is memoized here, so every
  // injected field, including those reached from fragments, gets its own instance.
  public static final class ActivityCImpl extends ActivityC {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * A self reference passed to each FragmentCBuilder, so fragment graphs call back into this
     * activity graph.
     */
    public final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call returns a new builder bound to this activity graph. All fragments of one
      // activity share it, but each gets its own FragmentCImpl.
      return new FragmentCBuilder(singletonComponentImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The ViewModelCBuilder passed here is bound to this activity's retained graph, so view models
     * made through the returned factory hang off that retained graph.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // newInstance receives the sixteen class names from getViewModelClasses
      // together with a new ViewModelCBuilder. Those names and the keys in
      // ViewModelCImpl.getHiltViewModelMap describe the same sixteen view models and must be
      // kept in step.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelClasses(), new ViewModelCBuilder(singletonComponentImpl, activityRetainedCImpl));
    }

    /**
     * The overload is chosen by the activity's static type. Each overload delegates to its injectX
     * helper and discards the returned instance.
     */
    @Override
    public void inject(RoutingActivity routingActivity) {
      injectRouting(routingActivity);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLogin(loginActivity);
    }

    @Override
    public void inject(LoginCodeActivity loginCodeActivity) {
      injectLoginCode(loginCodeActivity);
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
      injectRegister(registerActivity);
    }

    /**
     * MainActivity receives no fields from this graph; the body is empty.
     */
    @Override
    public void inject(MainActivity mainActivity) {
    }

    /**
     * Returns a new GameRepository on every call. Each one wraps a DAO taken from the single
     * memoized GamesDatabase.
     */
    public final GameRepository getGameRepository() {
      return new GameRepository(SingletonComponentImpl.getDao(singletonComponentImpl));
    }

    /**
     * RoutingActivity is the only activity here that receives a GameRepository. Login, LoginCode
     * and Register receive only AppUtils.
     */
    public final RoutingActivity injectRouting(RoutingActivity instance) {
      RoutingActivityInjections.injectUtils(instance, createAppUtils());
      RoutingActivityInjections.injectRepository(instance, getGameRepository());
      return instance;
    }

    public final LoginActivity injectLogin(LoginActivity instance) {
      LoginActivityInjections.injectUtils(instance, createAppUtils());
      return instance;
    }

    public final LoginCodeActivity injectLoginCode(LoginCodeActivity instance) {
      LoginCodeActivityInjections.injectUtils(instance, createAppUtils());
      return instance;
    }

    public final RegisterActivity injectRegister(RegisterActivity instance) {
      RegisterActivityInjections.injectUtils(instance, createAppUtils());
      return instance;
    }

    /**
     * Builds a new AppUtils from the application Context on each call. Fragments reach it through
     * the static getAppUtils below, so no two injected fields share an instance.
     */
    public final AppUtils createAppUtils() {
      return new AppUtils(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getContextModule(singletonComponentImpl)));
    }

    /**
     * These static bridges are how FragmentCImpl reaches activity-level objects. Both construct a
     * new object on each call, like the instance methods they forward to.
     */
    public static GameRepository getGameRepository(ActivityCImpl activityCImpl) {
      return activityCImpl.getGameRepository();
    }

    public static AppUtils getAppUtils(ActivityCImpl activityCImpl) {
      return activityCImpl.createAppUtils();
    }

    /**
     * Collects the values of the sixteen resolve methods in the same order as the map keys.
     * ImmutableSet keeps insertion order and drops repeats, so two resolve calls that return the
     * same name would leave fewer than sixteen entries.
     */
    @SuppressWarnings("unchecked")
    public Set getViewModelClasses() {
      return ImmutableSet.<String>of(AboutUsViewModelProvider.resolveAboutUsViewModel(), AccountViewModelProvider.resolveAccountViewModel(), FaqsViewModelProvider.resolveFaqsViewModel(), GameViewModelProvider.resolveGameViewModel(), LoginCodeViewModelProvider.resolveLoginCodeViewModel(), LoginViewModelProvider.resolveLoginViewModel(), PackageViewModelProvider.resolvePackageViewModel(), PackagesModelProvider.resolvePackagesModel(), ProfileViewModelProvider.resolveProfileViewModel(), RegisterViewModelProvider.resolveRegisterViewModel(), RoutingViewModelProvider.resolveRoutingViewModel(), StepsViewModelProvider.resolveStepsViewModel(), SupportViewModelProvider.resolveSupportViewModel(), TacViewModelProvider.resolveTacViewModel(), TransactionsModelProvider.resolveTransactionsModel(), WalletRechargeViewModelProvider.resolveWalletRechargeViewModel());
    }
  }

  // The per-fragment graph. It injects adapters, AppUtils, GameRepository and SoundPlayer into
  // fragments and StepDialog. Adapters are built here per fragment, AppUtils and GameRepository
  // come new from the activity graph, and SoundPlayer comes from the memoized singleton provider,
  // so every screen shares one.
  public static final class FragmentCImpl extends FragmentC {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * The overload is chosen by the fragment's static type. Each delegates to its injectX helper
     * and ignores the returned instance.
     */
    @Override
    public void inject(GameStepFiveFragment gameStepFiveFragment) {
      injectGameStepFiveFragment(gameStepFiveFragment);
    }

    /**
     * SupportFragment, like AboutUsFragment and TacFragment further down, receives no fields from
     * this graph; the body is empty.
     */
    @Override
    public void inject(SupportFragment supportFragment) {
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(WalletRechargeFragment walletRechargeFragment) {
      injectWalletRechargeFragment(walletRechargeFragment);
    }

    @Override
    public void inject(AboutUsFragment aboutUsFragment) {
    }

    @Override
    public void inject(FaqsFragment faqsFragment) {
      injectFaqsFragment(faqsFragment);
    }

    @Override
    public void inject(ProfileFragment profileFragment) {
      injectProfileFragment(profileFragment);
    }

    @Override
    public void inject(AccountFragment accountFragment) {
      injectAccountFragment(accountFragment);
    }

    @Override
    public void inject(TacFragment tacFragment) {
    }

    @Override
    public void inject(StepsFragment stepsFragment) {
      injectStepsFragment(stepsFragment);
    }

    @Override
    public void inject(GameStepTwoFragment gameStepTwoFragment) {
      injectGameStepTwoFragment(gameStepTwoFragment);
    }

    @Override
    public void inject(GameStepSixFragment gameStepSixFragment) {
      injectGameStepSixFragment(gameStepSixFragment);
    }

    @Override
    public void inject(GameStepFourFragment gameStepFourFragment) {
      injectGameStepFourFragment(gameStepFourFragment);
    }

    @Override
    public void inject(CashFragment cashFragment) {
      injectCashFragment(cashFragment);
    }

    @Override
    public void inject(GameStepOneFragment gameStepOneFragment) {
      injectGameStepOneFragment(gameStepOneFragment);
    }

    @Override
    public void inject(PackageFragment packageFragment) {
      injectPackageFragment(packageFragment);
    }

    @Override
    public void inject(StepDialog stepDialog) {
      injectStepDialog(stepDialog);
    }

    @Override
    public void inject(GameStepThreeFragment gameStepThreeFragment) {
      injectGameStepThreeFragment(gameStepThreeFragment);
    }

    /**
     * A new adapter per call, built with the application Context from the singleton module rather
     * than the fragment's own Context. Only HomeFragment uses it.
     */
    public final ProductAdapter getProductAdapter() {
      return new ProductAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getContextModule(singletonComponentImpl)));
    }

    /**
     * HomeFragment gets a new ProductAdapter as its presenter and its own AppUtils.
     */
    public final HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragmentInjections.injectPresenter(instance, getProductAdapter());
      HomeFragmentInjections.injectUtils(instance, ActivityCImpl.getAppUtils(activityCImpl));
      return instance;
    }

    /**
     * A new TransactionAdapter per call, also built on the application Context. Only CashFragment
     * receives it.
     */
    public final TransactionAdapter getTransactionAdapter() {
      return new TransactionAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getContextModule(singletonComponentImpl)));
    }

    public final CashFragment injectCashFragment(CashFragment instance) {
      CashFragmentInjections.injectPresenter(instance, getTransactionAdapter());
      CashFragmentInjections.injectUtils(instance, ActivityCImpl.getAppUtils(activityCImpl));
      return instance;
    }

    /**
     * WalletRechargeFragment takes only AppUtils. Its view model gets AmountRepository through the
     * view-model graph instead.
     */
    public final WalletRechargeFragment injectWalletRechargeFragment(WalletRechargeFragment instance) {
      WalletRechargeFragmentInjections.injectUtils(instance, ActivityCImpl.getAppUtils(activityCImpl));
      return instance;
    }

    /**
     * A new FaqAdapter per call on the application Context. FaqsFragment is its only consumer.
     */
    public final FaqAdapter getFaqAdapter() {
      return new FaqAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getContextModule(singletonComponentImpl)));
    }

    public final FaqsFragment injectFaqsFragment(FaqsFragment instance) {
      FaqsFragmentInjections.injectPresenter(instance, getFaqAdapter());
      FaqsFragmentInjections.injectUtils(instance, ActivityCImpl.getAppUtils(activityCImpl));
      return instance;
    }

    /**
     * Profile, Package and Account fragments each receive only a fresh AppUtils here. Their data
     * sources come through their view models.
     */
    public final ProfileFragment injectProfileFragment(ProfileFragment instance) {
      ProfileFragmentInjections.injectUtils(instance, ActivityCImpl.getAppUtils(activityCImpl));
      return instance;
    }

    public final PackageFragment injectPackageFragment(PackageFragment instance) {
      PackageFragmentInjections.injectUtils(instance, ActivityCImpl.getAppUtils(activityCImpl));
      return instance;
    }

    public final AccountFragment injectAccountFragment(AccountFragment instance) {
      AccountFragmentInjections.injectUtils(instance, ActivityCImpl.getAppUtils(activityCImpl));
      return instance;
    }

    public final StepsFragment injectStepsFragment(StepsFragment instance) {
      StepsFragmentInjections.injectRepository(instance, ActivityCImpl.getGameRepository(activityCImpl));
      StepsFragmentInjections.injectUtils(instance, ActivityCImpl.getAppUtils(activityCImpl));
      // getSoundPlayerProvider returns the provider whose case 1 builds a SoundPlayer, so this
      // cast must stay SoundPlayer. The same provider feeds every step fragment and StepDialog.
      StepsFragmentInjections.injectSoundPlayer(instance, (SoundPlayer) SingletonComponentImpl.getSoundPlayerProvider(singletonComponentImpl).get());
      return instance;
    }

    /**
     * A new PathAdapter on every call. The GameRepository comes from the static
     * ActivityCImpl.getGameRepository(activityCImpl) instead. The step fragments receive both, the
     * first as presenter and the second as repository.
     */
    public final PathAdapter getPathAdapter() {
      return new PathAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getContextModule(singletonComponentImpl)));
    }

    /**
     * Each of the six step fragments receives the same four objects: a new PathAdapter as
     * presenter, a new GameRepository, a new AppUtils and the shared SoundPlayer.
     */
    public final GameStepOneFragment injectGameStepOneFragment(GameStepOneFragment instance) {
      GameStepOneFragmentInjections.injectPresenter(instance, getPathAdapter());
      GameStepOneFragmentInjections.injectRepository(instance, ActivityCImpl.getGameRepository(activityCImpl));
      GameStepOneFragmentInjections.injectUtils(instance, ActivityCImpl.getAppUtils(activityCImpl));
      // The first get on soundPlayerProvider anywhere constructs the SoundPlayer. Every later
      // call, from any step fragment, StepsFragment or StepDialog, returns that same instance.
      GameStepOneFragmentInjections.injectSoundPlayer(instance, (SoundPlayer) SingletonComponentImpl.getSoundPlayerProvider(singletonComponentImpl).get());
      return instance;
    }

    /**
     * Same four injections as GameStepOneFragment, so a change to one step's dependencies usually
     * needs the same change in all six.
     */
    public final GameStepTwoFragment injectGameStepTwoFragment(GameStepTwoFragment instance) {
      GameStepTwoFragmentInjections.injectPresenter(instance, getPathAdapter());
      GameStepTwoFragmentInjections.injectRepository(instance, ActivityCImpl.getGameRepository(activityCImpl));
      GameStepTwoFragmentInjections.injectUtils(instance, ActivityCImpl.getAppUtils(activityCImpl));
      GameStepTwoFragmentInjections.injectSoundPlayer(instance, (SoundPlayer) SingletonComponentImpl.getSoundPlayerProvider(singletonComponentImpl).get());
      return instance;
    }

    /**
     * Same pattern again. The PathAdapter is not shared between steps, because getPathAdapter
     * builds a new one on each call.
     */
    public final GameStepThreeFragment injectGameStepThreeFragment(GameStepThreeFragment instance) {
      GameStepThreeFragmentInjections.injectPresenter(instance, getPathAdapter());
      GameStepThreeFragmentInjections.injectRepository(instance, ActivityCImpl.getGameRepository(activityCImpl));
      GameStepThreeFragmentInjections.injectUtils(instance, ActivityCImpl.getAppUtils(activityCImpl));
      GameStepThreeFragmentInjections.injectSoundPlayer(instance, (SoundPlayer) SingletonComponentImpl.getSoundPlayerProvider(singletonComponentImpl).get());
      return instance;
    }

    /**
     * Same pattern. The GameRepository is a new object per step but reads through the shared DAO
     * of the one database.
     */
    public final GameStepFourFragment injectGameStepFourFragment(GameStepFourFragment instance) {
      GameStepFourFragmentInjections.injectPresenter(instance, getPathAdapter());
      GameStepFourFragmentInjections.injectRepository(instance, ActivityCImpl.getGameRepository(activityCImpl));
      GameStepFourFragmentInjections.injectUtils(instance, ActivityCImpl.getAppUtils(activityCImpl));
      GameStepFourFragmentInjections.injectSoundPlayer(instance, (SoundPlayer) SingletonComponentImpl.getSoundPlayerProvider(singletonComponentImpl).get());
      return instance;
    }

    /**
     * Same pattern for step five.
     */
    public final GameStepFiveFragment injectGameStepFiveFragment(GameStepFiveFragment instance) {
      GameStepFiveFragmentInjections.injectPresenter(instance, getPathAdapter());
      GameStepFiveFragmentInjections.injectRepository(instance, ActivityCImpl.getGameRepository(activityCImpl));
      GameStepFiveFragmentInjections.injectUtils(instance, ActivityCImpl.getAppUtils(activityCImpl));
      GameStepFiveFragmentInjections.injectSoundPlayer(instance, (SoundPlayer) SingletonComponentImpl.getSoundPlayerProvider(singletonComponentImpl).get());
      return instance;
    }

    /**
     * Same pattern for step six, the last of the numbered step fragments.
     */
    public final GameStepSixFragment injectGameStepSixFragment(GameStepSixFragment instance) {
      GameStepSixFragmentInjections.injectPresenter(instance, getPathAdapter());
      GameStepSixFragmentInjections.injectRepository(instance, ActivityCImpl.getGameRepository(activityCImpl));
      GameStepSixFragmentInjections.injectUtils(instance, ActivityCImpl.getAppUtils(activityCImpl));
      GameStepSixFragmentInjections.injectSoundPlayer(instance, (SoundPlayer) SingletonComponentImpl.getSoundPlayerProvider(singletonComponentImpl).get());
      return instance;
    }

    /**
     * StepDialog receives only the shared SoundPlayer, so the dialog and the step fragments play
     * through one instance.
     */
    public final StepDialog injectStepDialog(StepDialog instance) {
      StepDialogInjections.injectSoundPlayer(instance, (SoundPlayer) SingletonComponentImpl.getSoundPlayerProvider(singletonComponentImpl).get());
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the enclosing activity graph, so view models requested from a fragment use
      // the same class set and the same retained graph as those requested from its activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }

  // The activity-retained graph. All activity graphs built from it share it, and it owns only the
  // memoized ActivityRetainedLifecycle.
  public static final class ActivityRetainedCImpl extends ActivityRetainedC {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so the lifecycle object is created on first request and reused for
     * the life of this graph.
     */
    public Provider activityRetainedManagerProvider;

    public ActivityRetainedCImpl(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;

      // Runs after singletonComponentImpl is assigned, because the provider captures that value
      // when it is created.
      initialize();

    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
      // Id 0 is the only id ActivityRetainedLifecycleProvider handles.
      this.activityRetainedManagerProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider<>(singletonComponentImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast is unchecked at compile time. Case 0 of ActivityRetainedLifecycleProvider must
      // keep returning an ActivityRetainedLifecycle.
      return (ActivityRetainedLifecycle) activityRetainedManagerProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call shares this retained graph, so every activity graph built from it sees the same
      // lifecycle object.
      return new ActivityCBuilder(singletonComponentImpl, activityRetainedCImpl);
    }

    /**
     * A single-case switching provider; any id other than 0 throws AssertionError from get.
     */
    public static final class ActivityRetainedLifecycleProvider<T> implements Provider {
      public final SingletonComponentImpl singletonComponentImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public ActivityRetainedLifecycleProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // Delegates to the library's lifecycle factory. The DoubleCheck wrapper in initialize
          // makes this run at most once per retained graph.
          return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // The root graph, owning the application-wide objects. All seven providers are switching
  // providers wrapped in DoubleCheck, so each object is built on first request and then reused.
  // The database and the HTTP chain are therefore lazy, and the constructor builds none of them.
  public static final class SingletonComponentImpl extends SingletonC {
    public final ApplicationContextModule applicationContextModule;

    public final SingletonComponentImpl singletonComponentImpl = this;

    /**
     * Memoized GamesDatabase (id 0). provideDao reads it every time a DAO is needed.
     */
    public Provider databaseProvider;

    /**
     * Memoized SoundPlayer (id 1), shared by StepsFragment, the six step fragments and StepDialog.
     */
    public Provider soundPlayerProvider;

    /**
     * The logging interceptor (id 5) and the header interceptor (id 6) declared next are both
     * consumed only by the OkHttpClient.Builder in case 4.
     */
    public Provider loggingInterceptorProvider;

    public Provider headerInterceptorProvider;

    /**
     * Memoized OkHttpClient.Builder (id 4). It holds a builder, not a built client, and Retrofit
     * in case 3 receives it in that form.
     */
    public Provider okHttpClientProvider;

    public Provider retrofitProvider;

    /**
     * The top of the network chain (id 2). Its first get builds Retrofit, which builds the client
     * builder, which builds both interceptors.
     */
    public Provider apiServiceProvider;

    public SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Runs after applicationContextModule is assigned, although the providers read the module
      // only when get is called.
      initialize(applicationContextModuleParam);

    }

    /**
     * Static accessors let the nested providers and the other graphs read this graph's module and
     * providers. Each accessor below returns the stored object unchanged.
     */
    public static ApplicationContextModule getContextModule(SingletonComponentImpl singletonComponentImpl) {
      return singletonComponentImpl.applicationContextModule;
    }

    public static Provider getApiServiceProvider(SingletonComponentImpl singletonComponentImpl) {
      return singletonComponentImpl.apiServiceProvider;
    }

    public static Provider getRetrofitProvider(SingletonComponentImpl singletonComponentImpl) {
      return singletonComponentImpl.retrofitProvider;
    }

    public static Provider getSoundPlayerProvider(SingletonComponentImpl singletonComponentImpl) {
      return singletonComponentImpl.soundPlayerProvider;
    }

    public static Provider getHeaderInterceptorProvider(SingletonComponentImpl singletonComponentImpl) {
      return singletonComponentImpl.headerInterceptorProvider;
    }

    public static Provider getLoggingInterceptorProvider(SingletonComponentImpl singletonComponentImpl) {
      return singletonComponentImpl.loggingInterceptorProvider;
    }

    public static Provider getOkHttpClientProvider(SingletonComponentImpl singletonComponentImpl) {
      return singletonComponentImpl.okHttpClientProvider;
    }

    /**
     * Returns a DAO from the memoized database. The first call builds the database through
     * provider id 0.
     */
    public static GamesDao getDao(SingletonComponentImpl singletonComponentImpl) {
      return singletonComponentImpl.provideDao();
    }

    /**
     * This does not go through a provider. It constructs a new AppUtils on each call,
     * and case 6 of SingletonSwitchingProvider uses it for the header interceptor.
     */
    public static AppUtils createAppUtils(SingletonComponentImpl singletonComponentImpl) {
      // Each call yields a distinct AppUtils.
      return singletonComponentImpl.provideSessionStore();
    }

    /**
     * The cast depends on case 0 of SingletonSwitchingProvider returning a GamesDatabase.
     */
    public final GamesDao provideDao() {
      return DataModule_ProvideDaoFactory.provideDao((GamesDatabase) databaseProvider.get());
    }

    /**
     * The same construction as ActivityCImpl.createAppUtils, but reached only from the singleton
     * graph's header interceptor.
     */
    private AppUtils provideSessionStore() {
      return new AppUtils(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    // Each scoped provider resolves its binding through the index handled in SingletonSwitchingProvider.
    @SuppressWarnings("unchecked")
    public final void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // The ids do not follow assignment order: logging is 5, header 6, client 4, Retrofit 3 and
      // ApiService 2. The order of these assignments is free because each provider reads the
      // others through the static getters only inside get, after initialize has finished.
      this.databaseProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(singletonComponentImpl, 0));
      this.soundPlayerProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(singletonComponentImpl, 1));
      this.loggingInterceptorProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(singletonComponentImpl, 5));
      this.headerInterceptorProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(singletonComponentImpl, 6));
      this.okHttpClientProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(singletonComponentImpl, 4));
      this.retrofitProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(singletonComponentImpl, 3));
      this.apiServiceProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(singletonComponentImpl, 2));
    }

    /**
     * The G instance passed in receives no fields; the body is empty.
     */
    @Override
    public void injectG(G app) {
    }

    @Override
    public Set getDisableFragmentGetContextFix() {
      // Returns an empty set on every call.
      return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder, and each build on it a separate retained graph with its
      // own lifecycle.
      return new ActivityRetainedCBuilder(singletonComponentImpl);
    }

    /**
     * Dispatches on id to build one singleton type. In initialize every instance is wrapped by
     * DoubleCheck, and that wrapper, not this class, is what makes each result shared.
     */
    public static final class SingletonSwitchingProvider<T> implements Provider {
      public final SingletonComponentImpl singletonComponentImpl;

      public final int id;

      public SingletonSwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Tracing a first ApiService request: id 2 asks for Retrofit (id 3), which asks for
        // OkHttpClient.Builder (id 4), which asks for the logging (id 5) and header (id 6)
        // interceptors. Each result is stored by its DoubleCheck, so later requests reuse all of
        // them.
        switch (id) {
          case 0: // net.evtaria.valroza.room.GamesDatabase 
          // Built from the application Context, once per singleton graph because of the
          // DoubleCheck wrapper.
          return (T) DataModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getContextModule(singletonComponentImpl)));

          case 1: // sound.SoundPlayer 
          // A single SoundPlayer on the application Context, so it is not tied to any one
          // activity.
          return (T) new SoundPlayer(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getContextModule(singletonComponentImpl)));

          case 2: // valroza.network.ApiService 
          // The cast must match what case 3 returns, since the Retrofit provider is raw.
          return (T) AppModule_GetApiServiceFactory.getApiService((Retrofit) SingletonComponentImpl.getRetrofitProvider(singletonComponentImpl).get());

          case 3: // retrofit2.Retrofit 
          // Retrofit is built from the OkHttpClient.Builder, not from a finished OkHttpClient, so
          // this cast must stay Builder to match case 4.
          return (T) AppModule_GetRetrofitInstanceFactory.getRetrofitInstance((OkHttpClient.Builder) SingletonComponentImpl.getOkHttpClientProvider(singletonComponentImpl).get());

          case 4: // okhttp3.OkHttpClient.Builder 
          // The factory takes the logging interceptor first and the header interceptor second.
          // Both are memoized, so this Builder and every later request share them.
          return (T) AppModule_ProvideOkHttpClientFactory.provideOkHttpClient((HttpLoggingInterceptor) SingletonComponentImpl.getLoggingInterceptorProvider(singletonComponentImpl).get(), (Interceptor) SingletonComponentImpl.getHeaderInterceptorProvider(singletonComponentImpl).get());

          case 5: // okhttp3.logging.HttpLoggingInterceptor 
          // The only network entry with no dependencies.
          return (T) AppModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor();

          case 6: // okhttp3.Interceptor 
          // This AppUtils is separate from the ones ActivityCImpl.createAppUtils hands
          // to screens. Each path constructs its own.
          return (T) AppModule_ProvideHeaderInterceptorFactory.provideHeaderInterceptor(SingletonComponentImpl.createAppUtils(singletonComponentImpl));

          // No id assigned in initialize reaches this case. A new id added without a case throws
          // AssertionError carrying that id on its first get.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
