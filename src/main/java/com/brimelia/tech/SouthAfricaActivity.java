/*
 * Shows a two-column grid of one category of videos fetched as JSON, gated first by a VPN check
 * and then by a network check. onCreate sets up the toolbar, the grid and an adapter over
 * all_videos, then calls CheckVPN. When no VPN interface is found, CheckVPN hands off to
 * CheckInternet, which schedules getJasonData after a delay if a network is available.
 * getJasonData appends parsed videos to all_videos and hides the shimmer whether loading succeeds
 * or fails. onDestroy clears pending work, and back or home navigation goes to AfricaActivity.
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
import androidx.recyclerview.widget.RecyclerView;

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

import app.animation.AnimationAdapter;
import app.animation.ScaleInAnimationAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SouthAfricaActivity extends AppCompatActivity {

    /**
     * The grid displays this adapter through the scale-in wrapper; new data is still reported to
     * this inner adapter.
     */
    VideoAdapter adapter;

    private ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Empty until getJasonData's listener adds to it, so the grid shows nothing before a
     * successful response.
     */
    List<Video> all_videos;
    Toolbar toolbar;
    RecyclerView videoList;
    int gridSpanSize = 2;


    public static final String TAG = "TAG";

    private String checker = "", myUrl = "";

    /**
     * Created on the first fetch; it can still be null in onDestroy if no fetch ever ran.
     */
    private RequestQueue queue;
    /**
     * Built with the activity on the main thread, so it posts to the main looper; onDestroy
     * removes the delayed fetch it holds.
     */
    private final Handler handler = new Handler();

    /**
     * A name containing "tun", "ppp" or "pptp" returns true at once; for example, up interfaces
     * lo, rmnet0 and ppp0 return true at ppp0. name holds the most recent up interface's name, and
     * each loop step tests it. Any exception is logged, and the method then gives false.
     */
    public boolean isVPN() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            String name = "";
            for (NetworkInterface intf : interfaces) {
                if (intf.isUp()) {
                    name = intf.getName();
                }

                if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.w("VPNerror", "isVPN: " + e);
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_south_africa);

        toolbar = (Toolbar)findViewById(R.id.app_bar);
        toolbar.setTitle("SOUTH AFRICA");
        // Must run before getSupportActionBar on the following lines, which would otherwise return
        // null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos = new ArrayList<>();

        // BurundiList is the RecyclerView id this layout uses for the video grid.
        videoList = (RecyclerView) findViewById(R.id.BurundiList);
        // Uses gridSpanSize while it is still 2, so the grid has two columns.
        androidx.recyclerview.widget.GridLayoutManager gridLayoutManager = new androidx.recyclerview.widget.GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanCount(gridSpanSize);
        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        adapter = new VideoAdapter(this, all_videos);

        videoList.setAdapter(adapter);
        gridSpanSize = gridSpanSize == 2 ? 1 : 2;
        AnimationAdapter ScaleAnimation = new ScaleInAnimationAdapter(adapter);
        ScaleAnimation.setDuration(20000);
        ScaleAnimation.setInterpolator(new OvershootInterpolator());
        ScaleAnimation.setFirstOnly(false);
        // Takes the place of the plain adapter set just above, so item binding goes through the
        // animation wrapper.
        videoList.setAdapter(ScaleAnimation);

        // Runs last, because the gate callbacks use videoList and shimmerFrameLayout, which are
        // assigned above.
        CheckVPN();

    }

    /**
     * Each if is tested separately, and true is returned for any item, so every selection counts
     * as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)

    {
        if (item.getItemId() == android.R.id.home)
        {
            // Uses the overridden onBackPressed, so the up arrow also leads to AfricaActivity.
            onBackPressed();
        }
        if (item.getItemId() == R.id.share)
        {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "Telecharger LUMA TV");
            share.putExtra(Intent.EXTRA_TEXT, "LUMA TV, l'Univers chez vous !!!, Merci de Partager LUMA TV a vos amies: https://files.example/d/LUMA.apk");
            // The chooser appears on every share, even when the user has a default app.
            startActivity(Intent.createChooser(share, "Share using"));
            Toast.makeText(this, "Thank you to Share LUMA TV with your Friends and Family", Toast.LENGTH_SHORT).show();
        }

        if (item.getItemId() == R.id.whatsapp_nous)
        {
            sendUserToWhatsappActivity();

        }
        return true;
    }
    /**
     * Online: after a 3000 ms delay, fetch the data and hide the shimmer once it arrives.
     * Offline: a dialog and a toast; OK on the dialog checks again.
     */
    private void CheckInternet() {
        if (NetworkUtils.isNetworkAvailable(SouthAfricaActivity.this)) {
            Runnable r = new Runnable() {

                @Override
                public void run() {
                    if (videoList != null) {
                        getJasonData();

                    }else {
                        shimmerFrameLayout.startShimmer();
                        finish();

                    }
                }
            };
            // Every online call posts a fresh runnable, so two calls before the first fires would
            // fetch twice and duplicate entries in all_videos.
            handler.postDelayed(r,3000);
            isVPN();

        } else {
            if (videoList != null)
            {
                // Back presses and outside taps cannot close this dialog, so OK is the exit. OK
                // runs CheckInternet again, which then either schedules the fetch or shows another
                // dialog.
                new AlertDialog.Builder(SouthAfricaActivity.this).setTitle("No Internet Detected").setIcon(R.drawable.wifi_off).setCancelable(false).setOnCancelListener(new DialogInterface.OnCancelListener() {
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
                        CheckInternet();
                    }
                }).show();

            }

            // The toast appears on each offline check, independent of the dialog.
            Toast.makeText(SouthAfricaActivity.this, "No Internet !!!", Toast.LENGTH_LONG).show();

        }


    }

    /**
     * First gate before any loading. Each ESSAYER press repeats the VPN test and shows a new
     * dialog while it still passes. When it fails, CheckInternet takes over, and only that path
     * schedules a fetch.
     */
    private void CheckVPN() {
        if (isVPN()) {
            new AlertDialog.Builder(SouthAfricaActivity.this).setTitle("VPN Detected").setIcon(R.drawable.vpn).setCancelable(false).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    CheckVPN();
                    dialogInterface.dismiss();
                }
            }).setMessage("Vous ne pouvez pas Utiliser LUMA avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser LUMA !!!").setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    CheckVPN();
                    dialogInterface.dismiss();
                }
            }).show();
        }else {
            CheckInternet();
            isVPN();
        }
    }

    private void sendUserToWhatsappActivity() {
        Intent whatsapp = (new Intent(SouthAfricaActivity.this, ContactActivity.class));
        startActivity(whatsapp);
    }
    /**
     * Despite the name, this opens AfricaActivity. CLEAR_TOP with SINGLE_TOP reuses an existing
     * instance in the task through onNewIntent and removes the activities above it. This activity
     * then finishes.
     */
    private void SendUserToLoginActivity()
    {
        Intent loginIntent = new Intent(SouthAfricaActivity.this, AfricaActivity.class);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(loginIntent);
        finish();
    }
    private void getJasonData() {


        String url= "https://api.jsonbin.io/v3/b/YOUR_SOUTH_AFRICA_BIN_ID?meta=false";


        if (queue == null) {
            queue = Volley.newRequestQueue(this);
        }
        // Volley sends a GET for this constructor form and calls both listeners on the main
        // thread, so they can change views.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Reads {"categorieCam":[{"videos":[...]}]} and uses only the first element. A
                    // missing or empty array throws here, and the outer catch skips all videos.
                    JSONArray jsonArray = response.getJSONArray("categorieCam");
                    JSONObject categoryCam = jsonArray.getJSONObject(0);
                    JSONArray videosArray = categoryCam.getJSONArray("videos");

                    // Any missing key skips that video; the other videos remain.
                    for (int i = 0; i < videosArray.length(); i++) {
                        try {
                        JSONObject videoJsonObject = videosArray.getJSONObject(i);

                        Video video = new Video();
                        video.setTitle(videoJsonObject.getString("titleCam"));
                        video.setDescription(videoJsonObject.getString("descriptionCam"));
                        video.setAuthor(videoJsonObject.getString("subtitleCam"));
                        video.setImageUrl(videoJsonObject.getString("thumbCam"));
                        // The first entry of sourceCam becomes the video URL; an empty sourceCam
                        // throws and drops that video.
                        video.setVideoUrl(videoJsonObject.getJSONArray("sourceCam").getString(0));

                        all_videos.add(video);
                        // Called for each video, so n parsed videos cause n full refreshes.
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
                // Reached after both catches too, so the placeholder goes away even if nothing
                // parsed.
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are logged and a short message is shown to the user.
                Log.d(TAG, "onErrorResponse: " + error.getMessage());
                Toast.makeText(SouthAfricaActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                // Hiding the shimmer here leaves an empty grid after a failed load.
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        });

        queue.add(jsonObjectRequest);
    }

    @Override
    protected void onDestroy() {
        // The null token clears every pending callback, so a scheduled fetch cannot run after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        if (queue != null) {
            // Halts the queue's dispatchers once the activity is gone.
            queue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity; SendUserToLoginActivity then starts AfricaActivity and
        // calls finish again.
        super.onBackPressed();
        SendUserToLoginActivity();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

}
