package com.galririo.unity;

import android.os.RemoteException;

import com.galririo.game.GameListItem;

/**
 * Callbacks of SupplierService to the Unity screen (see ISupplier).
 */
public interface ISupplierCallback {

    /** The game to show was loaded. */
    void onTurnChanged(GameListItem game) throws RemoteException;

    /** A game got its server id in place of its local one. */
    void onValueChanged(String gameId, String oldGameId) throws RemoteException;

    /** A lounge got its server id in place of its local one. */
    void onValueRemoved(String loungeId, String oldLoungeId) throws RemoteException;

    /** Not enough credit for the requested game or message. */
    void onComplete() throws RemoteException;

    /** A pending action for the navigator banner. */
    void onNavigationChanged(NavigationItem item) throws RemoteException;
}
