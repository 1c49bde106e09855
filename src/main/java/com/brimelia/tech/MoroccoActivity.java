/*
 * Shows a two-column grid of videos loaded as JSON from a remote bin, but only after a VPN check
 * and then a network check pass. onCreate builds the toolbar, the grid and an animating adapter
 * over the shared all_videos list, then calls CheckVPN. Only when no VPN interface is found does
 * CheckInternet run, and only when the network is available does it post a delayed getJasonData.
 * The response appends to all_videos and hides the shimmer placeholder. Back and the toolbar's up
 * button both lead to AfricaActivity, and onDestroy cancels the pending load and stops the request
 * queue.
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

public class MoroccoActivity extends AppCompatActivity {

    /**
     * Shared by the adapter and the response handler: getJasonData appends to this same list, so
     * it must exist before the adapter that receives it is built.
     */
    List<Video> all_videos;
    VideoAdapter adapter;
    Toolbar toolbar;
    int gridSpanSize = 2;
    private ShimmerFrameLayout shimmerFrameLayout;
    private String checker = "";
    private String myUrl = "";
    /**
     * Created on the first getJasonData call and reused after that; onDestroy stops it only if it
     * was created.
     */
    private RequestQueue requestQueue;
    /**
     * Holds the delayed load posted by CheckInternet; onDestroy clears all its callbacks.
     */
    private final Handler mRunnables = new Handler();

    RecyclerView videoList;
    public static final String TAG = "TAG";

    // An active tun/ppp/pptp interface is taken as a VPN connection.
    public boolean isVPN() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            // iface keeps the name of the last interface found up, so when an interface is down
            // the previous up name is tested again. The first tested name containing a marker ends
            // the loop with true.
            String iface = "";
            for (NetworkInterface intf : all) {
                if (intf.isUp()) {
                    iface = intf.getName();
                }
                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    return true;
                }
            }
        } catch (Exception e1) {
            // Any exception while listing or querying interfaces is only logged, and the method
            // then reports no VPN.
            Log.w("VPNerror", "isVPN: " + e1);

        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_morocco);

        toolbar = (Toolbar) findViewById(R.id.app_bar);
        toolbar.setTitle("MOROCCO");
        setSupportActionBar(toolbar);
        // Up navigation reaches onOptionsItemSelected as android.R.id.home and is routed to
        // onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos= new ArrayList<>();

        videoList = findViewById(R.id.MarocList);
        // The manager is built while gridSpanSize still holds 2, so the grid shows two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanCount(gridSpanSize);

        shimmerFrameLayout = this.findViewById(R.id.shimmer_view_container);

        adapter = new VideoAdapter(this, all_videos);
        videoList.setAdapter(adapter);

        // Flipping the field after the layout manager was created doesn't change the grid already
        // in use; here 2 becomes 1.
        gridSpanSize = gridSpanSize == 2 ? 1 : 2;

        // Wraps the video adapter in an animating adapter.
        AnimationAdapter animationAdapter;
        animationAdapter = new ScaleInAnimationAdapter(adapter);
        animationAdapter.duration = 20000;
        animationAdapter.interpolator = new OvershootInterpolator();
        animationAdapter.firstOnly = false;

        // This replaces the plain adapter set above, so the list is drawn through the
        // ScaleInAnimationAdapter that wraps it.
        videoList.setAdapter(animationAdapter);

        // Starts the VPN-then-network chain; no videos are fetched until both checks pass.
        CheckVPN();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The three checks are independent, and the method returns true for every item, so no
        // selection reaches the superclass handler.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        if (item.getItemId() == R.id.share){
            Intent intent = new Intent("android.intent.action.SEND"); intent.setType("text/plain"); intent.putExtra("android.intent.extra.SUBJECT", "Telecharger STARVIEW");
            intent.putExtra("android.intent.extra.TEXT", "STARVIEW, l'Univers chez vous !!!, Merci de Partager STARVIEW a vos amies: https://download.example/STARVIEW.apk");
            startActivity(Intent.createChooser(intent, "Share using"));
            // The toast appears as soon as the chooser opens, whether or not anything is shared.
            Toast.makeText(MoroccoActivity.this,"Thank you to Share STARVIEW with your Friends and Family", Toast.LENGTH_SHORT).show();
        }
        if (item.getItemId() == R.id.whatsapp_nous) {
            Intent contact= new Intent(MoroccoActivity.this, ContactActivity.class);
            startActivity(contact);
        }
        return true;

    }

    private void CheckInternet() {
        // Loading starts 3000 ms after this check, and the shimmer stays visible until the answer
        // or an error arrives.
        if (NetworkUtils.isNetworkAvailable(this)) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // videoList is assigned in onCreate before CheckVPN runs, so in that flow this
                    // branch loads; otherwise the activity finishes.
                    if (videoList != null) {
                        getJasonData();
                    } else {
                        shimmerFrameLayout.startShimmer();
                        finish();
                    }
                }
            };
            // If the activity is destroyed before the 3000 ms pass, onDestroy removes this
            // runnable and the load never starts.
            mRunnables.postDelayed(runnable, 3000);

            isVPN();

        } else {
            // When offline, nothing is loaded here, and pressing OK on the alert runs this check
            // again.
            if (videoList != null) {
                // setCancelable(false) blocks back presses and outside taps, so the cancel
                // listener runs only on an explicit cancel; OK is the normal way out.
                new AlertDialog.Builder(this).setTitle("No Internet Detected").setIcon(R.drawable.wifi_off).setCancelable(false).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        shimmerFrameLayout.startShimmer();
                        dialogInterface.dismiss();
                    }
                }).setMessage("No Internet, Please Activate your Wifi or Data connection before to continue !!!").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        shimmerFrameLayout.startShimmer();
                        dialogInterface.dismiss();
                        // Each OK press checks again: still offline shows a fresh alert and toast,
                        // online posts the delayed load.
                        CheckInternet();
                    }
                }).show();
            }
            // The toast is shown on every offline check, with or without the alert.
            Toast.makeText(this, "No Internet !!!", Toast.LENGTH_LONG).show();
        }
    }

    private void CheckVPN() {
        // Each ESSAYER press calls this again: a VPN still up shows a new alert, and once none is
        // found the flow moves on to CheckInternet.
        if (isVPN()) {
            new AlertDialog.Builder(this).setTitle("VPN Detected").setIcon(R.drawable.vpn).setCancelable(false).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    CheckVPN();
                    dialogInterface.dismiss();
                }
            }).setMessage("Vous ne pouvez pas Utiliser STARVIEW avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser STARVIEW !!!").setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    CheckVPN();
                    dialogInterface.dismiss();
                }
            }).show();
        } else {
            CheckInternet();
            isVPN();
        }
    }

    private void SendUserToMainActivity() {
        Intent intent = new Intent(MoroccoActivity.this, AfricaActivity.class);

        // With CLEAR_TOP and SINGLE_TOP, an AfricaActivity already in the task has the activities
        // above it removed and receives the intent instead of a new instance being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    private void getJasonData() {


        // Volley's URL-only constructor sends a GET. The raw Listener type delivers an Object,
        // which the first onResponse casts and hands to the typed overload.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest("https://api.jsonbin.io/v3/b/YOUR_MOROCCO_BIN_ID?meta=false", new Response.Listener() {
            @Override
            public void onResponse(Object obj) {
                onResponse((JSONObject) obj);
            }

            public void onResponse(JSONObject obj) {
                try {
                    // Expects categorieMar to be an array whose first object holds a videos array;
                    // if any step of this path is missing, the outer catch skips the loop and the
                    // list stays empty.
                    JSONArray array = obj.getJSONArray("categorieMar").getJSONObject(0).getJSONArray("videos");
                    int count = 0;
                    while (count < array.length()) {
                        // Each entry has its own try, so one bad entry is skipped and the loop
                        // goes on: with 3 entries where the second lacks thumbMar, entries 0 and 2
                        // are added and count still reaches 3.
                        try {
                        JSONObject parentObjects = array.getJSONObject(count);
                        Video vd = new Video();
                        vd.setTitle(parentObjects.getString("titleMar"));
                        vd.setDescription(parentObjects.getString("descriptionMar"));
                        vd.setAuthor(parentObjects.getString("subtitleMar"));
                        vd.setImageUrl(parentObjects.getString("thumbMar"));
                        JSONArray videoLinks = parentObjects.getJSONArray("sourceMar");
                        // Only the first link of sourceMar is kept; an empty array throws and the
                        // entry is skipped.
                        vd.setVideoUrl(videoLinks.getString(0));
                        all_videos.add(vd);
                        // Called after each added entry, so the grid updates once per item rather
                        // than once at the end.
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        count += 1;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached after both a full and a failed parse, so the placeholder is removed once
                // any response arrives.
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are logged and shown in a toast, and the list stays empty.
                Log.e(TAG, "onErrorResponse: " + error);
                Toast.makeText(MoroccoActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        });
        // Reusing one queue means a later load, such as one started from the offline alert,
        // doesn't create another queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(jsonObjectRequest);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes this activity by default, and AfricaActivity is then
        // started; the toolbar's up button takes the same path.
        SendUserToMainActivity();
    }

    @Override
    protected void onDestroy() {
        // Drops a load still waiting out its delay before the queue is stopped, and both happen
        // before super.onDestroy.
        mRunnables.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        // Returning true displays the inflated menu.
        return true;
    }
}
