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

/**
 * Lists gospel videos in a grid. Loading is gated first on having no VPN, then on the network
 * being available.
 */
public class GospelActivity extends AppCompatActivity {
    Toolbar toolbar;
    private String checker = "", myUrl = "";

    int gridSpanSize = 2;
    private ShimmerFrameLayout shimmerFrameLayout;

    public static final String TAG = "TAG";
    RecyclerView videoList;
    VideoAdapter adapter;
    List<Video> all_videos;
    private RequestQueue queue;
    private final Handler handler = new Handler();

    // An active tun, ppp or pptp interface is taken as a VPN connection
    public boolean isVPN() {
        try {
            List<NetworkInterface> networkInterfaces = Collections.list(NetworkInterface
                    .getNetworkInterfaces());
            // Starts empty, so nothing can match before the first interface that is up.
            String iface = "";
            for (NetworkInterface networkInterface : networkInterfaces) {
                if (networkInterface.isUp())
                    iface = networkInterface.getName();
                // This is a substring match, so names such as "tun0" or "ppp1" count.
                if (iface.contains("tun") || iface.contains("ppp")
                        || iface.contains("pptp")) {
                    return true;
                }
            }
        } catch (Exception e1) {
            // Any failure while listing interfaces is logged and reported as no VPN.
            Log.e("VPNerror", "isVPN: " + e1.getMessage());
        }
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gospel);

        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("GOSPEL TV");


        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos = new ArrayList<>();
        videoList = findViewById(R.id.TraceGospelList);
        // The grid is built with two columns. The flip of gridSpanSize further down does not reach
        // this layout manager.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSpanSize);

        videoList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanCount(gridSpanSize);
        adapter = new VideoAdapter(GospelActivity.this,
                all_videos);

        videoList.setAdapter(adapter);

        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        // change span size after that
        gridSpanSize = gridSpanSize == 2 ? 1 : 2;

        // wrap the video adapter in an animated adapter
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        animationAdapter.duration = 20000;
        animationAdapter.interpolator = new OvershootInterpolator();


        animationAdapter.firstOnly = false;

        // This replaces the plain adapter set above. The callback still notifies the wrapped
        // VideoAdapter through the field.
        videoList.setAdapter(animationAdapter);

