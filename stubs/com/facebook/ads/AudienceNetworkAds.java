// Stand-in for the Facebook Audience Network SDK, which no registry here serves: no ad server is
// reached, so there is nothing to initialise.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Does nothing here, unlike the SDK, which initialises itself.
     */
    public static void initialize(Context context) {
    }
}
