/*
 * Wraps the item_tv_programs_ad_view layout, whose LinearLayout root is the only view referenced.
 * bind does no id lookups and places that same root in both the private root field and the public
 * adViewLayout field.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ralroren.sytaro.R;

public final class ItemTvProgramsAdViewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout adViewLayout;

    @NonNull
    private final LinearLayout rootView;

    private ItemTvProgramsAdViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adViewLayout) {
        this.rootView = rootView;
        this.adViewLayout = adViewLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTvProgramsAdViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTvProgramsAdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tv_programs_ad_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTvProgramsAdViewBinding bind(@NonNull View rootView) {
        // A null rootView fails immediately with a NullPointerException whose message is just
        // rootView, before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        LinearLayout linearLayout = (LinearLayout) rootView;
        // The single cast result is passed for both parameters, so adViewLayout and getRoot()
        // return the same LinearLayout.
        return new ItemTvProgramsAdViewBinding(linearLayout, linearLayout);
    }
}
