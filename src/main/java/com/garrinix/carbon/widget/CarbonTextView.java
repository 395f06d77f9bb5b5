/*
 * Text view that picks its typeface at inflation from either a style number or a font name given
 * in XML. A style is mapped to a font-name string resource through the app's font provider. All
 * paths end in setFont(String), which falls back to the regular font name when the name is empty
 * and loads the typeface through TypefaceManager. The class also offers a helper that grows or
 * shrinks the text size by a number of SP.
 */
package com.garrinix.carbon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.garrinix.carbon.R;
import com.garrinix.carbon.core.CarbonApp;
import com.garrinix.carbon.utils.TypefaceManager;

public class CarbonTextView extends AppCompatTextView {

    /**
     * Default for carbonFontStyle when the attribute is absent, meaning fontName decides the font
     * instead.
     */
    private static final int STYLE_INVALID = -1;
    private static final int STYLE_REGULAR = 0;
    private static final int STYLE_MEDIUM = 1;
    private static final int STYLE_BOLD = 2;
    private static final int STYLE_LIGHT = 3;

    public CarbonTextView(Context context) {
        this(context, null);
    }

    public CarbonTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarbonTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // In the layout preview no attributes are read and no font is set, so the default typeface
        // is shown.
        if (isInEditMode()) {
            return;
        }

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CarbonTextView, defStyle, 0);
        final int fontStyle = a.getInt(R.styleable.CarbonTextView_carbonFontStyle, STYLE_INVALID);
        final String fontName = a.getString(R.styleable.CarbonTextView_fontName);
        a.recycle();

        // The style attribute takes priority. A null fontName here falls back to the regular font
        // inside setFont(String).
        if (fontStyle == STYLE_INVALID) {
            setFont(fontName);
        } else {
            setFont(getFontNameForStyle(fontStyle));
        }
    }

    /**
     * Returns a string resource id holding the font name, not the name itself. Any unknown style
     * number falls back to the regular font.
     */
    private int getFontNameForStyle(int fontStyle) {
        int fontNameResId;
        switch (fontStyle) {
            case STYLE_REGULAR:
                fontNameResId = CarbonApp.getInstance().getFontProvider().getRegularFontNameResId();
                break;

            case STYLE_MEDIUM:
                fontNameResId = CarbonApp.getInstance().getFontProvider().getMediumFontNameResId();
                break;

            case STYLE_BOLD:
                fontNameResId = CarbonApp.getInstance().getFontProvider().getBoldFontNameResId();
                break;

            case STYLE_LIGHT:
                fontNameResId = CarbonApp.getInstance().getFontProvider().getLightFontNameResId();
                break;

            default:
                fontNameResId = CarbonApp.getInstance().getFontProvider().getRegularFontNameResId();
                break;
        }
        return fontNameResId;
    }

    /**
     * Changes the text size.
     * @param addition the number of SP to add/subtract
     */
    public void changeTextSize(int addition) {
        float textSize = getTextSize();
        // Converts the SP change to pixels and adds it to the current pixel size. For example,
        // 42px plus 2sp at a scaled density of 3 gives 42 + 6 = 48px; a negative addition shrinks
        // the text.
        float additionInPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, addition, getResources()
                .getDisplayMetrics());
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize + additionInPixels);
    }

    /**
     * Sets the font of this TextView.
     * @param fontNameResId font name resource ID
     */
    public void setFont(int fontNameResId) {
        // Resolves the resource to a name, then takes the same path as a font given by name.
        final String fontName = getResources().getString(fontNameResId);
        setFont(fontName);
    }

    public void setFont(String fontName) {
        // A null or empty name is replaced by the regular font from the font provider.
        if (TextUtils.isEmpty(fontName)) {
            final String regularFontName = getResources().getString(getFontNameForStyle(STYLE_REGULAR));
            fontName = regularFontName;
        }
        setTypeface(TypefaceManager.getTypeface(getContext(), fontName));
    }
}
