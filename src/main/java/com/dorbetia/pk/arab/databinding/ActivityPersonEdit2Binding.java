/*
 * Holds typed references to the root and 38 views of the activity_person_edit2 layout: six photo
 * cards with their images, the avatar, the photo and voice rows, the profile field rows and their
 * labels. One of the 38 is an included bar, which is stored as a nested CancelDoneTitleBarBinding
 * rather than as a raw view. The inflate overloads build the layout and pass its root to bind,
 * which looks up each view by id in a fixed order and then calls the constructor. The first view
 * not found stops binding with a NullPointerException naming its id. As a result, an instance
 * always has all fields filled.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class ActivityPersonEdit2Binding implements ViewBinding {
  /**
   * The object bind received, cast to RelativeLayout; getRoot returns this same reference.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A binding of its own, built from the view with id action_bar, so the bar's inner views are
   * reached through this object instead of by separate lookups here.
   */
  @NonNull
  public final CancelDoneTitleBarBinding actionBar;

  /**
   * The six card and photo pairs are numbered 1 to 6 and each is looked up separately; the
   * numbering follows the ids card1 to card6 and iv_photo1 to iv_photo6.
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
  public final ImageView ivAvatar;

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

  @NonNull
  public final LinearLayout layoutPhotoRow1;

  @NonNull
  public final LinearLayout layoutPhotoRow2;

  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlInterest;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final RelativeLayout rlVoice;

  /**
   * Typed only as View, so the lookup succeeds whatever widget class the layout uses for this id;
   * the same holds for spacePhoto and spaceVoice.
   */
  @NonNull
  public final View spaceInterest;

  @NonNull
  public final View spacePhoto;

  @NonNull
  public final View spaceVoice;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignTitle;

  @NonNull
  public final TextView tvVoiceCnt;

  @NonNull
  public final TextView tvVoiceTitle;

  /**
   * Only assigns the 39 arguments in order; bind is the path that ensures each one was found under
   * one root and that actionBar is already bound.
   */
  public ActivityPersonEdit2Binding(@NonNull RelativeLayout rootView,
      @NonNull CancelDoneTitleBarBinding actionBar, @NonNull CardView card1,
      @NonNull CardView card2, @NonNull CardView card3, @NonNull CardView card4,
      @NonNull CardView card5, @NonNull CardView card6, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivPhoto1, @NonNull ImageView ivPhoto2, @NonNull ImageView ivPhoto3,
      @NonNull ImageView ivPhoto4, @NonNull ImageView ivPhoto5, @NonNull ImageView ivPhoto6,
      @NonNull LinearLayout layoutPhotoRow1, @NonNull LinearLayout layoutPhotoRow2,
      @NonNull LinearLayout layoutVoice, @NonNull RelativeLayout rlBirthday,
      @NonNull RelativeLayout rlCountry, @NonNull RelativeLayout rlGender,
      @NonNull RelativeLayout rlInterest, @NonNull RelativeLayout rlNickname,
      @NonNull RelativeLayout rlPhoto, @NonNull RelativeLayout rlSign, @NonNull RelativeLayout rlVoice,
      @NonNull View spaceInterest, @NonNull View spacePhoto, @NonNull View spaceVoice,
      @NonNull TextView tvBirthday, @NonNull TextView tvBottomTip, @NonNull TextView tvCountry,
      @NonNull TextView tvGender, @NonNull TextView tvNickname, @NonNull TextView tvPhotoTitle,
      @NonNull TextView tvSign, @NonNull TextView tvSignTitle, @NonNull TextView tvVoiceCnt,
      @NonNull TextView tvVoiceTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.card6 = card6;
    this.ivAvatar = ivAvatar;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivPhoto4 = ivPhoto4;
    this.ivPhoto5 = ivPhoto5;
    this.ivPhoto6 = ivPhoto6;
    this.layoutPhotoRow1 = layoutPhotoRow1;
    this.layoutPhotoRow2 = layoutPhotoRow2;
    this.layoutVoice = layoutVoice;
    this.rlBirthday = rlBirthday;
    this.rlCountry = rlCountry;
    this.rlGender = rlGender;
    this.rlInterest = rlInterest;
    this.rlNickname = rlNickname;
    this.rlPhoto = rlPhoto;
    this.rlSign = rlSign;
    this.rlVoice = rlVoice;
    this.spaceInterest = spaceInterest;
    this.spacePhoto = spacePhoto;
    this.spaceVoice = spaceVoice;
    this.tvBirthday = tvBirthday;
    this.tvBottomTip = tvBottomTip;
    this.tvCountry = tvCountry;
    this.tvGender = tvGender;
    this.tvNickname = tvNickname;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvSign = tvSign;
    this.tvSignTitle = tvSignTitle;
    this.tvVoiceCnt = tvVoiceCnt;
    this.tvVoiceTitle = tvVoiceTitle;
  }

  /**
   * Fulfils ViewBinding by returning the root kept since construction, typed as RelativeLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is inflated without layout params
   * from any container.
   */
  @NonNull
  public static ActivityPersonEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityPersonEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the new root as the result instead of parent, while
    // a given parent still shapes its layout params; attaching happens by hand afterwards.
    View root = inflater.inflate(R.layout.activity_person_edit2, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so a missing id throws after the root has already been
      // added to parent.
      parent.addView(root);
    }
    // The returned binding and parent share the same root view, so bind's lookups see the tree
    // exactly as it was inflated.
    return bind(root);
  }

  /**
   * Looks up the action bar first, then the cards, images, rows, spacers and labels, each in the
   * order they are assigned below. rootView must be a RelativeLayout, or the final cast throws
   * ClassCastException even though every lookup succeeded.
   */
  @NonNull
  public static ActivityPersonEdit2Binding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below, with its id kept in "id".
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id pointing at
    // that view. For example, with card3 absent, action_bar, card1 and card2 are found first, then
    // id is R.id.card3 at the break, and the error names card3. Views after the first missing one
    // are never checked.
    missingId: {
      id = R.id.action_bar;
      // Fetched as a plain View because it is converted into a nested binding on the next step,
      // not stored directly.
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view; this call
      // happens before any card is looked up, so anything it throws surfaces ahead of a missing
      // card.
      CancelDoneTitleBarBinding binding_actionBar = CancelDoneTitleBarBinding.bind(actionBar);

      id = R.id.card1;
      // findViewById searches rootView and every descendant, so each card is found however deep it
      // sits; with duplicate ids the first match in that search is returned.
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

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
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

      id = R.id.layout_voice;
      LinearLayout layoutVoice = rootView.findViewById(id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.rl_birthday;
      RelativeLayout rlBirthday = rootView.findViewById(id);
      if (rlBirthday == null) {
        break missingId;
      }

      id = R.id.rl_country;
      RelativeLayout rlCountry = rootView.findViewById(id);
      if (rlCountry == null) {
        break missingId;
      }

      id = R.id.rl_gender;
      RelativeLayout rlGender = rootView.findViewById(id);
      if (rlGender == null) {
        break missingId;
      }

      id = R.id.rl_interest;
      RelativeLayout rlInterest = rootView.findViewById(id);
      if (rlInterest == null) {
        break missingId;
      }

      id = R.id.rl_nickname;
      RelativeLayout rlNickname = rootView.findViewById(id);
      if (rlNickname == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = rootView.findViewById(id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.rl_sign;
      RelativeLayout rlSign = rootView.findViewById(id);
      if (rlSign == null) {
        break missingId;
      }

      id = R.id.rl_voice;
      RelativeLayout rlVoice = rootView.findViewById(id);
      if (rlVoice == null) {
        break missingId;
      }

      id = R.id.space_interest;
      // A spacer accepted as any View; it is still required, so its absence stops binding like any
      // other id.
      View spaceInterest = rootView.findViewById(id);
      if (spaceInterest == null) {
        break missingId;
      }

      id = R.id.space_photo;
      View spacePhoto = rootView.findViewById(id);
      if (spacePhoto == null) {
        break missingId;
      }

      id = R.id.space_voice;
      View spaceVoice = rootView.findViewById(id);
      if (spaceVoice == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = rootView.findViewById(id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_photo_title;
      TextView tvPhotoTitle = rootView.findViewById(id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_title;
      TextView tvSignTitle = rootView.findViewById(id);
      if (tvSignTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice_cnt;
      TextView tvVoiceCnt = rootView.findViewById(id);
      if (tvVoiceCnt == null) {
        break missingId;
      }

      id = R.id.tv_voice_title;
      TextView tvVoiceTitle = rootView.findViewById(id);
      if (tvVoiceTitle == null) {
        break missingId;
      }

      // Reached only when all 38 lookups succeeded; the nested action bar binding is passed in
      // place of the raw bar view.
      return new ActivityPersonEdit2Binding((RelativeLayout) rootView, binding_actionBar, card1,
          card2, card3, card4, card5, card6, ivAvatar, ivPhoto1, ivPhoto2, ivPhoto3, ivPhoto4,
          ivPhoto5, ivPhoto6, layoutPhotoRow1, layoutPhotoRow2, layoutVoice, rlBirthday, rlCountry,
          rlGender, rlInterest, rlNickname, rlPhoto, rlSign, rlVoice, spaceInterest, spacePhoto,
          spaceVoice, tvBirthday, tvBottomTip, tvCountry, tvGender, tvNickname, tvPhotoTitle, tvSign,
          tvSignTitle, tvVoiceCnt, tvVoiceTitle);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // error names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for a missing view only; the message holds that resource name so the faulty layout
    // entry can be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
