/*
 * Binds the steps screen's volume icon, ProgressLayout and six ball images, and fails fast if any
 * of them is absent. inflate creates fragment_steps from R.layout and passes its root to bind,
 * which looks up each id from R.id in field order. A binding is built only when all eight lookups
 * succeed; otherwise bind throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import net.evtaria.valroza.R;
import net.evtaria.valroza.widget.ProgressLayout;

/**
 * Views of the steps (levels) screen: the volume toggle, the multi-state view and the six balls.
 */
public final class StepsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgVolume;

  @NonNull
  public final ProgressLayout multiStateView;

  @NonNull
  public final ImageView imgBallOne;

  @NonNull
  public final ImageView imgBallTwo;

  @NonNull
  public final ImageView imgBallThree;

  @NonNull
  public final ImageView imgBallFour;

  @NonNull
  public final ImageView imgBallFive;

  @NonNull
  public final ImageView imgBallSix;

  /**
   * Takes the views as given; only bind checks that each one exists.
   */
  public StepsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgVolume,
      @NonNull ProgressLayout multiStateView, @NonNull ImageView imgBallOne,
      @NonNull ImageView imgBallTwo, @NonNull ImageView imgBallThree,
      @NonNull ImageView imgBallFour, @NonNull ImageView imgBallFive,
      @NonNull ImageView imgBallSix) {
    this.rootView = rootView;
    this.imgVolume = imgVolume;
    this.multiStateView = multiStateView;
    this.imgBallOne = imgBallOne;
    this.imgBallTwo = imgBallTwo;
    this.imgBallThree = imgBallThree;
    this.imgBallFour = imgBallFour;
    this.imgBallFive = imgBallFive;
    this.imgBallSix = imgBallSix;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout's own root; with attach set to true the
    // inflater would return parent instead. If attachToParent is true and parent is null, the call
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepsBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.img_volume;
      // findChildViewById searches the descendants of rootView but skips rootView itself.
      ImageView imgVolume = ViewBindings.findChildViewById(rootView, id);
      if (imgVolume == null) {
        break missingId;
      }

      id = R.id.progress;
      // The progress id must belong to a ProgressLayout; a view of another type under this id
      // throws ClassCastException at this assignment.
      ProgressLayout multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      // The balls are checked from one to six; if only img_ball_four is missing, the first three
      // lookups succeed and id ends as img_ball_four.
      id = R.id.img_ball_one;
      ImageView imgBallOne = ViewBindings.findChildViewById(rootView, id);
      if (imgBallOne == null) {
        break missingId;
      }

      id = R.id.img_ball_two;
      ImageView imgBallTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgBallTwo == null) {
        break missingId;
      }

      id = R.id.img_ball_three;
      ImageView imgBallThree = ViewBindings.findChildViewById(rootView, id);
      if (imgBallThree == null) {
        break missingId;
      }

      id = R.id.img_ball_four;
      ImageView imgBallFour = ViewBindings.findChildViewById(rootView, id);
      if (imgBallFour == null) {
        break missingId;
      }

      id = R.id.img_ball_five;
      ImageView imgBallFive = ViewBindings.findChildViewById(rootView, id);
      if (imgBallFive == null) {
        break missingId;
      }

      id = R.id.img_ball_six;
      ImageView imgBallSix = ViewBindings.findChildViewById(rootView, id);
      if (imgBallSix == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new StepsBinding((ConstraintLayout) rootView, imgVolume, multiStateView, imgBallOne,
          imgBallTwo, imgBallThree, imgBallFour, imgBallFive, imgBallSix);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
