/*
 * Declares the binder contract between game screens and SupplierService: a set of game and chat
 * calls, plus registration of ISupplierCallback listeners that receive the results. SupplierStub
 * is the base class a service extends; it attaches itself under DESCRIPTOR, so asInterface, given
 * that binder in the same process, returns the object itself.
 */
package com.galririo.unity;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of SupplierService: the game and chat operations of the Unity screen, and the
 * registration of ISupplierCallback listeners. The service lives in the app's own process, so the
 * binder is a local one (asInterface returns the service's own object).
 */
public interface ISupplier extends IInterface {
    /**
     * This is the key under which the stub attaches itself and under which asInterface looks it
     * up; both sides use this one constant, so they always agree.
     */
    String DESCRIPTOR = "com.galririo.unity.ISupplier";

    void registerCallback(ISupplierCallback callback) throws RemoteException;

    void unregisterCallback(ISupplierCallback callback) throws RemoteException;

    /** Loads the game (or, with a null game id, a new game against the user) for the callbacks. */
    void setValue(String gameId, String userId) throws RemoteException;

    /** Quick play: returns the local id of the requested game. */
    String getValue(String gameId, String actionPoints) throws RemoteException;

    /** Casual game against a user: returns the local id, or null without enough credit. */
    String fetchValue(String token, String userId, String lang) throws RemoteException;

    /** Sends a move. */
    void removeValue(String token, String userId, String actionId) throws RemoteException;

    /** Sends the end of a game (win, lose or draw). */
    void putEntry(String actionId, String actionName, String arguments, String actionMap) throws RemoteException;

    /** Sends a chat message: returns its id, or null without enough credit. */
    String queryValue(String message, String userId) throws RemoteException;

    void clearEntry(String token, String userId) throws RemoteException;

    /** Looks for a pending action (another game's turn, an unread message) for the navigator. */
    void updateEntry(String token, String gameId) throws RemoteException;

    abstract class SupplierStub extends Binder implements ISupplier {

        public SupplierStub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ISupplier asInterface(IBinder binder) {
            // A null binder yields null; otherwise the cast relies on queryLocalInterface
            // returning the attached stub.
            return binder == null ? null : (ISupplier) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            // The stub is itself the Binder, so it returns itself.
            return this;
        }
    }
}
