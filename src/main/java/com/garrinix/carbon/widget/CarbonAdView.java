/*
 * Hosts an ad in a FrameLayout that registers with a visibility observer while attached, and
 * passes pause, resume and destroy on to its first child when that child is an AdManagerAdView.
 * The observer is created in init. It is told to observe on attach and on resume, and told to
 * remove on detach and on destroy. The visibilityObserved flag is only stored here and exposed
 * through the VisibilityObservable methods. The ad type is read from the adType XML attribute.
 */
package com.garrinix.carbon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.garrinix.carbon.R;
import com.garrinix.carbon.seamless.utils.ViewVisibilityObserver;
import com.garrinix.carbon.seamless.utils.VisibilityObservable;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public class CarbonAdView extends FrameLayout implements VisibilityObservable {

    /**
     * Values for adType. A view built in code with no attributes keeps the field default 0 (MRE),
     * while an XML view that omits adType gets MMA (1).
     */
    public static final int MRE = 0;
    public static final int MMA = 1;

    private boolean visibilityObserved;

    private ViewVisibilityObserver observer;

    // xml attributes
    private int adType;

    public CarbonAdView(Context context) {
        this(context, null);
    }

    public CarbonAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The observer is created before the attrs check, so views built from code still get one.
        observer = ViewVisibilityObserver.newInstance(new ViewVisibilityObserver.ViewVisibilityObservedListener());

        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);

        if (attrs == null) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CarbonAdView, 0, 0);
        adType = a.getInt(R.styleable.CarbonAdView_adType, MMA);
        a.recycle();
    }

    public void destroy() {
        if (observer != null) {
            observer.remove(this);
        }
        if (getAdView() != null) {
            getAdView().destroy();
        }
    }

    public int getAdType() {
        return adType;
    }

    @Nullable
    public AdManagerAdView getAdView() {
        // Only the first child is checked; any other child type, or no child, yields null, which
        // pause, resume and destroy treat as having no ad.
        View childView = getChildAt(0);
        if (childView instanceof AdManagerAdView) {
            return (AdManagerAdView) childView;
        } else {
            return null;
        }
    }

    @Override
    public boolean isVisibilityObserved() {
        return visibilityObserved;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (observer != null) {
            // Passes this view both as the view to watch and as the VisibilityObservable whose
            // flag is tracked.
            observer.observe(this, this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (observer != null) {
            observer.remove(this);
        }
    }

    public void pause() {
        if (getAdView() != null) {
            getAdView().pause();
        }
    }

    public void resume() {
        if (getAdView() != null) {
            getAdView().resume();
        }
        // Calls observe again on resume without waiting for a new attach, so observation restarts
        // after a pause.
        if (observer != null) {
            observer.observe(this, this);
        }
    }

    @Override
    public void setVisibilityObserved(boolean isVisibilityObserved) {
        this.visibilityObserved = isVisibilityObserved;
    }
}