        // Runs last so the views, the list and the adapter all exist before a dialog or the
        // delayed load can use them.
        CheckVPN();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    /**
     * Returns true for every item, including ones not matched below.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home)
        {
            // Home goes through onBackPressed, so it also opens the category list.
            onBackPressed();
        }
        if (item.getItemId() == R.id.share) {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Telecharger NOVA TV");
            String app_url = "NOVA TV, l'Univers chez vous !!!, Merci de Partager NOVA TV a vos amies: https://od.lk/d/FILE_ID/NOVA.apk";

            intent.putExtra(Intent.EXTRA_TEXT, app_url);
            startActivity(Intent.createChooser(intent, "Share using"));
            // Shown as soon as the chooser opens, whether or not anything is shared.
            Toast.makeText(GospelActivity.this,"Thank you to Share NOVA TV with your Friends and Family",Toast.LENGTH_SHORT).show();

        }
        if (item.getItemId() == R.id.whatsapp_nous) {
            startActivity(new Intent(GospelActivity.this, ContactActivity.class));
        }


        return true;

    }

    /**
     * Online, it waits 3000 ms, then fetches; the shimmer is hidden once the answer arrives.
     * Offline, it shows a dialog and a toast, and OK on the dialog runs this check again.
     */
    private void CheckInternet() {
        if (NetworkUtils.isNetworkAvailable(GospelActivity.this)) {

            Runnable runnable = new Runnable() {
                @Override
                public void run() {

                    if(videoList != null) {
                        getJasonData();

                    }else {


                        shimmerFrameLayout.startShimmer();
                        finish();

                    }

                }
            };

            // The Handler is created on the UI thread, so the runnable runs there. The shimmer
            // placeholder stays up for at least these 3 s.
            handler.postDelayed(runnable, 3000);

            boolean VPN;
            VPN = isVPN();

        } else {

            if(videoList != null) {

                new AlertDialog.Builder(GospelActivity.this)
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
                        .setMessage("No Internet, Please Activate your Wifi or Data connection before to continue !!!     Pas d'Internet, Veuillez Activer votre Mega ou Wifi connection avant de continuer")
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
            Toast.makeText(GospelActivity.this,"Verifier votre connection Internet !!!",Toast.LENGTH_LONG).show();

        }
    }
    /**
     * Repeats through the dialog's retry button or cancel until no VPN is found. Only then does it
     * reach CheckInternet.
     */
    private void CheckVPN() {
        boolean VPN;
        VPN = isVPN();
        if (VPN){
            new AlertDialog.Builder(GospelActivity.this)
                    .setTitle("VPN Detected")
                    .setIcon(R.drawable.vpn)
                    .setCancelable(false)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // The re-check runs before dismiss. If a VPN is still up, a new dialog
                            // opens as this one closes.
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

        }else
        {
            CheckInternet();
            boolean b;
            b = isVPN();
        }

    }

    /**
     * Only finishes this activity. No other screen is started.
     */
    private void SendUserToLoginActivity() {
        finish();

    }

    private void SendUserToMainActivity() {
        Intent CatTraceIntent = new Intent(GospelActivity.this, CategorieTvActivity.class);
        CatTraceIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(CatTraceIntent);
        finish();
    }


    /**
     * Makes the Volley queue on the first call and reuses it. Volley delivers both listeners on
     * the main thread, so the list and the adapter are changed there.
     */
    private void getJasonData()
    {
        String url = "https://api.jsonbin.io/v3/b/GOSPEL_BIN_ID?meta=false";


        if (queue == null) {
            queue = Volley.newRequestQueue(this);
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (url,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {

                            try {

                                // the videos are listed in the first category entry
                                JSONArray myJSONArray = response.getJSONArray("categorieCam");
                                JSONObject oneObject = myJSONArray.getJSONObject(0);

                                // A missing key or an empty "categorieCam" array throws
                                // JSONException, and no video is added.
                                JSONArray videos = oneObject.getJSONArray("videos");

                                for (int i = 0; i < videos.length(); i++) {
                                    try {

                                    JSONObject videoObject = videos.getJSONObject(i);
                                    Video video = new Video();

                                    // Every field is required. A missing key in one video skips that
                                    // video, keeping the others.
                                    video.setTitle(videoObject.getString("titleCam"));
                                    video.setDescription(videoObject.getString("descriptionCam"));
                                    video.setAuthor(videoObject.getString("subtitleCam"));
                                    video.setImageUrl(videoObject.getString("thumbCam"));

                                    JSONArray sourceArray = videoObject.getJSONArray("sourceCam");
                                    // Only the first source URL is kept. An empty "sourceCam"
                                    // array throws and skips that video.
                                    video.setVideoUrl(sourceArray.getString(0));
                                    // Videos are appended to what the list already holds. It is
                                    // not cleared first.
                                    all_videos.add(video);
                                    adapter.notifyDataSetChanged();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }


                                }


                            } catch (JSONException e) {
                            e.printStackTrace(); //some json process error has occured
                        }
                            shimmerFrameLayout.setVisibility(View.GONE);
                            shimmerFrameLayout.stopShimmer();
                            shimmerFrameLayout.hideShimmer();

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The error is logged and shown in a toast. The shimmer is hidden here too,
                    // and the grid stays empty.
                    Log.e(TAG, "onErrorResponse: "+error );
                    Toast.makeText(GospelActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                    shimmerFrameLayout.setVisibility(View.GONE);
                    shimmerFrameLayout.stopShimmer();
                    shimmerFrameLayout.hideShimmer();
                }
            });

        queue.add(jsonObjectRequest);


    }
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (queue != null) {
            queue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity. The category screen is then started, so back always leads
        // there.
        super.onBackPressed();
        SendUserToMainActivity();

    }

}
