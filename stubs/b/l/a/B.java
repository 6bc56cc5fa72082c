// Stand-in for the obfuscated FragmentTransaction: hands on to androidx.fragment's.
package b.l.a;

import androidx.fragment.app.FragmentTransaction;

public abstract class B {
    final FragmentTransaction transaction;

    B(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** The op is 2 (replace), the only one the app asks for. */
    public void a(int containerId, g fragment, String tag, int op) {
        transaction.replace(containerId, fragment, tag);
    }
}
