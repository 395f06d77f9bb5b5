/*
 * Shows comments as list rows whose layout and view ids come from a CustomCommentItem that the
 * subclass supplies. The constructor asks the subclass for that item once. For new rows, getView
 * inflates its layout and builds a CommentViewHolder that finds the username, comment and date
 * views by the item's ids. bindCommentView then fills them from the comment at that position.
 * CustomCommentItemBuilder collects the four resource ids through chained calls, and build copies
 * them into a CustomCommentItem.
 */
package com.garrinix.carbon.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrinix.carbon.network.model.CarbonCommentInterface;

import java.util.ArrayList;

public abstract class CarbonCommentAdapter<C extends CarbonCommentInterface> extends CarbonBaseTypeAdapter<C> {
    //region Fields
    private final CustomCommentItem customCommentItem;
    //endregion

    //region Constructors
    public CarbonCommentAdapter(Context context, ArrayList<C> articles) {
        super(context, articles);
        // Called from the constructor, so a subclass's implementation runs before the subclass's
        // own field initializers and cannot rely on them. The result is kept and used for every
        // row this adapter creates.
        customCommentItem = getCustomCommentItem();
    }
    //endregion

    //region Private Methods
    private void bindCommentView(CommentViewHolder commentViewHolder, int position) {
        CarbonCommentInterface comment = getItem(position);

        // Username and comment are parsed as HTML so their markup shows as styled text, while the
        // date is set as plain text.
        CommentViewHolder.getUsername(commentViewHolder).setText(Html.fromHtml(comment.getUsername()));
        CommentViewHolder.getComment(commentViewHolder).setText(Html.fromHtml(comment.getComment()));
        CommentViewHolder.getDate(commentViewHolder).setText(comment.getDate());
    }
    //endregion

    //region BaseAdapter
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentViewHolder commentViewHolder;

        // New rows are inflated from the subclass's layout and get a holder stored in their tag.
        // Recycled rows reuse that tag, so every convertView must have come from this method.
        if (convertView == null) {
            convertView = inflater.inflate(CustomCommentItem.getLayoutResId(customCommentItem), parent, false);

            commentViewHolder = new CommentViewHolder(convertView, customCommentItem);
            convertView.setTag(commentViewHolder);
        } else {
            commentViewHolder = (CommentViewHolder) convertView.getTag();
        }

        bindCommentView(commentViewHolder, position);
        return convertView;
    }
    //endregion

    //region Getters & Setters
    public abstract CustomCommentItem getCustomCommentItem();
    //endregion

    //region Inner Classes

    /**
     * Class koji samo drži informacije o elementima koje želimo iskoristiti u listamo za prikazivanja komentara.
     */
    public static class CustomCommentItem {
        //region Fields
        private int layoutResId;
        private int usernameResId;
        private int commentResId;
        private int dateResId;
        //endregion

        //region Constructors
        public CustomCommentItem(CustomCommentItemBuilder customCommentItemBuilder) {
            // The four ids are copied out of the builder here, so changing the builder afterwards
            // does not affect this item. Any id never set on the builder stays 0.
            layoutResId = CustomCommentItemBuilder.getLayoutResId(customCommentItemBuilder);
            usernameResId = CustomCommentItemBuilder.getUsernameResId(customCommentItemBuilder);
            commentResId = CustomCommentItemBuilder.getCommentResId(customCommentItemBuilder);
            dateResId = CustomCommentItemBuilder.getDateResId(customCommentItemBuilder);
        }
        //endregion

        //region Getters & Setters
        public static int getCommentResId(CustomCommentItem customCommentItem) {
            return customCommentItem.commentResId;
        }

        public static int getDateResId(CustomCommentItem customCommentItem) {
            return customCommentItem.dateResId;
        }

        public static int getLayoutResId(CustomCommentItem customCommentItem) {
            return customCommentItem.layoutResId;
        }

        public static int getUsernameResId(CustomCommentItem customCommentItem) {
            return customCommentItem.usernameResId;
        }
        //endregion
    }

    /**
     * Builder za klasu CustomCommentItem.
     */
    public static class CustomCommentItemBuilder {
        //region Fields
        private int layoutResId;
        private int usernameResId;
        private int commentResId;
        private int dateResId;
        //endregion

        //region Getters
        public static int getCommentResId(CustomCommentItemBuilder customCommentItemBuilder) {
            return customCommentItemBuilder.commentResId;
        }

        public static int getDateResId(CustomCommentItemBuilder customCommentItemBuilder) {
            return customCommentItemBuilder.dateResId;
        }

        public static int getLayoutResId(CustomCommentItemBuilder customCommentItemBuilder) {
            return customCommentItemBuilder.layoutResId;
        }

        public static int getUsernameResId(CustomCommentItemBuilder customCommentItemBuilder) {
            return customCommentItemBuilder.usernameResId;
        }
        //endregion

        //region Public Methods
        public CustomCommentItem build() {
            // Each call makes a new CustomCommentItem from the values set so far, so one builder
            // can produce several items.
            return new CustomCommentItem(this);
        }

        /**
         * Each setter returns the same builder so calls chain, as in new
         * CustomCommentItemBuilder().layout(l).username(u).comment(c).date(d).build().
         */
        public CustomCommentItemBuilder comment(int commentResId) {
            this.commentResId = commentResId;
            return this;
        }

        public CustomCommentItemBuilder date(int dateResId) {
            this.dateResId = dateResId;
            return this;
        }

        public CustomCommentItemBuilder layout(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public CustomCommentItemBuilder username(int usernameResId) {
            this.usernameResId = usernameResId;
            return this;
        }
        //endregion
    }

    /**
     * Static ViewHolder class that references individual blocks, and takes CustomCommentItem as input.
     */
    public static class CommentViewHolder {
        //region Fields
        private TextView username;
        private TextView comment;
        private TextView date;
        //endregion

        //region Constructors
        public CommentViewHolder(View view, CustomCommentItem customCommentItem) {
            // The ids are searched for inside the inflated row, so they must name views in the
            // layout given by the same CustomCommentItem. The lookups happen once per new row, and
            // binds reuse the references.
            username = (TextView) view.findViewById(CustomCommentItem.getUsernameResId(customCommentItem));
            comment = (TextView) view.findViewById(CustomCommentItem.getCommentResId(customCommentItem));
            date = (TextView) view.findViewById(CustomCommentItem.getDateResId(customCommentItem));
        }
        //endregion

        //region Getters & Setters
        public static TextView getComment(CommentViewHolder commentViewHolder) {
            return commentViewHolder.comment;
        }

        public static TextView getDate(CommentViewHolder commentViewHolder) {
            return commentViewHolder.date;
        }

        public static TextView getUsername(CommentViewHolder commentViewHolder) {
            return commentViewHolder.username;
        }
        //endregion
    }
    //endregion
}
