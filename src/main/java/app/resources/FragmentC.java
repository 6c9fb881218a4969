/*
 * Abstract Hilt fragment component type that also carries the fragment view-model entry point, one
 * step dialog injector, and an injector interface for each of seventeen fragments.
 */
package app.resources;

import app.injection.AboutUsFragmentInjector;
import app.injection.AccountFragmentInjector;
import app.injection.CashFragmentInjector;
import app.injection.FaqsFragmentInjector;
import app.injection.GameStepFiveFragmentInjector;
import app.injection.GameStepFourFragmentInjector;
import app.injection.GameStepOneFragmentInjector;
import app.injection.GameStepSixFragmentInjector;
import app.injection.GameStepThreeFragmentInjector;
import app.injection.GameStepTwoFragmentInjector;
import app.injection.HomeFragmentInjector;
import app.injection.PackageFragmentInjector;
import app.injection.ProfileFragmentInjector;
import app.injection.StepsFragmentInjector;
import app.injection.SupportFragmentInjector;
import app.injection.TacFragmentInjector;
import app.injection.WalletRechargeFragmentInjector;
import callbacks.StepDialogInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The class body is empty, so each interface in this list becomes a method set that the concrete
 * subclass has to implement; adding an injector here adds that duty too.
 */
public abstract class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, StepDialogInjector , AboutUsFragmentInjector , AccountFragmentInjector , CashFragmentInjector , FaqsFragmentInjector , GameStepFiveFragmentInjector , GameStepFourFragmentInjector , GameStepOneFragmentInjector , GameStepSixFragmentInjector , GameStepThreeFragmentInjector , GameStepTwoFragmentInjector , HomeFragmentInjector , PackageFragmentInjector , ProfileFragmentInjector , StepsFragmentInjector , SupportFragmentInjector , TacFragmentInjector , WalletRechargeFragmentInjector {
}
