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
 * Lists Guinea Conakry videos in a grid. Nothing loads until no VPN is seen and the network is
 * available.
 */
public class GuineaActivity extends AppCompatActivity {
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
            // Empty at first, so no name matches before an interface that is up is found.
            String iface = "";
            for (NetworkInterface networkInterface : networkInterfaces) {
                if (networkInterface.isUp())
                    iface = networkInterface.getName();
                // A substring test: "tun0" or "ppp0" also match.
                if (iface.contains("tun") || iface.contains("ppp")
                        || iface.contains("pptp")) {
                    return true;
                }
            }
        } catch (Exception e1) {
            // A failure while reading interfaces counts as no VPN.
            Log.e("VPNerror", "isVPN: " + e1.getMessage());
        }
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guinea);

        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("GUINEE CONAKRY");

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos = new ArrayList<>();
        queue = Volley.newRequestQueue(getApplicationContext());
        videoList = findViewById(R.id.GuineEqList);
        // Two columns. Changing gridSpanSize afterwards leaves this layout manager unchanged.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSpanSize);

        videoList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanCount(gridSpanSize);

        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);


        adapter = new VideoAdapter(GuineaActivity.this,
                all_videos);

        videoList.setAdapter(adapter);

        // change span size after that
        gridSpanSize = gridSpanSize == 2 ? 1 : 2;


        // wrap the video adapter in an animated adapter
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        animationAdapter.duration = 20000;
        animationAdapter.interpolator = new OvershootInterpolator();

        animationAdapter.firstOnly = false;

        // Replaces the plain adapter set earlier. The JSON callback notifies the inner
        // VideoAdapter held in the field.
        videoList.setAdapter(animationAdapter);

        // Kept last so everything the dialogs and the delayed load touch is already set up.
        CheckVPN();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    /**
     * Every item returns true, even ones not handled below.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home)
        {
            // Home takes the same path as back, ending on the region list.
            onBackPressed();
        }
        if (item.getItemId() == R.id.share) {

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Telecharger NOVA TV");
            String app_url = "NOVA TV, l'Univers chez vous !!!, Merci de Partager NOVA TV a vos amies: https://od.lk/d/FILE_ID/NOVA.apk";

            intent.putExtra(Intent.EXTRA_TEXT, app_url);
            startActivity(Intent.createChooser(intent, "Share using"));
            // Appears as soon as the chooser opens, even if the user cancels.
            Toast.makeText(GuineaActivity.this,"Thank you to Share NOVA TV with your Friends and Family",Toast.LENGTH_SHORT).show();

        }
        if (item.getItemId() == R.id.whatsapp_nous) {
            startActivity(new Intent(GuineaActivity.this, ContactActivity.class));
        }


        return true;

    }

    /**
     * With a network, the fetch starts after 3000 ms and the shimmer is hidden once the answer or
     * the error arrives. Without one, a dialog and a toast appear, and pressing OK runs this check
     * again.
     */
    private void CheckInternet() {
        if (NetworkUtils.isNetworkAvailable(GuineaActivity.this)) {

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

            // Posted on the UI thread's looper. The shimmer shows for at least 3 s.
            handler.postDelayed(runnable, 3000);

            boolean VPN;
            VPN = isVPN();

        } else {

            if(videoList != null) {

                new AlertDialog.Builder(GuineaActivity.this)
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
            Toast.makeText(GuineaActivity.this,"No Internet !!!",Toast.LENGTH_LONG).show();

        }
    }
    /**
     * Loops through the dialog's retry button and cancel while a VPN is seen. CheckInternet is
     * reached only once none is found.
     */
    private void CheckVPN() {
        boolean VPN;
        VPN = isVPN();
        if (VPN){
            new AlertDialog.Builder(GuineaActivity.this)
                    .setTitle("VPN Detected")
                    .setIcon(R.drawable.vpn)
                    .setCancelable(false)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // The new check runs before this dialog is dismissed, so a second
                            // dialog may open.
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
        Intent CatTraceIntent = new Intent(GuineaActivity.this, AfricaActivity.class);
        CatTraceIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(CatTraceIntent);
        finish();
    }


    /**
     * Uses the activity's Volley queue. Responses and errors arrive on the main thread.
     */
    private void getJasonData()
    {
        String url = "https://api.jsonbin.io/v3/b/GUINEA_BIN_ID?meta=false";


        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (url,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {

                            try {

                                // the videos are listed in the first category entry
                                JSONArray myJSONArray = response.getJSONArray("categorieGuE");
                                JSONObject oneObject = myJSONArray.getJSONObject(0);

                                // An absent "categorieGuE" array, or an empty one, throws
                                // JSONException before any video is added.
                                JSONArray videos = oneObject.getJSONArray("videos");

                                for (int i = 0; i < videos.length(); i++) {
                                    try {

                                    JSONObject videoObject = videos.getJSONObject(i);
                                    Video video = new Video();

                                    // All four text keys are required. A missing one skips this
                                    // video and keeps the others.
                                    video.setTitle(videoObject.getString("titleGuE"));
                                    video.setDescription(videoObject.getString("descriptionGuE"));
                                    video.setAuthor(videoObject.getString("subtitleGuE"));
                                    video.setImageUrl(videoObject.getString("thumbGuE"));

                                    JSONArray sourceArray = videoObject.getJSONArray("sourceGuE");
                                    // Only the first source URL is used. An empty "sourceGuE"
                                    // array throws and skips this video.
                                    video.setVideoUrl(sourceArray.getString(0));
                                    // The list only grows here. A later load would add to what is
                                    // there.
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
                    // The error is logged and shown in a toast, leaving an empty grid.
                    Log.e(TAG, "onErrorResponse: "+error );
                    Toast.makeText(GuineaActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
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
        queue.stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity. The Africa list is then started, so back always returns
        // there.
        super.onBackPressed();
        SendUserToMainActivity();

    }

}
