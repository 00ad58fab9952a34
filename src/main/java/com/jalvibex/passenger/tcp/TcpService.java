package com.jalvibex.passenger.tcp;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

/**
 * The signed-in user's socket service. The home screen starts it as a foreground service and
 * stops it on logout.
 */
public class TcpService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("tcp", "tcp", NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
            startForeground(1, new Notification.Builder(this, "tcp")
                    .setSmallIcon(android.R.drawable.stat_notify_sync).build());
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
