/*
 * Lists videos from a JSON endpoint in a two-column grid, behind a VPN check and then a connection
 * check. onCreate builds the request queue, toolbar, grid, adapter and shimmer placeholder, then
 * calls CheckVPN. With no VPN, CheckInternet posts getJasonData on pdCanceller three seconds
 * later. The fetch adds parsed videos to all_videos, notifies adapter and hides the shimmer after
 * any response. onDestroy drops the pending post and stops the queue; back and home navigation
 * return to AfricaActivity.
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

public class SaoTomeActivity extends AppCompatActivity {

    Toolbar toolbar;

    RecyclerView videoList;
    /**
     * Loading placeholder, hidden by both Volley callbacks and restarted by the offline dialog's
     * buttons.
     */
    private ShimmerFrameLayout shimmerFrameLayout;


    /**
     * Passed to VideoAdapter in onCreate; the response listener appends to it.
     */
    List<Video> all_videos;
    public static final String TAG = "TAG";
    private String checker = "", myUrl = "";
    VideoAdapter adapter;
    /**
     * Created in onCreate, before any fetch can run, so getJasonData and onDestroy use it without
     * a null check.
     */
    private RequestQueue requestQueue;
    /**
     * Bound to the main thread's Looper because the activity creates it, so the delayed fetch runs
     * on the UI thread.
     */
    private final android.os.Handler pdCanceller = new android.os.Handler();

    /**
     * Holds 2 at both reads in onCreate, giving two columns.
     */
    int gridSpanSize = 2;

    /**
     * Gives true on the first up interface whose name contains tun, ppp or pptp. If listing
     * interfaces throws, the exception is logged and false is returned.
     */
    public boolean isVPN(){
        try{
            List<NetworkInterface> networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            // Starts empty, which matches no substring, so interfaces before the first up one
            // cannot count.
            String iface = "";
            for (NetworkInterface result : networkInterfaces){
                if (result.isUp())
                    iface = result.getName();
                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    return true;
                }
            }
        }
        catch (Exception e){
            Log.w("VPNerror", "isVPN: " + e);
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sao_tome);

        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("SAO TOME");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos = new ArrayList<>();
        // Built here, ahead of CheckVPN, because the delayed fetch adds to it without creating it.
        requestQueue = Volley.newRequestQueue(this);


        videoList = findViewById(R.id.SaoTomeList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setHasFixedSize(true);
        videoList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanCount(gridSpanSize);

        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        adapter =  new VideoAdapter(this, all_videos);

        videoList.setAdapter(adapter);
        gridSpanSize = (gridSpanSize == 2) ? 1 : 2;

        // The wrapper replaces the plain adapter as the RecyclerView's adapter; the listener still
        // calls notifyDataSetChanged on the inner one.
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        animationAdapter.duration = 20000;
        animationAdapter.interpolator = new OvershootInterpolator();
        animationAdapter.firstOnly = false;
        videoList.setAdapter(animationAdapter);

        // Enters the chain: VPN dialog, or otherwise the connection check that schedules loading.
        CheckVPN();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==android.R.id.home){
            onBackPressed();
        }
        if (item.getItemId() == R.id.share){
            // Plain-text share through a chooser; the toast appears when the chooser opens, not
            // when a share succeeds.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Telecharger Demo TV");
            String shareText = "Demo TV, l'Univers chez vous !!!, Merci de Partager Demo TV a vos amies: https://downloads.example/Demo.apk";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(shareIntent, "Share using"));
            Toast.makeText(SaoTomeActivity.this, "Thank you to Share Demo TV with your Friends and Family", Toast.LENGTH_SHORT).show();
        }
        if (item.getItemId() == R.id.whatsapp_nous){
            Intent intent = new Intent (this,ContactActivity.class);
            startActivity(intent);
        }
        return true;
    }

    private void CheckInternet() {
        // When online, loading is posted three seconds ahead while the shimmer keeps running. When
        // offline, each OK on the dialog re-enters this method, so the check repeats until a
        // connection appears.
        if (NetworkUtils.isNetworkAvailable(this)){
            Runnable progressRunnable = new Runnable() {
                @Override
                public void run() {
                    // videoList comes from onCreate, so restarting the shimmer and finishing
                    // happens only if the layout has no such view.
                    if (videoList != null) {
                        getJasonData();
                    } else {
                        shimmerFrameLayout.startShimmer();
                        finish();
                    }
                }
            };
            // Delay in milliseconds; onDestroy removes this post, so leaving during the wait skips
            // the fetch.
            pdCanceller.postDelayed(progressRunnable, 3000);
            isVPN();
        }
        else{
            // Offline, the toast always shows and the dialog only when the list exists. The
            // dialog's OK re-checks the network.
            if (videoList != null){
                new AlertDialog.Builder(this)
                        .setTitle("No Internet Detected")
                        .setIcon(R.drawable.wifi_off)
                        .setCancelable(false)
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
                            public void onClick(DialogInterface dialogInterface, int i) {
                                shimmerFrameLayout.startShimmer();
                                dialogInterface.dismiss();
                                CheckInternet();
                            }
                        })
                        .show();
            }
            Toast.makeText(SaoTomeActivity.this, "No Internet !!!", Toast.LENGTH_LONG).show();

        }


    }
    private void CheckVPN() {
        // A detected VPN opens a non-cancelable dialog whose ESSAYER button calls CheckVPN again,
        // opening another while the VPN remains. Only a false isVPN reaches CheckInternet, so no
        // loading is scheduled under a VPN.
        if (isVPN()) {
            new AlertDialog.Builder(this)
                    .setTitle("VPN Detected")
                    .setIcon(R.drawable.vpn)
                    .setCancelable(false)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            CheckVPN();
                            dialogInterface.dismiss();
                        }
                    })
                    .setMessage("Vous ne pouvez pas Utiliser Demo avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser Demo !!!")
                    .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Re-checking before dismiss means a VPN still present shows the next
                            // dialog before this one closes.
                            CheckVPN();
                            dialogInterface.dismiss();
                        }
                    })
                    .show();
        } else {
            CheckInternet();
            isVPN();
        }
    }



    private void SendUserToMainActivity() {
        // CLEAR_TOP plus SINGLE_TOP reuses an AfricaActivity already in the task and closes
        // screens above it; finish then ends this one.
        Intent mainIntent = new Intent(SaoTomeActivity.this, AfricaActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
        finish();
    }

    private void getJasonData() {
        // Reads response.categorieCam[0].videos and copies titleCam, descriptionCam, subtitleCam
        // and thumbCam into title, description, author and image URL, plus the first entry of
        // sourceCam as video URL. An item with sourceCam ["p.mp4"] gets video URL p.mp4.
        String url = "https://api.jsonbin.io/v3/b/SAO_TOME_BIN_ID?meta=false";
        requestQueue
                .add(new JsonObjectRequest(url, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // If categorieCam or videos is absent, or categorieCam is empty so
                            // index 0 throws, the outer catch adds nothing and the shimmer is
                            // still hidden below.
                            JSONArray array = response.getJSONArray("categorieCam")
                                    .getJSONObject(0)
                                    .getJSONArray("videos");
                            // A missing field throws JSONException and skips that video, while
                            // the other videos remain.
                            for (int i = 0; i < array.length(); i++) {
                                try {
                                JSONObject object = array.getJSONObject(i);

                                Video video = new Video();

                                video.setTitle(object.getString("titleCam"));
                                video.setDescription(object.getString("descriptionCam"));
                                video.setAuthor(object.getString("subtitleCam"));
                                video.setImageUrl(object.getString("thumbCam"));
                                JSONArray value = object.getJSONArray("sourceCam");
                                video.setVideoUrl(value.getString(0));


                                all_videos.add(video);
                                // One call per added video, so N items mean N full rebinds.
                                adapter.notifyDataSetChanged();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs after a full or an aborted parse, so the placeholder goes away
                        // after any successful response.
                        shimmerFrameLayout.setVisibility(View.GONE);
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.hideShimmer();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Logged and shown in a toast. The shimmer is hidden; the grid stays empty.
                        Log.d(TAG, "onErrorResponse: " + error);
                        Toast.makeText(SaoTomeActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                        shimmerFrameLayout.setVisibility(View.GONE);
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.hideShimmer();
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Stops the delayed fetch from running once the activity is gone.
        pdCanceller.removeCallbacksAndMessages(null);
        // Safe without a null check only because onCreate always assigns the queue.
        requestQueue.stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, after which AfricaActivity is started.
        super.onBackPressed();
        SendUserToMainActivity();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        // Returning true lets the inflated menu be shown.
        return true;

    }
}
