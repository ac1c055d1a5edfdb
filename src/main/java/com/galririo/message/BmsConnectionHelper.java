/*
 * Starts, resets and pings the messaging core for the signed-in account. connect builds a
 * MessengerCoreConfiguration with one text registration and initializes the MessengerCore
 * singleton. clearSession and disconnect later get that singleton through getInstance and act on
 * its bound BMSBinder service, so they only reach the service after connect has run and a service
 * is bound.
 */
package com.galririo.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.RemoteException;

import app.bms.client.BMSBinder;
import app.messenger.lounge.MessengerCore;
import app.messenger.lounge.MessengerCoreConfiguration;
import app.messenger.text.TextBytesSerializer;
import app.messenger.text.TextJsonSerializer;
import app.messenger.text.TextMessage;
import app.messenger.text.TextMessageFactory;
import app.messenger.text.TextPayload;

import com.galririo.auth.AuthAccountManager;

public class BmsConnectionHelper {

  public static void connect(Context context) {
    String username = AuthAccountManager.getAccountName(context);
    String token = AuthAccountManager.getBmsToken(context);

    // connect only when both the account name and the token are available

    if (username == null || token == null)  {
     return;
    }

    // The account name becomes the user id and the stored token the core's token; the single
    // registration supplies JSON and byte serializers plus a factory for text messages, and the
    // service class decides which service hosts the connection.
    MessengerCoreConfiguration configuration = new MessengerCoreConfiguration.Builder()
        .setBmsUrl(com.galririo.common.Constants.serverUrl("ws://messaging.example:80/ws")).setUserId(username)
        .setDeviceId("0")
        .setDomain("YOUR_APP_ID")
        .setToken(token)

        .setMessageStateEnabled(true)

        .setServiceClass(BMSClientService.class)
        .addRegistration(0, TextPayload.class,
            TextMessage.class, new TextJsonSerializer(), new TextBytesSerializer(),
            null, new TextMessageFactory())
        .build();
    MessengerCore.initialize(context, configuration);
  }

  /**
   * Asks the bound service to clear its stored state; with no core, no bound service, or a
   * RemoteException, it instead wipes the connector's shared preferences itself. commit is used
   * rather than apply so the wipe is written before the method returns, which the lint suppression
   * covers.
   */
  @SuppressLint("ApplySharedPref")
  public static void clearSession(Context context) {
    MessengerCore messengerCore = MessengerCore.getInstance();
    boolean serviceCleanSuccess = false;
    if (messengerCore != null) {
      BMSBinder service = messengerCore.getService();
      if (service != null) {
        try {
          service.clearStoredState();
          serviceCleanSuccess = true;
        } catch (RemoteException ignored) {
        }
      }
    }

    if (!serviceCleanSuccess) {
      context.getSharedPreferences("vlmedia.core.bmsconnector", Context.MODE_PRIVATE)
          .edit()
          .clear()
          .commit();
    }
  }

  /**
   * Only pings the bound service when both a core and a service exist; a RemoteException is
   * swallowed, so this never throws and reports nothing back.
   */
  public static void disconnect() {
    MessengerCore messengerCore = MessengerCore.getInstance();
    if (messengerCore != null) {
      BMSBinder service = messengerCore.getService();
      if (service != null) {
        try {
          service.ping();
        } catch (RemoteException ignored) {
          // fail silently.
        }
      }
    }
  }
}
