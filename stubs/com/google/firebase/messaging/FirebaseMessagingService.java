// Stand-in for Firebase Cloud Messaging (a cloud service, no Firebase project here): the service
// base that receives push messages and new tokens. Nothing pushes here; a message is delivered by
// calling onMessageReceived on the running service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
