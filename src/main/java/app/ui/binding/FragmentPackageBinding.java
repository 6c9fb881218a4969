/*
 * Holds the package screen's views after one lookup. These are a header bound through
 * PlayerControlsBinding, a ProgressLayout, the package details, the price breakdown, the wallet
 * balance, and two payment buttons, each with its own label and spinner. inflate creates
 * fragment_package and hands the root to bind. bind checks twenty-one ids in declaration order and
 * stops at the first missing one. bind only builds a binding when every view was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import net.evtaria.valroza.widget.ProgressLayout;

import app.resources.IdRes;
import app.resources.LayoutRes;

/**
 * View binding for the fragment_package layout. The toolbar is the included custom_tb (header).
 */
public final class FragmentPackageBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Binding of the included toolbar, found under id_toolbar; the views inside it are looked up by
   * PlayerControlsBinding, not here.
   */
  @NonNull
  public final PlayerControlsBinding header;

  /**
   * ProgressLayout bound from the progress id.
   */
  @NonNull
  public final ProgressLayout statusView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView packageTitleText;

  @NonNull
  public final TextView packageHealthPointsText;

  @NonNull
  public final TextView packageStarsText;

  /**
   * Bound from txt_percent. Several field names here differ from their ids, so search by id when
   * editing the layout.
   */
  @NonNull
  public final TextView discountBadgeText;

  /**
   * Bound from txt_amount.
   */
  @NonNull
  public final TextView priceText;

  /**
   * Bound from txt_discount_amount.
   */
  @NonNull
  public final TextView oldPriceText;

  /**
   * Bound from txt_discount.
   */
  @NonNull
  public final TextView oldPriceUnit;

  /**
   * Bound from txt_amount_package.
   */
  @NonNull
  public final TextView originalPriceText;

  /**
   * Bound from txt_have_discount.
   */
  @NonNull
  public final TextView discountText;

  /**
   * Bound from txt_amount_payable.
   */
  @NonNull
  public final TextView finalPriceText;

  @NonNull
  public final TextView walletBalanceText;

  /**
   * Bound from txt_is_balance_enough.
   */
  @NonNull
  public final TextView walletStatusText;

  /**
   * Bound from btn_confirm_wallet; walletPaymentText and walletPaymentProgress are looked up under
   * their own ids, not through this button.
   */
  @NonNull
  public final LinearLayout walletPaymentButton;

  @NonNull
  public final TextView walletPaymentText;

  @NonNull
  public final ProgressBar walletPaymentProgress;

  /**
   * Bound from btn_confirm_online; its label and spinner come from txt_online_payment and
   * progress_online.
   */
  @NonNull
  public final LinearLayout onlinePaymentButton;

  @NonNull
  public final TextView onlinePaymentText;

  @NonNull
  public final ProgressBar onlinePaymentProgress;

  /**
   * Stores the views as passed; bind is the path that ensures each one was found first.
   */
  public FragmentPackageBinding(@NonNull LinearLayoutCompat rootView, @NonNull PlayerControlsBinding header, @NonNull ProgressLayout statusView, @NonNull ImageView coverImage, @NonNull TextView packageTitleText, @NonNull TextView packageHealthPointsText, @NonNull TextView packageStarsText, @NonNull TextView discountBadgeText, @NonNull TextView priceText, @NonNull TextView oldPriceText, @NonNull TextView oldPriceUnit, @NonNull TextView originalPriceText, @NonNull TextView discountText, @NonNull TextView finalPriceText, @NonNull TextView walletBalanceText, @NonNull TextView walletStatusText, @NonNull LinearLayout walletPaymentButton, @NonNull TextView walletPaymentText, @NonNull ProgressBar walletPaymentProgress, @NonNull LinearLayout onlinePaymentButton, @NonNull TextView onlinePaymentText, @NonNull ProgressBar onlinePaymentProgress) {
    this.rootView = rootView;
    this.header = header;
    this.statusView = statusView;
    this.coverImage = coverImage;
    this.packageTitleText = packageTitleText;
    this.packageHealthPointsText = packageHealthPointsText;
    this.packageStarsText = packageStarsText;
    this.discountBadgeText = discountBadgeText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.oldPriceUnit = oldPriceUnit;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.finalPriceText = finalPriceText;
    this.walletBalanceText = walletBalanceText;
    this.walletStatusText = walletStatusText;
    this.walletPaymentButton = walletPaymentButton;
    this.walletPaymentText = walletPaymentText;
    this.walletPaymentProgress = walletPaymentProgress;
    this.onlinePaymentButton = onlinePaymentButton;
    this.onlinePaymentText = onlinePaymentText;
    this.onlinePaymentProgress = onlinePaymentProgress;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached: with attach set to true the inflater would return parent, while
    // bind needs the fragment_package root. If attachToParent is true and parent is null, the call
    // fails at addView.
    View root = inflater.inflate(LayoutRes.fragment_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required id throws from bind before the caller receives a binding.
    return bind(root);
  }

  @NonNull
  public static FragmentPackageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = IdRes.id_toolbar;
      // Looked up as a plain View, because the included layout is typed and bound by
      // PlayerControlsBinding.
      View header_view = ViewBindings.findChildViewById(rootView, id);
      if (header_view == null) {
        break missingId;
      }
      PlayerControlsBinding header = PlayerControlsBinding.bind(header_view);

      id = IdRes.progress;
      // findChildViewById searches below rootView, so an id set on the root view itself would not
      // be found.
      ProgressLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = IdRes.img_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = IdRes.txt_title_package;
      TextView packageTitleText = ViewBindings.findChildViewById(rootView, id);
      if (packageTitleText == null) {
        break missingId;
      }

      id = IdRes.txt_health_points;
      TextView packageHealthPointsText = ViewBindings.findChildViewById(rootView, id);
      if (packageHealthPointsText == null) {
        break missingId;
      }

      id = IdRes.txt_stars;
      TextView packageStarsText = ViewBindings.findChildViewById(rootView, id);
      if (packageStarsText == null) {
        break missingId;
      }

      id = IdRes.txt_percent;
      TextView discountBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (discountBadgeText == null) {
        break missingId;
      }

      id = IdRes.txt_amount;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = IdRes.txt_discount_amount;
      TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = IdRes.txt_discount;
      TextView oldPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceUnit == null) {
        break missingId;
      }

      id = IdRes.txt_amount_package;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = IdRes.txt_have_discount;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = IdRes.txt_amount_payable;
      TextView finalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceText == null) {
        break missingId;
      }

      id = IdRes.txt_wallet_balance;
      TextView walletBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceText == null) {
        break missingId;
      }

      id = IdRes.txt_is_balance_enough;
      TextView walletStatusText = ViewBindings.findChildViewById(rootView, id);
      if (walletStatusText == null) {
        break missingId;
      }

      // Each payment button is followed by the lookups for its label and spinner; renaming any of
      // these ids in the layout makes bind throw.
      id = IdRes.btn_confirm_wallet;
      LinearLayout walletPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentButton == null) {
        break missingId;
      }

      id = IdRes.txt_wallet_payment;
      TextView walletPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentText == null) {
        break missingId;
      }

      id = IdRes.progress_wallet;
      ProgressBar walletPaymentProgress = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentProgress == null) {
        break missingId;
      }

      id = IdRes.btn_confirm_online;
      LinearLayout onlinePaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentButton == null) {
        break missingId;
      }

      id = IdRes.txt_online_payment;
      TextView onlinePaymentText = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentText == null) {
        break missingId;
      }

      id = IdRes.progress_online;
      ProgressBar onlinePaymentProgress = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentProgress == null) {
        break missingId;
      }

      // The root of fragment_package must be a LinearLayoutCompat, or this cast throws
      // ClassCastException.
      return new FragmentPackageBinding((LinearLayoutCompat) rootView, header, statusView, coverImage, packageTitleText, packageHealthPointsText, packageStarsText, discountBadgeText, priceText, oldPriceText, oldPriceUnit, originalPriceText, discountText, finalPriceText, walletBalanceText, walletStatusText, walletPaymentButton, walletPaymentText, walletPaymentProgress, onlinePaymentButton, onlinePaymentText, onlinePaymentProgress);
    }
    // Reached only by a break. id is the first failing lookup, for example txt_stars when the
    // title and health views exist but it does not.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the name from getResourceName, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
