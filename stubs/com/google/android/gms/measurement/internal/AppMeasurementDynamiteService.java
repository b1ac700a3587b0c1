// Stand-in for Firebase Analytics' AppMeasurementDynamiteService, holding its measurement host.
package com.google.android.gms.measurement.internal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.analytics.MeasurementHost;

public final class AppMeasurementDynamiteService extends Service {
    public MeasurementHost z;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
