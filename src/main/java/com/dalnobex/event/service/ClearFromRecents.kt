/*
 * Does nothing while running; its only work happens in onTaskRemoved, which closes the socket and
 * then stops the service.
 */
package com.dalnobex.event.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.dalnobex.event.ui.virtual.socket.SocketConnector

/**
 * Started by the home screen so it hears when the user swipes the app out of recents (the
 * manifest declares it with stopWithTask="false"). The home screen's onDestroy may not run then,
 * so the chat socket is closed here before the service stops.
 */
class ClearFromRecents : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * START_NOT_STICKY: if the system kills the process, the service is not recreated until
     * something starts it again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        SocketConnector.disconnectFromSocket()
        stopSelf()
    }
}
