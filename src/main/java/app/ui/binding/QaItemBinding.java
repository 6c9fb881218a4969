/*
 * Holds the views of one question-and-answer item: its question and answer text views under a
 * LinearLayout root. The only factory is bind, so it works on a view the caller has already
 * inflated and throws if either text view is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import app.resources.IdRes;

/**
 * View binding for a question and answer item.
 */
public final class QaItemBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView questionText;

  public QaItemBinding(@NonNull LinearLayout rootView, @NonNull TextView answerText,
      @NonNull TextView questionText) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.questionText = questionText;
  }

  @NonNull
  public static QaItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The answer is looked up before the question, so when both ids are missing the exception
      // names txt_answer.
      id = IdRes.txt_answer;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = IdRes.txt_question;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new QaItemBinding((LinearLayout) rootView, answerText, questionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
