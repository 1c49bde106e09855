/*
 * Shows a grid of videos for one category, loaded as JSON from a remote bin. onCreate sets up the
 * toolbar and a grid backed by all_videos, then calls CheckVPN. While isVPN finds a tunnel-like
 * interface, CheckVPN shows a blocking dialog. Otherwise CheckInternet either shows a no-network
 * dialog or schedules getJasonData after 3000 ms. getJasonData appends parsed Video items to
 * all_videos and hides the shimmer placeholder on success or on error. Back and the toolbar home
 * arrow both lead to AfricaActivity, and onDestroy clears mHandler's queued runnables and stops
 * the request queue.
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
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LybiaActivity extends AppCompatActivity {

    /**
     * Log tag used by the fetch error listener.
     */
    public static final String TAG = "TAG";
    Toolbar toolbar;
    RecyclerView videoList;
    VideoAdapter adapter;
    /**
     * Backing list handed to VideoAdapter in onCreate; getJasonData appends to this same list and
     * then notifies the adapter.
     */
    List<Video> all_videos;
    private String checker = "";
    private String myUrl = "";
    /**
     * Column count given to the GridLayoutManager in onCreate, where it is 2.
     */
    int gridspansize = 2;
    private FirebaseAuth mAuth;
    private FirebaseUser mUser;
    private FirebaseDatabase database;
    /**
     * Loading placeholder; both fetch callbacks hide and stop it, and the offline dialog's
     * handlers restart it.
     */
    private ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Assigned in CheckInternet to delay the fetch; onDestroy clears the runnables queued through
     * it.
     */
    private Handler mHandler;
    /**
     * Null until the first getJasonData call creates it; stopped in onDestroy.
     */
    private RequestQueue queue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lybia);

        mAuth = FirebaseAuth.getInstance();
        // getCurrentUser returns null when nobody is signed in, so mUser may be null.
        mUser = FirebaseAuth.getInstance().getCurrentUser();
        database = FirebaseDatabase.getInstance();

        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("LYBIA");
        setSupportActionBar(toolbar);
        // Safe to dereference only because setSupportActionBar on the line before installed the
        // toolbar as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos = new ArrayList<>();
        videoList = (RecyclerView) findViewById(R.id.LybiaList);
        // The grid gets gridspansize columns, 2 at this point, so videos show two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridspansize);
        videoList.setLayoutManager(gridLayoutManager);

        gridLayoutManager.setSpanCount(gridspansize);

        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        // getJasonData later fills this same all_videos list and calls notifyDataSetChanged on
        // this adapter.
        adapter = new VideoAdapter(this, all_videos);
        videoList.setAdapter(adapter);


        if(gridspansize == 2){
            gridspansize = 1;
        }else{
            gridspansize = 2;
        }

        // Initialize the adapter with the recycler adapter
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        // The wrapper replaces the plain adapter when setAdapter is called below, but the inner
        // adapter stays the one that getJasonData notifies.
        animationAdapter.duration = 20000;
        animationAdapter.interpolator = new OvershootInterpolator();
        animationAdapter.firstOnly = false;
        videoList.setAdapter(animationAdapter);

        // Starts the gate chain: the VPN check comes first, and only when no VPN is found do the
        // network check and the delayed fetch run.
        CheckVPN();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // The ids are tested one after another. The method returns true for every item, so no
        // selection is passed on to the superclass.
        int id = item.getItemId();
        // The home arrow goes through onBackPressed, so it also ends at AfricaActivity.
        if(id == android.R.id.home){
            onBackPressed();
        }


        //noinspection SimplifiableIfStatement
        if (id == R.id.share) {

            // Sends plain text through the system chooser. The toast appears right away, not after
            // the user finishes sharing.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Telecharger LUMIO");
            String ShareSub = "LUMIO, l'Univers chez vous !!!, Merci de Partager LUMIO a vos amies: https://files.example/d/LUMIO.apk";
            shareIntent.putExtra(Intent.EXTRA_TEXT, ShareSub);
            startActivity(Intent.createChooser(shareIntent, "Share using"));
            Toast.makeText(this, "Thank you to Share LUMIO with your Friends and Family", Toast.LENGTH_SHORT).show();

        }

        if(id == R.id.whatsapp_nous){
            // Opens ContactActivity on top of this screen, which stays in the back stack.
            Intent whatsappIntent = new Intent(this, ContactActivity.class);
            startActivity(whatsappIntent);
        }
        return true;
    }

    /**
     * Returns true as soon as a name contains tun, ppp or pptp; an up interface named tun0, for
     * example, matches tun. iface keeps the name of the last up interface, so a down interface is
     * tested against that earlier name, and before any up interface the empty string matches
     * nothing. Any exception from the enumeration is logged and gives false.
     */
    public boolean isVPN() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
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
            Log.w("VPNerror", "isVPN: " + e1.getMessage());
        }
        return false;
    }

    /**
     * When online, the shimmer placeholder shows for 3000 ms, then the fetch starts. The
     * placeholder is hidden once the response or an error arrives. When offline, a dialog and a
     * toast are shown. Pressing OK in the dialog runs this check again.
     */
    private void CheckInternet(){
        if (NetworkUtils.isNetworkAvailable(LybiaActivity.this)) {

            // Runs on the main thread after the delay. If videoList is null, it starts the shimmer
            // and closes the screen instead of fetching.
            final Runnable JasonData = new Runnable() {
                public void run() {
                    if (videoList != null) {
                        getJasonData();
                    } else {
                        shimmerFrameLayout.startShimmer();
                        finish();
                    }
                }
            };
            // A new Handler is made on each call and replaces mHandler, so onDestroy clears only
            // runnables posted through the latest one.
            mHandler = new Handler();
            mHandler.postDelayed(JasonData, 3000);

            isVPN();

        } else {
            if(videoList != null) {
                // setCancelable(false) keeps back and outside touches from closing the dialog.
                // Each OK re-run that is still offline opens a fresh dialog, until a network is
                // found.
                new AlertDialog.Builder(LybiaActivity.this)
                        .setTitle("No Internet Detected")
                        .setIcon(R.drawable.wifi_off)
                        .setCancelable(false)
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialogInterface) {
                                shimmerFrameLayout.startShimmer();
                                dialogInterface.dismiss();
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
            // The toast shows even when videoList is null and no dialog opens.
            Toast.makeText(LybiaActivity.this, "No Internet !!!", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * While isVPN is true, a non-cancelable dialog is shown, and ESSAYER re-runs this method,
     * opening a new dialog for as long as a VPN is still found. Once none is found, the else
     * branch moves on to CheckInternet.
     */
    private void CheckVPN(){
        if (isVPN()) {
            new AlertDialog.Builder(LybiaActivity.this)
                    .setTitle("VPN Detected")
                    .setIcon(R.drawable.vpn)
                    .setCancelable(false)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            CheckVPN();
                            dialogInterface.dismiss();
                        }
                    })
                    .setMessage("Vous ne pouvez pas Utiliser LUMIO avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser LUMIO !!!")
                    .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The re-check runs before the dismiss, so a still-detected VPN has
                            // its new dialog up as this one closes.
                            CheckVPN();
                            dialog.dismiss();
                        }
                    })
                    .show();

        } else {
            CheckInternet();
            isVPN();

        }
    }

    private void SendUserToMainActivity() {
        Intent mainIntent = new Intent(this, AfricaActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an AfricaActivity already in the task and removes the
        // activities above it.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
        finish();
    }

    /**
     * Volley delivers both callbacks on the main thread, so all_videos and the views are touched
     * there without extra locking.
     */
    private void getJasonData(){
        String URL = "https://api.jsonbin.io/v3/b/YOUR_LYBIA_BIN_ID?meta=false";
        if (queue == null) {
            // Created once and reused by later calls.
            queue = Volley.newRequestQueue(this);
        }

        JsonObjectRequest obreq = new JsonObjectRequest(URL, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {

                try {
                    // Expected shape: categorieLy is an array whose first element holds videos.
                    // Each video object has titleLy, descriptionLy, subtitleLy, thumbLy and a
                    // sourceLy array. Later category elements are ignored.
                    JSONArray jsonArray = jsonObject.getJSONArray("categorieLy");
                    JSONObject category = jsonArray.getJSONObject(0);
                    JSONArray jsonarray = category.getJSONArray("videos");

                    for(int i = 0; i < jsonarray.length(); i++){
                        // Per-item try: an entry missing a key or with an empty sourceLy is
                        // skipped, and later entries still load. A Video is added only after all
                        // of its fields are read.
                        try {

                        JSONObject myJsonObject = jsonarray.getJSONObject(i);
                        Video video = new Video();
                        video.setTitle(myJsonObject.getString("titleLy"));
                        video.setDescription(myJsonObject.getString("descriptionLy"));
                        video.setAuthor(myJsonObject.getString("subtitleLy"));
                        video.setImageUrl(myJsonObject.getString("thumbLy"));
                        JSONArray sources = myJsonObject.getJSONArray("sourceLy");
                        // Only the first source becomes the playable URL; any further entries are
                        // not used.
                        String sourcenombre = sources.getString(0);
                        video.setVideoUrl(sourcenombre);
                        all_videos.add(video);
                        // Called after every add, so a response with 10 videos triggers 10
                        // refreshes.
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                } catch (JSONException e) {
                    // Reached when categorieLy is missing, the category array is empty or videos
                    // is absent; all_videos stays as it was.
                    e.printStackTrace();
                }
                // Runs after both success and a parse failure, so the placeholder goes away even
                // when nothing was added.
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();


            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are logged and shown in a toast. The placeholder is then hidden, and
                // the grid stays empty.
                Log.e(TAG, "onErrorResponse: " + error);
                Toast.makeText(LybiaActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        });

        queue.add(obreq);
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // Drops the delayed fetch if the screen closes during the 3000 ms wait, so
            // getJasonData does not run on a destroyed activity.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (queue != null) {
            // Halts the queue's dispatch threads so no further requests from it are processed.
            queue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity first. SendUserToMainActivity then opens
        // AfricaActivity and calls finish again.
        super.onBackPressed();

        SendUserToMainActivity();
    }
}
