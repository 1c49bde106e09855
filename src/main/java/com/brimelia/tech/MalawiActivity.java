/*
 * Shows a grid of videos for one region, filled from a remote JSON document. onCreate builds the
 * toolbar and an animated two-column grid, then calls CheckVPN, which blocks the screen with a
 * dialog while a tunnel-style interface is up and otherwise moves on to CheckInternet. With a
 * network present, CheckInternet posts a delayed task on pdCanceller that calls getJasonData;
 * without one, its OK button checks again. getJasonData appends to all_videos, which the adapter
 * was built with, and hides the shimmer placeholder whether the request succeeds or fails. Back
 * and the home arrow both lead to AfricaActivity.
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

public class MalawiActivity extends AppCompatActivity
{



    Toolbar toolbar;
    /**
     * Set in onCreate; the delayed fetch and the offline dialog both check it for null before
     * going on.
     */
    RecyclerView videoList;
    VideoAdapter adapter;
    /**
     * Passed to VideoAdapter at construction; getJasonData appends to this same list and then
     * notifies the adapter.
     */
    List<Video> all_videos;

    private String checker = "", myUrl = "";
    /**
     * Column count, read when the layout manager is built in onCreate; it is 2 at that moment.
     */
    int gridSpanSize = 2;
    public static final String TAG = "TAG";

    /**
     * Loading placeholder, hidden once the request ends with either a response or an error.
     */
    private ShimmerFrameLayout shimmerFrameLayout;

    /**
     * Created on the first fetch, reused afterwards and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    /**
     * Holds the delayed fetch task so onDestroy can remove it before it runs.
     */
    private final Handler pdCanceller = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain app_bar, BurundiList and shimmer_view_container, because those
        // IDs are looked up below.
        setContentView(R.layout.activity_malawi);

        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("MALAWI");
        setSupportActionBar(toolbar);
        // Uses the toolbar installed as the action bar just above; the up arrow enabled here
        // reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);



        // Starts empty; rows appear only after getJasonData parses a response.
        all_videos = new ArrayList<Video>();
        videoList = findViewById(R.id.BurundiList);


        // gridSpanSize is 2 here, so the grid lays items out in two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanCount(gridSpanSize);
        shimmerFrameLayout = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);

        adapter = new VideoAdapter(this, all_videos);
        // This plain adapter is attached only briefly; the animated wrapper set below replaces it.
        videoList.setAdapter(adapter);

        // The layout manager and setSpanCount have already received 2, so this flip changes only the field
        // afterwards.
        if(gridSpanSize == 2) {
            gridSpanSize = 1;
        }
        else {
            gridSpanSize = 2;
        }


        // Animated wrapper around the video adapter: duration, interpolator, animate every item
        AnimationAdapter adapter_main = new ScaleInAnimationAdapter(adapter);
        adapter_main.duration = 20000;
        adapter_main.interpolator = new OvershootInterpolator();
        adapter_main.firstOnly = false;

        // The grid now draws through the wrapper, while getJasonData still reports data changes to
        // the inner adapter.
        videoList.setAdapter(adapter_main);

        // Entry to the check chain; nothing is requested until both the VPN check and the network
        // check pass.
        CheckVPN();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){


        // The home arrow acts like Back, which closes this screen and opens AfricaActivity.
        if(item.getItemId() == android.R.id.home)
        {
            onBackPressed();
        }



        // The ids are tested in separate ifs rather than else-if; since they differ, at most one
        // branch runs per tap.
        if(item.getItemId() == R.id.share)
        {


            // Plain-text share sent through a system chooser, so the user picks the receiving app.
            Intent waIntent = new Intent(Intent.ACTION_SEND);


            waIntent.setType("text/plain");
            String text = "BERO TV, l'Univers chez vous !!!, Merci de Partager BERO TV a vos amies: https://downloads.example/app.apk";

            waIntent.putExtra(Intent.EXTRA_SUBJECT, "Telecharger BERO TV");

                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                startActivity(Intent.createChooser(waIntent, "Share using"));
                // Appears as soon as the chooser opens, whether or not the user goes on to share.
                Toast.makeText(this, "Thank you to Share BERO TV with your Friends and Family" , Toast.LENGTH_SHORT).show();




        }

        if(item.getItemId() == R.id.whatsapp_nous)
        {

            // Opens ContactActivity on top, leaving this screen in the back stack.
            Intent intent = new Intent( MalawiActivity.this, ContactActivity.class);
            startActivity(intent);


        }

        // Returns true for every item, including ones not matched above, so each selection counts
        // as handled.
        return true;
    }


    // Treats an active tunnel or point-to-point interface as a VPN connection
    public boolean isVPN(){
        try {
            // Any exception from listing the interfaces is caught below and leads to false.
            List<NetworkInterface> interfaces =
                    Collections.list(NetworkInterface.getNetworkInterfaces());

            // Holds the name of the last interface found up; a down interface leaves the earlier
            // name, which already failed the test, so only names of up interfaces can match.
            String iface = "";
            for(NetworkInterface intf : interfaces){

                if(intf.isUp()) {
                    iface = intf.getName();
                }

                // Substring test: an up interface named, for example, tun0 or ppp0 returns true at
                // once and the remaining interfaces are skipped.
                if(iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")){
                    return true;
                }

            }
        }catch(Exception e) {
            e.printStackTrace();
            Log.w("VPNerror", "isVPN: " + e.getMessage());

        }

        // Reached when no up interface matched or when listing the interfaces threw.
        return false;
    }


    private void CheckInternet()
    {
        // NetworkUtils decides availability; one branch schedules the fetch, the other prompts the
        // user.
        if (NetworkUtils.isNetworkAvailable(MalawiActivity.this))
        {

            // Runs once, three seconds after posting, unless onDestroy has removed it first.
            Runnable progressRunnable = new Runnable() {

                @Override
                public void run() {

                    // With no list view there is nothing to fill, so the screen closes instead of
                    // fetching.
                    if(videoList != null) {

                        getJasonData();
                    } else {

                        shimmerFrameLayout.startShimmer();
                        finish();
                    }
                }
            };

            // 3*1000 gives a 3000 ms delay before the fetch starts.
            pdCanceller.postDelayed(progressRunnable, 3*1000);

            isVPN();

        }
        else
        {


            // The dialog appears only when the list view exists; the toast further down is shown
            // in both cases.
            if(videoList != null) {

                AlertDialog.Builder b = new AlertDialog.Builder( MalawiActivity.this);

                // Not cancelable, so Back or a tap outside does not close it; OK is the way out.
                b.setTitle("No Internet Detected")
                        .setIcon(R.drawable.wifi_off)
                        .setCancelable(false)
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {

                                shimmerFrameLayout.startShimmer();
                                dialog.dismiss();

                            }
                        }).setMessage("No Internet, Please Activate your Wifi or Data connection before to continue !!!")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                shimmerFrameLayout.startShimmer();
                                dialog.dismiss();
                                // Checks again after OK; while still offline this opens a fresh
                                // dialog and toast, repeating until a network appears.
                                CheckInternet();

                            }
                        })
                        .show();


            }
            Toast.makeText(MalawiActivity.this, "No Internet !!!", Toast.LENGTH_LONG).show();


        }
    }

    private void CheckVPN()
    {

        // Evaluated once per call; every retry repeats the whole check.
        final boolean  check = isVPN();

        if(check)
        {


            AlertDialog.Builder b = new AlertDialog.Builder( MalawiActivity.this);

            // Non-cancelable, so the screen stays blocked until a retry finds no matching
            // interface.
            b.setTitle("VPN Detected")
                    .setIcon(R.drawable.vpn)
                    .setCancelable(false)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {

                            CheckVPN();
                            dialog.dismiss();


                        }
                    }).setMessage("Vous ne pouvez pas Utiliser BERO avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser BERO !!!")
                    .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            // CheckVPN runs before this dialog is dismissed, so a new dialog may
                            // already be showing when this one closes; with no VPN the chain
                            // continues to CheckInternet.
                            CheckVPN();
                            dialog.dismiss();

                        }
                    })
                    .show();




        }
        else
        {
            // No VPN found, so the network check and the delayed fetch follow.
            CheckInternet();

            isVPN();

        }
    }


    private void SendUserToMainActivity()
    {
        Intent intent = new Intent( MalawiActivity.this, AfricaActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an AfricaActivity already in the task and removes the
        // activities above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // Closes this screen after handing over to AfricaActivity.
        finish();

    }

    private void getJasonData() {


        // The three-argument constructor sends a GET with no request body.
        JsonObjectRequest request = new JsonObjectRequest("https://api.jsonbin.io/v3/b/66c3755ce41b4d34e4227810?meta=false",

                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        // The listener is raw-typed, so Volley calls this Object overload, which
                        // casts and passes the object to the JSONObject overload that does the
                        // parsing.
                        onResponse((JSONObject) response);
                    }

                    public void onResponse(JSONObject response) {
                        try {

                            // Expected shape: categorieCam is an array whose first element holds a
                            // videos array; a missing step throws and skips the whole list.
                            JSONArray j1  = response.getJSONArray("categorieCam");
                            JSONObject  j2 = j1.getJSONObject(0);
                            JSONArray happyMovies = j2.getJSONArray("videos");

                            // Each video needs all five keys. A missing key throws and skips that
                            // video, while the others stay shown, because the adapter is
                            // notified after every add.
                            for (int i = 0; i < happyMovies.length(); i++) {
                                try {
                                JSONObject jsonObject = happyMovies.getJSONObject(i);
                                Video videos = new Video();
                                videos.setTitle(jsonObject.getString("titleCam"));
                                videos.setDescription(jsonObject.getString("descriptionCam"));
                                // subtitleCam is stored as the video's author.
                                videos.setAuthor(jsonObject.getString("subtitleCam"));
                                videos.setImageUrl(jsonObject.getString("thumbCam"));
                                JSONArray sources = jsonObject.getJSONArray("sourceCam");
                                // Only the first URL in sourceCam is kept; an empty array throws
                                // and skips this video.
                                videos.setVideoUrl(sources.getString(0));
                                all_videos.add(videos);
                                adapter.notifyDataSetChanged();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs after parsing even when the outer try failed, so the placeholder
                        // goes away after any parsed response.
                        shimmerFrameLayout.setVisibility(View.GONE);
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.hideShimmer();

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        // Failures are logged and shown in a toast. The list stays empty and no
                        // retry follows.
                        Log.e(TAG, "onErrorResponse: "+error.getMessage());
                        Toast.makeText(MalawiActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                        shimmerFrameLayout.setVisibility(View.GONE);
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.hideShimmer();
                    }
                });

        if (requestQueue == null) {
            // Built from the application context rather than the activity.
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(request);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed closes this screen; SendUserToMainActivity then opens
        // AfricaActivity.
        SendUserToMainActivity();
    }


    @Override
    protected void onDestroy() {
        // A null token removes every pending task, including a fetch that has not run yet.
        pdCanceller.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            // Stops the queue's dispatchers when the screen goes away.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Provides the share and contact items handled in onOptionsItemSelected; returning true
        // lets the menu show.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }
}
