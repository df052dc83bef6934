/*
 * Replaces LocationServices.getFusedLocationProviderClient in Robolectric tests that register this
 * shadow. The client it returns is a proxy whose getLastLocation gives a completed task holding
 * the GPS last-known location read from the shadowed LocationManager. Any other method on the
 * client throws UnsupportedOperationException with the method's name. A test therefore controls
 * the answer by setting a location on the LocationManager.
 */
package com.android.sdk.miniapp

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

/**
 * Stand-in for Google Play services' fused location (a device service): its last location is the
 * one the device's LocationManager (Robolectric's location shadows) holds for GPS.
 */
@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        /**
         * JvmStatic makes this a static Java method, matching the static method on
         * LocationServices that Robolectric replaces.
         */
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
            Proxy.newProxyInstance(
                FusedLocationProviderClient::class.java.classLoader,
                arrayOf(FusedLocationProviderClient::class.java)
            ) { _, method, _ ->
                when (method.name) {
                    "getLastLocation" -> Tasks.forResult(
                        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                            .getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    )
                    else -> throw UnsupportedOperationException(method.name)
                }
            } as FusedLocationProviderClient
    }
}
