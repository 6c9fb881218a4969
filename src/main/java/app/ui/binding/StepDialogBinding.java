/*
 * Binds the step dialog layout, whose NestedScrollView root holds an image button, an ExoPlayer
 * PlayerView, two further images and three text views. The inflate overloads create the tree and
 * delegate to bind. bind resolves the seven children in a fixed order, returns the binding when
 * all are present, and otherwise throws naming the first missing id. The class only finds the
 * PlayerView and never attaches a player to it, so playback setup is left to the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import net.evtaria.valroza.R;

public final class StepDialogBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final PlayerView expoPlayer;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtHealthPoints;

  @NonNull
  public final TextView txtStars;

  /**
   * Keeps the views exactly as passed, with no validation, so only bind guarantees that every
   * field is non-null.
   */
  public StepDialogBinding(@NonNull NestedScrollView rootView, @NonNull ImageView btnConfirm,
      @NonNull PlayerView expoPlayer, @NonNull ImageView imageView6, @NonNull ImageView imageView8,
      @NonNull TextView txtDesc, @NonNull TextView txtHealthPoints, @NonNull TextView txtStars) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.expoPlayer = expoPlayer;
    this.imageView6 = imageView6;
    this.imageView8 = imageView8;
    this.txtDesc = txtDesc;
    this.txtHealthPoints = txtHealthPoints;
    this.txtStars = txtStars;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StepDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for LayoutParams, since attachToRoot is false. Adding to
    // the parent happens below, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so a break can report it. If expo_player is absent, only
    // btn_confirm has been found, and the message names expo_player.
    missingId: {
      id = R.id.btn_confirm;
      ImageView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.expo_player;
      // The generic lookup returns whatever type the target is assigned to. If the view with this
      // id is not a PlayerView, the assignment throws ClassCastException instead of returning
      // null.
      PlayerView expoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (expoPlayer == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_health_points;
      TextView txtHealthPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtHealthPoints == null) {
        break missingId;
      }

      id = R.id.txt_stars;
      TextView txtStars = ViewBindings.findChildViewById(rootView, id);
      if (txtStars == null) {
        break missingId;
      }

      // The root cast runs last, after all seven lookups. A root that is not a NestedScrollView
      // throws ClassCastException.
      return new StepDialogBinding((NestedScrollView) rootView, btnConfirm, expoPlayer, imageView6,
          imageView8, txtDesc, txtHealthPoints, txtStars);
    }
    // getResourceName turns the failing id into a qualified name for the message and throws
    // Resources.NotFoundException if id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
