/*
 * Keeps typed references to the views of the fragment_profile_information layout, so callers can
 * reach them without repeated findViewById calls. Both inflate methods inflate that layout and
 * pass the result to bind, and bind can also wrap a root that was inflated elsewhere. bind looks
 * up twenty-five views by ID in a fixed order and builds the holder only when every lookup returns
 * a view. The first missing view ends the search and is reported by its resource name in a
 * NullPointerException. The root itself is cast to FrameLayout, so the layout's top element has to
 * be one.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.widgets.ShapeTextView;
import com.google.android.flexbox.FlexboxLayout;

public final class FragmentProfileInformationBinding implements ViewBinding {
  /**
   * The layout's top view. getRoot hands out this same reference, and bind fills it with the view
   * it was given, not with one found by ID.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * card1 to card6 and ivPhoto1 to ivPhoto6 are separate IDs, each looked up on its own in bind,
   * so a layout that lacks any single one of them fails the whole bind.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final CardView card5;

  @NonNull
  public final CardView card6;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final ImageView ivPhoto3;

  @NonNull
  public final ImageView ivPhoto4;

  @NonNull
  public final ImageView ivPhoto5;

  @NonNull
  public final ImageView ivPhoto6;

  /**
   * layoutContent and layoutEmpty share the type NestedScrollView but are distinct required IDs,
   * so the layout needs both.
   */
  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final NestedScrollView layoutEmpty;

  @NonNull
  public final FlexboxLayout layoutHobby;

  @NonNull
  public final LinearLayout layoutPhotoRow1;

  @NonNull
  public final LinearLayout layoutPhotoRow2;

  @NonNull
  public final LinearLayout layoutPhotos;

  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final ShapeTextView tvHobbyTitle;

  @NonNull
  public final ShapeTextView tvPhotosTitle;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final ShapeTextView tvSignTitle;

  @NonNull
  public final ShapeTextView tvVoiceTitle;

  public FragmentProfileInformationBinding(@NonNull FrameLayout rootView, @NonNull CardView card1,
      @NonNull CardView card2, @NonNull CardView card3, @NonNull CardView card4,
      @NonNull CardView card5, @NonNull CardView card6, @NonNull ImageView ivPhoto1,
      @NonNull ImageView ivPhoto2, @NonNull ImageView ivPhoto3, @NonNull ImageView ivPhoto4,
      @NonNull ImageView ivPhoto5, @NonNull ImageView ivPhoto6,
      @NonNull NestedScrollView layoutContent, @NonNull NestedScrollView layoutEmpty,
      @NonNull FlexboxLayout layoutHobby, @NonNull LinearLayout layoutPhotoRow1,
      @NonNull LinearLayout layoutPhotoRow2, @NonNull LinearLayout layoutPhotos,
      @NonNull LinearLayout layoutVoice, @NonNull TextView tvEmpty,
      @NonNull ShapeTextView tvHobbyTitle, @NonNull ShapeTextView tvPhotosTitle,
      @NonNull TextView tvSign, @NonNull ShapeTextView tvSignTitle,
      @NonNull ShapeTextView tvVoiceTitle) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.card6 = card6;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivPhoto4 = ivPhoto4;
    this.ivPhoto5 = ivPhoto5;
    this.ivPhoto6 = ivPhoto6;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.layoutHobby = layoutHobby;
    this.layoutPhotoRow1 = layoutPhotoRow1;
    this.layoutPhotoRow2 = layoutPhotoRow2;
    this.layoutPhotos = layoutPhotos;
    this.layoutVoice = layoutVoice;
    this.tvEmpty = tvEmpty;
    this.tvHobbyTitle = tvHobbyTitle;
    this.tvPhotosTitle = tvPhotosTitle;
    this.tvSign = tvSign;
    this.tvSignTitle = tvSignTitle;
    this.tvVoiceTitle = tvVoiceTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root has no parent and
   * gets no LayoutParams from one; the caller adds getRoot to a container itself.
   */
  @NonNull
  public static FragmentProfileInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's
    // LayoutParams from the parent's type without adding it, which leaves the addView below as the
    // only attach step. With attachToParent true, parent must be non-null, since addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.fragment_profile_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileInformationBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so after a break it still holds the ID of the view
    // that was not found.
    int id;
    // Each found view falls through to the next lookup, and the return at the end leaves the
    // method, so the code after this labeled block runs only on a break. For example, if all six
    // cards are found but iv_photo1 is not, the sixth check passes, id becomes R.id.iv_photo1, the
    // lookup returns null, and the error names that resource.
    missingId: {
      id = R.id.card1;
      // findViewById searches the root and its descendants. Its result is cast to the variable's
      // type, so a view of another class under this ID throws ClassCastException instead of being
      // reported as missing.
      CardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = rootView.findViewById(id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      CardView card4 = rootView.findViewById(id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card5;
      CardView card5 = rootView.findViewById(id);
      if (card5 == null) {
        break missingId;
      }

      id = R.id.card6;
      CardView card6 = rootView.findViewById(id);
      if (card6 == null) {
        break missingId;
      }

      id = R.id.iv_photo1;
      ImageView ivPhoto1 = rootView.findViewById(id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.iv_photo2;
      ImageView ivPhoto2 = rootView.findViewById(id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.iv_photo3;
      ImageView ivPhoto3 = rootView.findViewById(id);
      if (ivPhoto3 == null) {
        break missingId;
      }

      id = R.id.iv_photo4;
      ImageView ivPhoto4 = rootView.findViewById(id);
      if (ivPhoto4 == null) {
        break missingId;
      }

      id = R.id.iv_photo5;
      ImageView ivPhoto5 = rootView.findViewById(id);
      if (ivPhoto5 == null) {
        break missingId;
      }

      id = R.id.iv_photo6;
      ImageView ivPhoto6 = rootView.findViewById(id);
      if (ivPhoto6 == null) {
        break missingId;
      }

      id = R.id.layout_content;
      NestedScrollView layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      NestedScrollView layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_hobby;
      FlexboxLayout layoutHobby = rootView.findViewById(id);
      if (layoutHobby == null) {
        break missingId;
      }

      id = R.id.layout_photo_row1;
      LinearLayout layoutPhotoRow1 = rootView.findViewById(id);
      if (layoutPhotoRow1 == null) {
        break missingId;
      }

      id = R.id.layout_photo_row2;
      LinearLayout layoutPhotoRow2 = rootView.findViewById(id);
      if (layoutPhotoRow2 == null) {
        break missingId;
      }

      id = R.id.layout_photos;
      LinearLayout layoutPhotos = rootView.findViewById(id);
      if (layoutPhotos == null) {
        break missingId;
      }

      id = R.id.layout_voice;
      LinearLayout layoutVoice = rootView.findViewById(id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_hobby_title;
      ShapeTextView tvHobbyTitle = rootView.findViewById(id);
      if (tvHobbyTitle == null) {
        break missingId;
      }

      id = R.id.tv_photos_title;
      ShapeTextView tvPhotosTitle = rootView.findViewById(id);
      if (tvPhotosTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_title;
      ShapeTextView tvSignTitle = rootView.findViewById(id);
      if (tvSignTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice_title;
      ShapeTextView tvVoiceTitle = rootView.findViewById(id);
      if (tvVoiceTitle == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout comes after all lookups, so a root of another type
      // passes every ID check and then fails here with ClassCastException.
      return new FragmentProfileInformationBinding((FrameLayout) rootView, card1, card2, card3,
          card4, card5, card6, ivPhoto1, ivPhoto2, ivPhoto3, ivPhoto4, ivPhoto5, ivPhoto6,
          layoutContent, layoutEmpty, layoutHobby, layoutPhotoRow1, layoutPhotoRow2, layoutPhotos,
          layoutVoice, tvEmpty, tvHobbyTitle, tvPhotosTitle, tvSign, tvSignTitle, tvVoiceTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry form for the message. This
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
