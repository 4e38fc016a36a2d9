/* Stand-in for the unserved ad SDK. */
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    String asked = "";

    public static class Builder {
        private final AdRequest request = new AdRequest();

        /**
         * Real Builder methods return the Builder; these return void.
         */
        public void addTestDevice(String device) {
            request.asked += " test device " + device;
        }

        public void addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            request.asked += " " + adapter.getSimpleName() + " extras " + extras;
        }

        public AdRequest build() {
            return request;
        }
    }
}
