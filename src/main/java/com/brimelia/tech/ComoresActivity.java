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

/**
 * Grid of camera videos. Loading starts only after the VPN check passes and a connection is found,
 * and the data comes from a single JSON document.
 */
public class ComoresActivity extends AppCompatActivity {

    public static final String TAG = "TAG";
    private ShimmerFrameLayout shimmerFrameLayout;

    VideoAdapter adapter;
    RecyclerView videoList;
    List<Video> all_videos;
    private String checker = "", myUrl = "";
    Toolbar toolbar;
    int gridSpanSize=2;
    private Handler handler;
    private RequestQueue requestQueue;

    /**
     * Returns true when a network interface name contains "tun", "ppp" or "pptp". The match is on
     * substrings, so any name containing "ppp" also matches. If there are no interfaces, or any
     * exception is thrown, the result is false and the exception is only logged.
     */
    public boolean isVPN() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            String iface = "";
            // iface keeps the name of the last interface that was up, so an interface that is down
            // is tested against that earlier name.
            for (NetworkInterface intf : interfaces) {
                if (intf.isUp()) {
                    iface = intf.getName();
                }
                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    return true;
                }
            }
        } catch (Exception e1) {
            Log.d("VPNerror", "isVPN: " + e1.getMessage());
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //USER INTERFACE SETTINGS
        setContentView(R.layout.activity_comores);
        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("COMORES");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos = new ArrayList<>();
        videoList = findViewById(R.id.ComoreList);

        GridLayoutManager gl=new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(gl);
        gl.setSpanCount(gridSpanSize);

        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);
        // all_videos is handed to the adapter and then appended to in place, so getJasonData only
        // has to add items and notify.
        adapter = new VideoAdapter(ComoresActivity.this, all_videos);
        videoList.setAdapter(adapter);

        if (gridSpanSize == 2) {
            gridSpanSize = 1;
        } else {
            gridSpanSize = 2;
        }

        // Wrap the list adapter in an animating adapter
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        animationAdapter.duration = 20000;
        animationAdapter.interpolator = new OvershootInterpolator();
        animationAdapter.firstOnly = false;
        // From here on the animating wrapper is the RecyclerView's adapter, while change
        // notifications still go to the inner adapter.
        videoList.setAdapter(animationAdapter);

        // Runs after the adapters are set, because a successful check leads to getJasonData, which
        // fills them.
        CheckVPN();

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        if (item.getItemId() == android.R.id.home){
            onBackPressed();

        }

        if (item.getItemId() == R.id.share) {

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "Telecharger NOVA STREAM");
            share.putExtra(Intent.EXTRA_TEXT, "NOVA STREAM, l'Univers chez vous !!!, Merci de Partager NOVA STREAM a vos amies: https://od.lk/d/FILE_ID/NOVA.apk");

            startActivity(Intent.createChooser(share, "Share using"));
            Toast.makeText(this, "Thank you to Share NOVA STREAM with your Friends and Family", Toast.LENGTH_SHORT).show();

        }

        if (item.getItemId()==R.id.whatsapp_nous)
        {
            startActivity(new Intent(this, ContactActivity.class));
        }

        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    private void CheckInternet() {

        if (NetworkUtils.isNetworkAvailable(this)) {

            // Runs on the main thread after 3000 ms. Until then the shimmer placeholder stays
            // visible. A null list finishes the activity instead of loading.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {

                    if (videoList != null){

                        getJasonData();


                    }
                    else
                    {
                        shimmerFrameLayout.startShimmer();

                        // FINISH CURRENT ACTIVITY
                        ComoresActivity.this.finish();

                    }

                }
            };

            handler = new Handler();
            handler.postDelayed(runnable, 3000);

            isVPN();

        } else {

            // The dialog is shown only when the list view exists, but the toast below is always
            // shown.
            if (videoList != null) {
                new AlertDialog.Builder(ComoresActivity.this)
                        .setTitle("No Internet Detected")
                        .setIcon(R.drawable.wifi_off)
                        .setCancelable(false)
                        .setOnCancelListener(new DialogInterface.OnCancelListener()
                        {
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
     * While a VPN is detected, both cancelling and pressing the button run the check again. The
     * dialog keeps returning until the VPN is gone, and only then does loading start.
     */
    private void CheckVPN() {


        if (isVPN()) {
            new AlertDialog.Builder(ComoresActivity.this)
                    .setTitle("VPN Detected")
                    .setIcon(R.drawable.vpn)
                    .setCancelable(false)
                    .setOnCancelListener(new DialogInterface.OnCancelListener()
                    {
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

    private void SendUserToMainActivity() {

        // Back from this screen leads to AfricaActivity, and this activity is closed.
        Intent intent = new Intent(ComoresActivity.this, AfricaActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();

    }

    private void getJasonData(){

        String url = "https://api.jsonbin.io/v3/b/BIN_ID?meta=false";

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // The expected shape is categorieCam[0].videos[], and each entry needs
                    // titleCam, descriptionCam, subtitleCam, thumbCam and a sourceCam array. A
                    // missing key throws, which skips that entry and keeps the other videos.
                    JSONArray jsonArray = response.getJSONArray("categorieCam").getJSONObject(0).getJSONArray("videos");
                    for(int i = 0; i < jsonArray.length(); i++ ){
                        try {

                        JSONObject videoObject = jsonArray.getJSONObject(i);
                        Video video = new Video();
                        video.setTitle(videoObject.getString("titleCam"));
                        video.setDescription(videoObject.getString("descriptionCam"));
                        // subtitleCam is stored as the author.
                        video.setAuthor(videoObject.getString("subtitleCam"));
                        video.setImageUrl(videoObject.getString("thumbCam"));

                        JSONArray source = videoObject.getJSONArray("sourceCam");
                        // Only the first source URL is used.
                        video.setVideoUrl(source.getString(0));

                        all_videos.add(video);
                        // The adapter is notified once per item, so a list of 10 entries causes 10
                        // full refreshes.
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
                // A failed request is logged and shown in a toast, and the grid stays empty.
                Log.d(TAG, "onErrorResponse: " + error.getMessage());
                Toast.makeText(ComoresActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        });

        requestQueue.add(jsonObjectRequest);

    }

    @Override
    public void onBackPressed() {
        // super finishes this activity before AfricaActivity is opened.
        super.onBackPressed();
        SendUserToMainActivity();
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

}
