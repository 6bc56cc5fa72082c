/*
 * Fragment that lists the host activity's items in a single-column RecyclerView. When it is
 * created, it takes the item list from MainActivity and then makes a random draw: one outcome
 * calls into the interstitial ad held by AdManager, and the others show a rate-us dialog, but only
 * while rate_click is still false. That dialog's two buttons are handled by FragmentRateListener
 * and FragmentLaterListener. onCreate must run before onCreateView, because the adapter is built
 * from the list captured there.
 */
package c.d.a.a.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import c.c.b.a.a.i_2;

import com.evmevex.freevideodownloader.fitdv_downloader.R;
import com.evmevex.freevideodownloader.fitdv_downloader.activity.MainActivity;
import app.videolist.VideoAdapter;
import app.download.callback.AdManager;
import com.evmevex.freevideodownloader.fitdv_downloader.util.PrefUtils;

import java.util.List;
import java.util.Random;

public class FinishFragment extends Fragment {



    /**
     * Static, so it outlives this fragment instance and is replaced each time onCreateView runs.
     */
    public static VideoAdapter adapter;

    /**
     * Filled in onCreate; onCreateView hands this same list to the adapter.
     */
    public List<Object> items;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // base creation step, then keep this instance retained across configuration changes
        super.onCreate(savedInstanceState);
        setRetainInstance(true);

        // The cast requires the host to be MainActivity; any other activity makes this throw
        // ClassCastException.
        items=((MainActivity)getActivity()).getItemList();
        Random rn = new Random();
        // nextInt(3) returns 0, 1 or 2, so the ad branch runs on one draw in three and the
        // rate-dialog branch on the other two.
        if(rn.nextInt(3) == 1) {
            // Any exception from the ad calls is swallowed, so fragment creation still completes.
            try {
                final i_2 ad = AdManager.getInstance().getInterstitialAd();
                // The ad is touched only when AdManager returns one and its a() check passes.
                if (ad != null && ad.a()) {
                    ad.a.c();
                }
            } catch (Exception ignored) {
            }
        }else {
            // Once the rate button has stored rate_click as true, this branch shows nothing.
            if (!PrefUtils.getBoolean(getContext(), "rate_click", false)) {
                final Dialog rateDialog = new Dialog(getActivity(),R.style.GdxTheme);
                rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
                // Alpha 150 out of 255 gives a partly transparent black backdrop behind the
                // dialog.
                colorDrawable.setAlpha(150);
                rateDialog.getWindow().setBackgroundDrawable(colorDrawable);
                rateDialog.setContentView(R.layout.rate_us);


                Button btnRateUs = rateDialog.findViewById(R.id.btnRateUs);
                Button btnLater = rateDialog.findViewById(R.id.btnLater);

                btnRateUs.setOnClickListener(new FragmentRateListener(this,rateDialog));

                btnLater.setOnClickListener(new FragmentLaterListener(this,rateDialog));

                rateDialog.show();
            }
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_finish, container, false);

        RecyclerView recyclerView =(RecyclerView)rootView.findViewById(R.id.recycler);


        // A new adapter is created over the current items and replaces the static one.
        adapter=new VideoAdapter(getActivity(),items);

        recyclerView.setHasFixedSize(true);

        // A span count of 1 makes the grid a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));

        recyclerView.setAdapter(adapter);

        return rootView;
    }
}
