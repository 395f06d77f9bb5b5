/*
 * Declares the Retrofit endpoints that load one article, either by its page URL or by id, and that
 * page through related feed items, each returned as a ResponseStream.
 */
package ralroren.sytaro.network.service;

import ralroren.sytaro.network.model.ArticleItem;
import ralroren.sytaro.network.model.FeedItem;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import reactive.ResponseStream;

public interface ArticleService {

    @GET("contents/getbyurl()?format=json")
    ResponseStream<ArticleItem> getArticleFromUrl(@Query(value = "url") final String url);

    @GET("supercontents/{id}?format=json")
    ResponseStream<ArticleItem> getArticle(@Path("id") final String id);

    /**
     * The q value is sent without encoding, so callers must pass it already URL-encoded; top and
     * skip set the page size and the offset.
     */
    @GET("supercontents/active()")
    ResponseStream<ArrayList<FeedItem>> getSimilarNews(@Query(value = "q", encoded = true) final String query,
                                            @Query("$orderby") final String orderBy,
                                            @Query("$top") final int top,
                                            @Query("$skip") final int skip);
}
