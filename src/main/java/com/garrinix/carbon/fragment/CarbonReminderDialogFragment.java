/*
 * Dialog that offers a reminder for one scheduled program, built from a schedule item and a list
 * position that newInstance stores in the arguments bundle. onCreate reads both back, and
 * onCreateView inflates the views before init fills them. init shows the program's time and title,
 * chooses the text and the exit button by whether the program is past, and loads a circular image
 * with Glide. Confirming an active reminder schedules an alarm on the receiver class set through
 * setReceiverClass, then the callback set through setCallback runs. Both setters are therefore
 * needed before the user can confirm.
 */
package com.garrinix.carbon.fragment;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.b_2;
import com.garrinix.carbon.R;
import com.garrinix.carbon.network.model.CarbonScheduleInterface;
import com.garrinix.carbon.receiver.CarbonAlarmReceiver;
import com.garrinix.carbon.utils.BundleUtils;
import com.garrinix.carbon.utils.CarbonAlarmUtils;
import com.garrinix.carbon.utils.DateFormats;
import com.garrinix.carbon.utils.DateUtils;
import com.garrinix.carbon.utils.TextViewUtils;
import com.orhanobut.hawk.c_2;

import h0.g_2;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class CarbonReminderDialogFragment extends DialogFragment {


    public interface CarbonReminderCallback {
        void onResult();
    }
    public static final String TAG = CarbonReminderDialogFragment.class.getSimpleName();

    private static final String ARG_POSITION = "position";
    private static final String ARG_SCHEDULE_ITEM = "schedule_item";
    private static final long REMINDER_MS = 900_000L; //15 minutes in milliseconds
    private static final int REMINDER_MIN_TIME = 1; //1 minute in minutes

    private int position;
    private CarbonScheduleInterface scheduleItem;
    private ImageView image;
    private TextView title, hour, description;
    private Button exit, okay;
    private CarbonReminderCallback callback;
    /**
     * Set by init: true when the program is not past, and it decides whether confirming schedules
     * an alarm.
     */
    private boolean reminderActive;
    private Class<? extends CarbonAlarmReceiver> receiverClass;

    public static CarbonReminderDialogFragment newInstance(CarbonScheduleInterface scheduleInterface, int position) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_SCHEDULE_ITEM, scheduleInterface);
        args.putInt(ARG_POSITION, position);
        CarbonReminderDialogFragment fragment = new CarbonReminderDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Each value is read only when its key is present, so position stays 0 if its key is
        // absent.
        if (arguments.containsKey(ARG_POSITION)) {
            position = BundleUtils.getIntFromBundle(arguments, ARG_POSITION);
        }
        if (getArguments().containsKey(ARG_SCHEDULE_ITEM)) {
            scheduleItem = BundleUtils.getParcelableFromBundle(arguments, ARG_SCHEDULE_ITEM);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title bar is removed while the dialog is being created, because a window feature
        // must be requested before content is added to the window.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_carbon_reminder, container, false);
        image = (ImageView) view.findViewById(R.id.carbon_reminder_program_image);
        title = (TextView) view.findViewById(R.id.carbon_reminder_program_title);
        hour = (TextView) view.findViewById(R.id.carbon_reminder_program_hour);
        description = (TextView) view.findViewById(R.id.carbon_reminder_description);
        exit = (Button) view.findViewById(R.id.carbon_reminder_exit);
        okay = (Button) view.findViewById(R.id.carbon_reminder_okay);
        // init uses every view field, so it runs only after all the lookups.
        init();
        return view;
    }

    private void init() {
        TextViewUtils.checkAndSetTextGone(hour, formatProgramDate(scheduleItem.getDate()));
        TextViewUtils.checkAndSetTextGone(title, scheduleItem.getTitle());
        // An active reminder shows the standard text and the exit button; a past program shows the
        // past text and hides exit, leaving only the confirm button.
        if (!isProgramDatePast()) {
            reminderActive = true;
            description.setText(getString(R.string.carbon_reminder_text));
            exit.setVisibility(View.VISIBLE);

        } else {
            reminderActive = false;
            description.setText(getString(R.string.carbon_reminder_text_past));
            exit.setVisibility(View.GONE);
        }

        //image
        b_2<Bitmap> simpleTarget = new b_2<Bitmap>(image, 0) {
            @Override
            public void setResource(Bitmap resource) {
                Resources resources = CarbonReminderDialogFragment.this.getResources();
                g_2 drawable = new g_2(resources, resource);
                // make the drawable circular
                drawable.k = true;
                drawable.j = true;
                BitmapShader shader = drawable.e;
                Paint paint = drawable.d;
                drawable.g = Math.min(drawable.m, drawable.l) / 2;
                paint.setShader(shader);
                drawable.invalidateSelf();
                image.setImageDrawable(drawable);
            }
        };

        // The bitmap is center-cropped before setResource receives it and makes it circular.
        Glide.with(this)
                .asBitmap()
                .load(scheduleItem.getImageUrl())
                .centerCrop()
                .into(simpleTarget);

        okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing while allowing state loss lets the click still close the dialog after
                // the host has saved its state.
                dismissAllowingStateLoss();
                if (reminderActive) {
                    // The alarm uses the receiver class from setReceiverClass, the title text and
                    // the delay in minutes from getReminderTime.
                    CarbonAlarmUtils.startAlarm(image.getContext(),receiverClass, title.getText().toString() ,getReminderTime() , (int) scheduleItem.getDate().getTime());
                    // The title text joined with the program's millisecond time is handed on
                    // together with the list position.
                    String hash = title.getText().toString() + scheduleItem.getDate().getTime();
                    Integer positionKey = position;
                    c_2.a.a(positionKey, hash);

                }
                // Runs whether or not a reminder was set, so the host hears of every confirm;
                // closing with exit does not call it.
                callback.onResult();
            }
        });

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             dismissAllowingStateLoss();
            }
        });

    }



    public int getPlaceholderResId() {
        return 0;
    }

    private String formatProgramDate(Date programDate) {
        return DateFormats.DATE_FORMAT_HOUR_MINUTE.format(programDate);
    }

    private String formatDateHour(Date date) {
        return DateFormats.DATE_FORMAT_HOUR.format(date);
    }

    private int getReminderTime() {
        final long now = Calendar.getInstance().getTime().getTime();
        // The hour is read from the date shifted by one day. For times from 00:00 to 05:59 the
        // shifted date becomes the target; otherwise the item's own date is used.
        Date schedule = DateUtils.addDaysToDate(scheduleItem.getDate(), 1);
        int scheduleDateHour = Integer.parseInt(formatDateHour(schedule)); //get program hour
        long schedulesms = (scheduleDateHour >= 0 && scheduleDateHour < 6 ? schedule.getTime() : scheduleItem.getDate().getTime()) - now;
        long reminderSum = schedulesms - REMINDER_MS;
        // With less than 15 minutes left, or a target already past, the result is the 1-minute
        // minimum.
        if (reminderSum < 0) {
            return REMINDER_MIN_TIME;
        }
        // For example, with a program at 20:00 and the current time 18:00, 7,200,000 - 900,000 =
        // 6,300,000 ms, which gives 105 minutes.
        return (int) TimeUnit.MILLISECONDS.toMinutes(reminderSum);
    }

    private boolean isProgramDatePast() {
        // A night program counts as active even when its own date is before now, as long as its
        // shifted date is still ahead.
        return !isProgramNight() && scheduleItem.getDate().before(Calendar.getInstance().getTime());
    }

    private boolean isProgramNight() {
        Date scheduleDate = DateUtils.addDaysToDate(scheduleItem.getDate(), 1);
        int scheduleDateHour = Integer.parseInt(formatDateHour(scheduleDate));
        // For example, an item dated 02:00 today counts as night until 02:00 tomorrow.
        return scheduleDateHour >= 0 && scheduleDateHour < 6 && !scheduleDate.before(Calendar.getInstance().getTime()) ;
    }

    public void setReceiverClass(Class<? extends CarbonAlarmReceiver> receiverClass) {
        this.receiverClass = receiverClass;
    }

    public void setCallback(CarbonReminderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The layout is applied on each start, so the dialog spans the screen width and its
            // height follows the content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
