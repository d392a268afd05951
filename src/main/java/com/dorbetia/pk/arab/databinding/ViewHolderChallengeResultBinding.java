/*
 * Holds typed references to nine child views of view_holder_challenge_result and to its
 * ConstraintLayout root: matching avatar, gif, name and sex views for sender and receive, plus vs.
 * inflate builds the tree and hands it to bind, which resolves each id in turn. It constructs the
 * holder only if every view exists; otherwise it throws an exception naming the first missing id.
 * The fields are final, so each holder keeps pointing at the tree it was bound to.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.CTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ViewHolderChallengeResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView receive;

  @NonNull
  public final GifImageView receiveGif;

  @NonNull
  public final CTextView receiveName;

  @NonNull
  public final ImageView receiveSex;

  @NonNull
  public final CircleImageView sender;

  @NonNull
  public final GifImageView senderGif;

  @NonNull
  public final CTextView senderName;

  @NonNull
  public final ImageView senderSex;

  @NonNull
  public final ImageView vs;

  public ViewHolderChallengeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView receive, @NonNull GifImageView receiveGif,
      @NonNull CTextView receiveName, @NonNull ImageView receiveSex,
      @NonNull CircleImageView sender, @NonNull GifImageView senderGif,
      @NonNull CTextView senderName, @NonNull ImageView senderSex, @NonNull ImageView vs) {
    this.rootView = rootView;
    this.receive = receive;
    this.receiveGif = receiveGif;
    this.receiveName = receiveName;
    this.receiveSex = receiveSex;
    this.sender = sender;
    this.senderGif = senderGif;
    this.senderName = senderName;
    this.senderSex = senderSex;
    this.vs = vs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the same root passed to the constructor, the view a caller places into a list row or
    // container.
    return rootView;
  }

  @NonNull
  public static ViewHolderChallengeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-specific layout params, which matters when the row
    // is later added to a list container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderChallengeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false sizes the root for that parent without
    // adding it; the explicit addView then adds it only on request, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_challenge_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderChallengeResultBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so after a break id names exactly the view that
    // was not found, and no later lookup runs.
    missingId: {
      id = R.id.receive;
      CircleImageView receive = rootView.findViewById(id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.receive_gif;
      GifImageView receiveGif = rootView.findViewById(id);
      if (receiveGif == null) {
        break missingId;
      }

      id = R.id.receive_name;
      // findViewById returns its generic type, so a view with this id that is not a CTextView
      // fails with ClassCastException at this assignment rather than returning null.
      CTextView receiveName = rootView.findViewById(id);
      if (receiveName == null) {
        break missingId;
      }

      id = R.id.receive_sex;
      ImageView receiveSex = rootView.findViewById(id);
      if (receiveSex == null) {
        break missingId;
      }

      id = R.id.sender;
      CircleImageView sender = rootView.findViewById(id);
      if (sender == null) {
        break missingId;
      }

      id = R.id.sender_gif;
      GifImageView senderGif = rootView.findViewById(id);
      if (senderGif == null) {
        break missingId;
      }

      id = R.id.sender_name;
      CTextView senderName = rootView.findViewById(id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.sender_sex;
      ImageView senderSex = rootView.findViewById(id);
      if (senderSex == null) {
        break missingId;
      }

      id = R.id.vs;
      ImageView vs = rootView.findViewById(id);
      if (vs == null) {
        break missingId;
      }

      // Runs only when all nine views were found; the root cast requires the bound view to be a
      // ConstraintLayout.
      return new ViewHolderChallengeResultBinding((ConstraintLayout) rootView, receive, receiveGif,
          receiveName, receiveSex, sender, senderGif, senderName, senderSex, vs);
    }
    // Builds the message from the resource name of the failing id, such as an entry ending in
    // id/vs when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
