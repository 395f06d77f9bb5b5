package ralroren;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import java.util.Locale;

import sytaro.mobil.component.R;

/**
 * One row of the economy module: a currency's name, price and daily change. The change is shown
 * with two decimals after a "%", green when it is not negative and red when it is.
 */
public class HForeignCurrencyView extends ConstraintLayout {

  private final TextView currencyName;
  private final TextView currencyPrice;
  private final TextView currencyDifference;

  public HForeignCurrencyView(Context context) {
    this(context, null);
  }

  public HForeignCurrencyView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.foreign_currency_view, this);
    currencyName = findViewById(R.id.currency_name);
    currencyPrice = findViewById(R.id.currency_price);
    currencyDifference = findViewById(R.id.currency_difference);
    if (attrs != null) {
      TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HForeignCurrencyView, 0, 0);
      String name = ta.getString(R.styleable.HForeignCurrencyView_name);
      String price = ta.getString(R.styleable.HForeignCurrencyView_price);
      String difference = ta.getString(R.styleable.HForeignCurrencyView_difference);
      int font = ta.getResourceId(R.styleable.HForeignCurrencyView_font, 0);
      ta.recycle();
      currencyName.setText(name);
      currencyPrice.setText(price);
      currencyDifference.setText(difference);
      if (font > 0) {
        currencyName.setTypeface(ResourcesCompat.getFont(context, font));
      }
    }
  }

  public TextView getCurrencyName() {
    return currencyName;
  }

  /** The price as the backend sends it; ixname names the instrument and does not change the text. */
  public void setPrice(String price, String ixname) {
    currencyPrice.setText(price);
  }

  public void setDifference(double difference) {
    currencyDifference.setText(String.format(Locale.ROOT, "%%%.2f", difference));
    currencyDifference.setTextColor(difference < 0 ? Color.RED : Color.GREEN);
  }
}
