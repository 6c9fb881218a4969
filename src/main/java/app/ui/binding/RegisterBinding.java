/*
 * Holds the views of the registration layout. They sit under a LinearLayout root: a confirm
 * control, an image, first-name and last-name inputs, a progress bar and a title text. inflate
 * builds the tree and passes the root to bind. bind resolves six children in a fixed order and
 * returns a binding only when all are present; otherwise it throws a NullPointerException naming
 * the first missing id. It uses the btn_confirm, imageView, progressBar and txt_title ids that
 * LoginCodeBinding also uses, and each binding resolves them within its own tree.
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
 * View binding for the activity_register layout.
 */
public final class RegisterBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText inputFirstName;

  @NonNull
  public final EditText inputLastName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtTitle;

  public RegisterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnConfirm,
      @NonNull ImageView image, @NonNull EditText inputFirstName, @NonNull EditText inputLastName,
      @NonNull ProgressBar progressBar, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.image = image;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.progressBar = progressBar;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for a detached tree with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so the returned view is the layout root, not parent. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutRes.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = IdRes.btn_confirm;
      LinearLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = IdRes.imageView;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The two name fields are separate lookups. A tree lacking only input_last_name still
      // resolves input_first_name first and then reports input_last_name.
      id = IdRes.input_first_name;
      EditText inputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstName == null) {
        break missingId;
      }

      id = IdRes.input_last_name;
      EditText inputLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLastName == null) {
        break missingId;
      }

      id = IdRes.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = IdRes.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Adding a view means adding a field, a constructor parameter, a lookup step and an argument
      // here, all in matching positions.
      return new RegisterBinding((LinearLayout) rootView, btnConfirm, image, inputFirstName,
          inputLastName, progressBar, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
