/*
 * Holds the views of the support screen layout. Under a LinearLayoutCompat root sit an included
 * toolbar, a logo, a progress layout, the rootWaysCommunication container, a scroll view and two
 * contact texts. inflate builds the tree and bind resolves each child by id in a fixed order. The
 * toolbar is handled differently: it is found as a plain View and passed to
 * PlayerControlsBinding.bind, and the resulting nested binding is stored in place of the raw view.
 * Any failed lookup makes bind throw with the first missing id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import app.resources.IdRes;
import app.resources.LayoutRes;
import net.evtaria.valroza.widget.ProgressLayout;

/**
 * View binding for the fragment_support layout.
 */
public final class SupportBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Holds a nested binding rather than a View; the toolbar's own children are reached through it.
   */
  @NonNull
  public final PlayerControlsBinding toolbar;

  /**
   * Filled from the imageView5 id.
   */
  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressLayout progress;

  @NonNull
  public final LinearLayout rootWaysCommunication;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView txtDescContact;

  @NonNull
  public final TextView txtTitleContact;

  public SupportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PlayerControlsBinding toolbar, @NonNull ImageView logo,
      @NonNull ProgressLayout progress, @NonNull LinearLayout rootWaysCommunication,
      @NonNull ScrollView scroll, @NonNull TextView txtDescContact,
      @NonNull TextView txtTitleContact) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.logo = logo;
    this.progress = progress;
    this.rootWaysCommunication = rootWaysCommunication;
    this.scroll = scroll;
    this.txtDescContact = txtDescContact;
    this.txtTitleContact = txtTitleContact;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = IdRes.id_toolbar;
      // Looked up as a plain View because it is handed whole to PlayerControlsBinding.bind rather
      // than stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built immediately, before the remaining five lookups. It is
      // therefore created even when a later id turns out to be missing and the method throws.
      PlayerControlsBinding binding_toolbar = PlayerControlsBinding.bind(toolbar);

      id = IdRes.imageView5;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = IdRes.progress;
      ProgressLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = IdRes.root_ways_communication;
      LinearLayout rootWaysCommunication = ViewBindings.findChildViewById(rootView, id);
      if (rootWaysCommunication == null) {
        break missingId;
      }

      id = IdRes.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = IdRes.txt_desc_contact;
      TextView txtDescContact = ViewBindings.findChildViewById(rootView, id);
      if (txtDescContact == null) {
        break missingId;
      }

      id = IdRes.txt_title_contact;
      TextView txtTitleContact = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleContact == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. The toolbar argument is the nested binding, not the
      // view found above.
      return new SupportBinding((LinearLayoutCompat) rootView, binding_toolbar, logo, progress,
          rootWaysCommunication, scroll, txtDescContact, txtTitleContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
