package ralroren;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import sytaro.mobil.component.R;

/**
 * One sign of the astrology module: its icon and name. The sign is the horoscope_name attribute
 * (an enum in zodiac order, aries = 0 … pisces = 11) or is set with setHoroscope.
 */
public class HHoroscopeView extends ConstraintLayout {

  public static final int SIGN_COUNT = 12;

  private static final String[] NAMES = {
      "Koç", "Boğa", "İkizler", "Yengeç", "Aslan", "Başak",
      "Terazi", "Akrep", "Yay", "Oğlak", "Kova", "Balık"
  };

  private static final int[] ICONS = {
      R.drawable.ic_aries, R.drawable.ic_taurus, R.drawable.ic_gemini, R.drawable.ic_cancer,
      R.drawable.ic_leo, R.drawable.ic_virgo, R.drawable.ic_libra, R.drawable.ic_scorpio,
      R.drawable.ic_sagittarius, R.drawable.ic_capricorn, R.drawable.ic_aquarius, R.drawable.ic_pisces
  };

  private final ImageView image;
  private final TextView text;

  public HHoroscopeView(Context context) {
    this(context, null);
  }

  public HHoroscopeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.horoscope_view, this);
    image = findViewById(R.id.horoscope_image);
    text = findViewById(R.id.horoscope_text);
    if (attrs != null) {
      TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HHoroscopeView, 0, 0);
      int sign = ta.getInt(R.styleable.HHoroscopeView_horoscope_name, -1);
      ta.recycle();
      if (sign >= 0) {
        setHoroscope(sign);
      }
    }
  }

  /** Shows the sign at this place in zodiac order. */
  public void setHoroscope(int sign) {
    text.setText(NAMES[sign]);
    image.setImageResource(ICONS[sign]);
  }

  public ImageView getImage() {
    return image;
  }

  public TextView getText() {
    return text;
  }
}
