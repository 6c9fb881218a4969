/*
 * Holds references into an inflated tree whose root is a LinearLayoutCompat, with an included
 * toolbar, a progress layout and a description text. bind finds the toolbar as a plain View and
 * turns it into a PlayerControlsBinding before checking the other two ids. It returns a binding
 * only when all three are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import app.resources.IdRes;
import app.resources.LayoutRes;
import net.evtaria.valroza.widget.ProgressLayout;

/**
 * View binding for the fragment_tac layout.
 */
public final class TacBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Filled from the same id_toolbar id that SupportBinding and WalletRechargeBinding use. Each
   * binding resolves it within its own tree and wraps it the same way.
   */
  @NonNull
  public final PlayerControlsBinding toolbar;

  @NonNull
  public final ProgressLayout progress;

  @NonNull
  public final TextView txtDesc;

  public TacBinding(@NonNull LinearLayoutCompat rootView, @NonNull PlayerControlsBinding toolbar,
      @NonNull ProgressLayout progress, @NonNull TextView txtDesc) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.progress = progress;
    this.txtDesc = txtDesc;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TacBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached tree: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TacBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView so the return value is the layout root. A null parent with
    // attachToParent true makes addView fail.
    View root = inflater.inflate(LayoutRes.fragment_tac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TacBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = IdRes.id_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      PlayerControlsBinding binding_toolbar = PlayerControlsBinding.bind(toolbar);

      id = IdRes.progress;
      ProgressLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = IdRes.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new TacBinding((LinearLayoutCompat) rootView, binding_toolbar, progress, txtDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
