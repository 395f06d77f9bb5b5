/*
 * Shows schedule items as recycled list rows and lets the user toggle a reminder alarm for each
 * row. Subclasses supply the row layout and view ids through a ScheduleView built once in the
 * constructor, plus the date formatter and the alarm receiver class. getView inflates or reuses a
 * row, keeps its view holder in the view tag, and calls bindScheduleView to fill the text and
 * image and to wire the alarm icon. Alarm state is read from Hawk under the key title plus date
 * millis, which maps to a row position; the adapter only reads and deletes that entry, and
 * refreshes after the reminder dialog calls back.
 */
package com.garrinix.carbon.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.garrinix.carbon.R;
import com.garrinix.carbon.fragment.CarbonReminderDialogFragment;
import com.garrinix.carbon.network.model.CarbonScheduleInterface;
import com.garrinix.carbon.receiver.CarbonAlarmReceiver;
import com.garrinix.carbon.utils.CarbonAlarmUtils;
import com.garrinix.carbon.utils.ContextUtils;
import com.garrinix.carbon.utils.DateFormats;
import com.garrinix.carbon.utils.DateUtils;
import com.garrinix.carbon.utils.TextViewUtils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public abstract class CarbonScheduleAdapter<S extends CarbonScheduleInterface, T extends CarbonScheduleAdapter.CarbonScheduleViewHolder>
        extends CarbonBaseTypeAdapter<S>
        implements CarbonReminderDialogFragment.CarbonReminderCallback {

    public static final class ScheduleView {

        /**
         * Any id left unset stays 0, and that value is passed to findViewById and inflate as it
         * is.
         */
        public static final class Builder {

            private int layoutResId;

            private int titleId;

            private int dateId;

            private int imageId;

            private int alarmIconId;

            public Builder() {

            }

            public Builder layout(int layoutResId) {
                this.layoutResId = layoutResId;
                return this;
            }

            public Builder title(int titleId) {
                this.titleId = titleId;
                return this;
            }

            public Builder date(int dateId) {
                this.dateId = dateId;
                return this;
            }

            public Builder image(int imageId) {
                this.imageId = imageId;
                return this;
            }

            public Builder alarmIcon(int alarmIconId) {
                this.alarmIconId = alarmIconId;
                return this;
            }

            public ScheduleView build() {
                return new ScheduleView(this);
            }
        }

        private final int layoutResId;

        private final int titleId;

        private final int dateId;

        private final int imageId;

        private final int alarmIconId;

        public ScheduleView(Builder builder) {
            this.layoutResId = builder.layoutResId;
            this.titleId = builder.titleId;
            this.dateId = builder.dateId;
            this.imageId = builder.imageId;
            this.alarmIconId = builder.alarmIconId;
        }
    }

    public static class CarbonScheduleViewHolder {

        public final View rootView;

        public final TextView title;

        public final TextView date;

        public final ImageView image;

        public final ImageView icon;

        /**
         * Ids are looked up once per inflated row, so binding a row never searches the view tree
         * again; icon may be null, in which case bindScheduleView skips all alarm handling.
         */
        public CarbonScheduleViewHolder(final View rootView, final ScheduleView scheduleView) {
            this.rootView = rootView;
            this.title = rootView.findViewById(scheduleView.titleId);
            this.date = rootView.findViewById(scheduleView.dateId);
            this.image = rootView.findViewById(scheduleView.imageId);
            this.icon = rootView.findViewById(scheduleView.alarmIconId);
        }
    }

    private static final int INVALID_POSITION = -1;

    private final ScheduleView scheduleView;

    private final FragmentActivity activity;

    /**
     * Holds only the most recently shown reminder dialog; each click that opens one replaces it.
     */
    private CarbonReminderDialogFragment fragment;

    public CarbonScheduleAdapter(final FragmentActivity activity, final ArrayList<S> items) {
        super(activity, items);
        this.activity = activity;
        // Runs during construction, before subclass field initializers, so createScheduleView must
        // not depend on subclass instance fields.
        this.scheduleView = createScheduleView();
    }

    public abstract String formatDate(final Date date);

    public abstract ScheduleView createScheduleView();

    public abstract Class<? extends CarbonAlarmReceiver> getAlarmReceiverClass();

    /**
     * The default of 0 is handed directly to Glide as the placeholder resource.
     */
    public int getPlaceholderResId() {
        return 0;
    }

    /**
     * The default builds a plain CarbonScheduleViewHolder and casts it, so a subclass whose T adds
     * fields has to override this.
     */
    public T createViewHolder(final View view, final ScheduleView scheduleView) {
        return (T) new CarbonScheduleViewHolder(view, scheduleView);
    }

    public int getCheckedAlarmIconResId() {
        return R.drawable.carbon_ic_alarm_checked;
    }

    public int getDefaultAlarmIconResId() {
        return R.drawable.carbon_ic_alarm;
    }

    public void bindScheduleView(final T viewHolder, final S scheduleItem, final int position) {
        TextViewUtils.checkAndSetTextGone(viewHolder.title, scheduleItem.getTitle());
        TextViewUtils.checkAndSetTextGone(viewHolder.date, formatDate(scheduleItem.getDate()));
        loadImage(viewHolder.image, scheduleItem.getImageUrl(), getPlaceholderResId());
        if (viewHolder.icon != null) {
            // For a title "News" and millis 1700000000000 the Hawk key is "News1700000000000", and
            // the alarm request code is that long cast to int.
            final long time = scheduleItem.getDate().getTime();
            final String title = scheduleItem.getTitle();
            viewHolder.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activity == null) return;
                    // A click cancels the alarm only when the stored position matches this row and
                    // the program is not past; a matching entry for a past program falls through
                    // and does nothing.
                    if (Hawk.get(title + time, -1) == position && !isProgramDatePast(scheduleItem.getDate())) {
                        CarbonAlarmUtils.cancelAlarm(activity, getAlarmReceiverClass(),
                                                  title + time, (int)time);
                        Hawk.delete(title + time);
                        viewHolder.icon.setImageResource(getDefaultAlarmIconResId());
                    } else {
                        // Opens the dialog only when no entry for this row exists, passing the
                        // item and position and registering this adapter for onResult.
                        if (Hawk.get(title + time, -1) != position) {
                            fragment = CarbonReminderDialogFragment.newInstance(scheduleItem, position);
                            fragment.setReceiverClass(getAlarmReceiverClass());
                            fragment.setCallback(CarbonScheduleAdapter.this);
                            fragment.show(activity.getSupportFragmentManager(), CarbonReminderDialogFragment.TAG);
                        }
                    }
                }
            });
            // Change alarm icon on display
            if(Hawk.get(title + time, -1) == position){
                viewHolder.icon.setImageResource(getCheckedAlarmIconResId());
            } else {
                viewHolder.icon.setImageResource(getDefaultAlarmIconResId());
            }
        }
    }

    /**
     * Programs starting between 00:00 and 05:59 are shifted by one day before comparing, so one at
     * 02:00 counts as past only 24 hours after its start, while one at 20:00 counts as past from
     * 20:00. The hour string from DATE_FORMAT_HOUR must parse as an integer.
     */
    private boolean isProgramDatePast(Date time) {
        int dateToHour = Integer.parseInt(DateFormats.DATE_FORMAT_HOUR.format(time));
        Date toDay = Calendar.getInstance().getTime();
        // Compare hour to support the case that the program is broadcasted at 0h to 6h
        if (dateToHour >= 0 && dateToHour < 6) {
            Date compareUpToAddDateTo = DateUtils.addDaysToDate(time, 1);
            return compareUpToAddDateTo.before(toDay);
        }

        return time.before(toDay);
    }

    /**
     * Skips loading when the view is missing or ContextUtils reports its context as invalid.
     */
    public void loadImage(final ImageView imageView, final String url, final
    int placeholderResId) {
        if (imageView == null) return;
        if (ContextUtils.isContextValid(imageView.getContext())) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .placeholder(placeholderResId)
                    .into(imageView);
        }
    }

    /**
     * Reuses convertView and its tagged holder when one is given; otherwise inflates the layout
     * without attaching it to the parent and tags the new holder.
     */
    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final View renewConvertView;
        final T viewHolder;
        if (convertView == null) {
            renewConvertView = inflater.inflate(scheduleView.layoutResId, parent, false);
            viewHolder = createViewHolder(renewConvertView, scheduleView);
            renewConvertView.setTag(viewHolder);
        } else {
            renewConvertView = convertView;
            viewHolder = (T) convertView.getTag();
        }
        final S scheduleItem = (S) getItem(position);
        bindScheduleView(viewHolder, scheduleItem, position);
        return renewConvertView;
    }

    /**
     * Rebinds every visible row so each alarm icon reflects the current Hawk entries.
     */
    @Override
    public void onResult() {
        notifyDataSetChanged();
    }
}
