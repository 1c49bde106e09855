/*
 * Shows a single-column list of videos for one country, fetched from a fixed JSON endpoint once
 * two checks in onCreate pass. CheckVPN must find no tunnel-like interface up before CheckInternet
 * runs; with a network available, a runnable on the main-thread handler calls getJasonData three
 * seconds later. Parsed entries go into all_videos, which the adapter displays, and the shimmer
 * placeholder is hidden when the request ends either way. Back and the toolbar up arrow return to
 * AfricaActivity, and onDestroy drops the pending runnable and stops the queue.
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
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiberiaActivity extends AppCompatActivity {

    Toolbar toolbar;
    RecyclerView videoList;
    VideoAdapter adapter;
    /**
     * The same list object handed to VideoAdapter in onCreate; getJasonData adds to it and then
     * notifies the adapter, so it must not be reassigned.
     */
    List<Video> all_videos;
    /**
     * Column count read when the grid layout manager is created in onCreate; a value of one gives
     * a single-column list.
     */
    int gridSpanSize = 1;

    private ShimmerFrameLayout shimmerFrameLayout;
    private String checker = "", myUrl = "";
    private RequestQueue requestQueue;
    /**
     * Built during field initialization on the main thread, so its runnables run on the UI thread;
     * onDestroy removes them, so a fetch waiting out the three-second delay is dropped.
     */
    private final Handler handler = new Handler();
    public static final String TAG = "TAG";

    /**
     * Returns true at the first step where the current interface name contains tun, ppp or pptp.
     * The name tested is that of the latest interface seen up. For example, ppp0 up gives true,
     * while only rmnet0 and lo gives false. Exceptions are logged and read as no VPN.
     */
    public boolean isVPN()
{
    try {
        // getNetworkInterfaces may return null when there are no interfaces; Collections.list then
        // throws into the catch, and the result is false.
        List<NetworkInterface> niList = Collections.list(NetworkInterface.getNetworkInterfaces());
        String iface = "";
        for (Iterator i = niList.iterator(); i.hasNext();) {
            NetworkInterface intf = (NetworkInterface)i.next();
            if (intf.isUp())
                iface = intf.getName();
            if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp"))
            {
                return true;
            }
        }
    } catch (Exception e) {
        Log.e("VPNerror", "isVPN: " + e.getMessage());
    }

    return false;
}

    /**
     * Sets up the toolbar, the Volley queue, the grid and the animated adapter, and only then
     * calls CheckVPN. The order matters because the check chain can reach getJasonData, which
     * needs the queue, the adapter and the shimmer view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liberia);
        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("LIBERIA");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        all_videos = new ArrayList<>();
        requestQueue = Volley.newRequestQueue(this);
        videoList = findViewById(R.id.BurundiList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanCount(gridSpanSize);
        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        // The plain adapter is set first and then swapped for the scale-in wrapper below, which
        // wraps this same adapter instance.
        adapter = new VideoAdapter(this, all_videos);
        videoList.setAdapter(adapter);
        if (gridSpanSize == 2) gridSpanSize = 1;
        else gridSpanSize = 2;
        AnimationAdapter scaleInAnimationAdapter = new ScaleInAnimationAdapter(adapter);
        // Wrapper settings: a duration of 20000 and an overshoot curve, so rows grow slightly past
        // full size before settling.
        scaleInAnimationAdapter.duration = 20000;
        scaleInAnimationAdapter.interpolator = new OvershootInterpolator();
        scaleInAnimationAdapter.firstOnly = false;
        videoList.setAdapter(scaleInAnimationAdapter);
        CheckVPN();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId()== android.R.id.home){

            onBackPressed();
        }
        if (item.getItemId()== R.id.share){

            // A text/plain send intent shown through the system chooser; the toast appears
            // immediately, whether or not a target is chosen.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, "Telecharger NOVA TV");
            i.putExtra(Intent.EXTRA_TEXT, "NOVA TV, l'Univers chez vous !!!, Merci de Partager NOVA TV a vos amies: https://downloads.example/NOVA.apk");
            startActivity(Intent.createChooser(i, "Share using"));
            Toast.makeText(this, "Thank you to Share NOVA TV with your Friends and Family", Toast.LENGTH_SHORT).show();
        }

        if (item.getItemId() == R.id.whatsapp_nous)
        {
            startActivity(new Intent(LiberiaActivity.this, ContactActivity.class));
        }
        return true;
    }

    /**
     * When a network is available, schedules the fetch three seconds out. Otherwise it shows a
     * dialog whose OK button calls this method again, plus a long toast on each failed pass, so
     * while the device stays offline every OK press brings both back.
     */
    private void CheckInternet(){

        //check Internet Connection

        if (NetworkUtils.isNetworkAvailable(this)){

            Runnable runnable = new Runnable() {
                @Override
                public void run() {

                    // Runs after the delay; when the list view was not found, the screen closes
                    // rather than fetching.
                    if (videoList == null) {
                        shimmerFrameLayout.startShimmer();
                        finish();
                    }else {
                        getJasonData();
                    }
                }
            };
            handler.postDelayed(runnable, 3000);
            isVPN();
        }else {
            if (videoList != null) {
                // The dialog cannot be cancelled by the back key or outside taps, so OK, which
                // re-runs the check, is the only exit.
                new AlertDialog.Builder(this)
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
            Toast.makeText(this, "No Internet !!!", Toast.LENGTH_LONG).show();
        }

    }
    /**
     * Keeps showing the VPN dialog while isVPN returns true. ESSAYER calls this method again
     * before dismissing the current dialog, so each press with the VPN still on replaces the old
     * dialog with a new one. When isVPN is false, control passes to CheckInternet.
     */
    private void CheckVPN(){

        if (isVPN()){

            new AlertDialog.Builder(this)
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
                    .setMessage("Vous ne pouvez pas Utiliser NOVA avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser NOVA !!!")
                    .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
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

    /**
     * Opens AfricaActivity with CLEAR_TOP and SINGLE_TOP, which reuse an instance already in the
     * back stack and remove the screens above it; finish then closes this screen.
     */
    private void SendUserToMainActivity() {

        Intent mainIntent = new Intent(LiberiaActivity.this, AfricaActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
        finish();
    }

    /**
     * Only the first entry of "categorieCam" is read, and only the first URL in each "sourceCam".
     * A missing key throws JSONException and skips that video; the others stay. A request
     * error is logged and shown in a toast, leaving the list empty.
     */
    private void getJasonData() {
        String url = "https://api.jsonbin.io/v3/b/LIBERIA_BIN_ID?meta=false";

        // The raw Response.Listener makes Volley call onResponse(Object), which casts the response
        // to JSONObject and forwards it to the typed overload that does the parsing.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                onResponse((JSONObject) response);
            }

            public void onResponse(JSONObject response) {
                try {
                    // Extract the array from the JSON object
                    JSONArray jsonArray = response.getJSONArray("categorieCam").getJSONObject(0).getJSONArray("videos");

                    // For example, with four entries where the third lacks descriptionCam, the
                    // inner catch drops only that entry, and all_videos holds entries one, two and
                    // four, in that order.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                        JSONObject object = jsonArray.getJSONObject(i);

                        Video video = new Video();
                        video.setTitle(object.getString("titleCam"));
                        video.setDescription(object.getString("descriptionCam"));
                        video.setAuthor(object.getString("subtitleCam"));
                        video.setImageUrl(object.getString("thumbCam"));
                        video.setVideoUrl(object.getJSONArray("sourceCam").getString(0));

                        all_videos.add(video);
                        // Notifies after every addition, so rows appear one by one while parsing
                        // runs.
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached after parsing whether or not it succeeded, so the placeholder does not
                // stay up after a response.
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "onErrorResponse: " + error);
                Toast.makeText(LiberiaActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        });
        // Hands the request to the queue; Volley delivers the success or error callback on the
        // main thread.
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen, then SendUserToMainActivity opens AfricaActivity or brings
        // it back.
        super.onBackPressed();
        SendUserToMainActivity();
    }

    @Override
    protected void onDestroy() {
        // Removes the delayed fetch so no request starts after the screen is destroyed; the queue
        // is stopped only if onCreate got far enough to create it.
        handler.removeCallbacksAndMessages(null);
        if (requestQueue != null) requestQueue.stop();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

}
