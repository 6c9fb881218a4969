/*
 * Holds the cash screen's views: a confirm button container, a toolbar wrapped in
 * PlayerControlsBinding, an image, a RecyclerView list, two progress views and four TextViews. The
 * inflate overloads end in bind, which checks all ten children in a fixed order and builds the
 * object only when every one is present. Otherwise it throws, naming the first missing ID. Several
 * fields are named differently from the IDs they are bound from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import net.evtaria.valroza.widget.ProgressLayout;

import app.resources.IdRes;
import app.resources.LayoutRes;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code fragment_cash} layout.
 */
public final class CashBinding {
  public final LinearLayoutCompat root;

  public final LinearLayout btnConfirm;

  public final PlayerControlsBinding toolbar;

  /**
   * Bound from the ID imageView4, not from an ID named image.
   */
  public final ImageView image;

  public final RecyclerView list;

  public final ProgressBar progressBar;

  public final ProgressLayout progressList;

  /**
   * Bound from textView3; textLabelTwo likewise comes from textView4.
   */
  public final TextView textLabelOne;

  public final TextView textLabelTwo;

  public final TextView txtBalance;

  public final TextView txtTitle;

  public CashBinding(LinearLayoutCompat root, LinearLayout btnConfirm,
      PlayerControlsBinding toolbar, ImageView image, RecyclerView list, ProgressBar progressBar,
      ProgressLayout progressList, TextView textLabelOne, TextView textLabelTwo,
      TextView txtBalance, TextView txtTitle) {
    this.root = root;
    this.btnConfirm = btnConfirm;
    this.toolbar = toolbar;
    this.image = image;
    this.list = list;
    this.progressBar = progressBar;
    this.progressList = progressList;
    this.textLabelOne = textLabelOne;
    this.textLabelTwo = textLabelTwo;
    this.txtBalance = txtBalance;
    this.txtTitle = txtTitle;
  }

  public LinearLayoutCompat getRoot() {
    return root;
  }

  public static CashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CashBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false and added afterwards, so the returned view is the layout
    // root that bind expects rather than the parent.
    View root = inflater.inflate(LayoutRes.fragment_cash, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  public static CashBinding bind(View root) {
    // i tracks the ID currently being looked up. The first lookup here is btn_confirm, so if that
    // view is absent the message names it before the toolbar is even checked.
    int i;
    View id_toolbar;
    i = IdRes.btn_confirm;
    // The cast assumes the view with this ID is a LinearLayout; a view of another class throws
    // ClassCastException instead of the missing-view error.
    LinearLayout id_btnConfirm = (LinearLayout) ViewBindings.findChildViewById(root, i);
    if (id_btnConfirm != null) {
      i = IdRes.id_toolbar;
      id_toolbar = ViewBindings.findChildViewById(root, i);
      if (id_toolbar != null) {
        PlayerControlsBinding binding_toolbar = PlayerControlsBinding.bind(id_toolbar);
        i = IdRes.imageView4;
        ImageView id_image = (ImageView) ViewBindings.findChildViewById(root, i);
        if (id_image != null) {
          i = IdRes.list;
          RecyclerView id_list = (RecyclerView) ViewBindings.findChildViewById(root, i);
          if (id_list != null) {
            i = IdRes.progressBar;
            ProgressBar id_progressBar = (ProgressBar) ViewBindings.findChildViewById(root, i);
            if (id_progressBar != null) {
              i = IdRes.progress_list;
              ProgressLayout id_progressList = (ProgressLayout) ViewBindings.findChildViewById(root, i);
              if (id_progressList != null) {
                i = IdRes.textView3;
                TextView id_textLabelOne = (TextView) ViewBindings.findChildViewById(root, i);
                if (id_textLabelOne != null) {
                  i = IdRes.textView4;
                  TextView id_textLabelTwo = (TextView) ViewBindings.findChildViewById(root, i);
                  if (id_textLabelTwo != null) {
                    i = IdRes.txt_balance;
                    TextView id_txtBalance = (TextView) ViewBindings.findChildViewById(root, i);
                    if (id_txtBalance != null) {
                      i = IdRes.txt_title;
                      TextView id_txtTitle = (TextView) ViewBindings.findChildViewById(root, i);
                      if (id_txtTitle != null) {
                        return new CashBinding((LinearLayoutCompat) root, id_btnConfirm, binding_toolbar, id_image, id_list, id_progressBar, id_progressList, id_textLabelOne, id_textLabelTwo, id_txtBalance, id_txtTitle);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; the resource name of i makes the error readable
    // instead of numeric.
    String missingId = root.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: " .concat(missingId));
  }
}
