/*
 * Shows a two-column grid of videos for one category, read from a hosted JSON document, but only
 * after two gates pass in order: no VPN-like interface is up, then a network is available.
 * onCreate builds the grid around an empty list and calls CheckVPN. CheckVPN either blocks behind
 * a dialog until isVPN turns false, or hands off to CheckInternet, which posts a delayed call to
 * getJasonData. getJasonData fills all_videos and hides the shimmer placeholder. The list,
 * adapter, shimmer view, handler and request queue are shared fields, so onCreate must assign them
 * before CheckVPN runs, and onDestroy drops the pending post and stops the queue.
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

public class IvoireActivity extends AppCompatActivity {

    public static final String TAG = "TAG";
    RecyclerView videoList;
    Toolbar toolbar;
    /**
     * all_videos is handed to this VideoAdapter in onCreate. getJasonData appends to this same
     * list object and then calls notifyDataSetChanged on this adapter, so the list must not be
     * reassigned once the adapter is built.
     */
    VideoAdapter adapter;
    List<Video> all_videos;
    /**
     * Read once when the GridLayoutManager is built in onCreate, so the grid has two columns.
     */
    int gridSpanSize = 2;

    private String checker = "";
    private String myUrl = "";
    private ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Built with the no-argument constructor while the activity is being created, so runnables
     * posted here run on the main thread's looper. onDestroy clears everything posted to it.
     */
    private final Handler handler = new Handler();
    /**
     * Null until the first getJasonData call creates it, then reused for later requests. onDestroy
     * checks for null before stopping it.
     */
    private RequestQueue requestQueue;

    /**
     * Returns true at the first interface that is up and whose name contains "tun", "ppp" or
     * "pptp". A down interface keeps the empty name and cannot match. For example, an up "tun0"
     * gives true, while a down "ppp0" is passed over. Any exception while listing or querying
     * interfaces is logged and yields false, so a failed check lets loading go on.
     */
    public boolean isVPN() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String networkName = "";
                if (networkInterface.isUp()) {
                    networkName=networkInterface.getName();
                }
                if (networkName.contains("tun") || networkName.contains("ppp") || networkName.contains("pptp")) {
                    return true;
                } }
        } catch (Exception ex) {
            Log.w("VPNerror", "isVPN: "+ex );
        }
        return false;
    }

    /**
     * Every field used by the dialogs, the delayed runnable and the response listeners (videoList,
     * shimmerFrameLayout, adapter) is assigned before CheckVPN, the last call. setSupportActionBar
     * must come before the two getSupportActionBar calls so they act on this toolbar.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ivoire);
        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("COTE D'IVOIRE");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        all_videos = new ArrayList<>();
        videoList = findViewById(R.id.CoteIvoireList);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(mLayoutManager);
        mLayoutManager.setSpanCount(gridSpanSize);
        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        adapter = new VideoAdapter(IvoireActivity.this, all_videos);
        videoList.setAdapter(adapter);
        gridSpanSize = (gridSpanSize == 2) ? 1 : 2;

        // Wrap the video adapter in an animated adapter
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        animationAdapter.duration = 20000;
        animationAdapter.interpolator = new OvershootInterpolator();
        animationAdapter.firstOnly = false;
        // This second setAdapter replaces the plain VideoAdapter set above. The grid shows the
        // scale-in wrapper built around that same adapter instance.
        videoList.setAdapter(animationAdapter);
        //Trigger Data function
        CheckVPN();
        //Trigger Data function end
    }

    /**
     * Dispatches on item id and returns true for every item, marking it handled. Home goes through
     * onBackPressed, so it ends in AfricaActivity like the back key. Share sends text/plain
     * through a system chooser and shows a thank-you toast. whatsapp_nous starts ContactActivity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            onBackPressed();
        }
        if (item.getItemId() == R.id.share) {
            Intent iShare = new Intent(Intent.ACTION_SEND);
            iShare.setType("text/plain");
            iShare.putExtra(Intent.EXTRA_SUBJECT, "Telecharger NOVA TV");
            iShare.putExtra(Intent.EXTRA_TEXT, "NOVA TV, l'Univers chez vous !!!, Merci de Partager NOVA TV a vos amies: https://od.lk/d/YOUR_FILE_ID/NOVA.apk");
            startActivity(Intent.createChooser(iShare, "Share using"));
            Toast.makeText(this, "Thank you to Share NOVA TV with your Friends and Family", Toast.LENGTH_SHORT).show();

        }
        if (item.getItemId() == R.id.whatsapp_nous) {
            Intent whatsapp = new Intent(IvoireActivity.this, ContactActivity.class);
            startActivity(whatsapp);
        }
        return true;
    }

    /**
     * Inflates toolbar_menu, which provides the share and whatsapp_nous ids handled in
     * onOptionsItemSelected. Returning true lets the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.toolbar_menu, menu);

        return true;
    }


    /**
     * Runs only after no VPN was found. With a network, it waits 3000 ms, then requests the list
     * and hides the shimmer when the answer or an error arrives. Without one, it shows a dialog
     * and a toast, and OK checks again.
     */
    private void CheckInternet() {
        if (NetworkUtils.isNetworkAvailable(IvoireActivity.this)) {

            // Runs on the main thread once the delay ends. videoList is assigned in onCreate, so
            // the else branch, which restarts the shimmer and closes the screen, runs only if
            // findViewById found no list view.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (videoList != null) {
                        getJasonData();

                    } else {
                        shimmerFrameLayout.startShimmer();

                        finish();
                    }
                }
            };
            // The request starts 3000 ms after this check rather than at once. If the activity is
            // destroyed first, onDestroy removes this post and getJasonData never runs.
            handler.postDelayed(runnable, 3000);
            isVPN();


        } else {

            // Cancel only dismisses the dialog. OK also checks the network again.
            if (videoList != null) {
                // Create the object of AlertDialog Builder class
                AlertDialog.Builder builder = new AlertDialog.Builder(IvoireActivity.this);

                // Set Alert Title
                builder.setTitle("No Internet Detected");
                builder.setIcon(R.drawable.wifi_off);
                // With setCancelable(false), back presses and outside taps do not close the
                // dialog, so the user leaves it through OK.
                builder.setCancelable(false);
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        shimmerFrameLayout.startShimmer();
                        dialog.dismiss();
                    }
                });
                builder.setMessage("No Internet, Please Activate your Wifi or Data connection before to continue !!!");
                // Set the Action Button text and Listener
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    // Create the Listener
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        shimmerFrameLayout.startShimmer();
                        dialog.dismiss();
                        // Each OK press repeats the whole check. With a network now present the
                        // load is posted; without one, a fresh dialog and toast appear.
                        CheckInternet();
                    }
                });
                builder.show();
            }

            // Shown whether or not the dialog was built above.
            Toast.makeText(this, "No Internet !!!", Toast.LENGTH_LONG).show();


        }

    }

    /**
     * Gate in front of all loading. While isVPN is true, a non-cancelable dialog is shown and
     * nothing is requested. Only a false result reaches CheckInternet, and from there the delayed
     * load.
     */
    private void CheckVPN() {
        if (isVPN()) {
            // Create the object of AlertDialog Builder class
            AlertDialog.Builder builder = new AlertDialog.Builder(IvoireActivity.this);

            // Set Alert Title
            builder.setTitle("VPN Detected");
            builder.setIcon(R.drawable.vpn);
            builder.setCancelable(false);
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    CheckVPN();
                    dialog.dismiss();
                }
            });
            builder.setMessage("Vous ne pouvez pas Utiliser NOVA avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser NOVA !!!");
            // Set the Action Button text and Listener
            builder.setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                // Create the Listener
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The check runs before this dialog is dismissed. If the VPN is still up, the
                    // next dialog is already showing when this one closes, and each press repeats
                    // this until isVPN returns false.
                    CheckVPN();
                    dialog.dismiss();
                }
            });
            builder.show();
        } else {
            CheckInternet();
            isVPN();

        }

    }


    /**
     * With CLEAR_TOP and SINGLE_TOP, an AfricaActivity already in the task is reused. The
     * activities above it are closed and it receives the intent through onNewIntent instead of a
     * new copy being stacked. finish then removes this screen.
     */
    private void SendUserToMainActivity() {
        Intent mainIntent = new Intent(IvoireActivity.this, AfricaActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
        finish();

    }

    /**
     * Sends one GET and expects an object whose "categorieCi" array holds, in its first element, a
     * "videos" array. Each entry needs the strings titleCi, descriptionCi, subtitleCi and thumbCi,
     * plus a "sourceCi" array. Volley delivers both listeners on the main thread, so all_videos
     * and the views change there. The list is never cleared, so a second call appends the same
     * videos again.
     */
    private void getJasonData() {
        // Initialize a new JsonObjectRequest instance
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                "https://api.jsonbin.io/v3/b/YOUR_IVOIRE_BIN_ID?meta=false",
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            // Only element 0 of "categorieCi" is read; any later elements are
                            // ignored.
                            JSONArray categorieCi = response.getJSONArray("categorieCi")
                                    .getJSONObject(0).getJSONArray("videos");
                            // Now you have the "videos" JSONArray
                            // Access its members like this:
                            for (int i = 0; i < categorieCi.length(); i++) {
                                try {
                                // Failures are caught per entry. Given three entries where the
                                // second lacks "thumbCi", the first and third are added and the
                                // grid shows two videos.
                                JSONObject videoObject = categorieCi.getJSONObject(i);

                                Video myObject = new Video();
                                /* Add title, description, and author data to the object */
                                myObject.setTitle(videoObject.getString("titleCi"));
                                myObject.setDescription(videoObject.getString("descriptionCi"));
                                myObject.setAuthor(videoObject.getString("subtitleCi"));
                                myObject.setImageUrl(videoObject.getString("thumbCi"));
                                // Only the first entry of "sourceCi" is used. An empty array
                                // throws and skips this video.
                                myObject.setVideoUrl(videoObject.getJSONArray("sourceCi").getString(0)); // Get first source URL

                                all_videos.add(myObject);
                                // Notified after each single add, so n videos cause n full
                                // refreshes while the list fills.
                                adapter.notifyDataSetChanged();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                        } catch (
                                JSONException e) {
                            // A missing "categorieCi" or "videos" stops parsing here. A bad video
                            // is skipped inside the loop.
                            e.printStackTrace();
                        }
                        // Reached after success and after a top-level parse failure alike, so the
                        // placeholder goes away even when no video was added.
                        shimmerFrameLayout.setVisibility(View.GONE);
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.hideShimmer();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP failures are logged and shown in a toast, and the grid
                        // stays empty.
                        Log.e(TAG, "onErrorResponse: " + error);
                        Toast.makeText(IvoireActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                        shimmerFrameLayout.setVisibility(View.GONE);
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.hideShimmer();
                    }
                }
        );
        // Created on first use with this activity as context, then reused for any later request.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * The default back handling runs first, then AfricaActivity is started and this activity
     * finished.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SendUserToMainActivity();

    }

    /**
     * A null token removes every pending callback and message on the handler, so the delayed
     * getJasonData cannot run after destruction. The queue is stopped only if a load ever created
     * it.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }



}
