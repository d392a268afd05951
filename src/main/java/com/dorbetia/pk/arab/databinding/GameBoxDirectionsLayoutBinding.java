/*
 * Holds typed, non-null references to the views of the game_box_directions_layout resource, so
 * callers can reach them without doing their own lookups. The inflate overloads build the view
 * tree from that layout and hand its root to bind. bind finds each required child by id, casts the
 * root to ConstraintLayout and passes everything to the constructor. Every field is final and
 * assigned once in the constructor, so a binding always reflects the tree it was built from. If
 * any looked-up child is absent, bind throws instead of returning a partial binding.
 */
package com.dorbetia.pk.arab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbetia.pk.arab.R;

public final class GameBoxDirectionsLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is the same object as gameBoxDirectionsRoot, because bind passes
   * the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView attention1;

  @NonNull
  public final TextView attention2;

  @NonNull
  public final LinearLayout awardColumnName;

  @NonNull
  public final TextView awardTitle;

  /**
   * One of two RecyclerView fields; the binding only holds it and attaches no adapter or layout
   * manager of its own.
   */
  @NonNull
  public final RecyclerView boxAwardList;

  @NonNull
  public final TextView boxTimeLimitTitle;

  @NonNull
  public final TextView dir1;

  @NonNull
  public final TextView dir2;

  @NonNull
  public final TextView dir3;

  @NonNull
  public final TextView dir4;

  @NonNull
  public final TextView dir4Title;

  @NonNull
  public final TextView gameBoxAttention;

  @NonNull
  public final ConstraintLayout gameBoxDirectionsRoot;

  @NonNull
  public final TextView gameDirectionsTitle;

  @NonNull
  public final TextView gameDirectionsTitle2;

  @NonNull
  public final ImageView levelDirImg;

  @NonNull
  public final View line2;

  @NonNull
  public final View line4;

  @NonNull
  public final LinearLayout timeLimitColumnName;

  @NonNull
  public final RecyclerView timeLimitList;

  /**
   * Stores the given views as they are, with no lookups or checks, so a caller that bypasses bind
   * must supply views from one tree itself.
   */
  public GameBoxDirectionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attention1, @NonNull TextView attention2,
      @NonNull LinearLayout awardColumnName, @NonNull TextView awardTitle,
      @NonNull RecyclerView boxAwardList, @NonNull TextView boxTimeLimitTitle,
      @NonNull TextView dir1, @NonNull TextView dir2, @NonNull TextView dir3, @NonNull TextView dir4,
      @NonNull TextView dir4Title, @NonNull TextView gameBoxAttention,
      @NonNull ConstraintLayout gameBoxDirectionsRoot, @NonNull TextView gameDirectionsTitle,
      @NonNull TextView gameDirectionsTitle2, @NonNull ImageView levelDirImg, @NonNull View line2,
      @NonNull View line4, @NonNull LinearLayout timeLimitColumnName,
      @NonNull RecyclerView timeLimitList) {
    this.rootView = rootView;
    this.attention1 = attention1;
    this.attention2 = attention2;
    this.awardColumnName = awardColumnName;
    this.awardTitle = awardTitle;
    this.boxAwardList = boxAwardList;
    this.boxTimeLimitTitle = boxTimeLimitTitle;
    this.dir1 = dir1;
    this.dir2 = dir2;
    this.dir3 = dir3;
    this.dir4 = dir4;
    this.dir4Title = dir4Title;
    this.gameBoxAttention = gameBoxAttention;
    this.gameBoxDirectionsRoot = gameBoxDirectionsRoot;
    this.gameDirectionsTitle = gameDirectionsTitle;
    this.gameDirectionsTitle2 = gameDirectionsTitle2;
    this.levelDirImg = levelDirImg;
    this.line2 = line2;
    this.line4 = line4;
    this.timeLimitColumnName = timeLimitColumnName;
    this.timeLimitList = timeLimitList;
  }

  /**
   * Satisfies ViewBinding by returning the root that was inflated or bound.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static GameBoxDirectionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameBoxDirectionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for that
    // parent while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.game_box_directions_layout, parent, false);
    // When attachToParent is true, parent must be non-null; the root is then added as the parent's
    // last child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated root, such as one produced elsewhere from this layout; that root
   * must be a ConstraintLayout for the casts below to succeed.
   */
  @NonNull
  public static GameBoxDirectionsLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw. Lookups run in field order, so only the first missing id is reported.
    missingId: {
      id = R.id.attention1;
      // findViewById searches rootView itself and its descendants, and returns null when no view
      // has this id.
      TextView attention1 = rootView.findViewById(id);
      if (attention1 == null) {
        break missingId;
      }

      id = R.id.attention2;
      TextView attention2 = rootView.findViewById(id);
      if (attention2 == null) {
        break missingId;
      }

      id = R.id.awardColumnName;
      LinearLayout awardColumnName = rootView.findViewById(id);
      if (awardColumnName == null) {
        break missingId;
      }

      id = R.id.awardTitle;
      TextView awardTitle = rootView.findViewById(id);
      if (awardTitle == null) {
        break missingId;
      }

      id = R.id.boxAwardList;
      RecyclerView boxAwardList = rootView.findViewById(id);
      if (boxAwardList == null) {
        break missingId;
      }

      id = R.id.boxTimeLimitTitle;
      TextView boxTimeLimitTitle = rootView.findViewById(id);
      if (boxTimeLimitTitle == null) {
        break missingId;
      }

      id = R.id.dir1;
      TextView dir1 = rootView.findViewById(id);
      if (dir1 == null) {
        break missingId;
      }

      id = R.id.dir2;
      TextView dir2 = rootView.findViewById(id);
      if (dir2 == null) {
        break missingId;
      }

      id = R.id.dir3;
      TextView dir3 = rootView.findViewById(id);
      if (dir3 == null) {
        break missingId;
      }

      id = R.id.dir4;
      TextView dir4 = rootView.findViewById(id);
      if (dir4 == null) {
        break missingId;
      }

      id = R.id.dir4Title;
      TextView dir4Title = rootView.findViewById(id);
      if (dir4Title == null) {
        break missingId;
      }

      id = R.id.gameBoxAttention;
      TextView gameBoxAttention = rootView.findViewById(id);
      if (gameBoxAttention == null) {
        break missingId;
      }

      // This view is not looked up: the root itself is used, so this step cannot fail the
      // missing-id check. A root of another type fails here with ClassCastException instead.
      ConstraintLayout gameBoxDirectionsRoot = (ConstraintLayout) rootView;

      id = R.id.gameDirectionsTitle;
      TextView gameDirectionsTitle = rootView.findViewById(id);
      if (gameDirectionsTitle == null) {
        break missingId;
      }

      id = R.id.gameDirectionsTitle2;
      TextView gameDirectionsTitle2 = rootView.findViewById(id);
      if (gameDirectionsTitle2 == null) {
        break missingId;
      }

      id = R.id.levelDirImg;
      ImageView levelDirImg = rootView.findViewById(id);
      if (levelDirImg == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.timeLimitColumnName;
      LinearLayout timeLimitColumnName = rootView.findViewById(id);
      if (timeLimitColumnName == null) {
        break missingId;
      }

      id = R.id.timeLimitList;
      RecyclerView timeLimitList = rootView.findViewById(id);
      if (timeLimitList == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new GameBoxDirectionsLayoutBinding((ConstraintLayout) rootView, attention1, attention2,
          awardColumnName, awardTitle, boxAwardList, boxTimeLimitTitle, dir1, dir2, dir3, dir4,
          dir4Title, gameBoxAttention, gameBoxDirectionsRoot, gameDirectionsTitle,
          gameDirectionsTitle2, levelDirImg, line2, line4, timeLimitColumnName, timeLimitList);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, when
    // dir3 is the first missing view, the message ends with a name ending in id/dir3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
