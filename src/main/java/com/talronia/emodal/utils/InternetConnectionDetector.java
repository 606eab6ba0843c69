/*
 * Reports whether any network the system knows about is currently connected. On API 21 and later
 * it walks getAllNetworks and checks each network's NetworkInfo state; on older versions it walks
 * getAllNetworkInfo. It returns true at the first CONNECTED entry, and false when the service is
 * missing, the array is null or no entry is connected.
 */
package com.talronia.emodal.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

public class InternetConnectionDetector {
 
    private Context _context;
     
    public InternetConnectionDetector(Context context){
        this._context = context;
    }
  
      public boolean isConnectingToInternet(){
        ConnectivityManager connectivity = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
          if (connectivity != null) {
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                  Network[] info = connectivity.getAllNetworks();
                  if (info != null) {
                      for (Network network : info) {
                          // A null NetworkInfo is skipped rather than dereferenced. The next line
                          // fetches it again instead of reusing this result.
                          if(connectivity.getNetworkInfo(network) != null){
                              if (connectivity.getNetworkInfo(network).getState() == NetworkInfo.State.CONNECTED) {
                                  return true;
                              }
                          }

                      }
                  }
              } else {
                  NetworkInfo[] info = connectivity.getAllNetworkInfo();
                  if (info != null) {
                      for (NetworkInfo anInfo : info)
                          if (anInfo.getState() == NetworkInfo.State.CONNECTED) {
                              return true;
                          }
                  }
              }
          }
        // Also reached when the connectivity service itself is unavailable.
        return false;
    }
}
