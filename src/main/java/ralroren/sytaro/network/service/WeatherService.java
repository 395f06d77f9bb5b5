/*
 * Declares one Retrofit call for weather forecasts; the q query is sent without encoding, so
 * callers must encode it, and format is passed through as given.
 */
package ralroren.sytaro.network.service;

import ralroren.sytaro.network.response.WeatherResponse;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

import reactive.ResponseStream;

public interface WeatherService {

    @GET("weatherforecasts/")
    ResponseStream<ArrayList<WeatherResponse>> getWeather(@Query(value = "q", encoded = true) final String query,
                                               @Query("format") final String format);
}
