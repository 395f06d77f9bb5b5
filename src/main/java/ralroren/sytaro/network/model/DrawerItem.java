/*
 * Lists the navigation drawer entries. Each one pairs an icon drawable, a label string and a
 * content-type string resource id, in declaration order. A nested enum holds a second list with
 * only the AFTER_READ entry, using the same three ids.
 */
package ralroren.sytaro.network.model;

import ralroren.sytaro.R;

public enum DrawerItem {
    /**
     * A content type of 0 marks an entry with no content-type string, because 0 is never a valid
     * Android resource id.
     */
    NEWS(R.drawable.ic_news, R.string.menu_news, 0),
    BREAKING_NEWS(R.drawable.ic_breaking_news, R.string.menu_breaking_news, R.string.content_type_article),
    VIDEO_NEWS(R.drawable.ic_play_drawer, R.string.menu_video_news, R.string.content_type_video_news),
    PHOTO_NEWS(R.drawable.ic_gallery_drawer, R.string.menu_photo_news, R.string.content_type_photo_news),
    TV_SHOW(R.drawable.ic_tv_show, R.string.menu_tv_show, R.string.content_type_tv_show_container),
    WEATHER(R.drawable.weather_icon, R.string.menu_weather, 0),
    AFTER_READ(R.drawable.ico_bookmark_menu, R.string.menu_after_read, R.string.content_type_after_read),
    PROGRAM_GUIDE(R.drawable.ic_program_guide, R.string.menu_program_guide, 0);

    /**
     * All three ids are set once by the constructor and never change.
     */
    private final int iconResId;
    private final int stringResId;
    private final int contentTypeResId;

    DrawerItem(int iconResId, int stringResId, int contentTypeResId) {
        this.iconResId = iconResId;
        this.stringResId = stringResId;
        this.contentTypeResId = contentTypeResId;
    }

    public int getContentTypeResId() {
        return contentTypeResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getStringResId() {
        return stringResId;
    }

    /**
     * Its constants are separate from DrawerItem's, so the ordinals and values() of the two enums
     * are independent.
     */
    public enum DrawerItemNoConnection {
        AFTER_READ(R.drawable.ico_bookmark_menu, R.string.menu_after_read, R.string.content_type_after_read);

        private final int iconResId;
        private final int stringResId;
        private final int contentTypeResId;

        DrawerItemNoConnection(int iconResId, int stringResId, int contentTypeResId) {
            this.iconResId = iconResId;
            this.stringResId = stringResId;
            this.contentTypeResId = contentTypeResId;
        }

        public int getContentTypeResId() {
            return contentTypeResId;
        }

        public int getIconResId() {
            return iconResId;
        }

        public int getStringResId() {
            return stringResId;
        }
    }
}
