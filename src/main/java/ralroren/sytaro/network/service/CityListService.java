/*
 * Declares the Retrofit calls that fetch the static city list and the embed data for a media item
 * by content id, both returned as plain Calls.
 */
package ralroren.sytaro.network.service;

import ralroren.sytaro.network.model.EmbedVideoModel;
import ralroren.sytaro.network.model.LocalCities;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CityListService {
    @GET("static_files/cities.json")
    Call<LocalCities> getCities();

    @GET("action/media/{content_id}?isMobile=true")
    Call<EmbedVideoModel> getEmbedUrl(@Path("content_id") final String id);
}
