/*
 * Binds the item_trend_search_new layout: a LinearLayout root and one TextView found by id. Both
 * inflate overloads route through bind. bind stores the root in two fields, the private one behind
 * getRoot and the public trendItemLayout, and throws a NullPointerException when the title view is
 * absent.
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

public final class ItemTrendSearchNewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout trendItemLayout;

    @NonNull
    public final TextView txtTrendTitle;

    private ItemTrendSearchNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout trendItemLayout, @NonNull TextView txtTrendTitle) {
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
    public static ItemTrendSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrendSearchNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the LinearLayout root, not the parent.
        // When attachToParent is true, the parent is attached by hand and must therefore be
        // non-null.
        View root = inflater.inflate(R.layout.item_trend_search_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrendSearchNewBinding bind(@NonNull View rootView) {
        // The root itself serves as trendItemLayout without any id lookup, so that field is the
        // same object getRoot() returns. The cast fails with ClassCastException if the layout root
        // has another class.
        LinearLayout trendItemLayout = (LinearLayout) rootView;
        int id = R.id.txtTrendTitle;
        TextView txtTrendTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txtTrendTitle != null) {
            return new ItemTrendSearchNewBinding(trendItemLayout, trendItemLayout, txtTrendTitle);
        }
        // txtTrendTitle is the only lookup, so when this line runs the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
