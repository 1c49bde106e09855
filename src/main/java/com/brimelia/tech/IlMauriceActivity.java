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
 * Lists Ile Maurice videos in a grid. The VPN check comes first, then the network check, then the
 * load.
 */
public class IlMauriceActivity extends AppCompatActivity {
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
            // Empty until an interface that is up is seen, so no match is possible before that.
            String iface = "";
            for (NetworkInterface networkInterface : networkInterfaces) {
                if (networkInterface.isUp())
                    iface = networkInterface.getName();
                // Matches part of a name, so "tun1" and the like count as a VPN.
                if (iface.contains("tun") || iface.contains("ppp")
                        || iface.contains("pptp")) {
                    return true;
                }
            }
        } catch (Exception e1) {
            // Errors while listing interfaces are logged and treated as no VPN.
            Log.e("VPNerror", "isVPN: " + e1.getMessage());
        }
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_il_maurice);

        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("IL MAURICE");

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos = new ArrayList<>();
        videoList = findViewById(R.id.IlMauriceList);

        // The grid starts at two columns. The later change to gridSpanSize does not reach it.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSpanSize);

        videoList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanCount(gridSpanSize);

        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);


        adapter = new VideoAdapter(IlMauriceActivity.this,
                all_videos);

        videoList.setAdapter(adapter);

        // change span size after that
        gridSpanSize = gridSpanSize == 2 ? 1 : 2;


        // wrap the video adapter in an animated adapter
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        animationAdapter.duration = 20000;
        animationAdapter.interpolator = new OvershootInterpolator();
        animationAdapter.firstOnly = false;
        // Replaces the first adapter. The VideoAdapter stays reachable through the field and is
        // the one notified on load.
        videoList.setAdapter(animationAdapter);

        // Called after all setup, so the dialogs and the delayed load find their views ready.
        CheckVPN();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    /**
     * Always returns true, whichever item was chosen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home)
        {
            // Home reuses onBackPressed and ends on the Africa list.
            onBackPressed();
        }
        if (item.getItemId() == R.id.share) {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Telecharger NOVA TV");
            String app_url = "NOVA TV, l'Univers chez vous !!!, Merci de Partager NOVA TV a vos amies: https://od.lk/d/FILE_ID/NOVA.apk";

            intent.putExtra(Intent.EXTRA_TEXT, app_url);
            startActivity(Intent.createChooser(intent, "Share using"));
            // Shown right away, whether or not the share goes through.
            Toast.makeText(IlMauriceActivity.this,"Thank you to Share NOVA TV with your Friends and Family",Toast.LENGTH_SHORT).show();

        }
        if (item.getItemId() == R.id.whatsapp_nous) {
            startActivity(new Intent(IlMauriceActivity.this, ContactActivity.class));
        }


        return true;

    }

    /**
     * Online, a load runs 3000 ms later and the shimmer is hidden once it answers. Offline, a
     * dialog and a toast appear, and the dialog's OK runs this check again.
     */
    private void CheckInternet() {
        if (NetworkUtils.isNetworkAvailable(IlMauriceActivity.this)) {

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

            // Runs on the UI thread, since the Handler was created there. The shimmer stays
            // visible at least 3 s.
            handler.postDelayed(runnable, 3000);

            boolean VPN;
            VPN = isVPN();

        } else {

            if(videoList != null) {

                new AlertDialog.Builder(IlMauriceActivity.this)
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
            Toast.makeText(IlMauriceActivity.this,"No Internet !!!",Toast.LENGTH_LONG).show();

        }
    }
    /**
     * Re-checks through the dialog's retry button and cancel until the VPN is gone. Only then is
     * CheckInternet called.
     */
    private void CheckVPN() {
        boolean VPN;
        VPN = isVPN();
        if (VPN){
            new AlertDialog.Builder(IlMauriceActivity.this)
                    .setTitle("VPN Detected")
                    .setIcon(R.drawable.vpn)
                    .setCancelable(false)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Checks again before dismissing. A VPN still up brings a new dialog.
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

    private void SendUserToMainActivity() {
        Intent CatTraceIntent = new Intent(IlMauriceActivity.this, AfricaActivity.class);
        CatTraceIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(CatTraceIntent);
        finish();
    }


    /**
     * The Volley queue is made on the first call and reused. Its listeners run on the main thread.
     */
    private void getJasonData()
    {
        String url = "https://api.jsonbin.io/v3/b/IL_MAURICE_BIN_ID?meta=false";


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

                                // Reads the "categorieCam" keys. If the array is missing or empty,
                                // JSONException is thrown and nothing is added.
                                JSONArray videos = oneObject.getJSONArray("videos");

                                for (int i = 0; i < videos.length(); i++) {
                                    try {

                                    JSONObject videoObject = videos.getJSONObject(i);
                                    Video video = new Video();

                                    // Each key is required. A missing one skips that video and
                                    // keeps the others.
                                    video.setTitle(videoObject.getString("titleCam"));
                                    video.setDescription(videoObject.getString("descriptionCam"));
                                    video.setAuthor(videoObject.getString("subtitleCam"));
                                    video.setImageUrl(videoObject.getString("thumbCam"));

                                    JSONArray sourceArray = videoObject.getJSONArray("sourceCam");
                                    // Takes the first source URL only. An empty "sourceCam" array
                                    // throws and skips that video.
                                    video.setVideoUrl(sourceArray.getString(0));
                                    // Adds to the list's current contents, without clearing it.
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
                    // Logged and shown in a toast. The shimmer is hidden, and the grid stays empty.
                    Log.e(TAG, "onErrorResponse: "+error );
                    Toast.makeText(IlMauriceActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                    shimmerFrameLayout.setVisibility(View.GONE);
                    shimmerFrameLayout.stopShimmer();
                    shimmerFrameLayout.hideShimmer();
                }
            });

        queue.add(jsonObjectRequest);


    }
    @Override
    public void onBackPressed() {
        // super finishes this activity. The Africa list is then opened, so back always lands
        // there.
        super.onBackPressed();
        SendUserToMainActivity();

    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (queue != null) {
            queue.stop();
        }
        super.onDestroy();
    }

}
