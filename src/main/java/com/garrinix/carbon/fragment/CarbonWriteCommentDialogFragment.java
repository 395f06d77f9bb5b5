/*
 * Dialog for writing a comment, with a username field that can be optional. newInstance stores
 * whether the username is required. onCreateView reads that flag, hides the username field when it
 * is not required, and wires the send button to check the fields. When the check passes, a
 * SendCommentEvent goes to e_2.b().f and the dialog closes. onStart stretches the dialog to full
 * width and keeps the soft keyboard visible.
 */
package com.garrinix.carbon.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.garrinix.carbon.R;
import com.garrinix.carbon.event.SendCommentEvent;

import f9.e_2;

public class CarbonWriteCommentDialogFragment extends DialogFragment {
    private static final String KEY_IS_USERNAME_MANDATORY = "nickname_is_mandatory";
    public static final String TAG = CarbonWriteCommentDialogFragment.class.getSimpleName();

    /**
     * False unless the arguments carry the key, so a dialog created without newInstance hides the
     * username field.
     */
    private boolean isUsernameMandatory;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_carbon_write_comment, container, false);
        final EditText username = (EditText) view.findViewById(R.id.carbon_write_comment_username);
        final EditText comment = (EditText) view.findViewById(R.id.carbon_write_comment);
        Button sendButton = (Button) view.findViewById(R.id.carbon_write_comment_send);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing bundle or key keeps the false default.
            if (bundle.containsKey(KEY_IS_USERNAME_MANDATORY)) {
                isUsernameMandatory = bundle.getBoolean(KEY_IS_USERNAME_MANDATORY);
            }
        }

        if (!isUsernameMandatory) {
            username.setVisibility(View.GONE);
        }

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The username counts as missing only when it is required, while the comment is
                // always required. Both checks run before either error is set, so every empty
                // field shows its error after a single tap.
                boolean usernameMissing = (isUsernameMandatory && TextUtils.isEmpty(username.getText()));
                boolean commentMissing = TextUtils.isEmpty(comment.getText());
                if (commentMissing || usernameMissing) {
                    if (commentMissing) {
                        comment.setError(getString(R.string.carbon_error_empty_field));
                    }
                    if (usernameMissing) {
                        username.setError(getString(R.string.carbon_error_empty_field));
                    }
                } else {
                    // When the username is not required, its hidden field still supplies text,
                    // usually an empty string.
                    e_2.b().f(new SendCommentEvent(username.getText().toString(), comment.getText().toString()));
                    // Allowing state loss keeps the dismiss from throwing if the state was already
                    // saved.
                    dismissAllowingStateLoss();
                }
            }
        });

        return view;
    }

    public static CarbonWriteCommentDialogFragment newInstance(boolean isUsernameMandatory) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_USERNAME_MANDATORY, isUsernameMandatory);

        CarbonWriteCommentDialogFragment dialogFragment = new CarbonWriteCommentDialogFragment();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Full width, with the height fitted to the content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            // Let the dialog take input focus and always show the soft keyboard.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
