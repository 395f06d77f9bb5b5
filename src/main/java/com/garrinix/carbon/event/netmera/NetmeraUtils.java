/*
 * Eagerly created singleton. getTitle only prints its text, then sends a CategoryView whose id is
 * always "turkiye".
 */
package com.garrinix.carbon.event.netmera;

public class NetmeraUtils {

    private static final NetmeraUtils instance = new NetmeraUtils();

    public static NetmeraUtils getInstance() {
        return instance;
    }

    public void getTitle(String text) {
        System.out.println(text+"    Devon");
        CategoryView categoryView=new CategoryView();
        categoryView.setCategoryId("turkiye");
        categoryView.send();
    }
}
