/*
 * Binds the fifth game step's views: a Lottie animation, a ConstraintLayout, a toolbar wrapped in
 * PlayerControlsBinding, a ViewPager2 and nine ImageViews. Both inflate overloads finish in bind,
 * which checks the thirteen children in a fixed order and builds the object only when all are
 * found. Otherwise it throws, naming the first missing ID. The nine image fields come from IDs
 * named txt_one through txt_nine, the same names GameStepFourBinding and GameStepOneBinding bind
 * as TextViews.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.IdRes;
import app.resources.LayoutRes;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code fragment_game_step_five} layout.
 */
public final class GameStepFiveBinding {
  public final LinearLayoutCompat root;

  /**
   * Bound from anim_lottie, the same ID the other game step bindings look up.
   */
  public final LottieAnimationView animation;

  /**
   * Bound from constraintLayout1.
   */
  public final ConstraintLayout constraintLayout;

  public final PlayerControlsBinding toolbar;

  /**
   * Bound from idViewPager.
   */
  public final ViewPager2 pager;

  /**
   * Each image field is cast to ImageView, so in this layout the view with ID txt_eight, and
   * likewise each txt_ ID, must be an ImageView or bind throws ClassCastException.
   */
  public final ImageView imgEight;

  public final ImageView imgFive;

  public final ImageView imgFour;

  public final ImageView imgNine;

  public final ImageView imgOne;

  public final ImageView imgSeven;

  public final ImageView imgSix;

  public final ImageView imgThree;

  public final ImageView imgTwo;

  public GameStepFiveBinding(LinearLayoutCompat root, LottieAnimationView animation,
      ConstraintLayout constraintLayout, PlayerControlsBinding toolbar, ViewPager2 pager,
      ImageView imgEight, ImageView imgFive, ImageView imgFour, ImageView imgNine,
      ImageView imgOne, ImageView imgSeven, ImageView imgSix, ImageView imgThree,
      ImageView imgTwo) {
    this.root = root;
    this.animation = animation;
    this.constraintLayout = constraintLayout;
    this.toolbar = toolbar;
    this.pager = pager;
    this.imgEight = imgEight;
    this.imgFive = imgFive;
    this.imgFour = imgFour;
    this.imgNine = imgNine;
    this.imgOne = imgOne;
    this.imgSeven = imgSeven;
    this.imgSix = imgSix;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
  }

  public LinearLayoutCompat getRoot() {
    return root;
  }

  public static GameStepFiveBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root itself if needed.
    return inflate(inflater, null, false);
  }

  public static GameStepFiveBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the LinearLayoutCompat root itself rather than the
    // parent, keeping bind's cast valid.
    View root = inflater.inflate(LayoutRes.fragment_game_step_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GameStepFiveBinding bind(View root) {
    // i is set before each lookup, and all checks are nested, so a null at any depth skips
    // straight to the throw. If, say, txt_four is missing, the message names txt_four even though
    // later IDs were never checked.
    int i;
    View id_toolbar;
    i = IdRes.anim_lottie;
    LottieAnimationView id_animation = (LottieAnimationView) ViewBindings.findChildViewById(root, i);
    if (id_animation != null) {
      i = IdRes.constraintLayout1;
      ConstraintLayout id_constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, i);
      if (id_constraintLayout != null) {
        i = IdRes.id_toolbar;
        id_toolbar = ViewBindings.findChildViewById(root, i);
        if (id_toolbar != null) {
          // The toolbar child is bound as its own binding as soon as it is found.
          PlayerControlsBinding binding_toolbar = PlayerControlsBinding.bind(id_toolbar);
          i = IdRes.idViewPager;
          ViewPager2 id_pager = (ViewPager2) ViewBindings.findChildViewById(root, i);
          if (id_pager != null) {
            i = IdRes.txt_eight;
            ImageView id_imgEight = (ImageView) ViewBindings.findChildViewById(root, i);
            if (id_imgEight != null) {
              i = IdRes.txt_five;
              ImageView id_imgFive = (ImageView) ViewBindings.findChildViewById(root, i);
              if (id_imgFive != null) {
                i = IdRes.txt_four;
                ImageView id_imgFour = (ImageView) ViewBindings.findChildViewById(root, i);
                if (id_imgFour != null) {
                  i = IdRes.txt_nine;
                  ImageView id_imgNine = (ImageView) ViewBindings.findChildViewById(root, i);
                  if (id_imgNine != null) {
                    i = IdRes.txt_one;
                    ImageView id_imgOne = (ImageView) ViewBindings.findChildViewById(root, i);
                    if (id_imgOne != null) {
                      i = IdRes.txt_seven;
                      ImageView id_imgSeven = (ImageView) ViewBindings.findChildViewById(root, i);
                      if (id_imgSeven != null) {
                        i = IdRes.txt_six;
                        ImageView id_imgSix = (ImageView) ViewBindings.findChildViewById(root, i);
                        if (id_imgSix != null) {
                          i = IdRes.txt_three;
                          ImageView id_imgThree = (ImageView) ViewBindings.findChildViewById(root, i);
                          if (id_imgThree != null) {
                            i = IdRes.txt_two;
                            ImageView id_imgTwo = (ImageView) ViewBindings.findChildViewById(root, i);
                            if (id_imgTwo != null) {
                              return new GameStepFiveBinding((LinearLayoutCompat) root, id_animation, id_constraintLayout, binding_toolbar, id_pager, id_imgEight, id_imgFive, id_imgFour, id_imgNine, id_imgOne, id_imgSeven, id_imgSix, id_imgThree, id_imgTwo);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Only reached on a failed lookup; getResourceName converts the numeric ID in i into a
    // readable name for the message.
    String missingId = root.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: " .concat(missingId));
  }
}
