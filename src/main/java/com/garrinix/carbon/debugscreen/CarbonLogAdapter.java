/*
 * List adapter that shows log entries as padded TextViews and also acts as a node in the log
 * chain. Each println wraps the message in a CarbonLog, inserts it at the top of the list so the
 * newest entry shows first, refreshes the list, and then forwards the call to the next node if one
 * is set.
 */
package com.garrinix.carbon.debugscreen;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrinix.carbon.R;
import com.garrinix.carbon.adapter.CarbonBaseTypeAdapter;
import com.garrinix.carbon.debugscreen.log.LogNode;

import java.util.ArrayList;

final class CarbonLogAdapter extends CarbonBaseTypeAdapter<CarbonLog> implements LogNode {
    private static final String TAG = "CarbonLogAdapter";

    private LogNode next;

    public CarbonLogAdapter(Context context, ArrayList<CarbonLog> items) {
        super(context, items);
    }

    @Override
    public LogNode getNext() {
        return next;
    }

    @Override
    public LogNode setNext(LogNode next) {
        this.next = next;
        // Returns the node just set rather than this, so chained setNext calls continue from the
        // new node.
        return next;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are recycled: a new TextView gets a holder stored as its tag, and a reused view
        // hands that holder back.
        if (null == convertView) {
            convertView = new TextView(parent.getContext());
            holder = new ViewHolder((TextView) convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        int padding = holder.textView.getResources().getDimensionPixelSize(R.dimen.carbon_small_margin);
        holder.textView.setPadding(padding, padding, padding, padding);
        holder.textView.setText(getItem(position).getMessage());

        return convertView;
    }

    private void addItem(CarbonLog item) {
        // Inserting at index 0 keeps the newest entries first, and notifyDataSetChanged must
        // follow so the ListView redraws.
        items.add(0, item);
        notifyDataSetChanged();
    }

    @Override
    public void println(int priority, String tag, String msg, Throwable tr) {
        CarbonLog item = CarbonLog.create(priority, msg);
        addItem(item);

        // The entry is stored here first, and only then does the call continue down the chain,
        // with its arguments unchanged.
        if (null != next) {
            next.println(priority, tag, msg, tr);
        }
    }

    public static class ViewHolder {
        private TextView textView;

        public ViewHolder(TextView view) {
            this((View) view);
        }

        private ViewHolder(View view) {
            textView = (TextView) view;
        }
    }

}
