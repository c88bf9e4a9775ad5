// Stand-in for the Facebook Audience Network SDK: the ad that a listener callback reports on.
package com.facebook.ads;

/**
 * Declares no methods here, unlike the SDK's Ad, which declares destroy.
 */
public interface Ad {
}
