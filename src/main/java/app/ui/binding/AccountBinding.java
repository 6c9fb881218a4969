/*
 * Gives typed access to the account screen's views: a toolbar wrapped in PlayerControlsBinding and
 * seven TextViews. Both inflate overloads end in bind, which can also be called on a root inflated
 * elsewhere. bind checks each required child in a fixed order. It either builds the object or
 * throws, naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.resources.IdRes;
import app.resources.LayoutRes;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code fragment_account} layout.
 */
public final class AccountBinding {
  /**
   * Set from the view passed to bind, which casts it, so any root that is not a LinearLayoutCompat
   * fails there.
   */
  public final LinearLayoutCompat root;

  public final PlayerControlsBinding toolbar;

  public final TextView txtAboutUs;

  public final TextView txtExit;

  public final TextView txtFaq;

  public final TextView txtProfile;

  public final TextView txtSupport;

  public final TextView txtTac;

  public final TextView txtWallet;

  public AccountBinding(LinearLayoutCompat root, PlayerControlsBinding toolbar,
      TextView txtAboutUs, TextView txtExit, TextView txtFaq, TextView txtProfile,
      TextView txtSupport, TextView txtTac, TextView txtWallet) {
    this.root = root;
    this.toolbar = toolbar;
    this.txtAboutUs = txtAboutUs;
    this.txtExit = txtExit;
    this.txtFaq = txtFaq;
    this.txtProfile = txtProfile;
    this.txtSupport = txtSupport;
    this.txtTac = txtTac;
    this.txtWallet = txtWallet;
  }

  public LinearLayoutCompat getRoot() {
    return root;
  }

  public static AccountBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static AccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent rather than the
    // layout root, which bind needs. The parent is still used to build the root's layout
    // parameters.
    View root = inflater.inflate(LayoutRes.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountBinding bind(View root) {
    // i is reassigned before every lookup, so when a null check fails and control drops to the
    // throw below, i holds exactly the ID that was missing.
    int i;
    View id_toolbar;
    i = IdRes.id_toolbar;
    id_toolbar = ViewBindings.findChildViewById(root, i);
    if (id_toolbar != null) {
      // The toolbar is bound as its own nested binding before the remaining text views are
      // checked.
      PlayerControlsBinding binding_toolbar = PlayerControlsBinding.bind(id_toolbar);
      i = IdRes.txt_about_us;
      TextView id_txtAboutUs = (TextView) ViewBindings.findChildViewById(root, i);
      if (id_txtAboutUs != null) {
        i = IdRes.txt_exit;
        TextView id_txtExit = (TextView) ViewBindings.findChildViewById(root, i);
        if (id_txtExit != null) {
          i = IdRes.txt_faq;
          TextView id_txtFaq = (TextView) ViewBindings.findChildViewById(root, i);
          if (id_txtFaq != null) {
            i = IdRes.txt_profile;
            TextView id_txtProfile = (TextView) ViewBindings.findChildViewById(root, i);
            if (id_txtProfile != null) {
              i = IdRes.txt_support;
              TextView id_txtSupport = (TextView) ViewBindings.findChildViewById(root, i);
              if (id_txtSupport != null) {
                i = IdRes.txt_tac;
                TextView id_txtTac = (TextView) ViewBindings.findChildViewById(root, i);
                if (id_txtTac != null) {
                  i = IdRes.txt_wallet;
                  TextView id_txtWallet = (TextView) ViewBindings.findChildViewById(root, i);
                  if (id_txtWallet != null) {
                    return new AccountBinding((LinearLayoutCompat) root, binding_toolbar, id_txtAboutUs, id_txtExit, id_txtFaq, id_txtProfile, id_txtSupport, id_txtTac, id_txtWallet);
                  }
                }
              }
            }
          }
        }
      }
    }
    String missingId = root.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: " .concat(missingId));
  }
}
