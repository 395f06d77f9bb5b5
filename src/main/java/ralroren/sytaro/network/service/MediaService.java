/*
 * Declares one Retrofit call that resolves a media path, passed as a query parameter, into a
 * MediaConfig.
 */
package ralroren.sytaro.network.service;

import ralroren.sytaro.network.response.raw.MediaConfig;

import retrofit2.http.GET;
import retrofit2.http.Query;

import reactive.ResponseStream;

public interface MediaService {

    @GET("v2/medialink?live=false&format=json")
    ResponseStream<MediaConfig> getMediaUrl(@Query(value = "path") final String path);
}
