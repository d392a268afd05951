/*
 * Wraps the chat_system_account layout in an object holding its LinearLayout root and two required
 * TextViews. The actionContainer field is not looked up by id: bind assigns it the root itself, so
 * it and rootView always refer to the same view. As in the other bindings, inflate delegates to
 * bind, which throws a NullPointerException naming the first child that is absent.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ChatSystemAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final TextView feedbackQuestion;

  @NonNull
  public final TextView socialLaw;

  public ChatSystemAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull TextView feedbackQuestion,
      @NonNull TextView socialLaw) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.feedbackQuestion = feedbackQuestion;
    this.socialLaw = socialLaw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSystemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSystemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToParent false, so parent only lends layout
    // parameters. Attaching happens through addView, which throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_system_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSystemAccountBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the action container.
    LinearLayout actionContainer = (LinearLayout) rootView;

    int id;
    // actionContainer is cast before this block, so a root that is not a LinearLayout fails with
    // ClassCastException before any lookup runs. Inside the block, only the two text views are
    // searched for.
    missingId: {
      id = R.id.feedback_question;
      TextView feedbackQuestion = rootView.findViewById(id);
      if (feedbackQuestion == null) {
        break missingId;
      }

      id = R.id.social_law;
      TextView socialLaw = rootView.findViewById(id);
      if (socialLaw == null) {
        break missingId;
      }

      return new ChatSystemAccountBinding((LinearLayout) rootView, actionContainer,
          feedbackQuestion, socialLaw);
    }
    // id holds whichever of the two lookups failed. getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
