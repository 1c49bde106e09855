/*
 * Fills a grid with one region's videos taken from a remote JSON document. onCreate sets up the
 * toolbar and the animated two-column grid, then calls CheckVPN, which keeps a blocking dialog
 * open while an up interface looks like a tunnel and otherwise calls CheckInternet. If a network
 * is reported, a task on pdCanceller calls getJasonData after three seconds; if not, OK in a
 * dialog checks again. Videos parsed into all_videos, the list the adapter was built with, appear
 * in the grid, and the shimmer hides after success or failure.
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

public class MauritaniaActivity extends AppCompatActivity
{



    Toolbar toolbar;
    /**
     * Assigned in onCreate and null-checked before the delayed fetch and the offline dialog.
     */
    RecyclerView videoList;
    VideoAdapter adapter;
    /**
     * Given to VideoAdapter when it is built; getJasonData appends to it and notifies the adapter
     * after each item.
     */
    List<Video> all_videos;

    private String checker = "", myUrl = "";
    /**
     * Used as the column count when the grid is created, where it equals 2.
     */
    int gridSpanSize = 2;
    public static final String TAG = "TAG";

    /**
     * Shimmer placeholder, hidden when the request finishes either way.
     */
    private ShimmerFrameLayout shimmerFrameLayout;

    /**
     * Carries the delayed fetch so onDestroy can drop it before it runs.
     */
    private final Handler pdCanceller = new Handler();
    /**
     * Made on the first fetch, reused after that and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply app_bar, BurundiList and shimmer_view_container, which are looked
        // up below.
        setContentView(R.layout.activity_mauritania);

        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("MAURITANIA");
        setSupportActionBar(toolbar);
        // Works on the toolbar made the action bar above; its up arrow comes back as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);



        // Empty until getJasonData adds parsed videos.
        all_videos = new ArrayList<Video>();
        videoList = findViewById(R.id.BurundiList);


        // Two columns, since gridSpanSize is 2 at this point.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanCount(gridSpanSize);
        shimmerFrameLayout = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);

        adapter = new VideoAdapter(this, all_videos);
        // Replaced shortly after by the animated wrapper, which is the adapter left attached.
        videoList.setAdapter(adapter);

        // The grid and setSpanCount already used 2, so only the field changes here.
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

        // The wrapper now draws the items, and getJasonData keeps notifying the inner adapter.
        videoList.setAdapter(adapter_main);

        // Begins the check chain; data is requested only after both the VPN and the network checks
        // pass.
        CheckVPN();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){


        if(item.getItemId() == android.R.id.home)
        {
            // The home arrow is routed through onBackPressed and ends up on AfricaActivity.
            onBackPressed();
        }



        // Separate ifs, not else-if; since the ids differ, at most one branch runs.
        if(item.getItemId() == R.id.share)
        {


            // Text share through a system chooser, leaving the choice of app to the user.
            Intent waIntent = new Intent(Intent.ACTION_SEND);


            waIntent.setType("text/plain");
            String text = "BERO TV, l'Univers chez vous !!!, Merci de Partager BERO TV a vos amies: https://downloads.example/app.apk";

            waIntent.putExtra(Intent.EXTRA_SUBJECT, "Telecharger BERO TV");

                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                startActivity(Intent.createChooser(waIntent, "Share using"));
                // Appears once the chooser opens, regardless of whether the user shares.
                Toast.makeText(this, "Thank you to Share BERO TV with your Friends and Family" , Toast.LENGTH_SHORT).show();




        }

        if(item.getItemId() == R.id.whatsapp_nous)
        {

            // ContactActivity opens above this screen, which stays in the back stack.
            Intent intent = new Intent(MauritaniaActivity.this,ContactActivity.class);
            startActivity(intent);


        }

        // Reports every item as handled, including ones matched by no branch.
        return true;
    }


    // Treats an active tunnel or point-to-point interface as a VPN connection
    public boolean isVPN(){
        try {
            // A failure while listing interfaces is caught below and returns false.
            List<NetworkInterface> interfaces =
                    Collections.list(NetworkInterface.getNetworkInterfaces());

            // Changes only when an interface is up; a down one keeps the previous name, which
            // already failed, so only up interfaces count.
            String iface = "";
            for(NetworkInterface intf : interfaces){

                if(intf.isUp()) {
                    iface = intf.getName();
                }

                // Any name containing these substrings, e.g. tun0 or ppp1, returns true on the
                // first hit.
                if(iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")){
                    return true;
                }

            }
        }catch(Exception e) {
            e.printStackTrace();
            Log.w("VPNerror", "isVPN: " + e.getMessage());

        }

        // Reached if no up interface matched or the listing threw.
        return false;
    }


    private void CheckInternet()
    {
        // Availability comes from NetworkUtils; one branch schedules the fetch, the other asks the
        // user to connect.
        if (NetworkUtils.isNetworkAvailable(MauritaniaActivity.this))
        {

            // Executes once, three seconds after posting, if onDestroy has not removed it.
            Runnable progressRunnable = new Runnable() {

                @Override
                public void run() {

                    // If the list view is missing the screen finishes instead of fetching.
                    if(videoList != null) {

                        getJasonData();
                    } else {

                        shimmerFrameLayout.startShimmer();
                        finish();
                    }
                }
            };

            // 3*1000 sets a 3000 ms delay.
            pdCanceller.postDelayed(progressRunnable, 3*1000);

            isVPN();

        }
        else
        {


            // The dialog depends on the list view; the toast below is shown in both cases.
            if(videoList != null) {

                AlertDialog.Builder b = new AlertDialog.Builder( MauritaniaActivity.this);

                // Cannot be cancelled with Back or an outside tap; OK closes it.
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
                                // Checks again; while still offline a new dialog and toast appear,
                                // repeating until a network is present.
                                CheckInternet();

                            }
                        })
                        .show();


            }
            Toast.makeText(MauritaniaActivity.this, "No Internet !!!", Toast.LENGTH_LONG).show();


        }
    }

    private void CheckVPN()
    {

        // Computed per call, so each retry checks the interfaces again.
        final boolean  check = isVPN();

        if(check)
        {


            AlertDialog.Builder b = new AlertDialog.Builder( MauritaniaActivity.this);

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

                            // Runs the check before dismissing, so a new dialog may already be
                            // open when this one closes; without a VPN the chain reaches
                            // CheckInternet.
                            CheckVPN();
                            dialog.dismiss();

                        }
                    })
                    .show();




        }
        else
        {
            // No VPN was found, so the network check and the delayed fetch follow.
            CheckInternet();

            isVPN();

        }
    }


    private void SendUserToMainActivity()
    {
        Intent intent = new Intent( MauritaniaActivity.this, AfricaActivity.class);
        // CLEAR_TOP plus SINGLE_TOP brings an AfricaActivity already in the task forward and
        // removes the activities above it, rather than stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // Closes this screen after starting AfricaActivity.
        finish();

    }

    private void getJasonData() {


        // This constructor form sends a GET without a body.
        JsonObjectRequest request = new JsonObjectRequest("https://api.jsonbin.io/v3/b/66c3767de41b4d34e4227870?meta=false",

                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        // Volley calls this Object overload because the listener is raw-typed; the
                        // cast passes the object on to the JSONObject overload.
                        onResponse((JSONObject) response);
                    }

                    public void onResponse(JSONObject response) {
                        try {

                            // Needs categorieCam holding an array whose first element has videos;
                            // a missing step throws and no video is added.
                            JSONArray j1  = response.getJSONArray("categorieCam");
                            JSONObject  j2 = j1.getJSONObject(0);
                            JSONArray happyMovies = j2.getJSONArray("videos");

                            // Every video must carry all five keys. A missing one skips that video,
                            // yet the other videos remain, since notify runs after each add.
                            for (int i = 0; i < happyMovies.length(); i++) {
                                try {
                                JSONObject jsonObject = happyMovies.getJSONObject(i);
                                Video videos = new Video();
                                videos.setTitle(jsonObject.getString("titleCam"));
                                videos.setDescription(jsonObject.getString("descriptionCam"));
                                // subtitleCam is saved as the author.
                                videos.setAuthor(jsonObject.getString("subtitleCam"));
                                videos.setImageUrl(jsonObject.getString("thumbCam"));
                                JSONArray sources = jsonObject.getJSONArray("sourceCam");
                                // Keeps only the first URL in sourceCam; an empty array throws and
                                // skips the video.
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
                        // Reached after the try whether or not it threw, so the placeholder goes
                        // away after any parsed response.
                        shimmerFrameLayout.setVisibility(View.GONE);
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.hideShimmer();

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        // Errors are logged and shown in a toast. There is no retry and the list
                        // stays empty.
                        Log.e(TAG, "onErrorResponse: "+error.getMessage());
                        Toast.makeText(MauritaniaActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                        shimmerFrameLayout.setVisibility(View.GONE);
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.hideShimmer();
                    }
                });

        if (requestQueue == null) {
            // The queue is built with the activity as context.
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed closes this screen; AfricaActivity is then started.
        SendUserToMainActivity();
    }


    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, including the delayed fetch.
        pdCanceller.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            // Stops the queue's dispatchers as the screen is destroyed.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the share and contact items handled in onOptionsItemSelected; true makes the
        // menu show.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }
}
