/*
 * Binds one row of the packages layout: three images and eight text views under a LinearLayout
 * root. Only the three-argument inflate exists, so a caller must supply the inflater, parent and
 * attach flag itself, or call bind on a view it already holds. bind looks up eleven children in a
 * fixed order and returns the binding only when every one exists. Otherwise it throws a
 * NullPointerException naming the first id that was not found. No field changes after
 * construction, so an instance is tied to one row's views for its lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import net.evtaria.valroza.R;

public final class PackageItemBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtBuy;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtDiscountAmount;

  @NonNull
  public final TextView txtHealthPoints;

  @NonNull
  public final TextView txtPercent;

  @NonNull
  public final TextView txtStars;

  @NonNull
  public final TextView txtTitle;

  public PackageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView6,
      @NonNull ImageView imageView8, @NonNull ImageView imgCover, @NonNull TextView txtAmount,
      @NonNull TextView txtBuy, @NonNull TextView txtDiscount, @NonNull TextView txtDiscountAmount,
      @NonNull TextView txtHealthPoints, @NonNull TextView txtPercent, @NonNull TextView txtStars,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.imageView8 = imageView8;
    this.imgCover = imgCover;
    this.txtAmount = txtAmount;
    this.txtBuy = txtBuy;
    this.txtDiscount = txtDiscount;
    this.txtDiscountAmount = txtDiscountAmount;
    this.txtHealthPoints = txtHealthPoints;
    this.txtPercent = txtPercent;
    this.txtStars = txtStars;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only shapes the root's LayoutParams. With
    // attachToParent true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id so a break can report it. For example, if txt_percent is
    // missing, the eight earlier lookups succeed, txt_stars and txt_title are never searched, and
    // the message names txt_percent.
    missingId: {
      id = R.id.imageView6;
      // findChildViewById searches the descendants of rootView and returns null when rootView is
      // not a ViewGroup or holds no view with that id.
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_buy;
      TextView txtBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtBuy == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_discount_amount;
      TextView txtDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountAmount == null) {
        break missingId;
      }

      id = R.id.txt_health_points;
      TextView txtHealthPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtHealthPoints == null) {
        break missingId;
      }

      id = R.id.txt_percent;
      TextView txtPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtPercent == null) {
        break missingId;
      }

      id = R.id.txt_stars;
      TextView txtStars = ViewBindings.findChildViewById(rootView, id);
      if (txtStars == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a non-LinearLayout top view throws
      // ClassCastException rather than the missing-id error.
      return new PackageItemBinding((LinearLayout) rootView, imageView6, imageView8, imgCover,
          txtAmount, txtBuy, txtDiscount, txtDiscountAmount, txtHealthPoints, txtPercent, txtStars,
          txtTitle);
    }
    // The id left from the failed step is turned into its qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
