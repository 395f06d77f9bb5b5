/*
 * Builds the navigation drawer's menu. The top-level entries always come from DrawerItem, and a
 * parsed template only adds sub-items. For each control in the template's first region that is
 * marked for Android and has both a title and a URL, it creates a sub-item. As a side effect, it
 * records that control's path-to-color pair in the shared PathColorRegistry map.
 */
package ralroren.sytaro.network.response;

import android.text.TextUtils;

import util.MapUtils;

import com.garrinix.carbon.network.model.ImageUrlUtils;
import com.google.gson.annotations.SerializedName;

import ralroren.sytaro.core.CnnApp;
import ralroren.sytaro.network.model.CnnMenuItem;
import ralroren.sytaro.network.model.DrawerItem;
import ralroren.sytaro.network.response.raw.Control;
import ralroren.sytaro.network.response.raw.Property;
import ralroren.sytaro.network.response.raw.Region;
import ralroren.sytaro.network.response.raw.SelectValue;
import ralroren.sytaro.network.response.raw.Template;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import registry.PathColorRegistry;

public final class MenuItemResponse {

    @SerializedName("Template")
    private Template template;

    /**
     * Both branches build the same DrawerItem list. With a null response the sub-menu is simply
     * left unset.
     */
    public static ArrayList<CnnMenuItem> getMenuItems(MenuItemResponse mir) {
        ArrayList<CnnMenuItem> subMenuItems = new ArrayList<>();
        ArrayList<CnnMenuItem> menuItems = new ArrayList<>();
        if (mir == null) {
            for (DrawerItem mi : DrawerItem.values()) {
                menuItems.add(new CnnMenuItem(
                        CnnApp.instance.getString(mi.getStringResId()),
                        mi.getIconResId(),
                        mi.getContentTypeResId()
                ));
            }
        } else {
            for (DrawerItem mi : DrawerItem.values()) {
                menuItems.add(new CnnMenuItem(
                        CnnApp.instance.getString(mi.getStringResId()),
                        mi.getIconResId(),
                        mi.getContentTypeResId()
                ));
            }


            // With the Turkish locale, a capital "I" lowercases to a dotless "ı". For example,
            // "ISTANBUL" becomes "ıstanbul" rather than "istanbul".
            Locale locale = new Locale("tr", "TR");
            // Only the first region is read; any further regions are ignored.
            Region region = mir.template.getRegions().get(0);


            for (Control c : region.getControls()) {
                if (!isShownInAndroid(c)) continue;
                List<Property> properties = c.getProperties();

                String title = MapUtils.getPropertyValue("Title",properties);
                String url = MapUtils.getPropertyValue("Url",properties);
                // Controls missing either a title or a URL are skipped before any item is made or
                // any color is registered.
                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(url)) continue;

                subMenuItems.add(new CnnMenuItem(
                        title.toLowerCase(locale),
                        ImageUrlUtils.getImageUrl(MapUtils.getPropertyValue("ImageId",properties)),
                        url));



                String path= MapUtils.getPropertyValue("Path",properties);
                String color= MapUtils.getPropertyValue("Color",properties);
                // Every "/" is stripped from the key and "#" is prefixed to the value. For
                // example, path "/spor/" with color "FF0000" is stored as "spor" mapped to
                // "#FF0000".
                PathColorRegistry.colors.put(path.replace("/",""),"#"+color);


            }
            // All sub-items hang under the first DrawerItem entry, which needs DrawerItem to have
            // at least one value.
            menuItems.get(0).setSubMenuItems(subMenuItems);
        }

        return menuItems;
    }

    /**
     * Returns the selected flag of the first "Platform" select value named "Android". A null
     * control, a missing Platform property or no Android entry all return false.
     */
    private static boolean isShownInAndroid(Control control) {
        if (control == null) return false;
        Property property =
                MapUtils.findProperty("Platform", control.getProperties());

        if (property != null && property.getSelectValues() != null) {
            for (SelectValue sv : property.getSelectValues()) {
                if (TextUtils.equals("Android", sv.getName())) {
                    return sv.isSelected();
                }
            }
        }

        return false;
    }
}
