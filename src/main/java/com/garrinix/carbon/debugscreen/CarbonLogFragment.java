/*
 * Fragment that shows the in-memory log in a ListView and keeps it up to date. When its view is
 * created, it seeds an adapter with a copy of the cached log list and appends that adapter to the
 * end of the chain starting at CLog.getLogNode(), so later messages reach it too. When the view is
 * destroyed, it unlinks the adapter again. A ClearLogEvent empties both the shared cache and the
 * adapter.
 */
package com.garrinix.carbon.debugscreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.garrinix.carbon.debugscreen.log.CLog;
import com.garrinix.carbon.debugscreen.log.LogNode;
import com.garrinix.carbon.debugscreen.log.MemCacheLogFilter;
import com.garrinix.carbon.event.ClearLogEvent;

import f9.e_2;

import java.util.ArrayList;

/**
 * A {@link androidx.fragment.app.Fragment} used to display and clear in-memory log.
 * */
public final class CarbonLogFragment extends Fragment {
    private CarbonLogAdapter adapter;

    public static CarbonLogFragment newInstance() {
        return new CarbonLogFragment();
    }

    public CarbonLogFragment() {
        // do nothing
    }

    /**
     * Walks to the last node and appends there, so node must be non-null. It recurses once per
     * node, so the call depth grows with the chain's length.
     */
    private void setNextRecursively(LogNode node, LogNode next) {
        if (null == node.getNext()) {
            node.setNext(next);
        } else {
            setNextRecursively(node.getNext(), next);
        }
    }

    /**
     * Removes the first link that points at target by splicing in target's successor. The head
     * node itself is never removed, and nothing changes if target is absent.
     */
    private void unlink(LogNode node, LogNode target) {
        while (null != node && null != node.getNext()) {
            if (node.getNext() == target) {
                node.setNext(target.getNext());
                return;
            }
            node = node.getNext();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        e_2.b().k(this, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new ListView(getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ArrayList.clone gives a shallow copy, so the adapter's own inserts at the top do not
        // also land in the shared list that MemCacheLogFilter fills.
        adapter = new CarbonLogAdapter(getContext(), (ArrayList<CarbonLog>) MemCacheLogFilter.getLogList().clone());
        ((ListView) view).setAdapter(adapter);
        setNextRecursively(CLog.getLogNode(), adapter);
    }

    public void onEvent(ClearLogEvent clearLogEvent) {
        // Clears the shared cache as well as the adapter, so a view created later does not bring
        // the cleared entries back.
        MemCacheLogFilter.flush();
        adapter.clear();
    }

    @Override
    public void onDestroyView() {
        // Unlinking here matches the append in onViewCreated, so the chain does not keep feeding
        // an adapter whose list is gone.
        unlink(CLog.getLogNode(), adapter);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        e_2.b().n(this);
        super.onDestroy();
    }
}
