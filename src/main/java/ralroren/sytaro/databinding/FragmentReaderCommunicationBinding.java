/*
 * Binds the views of the fragment_reader_communication layout to typed public fields, so callers
 * reach them without repeated id lookups. Callers use one of the two inflate methods, which always
 * end in bind, or call bind directly on a view tree they already hold. bind looks up each of the
 * twenty required children by id in a fixed order, and it builds an instance only once every
 * lookup has succeeded. So any instance that exists holds no null reference. A missing child ends
 * bind with a NullPointerException naming that id's resource name.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ralroren.sytaro.R;

/**
 * Holds view references and no other state; every field is final, so the set of views never
 * changes after bind returns.
 */
public final class FragmentReaderCommunicationBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot; bind casts the view it is given to
   * RelativeLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout authorDetailConstraintLayoutTopMenuLayout;

  @NonNull
  public final ImageView backArrowImage;

  @NonNull
  public final TextView backText;

  @NonNull
  public final Button btnAddScreenshot;

  @NonNull
  public final Button btnSaveChanges;

  @NonNull
  public final ListView choiceList;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView helpReasonTitle;

  @NonNull
  public final LinearLayout inputsPersonalInfoLinearLayout;

  @NonNull
  public final TextInputEditText messageEditText;

  @NonNull
  public final TextInputLayout messageLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final ImageView openListImage;

  @NonNull
  public final RelativeLayout showReasonDropdown;

  @NonNull
  public final TextInputEditText subjectEditText;

  @NonNull
  public final TextInputLayout subjectLayout;

  @NonNull
  public final LinearLayout userInfoLinearLayout;

  /**
   * Private, so bind is the only caller, and bind finds every argument before calling; the
   * constructor itself stores them without checking.
   */
  private FragmentReaderCommunicationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull ConstraintLayout authorDetailConstraintLayoutTopMenuLayout,
      @NonNull ImageView backArrowImage, @NonNull TextView backText,
      @NonNull Button btnAddScreenshot, @NonNull Button btnSaveChanges,
      @NonNull ListView choiceList, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailLayout, @NonNull TextView helpReasonTitle,
      @NonNull LinearLayout inputsPersonalInfoLinearLayout,
      @NonNull TextInputEditText messageEditText, @NonNull TextInputLayout messageLayout,
      @NonNull TextInputEditText nameEditText, @NonNull TextInputLayout nameLayout,
      @NonNull ImageView openListImage, @NonNull RelativeLayout showReasonDropdown,
      @NonNull TextInputEditText subjectEditText, @NonNull TextInputLayout subjectLayout,
      @NonNull LinearLayout userInfoLinearLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.authorDetailConstraintLayoutTopMenuLayout = authorDetailConstraintLayoutTopMenuLayout;
    this.backArrowImage = backArrowImage;
    this.backText = backText;
    this.btnAddScreenshot = btnAddScreenshot;
    this.btnSaveChanges = btnSaveChanges;
    this.choiceList = choiceList;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.helpReasonTitle = helpReasonTitle;
    this.inputsPersonalInfoLinearLayout = inputsPersonalInfoLinearLayout;
    this.messageEditText = messageEditText;
    this.messageLayout = messageLayout;
    this.nameEditText = nameEditText;
    this.nameLayout = nameLayout;
    this.openListImage = openListImage;
    this.showReasonDropdown = showReasonDropdown;
    this.subjectEditText = subjectEditText;
    this.subjectLayout = subjectLayout;
    this.userInfoLinearLayout = userInfoLinearLayout;
  }

  /**
   * Returns the same view object that bind received, not a copy, so attaching or detaching it
   * moves the whole bound tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no layout params derived from
   * a parent; the caller must place it.
   */
  @NonNull
  public static FragmentReaderCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentReaderCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because LayoutInflater returns the parent instead of
    // the inflated view when it attaches, and bind needs the layout's own root; parent is still
    // passed so layout params for the root can be built from it.
    View root = inflater.inflate(R.layout.fragment_reader_communication, parent, false);
    // Attachment happens here, by hand, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, this throws after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any existing tree holding this layout; rootView must be a RelativeLayout, and all
   * twenty ids must be found under it.
   */
  @NonNull
  public static FragmentReaderCommunicationBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // A labeled block lets any failed lookup jump straight to the shared error path, while
    // successful lookups fall through to the constructor call.
    missingId: {
      // id is written before each lookup, so on a break it still holds the id that failed; for
      // example, if backText is absent, id equals R.id.back_text at the throw, and the lookups
      // after it never run.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.authorDetail_constraintLayout_topMenuLayout;
      ConstraintLayout authorDetailConstraintLayoutTopMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorDetailConstraintLayoutTopMenuLayout == null) {
        break missingId;
      }

      id = R.id.backArrowImage;
      ImageView backArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImage == null) {
        break missingId;
      }

      id = R.id.back_text;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.btn_add_screenshot;
      Button btnAddScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (btnAddScreenshot == null) {
        break missingId;
      }

      id = R.id.btn_save_changes;
      Button btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.choiceList;
      ListView choiceList = ViewBindings.findChildViewById(rootView, id);
      if (choiceList == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.helpReasonTitle;
      TextView helpReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpReasonTitle == null) {
        break missingId;
      }

      id = R.id.inputsPersonalInfoLinearLayout;
      LinearLayout inputsPersonalInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputsPersonalInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      TextInputEditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      TextInputLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.openListImage;
      ImageView openListImage = ViewBindings.findChildViewById(rootView, id);
      if (openListImage == null) {
        break missingId;
      }

      id = R.id.showReasonDropdown;
      RelativeLayout showReasonDropdown = ViewBindings.findChildViewById(rootView, id);
      if (showReasonDropdown == null) {
        break missingId;
      }

      id = R.id.subjectEditText;
      TextInputEditText subjectEditText = ViewBindings.findChildViewById(rootView, id);
      if (subjectEditText == null) {
        break missingId;
      }

      id = R.id.subjectLayout;
      TextInputLayout subjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectLayout == null) {
        break missingId;
      }

      id = R.id.userInfoLinearLayout;
      LinearLayout userInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLinearLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; rootView is cast only here, so a
      // wrong root type shows up as a ClassCastException only when no child is missing.
      return new FragmentReaderCommunicationBinding((RelativeLayout) rootView, appbarLayout,
          authorDetailConstraintLayoutTopMenuLayout, backArrowImage, backText, btnAddScreenshot,
          btnSaveChanges, choiceList, emailEditText, emailLayout, helpReasonTitle,
          inputsPersonalInfoLinearLayout, messageEditText, messageLayout, nameEditText, nameLayout,
          openListImage, showReasonDropdown, subjectEditText, subjectLayout, userInfoLinearLayout);
    }
    // Turns the numeric id into its resource name, so the message names the view instead of
    // printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // When several children are missing, the lookup order above decides which one is reported: the
    // first in that order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
