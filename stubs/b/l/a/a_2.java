// Stand-in for the obfuscated back-stack record, the FragmentTransaction that commits.
package b.l.a;

import androidx.fragment.app.FragmentTransaction;

public class a_2 extends B {
    public a_2(FragmentTransaction transaction) {
        super(transaction);
    }

    /** commit, or commitAllowingStateLoss when allowStateLoss is true. */
    public int a(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
