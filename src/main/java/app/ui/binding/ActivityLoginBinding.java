/*
 * Looks up the login screen's required views once and keeps them as final fields. inflate builds
 * activity_login and passes its root to bind. bind finds each child by id in a fixed order, then
 * either returns a filled binding or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBindings;

import app.resources.IdRes;
import app.resources.LayoutRes;

/**
 * View binding for the activity_login layout. The submit button holds the label (txtTitle) and the spinner.
 */
public final class ActivityLoginBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout submitButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextView txtTitle;

  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout submitButton, @NonNull EditText phoneInput, @NonNull ProgressBar loadingIndicator, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.phoneInput = phoneInput;
    this.loadingIndicator = loadingIndicator;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached: with attach set to true the inflater would return parent, while
    // bind needs the layout's own root. If attachToParent is true and parent is null, the call
    // fails at addView.
    View root = inflater.inflate(LayoutRes.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = IdRes.btn_confirm;
      // findChildViewById searches the views below rootView, never rootView itself.
      LinearLayout submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = IdRes.input_mobile_number;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = IdRes.progressBar;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = IdRes.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, submitButton, phoneInput, loadingIndicator, txtTitle);
    }
    // Reached only after a break; id still holds the failing lookup, for example txt_title when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
