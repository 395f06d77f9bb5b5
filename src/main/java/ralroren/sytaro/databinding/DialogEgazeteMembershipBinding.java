/*
 * Wraps the dialog_egazete_membership layout in one object, so callers reach its thirteen child
 * views through typed fields instead of repeated id lookups. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks up every required id under the root and throws on the first one it
 * cannot find. A returned binding therefore has every field set. The root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class DialogEgazeteMembershipBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, the ViewBinding accessor; the cast in bind fixes its
   * type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView membershipCancelAnytime;

  @NonNull
  public final ImageView membershipCloseImage;

  @NonNull
  public final TextView membershipContinue;

  @NonNull
  public final ImageView membershipDesc1Image;

  @NonNull
  public final TextView membershipDesc1Text;

  @NonNull
  public final ImageView membershipDesc2Image;

  @NonNull
  public final TextView membershipDesc2Text;

  @NonNull
  public final ImageView membershipEgazeteLogo;

  @NonNull
  public final RecyclerView membershipList;

  @NonNull
  public final NestedScrollView membershipListNested;

  @NonNull
  public final LinearLayout membershipLogin;

  @NonNull
  public final TextView membershipMemberForMoreTitle;

  @NonNull
  public final TextView membershipMembershipTypeTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a non-null view; each field is final and is assigned once here.
   */
  private DialogEgazeteMembershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView membershipCancelAnytime, @NonNull ImageView membershipCloseImage,
      @NonNull TextView membershipContinue, @NonNull ImageView membershipDesc1Image,
      @NonNull TextView membershipDesc1Text, @NonNull ImageView membershipDesc2Image,
      @NonNull TextView membershipDesc2Text, @NonNull ImageView membershipEgazeteLogo,
      @NonNull RecyclerView membershipList, @NonNull NestedScrollView membershipListNested,
      @NonNull LinearLayout membershipLogin, @NonNull TextView membershipMemberForMoreTitle,
      @NonNull TextView membershipMembershipTypeTitle) {
    this.rootView = rootView;
    this.membershipCancelAnytime = membershipCancelAnytime;
    this.membershipCloseImage = membershipCloseImage;
    this.membershipContinue = membershipContinue;
    this.membershipDesc1Image = membershipDesc1Image;
    this.membershipDesc1Text = membershipDesc1Text;
    this.membershipDesc2Image = membershipDesc2Image;
    this.membershipDesc2Text = membershipDesc2Text;
    this.membershipEgazeteLogo = membershipEgazeteLogo;
    this.membershipList = membershipList;
    this.membershipListNested = membershipListNested;
    this.membershipLogin = membershipLogin;
    this.membershipMemberForMoreTitle = membershipMemberForMoreTitle;
    this.membershipMembershipTypeTitle = membershipMembershipTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEgazeteMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root stays detached and gets no layout params from a
    // container; the caller must add it to a dialog or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEgazeteMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches afterwards with addView, so the parent is
    // used only to build matching layout params. When attachToParent is true, parent must be
    // non-null, otherwise parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_egazete_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogEgazeteMembershipBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the code below the block can name it.
    int id;
    // The labeled block gives failures a single exit: each break skips the constructor call and
    // falls through to the throw, and the return inside is the only normal way out. Lookups run in
    // field order, so when several views are absent the message names the first one in that order.
    // For example, if both membership_list and membership_login are missing, it reports
    // membership_list.
    missingId: {
      id = R.id.membership_cancelAnytime;
      // findChildViewById returns null when no view under rootView carries this id, which is what
      // each null check below tests.
      TextView membershipCancelAnytime = ViewBindings.findChildViewById(rootView, id);
      if (membershipCancelAnytime == null) {
        break missingId;
      }

      id = R.id.membership_closeImage;
      ImageView membershipCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (membershipCloseImage == null) {
        break missingId;
      }

      id = R.id.membership_continue;
      TextView membershipContinue = ViewBindings.findChildViewById(rootView, id);
      if (membershipContinue == null) {
        break missingId;
      }

      id = R.id.membership_desc1Image;
      ImageView membershipDesc1Image = ViewBindings.findChildViewById(rootView, id);
      if (membershipDesc1Image == null) {
        break missingId;
      }

      id = R.id.membership_desc1Text;
      TextView membershipDesc1Text = ViewBindings.findChildViewById(rootView, id);
      if (membershipDesc1Text == null) {
        break missingId;
      }

      id = R.id.membership_desc2Image;
      ImageView membershipDesc2Image = ViewBindings.findChildViewById(rootView, id);
      if (membershipDesc2Image == null) {
        break missingId;
      }

      id = R.id.membership_desc2Text;
      TextView membershipDesc2Text = ViewBindings.findChildViewById(rootView, id);
      if (membershipDesc2Text == null) {
        break missingId;
      }

      id = R.id.membership_egazeteLogo;
      ImageView membershipEgazeteLogo = ViewBindings.findChildViewById(rootView, id);
      if (membershipEgazeteLogo == null) {
        break missingId;
      }

      id = R.id.membership_list;
      RecyclerView membershipList = ViewBindings.findChildViewById(rootView, id);
      if (membershipList == null) {
        break missingId;
      }

      id = R.id.membership_listNested;
      NestedScrollView membershipListNested = ViewBindings.findChildViewById(rootView, id);
      if (membershipListNested == null) {
        break missingId;
      }

      id = R.id.membership_login;
      LinearLayout membershipLogin = ViewBindings.findChildViewById(rootView, id);
      if (membershipLogin == null) {
        break missingId;
      }

      id = R.id.membership_memberForMoreTitle;
      TextView membershipMemberForMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (membershipMemberForMoreTitle == null) {
        break missingId;
      }

      id = R.id.membership_membershipTypeTitle;
      TextView membershipMembershipTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (membershipMembershipTypeTitle == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed, so a root of any other type throws
      // ClassCastException here even when every id was found.
      return new DialogEgazeteMembershipBinding((ConstraintLayout) rootView,
          membershipCancelAnytime, membershipCloseImage, membershipContinue, membershipDesc1Image,
          membershipDesc1Text, membershipDesc2Image, membershipDesc2Text, membershipEgazeteLogo,
          membershipList, membershipListNested, membershipLogin, membershipMemberForMoreTitle,
          membershipMembershipTypeTitle);
    }
    // Turns the numeric id into a readable name, e.g. "ralroren.sytaro:id/membership_login", so
    // the exception points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here matches the @NonNull return: callers never get a partly filled binding, and
    // the failure names the layout id instead of surfacing later as a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
