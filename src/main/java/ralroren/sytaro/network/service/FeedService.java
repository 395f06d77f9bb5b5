/*
 * Declares the Retrofit endpoints for the home feed and for paged lists of feed items.
 */
package ralroren.sytaro.network.service;

import ralroren.sytaro.network.model.FeedItem;
import ralroren.sytaro.network.response.HomeFeedResponse;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Url;

import reactive.ResponseStream;

public interface FeedService {
    @GET("contents/getbyurl()?url=/&format=json&filter=startswith(Path, '/yurttan-haberler') eq false")
    ResponseStream<HomeFeedResponse> getHomeFeedList();

    @GET
    ResponseStream<ArrayList<FeedItem>> getTvShowVideoList(@Url final String nextUrl);

    @GET
    ResponseStream<ArrayList<FeedItem>> getCategoryFeedList(@Url final String nextUrl);

    @GET
    ResponseStream<ArrayList<FeedItem>> getHomeFeedListWithPaging(@Url final String nextUrl);
}
