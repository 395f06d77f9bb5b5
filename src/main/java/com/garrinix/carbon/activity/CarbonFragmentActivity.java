/*
 * Base detail activity that hosts one fragment from createFragment in a container; toolbarEnabled
 * chooses the layout with or without a toolbar.
 */
package com.garrinix.carbon.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.garrinix.carbon.R;
import com.garrinix.carbon.core.CarbonBaseDetailActivity;

public abstract class CarbonFragmentActivity extends CarbonBaseDetailActivity {
    @Override
    public int getLayoutResId() {
        return toolbarEnabled() ? R.layout.activity_carbon_generic_fragment : R.layout.activity_carbon_generic_fragment_without_toolbar;
    }
    /**
     * Subclasses return false to get the layout without a toolbar; getLayoutResId reads this
     * value.
     */
    public boolean toolbarEnabled() {
        return true;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The fragment is added on first creation; after recreation the restored one is kept.
        if (bundle == null) {
            addFragment();
        }
    }
    private void addFragment() {
        replaceFragment(R.id.carbon_fragment_container, createFragment());
    }
    public abstract Fragment createFragment();
}
