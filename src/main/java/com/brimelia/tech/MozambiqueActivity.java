/*
 * Shows a two-column grid of videos for one category, filled from a JSON document fetched over
 * HTTP with Volley. onCreate sets up the toolbar, the grid and the shimmer placeholder, then calls
 * CheckVPN. Only when no interface name matches tun, ppp or pptp does CheckInternet run, and with
 * a network it posts a delayed task that calls getJasonData. The response handler appends Video
 * items to all_videos, the list the VideoAdapter reads, and hides the shimmer on both success and
 * error. Back, including the toolbar's home arrow, leaves for AfricaActivity, and onDestroy drops
 * the pending task and stops the request queue.
 */
package com.brimelia.tech;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.animation.AnimationAdapter;
import app.animation.ScaleInAnimationAdapter;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.brimelia.tech.Adapter.VideoAdapter;
import com.brimelia.tech.Model.Video;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MozambiqueActivity extends AppCompatActivity {

   /**
    * Log tag used by the request error handler.
    */
   public static final String TAG = "TAG";


    /**
     * Backing list handed to the VideoAdapter in onCreate; getJasonData appends to it, so the
     * adapter has to be notified after each change.
     */
    List<Video> all_videos;
    RecyclerView videoList;
    VideoAdapter adapter;
    Toolbar toolbar;
    RecyclerView.LayoutManager layoutManager;

    /**
     * Column count read once in onCreate when the grid manager is built.
     */
    int gridSpanSize = 2;
    private ShimmerFrameLayout shimmerFrameLayout;
    private RequestQueue requestQueue;
    /**
     * Handler created with the activity on the main thread and used to delay the fetch; onDestroy
     * clears every task it holds.
     */
    private final Handler pdCanceller = new Handler();


    private String checker = "";
    private String myUrl = "";



    /**
     * Detects a VPN by interface name: it walks the interfaces and returns true as soon as the
     * name being tested contains tun, ppp or pptp, so an up interface called tun0 or ppp0 gives
     * true. Any exception, for example from listing the interfaces, is logged and counted as no
     * VPN.
     */
    public boolean isVPN() {
        try {
            List<NetworkInterface> networkInterfaceList = Collections.list(NetworkInterface.getNetworkInterfaces());
            String iface = "";
            for (NetworkInterface networkInterface : networkInterfaceList) {
                if (networkInterface.isUp())
                    iface = networkInterface.getName();
                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    return true;
                }
            }

        } catch (Exception e1) {
            Log.e("VPNerror", "isVPN: " + e1.getMessage());
        }

        return false;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mozambique);

        // The toolbar becomes the action bar, which is what makes getSupportActionBar below
        // non-null and sends the home arrow to onOptionsItemSelected as android.R.id.home.
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        toolbar.setTitle("MOZAMBIQUE");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);



        // video
        all_videos = new ArrayList<>();
        videoList = (RecyclerView)findViewById(R.id.MozambicList);
        // The span count comes from gridSpanSize while it still holds 2.
        GridLayoutManager manager = new GridLayoutManager(this, gridSpanSize);

        videoList.setLayoutManager(manager);
        manager.setSpanCount(gridSpanSize);


         shimmerFrameLayout = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);


        // The adapter shares the same all_videos list that getJasonData fills later.
        adapter = new VideoAdapter(MozambiqueActivity.this, all_videos);
        videoList.setAdapter(adapter);

        // This flip only changes the field; the manager above already has its span count, so the
        // grid on screen keeps two columns.
        if (gridSpanSize == 2){
            gridSpanSize = 1;

        }else {
            gridSpanSize = 2;
        }

        // wrap the adapter to animate the list items
        AnimationAdapter animAdapter = new ScaleInAnimationAdapter(adapter);
        animAdapter.duration = 20000;
        animAdapter.interpolator = new OvershootInterpolator();
        animAdapter.firstOnly = false;
        // The animated wrapper replaces the plain adapter as what the RecyclerView shows, while
        // the plain adapter is still the one notified when data arrives.
        videoList.setAdapter(animAdapter);


         // All loading starts here: the VPN check gates the network check, which in turn gates the
         // fetch.
         CheckVPN();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes through onBackPressed, so both ways out end in AfricaActivity.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }

        if(item.getItemId() == R.id.share){

            // Plain-text share through the system chooser; the toast appears at once, whether or
            // not the user goes on to share.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Telecharger BERO TV");
            intent.putExtra(Intent.EXTRA_TEXT, "BERO TV, l'Univers chez vous !!!, Merci de Partager BERO TV a vos amies: https://downloads.example/BERO.apk");
            startActivity(Intent.createChooser(intent, "Share using"));
            Toast.makeText(this, "Thank you to Share BERO TV with your Friends and Family", Toast.LENGTH_SHORT).show();



        }

        if (item.getItemId() == R.id.whatsapp_nous){

            Intent intent = new Intent(this, ContactActivity.class);
            startActivity(intent);

        }






        // True is returned for every item, so the framework's default handling of menu items is
        // not used.
        return true;

    }


    /**
     * Called from CheckVPN once no VPN is found, and again from the no-network dialog's OK button,
     * so the user can retry until a network appears.
     */
    private void CheckInternet() {



        // With a network, the fetch waits 3000 ms and the shimmer is hidden once it answers, so
        // the placeholder shows for at least three seconds.
        if (NetworkUtils.isNetworkAvailable(this)) {


            Runnable progressRunnable = new Runnable() {


                @Override
                public void run() {

                    // videoList is null only if the layout had no view with that id; in that case
                    // the screen closes instead of fetching.
                    if (videoList != null) {


                        getJasonData();



                    } else {

                        shimmerFrameLayout.startShimmer();
                        finish();
                    }


                }
            };
            // The task runs on the main thread after 3000 ms, and onDestroy removes it if the
            // screen closes first.
            pdCanceller.postDelayed(progressRunnable, 3000);

            isVPN();

        } else {

            // Without a network nothing is fetched. The dialog and toast are shown, and pressing OK
            // runs this check again.
            if (videoList != null) {

                // Non-cancelable, so back and outside taps do not dismiss it, and the cancel
                // listener runs only if the dialog is cancelled from code.
                new AlertDialog.Builder(MozambiqueActivity.this)
                        .setTitle("No Internet Detected")
                        .setIcon(R.drawable.wifi_off).setCancelable(false)
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialogInterface) {
                                shimmerFrameLayout.startShimmer();
                                dialogInterface.dismiss();
                            }
                        })
                        .setMessage("No Internet, Please Activate your Wifi or Data connection before to continue !!!")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                shimmerFrameLayout.startShimmer();
                                dialog.dismiss();
                                // Rechecks at once: with a network present the delayed fetch is
                                // scheduled, otherwise this dialog and the toast appear again.
                                CheckInternet();
                            }
                        }).show();
            }

            Toast.makeText(this, "No Internet !!!", Toast.LENGTH_LONG).show();


        }
    }

    /**
     * Repeats while a VPN is found: each ESSAYER tap reruns the check and, if the VPN is still up,
     * shows a new dialog. Only when isVPN returns false does control move on to CheckInternet.
     */
    private void CheckVPN() {


        if (isVPN()) {

            new AlertDialog.Builder(MozambiqueActivity.this)
                    .setTitle("VPN Detected")
                    .setIcon(R.drawable.vpn).setCancelable(false)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            CheckVPN();
                            dialogInterface.dismiss();
                        }
                    })
                    .setMessage("Vous ne pouvez pas Utiliser BERO avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser BERO !!!")
                    .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            CheckVPN();
                            dialog.dismiss();
                        }
                    }).show();

        } else {
            CheckInternet();
            isVPN();
        }


    }




    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing AfricaActivity in the task forward and clears
     * the activities above it; this screen then closes.
     */
    private void SendUserToMainActivity() {
        Intent mainIntent = new Intent(this, AfricaActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
        finish();

    }



    /**
     * Sends one GET for the JSON document and fills the grid from it. The queue is created on the
     * first call and reused afterwards, and Volley delivers both listeners on the main thread,
     * which is why they can touch views directly.
     */
    private void getJasonData() {


        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
       String myurl = "https://api.jsonbin.io/v3/b/YOUR_MOZAMBIQUE_BIN_ID?meta=false";
        JsonObjectRequest request = new JsonObjectRequest(myurl, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // Only the first element of categorieMoz is read. A missing key here jumps to
                    // the outer catch, so nothing is added, but the shimmer is still hidden below.
                    JSONArray jsonArray = response.getJSONArray("categorieMoz").getJSONObject(0).getJSONArray("videos");



                    // Every field is required. A missing key skips that item, and the other
                    // items stay. Only the first entry of sourceMoz is used as the
                    // video URL.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Video video = new Video();

                        video.setTitle(jsonObject.getString("titleMoz"));
                        video.setDescription(jsonObject.getString("descriptionMoz"));
                        video.setAuthor(jsonObject.getString("subtitleMoz"));
                        video.setImageUrl(jsonObject.getString("thumbMoz"));
                        JSONArray videoUrlArray = jsonObject.getJSONArray("sourceMoz");
                        String videoUrl = videoUrlArray.getString(0);
                        video.setVideoUrl(videoUrl);

                        // Add to the list and notify adapter
                        all_videos.add(video);
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after a parse failure as well, so the placeholder is gone once any response
                // has arrived.
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and server errors are logged and shown in a toast, and the grid keeps
                // whatever it already holds.
                Log.e(TAG, "onErrorResponse: " + error.getMessage());
                Toast.makeText(MozambiqueActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        });
        // Adding the request to the queue starts it, and results come back through the two
        // listeners above.
        requestQueue.add(request);

         }



    @Override
    public void onBackPressed() {
        // super finishes this activity, then SendUserToMainActivity opens AfricaActivity.
        super.onBackPressed();
        SendUserToMainActivity();
    }

    @Override
    protected void onDestroy() {
        // Drops the delayed fetch if it has not run yet, and stops the queue so it dispatches no
        // further requests once the activity is gone.
        pdCanceller.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the share and contact items that onOptionsItemSelected
        // handles.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;

    }
}
