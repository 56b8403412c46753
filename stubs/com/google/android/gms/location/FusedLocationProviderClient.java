// Stand-in for Play services' fused location client, which is absent here. It answers from the
// device's android.location.LocationManager: the newest last known fix of the enabled providers,
// null when none has one; a lookup that throws fails the task.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;

public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /**
     * Ignores priority and token and reads only cached fixes, whereas Play services may obtain a
     * fresh fix and honours cancellation.
     */
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        try {
            LocationManager manager = context.getSystemService(LocationManager.class);
            Location newest = null;
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
            return new Task<>(newest, null);
        } catch (RuntimeException e) {
            return new Task<>(null, e);
        }
    }
}
