/*
 * Binds the personal_about_user layout to a holder with its ConstraintLayout root, one CTextView
 * and sixteen views in four groups: animal, movie, music and sport each have an add ImageView, a
 * hint CTextView, an icon ImageView and a RecycleFlowLayout of tags. inflate builds the tree and
 * passes the root to bind, which looks up all seventeen children by id in the order the fields are
 * declared. The holder exists only when every lookup succeeds and the root is a ConstraintLayout;
 * otherwise bind throws, naming the first id not found.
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
import com.dorbetia.pk.arab.widgets.RecycleFlowLayout;

public final class PersonalAboutUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CTextView aboutUser;

  @NonNull
  public final ImageView animalAdd;

  @NonNull
  public final CTextView animalHint;

  @NonNull
  public final ImageView animalIcon;

  @NonNull
  public final RecycleFlowLayout animalTags;

  @NonNull
  public final ImageView movieAdd;

  @NonNull
  public final CTextView movieHint;

  @NonNull
  public final ImageView movieIcon;

  @NonNull
  public final RecycleFlowLayout movieTags;

  @NonNull
  public final ImageView musicAdd;

  @NonNull
  public final CTextView musicHint;

  @NonNull
  public final ImageView musicIcon;

  @NonNull
  public final RecycleFlowLayout musicTags;

  @NonNull
  public final ImageView sportAdd;

  @NonNull
  public final CTextView sportHint;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final RecycleFlowLayout sportTags;

  /**
   * Parameters follow the same group order as the fields, add, hint, icon, tags per group;
   * swapping two arguments of the same type would still compile and bind the wrong views.
   */
  public PersonalAboutUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CTextView aboutUser, @NonNull ImageView animalAdd, @NonNull CTextView animalHint,
      @NonNull ImageView animalIcon, @NonNull RecycleFlowLayout animalTags,
      @NonNull ImageView movieAdd, @NonNull CTextView movieHint, @NonNull ImageView movieIcon,
      @NonNull RecycleFlowLayout movieTags, @NonNull ImageView musicAdd,
      @NonNull CTextView musicHint, @NonNull ImageView musicIcon,
      @NonNull RecycleFlowLayout musicTags, @NonNull ImageView sportAdd,
      @NonNull CTextView sportHint, @NonNull ImageView sportIcon,
      @NonNull RecycleFlowLayout sportTags) {
    this.rootView = rootView;
    this.aboutUser = aboutUser;
    this.animalAdd = animalAdd;
    this.animalHint = animalHint;
    this.animalIcon = animalIcon;
    this.animalTags = animalTags;
    this.movieAdd = movieAdd;
    this.movieHint = movieHint;
    this.movieIcon = movieIcon;
    this.movieTags = movieTags;
    this.musicAdd = musicAdd;
    this.musicHint = musicHint;
    this.musicIcon = musicIcon;
    this.musicTags = musicTags;
    this.sportAdd = sportAdd;
    this.sportHint = sportHint;
    this.sportIcon = sportIcon;
    this.sportTags = sportTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view given to the constructor, which is the view bind was called on.
    return rootView;
  }

  @NonNull
  public static PersonalAboutUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAboutUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root; attaching is done by addView,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.personal_about_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAboutUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups stop at the first null, so with 17 required ids a layout missing both music_hint
      // and sport_tags reports only music_hint.
      id = R.id.about_user;
      CTextView aboutUser = rootView.findViewById(id);
      if (aboutUser == null) {
        break missingId;
      }

      id = R.id.animal_add;
      ImageView animalAdd = rootView.findViewById(id);
      if (animalAdd == null) {
        break missingId;
      }

      id = R.id.animal_hint;
      CTextView animalHint = rootView.findViewById(id);
      if (animalHint == null) {
        break missingId;
      }

      id = R.id.animal_icon;
      ImageView animalIcon = rootView.findViewById(id);
      if (animalIcon == null) {
        break missingId;
      }

      // Each tag container is typed by its assignment, so a view of another class under this id
      // makes bind throw ClassCastException instead of the missing-view exception.
      id = R.id.animal_tags;
      RecycleFlowLayout animalTags = rootView.findViewById(id);
      if (animalTags == null) {
        break missingId;
      }

      id = R.id.movie_add;
      ImageView movieAdd = rootView.findViewById(id);
      if (movieAdd == null) {
        break missingId;
      }

      id = R.id.movie_hint;
      CTextView movieHint = rootView.findViewById(id);
      if (movieHint == null) {
        break missingId;
      }

      id = R.id.movie_icon;
      ImageView movieIcon = rootView.findViewById(id);
      if (movieIcon == null) {
        break missingId;
      }

      id = R.id.movie_tags;
      RecycleFlowLayout movieTags = rootView.findViewById(id);
      if (movieTags == null) {
        break missingId;
      }

      id = R.id.music_add;
      ImageView musicAdd = rootView.findViewById(id);
      if (musicAdd == null) {
        break missingId;
      }

      id = R.id.music_hint;
      CTextView musicHint = rootView.findViewById(id);
      if (musicHint == null) {
        break missingId;
      }

      id = R.id.music_icon;
      ImageView musicIcon = rootView.findViewById(id);
      if (musicIcon == null) {
        break missingId;
      }

      id = R.id.music_tags;
      RecycleFlowLayout musicTags = rootView.findViewById(id);
      if (musicTags == null) {
        break missingId;
      }

      // The sport group is checked last, so its views are reached only after all three earlier
      // groups are complete.
      id = R.id.sport_add;
      ImageView sportAdd = rootView.findViewById(id);
      if (sportAdd == null) {
        break missingId;
      }

      id = R.id.sport_hint;
      CTextView sportHint = rootView.findViewById(id);
      if (sportHint == null) {
        break missingId;
      }

      id = R.id.sport_icon;
      ImageView sportIcon = rootView.findViewById(id);
      if (sportIcon == null) {
        break missingId;
      }

      id = R.id.sport_tags;
      RecycleFlowLayout sportTags = rootView.findViewById(id);
      if (sportTags == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all seventeen children are found and throws
      // ClassCastException for a root of another class.
      return new PersonalAboutUserBinding((ConstraintLayout) rootView, aboutUser, animalAdd,
          animalHint, animalIcon, animalTags, movieAdd, movieHint, movieIcon, movieTags, musicAdd,
          musicHint, musicIcon, musicTags, sportAdd, sportHint, sportIcon, sportTags);
    }
    // id still holds the id of the failed lookup; getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
