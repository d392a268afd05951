/*
 * Binds the calling screen: a ConstraintLayout root with call controls (hangup, mute, speak and
 * to-mini images), text views for the hangup label, name, timer and title, and a CircleImageView
 * icon. Inflating activity_calling leads to bind, which checks nine IDs one after another and
 * constructs the binding only if all are present. The first absent ID is named in a
 * NullPointerException, and a root of another type fails at the final cast.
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

public final class ActivityCallingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView hangup;

  @NonNull
  public final CTextView hangupLabel;

  /**
   * Typed as de.hdodenhof CircleImageView, so the layout must use that class or a subclass at
   * R.id.icon, or the generic findViewById assignment throws ClassCastException.
   */
  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final ImageView mute;

  @NonNull
  public final CTextView name;

  @NonNull
  public final ImageView speak;

  @NonNull
  public final CTextView timer;

  @NonNull
  public final CTextView title;

  @NonNull
  public final ImageView toMini;

  public ActivityCallingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView hangup,
      @NonNull CTextView hangupLabel, @NonNull CircleImageView icon, @NonNull ImageView mute,
      @NonNull CTextView name, @NonNull ImageView speak, @NonNull CTextView timer,
      @NonNull CTextView title, @NonNull ImageView toMini) {
    this.rootView = rootView;
    this.hangup = hangup;
    this.hangupLabel = hangupLabel;
    this.icon = icon;
    this.mute = mute;
    this.name = name;
    this.speak = speak;
    this.timer = timer;
    this.title = title;
    this.toMini = toMini;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout parameters during inflation. The view joins it solely through
   * addView when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine lookups run in field order, and each writes its ID to id first, so a break leaves
    // id on the failing lookup.
    missingId: {
      id = R.id.hangup;
      ImageView hangup = rootView.findViewById(id);
      if (hangup == null) {
        break missingId;
      }

      // hangup_label is checked right after hangup, so a layout lacking both reports only hangup.
      id = R.id.hangup_label;
      CTextView hangupLabel = rootView.findViewById(id);
      if (hangupLabel == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mute;
      ImageView mute = rootView.findViewById(id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.name;
      CTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.speak;
      ImageView speak = rootView.findViewById(id);
      if (speak == null) {
        break missingId;
      }

      id = R.id.timer;
      CTextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.title;
      CTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // to_mini is the last check; if every earlier view exists and only this one is absent, the
      // error names to_mini.
      id = R.id.to_mini;
      ImageView toMini = rootView.findViewById(id);
      if (toMini == null) {
        break missingId;
      }

      // The root cast happens only here, after all nine children are found, so a missing child is
      // reported before any type mismatch on the root.
      return new ActivityCallingBinding((ConstraintLayout) rootView, hangup, hangupLabel, icon,
          mute, name, speak, timer, title, toMini);
    }
    // The resource name of the failing ID is appended to the fixed prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
