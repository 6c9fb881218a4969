/*
 * Holds the views of the login-code screen layout. They sit under a LinearLayout root: two
 * LinearLayouts used as confirm and get-code controls, an image, a code input, a progress bar and
 * three text views. Either inflate overload builds the tree and passes its root to bind. bind
 * resolves the eight children one after another and builds the binding only when every lookup
 * succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.resources.IdRes;
import app.resources.LayoutRes;

/**
 * View binding for the activity_login_code layout.
 */
public final class LoginCodeBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * btnConfirm and btnGetCode are typed as LinearLayout, not Button, so only View and LinearLayout
   * methods are reachable through them.
   */
  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final LinearLayout btnGetCode;

  /**
   * Filled from the imageView id, which RegisterBinding also uses for its own image field.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText inputCode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtMobileNumber;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final TextView txtTitle;

  public LoginCodeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnConfirm,
      @NonNull LinearLayout btnGetCode, @NonNull ImageView image, @NonNull EditText inputCode,
      @NonNull ProgressBar progressBar, @NonNull TextView txtMobileNumber,
      @NonNull TextView txtTimer, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnGetCode = btnGetCode;
    this.image = image;
    this.inputCode = inputCode;
    this.progressBar = progressBar;
    this.txtMobileNumber = txtMobileNumber;
    this.txtTimer = txtTimer;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The root is then created without
    // parent layout params and is never added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root itself. addView then
    // does the attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutRes.activity_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id gets reported. If txt_timer and txt_title are both absent,
      // the block exits at txt_timer and the message names only that id.
      id = IdRes.btn_confirm;
      LinearLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = IdRes.btn_get_code;
      LinearLayout btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = IdRes.imageView;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = IdRes.input_code;
      EditText inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = IdRes.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = IdRes.txt_mobile_number;
      TextView txtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNumber == null) {
        break missingId;
      }

      id = IdRes.txt_timer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = IdRes.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so bind accepts only a LinearLayout or a subclass. Any
      // other root throws ClassCastException, and only after all eight lookups have succeeded.
      return new LoginCodeBinding((LinearLayout) rootView, btnConfirm, btnGetCode, image, inputCode,
          progressBar, txtMobileNumber, txtTimer, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
