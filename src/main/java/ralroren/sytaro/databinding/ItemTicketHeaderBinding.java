/*
 * Binds the item_ticket_header layout: a ConstraintLayout root with a LinearLayout and a title
 * TextView inside it. inflate produces the tree and passes it to bind. bind requires both children
 * and throws a NullPointerException naming whichever lookup failed first.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class ItemTicketHeaderBinding implements ViewBinding {

    @NonNull
    public final LinearLayout adLayout;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvPageTitle;

    private ItemTicketHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adLayout, @NonNull TextView tvPageTitle) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.tvPageTitle = tvPageTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTicketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTicketHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own root. The manual addView below
        // requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_ticket_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTicketHeaderBinding bind(@NonNull View rootView) {
        // adLayout is searched first. If it is missing, tvPageTitle is never looked up and the
        // error names adLayout even if the title is missing too.
        int id = R.id.adLayout;
        LinearLayout adLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (adLayout != null) {
            id = R.id.tvPageTitle;
            TextView tvPageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPageTitle != null) {
                return new ItemTicketHeaderBinding((ConstraintLayout) rootView, adLayout, tvPageTitle);
            }
        }
        // id holds the last id searched, which is the one whose lookup returned null, so the
        // message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
