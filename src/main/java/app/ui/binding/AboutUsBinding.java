/*
 * Wraps the about-us fragment layout so callers reach its children through typed fields instead of
 * id lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each required child by id, wraps the toolbar child in a PlayerControlsBinding, and throws if any
 * child is absent. An instance holds only these final references.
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

import net.evtaria.valroza.widget.ProgressLayout;

import net.evtaria.valroza.R;

public final class AboutUsBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final PlayerControlsBinding toolbar;

  @NonNull
  public final ProgressLayout progress;

  @NonNull
  public final TextView txtDesc;

  public AboutUsBinding(@NonNull LinearLayoutCompat rootView, @NonNull PlayerControlsBinding toolbar,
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
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. The root is
    // added by hand below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first child that was
    // not found.
    missingId: {
      id = R.id.id_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind runs before progress is checked. If any player control is missing, it
      // throws its own exception, which names that inner id rather than one of this layout's ids.
      PlayerControlsBinding binding_toolbar = PlayerControlsBinding.bind(toolbar);

      id = R.id.progress;
      ProgressLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayoutCompat.
      return new AboutUsBinding((LinearLayoutCompat) rootView, binding_toolbar, progress, txtDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
