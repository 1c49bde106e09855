/*
 * Shows a grid of videos fetched as JSON, gated first by a VPN check and then by a connection
 * check. onCreate sets up a two-column grid over all_videos, the list the VideoAdapter shares, and
 * calls CheckVPN. When no up interface has a tunnel-like name, CheckInternet runs. If a network is
 * available it schedules getJasonData 3000 ms later on the main thread. The response listener
 * turns each parsed entry into a Video, appends it, notifies the adapter and hides the shimmer,
 * and the error listener also hides the shimmer. Back and up both return to AfricaActivity, and
 * onDestroy clears pending callbacks and stops the request queue.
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

public class WesternSaharaActivity extends AppCompatActivity {

    RecyclerView videoList;
    VideoAdapter adapter;
    private String checker = "", myUrl = "";

    Toolbar toolbar;
    /**
     * The VideoAdapter holds this same list instance, so appending here is how videos reach the
     * grid. onCreate creates it before the adapter, and the shown code only adds to it.
     */
    List<Video> all_videos;

    /**
     * This value sets the grid's column count in onCreate. Starting at 2, it gives two columns per
     * row.
     */
    int gridSpanSize = 2;

    private ShimmerFrameLayout shimmerFrameLayout;
    public static final String TAG = "TAG";
    private final Handler handler = new Handler();
    /**
     * The queue stays null until the first fetch. It is then reused, and onDestroy stops it.
     */
    private RequestQueue requestQueue;

    /**
     * Returns true at the first checked interface name containing "tun", "ppp" or "pptp", and
     * false when none match or listing fails.
     */
    public boolean isVPN() {
        try {
            List<NetworkInterface> networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            String v_nomInterface = "";
            for (NetworkInterface networkInterface : networkInterfaces) {
                // Only interfaces that are up update the name. For a down interface, the previous
                // up interface's name is checked once more.
                if (networkInterface.isUp())
                    v_nomInterface = networkInterface.getName();

                // A substring match: "tun0" and "ppp1" count, while "eth0" and "wlan0" do not.
                boolean v_vpnInUse = v_nomInterface.contains("tun") || v_nomInterface.contains("ppp") || v_nomInterface.contains("pptp");
                if (v_vpnInUse) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Any exception from listing or querying the interfaces leads to a false result, so
            // loading continues.
            Log.w("VPNerror", "isVPN: " + e);
        }

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come first so that the lookups below find their views.
        setContentView(R.layout.activity_western_sahara);

        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("W-SAHARA");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos = new ArrayList<>();

        videoList = findViewById(R.id.WestSaharalList);
        // With gridSpanSize at 2, the grid shows two videos per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanCount(gridSpanSize);
        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        // Passing the shared list means later additions to it need only a notify call.
        adapter = new VideoAdapter(WesternSaharaActivity.this, all_videos);
        videoList.setAdapter(adapter);
        // The field becomes 1, but the layout manager has already taken 2, so the grid stays two
        // columns wide.
        gridSpanSize = (gridSpanSize == 2) ? 1 : 2;

        // wrap the adapter in a scale-in item animation
        AnimationAdapter scaleInAnimationAdapter = new ScaleInAnimationAdapter(adapter);
        scaleInAnimationAdapter.duration = 20000;
        scaleInAnimationAdapter.interpolator = new OvershootInterpolator();
        scaleInAnimationAdapter.firstOnly = false;
        // The RecyclerView now shows the wrapper in place of the plain adapter set above. The
        // adapter field still names the inner VideoAdapter, which the fetch notifies.
        videoList.setAdapter(scaleInAnimationAdapter);

        // The screen loads nothing until this chain reaches the delayed fetch.
        CheckVPN();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up behaves like the back key and leads to AfricaActivity.
            onBackPressed();
        }
        if (item.getItemId() == R.id.share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "BERO TV, l'Univers chez vous !!!, Merci de Partager BERO TV a vos amies: https://od.lk/d/FILE_ID/BERO.apk");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT,"Telecharger BERO TV");
            sendIntent.setType("text/plain");
            // The chooser lets the user pick any app that accepts the plain-text share.
            startActivity(Intent.createChooser(sendIntent, "Share using"));

            Toast.makeText(this, "Thank you to Share BERO TV with your Friends and Family", Toast.LENGTH_SHORT).show();

        }
        if (item.getItemId() == R.id.whatsapp_nous) {
            startActivity(new Intent(WesternSaharaActivity.this,ContactActivity.class));
        }

        // Every item, including unknown ones, is reported as handled.
        return true;

    }

    /**
     * Called only after CheckVPN found no VPN. A connection leads to the scheduled fetch, and no
     * connection leads to a non-cancelable dialog and a toast.
     */
    private void CheckInternet() {
        if (NetworkUtils.isNetworkAvailable(WesternSaharaActivity.this)) {
            Runnable runnable  = new Runnable() {
                @Override
                public void run() {
                    // videoList is assigned in onCreate before CheckVPN runs, so the fetch branch
                    // is the usual one.
                    if(videoList != null) {
                        getJasonData();

                    }else{
                        shimmerFrameLayout.startShimmer();
                        finish();
                    }
                }
            };
            // The handler uses the main thread's looper, so the runnable may touch views. It is
            // removed when the activity is destroyed.
            handler.postDelayed(runnable,3000);
            isVPN();

        } else {

            if (videoList != null) {
                new AlertDialog.Builder(WesternSaharaActivity.this)
                        .setTitle("No Internet Detected")
                        .setIcon(R.drawable.wifi_off)
                        .setCancelable(false)
                        .setOnCancelListener(new DialogInterface.OnCancelListener(){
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
                                // If the device is still offline, the dialog and toast appear
                                // again. Once a network is up, the fetch gets posted.
                                CheckInternet();

                            }
                        })

                        .show();
            }
            // Without a connection no request is made. The dialog's OK button runs this check
            // again.
            Toast.makeText(WesternSaharaActivity.this, "No Internet !!!", Toast.LENGTH_LONG).show();

        }

    }

    /**
     * Blocks loading while isVPN is true, using a dialog that cannot be cancelled. ESSAYER repeats
     * the check, and only a false result moves on to CheckInternet.
     */
    private void CheckVPN(){
        if (isVPN()) {
            new AlertDialog.Builder(WesternSaharaActivity.this)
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
                    .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A fresh dialog appears if a matching interface is still up.
                            // Otherwise the chain proceeds to CheckInternet.
                            CheckVPN();
                            dialog.dismiss();

                        }
                    })

                    .show();
        }
        else{
            CheckInternet();
            isVPN();

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The superclass call finishes this activity, and the intent then shows AfricaActivity.
        SendUserToMainActivity();
    }

    private void SendUserToMainActivity() {
        Intent intent =new Intent(WesternSaharaActivity.this,AfricaActivity.class);
        // If AfricaActivity is already in the task, CLEAR_TOP closes the activities above it, and
        // SINGLE_TOP hands the intent to that existing instance instead of making a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Sends one request for the video list. Volley calls both listeners on the main thread, so
     * they touch views directly.
     */
    private void getJasonData() {

        // No body is passed in this constructor. A reply that is not a JSON object is reported to
        // the error listener.
        JsonObjectRequest jsonObjectRequest =new JsonObjectRequest("https://api.jsonbin.io/v3/b/WESTERN_SAHARA_BIN_ID?meta=false", new Response.Listener() {
            // the listener hands over the response untyped
            @Override
            public void onResponse(Object response) {
                // JsonObjectRequest delivers a parsed JSONObject, so this cast holds.
                onResponse((JSONObject) response);
            }

            public void onResponse(JSONObject response) {
                try {
                    // Expected shape: {"categorieCam":[{"videos":[{"titleCam":...,
                    // "sourceCam":["url", ...]}, ...]}]}. A missing key here stops the whole parse
                    // in the outer catch.
                    JSONArray jsonArray = response.getJSONArray("categorieCam");
                    JSONObject mainObject = jsonArray.getJSONObject(0);
                    // Only index 0 of categorieCam is used. An empty array throws and ends the
                    // parse the same way.
                    JSONArray jsonArray1 = mainObject.getJSONArray("videos");
                    for (int i = 0; i < jsonArray1.length(); i++) {
                        try {

                        JSONObject jsonObject = jsonArray1.getJSONObject(i);
                        Video video = new Video();
                        video.setTitle(jsonObject.getString("titleCam"));
                        video.setDescription(jsonObject.getString("descriptionCam"));
                        video.setAuthor(jsonObject.getString("subtitleCam"));
                        video.setImageUrl(jsonObject.getString("thumbCam"));
                        JSONArray  jsonArray2 = jsonObject.getJSONArray("sourceCam"); // arrays video link
                        // Only the first link is used. An empty sourceCam array throws and skips
                        // this video.
                        String source = jsonArray2.getString(0);
                        video.setVideoUrl(source);
                        // A missing key skips this item, and the other items stay in the
                        // list.
                        all_videos.add(video);
                        // This runs once per video, so ten videos mean ten full refreshes of the
                        // inner adapter.
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached whether the parse finished or failed, so the placeholder goes away after
                // any response.
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                WesternSaharaActivity.this.shimmerFrameLayout.hideShimmer();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are logged and shown in a toast. The grid stays empty.
                Log.w(TAG, "onErrorResponse: "+ error );
                Toast.makeText(WesternSaharaActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                WesternSaharaActivity.this.shimmerFrameLayout.hideShimmer();

            }
        });
        // Created on the first call only, and later fetches reuse it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(WesternSaharaActivity.this);
        }
        // The request runs off the main thread, and its listeners run back on it.
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    protected void onDestroy() {
        // The null token removes all callbacks and messages, so every fetch CheckInternet posted
        // is cancelled, not just the last.
        handler.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            // requestQueue is null if the chain never reached a fetch. stop halts the queue's
            // dispatcher threads.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);  // Menu Resource, Menu
        return true;
    }

}
