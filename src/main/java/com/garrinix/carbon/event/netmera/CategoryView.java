/*
 * Netmera event that carries a category id under the serialized key "ea" and reports a fixed event
 * code. send hands the event to Netmera.sendEvent and prints the id.
 */
package com.garrinix.carbon.event.netmera;

import com.google.gson.annotations.SerializedName;
import com.netmera.Netmera;
import com.netmera.NetmeraEvent;

@SuppressWarnings("WrongConstant")
public class CategoryView extends NetmeraEvent {

    private static final String EVENT_CODE = "guc";

    @SerializedName("ea")
    private String categoryId;

    public CategoryView(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public String eventCode() {

        return EVENT_CODE;
    }


    public void send() {
        Netmera.sendEvent(this);
        System.out.println(this.categoryId+"    DevonSend");

    }

    public void setCategoryId(String categoryId){

        this.categoryId = categoryId;
        System.out.println(this.categoryId+"    DevonSet");

    }

    /**
     * Leaves categoryId null until setCategoryId is called.
     */
    public CategoryView() {
    }
}
