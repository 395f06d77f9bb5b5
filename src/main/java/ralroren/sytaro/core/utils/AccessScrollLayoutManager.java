package ralroren.sytaro.core.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical LinearLayoutManager whose scrolling can be switched off, for lists nested in a
 * scrolling page.
 */
public class AccessScrollLayoutManager extends LinearLayoutManager {
    private boolean isScrollEnabled = true;

    public AccessScrollLayoutManager(Context context) {
        super(context);
    }

    public boolean isScrollEnabled() {
        return isScrollEnabled;
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }
}
