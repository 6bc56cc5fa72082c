// Stand-in for the ads SDK: AdLoader.Builder; a(nb) the loaded listener, a(Y) the native-ad
// options, a(qba) the AdListener; da() gives the Tba an AdLoader loads from.
package c.c.b.a.f.a;

import android.os.RemoteException;

public class Uba {
    private nb loaded;

    public void a(nb loaded) throws RemoteException {
        this.loaded = loaded;
    }

    public void a(Y options) throws RemoteException {
    }

    public void a(qba events) throws RemoteException {
    }

    public Tba da() throws RemoteException {
        return new Tba(loaded.a);
    }
}
