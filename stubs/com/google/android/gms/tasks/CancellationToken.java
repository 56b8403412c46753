// Stand-in for Play services' CancellationToken: handed to a request that may be cancelled.
package com.google.android.gms.tasks;

public class CancellationToken {
}
