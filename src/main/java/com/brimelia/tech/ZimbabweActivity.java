/*
 * Shows a grid of videos for one category, loaded from a remote JSON document. onCreate builds the
 * toolbar, a two-column grid and a scale-in animated adapter over an empty list, then runs
 * CheckVPN. While an interface with a VPN-style name is up, a non-cancelable dialog holds the
 * screen; once none is found, CheckInternet waits three seconds on the shared handler and calls
 * getJasonData, which fills all_videos and hides the shimmer placeholder. Back navigation returns
 * to AfricaActivity, and onDestroy cancels the pending delayed load and stops the request queue.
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

public class ZimbabweActivity extends AppCompatActivity {

    private String checker = "", myUrl = "";
    /**
     * The adapter reads this same list instance, so getJasonData appends to it rather than
     * replacing it.
     */
    List<Video> all_videos;
    RecyclerView videoList;
    VideoAdapter adapter;
    public static final String TAG = "TAG";
    Toolbar toolbar;
    /**
     * Column count read once when the layout manager is built in onCreate.
     */
    int gridSpanSize = 2;

    private ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Created lazily on the first load and stopped in onDestroy; it stays null if no load was ever
     * started.
     */
    private RequestQueue requestQueue;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so the delayed load runs there and onDestroy can drop it.
     */
    private final Handler handler = new Handler();

    /**
     * Returns true as soon as the name held in iface contains tun, ppp or pptp. iface keeps the
     * name of the latest up interface, so a down interface is tested against the previous up name;
     * for [tun0 up, eth0 down] the loop returns true at tun0. An empty list, or any exception from
     * the enumeration (which is logged), yields false.
     */
    public boolean isVPN() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            String iface = "";
            for (NetworkInterface intf : interfaces) {
                if (intf.isUp()) {
                    iface = intf.getName();
                }

                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {

                    return true;
                }
            }
        } catch (Exception e1) {
            Log.w("VPNerror", "isVPN: " + e1);

        }

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zimbabwe);

        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("ZIMBABWE");
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar ran on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        all_videos = new ArrayList<>();

        videoList = findViewById(R.id.BurundiList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanCount(gridSpanSize);
        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        // The adapter shares all_videos, so items appended later appear once it is notified.
        adapter = new VideoAdapter(this,all_videos);
        videoList.setAdapter(adapter);


        if (gridSpanSize == 2){
            gridSpanSize =1;
        }else{
            gridSpanSize =2;
        }


        // Wrap the video adapter in an animated adapter
        AnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapter);

        // Set the duration
        alphaAdapter.duration = 20000;

        // Set the interpolator
        alphaAdapter.interpolator = new OvershootInterpolator();

        // Set if the item views only animate only the first time
        alphaAdapter.firstOnly = false;

        // Set the animated adapter to the 'RecyclerView'
        videoList.setAdapter(alphaAdapter);

        // Check VPN before Internet
        CheckVPN();

    }

    /**
     * The three ids are checked with separate ifs, and true is returned for every item, matched or
     * not, so nothing is passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // Home goes through onBackPressed, so it also redirects to AfricaActivity.
            onBackPressed();
        }
        if (item.getItemId() == R.id.share) {


            // Builds a plain-text ACTION_SEND share with a subject and body and lets the user pick
            // the target app through a chooser.
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("text/plain");
            shareIntent.putExtra("android.intent.extra.SUBJECT", "Telecharger BERO TV");
            shareIntent.putExtra("android.intent.extra.TEXT", "BERO TV, l'Univers chez vous !!!, Merci de Partager BERO TV a vos amies: https://od.lk/d/YOUR_FILE_ID/BERO.apk");
            startActivity(Intent.createChooser(shareIntent, "Share using"));
            Toast.makeText(ZimbabweActivity.this, "Thank you to Share BERO TV with your Friends and Family", Toast.LENGTH_SHORT).show();
        }

        if (item.getItemId() == R.id.whatsapp_nous){
            // contact activity
            startActivity(new Intent(this, ContactActivity.class));
        }


        return true;
    }

    /**
     * When NetworkUtils reports a network, the load is posted 3000 ms later on handler. Otherwise
     * a non-cancelable dialog is shown whose OK re-runs this check, and an offline toast appears
     * in every offline case.
     */
    private void CheckInternet(){

        if (NetworkUtils.isNetworkAvailable(ZimbabweActivity.this)) {
            Runnable r = new Runnable() {
                @Override
                public void run() {


                    // onCreate sets videoList before CheckVPN leads here, so the load branch is
                    // the one taken from onCreate; the else branch finishes the activity.
                    if (videoList != null) {

                        getJasonData();

                    } else {



                        shimmerFrameLayout.startShimmer();
                        finish();
                    }

                }
            };
            // onDestroy removes this post if the screen closes within the three-second wait.
            handler.postDelayed(r, 3000);
            isVPN();


        }else{

            if (videoList != null) {
                // get the alert dialog box
                new AlertDialog.Builder(ZimbabweActivity.this)
                        .setTitle("No Internet Detected")
                        .setIcon(R.drawable.wifi_off)
                        .setCancelable(false)
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            // Because the dialog is non-cancelable, back presses and outside taps
                            // do not reach this listener; it runs only on an explicit cancel.
                            @Override
                            public void onCancel(DialogInterface dialog) {

                                shimmerFrameLayout.startShimmer();
                                dialog.dismiss();
                            }
                        })
                        .setMessage("No Internet, Please Activate your Wifi or Data connection before to continue !!!")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() { // android will set action while click is clicked
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                shimmerFrameLayout.startShimmer();
                                dialog.dismiss();
                                // Re-checks after dismissing; if still offline, a new dialog
                                // opens, so the loop repeats until a network appears or the user
                                // leaves.
                                CheckInternet();

                            }
                        })
                        .show();

            }
            Toast.makeText(ZimbabweActivity.this, "No Internet !!!", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Loading is held back while isVPN is true: each ESSAYER press re-runs this check, which
     * either opens a fresh dialog or moves on to CheckInternet.
     */
    private void CheckVPN() {

        if (isVPN()){
            new AlertDialog.Builder(ZimbabweActivity.this)
                    .setTitle("VPN Detected")
                    .setIcon(R.drawable.vpn)
                    .setCancelable(false)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {

                            CheckVPN();


                            dialog.dismiss();
                        }
                    })
                    .setMessage("Vous ne pouvez pas Utiliser BERO avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser BERO !!!")
                    .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() { // android will set action while click is clicked
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // The re-check runs before this dialog is dismissed, so a new dialog
                            // may open while the old one closes.
                            CheckVPN();


                            dialog.dismiss();

                        }
                    })
                    .show();

        }else{

            CheckInternet();
            isVPN();

        }

    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing AfricaActivity in the task to the front and
     * removes the activities above it; this screen then finishes.
     */
    private void SendUserToMainActivity() {
        Intent mainIntent = new Intent(ZimbabweActivity.this, AfricaActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
        finish();
    }

    private void getJasonData() {
        // The queue is built once and reused by later calls.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(ZimbabweActivity.this);
        }
        // Fetches one JSON object; the videos come from the first entry of its categorieCam array,
        // each supplying title, description, author, thumbnail and the first sourceCam URL.
        requestQueue.add(new JsonObjectRequest("https://api.jsonbin.io/v3/b/YOUR_BIN_ID?meta=false", new Response.Listener() {
            @Override
            public void onResponse(Object result) {
                onResponse((JSONObject) result);
            }

            // If categorieCam[0].videos cannot be read, nothing is added. A bad single item is
            // skipped by the inner catch while the rest still load: with three items where the
            // second lacks thumbCam, items one and three are added. The shimmer is hidden after
            // parsing in every case.
            public void onResponse(JSONObject response) {
                try {
                    JSONArray array = response.getJSONArray("categorieCam").getJSONObject(0).getJSONArray("videos");

                    for (int i = 0; i < array.length(); i++) {
                        try {
                        JSONObject object = array.getJSONObject(i);

                        Video video = new Video();

                        video.setTitle(object.getString("titleCam"));
                        video.setDescription(object.getString("descriptionCam"));
                        video.setAuthor(object.getString("subtitleCam"));
                        video.setImageUrl(object.getString("thumbCam"));
                        video.setVideoUrl(object.getJSONArray("sourceCam").getString(0));

                        // Each append is followed by a full adapter refresh, so the grid refreshes
                        // once per parsed item.
                        all_videos.add(video);
                        // notify adapter
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // On a network or server error the list stays empty, a log line is written and
                // a toast is shown.
                Log.w(TAG, "onErrorResponse: "+ error );
                Toast.makeText(ZimbabweActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        }));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen before the redirect starts AfricaActivity.
        super.onBackPressed();

        SendUserToMainActivity();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending delayed load before the activity goes away; the queue is stopped only
        // if a load created it.
        handler.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates the menu whose share and whatsapp_nous items onOptionsItemSelected handles;
        // returning true makes it visible.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;

    }
}
