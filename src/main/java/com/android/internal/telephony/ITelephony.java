package com.android.internal.telephony;

import android.os.IBinder;
import android.os.Parcel;

import java.lang.reflect.Field;

/**
 * The two calls of the hidden phone service that RejectCall and CallReceiver use.
 */
public interface ITelephony {

    boolean endCall();

    void silenceRinger();

    class Stub {
        private static final String DESCRIPTOR = "com.android.internal.telephony.ITelephony";

        /**
         * Wraps the "phone" service binder: each call is a transaction whose code is read from the
         * loaded ITelephony.Stub, so it fails (false) where that class has no such call. Null for
         * a null binder.
         */
        public static ITelephony asInterface(final IBinder binder) {
            if (binder == null)
                return null;
            return new ITelephony() {
                @Override
                public boolean endCall() {
                    return transact("TRANSACTION_endCall", true);
                }

                @Override
                public void silenceRinger() {
                    transact("TRANSACTION_silenceRinger", false);
                }

                private boolean transact(String code, boolean hasResult) {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        Field field = Class.forName(DESCRIPTOR + "$Stub").getDeclaredField(code);
                        field.setAccessible(true);
                        data.writeInterfaceToken(DESCRIPTOR);
                        binder.transact(field.getInt(null), data, reply, 0);
                        reply.readException();
                        return !hasResult || reply.readInt() != 0;
                    } catch (Exception e) {
                        return false;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }
            };
        }
    }
}
