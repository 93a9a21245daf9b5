/*
 * Stand-in for the custom tabs service protocol that a browser serves: only the members
 * CustomTabsClient calls, with the abstract Binder stub a browser's service extends. The browser
 * is the host; here a service of the caller's own serves it in this process.
 */
package a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface b_2 extends IInterface {
    boolean t(a.a_2 callback) throws RemoteException;

    boolean C(long flags) throws RemoteException;

    abstract class a_2 extends Binder implements b_2 {
        private static final String DESCRIPTOR = "a.b_2";

        protected a_2() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The service this binder holds in this process; null for null.
         */
        public static b_2 N(IBinder binder) {
            if (binder == null) {
                return null;
            }
            return (b_2) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
