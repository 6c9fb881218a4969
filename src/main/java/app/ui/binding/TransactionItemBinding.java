/*
 * Binds one transaction row: thirteen text views under a CardView root, laid out as six title and
 * value pairs (amount, bank type, date, pay type, status, trace number) plus a standalone title.
 * Only the three-argument inflate exists, and it inflates the row and passes the root to bind.
 * bind casts the root first and then resolves the text views in a fixed order, throwing at the
 * first missing id. There is no getRoot, so callers reach the root through rootView or the
 * identical cardView field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import net.evtaria.valroza.R;

public final class TransactionItemBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Refers to the same object as rootView, because bind obtains it by casting the root instead of
   * by id.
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
   * Assigns every reference unchanged. The rootView and cardView arguments are the same view only
   * when construction goes through bind.
   */
  public TransactionItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView txtAmount, @NonNull TextView txtAmountTitle,
      @NonNull TextView txtBankType, @NonNull TextView txtBankTypeTitle,
      @NonNull TextView txtDate, @NonNull TextView txtDateTitle,
      @NonNull TextView txtPayType, @NonNull TextView txtPayTypeTitle,
      @NonNull TextView txtStatus, @NonNull TextView txtStatusTitle, @NonNull TextView txtTitle,
      @NonNull TextView txtTraceNumber, @NonNull TextView txtTraceNumberTitle) {
    this.rootView = rootView;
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
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, since attachToRoot is false. When attachToParent is
    // true the root is added below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.adapter_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any id lookup, so a root that is not a CardView throws
      // ClassCastException before a missing child could be reported.
      CardView cardView = (CardView) rootView;

      // From here on, id is updated before every lookup. For example, if txt_pay_type is absent,
      // the six earlier views are found, the message names txt_pay_type, and the later six are
      // skipped.
      id = R.id.txt_amount;
      // findChildViewById returns null when no descendant of rootView has this id.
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

      // The root is cast a second time for the rootView argument, so both root fields hold the
      // same view.
      return new TransactionItemBinding((CardView) rootView, cardView, txtAmount, txtAmountTitle,
          txtBankType, txtBankTypeTitle, txtDate, txtDateTitle, txtPayType, txtPayTypeTitle,
          txtStatus, txtStatusTitle, txtTitle, txtTraceNumber, txtTraceNumberTitle);
    }
    // Converts the id left by the failed step into its qualified resource name, for example one
    // ending in id/txt_trace_number_title, which ends up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
