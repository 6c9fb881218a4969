/*
 * Builds a typed holder for the fragment_game_step_two layout, following the same
 * inflate-then-bind path as the other game step bindings but with five ImageViews instead of nine.
 * bind resolves nine required children by id in a fixed order, wraps the toolbar in a nested
 * PlayerControlsBinding, and stores everything in public final fields next to the
 * LinearLayoutCompat root. A missing child ends binding with a NullPointerException that names its
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.IdRes;
import app.resources.LayoutRes;

public final class GameStepTwoBinding {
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

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  public GameStepTwoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout constraintLayout,
      @NonNull PlayerControlsBinding toolbar, @NonNull ViewPager2 viewPager,
      @NonNull ImageView imageFive, @NonNull ImageView imageFour, @NonNull ImageView imageOne,
      @NonNull ImageView imageThree, @NonNull ImageView imageTwo) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.constraintLayout = constraintLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.imageFive = imageFive;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
  }

  @NonNull
  public LinearLayoutCompat getRootView() {
    return rootView;
  }

  @NonNull
  public static GameStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element gets no LayoutParams from a container and nothing is
    // attached; the caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root that bind casts; a
    // non-null parent is only used for LayoutParams.
    View root = inflater.inflate(LayoutRes.fragment_game_step_two, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameStepTwoBinding bind(@NonNull View rootView) {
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
      // The nested binding is built as soon as the toolbar is found, so it runs even if the view
      // pager or an image lookup fails afterwards.
      PlayerControlsBinding binding_toolbar = PlayerControlsBinding.bind(toolbar);

      id = IdRes.idViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Images are checked five, four, one, three, two; with txt_four and txt_one both missing,
      // the message names the resource of IdRes.txt_four.
      id = IdRes.txt_five;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = IdRes.txt_four;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = IdRes.txt_one;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = IdRes.txt_three;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = IdRes.txt_two;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root must be a LinearLayoutCompat for
      // the cast.
      return new GameStepTwoBinding((LinearLayoutCompat) rootView, animationView, constraintLayout,
          binding_toolbar, viewPager, imageFive, imageFour, imageOne, imageThree, imageTwo);
    }
    // id still holds the lookup that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
