/*
 * Loads a list of videos from a remote JSON endpoint into a two-column grid, but only after a VPN
 * check and a network check. onCreate sets up the toolbar and the grid, wraps VideoAdapter in a
 * scale-in animation adapter, then calls CheckVPN. While a tunnel interface is up, CheckVPN blocks
 * with a retry dialog. Otherwise CheckInternet either schedules getJasonData three seconds later
 * on the handler or shows its own retry dialog. getJasonData fills all_videos through Volley and
 * hides the shimmer placeholder on both success and error. onDestroy cancels the pending callback
 * and stops the queue.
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

import androidx.annotation.NonNull;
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

public class DjiboutiActivity extends AppCompatActivity {
    public static final String TAG = "TAG";
    RecyclerView videoList;
    VideoAdapter adapter;
    Toolbar toolbar;
    /**
     * Passed to VideoAdapter at creation. getJasonData appends to it and then notifies the
     * adapter.
     */
    List<Video> all_videos;
    int gridSpanSize = 2;
    private ShimmerFrameLayout shimmerFrameLayout;
    private String checker ="";
    private String myUrl= "";
    /**
     * Built while the activity is constructed on the main thread, so its delayed runnable also
     * runs there.
     */
    private final Handler handler = new Handler();
    /**
     * Created on the first request and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    // Looks for tunnel-type network interfaces that indicate an active VPN.
    public boolean isVPN() {
        // Only interfaces that are up update iface. The substring test then runs on iface, so a
        // name such as tun0 or ppp0 returns true at once. Any exception during the scan is logged
        // and the method gives false.
        try {
            String iface = "";
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp())
                    iface = networkInterface.getName();
                if ( iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("VPNerror", "isVPN: " + e.getMessage());
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_djibouti);


        toolbar = (Toolbar) findViewById(R.id.app_bar);
        toolbar.setTitle("DJIBOUTI");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos = new ArrayList<>();

        videoList = findViewById(R.id.BurundiList);
        // Starts with two columns, taken from the initial gridSpanSize of 2.
        GridLayoutManager manager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(manager);
        manager.setSpanCount(gridSpanSize);
        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        adapter = new VideoAdapter(this, all_videos);
        videoList.setAdapter(adapter);
        if (gridSpanSize == 2) {
            gridSpanSize = 1;
        } else {
            gridSpanSize = 2;
        }
        // Wraps VideoAdapter in ScaleInAnimationAdapter and installs the wrapper as the list's
        // adapter, replacing the plain adapter set just above.
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        animationAdapter.duration = 20000;
        animationAdapter.interpolator = new OvershootInterpolator();
        animationAdapter.firstOnly = false;
        videoList.setAdapter(animationAdapter);
        // Starts the chain of checks. The video request only runs once CheckVPN has passed control
        // to CheckInternet.
        CheckVPN();
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        if (item.getItemId() == R.id.share) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Telecharger NOVA");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "NOVA, l'Univers chez vous !!!, Merci de Partager NOVA a vos amies: https://downloads.example/app.apk");
            startActivity(Intent.createChooser(shareIntent, "Share using"));

            Toast.makeText(this, "Thank you to Share NOVA with your Friends and Family", Toast.LENGTH_SHORT).show();
        }

        if (item.getItemId() == R.id.whatsapp_nous) {
            Intent intentNous = new Intent(DjiboutiActivity.this, ContactActivity.class);
            startActivity(intentNous);
        }
        return true;
    }
    /**
     * With a network, posts the load to run 3000 ms later. The runnable loads only if videoList
     * was found, and otherwise finishes the activity. Without a network, the dialog's OK button
     * reruns CheckInternet, so the check repeats until a connection appears. The toast shows each
     * time the check fails.
     */
    private void CheckInternet(){
        if(NetworkUtils.isNetworkAvailable(this)){
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if(videoList != null) {
                        getJasonData();
                    }else{
                        shimmerFrameLayout.startShimmer();
                        finish();
                    }

                }
            };
            // onDestroy removes this pending runnable, so closing the screen within the three
            // seconds prevents the request.
            handler.postDelayed(runnable, 3000L);
            isVPN();
        }else {

            if (videoList != null) {
                // setCancelable(false) stops back presses and outside taps from dismissing the
                // dialog, which leaves the OK button as the way on.
                new AlertDialog.Builder(this)
                        .setTitle("No Internet Detected")
                        .setIcon(R.drawable.wifi_off)
                        .setCancelable(false)
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                shimmerFrameLayout.startShimmer();
                                dialog.dismiss();
                            }
                        })
                        .setMessage("No Internet, Please Activate your Wifi or Data connection before to continue !!!")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                shimmerFrameLayout.startShimmer();
                                dialog.dismiss();
                                CheckInternet();

                            }
                        })
                        .show();
            }
            Toast.makeText(this, "No Internet !!!", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * With a tunnel up, shows a non-cancellable dialog whose button reruns CheckVPN. Each press
     * checks again and opens a new dialog if the VPN is still up, so loading waits until it is
     * off. Without a tunnel, moves on to CheckInternet.
     */
    private void CheckVPN(){
        if (isVPN() == true){
            new AlertDialog.Builder(this)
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
                    .setMessage("Vous ne pouvez pas Utiliser NOVA avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser NOVA !!!")
                    .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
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
     * CLEAR_TOP with SINGLE_TOP removes the activities above an existing AfricaActivity in the
     * task and reuses that instance through onNewIntent instead of creating a new one.
     */
    private void SendUserToMainActivity() {
        Intent MainIntent = new Intent(DjiboutiActivity.this, AfricaActivity.class);
        MainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(MainIntent);
        finish();

    }

    /**
     * Sends a GET request through the shared queue. Volley delivers both callbacks on the main
     * thread, so the list and the views are changed directly.
     */
    private void getJasonData() {
        String url = "https://api.jsonbin.io/v3/b/BIN_ID?meta=false";
        // The raw Listener receives an Object. It casts it to JSONObject and forwards it to the
        // typed overload below.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url, new Response.Listener() {
            @Override
            public void onResponse(Object o) {
                onResponse((JSONObject) o);
            }

            // Expects categorieCam[0].videos. Each video needs titleCam, descriptionCam,
            // subtitleCam, thumbCam and a non-empty sourceCam array, of which only the first URL
            // is used. A missing key throws JSONException and skips that video; the other videos
            // stay in the list.
            public void onResponse(JSONObject response) {

                try {
                    // If the categorieCam path is missing, the outer catch skips the whole list,
                    // but the shimmer is still hidden afterwards.
                    JSONArray videoJsonArray = response.getJSONArray("categorieCam").getJSONObject(0).getJSONArray("videos");
                    for (int i = 0; i < videoJsonArray.length(); i++) {
                        try {
                        JSONObject videoObject = videoJsonArray.getJSONObject(i);

                        Video video = new Video();
                        video.setTitle(videoObject.getString("titleCam"));
                        video.setDescription(videoObject.getString("descriptionCam"));
                        video.setAuthor(videoObject.getString("subtitleCam"));
                        video.setImageUrl(videoObject.getString("thumbCam"));
                        JSONArray cameraJsonArray = videoObject.getJSONArray("sourceCam");
                        String cameraUrl = cameraJsonArray.getString(0);
                        video.setVideoUrl(cameraUrl);


                        all_videos.add(video);
                        // Notifies after each video, so the grid grows as items are parsed.
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after parsing, whether or not any video was added.
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Request errors are logged and shown in a toast; the list stays empty.
                Log.e(TAG, "onErrorResponse: "+error );
                Toast.makeText(DjiboutiActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();

            }
        });
        // Creating the queue only when needed reuses one queue across retries, and lets onDestroy
        // stop it only if a request was made.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(jsonObjectRequest);

    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first. AfricaActivity is then brought up as set out in
        // SendUserToMainActivity.
        super.onBackPressed();
        SendUserToMainActivity();

    }
    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on this handler, including the
        // delayed load.
        handler.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            // Stops the queue's dispatchers, so queued requests are not processed after the screen
            // is gone.
            requestQueue.stop();
        }
        super.onDestroy();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the same toolbar menu whose ids onOptionsItemSelected checks. Returning true
        // makes it show.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }
}
