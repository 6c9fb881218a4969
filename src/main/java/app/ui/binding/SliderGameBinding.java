/*
 * Holds the views of the slider game layout, a ConstraintLayout root containing one RichPathView.
 * inflate builds the tree with an optional parent and passes it to bind. bind finds the path view
 * by id, or throws naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import net.evtaria.valroza.richpath.RichPathView;

import app.resources.IdRes;
import app.resources.LayoutRes;

/**
 * View binding for the slider_game layout.
 */
public final class SliderGameBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the path_name id.
   */
  @NonNull
  public final RichPathView pathView;

  public SliderGameBinding(@NonNull ConstraintLayout rootView, @NonNull RichPathView pathView) {
    this.rootView = rootView;
    this.pathView = pathView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted when attachToParent is false. The tree is then created without
    // parent layout params.
    View root = inflater.inflate(LayoutRes.slider_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = IdRes.path_name;
      RichPathView pathView = ViewBindings.findChildViewById(rootView, id);
      if (pathView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast.
      return new SliderGameBinding((ConstraintLayout) rootView, pathView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
