/*
 * Declares the Retrofit endpoint that fetches a Manifest, building its relative path from the app
 * id, device type and version.
 */
package com.garrinix.carbon.seamless.network.service;

import com.garrinix.carbon.seamless.network.model.Manifest;

import retrofit2.http.GET;
import retrofit2.http.Path;

import vb.g_2;

public interface ManifestService {

    @GET("{appId}/{deviceType}/{version}.json")
    g_2<Manifest> getManifest(@Path("appId") String appId, @Path("deviceType") String deviceType,
                             @Path("version") String version);
}
