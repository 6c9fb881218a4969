/*
 * Holds the views of an inflated load-more layout: a ConstraintLayout root, a button, a progress
 * bar and a text view. inflate builds the view tree and hands it to bind. bind looks up each child
 * by id in a fixed order and either returns a filled binding or throws, naming the first id it
 * could not find. Every reference is final and set once in the constructor, so a binding never
 * switches to another tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources.IdRes;
import app.resources.LayoutRes;

/**
 * View binding for the load_more layout.
 */
public final class LoadMoreBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the btnLoadMoreRetry id, so the field name and the id differ.
   */
  @NonNull
  public final MaterialButton loadMoreButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView loadMoreText;

  /**
   * Nothing is checked here; bind verifies each view before it calls this constructor.
   */
  public LoadMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton loadMoreButton, @NonNull ProgressBar progressBar,
      @NonNull TextView loadMoreText) {
    this.rootView = rootView;
    this.loadMoreButton = loadMoreButton;
    this.progressBar = progressBar;
    this.loadMoreText = loadMoreText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView by hand lets the inflater use parent to build layout
    // params while still returning the layout's own root rather than parent. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutRes.load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = IdRes.btnLoadMoreRetry;
      MaterialButton loadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreButton == null) {
        break missingId;
      }

      id = IdRes.prgBarLoadMore;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = IdRes.tvLoadMore;
      TextView loadMoreText = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreText == null) {
        break missingId;
      }

      return new LoadMoreBinding((ConstraintLayout) rootView, loadMoreButton, progressBar,
          loadMoreText);
    }
    // getResourceName turns the int id into a package:type/entry string, so the message names the
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
