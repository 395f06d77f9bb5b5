/*
 * Sorts a Throwable into one of three error kinds and reports it either inside a fragment's
 * multi-state view or as a blocking alert dialog. getErrorType does the sorting. The fragment
 * overload asks the fragment for its own message resource per kind. The Context overload picks
 * fixed string resources and shows a dialog whose OK button finishes the Activity.
 */
package com.garrinix.carbon.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.garrinix.carbon.R;
import com.garrinix.carbon.core.CarbonBaseFragment;
import com.garrinix.carbon.widget.CarbonMultiStateView;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class CarbonErrorHandler {

    public enum ErrorType {NETWORK, TIMEOUT, GENERIC}

    private CarbonErrorHandler() {
    }

    /**
     * ConnectException is a subclass of SocketException, so the NETWORK test must come first or a
     * refused connection would be reported as TIMEOUT. SocketTimeoutException is not a
     * SocketException and is caught by its own test; every other type is GENERIC.
     */
    private static ErrorType getErrorType(Throwable t) {
        ErrorType result = ErrorType.GENERIC;

        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            result = ErrorType.NETWORK;
        } else if (t instanceof SocketException || t instanceof SocketTimeoutException) {
            result = ErrorType.TIMEOUT;
        }

        return result;
    }

    public static void onError(CarbonBaseFragment fragment, Throwable t) {
        t.printStackTrace();

        CarbonMultiStateView view = fragment.getMultiStateView();

        // Without a multi-state view the error is only printed and the screen stays as it is.
        if (view != null) {
            int textId;

            switch (getErrorType(t)) {
                case NETWORK:
                    textId = fragment.getNetworkErrorTextResId();
                    break;
                case TIMEOUT:
                    textId = fragment.getTimeoutErrorTextResId();
                    break;
                default:
                    textId = fragment.getGenericErrorTextResId();
                    break;
            }

            view.setState(CarbonMultiStateView.State.ERROR);
            view.setErrorText(textId);
        }
    }

    private static void showAlertDialog(final Context context, int theme, int messageId) {
        // A finishing Activity gets no dialog, so no window is shown for a screen that is going
        // away.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context, theme);
        builder.setTitle(R.string.carbon_alert_dialog_title_warning);
        builder.setMessage(messageId);

        builder.setPositiveButton(R.string.carbon_alert_dialog_button_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // OK closes the screen only when the context is an Activity; for other contexts it
                // just dismisses the dialog.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });

        // Back presses and outside taps cannot dismiss the dialog, so OK is the only way out.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * theme is handed straight to AlertDialog.Builder as the dialog's style resource.
     */
    public static void onError(Context context, Throwable t, int theme) {
        t.printStackTrace();

        int errorMessage;

        switch (getErrorType(t)) {
            case NETWORK:
                errorMessage = R.string.carbon_alert_dialog_message_network;
                break;
            case TIMEOUT:
                errorMessage = R.string.carbon_alert_dialog_message_timeout;
                break;
            default:
                errorMessage = R.string.carbon_alert_dialog_message_generic;
                break;
        }

        showAlertDialog(context, theme, errorMessage);
    }

}
