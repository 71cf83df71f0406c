/*
 * Stand-in for the old ad SDK's ad request: an empty request that AdView.loadAd takes.
 */
package com.google.ads;

public class AdRequest {
}
