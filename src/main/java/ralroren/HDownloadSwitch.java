/*
 * Wraps a SwitchCompat inflated from its own layout and lets XML attributes swap its thumb and
 * track drawables. Callers read or change the switch's state through getDownloadSwitch.
 */
package ralroren;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import sytaro.mobil.component.R;

/** A switch whose thumb and track drawables come from the set_thumb and set_track attributes. */
public class HDownloadSwitch extends ConstraintLayout {

  private final SwitchCompat downloadSwitch;

  public HDownloadSwitch(Context context) {
    this(context, null);
  }

  public HDownloadSwitch(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.download_switch_view, this);
    downloadSwitch = findViewById(R.id.download_switch);
    // A switch built in code has no attributes, so it keeps whatever drawables the inflated switch
    // already has.
    if (attrs != null) {
      TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HDownloadSwitch, 0, 0);
      int thumb = ta.getResourceId(R.styleable.HDownloadSwitch_set_thumb, 0);
      int track = ta.getResourceId(R.styleable.HDownloadSwitch_set_track, 0);
      ta.recycle();
      // A resource id of 0 means the attribute is absent, so that drawable is left as inflated.
      if (thumb > 0) {
        downloadSwitch.setThumbResource(thumb);
      }
      if (track > 0) {
        downloadSwitch.setTrackResource(track);
      }
    }
  }

  public SwitchCompat getDownloadSwitch() {
    return downloadSwitch;
  }
}
