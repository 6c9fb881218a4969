/*
 * Exposes the fourth game step's views: a Lottie animation, a ConstraintLayout, a toolbar wrapped
 * in PlayerControlsBinding, a ViewPager2 and sixteen TextViews. Nine of those come from txt_one to
 * txt_nine and seven from txt_r_one to txt_r_seven. Both inflate overloads end in bind, which
 * checks the twenty children in a fixed order and builds the object once every one is found.
 * Otherwise it throws, naming the first missing ID. The fields are public final and assigned only
 * in the constructor.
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
 * View binding for the {@code fragment_game_step_four} layout.
 */
public final class GameStepFourBinding {
  public final LinearLayoutCompat root;

  /**
   * Bound from anim_lottie, the same ID the other game step bindings look up.
   */
  public final LottieAnimationView animation;

  /**
   * Bound from constraintLayout1, not from an ID named constraintLayout.
   */
  public final ConstraintLayout constraintLayout;

  public final PlayerControlsBinding toolbar;

  /**
   * Bound from idViewPager.
   */
  public final ViewPager2 pager;

  /**
   * Here the txt_ IDs are cast to TextView, while GameStepFiveBinding casts the same ID names to
   * ImageView, so each layout must declare the type its binding expects.
   */
  public final TextView txtEight;

  public final TextView txtFive;

  public final TextView txtFour;

  public final TextView txtNine;

  public final TextView txtOne;

  /**
   * The txtR fields come from the txt_r_ IDs, a separate set from the plain txt_ IDs.
   */
  public final TextView txtRFive;

  public final TextView txtRFour;

  public final TextView txtROne;

  public final TextView txtRSeven;

  public final TextView txtRSix;

  public final TextView txtRThree;

  public final TextView txtRTwo;

  public final TextView txtSeven;

  public final TextView txtSix;

  public final TextView txtThree;

  public final TextView txtTwo;

  /**
   * Takes the views in the order bind passes them: root, animation, container, toolbar and pager,
   * then the text views alphabetically by field name.
   */
  public GameStepFourBinding(LinearLayoutCompat root, LottieAnimationView animation,
      ConstraintLayout constraintLayout, PlayerControlsBinding toolbar, ViewPager2 pager,
      TextView txtEight, TextView txtFive, TextView txtFour, TextView txtNine, TextView txtOne,
      TextView txtRFive, TextView txtRFour, TextView txtROne, TextView txtRSeven, TextView txtRSix,
      TextView txtRThree, TextView txtRTwo, TextView txtSeven, TextView txtSix, TextView txtThree,
      TextView txtTwo) {
    this.root = root;
    this.animation = animation;
    this.constraintLayout = constraintLayout;
    this.toolbar = toolbar;
    this.pager = pager;
    this.txtEight = txtEight;
    this.txtFive = txtFive;
    this.txtFour = txtFour;
    this.txtNine = txtNine;
    this.txtOne = txtOne;
    this.txtRFive = txtRFive;
    this.txtRFour = txtRFour;
    this.txtROne = txtROne;
    this.txtRSeven = txtRSeven;
    this.txtRSix = txtRSix;
    this.txtRThree = txtRThree;
    this.txtRTwo = txtRTwo;
    this.txtSeven = txtSeven;
    this.txtSix = txtSix;
    this.txtThree = txtThree;
    this.txtTwo = txtTwo;
  }

  public LinearLayoutCompat getRoot() {
    return root;
  }

  public static GameStepFourBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  public static GameStepFourBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Attaching is done separately by
    // addView so that the value handed to bind is the inflated root and not the parent.
    View root = inflater.inflate(LayoutRes.fragment_game_step_four, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  public static GameStepFourBinding bind(View root) {
    // i holds the ID of the current lookup. Because every check is nested, the first null drops
    // straight to the throw below with i still naming it; for example, a missing txt_r_six is
    // reported while txt_r_three and later IDs are never looked up.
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
          // The toolbar view is turned into its own binding before the pager and text views are
          // checked.
          PlayerControlsBinding binding_toolbar = PlayerControlsBinding.bind(id_toolbar);
          i = IdRes.idViewPager;
          ViewPager2 id_pager = (ViewPager2) ViewBindings.findChildViewById(root, i);
          if (id_pager != null) {
            i = IdRes.txt_eight;
            TextView id_txtEight = (TextView) ViewBindings.findChildViewById(root, i);
            if (id_txtEight != null) {
              i = IdRes.txt_five;
              TextView id_txtFive = (TextView) ViewBindings.findChildViewById(root, i);
              if (id_txtFive != null) {
                i = IdRes.txt_four;
                TextView id_txtFour = (TextView) ViewBindings.findChildViewById(root, i);
                if (id_txtFour != null) {
                  i = IdRes.txt_nine;
                  TextView id_txtNine = (TextView) ViewBindings.findChildViewById(root, i);
                  if (id_txtNine != null) {
                    i = IdRes.txt_one;
                    TextView id_txtOne = (TextView) ViewBindings.findChildViewById(root, i);
                    if (id_txtOne != null) {
                      // The txt_r_ lookups come after txt_one, following the alphabetical order of
                      // the field names.
                      i = IdRes.txt_r_five;
                      TextView id_txtRFive = (TextView) ViewBindings.findChildViewById(root, i);
                      if (id_txtRFive != null) {
                        i = IdRes.txt_r_four;
                        TextView id_txtRFour = (TextView) ViewBindings.findChildViewById(root, i);
                        if (id_txtRFour != null) {
                          i = IdRes.txt_r_one;
                          TextView id_txtROne = (TextView) ViewBindings.findChildViewById(root, i);
                          if (id_txtROne != null) {
                            i = IdRes.txt_r_seven;
                            TextView id_txtRSeven = (TextView) ViewBindings.findChildViewById(root, i);
                            if (id_txtRSeven != null) {
                              i = IdRes.txt_r_six;
                              TextView id_txtRSix = (TextView) ViewBindings.findChildViewById(root, i);
                              if (id_txtRSix != null) {
                                i = IdRes.txt_r_three;
                                TextView id_txtRThree = (TextView) ViewBindings.findChildViewById(root, i);
                                if (id_txtRThree != null) {
                                  i = IdRes.txt_r_two;
                                  TextView id_txtRTwo = (TextView) ViewBindings.findChildViewById(root, i);
                                  if (id_txtRTwo != null) {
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
                                            // Reached only when all twenty lookups succeed; the
                                            // root cast assumes the layout root is a
                                            // LinearLayoutCompat.
                                            return new GameStepFourBinding((LinearLayoutCompat) root, id_animation, id_constraintLayout, binding_toolbar, id_pager, id_txtEight, id_txtFive, id_txtFour, id_txtNine, id_txtOne, id_txtRFive, id_txtRFour, id_txtROne, id_txtRSeven, id_txtRSix, id_txtRThree, id_txtRTwo, id_txtSeven, id_txtSix, id_txtThree, id_txtTwo);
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
                }
              }
            }
          }
        }
      }
    }
    // Runs only after a failed lookup; getResourceName turns the numeric ID in i into its resource
    // name so the exception message says which view is absent.
    String missingId = root.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: " .concat(missingId));
  }
}
