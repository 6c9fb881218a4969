/*
 * Builds a typed holder for the fragment_game_step_six layout: inflate creates the view tree and
 * hands its root to bind, which finds four required children by id and stores them, with the root,
 * in public final fields. The toolbar child is wrapped in a nested PlayerControlsBinding. If any
 * child is absent, bind throws a NullPointerException naming the first missing id, so a binding it
 * returns never holds null views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.IdRes;
import app.resources.LayoutRes;

public final class GameStepSixBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final PlayerControlsBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public GameStepSixBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout constraintLayout,
      @NonNull PlayerControlsBinding toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.constraintLayout = constraintLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayoutCompat getRootView() {
    return rootView;
  }

  @NonNull
  public static GameStepSixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameStepSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root, not the parent; the
    // parent still supplies LayoutParams, and attaching happens just below.
    View root = inflater.inflate(LayoutRes.fragment_game_step_six, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameStepSixBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = IdRes.anim_lottie;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = IdRes.constraintLayout1;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = IdRes.id_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped before the view pager is checked, so PlayerControlsBinding.bind runs even if that
      // later lookup fails.
      PlayerControlsBinding binding_toolbar = PlayerControlsBinding.bind(toolbar);

      id = IdRes.idViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The given root must be a LinearLayoutCompat for this cast to succeed.
      return new GameStepSixBinding((LinearLayoutCompat) rootView, animationView, constraintLayout,
          binding_toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
