/*
 * Collects the first game step's views: a Lottie animation, a ConstraintLayout, a toolbar wrapped
 * in PlayerControlsBinding, a ViewPager2 and seven TextViews for txt_one to txt_seven. The inflate
 * overloads end in bind, which checks the eleven children in a fixed order and either builds the
 * object or throws naming the first missing ID. It binds the same animation, container, toolbar
 * and pager IDs as the fourth and fifth step bindings.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.IdRes;
import app.resources.LayoutRes;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code fragment_game_step_one} layout.
 */
public final class GameStepOneBinding {
  public final LinearLayoutCompat root;

  public final LottieAnimationView animation;

  public final ConstraintLayout constraintLayout;

  public final PlayerControlsBinding toolbar;

  public final ViewPager2 pager;

  /**
   * Only txt_one to txt_seven are bound here; txt_eight and txt_nine, which the later step
   * bindings use, are not looked up.
   */
  public final TextView txtFive;

  public final TextView txtFour;

  public final TextView txtOne;

  public final TextView txtSeven;

  public final TextView txtSix;

  public final TextView txtThree;

  public final TextView txtTwo;

  /**
   * Parameters follow the order bind passes them, with the text views in alphabetical order of
   * field name.
   */
  public GameStepOneBinding(LinearLayoutCompat root, LottieAnimationView animation,
      ConstraintLayout constraintLayout, PlayerControlsBinding toolbar, ViewPager2 pager,
      TextView txtFive, TextView txtFour, TextView txtOne, TextView txtSeven, TextView txtSix,
      TextView txtThree, TextView txtTwo) {
    this.root = root;
    this.animation = animation;
    this.constraintLayout = constraintLayout;
    this.toolbar = toolbar;
    this.pager = pager;
    this.txtFive = txtFive;
    this.txtFour = txtFour;
    this.txtOne = txtOne;
    this.txtSeven = txtSeven;
    this.txtSix = txtSix;
    this.txtThree = txtThree;
    this.txtTwo = txtTwo;
  }

  public LinearLayoutCompat getRoot() {
    return root;
  }

  public static GameStepOneBinding inflate(LayoutInflater inflater) {
    // Uses no parent, so the caller must attach the returned root itself if needed.
    return inflate(inflater, null, false);
  }

  public static GameStepOneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, then added by addView when asked, so inflate returns the
    // layout root that bind casts rather than the parent.
    View root = inflater.inflate(LayoutRes.fragment_game_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GameStepOneBinding bind(View root) {
    // i is reassigned before each lookup, so the throw after the nested checks names the first
    // absent ID. A missing idViewPager, for instance, is reported before any text view is checked.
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
          // Wraps the toolbar view in its own binding once it is found.
          PlayerControlsBinding binding_toolbar = PlayerControlsBinding.bind(id_toolbar);
          i = IdRes.idViewPager;
          ViewPager2 id_pager = (ViewPager2) ViewBindings.findChildViewById(root, i);
          if (id_pager != null) {
            i = IdRes.txt_five;
            TextView id_txtFive = (TextView) ViewBindings.findChildViewById(root, i);
            if (id_txtFive != null) {
              i = IdRes.txt_four;
              TextView id_txtFour = (TextView) ViewBindings.findChildViewById(root, i);
              if (id_txtFour != null) {
                i = IdRes.txt_one;
                TextView id_txtOne = (TextView) ViewBindings.findChildViewById(root, i);
                if (id_txtOne != null) {
                  i = IdRes.txt_seven;
                  TextView id_txtSeven = (TextView) ViewBindings.findChildViewById(root, i);
                  if (id_txtSeven != null) {
                    i = IdRes.txt_six;
                    TextView id_txtSix = (TextView) ViewBindings.findChildViewById(root, i);
                    if (id_txtSix != null) {
                      i = IdRes.txt_three;
                      TextView id_txtThree = (TextView) ViewBindings.findChildViewById(root, i);
                      if (id_txtThree != null) {
                        i = IdRes.txt_two;
                        TextView id_txtTwo = (TextView) ViewBindings.findChildViewById(root, i);
                        if (id_txtTwo != null) {
                          // Reached only when all eleven views are present; the root must be a
                          // LinearLayoutCompat for the cast.
                          return new GameStepOneBinding((LinearLayoutCompat) root, id_animation, id_constraintLayout, binding_toolbar, id_pager, id_txtFive, id_txtFour, id_txtOne, id_txtSeven, id_txtSix, id_txtThree, id_txtTwo);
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
    // Converts the failed ID in i to its resource name for the exception message.
    String missingId = root.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: " .concat(missingId));
  }
}
