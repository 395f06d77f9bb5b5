/*
 * Declares one Retrofit call that fetches embed media for a content id, with the id substituted
 * into the path.
 */
package ralroren.sytaro.network.service;

import ralroren.sytaro.network.model.EmbedMedia;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface EmbedVideoService {

    @GET("action/media/{content_id}?isMobile=true")
    Call<EmbedMedia> getEmbedUrl(@Path("content_id") final String id);
}
