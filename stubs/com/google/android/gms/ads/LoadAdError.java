// Stand-in for the Google Mobile Ads SDK (see README): no ad service is reached.
package com.google.android.gms.ads;

public class LoadAdError {
}
