/*
 * Binds the item_streaming_plan_date layout: a ConstraintLayout root holding a CardView and three
 * text views. inflate creates the tree, and bind then resolves the four children in order. bind
 * returns a binding only when all four are found and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package ralroren.sytaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralroren.sytaro.R;

public final class ItemStreamingPlanDateBinding implements ViewBinding {

    @NonNull
    public final CardView cvCardRoot;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDayNumber;

    @NonNull
    public final TextView tvDayOfWeek;

    @NonNull
    public final TextView tvMonth;

    private ItemStreamingPlanDateBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvCardRoot, @NonNull TextView tvDayNumber, @NonNull TextView tvDayOfWeek, @NonNull TextView tvMonth) {
        this.rootView = rootView;
        this.cvCardRoot = cvCardRoot;
        this.tvDayNumber = tvDayNumber;
        this.tvDayOfWeek = tvDayOfWeek;
        this.tvMonth = tvMonth;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemStreamingPlanDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStreamingPlanDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the item root because attachToRoot is false. Any attaching happens
        // by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_streaming_plan_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStreamingPlanDateBinding bind(@NonNull View rootView) {
        // The four lookups run in the order cvCardRoot, tvDayNumber, tvDayOfWeek, tvMonth. Because
        // id is updated before each search, a failure leaves it naming the view that was missing.
        // For example, if tvDayOfWeek is absent, tvMonth is never searched and the message names
        // tvDayOfWeek.
        int id = R.id.cvCardRoot;
        CardView cvCardRoot = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cvCardRoot != null) {
            id = R.id.tvDayNumber;
            TextView tvDayNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDayNumber != null) {
                id = R.id.tvDayOfWeek;
                TextView tvDayOfWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvDayOfWeek != null) {
                    id = R.id.tvMonth;
                    TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvMonth != null) {
                        // The root itself must be a ConstraintLayout for this cast. cvCardRoot is
                        // a child found by id and is a separate view from rootView.
                        return new ItemStreamingPlanDateBinding((ConstraintLayout) rootView, cvCardRoot, tvDayNumber, tvDayOfWeek, tvMonth);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
