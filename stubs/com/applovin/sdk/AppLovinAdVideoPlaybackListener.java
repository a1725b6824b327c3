// Plain stand-in for the AppLovin ad SDK (com.applovin.sdk): no ad network is reached; an SDK made
// with a non-empty key loads ads, one with an empty key fails to.
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
}
