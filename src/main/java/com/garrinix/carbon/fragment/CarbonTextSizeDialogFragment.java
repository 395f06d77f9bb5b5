/*
 * Dialog that lets the user pick a text-size difference with a seek bar and previews it on a text
 * view. newInstance stores a dimension resource id in the arguments. onViewCreated reads that id,
 * sets the preview to that pixel size plus the stored difference, positions the seek bar and only
 * then registers the listener. Each seek-bar change passes the new value to putTextSizeDiff, hands
 * a TextSizeDiffChangeEvent holding the change from the previous value to e_2.b().f, and resizes
 * the preview by the same change. The OK button only dismisses.
 */
package com.garrinix.carbon.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;

import com.garrinix.carbon.R;
import com.garrinix.carbon.core.CarbonApp;
import com.garrinix.carbon.event.TextSizeDiffChangeEvent;
import com.garrinix.carbon.utils.BundleUtils;
import com.garrinix.carbon.widget.CarbonTextView;
import com.orhanobut.hawk.c_2;

import f9.e_2;

public final class CarbonTextSizeDialogFragment extends DialogFragment implements SeekBar.OnSeekBarChangeListener {
    private static final String KEY_DEFAULT_TEXT_SIZE_RES_ID = "default_text_size_res_id";
    public static final String TAG = CarbonTextSizeDialogFragment.class.getSimpleName();

    private int selectedTextSizeDiff;

    private CarbonTextView textSizeInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a title-less style with the theme provider's dialog theme. onCreateDialog also
        // requests the no-title feature on the window.
        setStyle(DialogFragment.STYLE_NO_TITLE, getDialogThemeResId());
    }

    private int getDialogThemeResId() {
        return CarbonApp.getInstance().getThemeProvider().getDialogThemeResId();
    }

    private int getTextSizeDiff() {
        return (Integer) c_2.a.e(getActivity().getString(R.string.carbon_preference_key_text_size_diff), 0);
    }

    public static CarbonTextSizeDialogFragment newInstance(int defaultTextSizeResId) {
        Bundle args = new Bundle();
        // The id is kept in the arguments so it is still there when the fragment is recreated. It
        // is read back in onViewCreated.
        args.putInt(KEY_DEFAULT_TEXT_SIZE_RES_ID, defaultTextSizeResId);

        CarbonTextSizeDialogFragment dialogFragment = new CarbonTextSizeDialogFragment();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    private void putTextSizeDiff(int diff) {
        c_2.a.a(diff, getActivity().getString(R.string.carbon_preference_key_text_size_diff));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_carbon_text_size, container, false);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Ignores repeated values. For example, going from previous 2 to progress 6 passes 6 to
        // putTextSizeDiff, sends an event carrying 4, grows the preview by 4, and makes 6 the
        // baseline for the next change.
        if (selectedTextSizeDiff != progress) {
            putTextSizeDiff(progress);
            e_2.b().f(new TextSizeDiffChangeEvent(progress - selectedTextSizeDiff));
            textSizeInfo.changeTextSize(progress - selectedTextSizeDiff);
            selectedTextSizeDiff = progress;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int defaultTextSizeResId = BundleUtils.getIntFromBundle(getArguments(), KEY_DEFAULT_TEXT_SIZE_RES_ID);
        // Converted to whole pixels, so the stored difference is added as pixels below.
        int defaultTextSize = getResources().getDimensionPixelSize(defaultTextSizeResId);

        textSizeInfo = (CarbonTextView) view.findViewById(R.id.carbon_text_size_info);
        SeekBar textSizeSeekBar = (SeekBar) view.findViewById(R.id.carbon_text_size_seek_bar);
        Button okButton = (Button) view.findViewById(R.id.carbon_text_size_ok);

        // Initialize values
        selectedTextSizeDiff = getTextSizeDiff();
        // The absolute size is set once here: a 16 px default with a stored difference of 3 gives
        // 19 px, and later moves only adjust by deltas. setProgress runs before the listener is
        // attached, so the initial positioning sends no event.
        textSizeInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize + selectedTextSizeDiff);
        textSizeSeekBar.setProgress(selectedTextSizeDiff);

        // Add listeners
        textSizeSeekBar.setOnSeekBarChangeListener(this);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only dismisses, because every change was already passed on while the seek bar
                // moved.
                dismiss();
            }
        });
    }
}
