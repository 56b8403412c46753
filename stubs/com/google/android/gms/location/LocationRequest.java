// Stand-in for Play services' LocationRequest: the priority constant that callers pass.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
}
