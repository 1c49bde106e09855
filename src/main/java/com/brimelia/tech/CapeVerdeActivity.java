/*
 * Shows a two-column grid of one country's videos, loaded from a remote JSON document. onCreate
 * sets up the toolbar, grid and animated adapter, then starts a gate: a VPN check first, then a
 * network check, and only after both pass is a delayed fetch posted. The fetch parses entries into
 * all_videos, the list the adapter was built with, and hides the shimmer placeholder whether it
 * succeeds or fails. Dialogs re-run the checks until they pass, and onDestroy clears pending
 * handler work and stops the request queue.
 */
package com.brimelia.tech;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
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

public class CapeVerdeActivity extends AppCompatActivity {

    /**
     * Loading placeholder; both fetch listeners hide and stop it, so it disappears on success or
     * failure.
     */
    private ShimmerFrameLayout shimmerFrameLayout;
    private String checker = "";
    private String myUrl = "";
    Toolbar toolbar;
    VideoAdapter adapter;
    /**
     * Given to VideoAdapter in onCreate; getJasonData appends to it and then notifies the adapter.
     */
    List<Video> all_videos;
    public static final String TAG = "TAG";
    RecyclerView videoList;
    /**
     * Used only when the GridLayoutManager is created; the later toggle changes this field but not
     * the grid on screen.
     */
    int gridSpanSize = 2;
    /**
     * Built on the first fetch and reused; onDestroy stops it and clears the reference.
     */
    private RequestQueue requestQueue;
    /**
     * Posts the 3000 ms delayed load; its pending callbacks are removed in onDestroy.
     */
    private final Handler handler = new Handler();

