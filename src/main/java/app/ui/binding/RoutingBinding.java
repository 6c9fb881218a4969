/*
 * Holds the views of the routing screen layout. Its root is a MotionLayout holding a retry button,
 * a logo image, an error text and a version text. inflate creates the tree and bind resolves those
 * four children by id. bind returns the binding only when all four exist, and otherwise throws
 * with the name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBindings;

import app.resources.IdRes;
import app.resources.LayoutRes;

/**
 * View binding for the activity_routing layout.
 */
public final class RoutingBinding {
  /**
   * Typed as MotionLayout, so callers can drive the layout's transitions through the root
   * directly.
   */
  @NonNull
  public final MotionLayout rootView;

  /**
   * retryButton comes from btn_retry and logoImage from img_logo. Field names and ids differ, so
   * search by id when tracing the layout.
   */
  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView versionText;

  public RoutingBinding(@NonNull MotionLayout rootView, @NonNull Button retryButton,
      @NonNull ImageView logoImage, @NonNull TextView errorText, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.logoImage = logoImage;
    this.errorText = errorText;
    this.versionText = versionText;
  }

  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoutingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoutingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout root.
    View root = inflater.inflate(LayoutRes.activity_routing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoutingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = IdRes.btn_retry;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = IdRes.img_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = IdRes.txt_error;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = IdRes.txt_version;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // A root of any type other than MotionLayout fails this cast, even after every child was
      // found.
      return new RoutingBinding((MotionLayout) rootView, retryButton, logoImage, errorText,
          versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
