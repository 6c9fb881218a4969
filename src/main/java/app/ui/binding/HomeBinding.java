/*
 * Builds a typed holder for the fragment_home layout: inflate creates the tree and bind finds the
 * toolbar, a RecyclerView and a ProgressLayout by id, keeping them with the LinearLayoutCompat
 * root in public final fields. The toolbar is wrapped in a nested PlayerControlsBinding. If one of
 * the three is missing, bind throws a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import net.evtaria.valroza.widget.ProgressLayout;

import app.resources.IdRes;
import app.resources.LayoutRes;

public final class HomeBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final PlayerControlsBinding toolbar;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final ProgressLayout progressLayout;

  public HomeBinding(@NonNull LinearLayoutCompat rootView, @NonNull PlayerControlsBinding toolbar,
      @NonNull RecyclerView recyclerList, @NonNull ProgressLayout progressLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerList = recyclerList;
    this.progressLayout = progressLayout;
  }

  @NonNull
  public LinearLayoutCompat getRootView() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false for attach so the returned view is the layout root that bind casts; attaching,
    // if asked, follows and requires a non-null parent.
    View root = inflater.inflate(LayoutRes.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = IdRes.id_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      PlayerControlsBinding binding_toolbar = PlayerControlsBinding.bind(toolbar);

      // Checked only after the toolbar binding is built, so with both list and progress_list
      // absent the message names IdRes.list.
      id = IdRes.list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = IdRes.progress_list;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      return new HomeBinding((LinearLayoutCompat) rootView, binding_toolbar, recyclerList,
          progressLayout);
    }
    // Reached only by a break; id is the last one assigned, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
