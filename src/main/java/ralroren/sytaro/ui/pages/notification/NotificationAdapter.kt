/*
 * Binds a list of response notifications into RecyclerView rows, showing the title, the
 * description, a read color and a Turkish relative age computed from the UTC creation date. The
 * list and the click listener are set from outside. The context is captured when holders are
 * created and then used while binding. Clicking a row forwards that row's identifiers, content
 * type, title, description and URLs to the listener.
 */
package ralroren.sytaro.ui.pages.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ralroren.sytaro.R
import ralroren.sytaro.databinding.ItemNotificationsBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class NotificationAdapter :
    RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    /**
     * Replacing this list does not refresh the view by itself; bind reads it by position on each
     * call.
     */
    var notificationList: List<ralroren.sytaro.data.response.notification.Notification> = ArrayList()

    var onNotificationClickListener: OnNotificationClickListener? = null

    /**
     * Set in onCreateViewHolder, which RecyclerView runs before any bind of that holder, so
     * onBindViewHolder can use it for colors and strings.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            ItemNotificationsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            notificationDescription.text = notificationList[position].Content.Description
            notificationTitle.text = notificationList[position].Content.Title

            // Only read rows are recolored; nothing is set for unread rows.
            if (notificationList[position].isRead) {
                notificationDescription.setTextColor(
                    ContextCompat.getColor(context, R.color.read_notification_text)
                )
            }

            // Shows how long ago the notification was created
            try {
                // The quoted 'Z' is matched as literal text, so the time is read explicitly in UTC.
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("tr", "TR"))
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val date = sdf.parse(notificationList[position].CreatedDate)
                val hashNow = Calendar.getInstance().time

                // Age in whole seconds; for a date 90 minutes old, diff is 5400, giving 90 minutes
                // and 1 hour.
                val diff = (hashNow.time - (date?.time ?: 0)) / 1000

                val diffInMins = diff / 60
                val diffInHours = diffInMins / 60
                val diffInDays = diffInHours / 24
                val diffInMonths = diffInDays / 30
                val diffInYears = diffInDays / 365

                // The first matching unit wins: 90 minutes fails the minute check and shows 1 with
                // " Saat".
                if (diffInMins < 60) {
                    notificationSubtitle.text = context.getString(
                        R.string.notification_date, diffInMins, " dk"
                    )
                } else if (diffInHours < 24) {
                    notificationSubtitle.text = context.getString(
                        R.string.notification_date, diffInHours, " Saat"
                    )
                } else if (diffInDays < 30) {
                    notificationSubtitle.text = context.getString(
                        R.string.notification_date, diffInDays, " Gün"
                    )
                } else if (diffInYears < 1) {
                    // Ages from 30 to 364 days show months as days divided by 30, so 200 days
                    // shows 6 and 363 days shows 12.
                    notificationSubtitle.text = context.getString(
                        R.string.notification_date, diffInMonths, " Ay"
                    )
                } else {
                    notificationSubtitle.text = context.getString(
                        R.string.notification_date, diffInYears, " Yıl"
                    )
                }
            } catch (e: ParseException) {
                // An unparsable date leaves the subtitle blank instead of keeping an earlier
                // value.
                notificationSubtitle.text = ""
                e.printStackTrace()
            }


            holder.binding.root.setOnClickListener {
                // The position is captured at bind time. The listener's pushId receives the row
                // Id, its id receives ContentId, url has its double quotes stripped and imageUrl
                // receives the unmodified Url.
                onNotificationClickListener?.onNotificationClickListener(
                    notificationList[position].Id,
                    notificationList[position].ContentId,
                    notificationList[position].Content.ContentType?.name,
                    notificationList[position].Content.Url?.replace("\"", ""),
                    notificationList[position].Content.Title,
                    notificationList[position].Content.Description,
                    notificationList[position].Content.Url
                )
            }
        }
    }

    override fun getItemCount(): Int = notificationList.size


    /**
     * Every position is its own view type, so holders are only recycled for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(val binding: ItemNotificationsBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Receives a clicked row's values as nullable strings, in the order the click handler passes
     * them.
     */
    interface OnNotificationClickListener {
        fun onNotificationClickListener(
            pushId: String?,
            id: String?,
            contentType: String?,
            url: String?,
            title: String?,
            description: String?,
            imageUrl: String?
        )
    }
}
