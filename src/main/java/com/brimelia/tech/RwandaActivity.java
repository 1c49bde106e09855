/*
 * Shows a two-column grid of videos loaded as JSON, gated first by a VPN check and then by a
 * connection check. onCreate wires the toolbar, grid, adapter and shimmer placeholder and calls
 * CheckVPN. With no VPN, CheckInternet posts getJasonData on pdCanceller after three seconds. The
 * fetch appends parsed items to all_videos, notifies adapter and hides the shimmer whether the
 * response parsed or failed. onDestroy clears the pending post and stops the queue, and back or
 * home navigation returns to AfricaActivity.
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

public class RwandaActivity extends AppCompatActivity {
    Toolbar toolbar;

    RecyclerView videoList;
    /**
     * Placeholder shown while loading; both network callbacks hide it, and the offline dialog's
     * buttons restart it.
     */
    private ShimmerFrameLayout shimmerFrameLayout;


    /**
     * Given to VideoAdapter in onCreate and appended to by the response listener, so it must exist
     * before the delayed fetch fires.
     */
    List<Video> all_videos;
    public static final String TAG = "TAG";
    private String checker = "", myUrl = "";
    VideoAdapter adapter;

    /**
     * Still 2 at both reads in onCreate, so the grid shows two columns.
     */
    int gridSpanSize = 2;

    /**
     * Created on the activity's main thread without a Looper argument, so the posted fetch runs on
     * the UI thread.
     */
    private final android.os.Handler pdCanceller = new android.os.Handler();

    /**
     * Built lazily on the first fetch; onDestroy stops it when it exists.
     */
    private RequestQueue requestQueue;

    /**
     * True as soon as an up interface's name contains tun, ppp or pptp. Any exception while
     * listing interfaces is logged and the result is false, so a failed scan counts as no VPN.
     */
    public boolean isVPN(){
        try{
            List<NetworkInterface> networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            // The empty start value contains none of the substrings, so interfaces before the
            // first up one never match.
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
        // The view fields and adapter are assigned before CheckVPN, because its dialogs and the
        // delayed fetch read them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rwanda);

        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("RWANDA");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos = new ArrayList<>();


        videoList = findViewById(R.id.RwandaList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setHasFixedSize(true);
        videoList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanCount(gridSpanSize);

        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        adapter =  new VideoAdapter(this, all_videos);

        videoList.setAdapter(adapter);
        gridSpanSize = (gridSpanSize == 2) ? 1 : 2;

        // The wrapper becomes the RecyclerView's adapter in place of the plain one set above; data
        // changes are still reported to the inner adapter.
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        animationAdapter.duration = 20000;
        animationAdapter.interpolator = new OvershootInterpolator();
        animationAdapter.firstOnly = false;
        videoList.setAdapter(animationAdapter);

        // Begins the chain: VPN dialog, or with no VPN the connection check that schedules
        // loading.
        CheckVPN();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The ifs are independent and every item returns true, even ids not matched here. Home
        // calls onBackPressed and so also ends at AfricaActivity.
        if (item.getItemId()==android.R.id.home){
            onBackPressed();
        }
        if (item.getItemId() == R.id.share){
            // A text/plain send shown in a chooser; the thank-you toast appears once the chooser
            // starts, whether or not anything is shared.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Telecharger Demo TV");
            String shareText = "Demo TV, l'Univers chez vous !!!, Merci de Partager Demo TV a vos amies: https://downloads.example/Demo.apk";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(shareIntent, "Share using"));
            Toast.makeText(RwandaActivity.this, "Thank you to Share Demo TV with your Friends and Family", Toast.LENGTH_SHORT).show();
        }
        if (item.getItemId() == R.id.whatsapp_nous){
            Intent intent = new Intent (this,ContactActivity.class);
            startActivity(intent);
        }
        return true;
    }

    private void CheckInternet() {
        // Online, the fetch waits three seconds on pdCanceller with the shimmer still running.
        // Offline, each OK on the dialog calls this method again, so it repeats until the network
        // is back.
        if (NetworkUtils.isNetworkAvailable(this)){
            Runnable progressRunnable = new Runnable() {
                @Override
                public void run() {
                    // videoList is set in onCreate first, so restarting the shimmer and finishing
                    // happens only if the layout lacks the list view.
                    if (videoList != null) {
                        getJasonData();
                    } else {
                        shimmerFrameLayout.startShimmer();
                        finish();
                    }
                }
            };
            // 3000 ms; onDestroy removes this pending post, so closing the screen early cancels
            // the load.
            pdCanceller.postDelayed(progressRunnable, 3000);
            isVPN();
        }
        else{
            // The toast always appears when offline, and the dialog only if the list exists.
            // Pressing OK runs the check again.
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
            Toast.makeText(RwandaActivity.this, "No Internet !!!", Toast.LENGTH_LONG).show();

        }


    }
    private void CheckVPN() {
        // A found VPN shows a non-cancelable dialog whose ESSAYER button calls CheckVPN again,
        // showing a fresh dialog while the VPN persists. CheckInternet is reached only when isVPN
        // is false.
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
                            // The re-check runs before dismiss, so a still-detected VPN opens the
                            // next dialog before this one closes.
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
        // With CLEAR_TOP and SINGLE_TOP an existing AfricaActivity in the task is reused and
        // activities above it are closed; finish then closes this screen.
        Intent mainIntent = new Intent(RwandaActivity.this, AfricaActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
        finish();
    }

    private void getJasonData() {
        // Reads response.categorieRw[0].videos and maps each item's titleRw, descriptionRw,
        // subtitleRw and thumbRw to title, description, author and image URL, and the first entry
        // of sourceRw to video URL. With sourceRw ["x.m3u8", "y.m3u8"] the video URL is x.m3u8.
        String url = "https://api.jsonbin.io/v3/b/RWANDA_BIN_ID?meta=false";
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(RwandaActivity.this);
        }
        requestQueue
                .add(new JsonObjectRequest(url, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A missing categorieRw or videos key, or an empty categorieRw array
                            // failing at index 0, is caught by the outer catch; nothing is added
                            // but the shimmer is still hidden.
                            JSONArray array = response.getJSONArray("categorieRw")
                                    .getJSONObject(0)
                                    .getJSONArray("videos");
                            // A missing key throws JSONException and skips that entry, keeping
                            // the other videos.
                            for (int i = 0; i < array.length(); i++) {
                                try {
                                JSONObject object = array.getJSONObject(i);

                                Video video = new Video();

                                video.setTitle(object.getString("titleRw"));
                                video.setDescription(object.getString("descriptionRw"));
                                video.setAuthor(object.getString("subtitleRw"));
                                video.setImageUrl(object.getString("thumbRw"));
                                JSONArray value = object.getJSONArray("sourceRw");
                                video.setVideoUrl(value.getString(0));


                                all_videos.add(video);
                                // One refresh per added video, so N items cause N full rebinds.
                                adapter.notifyDataSetChanged();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Reached after a full or an aborted parse, so no successful response
                        // leaves the placeholder visible.
                        shimmerFrameLayout.setVisibility(View.GONE);
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.hideShimmer();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Logged and shown to the user, since the grid may be empty.
                        Log.d(TAG, "onErrorResponse: " + error);
                        Toast.makeText(RwandaActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                        shimmerFrameLayout.setVisibility(View.GONE);
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.hideShimmer();
                    }
                }));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, then AfricaActivity is started.
        super.onBackPressed();
        SendUserToMainActivity();
    }

    @Override
    protected void onDestroy() {
        // Cancels the delayed fetch if it has not fired yet.
        pdCanceller.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            // The guard is needed because the queue exists only if a fetch was started.
            requestQueue.stop();
        }
        super.onDestroy();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        // Returning true lets the menu be shown.
        return true;

    }
}
