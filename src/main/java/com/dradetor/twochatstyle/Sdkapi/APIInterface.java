package com.dradetor.twochatstyle.Sdkapi;

import com.sdk.ads.sdkData.SdkMainModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The promo server's one call; the url is relative to APIClient's base address.
 */
public interface APIInterface {
    @GET
    Call<SdkMainModel> doGetListResources(@Url String url);
}
