/*
 * Holds the views of the wallet recharge layout on a LinearLayoutCompat root: nineteen child views
 * plus a nested toolbar binding. The child views are a confirm control, an amount input, a content
 * container, a progress bar, four rootAmount containers, four txtAmount texts, four txtCurrency
 * texts, textView, textView5 and a loading title. inflate builds the tree and bind resolves all
 * twenty ids in a fixed order, wrapping the toolbar view in a PlayerControlsBinding along the way.
 * A binding is returned only when every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import app.resources.IdRes;
import app.resources.LayoutRes;

/**
 * View binding for the fragment_wallet_recharge layout.
 */
public final class WalletRechargeBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * A LinearLayout used as the confirm control. It is found by the btn_confirm id, which the
   * login-code and register bindings also use.
   */
  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final PlayerControlsBinding toolbar;

  @NonNull
  public final EditText inputAmount;

  /**
   * Filled from the linearLayout2 id, so the field name and the id differ.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The four rootAmount fields are declared Four, One, Three, Two, which is alphabetical by suffix
   * rather than numeric. The txtAmount and txtCurrency groups follow the same order.
   */
  @NonNull
  public final LinearLayout rootAmountFour;

  @NonNull
  public final LinearLayout rootAmountOne;

  @NonNull
  public final LinearLayout rootAmountThree;

  @NonNull
  public final LinearLayout rootAmountTwo;

  /**
   * textView and textView5 keep the layout's own ids as their names.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtAmountFour;

  @NonNull
  public final TextView txtAmountOne;

  @NonNull
  public final TextView txtAmountThree;

  @NonNull
  public final TextView txtAmountTwo;

  @NonNull
  public final TextView txtCurrencyFour;

  @NonNull
  public final TextView txtCurrencyOne;

  @NonNull
  public final TextView txtCurrencyThree;

  @NonNull
  public final TextView txtCurrencyTwo;

  @NonNull
  public final TextView txtTitleLoading;

  /**
   * Parameters run in the same order as the fields, and bind passes its results in that order, so
   * positions must stay aligned when a view is added or removed. Swapping two TextView arguments
   * here would still compile but bind the wrong views.
   */
  public WalletRechargeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout btnConfirm, @NonNull PlayerControlsBinding toolbar,
      @NonNull EditText inputAmount, @NonNull LinearLayout contentLayout,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rootAmountFour,
      @NonNull LinearLayout rootAmountOne, @NonNull LinearLayout rootAmountThree,
      @NonNull LinearLayout rootAmountTwo, @NonNull TextView textView,
      @NonNull TextView textView5, @NonNull TextView txtAmountFour, @NonNull TextView txtAmountOne,
      @NonNull TextView txtAmountThree, @NonNull TextView txtAmountTwo,
      @NonNull TextView txtCurrencyFour, @NonNull TextView txtCurrencyOne,
      @NonNull TextView txtCurrencyThree, @NonNull TextView txtCurrencyTwo,
      @NonNull TextView txtTitleLoading) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.toolbar = toolbar;
    this.inputAmount = inputAmount;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.rootAmountFour = rootAmountFour;
    this.rootAmountOne = rootAmountOne;
    this.rootAmountThree = rootAmountThree;
    this.rootAmountTwo = rootAmountTwo;
    this.textView = textView;
    this.textView5 = textView5;
    this.txtAmountFour = txtAmountFour;
    this.txtAmountOne = txtAmountOne;
    this.txtAmountThree = txtAmountThree;
    this.txtAmountTwo = txtAmountTwo;
    this.txtCurrencyFour = txtCurrencyFour;
    this.txtCurrencyOne = txtCurrencyOne;
    this.txtCurrencyThree = txtCurrencyThree;
    this.txtCurrencyTwo = txtCurrencyTwo;
    this.txtTitleLoading = txtTitleLoading;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, producing a tree the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so its return value is this layout's root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutRes.fragment_wallet_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run alphabetically by id, matching the field order. For example, with both
      // root_amount_four and txt_currency_two missing, the error names root_amount_four.
      id = IdRes.btn_confirm;
      LinearLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = IdRes.id_toolbar;
      // Looked up as a plain View because it is passed whole to PlayerControlsBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the other eighteen lookups run, so it exists even if bind later throws for a
      // missing id.
      PlayerControlsBinding binding_toolbar = PlayerControlsBinding.bind(toolbar);

      id = IdRes.input_amount;
      EditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = IdRes.linearLayout2;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = IdRes.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Each of the four rootAmount containers is required. A tree lacking any one of them makes
      // bind throw with that id.
      id = IdRes.root_amount_four;
      LinearLayout rootAmountFour = ViewBindings.findChildViewById(rootView, id);
      if (rootAmountFour == null) {
        break missingId;
      }

      id = IdRes.root_amount_one;
      LinearLayout rootAmountOne = ViewBindings.findChildViewById(rootView, id);
      if (rootAmountOne == null) {
        break missingId;
      }

      id = IdRes.root_amount_three;
      LinearLayout rootAmountThree = ViewBindings.findChildViewById(rootView, id);
      if (rootAmountThree == null) {
        break missingId;
      }

      id = IdRes.root_amount_two;
      LinearLayout rootAmountTwo = ViewBindings.findChildViewById(rootView, id);
      if (rootAmountTwo == null) {
        break missingId;
      }

      id = IdRes.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = IdRes.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The amount texts are checked after both plain text views, so a missing textView5 is
      // reported before any missing txt_amount id.
      id = IdRes.txt_amount_four;
      TextView txtAmountFour = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountFour == null) {
        break missingId;
      }

      id = IdRes.txt_amount_one;
      TextView txtAmountOne = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountOne == null) {
        break missingId;
      }

      id = IdRes.txt_amount_three;
      TextView txtAmountThree = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountThree == null) {
        break missingId;
      }

      id = IdRes.txt_amount_two;
      TextView txtAmountTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountTwo == null) {
        break missingId;
      }

      id = IdRes.txt_currency_four;
      TextView txtCurrencyFour = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencyFour == null) {
        break missingId;
      }

      id = IdRes.txt_currency_one;
      TextView txtCurrencyOne = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencyOne == null) {
        break missingId;
      }

      id = IdRes.txt_currency_three;
      TextView txtCurrencyThree = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencyThree == null) {
        break missingId;
      }

      id = IdRes.txt_currency_two;
      TextView txtCurrencyTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencyTwo == null) {
        break missingId;
      }

      id = IdRes.txt_title_loading;
      TextView txtTitleLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLoading == null) {
        break missingId;
      }

      // All twenty lookups have succeeded here. The root is cast to LinearLayoutCompat, which
      // throws ClassCastException for any other root type.
      return new WalletRechargeBinding((LinearLayoutCompat) rootView, btnConfirm, binding_toolbar,
          inputAmount, contentLayout, progressBar, rootAmountFour, rootAmountOne, rootAmountThree,
          rootAmountTwo, textView, textView5, txtAmountFour, txtAmountOne, txtAmountThree,
          txtAmountTwo, txtCurrencyFour, txtCurrencyOne, txtCurrencyThree, txtCurrencyTwo,
          txtTitleLoading);
    }
    // id still holds the last value assigned, which is the id of the view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
