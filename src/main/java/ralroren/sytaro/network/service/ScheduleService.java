/*
 * Declares one Retrofit call that fetches schedule items from an address the caller supplies in
 * full.
 */
package ralroren.sytaro.network.service;

import ralroren.sytaro.network.model.ScheduleItem;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Url;

import reactive.ResponseStream;

public interface ScheduleService {

    @GET
    ResponseStream<ArrayList<ScheduleItem>> getScheduleList(@Url final String url);
}
