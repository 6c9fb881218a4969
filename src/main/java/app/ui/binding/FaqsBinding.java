/*
 * Wraps the FAQ screen, whose root is a MotionLayout holding a toolbar wrapped in
 * PlayerControlsBinding, an image, a RecyclerView list and a ProgressLayout. The inflate overloads
 * end in bind, which checks the four children in order and throws naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import net.evtaria.valroza.widget.ProgressLayout;

import app.resources.IdRes;
import app.resources.LayoutRes;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code fragment_faqs} layout.
 */
public final class FaqsBinding {
  public final MotionLayout root;

  public final PlayerControlsBinding toolbar;

  /**
   * Bound from the ID imageView7.
   */
  public final ImageView image;

  public final RecyclerView list;

  public final ProgressLayout progress;

  public FaqsBinding(MotionLayout root, PlayerControlsBinding toolbar, ImageView image,
      RecyclerView list, ProgressLayout progress) {
    this.root = root;
    this.toolbar = toolbar;
    this.image = image;
    this.list = list;
    this.progress = progress;
  }

  public MotionLayout getRoot() {
    return root;
  }

  public static FaqsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FaqsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Not attached during inflation, so the returned view is the MotionLayout root; attaching
    // happens through addView when requested.
    View root = inflater.inflate(LayoutRes.fragment_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FaqsBinding bind(View root) {
    // Holds the ID of the current lookup, so the exception after the nested checks reports the
    // first one that came back null.
    int i;
    View id_toolbar;
    i = IdRes.id_toolbar;
    id_toolbar = ViewBindings.findChildViewById(root, i);
    if (id_toolbar != null) {
      PlayerControlsBinding binding_toolbar = PlayerControlsBinding.bind(id_toolbar);
      i = IdRes.imageView7;
      ImageView id_image = (ImageView) ViewBindings.findChildViewById(root, i);
      if (id_image != null) {
        i = IdRes.list;
        RecyclerView id_list = (RecyclerView) ViewBindings.findChildViewById(root, i);
        if (id_list != null) {
          i = IdRes.progress;
          ProgressLayout id_progress = (ProgressLayout) ViewBindings.findChildViewById(root, i);
          if (id_progress != null) {
            // The root cast requires the inflated layout root to be a MotionLayout.
            return new FaqsBinding((MotionLayout) root, binding_toolbar, id_image, id_list, id_progress);
          }
        }
      }
    }
    String missingId = root.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: " .concat(missingId));
  }
}
