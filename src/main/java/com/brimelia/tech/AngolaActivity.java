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
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.brimelia.tech.Adapter.VideoAdapter;
import com.brimelia.tech.Model.Video;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one feed category as a video grid. Content loads only after the VPN check finds no VPN and
 * a network is available.
 */
public class AngolaActivity extends AppCompatActivity {
    Toolbar toolbar;
    RecyclerView videoList;
    List<Video> all_videos;
    VideoAdapter adapter;
    int gridSpanSize = 2;
    public static final String TAG = "TAG";

    //VPN Detecting
    public boolean isVPN() {//Verification de VPN Si il est connecter , ou Ne pas
        // Any exception while listing interfaces is logged in the catch, and the method then
        // reports no VPN.
        try {
            List<NetworkInterface> interfaces = java.util.Collections.list(NetworkInterface.getNetworkInterfaces());
            String iface = "";
            for (NetworkInterface intf : interfaces) {
                if (intf.isUp())
                    iface = intf.getName();
                // "pptp" contains "ppp", so any name matching the third test also matches the
                // second.
                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    return true;
                }
            } }
        catch (Exception e1) {
            Log.w("VPNerror", "isVPN: " + e1);
        }
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_angola);
        toolbar= findViewById(R.id.app_bar);
        toolbar.setTitle("ANGOLA");
        setSupportActionBar(toolbar);
        //allow back arrow in toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        all_videos =new ArrayList<>();
        videoList =findViewById(R.id.CamerounList);
        GridLayoutManager gln =new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(gln);
        gln.setSpanCount(2);
        shimmerFrameLayout =findViewById(R.id.shimmer_view_container);

        adapter =new VideoAdapter(this, all_videos);
        videoList.setAdapter(adapter);

        // The layout manager was already built with the old span value, so this toggle (2 becomes
        // 1, anything else becomes 2) changes only the field, not the current grid.
        if (gridSpanSize == 2) {
            gridSpanSize = 1;
        } else {
            gridSpanSize = 2;
        }

        // Setting the wrapper replaces the adapter set just above. The plain adapter is still kept
        // in the field because getJasonData notifies it directly.
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        animationAdapter.duration = 20000;
        animationAdapter.interpolator = new OvershootInterpolator();
        animationAdapter.firstOnly = false;
        videoList.setAdapter(animationAdapter);

        // Network checking and data loading happen only through CheckVPN, and only once no VPN is
        // detected.
        CheckVPN();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // handle arrow click here
        if (id == android.R.id.home) {
            // The home arrow goes through onBackPressed, so it also ends up in AfricaActivity.
            onBackPressed();
        }if (item.getItemId() ==R.id.share){
            // using implicit intents
            Intent shareintent = new Intent(Intent.ACTION_SEND); shareintent.setType("text/plain"); shareintent.putExtra(Intent.EXTRA_SUBJECT, "Telecharger BERO TV");

            String shareMessage = "BERO TV, l'Univers chez vous !!!, Merci de Partager BERO TV a vos amies: https://downloads.example/app.apk";
            shareintent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(shareintent,"Share using"));
             Toast.makeText(this, "Thank you to Share BERO TV with your Friends and Family", Toast.LENGTH_SHORT).show();

        }if (item.getItemId() ==R.id.whatsapp_nous){
            Intent contactIntent = new Intent(AngolaActivity.this,ContactActivity.class);
            startActivity(contactIntent);
        }
        // Returns true for every item, including ones not handled above.
        return true;

    }
    @Override
    public boolean onCreateOptionsMenu ( Menu menu){
        // Inflate Menu from xml resource
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }
    private ShimmerFrameLayout shimmerFrameLayout;
    private String checker = "";
    private String myUrl = "";
    private RequestQueue requestQueue;
    private final Handler handler = new Handler();
    /**
     * With a network, loading starts after a delay. Without one, a dialog is shown if the list
     * exists, and a toast is always shown.
     */
    private void CheckInternet() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            Runnable showApk = new Runnable() {
                @Override
                public void run() {
                    // videoList is assigned in onCreate before this runs, so the else branch is
                    // reached only if no list view was found.
                    if (videoList != null){
                        getJasonData();
                    }else{
                        shimmerFrameLayout.startShimmer();
                        finish();
                    }
                }
            };
            // The Handler takes the calling thread's looper, so the runnable runs 3000 ms later on
            // the thread that called onCreate.
            handler.postDelayed(showApk, 3000);
       isVPN();
        } else {
            if (videoList != null){
                new AlertDialog.Builder(this)
                        .setTitle("No Internet Detected")
                        .setIcon(R.drawable.wifi_off)
                        .setCancelable(false)
                        .setOnCancelListener(new DialogInterface.OnCancelListener(){

                            @Override
                            public void onCancel(final DialogInterface dialog) {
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
                        }).show();
            }
            Toast.makeText(AngolaActivity.this, "No Internet !!!", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Cancelling and pressing the button both call CheckVPN again before dismissing. The dialog
     * comes back while a VPN is still detected, and CheckInternet is reached only once none is.
     */
    private void CheckVPN() {
        if (isVPN()) {
            new AlertDialog.Builder(this)
                    .setTitle("VPN Detected")
                    .setIcon(R.drawable.vpn)
                    .setCancelable(false)
                    .setOnCancelListener(new DialogInterface.OnCancelListener(){

                        @Override
                        public void onCancel(final DialogInterface dialog) {
                            CheckVPN();
                            dialog.dismiss();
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
    //come back on AfricaActivity
    private void SendUserToMainActivity() {
        Intent mainIntent =new Intent(AngolaActivity.this, AfricaActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
        finish();
    }

    // get the data from the Jason
    private void getJasonData() {
        // Reads categorieCam[0].videos. Each entry needs titleCam, descriptionCam, subtitleCam,
        // thumbCam and a non-empty sourceCam array, and only the first source is used.
        final String url ="https://api.jsonbin.io/v3/b/YOUR_BIN_ID?meta=false";
        // Request a JSON response from the provided URL
        JsonObjectRequest jsonObjectRequest =new JsonObjectRequest(url,
                (response) -> {
                    // A missing key or a short array throws JSONException, which skips that video.
                    // The other videos stay in the list.
                    try {
                        JSONArray videosArray = response.getJSONArray("categorieCam") // Access "categorieCam" key
                                .getJSONObject(0) // Get the first item in the array
                                .getJSONArray("videos"); // Access "videos" key
                        // Loop through the videos array
                        for (int i = 0; i < videosArray.length(); i++) {
                            try {
                            JSONObject videoObject = videosArray.getJSONObject(i);

                            // Extract data from the video object
                            Video video = new Video();
                            video.setTitle(videoObject.getString("titleCam"));
                            video.setDescription(videoObject.getString("descriptionCam"));
                            video.setAuthor(videoObject.getString("subtitleCam"));
                            video.setImageUrl(videoObject.getString("thumbCam"));
                            video.setVideoUrl(videoObject.getJSONArray("sourceCam").getString(0));

                            // Add the video to your list
                            all_videos.add(video);
                            // The adapter is notified after every single add, not once per
                            // response.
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
                }, error -> {
            Log.e(TAG, "onErrorResponse: " + error);
            Toast.makeText(AngolaActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
            shimmerFrameLayout.setVisibility(View.GONE);
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.hideShimmer();
        });
        // Add the request to the RequestQueue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first, then AfricaActivity is started and this one finished,
        // so back always leads there.
        super.onBackPressed();
        SendUserToMainActivity();
    }
}
