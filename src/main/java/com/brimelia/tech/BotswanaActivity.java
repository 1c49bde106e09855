/*
 * Shows a grid of videos loaded as JSON from a jsonbin endpoint, with a shimmer placeholder while
 * they load. onCreate builds the grid and then calls CheckVPN. CheckVPN blocks with a retry dialog
 * while a tunnel-like interface is up, and otherwise calls CheckInternet. CheckInternet either
 * schedules getJasonData three seconds later through the handler field, or shows a no-connection
 * dialog whose OK button runs the check again. getJasonData parses the response into all_videos,
 * the list shared with the adapter, and hides the shimmer on success or error. onDestroy cancels
 * the pending call and stops the request queue, while back and home lead to AfricaActivity.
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

public class BotswanaActivity extends AppCompatActivity {
    private String checker="", myUrl="";

    /**
     * Column count given to the grid layout manager in onCreate; the toggle after the adapter is
     * set changes only this field, so the grid already built keeps two columns.
     */
    int gridSpanSize = 2;
    RecyclerView videoList;
    Toolbar toolbar;

    /**
     * Backing list handed to VideoAdapter; getJasonData appends to it and never clears it, so each
     * successful response adds to what is already listed.
     */
    List<Video> all_videos;
    private ShimmerFrameLayout shimmerFrameLayout;
    VideoAdapter adapter;
    /**
     * Kept so onDestroy can drop the delayed fetch that CheckInternet posts, if the screen closes
     * before it runs.
     */
    private Handler handler;
    /**
     * Created on the first fetch and reused by later ones; onDestroy stops it.
     */
    private RequestQueue requestQueue;
    public static final String TAG = "TAG";


    /**
     * Reports a VPN when an interface name contains "tun", "ppp" or "pptp". name changes only for
     * interfaces that are up, so a down interface is tested against the name of the last up
     * interface seen before it, or against "" if there was none. Any exception is logged and
     * yields false.
     */
    public boolean isVPN() {
        boolean vpnInUse = false;
        try {
            List<NetworkInterface> intfs = Collections.list(NetworkInterface.getNetworkInterfaces());
            String name = "";

            for (NetworkInterface intf : intfs) {



                if (intf.isUp()){
                    name = intf.getName();

                }

                // Matching is by substring, so names such as "tun0" or "ppp1" set the flag; the
                // break stops the scan at the first match.
                if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {

                    vpnInUse = true;

                    break;
                }
            }
        } catch (Exception e) {
            Log.w("VPNerror", "isVPN: " + e);
        }

        return vpnInUse;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_botswana);

        toolbar = (Toolbar) findViewById(R.id.app_bar);
        toolbar.setTitle("BOTSWANA");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos = new ArrayList<>();
        videoList = (RecyclerView) findViewById(R.id.BurundiList);
        // The grid is built with the field's current value, 2, before the toggle below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanCount(gridSpanSize);
        shimmerFrameLayout =  findViewById(R.id.shimmer_view_container);
        adapter = new VideoAdapter(this, all_videos);
        videoList.setAdapter(adapter);
        // After this the field holds 1; nothing later in this class reads it.
        gridSpanSize = gridSpanSize == 2 ? 1 : 2;
        // Wraps the same VideoAdapter that all_videos was given to, and replaces the plain adapter
        // set just above as the one the RecyclerView uses.
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        animationAdapter.duration = 20000;
        animationAdapter.interpolator = new OvershootInterpolator();
        animationAdapter.firstOnly = false;
        videoList.setAdapter(animationAdapter);

        // Nothing is loaded until the VPN check and then the internet check pass.
        CheckVPN();
    }


    /**
     * The fetch is scheduled only when NetworkUtils reports a connection. Otherwise a
     * non-cancelable dialog loops back here from its OK button, and a toast is shown whether or
     * not the dialog appears.
     */
    private void CheckInternet() {

        if (NetworkUtils.isNetworkAvailable(BotswanaActivity.this)) {
                        /*
      The approach is just to have a loading screen
      and display the inflated layout later
     */


            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // videoList is null only if the layout has no view with that id; in that case
                    // the shimmer starts and the activity closes instead of fetching.
                    if (videoList != null) {
                        getJasonData();

                    }else {
                        shimmerFrameLayout.startShimmer();
                        finish();
                    }
                }
            };

            // Created on the calling thread, which is the main thread from onCreate or a dialog
            // click, and stored so onDestroy can cancel the runnable; the request starts 3000 ms
            // after this call.
            handler = new Handler();
            handler.postDelayed(runnable, 3000);

            // The result is discarded, so this call does not change the flow.
            isVPN();

        }else {

            if (videoList != null) {
                // With setCancelable(false), back or an outside tap does not close the dialog, so
                // OK is the way out and the cancel listener runs only on an explicit cancel.
                new AlertDialog.Builder(BotswanaActivity.this)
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
                        .setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog, int which) {


                                        shimmerFrameLayout.startShimmer();
                                        dialog.dismiss();
                                        // Re-runs the whole check, so while the connection stays
                                        // down each press of OK brings a new dialog and a new
                                        // toast.
                                        CheckInternet();

                                    }
                                })
                        .show();
            }

            Toast.makeText(this, "No Internet !!!", Toast.LENGTH_LONG).show();


        }

    }

    /**
     * Loops until no VPN is seen. Each press of ESSAYER calls this again, showing a fresh dialog
     * while the VPN stays up; once isVPN returns false, control passes to CheckInternet.
     */
    private void CheckVPN(){


        if (BotswanaActivity.this.isVPN()){

            new AlertDialog.Builder(BotswanaActivity.this)
                    .setTitle("VPN Detected")
                    .setIcon(R.drawable.vpn)
                    .setCancelable(false)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {


                            CheckVPN();
                            dialog.dismiss();

                        }
                    })
                    .setMessage("Vous ne pouvez pas Utiliser STARLINE avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser STARLINE !!!")
                    .setPositiveButton("ESSAYER",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(
                                        DialogInterface dialog, int which) {


                                    CheckVPN();
                                    dialog.dismiss();

                                }
                            })
                    .show();


        }else {

            CheckInternet();

            // A second scan whose result is ignored.
            isVPN();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes through onBackPressed, so the up arrow also ends this screen and opens
        // AfricaActivity.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        if (item.getItemId() == R.id.share){
            // Plain-text ACTION_SEND wrapped in a chooser, so the user picks the app that sends
            // it.
            final Intent myShare = new Intent(Intent.ACTION_SEND); myShare.setType("text/plain"); myShare.putExtra(Intent.EXTRA_SUBJECT, "Telecharger STARLINE");
            myShare.putExtra(Intent.EXTRA_TEXT,"STARLINE, l'Univers chez vous !!!, Merci de Partager STARLINE a vos amies: https://od.lk/d/YOUR_FILE_ID/STARLINE.apk");
            startActivity(Intent.createChooser(myShare, "Share using"));
            Toast.makeText(this, "Thank you to Share STARLINE with your Friends and Family", Toast.LENGTH_SHORT).show();
        }
        if (item.getItemId() == R.id.whatsapp_nous){
            Intent maintenanceIntent = new Intent(this, ContactActivity.class);
            startActivity(maintenanceIntent);

        }
        // Returns true for every item, including ones that none of the branches handle.
        return true;
    }

    /**
     * Opens the login screen and finishes this one, so back does not return here.
     */
    private void SendUserToLoginActivity() {
        Intent loginIntent = new Intent(this, LoginsActivity.class);
        startActivity(loginIntent);
        finish();
    }

    private void SendUserToMainActivity() {
        Intent mainIntent = new Intent(this, AfricaActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an AfricaActivity already in the task and removes the
        // activities above it, instead of stacking a new copy.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
        finish();
    }

    /**
     * Each call sends one request and adds every video that parses to all_videos.
     */
    private void getJasonData() {

        String url = "https://api.jsonbin.io/v3/b/YOUR_BOTSWANA_BIN_ID?meta=false";

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        // The listener is raw, so Volley calls onResponse(Object), which casts the response and
        // forwards it to the JSONObject overload below.
        requestQueue.add(new JsonObjectRequest(url, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                onResponse((JSONObject) response);
            }

            public void onResponse(JSONObject response) {
                try {
                    // A missing "categorieCam" key, or an empty array at index 0, throws to the
                    // outer catch; then no videos are added, but the shimmer is still hidden.
                    JSONArray categorieCamArray = response.getJSONArray("categorieCam");

                    // Videos of the first category object
                    JSONArray videosCamArray = categorieCamArray.getJSONObject(0).getJSONArray("videos");

                    // A missing key or an empty "sourceCam" array throws JSONException and skips
                    // that entry; the other videos stay.
                    for (int j = 0; j < videosCamArray.length(); j++) {
                        try {
                        // For videos [a, b, c] where b has no "thumbCam", a and c are added and
                        // all_videos grows by two; b's half-filled Video is dropped because the
                        // add comes after all the setters.
                        JSONObject videoObject = videosCamArray.getJSONObject(j);
                        Video v = new Video();

                        v.setTitle(videoObject.getString("titleCam"));
                        v.setDescription(videoObject.getString("descriptionCam"));
                        v.setAuthor(videoObject.getString("subtitleCam"));
                        v.setImageUrl(videoObject.getString("thumbCam"));
                        v.setVideoUrl(videoObject.getJSONArray("sourceCam").getString(0)); // Get the first URL from the source array

                        all_videos.add(v);
                        // Called after each video, so five videos give five full refreshes rather
                        // than one.
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after both catches, so the placeholder goes away even when parsing failed.
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // all_videos is left as it was, so any earlier results stay on screen.
                Log.e(TAG, "onErrorResponse: " + error);
                Toast.makeText(BotswanaActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        }));
    }



    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity; the main screen is then started with
        // the flags set in SendUserToMainActivity.
        super.onBackPressed();
        SendUserToMainActivity();
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback, so the delayed fetch cannot run on a
            // destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
        if (requestQueue != null) {
            // Stops the queue's dispatcher threads, so no further queued requests are processed.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates the toolbar items that onOptionsItemSelected handles; returning true shows the
        // menu.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

}