    /**
     * Returns true at the first interface name containing tun, ppp or pptp. iface holds the name
     * of the last interface found up, so an interface that is down is checked against that earlier
     * name. Example: lo up, wlan0 up, tun0 up gives true at tun0. Any exception during enumeration
     * is logged and gives false.
     */
    public boolean isVPN() {

        //detection of vpn connection

        try {
            // Turns the enumeration into a list for the for-each loop.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            String iface = "";//init a empty var

            for (NetworkInterface intf : interfaces) {
                if (intf.isUp()) {
                    iface = intf.getName();
                }

                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    return true;
                }
            }
        } catch (Exception e) {//catch error
            Log.w("VPNerror", "isVPN: " + e.getMessage());
        }
        return false;
    }


    /**
     * The views and adapter are set up before CheckVPN because the delayed load uses videoList and
     * fills the adapter's list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The grid below is found under the id BurundiList in this layout.
        setContentView(R.layout.activity_cape_verde);

        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("CAP-VERDE");
        setSupportActionBar(toolbar);
        // Relies on the toolbar that has just been installed as the action bar; the home arrow is
        // handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos = new ArrayList<>();

        videoList = (RecyclerView) findViewById(R.id.BurundiList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanCount(gridSpanSize);
        // simmer view
        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);
        adapter = new VideoAdapter(CapeVerdeActivity.this, all_videos);

        // Replaced below by the scale-in wrapper around this adapter.
        videoList.setAdapter(adapter);
        if (gridSpanSize == 2) {
            gridSpanSize = 1;
        } else {
            gridSpanSize = 2;
        }

        // animated wrapper around the video adapter: duration, interpolator, not only first time
        AnimationAdapter mScaleInAnimationAdapter;
        mScaleInAnimationAdapter = new ScaleInAnimationAdapter(adapter);
 
        mScaleInAnimationAdapter.duration = 20000;
        mScaleInAnimationAdapter.interpolator = new OvershootInterpolator();
        mScaleInAnimationAdapter.firstOnly = false;
        // The wrapper is configured before it is attached to the RecyclerView.
        videoList.setAdapter(mScaleInAnimationAdapter);

        // Until the gate passes, the list stays empty behind the shimmer.
        CheckVPN();
    }


    /**
     * Each item id is checked separately. Home goes back to the Africa screen through
     * onBackPressed, share opens a plain-text chooser and shows a toast, and whatsapp_nous opens
     * ContactActivity. The method returns true for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        if (item.getItemId() == R.id.share) {
            Intent s = new Intent(android.content.Intent.ACTION_SEND);
            s.setType("text/plain");
            s.putExtra(Intent.EXTRA_SUBJECT, "Telecharger BERO TV");
            String downloadLink = "BERO TV, l'Univers chez vous !!!, Merci de Partager BERO TV a vos amies: https://downloads.example/app.apk";
            s.putExtra(Intent.EXTRA_TEXT, downloadLink);

            startActivity(Intent.createChooser(s, "Share using"));
            // The toast appears when the chooser opens, not when sharing completes.
            Toast.makeText(CapeVerdeActivity.this, "Thank you to Share BERO TV with your Friends and Family", Toast.LENGTH_SHORT).show();
        }

        if (item.getItemId() == R.id.whatsapp_nous) {
            startActivity(new Intent(CapeVerdeActivity.this, ContactActivity.class));
        }

        return true;
    }

    /**
     * With a network available, the load is posted after a delay. Without one, a dialog the user
     * cannot cancel appears, and its OK button calls this method again, so the loop repeats until
     * a connection exists. Every failed attempt also shows a long toast.
     */
    private void CheckInternet() {
        if (NetworkUtils.isNetworkAvailable(CapeVerdeActivity.this)){

                    Runnable r = new Runnable(){
                        public void run(){
                            // videoList is assigned in onCreate before the gate, so the load
                            // normally runs. The other branch starts the shimmer and closes the
                            // activity.
                            if (videoList != null)
                            {
                                getJasonData();

                            } else {
                                // simmer view
                                shimmerFrameLayout.startShimmer();
                                finish();

                                // simmer view

                            }
                        }
                    };

                    // The delay holds the shimmer on screen for 3 seconds before the request goes
                    // out.
                    handler.postDelayed(r, 3000);
            isVPN();
        }
        else {

            if (videoList != null)  {

                new AlertDialog.Builder(this)
                        .setTitle("No Internet Detected")
                        .setIcon(R.drawable.wifi_off)
                        .setCancelable(false).setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface d) {
                                // simmer view
                                shimmerFrameLayout.startShimmer();
                                // simmer view
                                d.dismiss();
                            }
                        }).setMessage("No Internet, Please Activate your Wifi or Data connection before to continue !!!")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // simmer view
                                shimmerFrameLayout.startShimmer();
                                // simmer view

                                dialog.dismiss();
                                // Retries the check; if there is still no network, another dialog
                                // and toast appear.
                                CheckInternet();
                            }
                        })
                        .show();

            }

            // Shown together with the dialog above.
            Toast.makeText(CapeVerdeActivity.this, "No Internet !!!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * While a VPN-like interface is present, the dialog's button calls this method again. Once
     * isVPN returns false, CheckInternet runs and the load can start.
     */
    private void CheckVPN() {

        if (isVPN()){  new AlertDialog.Builder(this)
                .setTitle("VPN Detected")
                .setIcon(R.drawable.vpn)
                .setCancelable(false).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        CheckVPN();
                        d.dismiss();
                    }
                }).setMessage("Vous ne pouvez pas Utiliser BERO avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser BERO !!!")
                .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Runs before the dismiss, so a still-detected VPN stacks a new dialog.
                        CheckVPN();

                        dialog.dismiss();
                    }
                })
                .show();
        }
        else {

            CheckInternet();
            isVPN();
        }

    }

    // BackButtonPress
    private void SendUserToMainActivity() {
        // CLEAR_TOP with SINGLE_TOP reuses an existing AfricaActivity and drops the activities
        // above it; finish closes this screen.
        Intent MainIntent = new Intent(this, AfricaActivity.class);
        MainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(MainIntent);
        finish();
    }

    /**
     * Expects categorieCam as an array whose first element holds an array videos. Each video needs
     * titleCam, descriptionCam, subtitleCam, thumbCam and a non-empty sourceCam array. Example: if
     * two of four videos lack sourceCam, two videos are shown.
     */
    private void getJasonData() {

        JsonObjectRequest jobjectRequest = new JsonObjectRequest("https://api.jsonbin.io/v3/b/CAPE_VERDE_BIN_ID?meta=false", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    // A missing or empty categorieCam goes to the outer catch; nothing is added,
                    // but the shimmer is still hidden.
                    JSONArray jsonArray = response.getJSONArray("categorieCam");
                    JSONArray jsonArrays = jsonArray.getJSONObject(0).getJSONArray("videos");

                    // A missing key throws JSONException and skips that video. The other videos
                    // stay in the list. An empty "videos" array adds nothing.
                    for (int i = 0; i < jsonArrays.length(); i++) {
                        try {

                        JSONObject jresp = jsonArrays.getJSONObject(i);

                        Video video = new Video();
                        video.setTitle(jresp.getString("titleCam"));
                        video.setDescription(jresp.getString("descriptionCam"));
                        video.setAuthor(jresp.getString("subtitleCam"));
                        video.setImageUrl(jresp.getString("thumbCam"));

                        JSONArray videoTypeArray = jresp.getJSONArray("sourceCam");
                        // Only the first source is kept; an empty sourceCam array throws and the
                        // video is skipped.
                        String videoUrl = videoTypeArray.getString(0);//item 0

                        all_videos.add(video);
                        video.setVideoUrl(videoUrl);

                        // Refreshes the whole list once for each video added.
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                } catch (JSONException je) {
                    je.printStackTrace();
                }
                // simmer view
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
                // simmer view
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Request failures are logged and shown to the user in a toast. The list stays
                // empty.
                Log.e(TAG, "onErrorResponse: " + error.getMessage());
                Toast.makeText(CapeVerdeActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        });

        if (requestQueue == null) {
            // Built with the application context, so the queue is not tied to this activity's
            // context.
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(jobjectRequest);

    }

    /**
     * super ends this activity in the normal way, and the Africa screen is then launched.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SendUserToMainActivity();
    }

    /**
     * The handler is cleared before the queue stops, so a pending delayed load cannot add a
     * request afterwards.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Supplies the item ids that onOptionsItemSelected matches.
        menuInflater.inflate(R.menu.toolbar_menu, menu);
        return true;
    }
}
