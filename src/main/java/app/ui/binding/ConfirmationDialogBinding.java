/*
 * Binds the confirmation-request dialog layout: a close image and three text views under a
 * ConstraintLayout root. The one-argument inflate passes no parent. The three-argument inflate
 * inflates the layout, optionally adds the root to the parent, then calls bind. bind resolves the
 * children in a fixed order and stops at the first missing one by throwing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import net.evtaria.valroza.R;

public final class ConfirmationDialogBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtDesc;

  public ConfirmationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView txtCancel, @NonNull TextView txtConfirm,
      @NonNull TextView txtDesc) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtDesc = txtDesc;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root-level layout_ attributes are not turned into
    // LayoutParams, so the caller's container decides the root's size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirmation_request, parent, false);
    // Adding the view after inflating gives the same result as attachToRoot true, but parent must
    // be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img_close, txt_cancel, txt_confirm, txt_desc. If txt_cancel and txt_desc are
    // both absent, the exception names only txt_cancel, and the root cast is never reached.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      return new ConfirmationDialogBinding((ConstraintLayout) rootView, imgClose, txtCancel,
          txtConfirm, txtDesc);
    }
    // getResourceName returns the qualified name, ending in something like id/txt_confirm. It
    // throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
