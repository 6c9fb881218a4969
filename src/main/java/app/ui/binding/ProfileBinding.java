/*
 * Binds the profile form's views: first name, last name and mobile inputs, plus a save button with
 * its label and spinner. inflate builds fragment_profile and forwards the root to bind. bind looks
 * up six ids in order and either builds the binding or throws for the first one that is missing.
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
 * View binding for the fragment_profile layout. The save button holds the label (txtTitle) and the spinner.
 */
public final class ProfileBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from btn_confirm; the label and spinner inside it are found by their own ids, not
   * through this button.
   */
  @NonNull
  public final LinearLayout saveButton;

  @NonNull
  public final EditText firstNameInput;

  @NonNull
  public final EditText lastNameInput;

  /**
   * An EditText bound from input_mobile_number, the same id the login layout uses for its phone
   * field; the lookup only searches this layout's root.
   */
  @NonNull
  public final EditText phoneText;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView txtTitle;

  /**
   * Assigns the views without checks; bind is the path that makes sure each one exists.
   */
  public ProfileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout saveButton, @NonNull EditText firstNameInput, @NonNull EditText lastNameInput, @NonNull EditText phoneText, @NonNull ProgressBar loadingView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.phoneText = phoneText;
    this.loadingView = loadingView;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Stays unattached so that bind gets the profile root; with attach set to true the inflater
    // would return parent. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(LayoutRes.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = IdRes.btn_confirm;
      // findChildViewById skips rootView itself and looks only at its descendants.
      LinearLayout saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = IdRes.input_first_name;
      EditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = IdRes.input_last_name;
      EditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = IdRes.input_mobile_number;
      EditText phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = IdRes.progressBar;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = IdRes.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Requires the fragment_profile root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ProfileBinding((LinearLayout) rootView, saveButton, firstNameInput, lastNameInput, phoneText, loadingView, txtTitle);
    }
    // Reached only by a break. For example, if both name inputs exist but input_mobile_number does
    // not, id holds that id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
