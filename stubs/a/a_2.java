/*
 * Stand-in for the custom tabs callback protocol that a browser's service calls back on: only the
 * members CustomTabsClient implements, with the abstract Binder stub it extends.
 */
package a;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteException;

public interface a_2 {
    void B(Bundle extras) throws RemoteException;

    void E(int relation, Uri origin, boolean result, Bundle extras) throws RemoteException;

    void h(String callbackName, Bundle args) throws RemoteException;

    void n(int navigationEvent, Bundle extras) throws RemoteException;

    void x(String message, Bundle extras) throws RemoteException;

    abstract class a_3 extends Binder implements a_2 {
    }
}
