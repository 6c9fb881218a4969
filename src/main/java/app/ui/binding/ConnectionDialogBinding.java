/*
 * Binds the connection dialog layout, whose root is a NestedScrollView holding a Lottie animation,
 * a LinearLayout and four text views. Callers either inflate the layout through one of the inflate
 * overloads or hand an existing tree to bind. Both paths end in bind, which looks up six children
 * by id in a fixed order and builds the binding only when all six are found. The first missing id
 * ends the lookup with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.evtaria.valroza.R;

public final class ConnectionDialogBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LottieAnimationView avLoading;

  @NonNull
  public final LinearLayout rootConnectionSetting;

  @NonNull
  public final TextView txtConnectionSetting;

  @NonNull
  public final TextView txtMessages;

  @NonNull
  public final TextView txtMobileData;

  @NonNull
  public final TextView txtWifi;

  public ConnectionDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull LottieAnimationView avLoading, @NonNull LinearLayout rootConnectionSetting,
      @NonNull TextView txtConnectionSetting, @NonNull TextView txtMessages,
      @NonNull TextView txtMobileData, @NonNull TextView txtWifi) {
    this.rootView = rootView;
    this.avLoading = avLoading;
    this.rootConnectionSetting = rootConnectionSetting;
    this.txtConnectionSetting = txtConnectionSetting;
    this.txtMessages = txtMessages;
    this.txtMobileData = txtMobileData;
    this.txtWifi = txtWifi;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created detached, and its own layout_ attributes get no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching happens
    // separately below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the code after the block can report which view was
    // missing. For example, if txt_mobile_data is absent, the five earlier lookups succeed and the
    // message names txt_mobile_data, while txt_wifi is never searched.
    missingId: {
      id = R.id.av_loading;
      LottieAnimationView avLoading = ViewBindings.findChildViewById(rootView, id);
      if (avLoading == null) {
        break missingId;
      }

      id = R.id.root_connection_setting;
      LinearLayout rootConnectionSetting = ViewBindings.findChildViewById(rootView, id);
      if (rootConnectionSetting == null) {
        break missingId;
      }

      id = R.id.txt_connection_setting;
      TextView txtConnectionSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectionSetting == null) {
        break missingId;
      }

      id = R.id.txt_messages;
      TextView txtMessages = ViewBindings.findChildViewById(rootView, id);
      if (txtMessages == null) {
        break missingId;
      }

      id = R.id.txt_mobile_data;
      TextView txtMobileData = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileData == null) {
        break missingId;
      }

      id = R.id.txt_wifi;
      TextView txtWifi = ViewBindings.findChildViewById(rootView, id);
      if (txtWifi == null) {
        break missingId;
      }

      // Only after all six children are found is the root cast. A top view of any other type
      // throws ClassCastException here instead of the missing-id exception.
      return new ConnectionDialogBinding((NestedScrollView) rootView, avLoading,
          rootConnectionSetting, txtConnectionSetting, txtMessages, txtMobileData, txtWifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
