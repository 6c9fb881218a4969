/*
 * Binds the transaction detail dialog: a close image and thirteen text views under a CardView
 * root. Six of the text views form title and value pairs (amount, bank type, date, pay type,
 * status, trace number), and one is a standalone title. The inflate overloads build the tree and
 * delegate to bind, which looks up every child in a fixed order and throws at the first missing
 * id. There is no getRoot, so callers use rootView or cardView, which both refer to the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import net.evtaria.valroza.R;

public final class TransactionDialogBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountTitle;

  @NonNull
  public final TextView txtBankType;

  @NonNull
  public final TextView txtBankTypeTitle;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateTitle;

  @NonNull
  public final TextView txtPayType;

  @NonNull
  public final TextView txtPayTypeTitle;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStatusTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTraceNumber;

  @NonNull
  public final TextView txtTraceNumberTitle;

  /**
   * Stores each reference as given. Passing two different CardViews for rootView and cardView is
   * possible only by bypassing bind.
   */
  public TransactionDialogBinding(@NonNull CardView rootView, @NonNull ImageView imgClose,
      @NonNull CardView cardView, @NonNull TextView txtAmount, @NonNull TextView txtAmountTitle,
      @NonNull TextView txtBankType, @NonNull TextView txtBankTypeTitle, @NonNull TextView txtDate,
      @NonNull TextView txtDateTitle, @NonNull TextView txtPayType,
      @NonNull TextView txtPayTypeTitle, @NonNull TextView txtStatus,
      @NonNull TextView txtStatusTitle, @NonNull TextView txtTitle, @NonNull TextView txtTraceNumber,
      @NonNull TextView txtTraceNumberTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.cardView = cardView;
    this.txtAmount = txtAmount;
    this.txtAmountTitle = txtAmountTitle;
    this.txtBankType = txtBankType;
    this.txtBankTypeTitle = txtBankTypeTitle;
    this.txtDate = txtDate;
    this.txtDateTitle = txtDateTitle;
    this.txtPayType = txtPayType;
    this.txtPayTypeTitle = txtPayTypeTitle;
    this.txtStatus = txtStatus;
    this.txtStatusTitle = txtStatusTitle;
    this.txtTitle = txtTitle;
    this.txtTraceNumber = txtTraceNumber;
    this.txtTraceNumberTitle = txtTraceNumberTitle;
  }

  @NonNull
  public static TransactionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterward keeps the order fixed: the whole tree
    // exists before it joins the parent, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the code after the block can report the failure. For
    // example, if txt_date_title is missing, the message names it, and the six later lookups never
    // run.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // This cast comes after the img_close check. A root that is not a CardView but lacks
      // img_close fails with the missing-id exception, and one that has img_close fails here with
      // ClassCastException.
      CardView cardView = (CardView) rootView;

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_amount_title;
      TextView txtAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountTitle == null) {
        break missingId;
      }

      id = R.id.txt_bank_type;
      TextView txtBankType = ViewBindings.findChildViewById(rootView, id);
      if (txtBankType == null) {
        break missingId;
      }

      id = R.id.txt_bank_type_title;
      TextView txtBankTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBankTypeTitle == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_date_title;
      TextView txtDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTitle == null) {
        break missingId;
      }

      id = R.id.txt_pay_type;
      TextView txtPayType = ViewBindings.findChildViewById(rootView, id);
      if (txtPayType == null) {
        break missingId;
      }

      id = R.id.txt_pay_type_title;
      TextView txtPayTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPayTypeTitle == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_status_title;
      TextView txtStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_trace_number;
      TextView txtTraceNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtTraceNumber == null) {
        break missingId;
      }

      id = R.id.txt_trace_number_title;
      TextView txtTraceNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTraceNumberTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and cardView end up as the
      // same object.
      return new TransactionDialogBinding((CardView) rootView, imgClose, cardView, txtAmount,
          txtAmountTitle, txtBankType, txtBankTypeTitle, txtDate, txtDateTitle, txtPayType,
          txtPayTypeTitle, txtStatus, txtStatusTitle, txtTitle, txtTraceNumber,
          txtTraceNumberTitle);
    }
    // The message uses the qualified resource name of the failing id, for example one ending in
    // id/txt_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
