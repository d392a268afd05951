package com.dorbetia.pk.arab.api;

import com.dorbetia.pk.arab.network.Network;

/**
 * The ApiService of the old core: one instance, built on Network's Gson Retrofit (the beans it
 * returns are read by their Gson names).
 */
public class ApiManager {

    private static volatile ApiService sService;

    public static ApiService get() {
        if (sService == null) {
            synchronized (ApiManager.class) {
                if (sService == null) {
                    sService = Network.INSTANCE.getGsonConverterRetrofit().create(ApiService.class);
                }
            }
        }
        return sService;
    }
}
