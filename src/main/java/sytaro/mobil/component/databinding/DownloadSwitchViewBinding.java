/*
 * Binds a layout whose only required child is a SwitchCompat under a ConstraintLayout root:
 * inflate builds the tree, bind finds the switch or throws naming its id, and getRoot exposes the
 * top view.
 */
package sytaro.mobil.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sytaro.mobil.component.R;

/**
 * Constructed only through bind, so both fields are non-null.
 */
public final class DownloadSwitchViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The lookup is typed as SwitchCompat, so the layout element must be that class or a subclass.
     */
    @NonNull
    public final SwitchCompat downloadSwitch;

    private DownloadSwitchViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull SwitchCompat downloadSwitch) {
        this.rootView = rootView;
        this.downloadSwitch = downloadSwitch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DownloadSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DownloadSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false; attachment happens only through the addView below, which
        // requires a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.download_switch_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DownloadSwitchViewBinding bind(@NonNull View rootView) {
        // Looks up the required child; if it is missing, leaves the block with its id.
        int id;
        missingId: {
            // With a single check, a failure can only report this id.
            id = R.id.download_switch;
            SwitchCompat downloadSwitch = ViewBindings.findChildViewById(rootView, id);
            if (downloadSwitch == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
            return new DownloadSwitchViewBinding((ConstraintLayout) rootView, downloadSwitch);
        }
        // Converts the id to its resource name and throws NullPointerException rather than binding
        // without the switch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
