/*
 * Shows the videos of one category in a grid, fetched as JSON with Volley and rendered through
 * VideoAdapter wrapped in a scale-in animation. onCreate builds the toolbar and the grid, then
 * calls CheckVPN. CheckVPN blocks with a retry dialog while a VPN-like interface is up, and
 * otherwise calls CheckInternet. When a network is available, CheckInternet posts getJasonData on
 * a handler after a delay, and the response fills all_videos, the list handed to the adapter,
 * before hiding the shimmer placeholder. Back and the toolbar's up arrow both lead to
 * AfricaActivity, and onDestroy drops pending delayed work and stops the request queue.
 */
package com.brimelia.tech;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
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

public class SenegalActivity extends AppCompatActivity {

    RecyclerView videoList;
    Toolbar toolbar;
    VideoAdapter adapter;
    /**
     * Passed to VideoAdapter in onCreate; getJasonData appends to this same list and then notifies
     * the adapter, so it must not be reassigned after onCreate.
     */
    List<Video> all_videos;

    private ShimmerFrameLayout shimmerFrameLayout;

    private String checker = "", myUrl = "";

    /**
     * Created on the first getJasonData call, then stopped and set back to null in onDestroy.
     */
    private RequestQueue requestQueue;
    /**
     * Built while the activity is constructed, so it posts to the main thread; it carries the
     * delayed load from CheckInternet, which onDestroy removes.
     */
    private final Handler handler = new Handler();

    public static final String TAG = "TAG";

    /**
     * Starts at 2, the column count the grid layout manager is created with in onCreate.
     */
    int gridSpanSize = 2;

    /**
     * Returns true as soon as an interface name contains "tun", "ppp" or "pptp". For example, an
     * up "tun0" gives true, while only "wlan0" and "rmnet0" give false. Any exception while
     * listing interfaces is logged and treated as no VPN.
     */
    public boolean isVPN(){
        try {
            String iface = "";
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only an interface that is up replaces iface; a down one leaves the previous name
                // in iface for the test below.
                if (networkInterface.isUp())
                    iface = networkInterface.getName();
                if ( iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    return true;
                }
            }
        } catch (Exception e1) {
            Log.w("VPNerror", "isVPN: " + e1.getMessage());
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_senegal);

        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("SENEGAL");
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar set on the line above, so these calls depend on
        // that order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos = new ArrayList<>();
        videoList = findViewById(R.id.SenegalList);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(gridLayoutManager);

        gridLayoutManager.setSpanCount(gridSpanSize);

        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        // getJasonData notifies this inner adapter directly, while the grid displays the animating
        // wrapper set below.
        adapter = new VideoAdapter(this, all_videos);
        videoList.setAdapter(adapter);
        if (gridSpanSize == 2) {
            gridSpanSize = 1;
        } else gridSpanSize = 2;
        // Wrap the adapter in an animating adapter: duration, interpolator, animate every item
        AnimationAdapter scaleInAnimationAdapter = new ScaleInAnimationAdapter(adapter);
        scaleInAnimationAdapter.duration = 20000;
        scaleInAnimationAdapter.interpolator = new OvershootInterpolator();
        scaleInAnimationAdapter.firstOnly = false;
        videoList.setAdapter(scaleInAnimationAdapter);

