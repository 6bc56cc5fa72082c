/*
 * Sends a tab's icon tap on to the adapter's handler as the tapped position and its title.
 */
package app.videolist;

import android.view.View;

import c.d.a.a.ui.HomeFragment;

public class TabClickListener implements View.OnClickListener {
    public final TabAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        TabAdapter.TabClickHandler handler = this.adapter.listener;
        int i = this.position;
        ((HomeFragment) handler).openAppByName(i, this.adapter.titles[i]);
    }

    public TabClickListener(TabAdapter tabAdapter, int i) {
        this.adapter = tabAdapter;
        this.position = i;
    }
}
