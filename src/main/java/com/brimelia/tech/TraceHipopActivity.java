/*
 * Shows a two-column grid of videos read from a JSON bin, gated first on having no VPN and then on
 * having a network. onCreate sets up the toolbar and grid and calls CheckVPN, which keeps a
 * non-cancelable dialog up while a tun or ppp interface is up and otherwise moves to
 * CheckInternet. CheckInternet posts a delayed getJasonData or shows a retry dialog. The fetch
 * fills all_videos from the first trace category and hides the shimmer placeholder on reply or
 * error. Back and up both return to CategorieTvActivity, and onDestroy cancels the pending fetch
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

public class TraceHipopActivity extends AppCompatActivity {

    public static final String TAG = "TAG";
    Toolbar toolbar;
    RecyclerView videoList;
    VideoAdapter adapter;
    /**
     * Created empty in onCreate and given to VideoAdapter; filled only by the response handler, so
     * the grid stays empty until a fetch succeeds.
     */
    List<Video> all_videos;
    private String checker = "", myUrl = "";
    int gridSpanSize = 2;
    private ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Built lazily by the first getJasonData call; onDestroy stops it.
     */
    private RequestQueue requestQueue;
    /**
     * Holds the delayed fetch posted by CheckInternet; onDestroy removes whatever is still
     * pending.
     */
    private final Handler handler = new Handler();

    /**
     * Returns true when the name held for an up interface contains "tun", "ppp" or "pptp". With
     * lo, wlan0 and ppp0 up, for example, the match comes at ppp0.
     */
    public boolean isVPN() {


        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            // iface keeps the name of the most recent interface seen up and stays empty until one
            // is, and each pass tests that name.
            String iface = "";
            for (NetworkInterface intf : interfaces) {
                if (intf.isUp()) {
                    iface = intf.getName();
                }
                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    return true;

                }
            }

        } catch (Exception e1) {
            // A failure while enumerating interfaces ends in false, so CheckVPN goes on to
            // CheckInternet.
            Log.w("VPNerror", "isVPN: " + e1.toString());
        }


        return false;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trace_hipop);



        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("TRACE HIT");
        setSupportActionBar(toolbar);
        // setSupportActionBar was just called with the toolbar, so getSupportActionBar is
        // non-null; the home arrow enabled here arrives in onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos = new ArrayList<>();
        videoList = findViewById(R.id.MusicList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSpanSize);
        // Declares that the RecyclerView's size does not depend on its content, so item changes
        // skip a full relayout.
        videoList.setHasFixedSize(true);
        videoList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanCount(gridSpanSize);


        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);
        // This direct adapter is replaced below by the animation wrapper around the same
        // VideoAdapter, and the response handler's notifyDataSetChanged calls target this inner
        // one.
        adapter = new VideoAdapter(this, all_videos);
        videoList.setAdapter(adapter);

        gridSpanSize = (gridSpanSize == 2? 1: 2);
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        animationAdapter.duration = 20000;
        animationAdapter.interpolator = new OvershootInterpolator();
        animationAdapter.firstOnly = false;
        // After this the RecyclerView is bound to the ScaleInAnimationAdapter rather than to
        // VideoAdapter.
        videoList.setAdapter(animationAdapter);
        // Starts the chain: VPN check, then network check, then the delayed fetch; no data loads
        // until both pass.
        CheckVPN();



    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow routes through onBackPressed and so also ends in SendUserToMainActivity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        if (item.getItemId() == R.id.share) {
            // Opens the system chooser with a plain-text share; the toast shows right away,
            // whether or not the user shares.
            Intent shareIntent = new Intent(Intent.ACTION_SEND); shareIntent.setType("text/plain"); shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                    "Telecharger BERO TV");
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                    "BERO TV, l'Univers chez vous !!!, Merci de Partager BERO TV a vos amies: https://downloads.example/app.apk");
            startActivity(Intent.createChooser(shareIntent, "Share using"));
            Toast.makeText(TraceHipopActivity.this, "Thank you to Share BERO TV with your Friends and Family", Toast.LENGTH_SHORT).show();

        }
        if (item.getItemId() == R.id.whatsapp_nous) {
            Intent intent = new Intent(this, ContactActivity.class);
            startActivity(intent);
        }
        // Returns true for every item, including ones not handled above.
        return true;
    }


    /**
     * With a network, the fetch starts 3000 ms later and the shimmer is hidden once the answer or
     * an error arrives. Without one,
     * nothing is fetched, a toast is always shown, and a dialog is shown only when videoList
     * exists.
     */
    private void CheckInternet() {
        if (NetworkUtils.isNetworkAvailable(TraceHipopActivity.this)) {

            // Runs on the main thread after 3000 ms; videoList is null only when the layout lacks
            // the list view, and then the activity finishes instead of fetching.
            Runnable r = new Runnable() {
                public void run() {
                    if (videoList != null) {
                        getJasonData();
                    }else{
                        shimmerFrameLayout.startShimmer();
                        finish();


                    }


                }
            };

            handler.postDelayed(r, 3000);

            isVPN();
        } else {
            // Internet Connection is not present

            if(videoList != null) {

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(TraceHipopActivity.this)
                        .setTitle("No Internet Detected")
                        .setIcon(R.drawable.wifi_off);

                // With setCancelable(false) neither back nor an outside tap closes the dialog, so
                // OK is the way out.
                alertDialog.setCancelable(false).setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                shimmerFrameLayout.startShimmer();
                                dialog.dismiss();
                            }
                        })

                        .setMessage("No Internet, Please Activate your Wifi or Data connection before to continue !!!     Pas d'Internet, Veuillez Activer votre Mega ou Wifi connection avant de continuer !!!")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                shimmerFrameLayout.startShimmer();
                                dialog.dismiss();
                                // Re-checks: still offline builds a new dialog and toast, online
                                // posts the fetch.
                                CheckInternet();
                            }
                        })


                        .show();

            }
            Toast.makeText(TraceHipopActivity.this, "Verifier votre connection Internet !!!", Toast.LENGTH_LONG).show();

        }

    }

    /**
     * Keeps showing a blocking dialog while isVPN is true and reaches CheckInternet only once it
     * is false. Tapping ESSAYER with tun0 still up gives a new VPN dialog; tapping after
     * disconnecting posts the fetch.
     */
    private void CheckVPN() {
        if (isVPN()) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(TraceHipopActivity.this)
                    .setTitle("VPN Detected")
                    .setIcon(R.drawable.vpn);

                alertDialog.setCancelable(false).setOnCancelListener(new DialogInterface.OnCancelListener() {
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
                                // CheckVPN runs before dismissal, so a repeat dialog is already up
                                // when this one closes.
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
     * CLEAR_TOP with SINGLE_TOP brings an existing CategorieTvActivity forward, clears the
     * activities above it and delivers the intent to onNewIntent instead of recreating it; finish
     * then closes this screen.
     */
    private void SendUserToMainActivity() {
        Intent manu = new Intent(TraceHipopActivity.this, CategorieTvActivity.class);
        manu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(manu);
        finish();
    }






    private void getJasonData() {
        String api = "https://api.jsonbin.io/v3/b/YOUR_TRACE_BIN_ID?meta=false";
        // This constructor issues a GET without a body; Volley calls both listeners on the main
        // thread, so they can change the list and views directly.
        JsonObjectRequest jsonRequest = new JsonObjectRequest(api,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        JSONArray mainObj = null;
                        try {
                            // Only the first element of categorieTrace is used; a missing key, an
                            // empty array or a missing videos array jumps to the outer catch with
                            // nothing added.
                            mainObj = response.getJSONArray("categorieTrace");

                            JSONObject object1 = mainObj.getJSONObject(0);
                            JSONArray videos = object1.getJSONArray("videos");

                            for (int j = 0; j < videos.length(); j++) {
                                try {
                                JSONObject object = videos.getJSONObject(j);

                                Video video = new Video();
                                // Every key is required. A missing one throws JSONException, which
                                // skips that entry only and keeps the other videos.
                                video.setTitle(object.getString("titleTrace"));
                                video.setDescription(object.getString("descriptionTrace"));
                                video.setAuthor(object.getString("subtitleTrace"));
                                video.setImageUrl(object.getString("thumbTrace"));


                                JSONArray source = object.getJSONArray("sourceTrace");
                                // Only the first URL of sourceTrace is kept; an empty array throws
                                // and skips this entry.
                                String url = source.getString(0);
                                video.setVideoUrl(url);

                                all_videos.add(video);
                                // Fires once per added video, so 10 valid entries mean 10 full
                                // rebinds.
                                adapter.notifyDataSetChanged();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }


                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Reached after both catches, so the placeholder disappears even when
                        // parsing failed and the grid is empty.
                        shimmerFrameLayout.setVisibility(View.GONE);
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.hideShimmer();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Logged and shown in a toast; the list stays empty and no retry is made.
                        Log.d(TAG, "onErrorResponse: " + error.getMessage());
                        Toast.makeText(TraceHipopActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                        shimmerFrameLayout.setVisibility(View.GONE);
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.hideShimmer();

                    }
                }

        );
        // One queue is shared by all fetches of this activity; Volley.newRequestQueue starts its
        // dispatcher threads on creation.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        // Only enqueues the request; results come back later through the listeners above.
        requestQueue.add(jsonRequest);
    }


    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity before CategorieTvActivity starts.
        super.onBackPressed();
        SendUserToMainActivity();

    }

    @Override
    protected void onDestroy() {
        // Drops the delayed fetch if the screen closes within 3000 ms, so getJasonData never runs
        // on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            // Stopping halts the queue's dispatcher threads.
            requestQueue.stop();
        }
        super.onDestroy();
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the Menu Resource
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        // Returning true shows the inflated toolbar_menu.
        return true;
    }

}