        // Starts the gate chain; nothing is loaded until both the VPN check and the network check
        // pass.
        CheckVPN();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow goes through onBackPressed, so it also ends at AfricaActivity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        if(item.getItemId() == R.id.share){
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT,"Telecharger Zenith Play");
            String shareBody = "Zenith Play, l'Univers chez vous !!!, Merci de Partager Zenith Play a vos amies: https://downloads.example/d/zenithplay/ZenithPlay.apk";
            share.putExtra(Intent.EXTRA_TEXT, shareBody);
            // The chooser lists apps that accept a plain-text send; the toast below shows right
            // away, whether or not the user actually shares.
            startActivity(Intent.createChooser(share, "Share using"));
            Toast.makeText(SenegalActivity.this, "Thank you to Share Zenith Play with your Friends and Family", Toast.LENGTH_SHORT).show();
        }
        if(item.getItemId() == R.id.whatsapp_nous){
            Intent intent = new Intent(SenegalActivity.this, ContactActivity.class);
            startActivity(intent);
        }

        // Returning true for every id marks the event as handled, including ids this method does
        // not match.
        return true;
    }

    /**
     * This is reached only from CheckVPN after the VPN check passes. With a network, the request
     * is posted after 3000 ms so the shimmer placeholder shows for at least 3 s. The shimmer is
     * hidden once the response or an error arrives. Without a network, a
     * dialog and a toast are shown, no request is made, and pressing OK runs this check again.
     */
    private void CheckInternet() {
        if (NetworkUtils.isNetworkAvailable(SenegalActivity.this)) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (videoList != null) {
                        getJasonData();
                    } else {
                        shimmerFrameLayout.startShimmer();
                        finish();
                    }
                }
            };
            // Runs the load 3000 ms later on the main thread; if the activity is destroyed first,
            // onDestroy removes it.
            handler.postDelayed(runnable, 3000);
            isVPN();
        } else {
            if (videoList != null) {
                // setCancelable(false) means back and outside taps cannot close it, so OK is the
                // only exit. OK calls this method again, which shows a fresh dialog while the
                // device is still offline.
                AlertDialog.Builder builder2 = new AlertDialog.Builder(SenegalActivity.this);
                builder2.setTitle("No Internet Detected").setIcon(R.drawable.wifi_off).setCancelable(false)
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                shimmerFrameLayout.startShimmer();
                                dialog.dismiss();
                            }
                        })
                        .setMessage("No Internet, Please Activate your Wifi or Data connection before to continue !!!")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                shimmerFrameLayout.startShimmer();
                                dialog.dismiss();
                                CheckInternet();
                            }
                        }).show();
            }
            // This toast runs on every offline pass, so each OK retry that still finds no network
            // shows it again.
            Toast.makeText(SenegalActivity.this, "No Internet !!!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows a non-cancellable dialog while isVPN is true. ESSAYER dismisses it and repeats the
     * check, so the user stays here until the VPN interface is gone, and only then reaches
     * CheckInternet.
     */
    private void CheckVPN() {
        if (isVPN()){

            AlertDialog.Builder builder2 = new AlertDialog.Builder(SenegalActivity.this);
            builder2.setTitle("VPN Detected").setIcon(R.drawable.vpn).setCancelable(false)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            CheckVPN();
                            dialog.dismiss();
                        }
                    })
                    .setMessage("Vous ne pouvez pas Utiliser Zenith Play avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser Zenith Play !!!")
                    .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            CheckVPN();
                            dialog.dismiss();
                        }
                    }).show();
        }else {
            // The only route to CheckInternet, and so the only route to loading videos.
            CheckInternet();
            isVPN();
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings back an existing AfricaActivity in the task and closes the
     * activities above it, instead of stacking a new copy; finish then ends this screen.
     */
    private void SendUserToMainActivity() {
        Intent loginIntent = new Intent(SenegalActivity.this, AfricaActivity.class);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(loginIntent);
        finish();
    }

    /**
     * Reads the first element of "categorieSen" and turns each entry of its "videos" into a Video.
     * The first "sourceSen" URL becomes the stream. A missing key or an empty array throws
     * JSONException, which skips that video. The other videos stay in the list. Request
     * errors are logged and shown in a toast, and the list simply stays empty.
     */
    private void getJasonData() {
        // meta=false asks jsonbin for the bare record, so categorieSen sits at the root of the
        // response.
        String url = "https://api.jsonbin.io/v3/b/SENEGAL_BIN_ID?meta=false";
        // This constructor form sends a GET, and Volley delivers both listeners on the main
        // thread, so they can touch views and the adapter directly.
        JsonObjectRequest request =new JsonObjectRequest(url, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Expects {"categorieSen":[{"videos":[...]}]}; only index 0 of categorieSen is
                    // read, and a missing key here skips the whole loop.
                    JSONArray jsonArray = response.getJSONArray("categorieSen").getJSONObject(0).getJSONArray("videos");
                    for (int i = 0 ; i < jsonArray.length() ; i++){
                        try {
                        JSONObject object = jsonArray.getJSONObject(i);

                        Video modelVideo = new Video();
                        modelVideo.setTitle(object.getString("titleSen"));
                        modelVideo.setDescription(object.getString("descriptionSen"));
                        modelVideo.setAuthor(object.getString("subtitleSen"));
                        modelVideo.setImageUrl(object.getString("thumbSen"));
                        modelVideo.setVideoUrl(object.getJSONArray("sourceSen").getString(0));
                        all_videos.add(modelVideo);
                        // Called after every successful append, so n valid entries produce n
                        // notifications; a skipped entry adds nothing.
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached after either catch, so the placeholder hides even when the root keys are
                // missing and the grid stays empty.
                shimmerFrameLayout.setVisibility(RecyclerView.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();

            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse: " + error.getMessage());
                        Toast.makeText(SenegalActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                        shimmerFrameLayout.setVisibility(RecyclerView.GONE);
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.hideShimmer();
                    }
                }
        );
        // Built once from the application context and reused by any later call in this activity.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(request);
    }

    @Override
    public void onBackPressed()
    {
        // super handles the default back action first; SendUserToMainActivity then opens
        // AfricaActivity and finishes this screen.
        super.onBackPressed();
        SendUserToMainActivity();
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message, including the delayed load, so
        // getJasonData cannot start after teardown.
        handler.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            // Stops the queue's dispatch threads; clearing the field means getJasonData would
            // build a new queue if it were ever called again.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);


        // Returning true shows the inflated menu.
        return true;
    }
}
