/*
 * Defines a Binder IPC contract for controlling a messaging connection, possibly from another
 * process. A caller turns an IBinder into a BMSBinder with Stub.asInterface, which returns the
 * local object in the same process and a Proxy otherwise. The Proxy writes each call into a Parcel
 * headed by the interface token, sends it under a transaction code, and reads back any exception
 * plus a 0/1 int for boolean results. On the serving side, Stub.onTransact checks the token, reads
 * the arguments in the same order, calls the method a subclass implements, and writes the reply.
 * Both sides must agree on the transaction codes and the argument order.
 */
package app.bms.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface BMSBinder extends IInterface {

    /**
     * Receiving end of the interface: subclasses implement the six operations, and onTransact
     * turns incoming parcels into calls on them.
     */
    abstract class Stub extends Binder implements BMSBinder {
        private static class Proxy implements BMSBinder {

            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;                
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean sendMessage(String token, String messageId, String message,
                    boolean confirmReceive, boolean persist) throws RemoteException {
                // Both parcels come from Android's pool and are recycled in the finally block, so
                // they are returned even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    // The token goes first so that enforceInterface on the receiving side rejects
                    // a parcel meant for another interface.
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Write order must match the read order in onTransact: token, messageId,
                    // message, then confirmReceive and persist as ints 1 or 0.
                    data.writeString(token);
                    data.writeString(messageId);
                    data.writeString(message);
                    data.writeInt(confirmReceive ? 1 : 0);
                    data.writeInt(persist ? 1 : 0);
                    // Flag 0 makes this a blocking two-way call, so the reply is filled in before
                    // transact returns.
                    remote.transact(Stub.TRANSACTION_sendMessage, data, reply, 0);
                    // Rethrows an exception that the remote side recorded in the reply; this has
                    // to come before the result is read because the exception status sits ahead of
                    // it.
                    reply.readException();
                    // Any nonzero int reads as true, matching the 1/0 written by onTransact.
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            /**
             * disconnect, clearStoredState, ping and stop all have the same shape: the parcel
             * carries only the token, and the reply carries only the exception status.
             */
            @Override
            public void disconnect() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_disconnect, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void clearStoredState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_clearStoredState, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void ping() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_ping, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void stop() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_stop, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isAuthenticated() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_isAuthenticated, data, reply, 0);
                    reply.readException();
                    // The boolean arrives as the int that onTransact writes after
                    // writeNoException.
                    _result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }
        }

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // finds it when caller and service share a process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null. A same-process binder returns the Stub itself, so calls skip
         * parceling entirely. Any other binder is wrapped in a new Proxy on each call.
         */
        public static BMSBinder asInterface(IBinder obj) {
            if ((null == obj)) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                if (((iin != null) && (iin instanceof BMSBinder))) {
                    return ((BMSBinder) iin);
                } else {
                    return new Stub.Proxy(obj);
                }
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Answers the standard descriptor query without enforcing the token.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_sendMessage:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the three readString and two
                    // readInt calls consume the parcel in exactly the order Proxy wrote it.
                    boolean _result = sendMessage(data.readString(), data.readString(),
                            data.readString(), data.readInt() != 0, data.readInt() != 0);
                    // The no-exception marker must precede the result, because Proxy calls
                    // readException before readInt.
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    break;
                case TRANSACTION_disconnect:
                    data.enforceInterface(DESCRIPTOR);
                    disconnect();
                    reply.writeNoException();
                    break;
                case TRANSACTION_clearStoredState:
                    data.enforceInterface(DESCRIPTOR);
                    clearStoredState();
                    reply.writeNoException();
                    break;
                case TRANSACTION_ping:
                    data.enforceInterface(DESCRIPTOR);
                    ping();
                    reply.writeNoException();
                    break;
                case TRANSACTION_stop:
                    data.enforceInterface(DESCRIPTOR);
                    stop();
                    reply.writeNoException();
                    break;
                case TRANSACTION_isAuthenticated:
                    data.enforceInterface(DESCRIPTOR);
                    // Reuses the _result variable declared in the sendMessage case, since both
                    // cases share the switch scope; its value is assigned fresh here.
                    _result = isAuthenticated();
                    reply.writeNoException();
                    reply.writeInt((_result ? 1 : 0));
                    break;
                default:
                    // Unknown codes go to Binder's default handling instead of being acknowledged.
                    return super.onTransact(code, data, reply, flags);
            }
            return true;
        }

        /**
         * Codes run consecutively from FIRST_CALL_TRANSACTION. Proxy and onTransact both use these
         * constants, so reordering them changes the wire protocol for any peer built separately.
         */
        static final int TRANSACTION_sendMessage = (IBinder.FIRST_CALL_TRANSACTION);

        static final int TRANSACTION_disconnect = (IBinder.FIRST_CALL_TRANSACTION + 1);

        static final int TRANSACTION_clearStoredState = (IBinder.FIRST_CALL_TRANSACTION + 2);

        static final int TRANSACTION_ping = (IBinder.FIRST_CALL_TRANSACTION + 3);

        static final int TRANSACTION_stop = (IBinder.FIRST_CALL_TRANSACTION + 4);

        static final int TRANSACTION_isAuthenticated = (IBinder.FIRST_CALL_TRANSACTION + 5);
    }
    
    boolean sendMessage(String token, String messageId, String message, boolean confirmReceive,
            boolean persist) throws RemoteException;

    void disconnect() throws RemoteException;

    void clearStoredState() throws RemoteException;

    void ping() throws RemoteException;

    void stop() throws RemoteException;

    boolean isAuthenticated() throws RemoteException;

    /**
     * Identifies the interface both in every parcel header and in queryLocalInterface, so both
     * ends must use the same string.
     */
    static final String DESCRIPTOR = "tr.com.vlmedia.bms.client.IBMSBinder";
}
