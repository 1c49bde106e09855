/*
 * Shows a grid of videos for the screen titled BURKINA FASSO, loaded from a JSON web endpoint once
 * a VPN check and a connectivity check pass. onCreate sets up the toolbar, a two-column grid and
 * the adapter, then calls CheckVPN. A detected tun/ppp interface brings a blocking dialog that
 * repeats the check; with none, CheckInternet either shows an offline dialog or posts getJasonData
 * on the shared handler with a three-second delay. The Volley response fills all_videos, refreshes
 * the adapter and hides the shimmer placeholder. Back and home both return to AfricaActivity, and
 * onDestroy clears the handler and releases the queue.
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

public class BurkinaFassoActivity extends AppCompatActivity {

    public static final String TAG = "TAG";
    private String checker = "",myUrl = "";
    RecyclerView videoList;
    List<Video> all_videos;
    VideoAdapter adapter;
    Toolbar toolbar;
    private ShimmerFrameLayout shimmerFrameLayout;
    int gridSpanSize = 2;
    /**
     * Null until the first getJasonData call, and null again after onDestroy, so a later fetch
     * would build a fresh queue.
     */
    private RequestQueue requestQueue;
    /**
     * Created with the activity on the main thread, so it uses the main looper; every delayed
     * fetch is posted here and onDestroy clears them all.
     */
    private final Handler handler = new Handler();

    // Any active tun/ppp/pptp interface is treated as a VPN
    public boolean isVPN() {
        try {
            // getNetworkInterfaces can throw SocketException, which the catch below turns into a
            // false result; Collections.list converts its Enumeration for the loop.
            List<NetworkInterface> nis = Collections.list(NetworkInterface.getNetworkInterfaces());
            String addr = "";
            for (NetworkInterface ni : nis){
                if (ni.isUp()) {
                    // addr keeps the name of the latest up interface; a down interface leaves the
                    // earlier name in place for the test below.
                    addr = ni.getName();
                }
                // This is a substring test, so "tun0" or "ppp0" matches, and the first match
                // returns at once.
                if (addr.contains("tun") || addr.contains("ppp") || addr.contains("pptp")) {
                    return true;
                }
            }
        } catch (Exception e) {
            String st =   e.getMessage();
            // Any failure is only logged, and the method then falls through to report no VPN.
            Log.e("VPNerror", "isVPN: "+st);
        }
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_burkina_fasso);

        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("BURKINA FASSO");
        setSupportActionBar(toolbar);
        // Valid only because setSupportActionBar ran on the line above; before that call
        // getSupportActionBar would be null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        all_videos = new ArrayList<>();

        videoList = findViewById(R.id.BurkinaList);
        GridLayoutManager manager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(manager);
        manager.setSpanCount(gridSpanSize);

        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        // all_videos is empty here, so the grid stays blank until getJasonData adds items.
        adapter = new VideoAdapter(this, all_videos);
        videoList.setAdapter(adapter);

        if (gridSpanSize == 2) {
            gridSpanSize = 1;
        } else {
            gridSpanSize = 2;
        }

        // Wrap the adapter so items animate in (duration, interpolator, not first-only)
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        animationAdapter.duration = 20000;
        animationAdapter.interpolator = new OvershootInterpolator();
        animationAdapter.firstOnly = false;
        // Replaces the plain adapter set above; the grid now shows the animation wrapper, while
        // change notifications go to the wrapped adapter.
        videoList.setAdapter(animationAdapter);

        // Entry point of the load chain: VPN gate, then connectivity check, then delayed fetch.
        CheckVPN();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every branch, including an unmatched id, returns true.
        switch(item.getItemId()) {
            case android.R.id.home:
                // Routing home through onBackPressed makes the up arrow behave like the back key.
                onBackPressed();
                break;

            case R.id.share:
                Intent mes = new Intent(Intent.ACTION_SEND);
                mes.setType("text/plain");
                mes.putExtra(Intent.EXTRA_SUBJECT, "Telecharger ACME STREAM");
                String texte = "ACME STREAM, l'Univers chez vous !!!, Merci de Partager ACME STREAM a vos amies: https://downloads.example/app.apk";
                mes.putExtra(Intent.EXTRA_TEXT, texte);
                // The toast shows as soon as the chooser opens, not after a share completes.
                startActivity(Intent.createChooser(mes, "Share using"));
                Toast.makeText(this, "Thank you to Share ACME STREAM with your Friends and Family", Toast.LENGTH_SHORT).show();
                break;
            case R.id.whatsapp_nous:
                Intent sendUserToContactActivity = new Intent(BurkinaFassoActivity.this, ContactActivity.class);
                startActivity(sendUserToContactActivity);
                break;
        }
        return true;
    }


    /**
     * Data is loaded only when NetworkUtils reports a connection. Otherwise a dialog and a toast
     * are shown and nothing is fetched; the dialog's OK button checks again.
     */
    private void CheckInternet() {

        if (NetworkUtils.isNetworkAvailable(this)) {
            Runnable runnable = new Runnable() {

                @Override
                public void run() {
                    // videoList is null only if the layout lacks that id; the activity then
                    // finishes without fetching.
                    if (videoList != null) {
                        getJasonData();
                    } else {
                        shimmerFrameLayout.startShimmer();
                        finish();
                    }
                }
            };
            // The fetch runs on the main thread 3000 ms after the connection is found.
            handler.postDelayed(runnable, 3000);
            isVPN();
        } else {
            // The dialog needs the list view to exist; the toast below appears either way.
            if (videoList != null) {
                new AlertDialog.Builder(BurkinaFassoActivity.this)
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
                            public void onClick(DialogInterface dialogInterface, int i) {
                                shimmerFrameLayout.startShimmer();
                                dialogInterface.dismiss();
                                // Checking again repeats the dialog and toast while offline, or
                                // posts the delayed fetch once online.
                                CheckInternet();
                            }
                        })
                        .show();
            }
            Toast.makeText(this, "No Internet !!!", Toast.LENGTH_LONG).show();
        }
    }
    private void CheckVPN() {
        // While a VPN is found nothing loads, and ESSAYER is the only way to retry.
        if (isVPN()) {
            new AlertDialog.Builder(this)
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
                    .setMessage("Vous ne pouvez pas Utiliser ACME STREAM avec la connection VPN, Veuillez deconnecter VPN avant d\'utiliser ACME STREAM !!!")
                    .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Checks again before dismissing: a VPN still up shows a new dialog,
                            // and none leads on to CheckInternet.
                            CheckVPN();
                            dialogInterface.dismiss();
                        }
                    })
                    .show();

        }else{
            // The only caller of CheckInternet, so connectivity is tested only after the VPN gate
            // passes.
            CheckInternet();
            isVPN();
        }

    }



    private  void SendUserToMainActivity() {
        Intent mainIntent = new Intent(BurkinaFassoActivity.this, AfricaActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing AfricaActivity in the task to the front,
        // clears the activities above it and delivers this intent to it instead of creating a new
        // one.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
        finish();
    }

    private void getJasonData() {

        String url = "https://api.jsonbin.io/v3/b/YOUR_BURKINA_BIN_ID?meta=false";

        // A GET request with no body; Volley calls both listeners on the main thread, so views are
        // updated directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Reads only the first element of categorieBurk. With
                    // {"categorieBurk":[{"videos":[v1]},{"videos":[v2]}]}, only v1 is parsed. A
                    // missing key or an empty array goes to the outer catch and nothing is added.
                    JSONArray jsonArray = response.getJSONArray("categorieBurk")
                            .getJSONObject(0).getJSONArray("videos");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {

                        // Each key must be present. A missing one throws JSONException and skips
                        // that video, but the other videos stay listed. subtitleBurk is stored
                        // as the author.
                        JSONObject videoObj = jsonArray.getJSONObject(i);
                        Video video = new Video();
                        video.setTitle(videoObj.getString("titleBurk"));
                        video.setDescription(videoObj.getString("descriptionBurk"));
                        video.setAuthor(videoObj.getString("subtitleBurk"));
                        video.setImageUrl(videoObj.getString("thumbBurk"));
                        // Keeps the first entry of sourceBurk only: ["a.mp4","b.mp4"] gives
                        // "a.mp4". An empty array throws and skips this video.
                        video.setVideoUrl(videoObj.getJSONArray("sourceBurk").getString(0));
                        all_videos.add(video);
                        // Notifies after each add, so the grid refreshes once per video.
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Placed after both catches, so the shimmer is hidden whether or not parsing
                // succeeded.
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are logged and shown in a toast; the list stays empty.
                Log.d(TAG, "onErrorResponse: " + error.getMessage());
                Toast.makeText(BurkinaFassoActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        });

        // Later fetches reuse the queue until onDestroy clears it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(BurkinaFassoActivity.this);
        }
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    protected void onDestroy() {
        // The handler is never null here, so the pending delayed fetch is always dropped.
        handler.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            requestQueue.stop();
            // Clearing the field lets getJasonData build a new queue instead of adding to a
            // stopped one.
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed already finishes the activity; the call below then starts
        // AfricaActivity.
        SendUserToMainActivity();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) { // Load the menu from XML
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }
}
