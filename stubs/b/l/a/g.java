// Stand-in for the obfuscated Fragment: hands on to androidx.fragment's. The app overrides a(Bundle)
// (onCreate) and a(LayoutInflater, ViewGroup, Bundle) (onCreateView).
package b.l.a;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class g extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        a(savedInstanceState);
    }

    /** onCreate. */
    public void a(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** onCreateView. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /** getActivity. */
    public h c() {
        return (h) getActivity();
    }

    /** getContext. */
    public Context g() {
        return getContext();
    }

    /** getResources. */
    public Resources r() {
        return getResources();
    }

    /** startActivity. */
    public void a(Intent intent) {
        startActivity(intent);
    }
}
