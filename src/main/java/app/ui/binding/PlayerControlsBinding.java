/*
 * Binds a block of player controls: seven images and three text views under a ConstraintLayout
 * root. It has no inflate method and no getRoot, so it only wraps a view tree that already exists,
 * such as the toolbar child that AboutUsBinding passes in, and callers reach the root through the
 * public rootView field. bind resolves the ten children in a fixed order and throws at the first
 * missing one, and that exception propagates through any outer bind that called it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import net.evtaria.valroza.R;

public final class PlayerControlsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final ImageView imgList;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgPrev;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ImageView imgVolume;

  @NonNull
  public final TextView txtHeart;

  @NonNull
  public final TextView txtStar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Assigns each view as given with no checks, so any caller bypassing bind is responsible for
   * passing non-null views of the right types.
   */
  public PlayerControlsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHeart,
      @NonNull ImageView imgList, @NonNull ImageView imgNext, @NonNull ImageView imgPlay,
      @NonNull ImageView imgPrev, @NonNull ImageView imgStar, @NonNull ImageView imgVolume,
      @NonNull TextView txtHeart, @NonNull TextView txtStar, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgHeart = imgHeart;
    this.imgList = imgList;
    this.imgNext = imgNext;
    this.imgPlay = imgPlay;
    this.imgPrev = imgPrev;
    this.imgStar = imgStar;
    this.imgVolume = imgVolume;
    this.txtHeart = txtHeart;
    this.txtStar = txtStar;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static PlayerControlsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with id still set
    // to the failing child. For example, a missing img_play leaves id equal to R.id.img_play, and
    // img_prev onward are never searched.
    missingId: {
      id = R.id.img_heart;
      // findChildViewById returns null when rootView is not a ViewGroup or no descendant carries
      // this id.
      ImageView imgHeart = ViewBindings.findChildViewById(rootView, id);
      if (imgHeart == null) {
        break missingId;
      }

      id = R.id.img_list;
      ImageView imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_prev;
      ImageView imgPrev = ViewBindings.findChildViewById(rootView, id);
      if (imgPrev == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.img_volume;
      ImageView imgVolume = ViewBindings.findChildViewById(rootView, id);
      if (imgVolume == null) {
        break missingId;
      }

      id = R.id.txt_heart;
      TextView txtHeart = ViewBindings.findChildViewById(rootView, id);
      if (txtHeart == null) {
        break missingId;
      }

      id = R.id.txt_star;
      TextView txtStar = ViewBindings.findChildViewById(rootView, id);
      if (txtStar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast is reached only when all ten children exist. A container of another type throws
      // ClassCastException here.
      return new PlayerControlsBinding((ConstraintLayout) rootView, imgHeart, imgList, imgNext,
          imgPlay, imgPrev, imgStar, imgVolume, txtHeart, txtStar, txtTitle);
    }
    // Builds the message from the id left by the failed step, for example a qualified name ending
    // in id/txt_star.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
