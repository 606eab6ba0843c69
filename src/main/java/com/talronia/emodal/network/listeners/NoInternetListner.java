/*
 * Single no-argument callback; PingService registers one on its network call to log the attempt
 * and schedule a retry.
 */
package com.talronia.emodal.network.listeners;

public interface NoInternetListner {
    void onNoInternet();
}
