/*
 * Declares one Retrofit endpoint that loads a gallery by id as a ResponseStream of GalleryItem.
 */
package ralroren.sytaro.network.service;

import ralroren.sytaro.network.model.GalleryItem;

import retrofit2.http.GET;
import retrofit2.http.Path;

import reactive.ResponseStream;

public interface GalleryService {

    @GET("supercontents/{id}?format=json")
    ResponseStream<GalleryItem> getGalleryItems(@Path("id") final String id);
}
