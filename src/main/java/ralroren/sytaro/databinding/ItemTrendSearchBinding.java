/*
 * Binds the item_trend_search layout, whose root is a LinearLayout containing a title TextView.
 * inflate builds the tree and hands it to bind. bind uses the root view itself for both the
 * private root and the public trendItemLayout field, and looks up only the title by id.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class ItemTrendSearchBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout trendItemLayout;

    @NonNull
    public final TextView txtTrendTitle;

    private ItemTrendSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout trendItemLayout, @NonNull TextView txtTrendTitle) {
        this.rootView = rootView;
        this.trendItemLayout = trendItemLayout;
        this.txtTrendTitle = txtTrendTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTrendSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrendSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_trend_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrendSearchBinding bind(@NonNull View rootView) {
        // trendItemLayout is not searched for; it is the root view cast directly, so
        // trendItemLayout and getRoot() are the same object. A root that is not a LinearLayout
        // throws ClassCastException here, before the title lookup.
        LinearLayout trendItemLayout = (LinearLayout) rootView;
        int id = R.id.txtTrendTitle;
        TextView txtTrendTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txtTrendTitle != null) {
            return new ItemTrendSearchBinding(trendItemLayout, trendItemLayout, txtTrendTitle);
        }
        // Only txtTrendTitle can be missing at this point, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
