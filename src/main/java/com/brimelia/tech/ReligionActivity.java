/*
 * Shows a two-column grid of videos loaded as JSON, but only after a VPN check and then a
 * connection check pass. onCreate sets up the toolbar, grid, adapter and shimmer placeholder, then
 * calls CheckVPN. When no VPN is found, CheckVPN calls CheckInternet, which posts getJasonData on
 * pdCanceller three seconds later. getJasonData fills all_videos, notifies adapter and hides the
 * shimmer on success or error. onDestroy drops the pending post and stops the queue, and both back
 * and home navigation lead to CategorieTvActivity.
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

public class ReligionActivity extends AppCompatActivity {

    Toolbar toolbar;

    RecyclerView videoList;
    /**
     * Loading placeholder. Both Volley callbacks hide it with GONE, stopShimmer and hideShimmer,
     * and the offline dialog restarts it.
     */
    private ShimmerFrameLayout shimmerFrameLayout;


    /**
     * Handed to VideoAdapter in onCreate; the response listener appends to it, so it must exist
     * before the delayed fetch runs.
     */
    List<Video> all_videos;
    public static final String TAG = "TAG";
    private String checker = "", myUrl = "";
    VideoAdapter adapter;
    /**
     * Built on the first fetch, not in onCreate; onDestroy stops it and sets it back to null, so a
     * later getJasonData would build a fresh queue.
     */
    private RequestQueue requestQueue;
    /**
     * The no-argument Handler binds to the creating thread's Looper, the main thread for an
     * activity, so the delayed fetch runs on the UI thread.
     */
    private final Handler pdCanceller = new Handler();

    /**
     * Both reads in onCreate happen while it still holds 2, so the grid is laid out in two
     * columns.
     */
    int gridSpanSize = 2;

    /**
     * Returns true as soon as an up interface's name contains tun, ppp or pptp, scanning in
     * enumeration order. Any exception during the scan is logged and gives false, so a failed scan
     * counts as no VPN.
     */
    public boolean isVPN(){
        try{
            List<NetworkInterface> networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            // Starts empty, which contains none of the three substrings, so interfaces before the
            // first up one cannot match.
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
        // The list, grid, shimmer and adapter are all assigned before CheckVPN at the end, because
        // the dialogs and the delayed fetch use them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_religion);

        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("RELIGION");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos = new ArrayList<>();


        videoList = findViewById(R.id.ReligionList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setHasFixedSize(true);
        videoList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanCount(gridSpanSize);

        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        adapter =  new VideoAdapter(this, all_videos);

        videoList.setAdapter(adapter);
        gridSpanSize = (gridSpanSize == 2) ? 1 : 2;

        // The wrapper replaces the plain adapter set just above as the RecyclerView's adapter; the
        // response listener still notifies the inner adapter.
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        animationAdapter.duration = 20000;
        animationAdapter.interpolator = new OvershootInterpolator();
        animationAdapter.firstOnly = false;
        videoList.setAdapter(animationAdapter);

        // Starts the gate chain: a VPN dialog, or with no VPN the connection check that schedules
        // the fetch.
        CheckVPN();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each if is tested on its own, and the method returns true for every item, so unmatched
        // ids are reported as handled too. Home goes through onBackPressed and so also ends at
        // CategorieTvActivity.
        if (item.getItemId()==android.R.id.home){
            onBackPressed();
        }
        if (item.getItemId() == R.id.share){
            // ACTION_SEND with text/plain, wrapped in a chooser so the user picks the app; the
            // toast shows as soon as the chooser starts, not after a share finishes.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Telecharger Demo TV");
            String shareText = "Demo TV, l'Univers chez vous !!!, Merci de Partager Demo TV a vos amies: https://downloads.example/Demo.apk";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(shareIntent, "Share using"));
            Toast.makeText(ReligionActivity.this, "Thank you to Share Demo TV with your Friends and Family", Toast.LENGTH_SHORT).show();
        }
        if (item.getItemId() == R.id.whatsapp_nous){
            Intent intent = new Intent (this,ContactActivity.class);
            startActivity(intent);
        }
        return true;
    }

    private void CheckInternet() {
        // When online, the fetch is not run at once but posted three seconds later, while the
        // shimmer stays up. Each OK on the offline dialog calls this method again, so the check
        // repeats until a connection is found.
        if (NetworkUtils.isNetworkAvailable(this)){
            Runnable progressRunnable = new Runnable() {
                @Override
                public void run() {
                    // videoList is assigned in onCreate before this can run, so the else branch,
                    // which restarts the shimmer and closes the activity, runs only if the layout
                    // had no list view.
                    if (videoList != null) {
                        getJasonData();
                    } else {
                        shimmerFrameLayout.startShimmer();
                        finish();
                    }
                }
            };
            // Delay in milliseconds; onDestroy removes this post, so leaving within three seconds
            // cancels the fetch.
            pdCanceller.postDelayed(progressRunnable, 3000);
            isVPN();
        }
        else{
            // When offline, the toast always shows and the dialog shows too if the list exists.
            // OK on the dialog runs the connection check again; cancelling it does not.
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
                        .setMessage("No Internet, Please Activate your Wifi or Data connection before to continue !!!" + "     " + "Pas d'Internet, Veuillez Activer votre Mega ou Wifi connection avant de continuer !!!")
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
            Toast.makeText(ReligionActivity.this, "Verifier votre connection Internet !!!", Toast.LENGTH_LONG).show();

        }


    }
    private void CheckVPN() {
        // A detected VPN shows a non-cancelable dialog whose button calls CheckVPN again, which
        // shows a new dialog while the VPN is still up. Only a false isVPN reaches CheckInternet,
        // so no fetch is scheduled while a VPN is detected.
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
                            // CheckVPN runs before dismiss, so a retry that still finds a VPN
                            // shows the next dialog before this one closes.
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
        // CLEAR_TOP with SINGLE_TOP brings an existing CategorieTvActivity in the task forward and
        // closes activities above it instead of stacking a new copy; finish then closes this one.
        Intent mainIntent = new Intent(ReligionActivity.this, CategorieTvActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
        finish();
    }

    private void getJasonData() {
        // Reads response.categorieReli[0].videos and maps each item: titleReli to title,
        // descriptionReli to description, subtitleReli to author, thumbReli to image URL and the
        // first entry of sourceReli to video URL. An item with sourceReli ["a.mp4", "b.mp4"] gets
        // video URL a.mp4.
        String url = "https://api.jsonbin.io/v3/b/RELIGION_BIN_ID?meta=false";
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(ReligionActivity.this);
        }
        requestQueue
                .add(new JsonObjectRequest(url, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // If categorieReli or videos is missing, or categorieReli is empty so
                            // getJSONObject(0) throws, the outer catch adds nothing and the
                            // shimmer is still hidden below.
                            JSONArray array = response.getJSONArray("categorieReli")
                                    .getJSONObject(0)
                                    .getJSONArray("videos");
                            // getString and getJSONArray throw on a missing key, so one malformed
                            // item is skipped, while the other videos stay listed.
                            for (int i = 0; i < array.length(); i++) {
                                try {
                                JSONObject object = array.getJSONObject(i);

                                Video video = new Video();

                                video.setTitle(object.getString("titleReli"));
                                video.setDescription(object.getString("descriptionReli"));
                                video.setAuthor(object.getString("subtitleReli"));
                                video.setImageUrl(object.getString("thumbReli"));
                                JSONArray value = object.getJSONArray("sourceReli");
                                video.setVideoUrl(value.getString(0));


                                all_videos.add(video);
                                // Called once per added video, so a response of N items triggers N
                                // full refreshes.
                                adapter.notifyDataSetChanged();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs after both a complete and an aborted parse, so no successful
                        // response leaves the placeholder showing.
                        shimmerFrameLayout.setVisibility(View.GONE);
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.hideShimmer();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Errors are logged and shown in a toast, the shimmer is hidden here too,
                        // and the grid stays empty.
                        Log.d(TAG, "onErrorResponse: " + error);
                        Toast.makeText(ReligionActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                        shimmerFrameLayout.setVisibility(View.GONE);
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.hideShimmer();
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Removes the pending delayed fetch so it cannot run after the activity is gone.
        pdCanceller.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity; the following call then starts
        // CategorieTvActivity.
        super.onBackPressed();
        SendUserToMainActivity();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        // Returning true makes the inflated menu show.
        return true;

    }
}
