/*
 * Binds nothing and does its only work in onTaskRemoved, which reaches the player and notification
 * manager through myadapter's static fields.
 */
package com.ralrano.indiabestradio;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by MainActivity.onCreate and stopped by its onDestroy. When the user removes the app's
 * task, it stops playback and clears the notification, then stops itself.
 */
public class backgroundService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the system kills the process, the service is not recreated until something starts it
        // again.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        myadapter.playerNotificationManager.setPlayer(null);
        myadapter.player.release();
        MainActivity.notificationManager.cancelAll();
        stopSelf();
    }
}
