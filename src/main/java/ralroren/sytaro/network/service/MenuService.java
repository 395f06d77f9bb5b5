/*
 * Declares one Retrofit call that loads the menu from a fixed content id.
 */
package ralroren.sytaro.network.service;

import ralroren.sytaro.network.response.MenuItemResponse;

import retrofit2.http.GET;

import reactive.ResponseStream;

public interface MenuService {

    @GET("supercontents/544f9a0df97adb1a901a5002?format=json")
    ResponseStream<MenuItemResponse> getMenuList();
}
