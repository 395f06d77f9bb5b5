/*
 * Holds the search state for the search feed fragments. The owning fragment calls onCreate to
 * request an options menu, onCreateOptionsMenu to inflate the search item and wire its SearchView,
 * and onResume on each resume. A submitted query is stored, the keyboard and focus are dropped,
 * and the caller's OnQueryTextListener is notified; the fragments then fetch using getQuery. A
 * boolean flag shared by onResume and the focus listener swallows the first focus the SearchView
 * gains after it is armed.
 */
package com.garrinix.carbon.fragment;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.garrinix.carbon.R;

final class CarbonSearchDelegate {
    private final Activity activity;

    /**
     * While true, the next focus gain of the SearchView is cleared, and the focus listener then
     * sets it back to false.
     */
    private boolean disableSearchViewFocus = true;

    /**
     * Null until the first submit, so a fetch made before then passes a null query.
     */
    private String query;
    private SearchView searchView;

    public CarbonSearchDelegate(Activity activity) {
        this.activity = activity;
    }

    private void hideKeyboard(Activity activity) {
        // Does nothing for a missing or finishing activity. Otherwise it hides the soft input of
        // the focused view's window, and does nothing when no view has focus.
        if (activity == null || activity.isFinishing()) return;
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocusedView = activity.getCurrentFocus();
        if (currentFocusedView != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void setQuery(String query) {
        this.query = query;
    }

    public int getEmptyErrorTextId() {
        return R.string.carbon_error_text_empty_search;
    }

    public String getQuery() {
        return query;
    }

    public String getScreenName() {
        return activity.getString(R.string.carbon_action_search);
    }

    public SearchView getSearchView() {
        return searchView;
    }

    public void onCreate(Fragment fragment) {
        fragment.setHasOptionsMenu(true);
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater, final OnQueryTextListener onQueryTextListener) {
        inflater.inflate(R.menu.carbon_menu_search, menu);
        searchView = (SearchView) menu.findItem(R.id.carbon_menu_search).getActionView();
        searchView.setQueryHint(activity.getString(R.string.carbon_action_search));
        searchView.e();

        // Removes the SearchView's width cap so the expanded field can span the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        EditText searchEditText = (EditText) searchView.findViewById(ralroren.sytaro.R.id.search_src_text);
        // The inner text field is looked up by id, and its input type is left unchanged when it is
        // not found. Otherwise it takes text with sentence capitalization.
        if (searchEditText != null) {
            searchEditText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT);
        }

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The query is stored first so the listener's fetch can read it through getQuery.
                // Keyboard and focus are dropped before the notify. Returning true tells
                // SearchView the submit is handled.
                setQuery(query);
                hideKeyboard(activity);
                searchView.clearFocus();
                onQueryTextListener.onQuerySubmitted();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Returning false leaves typing to SearchView's default handling, so the query is
                // captured only on submit.
                return false;
            }
        });
        // Hack for disabling auto focus on search view
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Clears only the first focus gain after the flag is armed and then disarms
                    // it, so a later tap on the field keeps focus.
                    if (disableSearchViewFocus) {
                        searchView.clearFocus();
                        disableSearchViewFocus = false;
                    }
                }
            }
        });
    }

    public void onResume() {
        // Hack for disable auto focus of SearchView (At this point it has not focus yet)
        if (searchView != null) {
            // The flag is only set here once the menu has created the SearchView; the first resume
            // before that relies on the field's initial value.
            disableSearchViewFocus = true;
        }
    }

    public boolean fetchItemsAutomatically() {
        return false;
    }

    public boolean isSeamlessEnabled() {
        return false;
    }

    public interface OnQueryTextListener {
        void onQuerySubmitted();
    }
}
