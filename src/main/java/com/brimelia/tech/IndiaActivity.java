/*
 * Shows a two-column grid of videos loaded from a remote JSON document, but only once a VPN check
 * and a connectivity check have both passed. onCreate builds the toolbar and the RecyclerView,
 * wraps a VideoAdapter in a scale-in animation adapter, and then calls CheckVPN. When no VPN
 * interface is found, CheckVPN calls CheckInternet, which calls getJasonData after a 3 second
 * delay. getJasonData appends parsed Video objects to all_videos, the list the adapter holds, and
 * hides the shimmer placeholder on success or error. Back and Up navigation lead to
 * CategorieTvActivity, and onDestroy cancels the pending load and stops the request queue.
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

public class IndiaActivity extends AppCompatActivity
{
    /**
     * Log tag used by the error listener in getJasonData.
     */
    public static final String TAG ="TAG" ;
    Toolbar toolbar;
    private ShimmerFrameLayout shimmerFrameLayout;
    VideoAdapter adapter;
    /**
     * The delayed runnable in CheckInternet loads data only while this is non-null; otherwise it
     * finishes the activity.
     */
    RecyclerView videoList;

    private String checker = "";
    private String myUrl = "";
    private RequestQueue requestQueue;
    /**
     * Built during construction on the main thread, so runnables posted here run on the UI thread;
     * onDestroy removes every pending one.
     */
    private final Handler handler = new Handler();

    /**
     * Column count passed to the GridLayoutManager in onCreate.
     */
    int gridSpanSize = 2;
    /**
     * Shared by reference with the adapter; getJasonData only appends to it and then notifies the
     * adapter.
     */
    List<Video> all_videos;

    /**
     * Returns true as soon as a checked interface name contains tun, ppp or pptp, which are names
     * used by tunnel and point-to-point links. If enumeration throws for any reason, the exception
     * is logged and the answer is false, so loading is not blocked.
     */
    public boolean isVPN(){
        try{
            // Collections.list turns the Enumeration into a List so that it can be walked with
            // for-each.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            String iface = "";
            for (NetworkInterface intf : interfaces) {
                if(intf.isUp())
                    iface = intf.getName();
                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    return true;
                }
            }
        }
        catch (Exception e){
            Log.w("VPNerror", "isVPN: " + e);
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_india);

        toolbar = (Toolbar) findViewById(R.id.app_bar);
        toolbar.setTitle("INDIA");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos = new ArrayList<>();

        videoList = findViewById(R.id.CamerounList);

        // Built with gridSpanSize while it still holds 2, so the grid starts with two columns.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, gridSpanSize);

        videoList.setLayoutManager(layoutManager);

        layoutManager.setSpanCount(gridSpanSize);
        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        // all_videos is still empty here; rows appear only after getJasonData fills it and
        // notifies this adapter.
        adapter = new VideoAdapter(IndiaActivity.this,all_videos);

        videoList.setAdapter(adapter);

        if (gridSpanSize == 2) {
            gridSpanSize = 1;
        } else {
            gridSpanSize = 2;
        }
        // create adapter
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);

        animationAdapter.duration = 20000;

        animationAdapter.interpolator = new OvershootInterpolator();
        animationAdapter.firstOnly = false;
        // Replaces the plain adapter set above with the animated wrapper around the same
        // VideoAdapter instance.
        videoList.setAdapter(animationAdapter);

        // Starts the chain of VPN check, connectivity check and delayed fetch; it comes after the
        // adapter setup because the fetch writes into all_videos.
        CheckVPN();

    }

    /**
     * Handles the toolbar actions and returns true for every item, including items it does not
     * recognise.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home) {
            // Goes through onBackPressed so that the Up arrow also ends on CategorieTvActivity.
            onBackPressed();

        }
        if (item.getItemId() == R.id.share) {

            // Plain-text SEND intent opened through a chooser; the thank-you toast appears as soon
            // as the chooser starts, not after anything is shared.
            Intent intent = new Intent("android.intent.action.SEND"); intent.setType("text/plain"); intent.putExtra("android.intent.extra.SUBJECT", "Telecharger BERO TV");
            intent.putExtra(Intent.EXTRA_TEXT, "BERO TV, l'Univers chez vous !!!, Merci de Partager BERO TV a vos amies: https://downloads.example/app.apk");
            startActivity(Intent.createChooser(intent, "Share using"));
            Toast.makeText(IndiaActivity.this, "Thank you to Share BERO TV with your Friends and Family", Toast.LENGTH_SHORT).show();
        }

        if (item.getItemId() ==R.id.whatsapp_nous){
            startActivity(new Intent(IndiaActivity.this, ContactActivity.class));
        }
        return true;
    }

    /**
     * If a connection is available, it schedules getJasonData on handler 3 seconds later.
     * Otherwise it shows a non-cancelable dialog whose OK button calls this method again, so an
     * offline user loops here until a connection appears.
     */
    private void CheckInternet()
    {
        if (NetworkUtils.isNetworkAvailable(IndiaActivity.this))
        {
            final Runnable runnable = new Runnable() {
                public void run() {
                    // Checked when the runnable fires, not when it is posted.
                    if (videoList != null) {

                        getJasonData();
                    } else {

                        shimmerFrameLayout.startShimmer();
                        finish();
                    }
                }
            };
            handler.postDelayed(runnable, 3000);
            isVPN();
        }
        else

        {
            // The dialog is shown only when the grid exists; the toast further down appears in
            // both cases.
            if (videoList != null) {
                new AlertDialog.Builder(IndiaActivity.this)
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
                                // Re-enters the check; if the device is still offline, a new
                                // dialog and another toast appear.
                                CheckInternet();
                            }
                        })
                        .show();

            }
            Toast.makeText(IndiaActivity.this, "Verifier votre connection Internet !!!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Blocks loading while a VPN-like interface is present. The ESSAYER button runs this check
     * again, which shows a fresh dialog if a VPN is still found. When none is found, control moves
     * on to CheckInternet.
     */
    private void CheckVPN()
    {
        if (isVPN()) {
            new AlertDialog.Builder(IndiaActivity.this)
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
                    .setMessage("Vous ne pouvez pas Utiliser BERO avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser BERO !!!")
                    .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Re-checks before dismissing, so if the VPN is still up, the
                            // replacement dialog is already on screen when this one closes.
                            CheckVPN();
                            dialog.dismiss();
                        }
                    })
                    .show();
        }

        else

        {
            CheckInternet();
            isVPN();
        }
    }

    /**
     * Only finishes this activity and starts nothing.
     */
    private void SendUserToLoginActivity()
    {
        finish();
    }

    private void SendUserToMainActivity()
    {
        Intent mainintent = new Intent(IndiaActivity.this, CategorieTvActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings back an existing CategorieTvActivity in the task and
        // removes the activities above it, rather than stacking a new copy.
        mainintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainintent);
        finish();
    }

    /**
     * Sends one GET request for the JSON document and fills all_videos from it. The expected shape
     * is an object whose categorieCam array has a videos array in its first element. The queue
     * delivers both listeners on the main thread, so they can touch views directly.
     */
    private void getJasonData()
    {
        String url1 = "https://api.jsonbin.io/v3/b/INDIA_BIN_ID?meta=false";

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url1, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try
                {
                    // If categorieCam or videos is missing, or categorieCam is empty, this throws
                    // and the whole list is skipped; the shimmer is still hidden below.
                    JSONObject arr = response.getJSONArray("categorieCam").getJSONObject(0);
                    JSONArray array = arr.getJSONArray("videos");
                    for (int i = 0; i < array.length(); i++) {
                        // Each entry has its own try, so an entry missing a field is dropped and
                        // the rest still load. Example: with three entries where the second lacks
                        // sourceCam, the first and third are added and all_videos grows by 2.
                        try {
                        JSONObject o = array.getJSONObject(i);
                        Video v = new Video();
                        v.setTitle(o.getString("titleCam"));
                        v.setDescription(o.getString("descriptionCam"));
                        v.setAuthor(o.getString("subtitleCam"));
                        v.setImageUrl(o.getString("thumbCam"));
                        JSONArray array2 = o.getJSONArray("sourceCam");
                        // Only the first URL in sourceCam is used; an empty array throws and drops
                        // the entry.
                        v.setVideoUrl(array2.getString(0));

                        all_videos.add(v);
                        // Runs after every append, so n entries trigger n full refreshes.
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs whether or not parsing succeeded, so the placeholder is cleared after any
                // HTTP response.
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                // Network, timeout and HTTP errors end up here; all_videos stays unchanged and no
                // retry is scheduled.
                Log.e(TAG, "onErrorResponse: " + error);
                Toast.makeText(IndiaActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();

            }
        });
        // Created on first use and reused by later fetches.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then CategorieTvActivity is started and this
        // activity finishes.
        super.onBackPressed();
        SendUserToMainActivity();

    }
    @Override
    protected void onDestroy() {
        // Removes the pending 3 second load, so getJasonData cannot start after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            // Stops the queue's dispatcher threads; clearing the field means a later fetch would
            // create a new queue.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Supplies the share and whatsapp_nous items handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.toolbar_menu,menu);
        return true;
    }

}
