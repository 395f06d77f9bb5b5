/*
 * Shows a settings screen with two controls: a seek bar that sets a text-size difference, and a
 * tappable row that empties the app cache directory after the user confirms. onViewCreated binds
 * the views, registers this fragment as seek-bar and click listener, and then calls initElements.
 * initElements reads the stored difference, positions the seek bar, applies the difference to the
 * preview text and shows the current cache size. Seek-bar moves pass the new value to
 * putTextSizeDiff and resize the preview by only the change since the previous value, which is
 * tracked in selectedTextSizeDiff.
 */
package com.garrinix.carbon.fragment;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garrinix.carbon.R;
import com.garrinix.carbon.core.CarbonApp;
import com.garrinix.carbon.core.CarbonBaseFragment;
import com.garrinix.carbon.utils.FileUtils;
import com.garrinix.carbon.widget.CarbonTextView;
import com.orhanobut.hawk.c_2;

public class CarbonSettingsFragment extends CarbonBaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Last seek-bar value applied to the preview. The preview is resized by differences against
     * this value, so it must match what the preview currently shows.
     */
    private int selectedTextSizeDiff;

    private CarbonTextView textSizeInfo;
    private SeekBar textSizeSeekBar;
    private TextView cacheSizeInfo;

    private void clearCache() {
        FileUtils.deleteDirectory(getContext().getApplicationContext().getCacheDir());
    }

    private long computeCacheSize() {
        return FileUtils.getDirectorySize(getContext().getApplicationContext().getCacheDir());
    }

    private int getTextSizeDiff() {
        // Result of c_2.a.e for the text-size key string, with 0 as its second argument, cast to
        // Integer and unboxed.
        return (Integer) c_2.a.e(getString(R.string.carbon_preference_key_text_size_diff), 0);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void initElements() {
        int seekBarColor = getSeekBarColorResId();
        // The tint is applied only when checkVersionForSeekBarThumb returns true and the accent
        // color id is nonzero.
        if (checkVersionForSeekBarThumb() && seekBarColor != 0) {
            int resolvedColor = getResources().getColor(seekBarColor);
            textSizeSeekBar.getProgressDrawable().setColorFilter(resolvedColor, PorterDuff.Mode.SRC_IN);
            textSizeSeekBar.getThumb().setColorFilter(resolvedColor, PorterDuff.Mode.SRC_IN);
        }
        // This is set before setProgress on purpose. The listener is already registered, so
        // setProgress may call onProgressChanged, which then sees progress equal to this field and
        // does nothing. The preview is left to the single changeTextSize call below. For example,
        // with a stored 3 the field becomes 3, progress 3 changes nothing, and the preview shifts
        // by 3 once.
        selectedTextSizeDiff = getTextSizeDiff();

        textSizeSeekBar.setProgress(selectedTextSizeDiff);
        textSizeInfo.changeTextSize(selectedTextSizeDiff);

        setCacheSizeInfo();
    }

    private boolean checkVersionForSeekBarThumb() {
        return false;
    }

    private void onClearCacheClicked() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), getDialogThemeResId());
        alertDialog.setMessage(R.string.carbon_alert_dialog_message_cache_size)
                .setPositiveButton(R.string.carbon_alert_dialog_button_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clearCache();
                        // Recomputes the shown size right after deleting, so the row reflects the
                        // emptied directory.
                        setCacheSizeInfo();
                    }
                })
                .setNegativeButton(R.string.carbon_alert_dialog_button_abort, null)
                .create().show();
    }

    private void putTextSizeDiff(int diff) {
        c_2.a.a(diff, getString(R.string.carbon_preference_key_text_size_diff));
    }

    private void setCacheSizeInfo() {
        // The byte total from computeCacheSize is turned into a human-readable size by the
        // platform formatter and inserted into the cache-size string.
        String cacheSizeFormatted = Formatter.formatFileSize(getActivity(), computeCacheSize());
        cacheSizeInfo.setText(getString(R.string.carbon_settings_cache_size, cacheSizeFormatted));
    }

    public int getDialogThemeResId() {
        return CarbonApp.getInstance().getThemeProvider().getDialogThemeResId();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_carbon_settings;
    }

    @Override
    public String getScreenName() {
        return getToolbarTitle();
    }

    public int getSeekBarColorResId() {
        return getColorProvider().getAccentColorResId();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.carbon_settings_title);
    }

    @Override
    public boolean isToolbarCustomized() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only the cache row is handled, and clicks from any other view are ignored.
        if (v.getId() == R.id.carbon_settings_cache_size_container) {
            onClearCacheClicked();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Skips unchanged values. For example, going from previous 2 to progress 5 passes 5 to
        // putTextSizeDiff, grows the preview by 3 and makes 5 the new baseline. Moving back to 1
        // then shrinks it by 4.
        if (selectedTextSizeDiff != progress) {
            putTextSizeDiff(progress);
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
        textSizeInfo = (CarbonTextView) view.findViewById(R.id.carbon_settings_text_size_info);
        textSizeSeekBar = (SeekBar) view.findViewById(R.id.carbon_settings_text_size_seek_bar);
        LinearLayout cacheSizeContainer = (LinearLayout) view.findViewById(R.id.carbon_settings_cache_size_container);
        cacheSizeInfo = (TextView) view.findViewById(R.id.carbon_settings_cache_size);

        textSizeSeekBar.setOnSeekBarChangeListener(this);
        cacheSizeContainer.setOnClickListener(this);

        // Must run after the views above are bound, since it uses textSizeSeekBar, textSizeInfo
        // and cacheSizeInfo.
        initElements();
    }
}
