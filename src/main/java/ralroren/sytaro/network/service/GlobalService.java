/*
 * Declares one Retrofit query that asks for at most one configuration entry, filtered by the
 * ImageBaseUrl key.
 */
package ralroren.sytaro.network.service;

import ralroren.sytaro.network.model.GlobalItem;

import java.util.List;

import retrofit2.http.GET;

import reactive.ResponseStream;

public interface GlobalService {

    @GET("QuarkConfigurations/?$filter=Key eq 'ImageBaseUrl'&$top=1")
    ResponseStream<List<GlobalItem>> getBaseImageUrl();
}
