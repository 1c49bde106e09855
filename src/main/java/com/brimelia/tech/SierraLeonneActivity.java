/*
 * Loads a JSON video list for one category with Volley and presents it in a grid through
 * VideoAdapter wrapped in a scale-in animation. onCreate sets up the toolbar and the grid, then
 * calls CheckVPN. CheckVPN shows a retry dialog for as long as a VPN-like interface is present and
 * otherwise calls CheckInternet. Online, CheckInternet posts getJasonData on the handler with a
 * delay. Its response appends to all_videos, the list given to the adapter, and then hides the
 * shimmer placeholder. Back and the up arrow both lead to AfricaActivity, and onDestroy clears the
 * handler and stops the queue before calling super.
 */
package com.brimelia.tech;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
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

public class SierraLeonneActivity extends AppCompatActivity {

    RecyclerView videoList;
    Toolbar toolbar;
    VideoAdapter adapter;
    /**
     * Given to VideoAdapter in onCreate; getJasonData adds to this same instance before notifying
     * the adapter, so it must not be swapped out.
     */
    List<Video> all_videos;

    private ShimmerFrameLayout shimmerFrameLayout;

    /**
     * Created lazily on the first getJasonData call; onDestroy stops it without clearing the
     * field.
     */
    private RequestQueue requestQueue;

    /**
     * Made when the activity object is created, which ties it to the main thread; CheckInternet
     * posts the delayed load here, and onDestroy removes it.
     */
    private final Handler handler = new Handler();

    private String checker = "", myUrl = "";

    public static final String TAG = "TAG";

    /**
     * The grid's column count at creation is this starting value of 2.
     */
    int gridSpanSize = 2;

    /**
     * Reports true as soon as an interface name contains "tun", "ppp" or "pptp". For example, an
     * up "tun0" matches, but "wlan0" by itself returns false. Exceptions during enumeration are
     * logged and counted as no VPN.
     */
    public boolean isVPN(){
        try {
            String iface = "";
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Interfaces that are down leave iface unchanged, so the check below reuses the
                // last up interface's name.
                if (networkInterface.isUp())
                    iface = networkInterface.getName();
                if ( iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    return true;
                }
            }
        } catch (Exception e1) {
            Log.w("VPNerror", "isVPN: " + e1.getMessage());
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sierra_leonne);

        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("SIERRA LEONNE");
        setSupportActionBar(toolbar);
        // Works only because setSupportActionBar ran just above and installed the toolbar as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos = new ArrayList<>();
        // Uses the id CamerounList from activity_sierra_leonne as the grid.
        videoList = findViewById(R.id.CamerounList);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(gridLayoutManager);

        gridLayoutManager.setSpanCount(gridSpanSize);

        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        adapter = new VideoAdapter(this, all_videos);
        // Notifications go to this inner adapter, while the grid displays the wrapper installed
        // below.
        videoList.setAdapter(adapter);
        if (gridSpanSize == 2) {
            gridSpanSize = 1;
        } else gridSpanSize = 2;
        // Wrap the adapter in an animating adapter: duration, interpolator, animate every item
        AnimationAdapter scaleInAnimationAdapter = new ScaleInAnimationAdapter(adapter);
        scaleInAnimationAdapter.duration = 20000;
        scaleInAnimationAdapter.interpolator = new OvershootInterpolator();
        scaleInAnimationAdapter.firstOnly = false;
        videoList.setAdapter(scaleInAnimationAdapter);

        // Launches the checks; no request is made until the VPN and network checks both pass.
        CheckVPN();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow calls onBackPressed and so ends at AfricaActivity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        if(item.getItemId() == R.id.share){
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT,"Telecharger Zenith Play");
            String shareBody = "Zenith Play, l'Univers chez vous !!!, Merci de Partager Zenith Play a vos amies: https://downloads.example/d/zenithplay/ZenithPlay.apk";
            share.putExtra(Intent.EXTRA_TEXT, shareBody);
            // The chooser offers apps able to take a plain-text send; the thank-you toast shows at
            // once, shared or not.
            startActivity(Intent.createChooser(share, "Share using"));
            Toast.makeText(SierraLeonneActivity.this, "Thank you to Share Zenith Play with your Friends and Family", Toast.LENGTH_SHORT).show();
        }
        if(item.getItemId() == R.id.whatsapp_nous){
            Intent intent = new Intent(SierraLeonneActivity.this, ContactActivity.class);
            startActivity(intent);
        }

        // Every click, matched or not, is reported as handled by returning true.
        return true;
    }

    /**
     * This is entered only from CheckVPN once no VPN is detected. Online, the request is posted
     * 3000 ms later so the shimmer shows for at least 3 s. The shimmer disappears once the reply
     * or an error arrives. Offline, a dialog and a toast are shown and nothing is requested;
     * OK on the dialog checks again.
     */
    private void CheckInternet() {
        if (NetworkUtils.isNetworkAvailable(SierraLeonneActivity.this)) {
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
            // After 3000 ms the runnable runs on the main thread, unless onDestroy has removed it
            // before then.
            handler.postDelayed(runnable, 3000);
            isVPN();
        } else {
            if (videoList != null) {
                AlertDialog.Builder builder2 = new AlertDialog.Builder(SierraLeonneActivity.this);
                // The dialog cannot be closed by back or outside taps; OK is the only exit and
                // calls this method again, so a new dialog appears while still offline.
                builder2.setTitle("No Internet Detected").setIcon(R.drawable.wifi_off).setCancelable(false)
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                shimmerFrameLayout.startShimmer();
                                dialog.dismiss();
                            }
                        })
                        .setMessage("No Internet, Please Activate your Wifi or Data connection before to continue !!!")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                shimmerFrameLayout.startShimmer();
                                dialog.dismiss();
                                CheckInternet();
                            }
                        }).show();
            }
            // The toast repeats on every offline pass, including each failed OK retry.
            Toast.makeText(SierraLeonneActivity.this, "No Internet !!!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A dialog that cannot be cancelled stays up while isVPN is true. ESSAYER closes it and checks
     * again, so CheckInternet runs only once no VPN interface is found.
     */
    private void CheckVPN() {
        if (isVPN()){

            AlertDialog.Builder builder2 = new AlertDialog.Builder(SierraLeonneActivity.this);
            builder2.setTitle("VPN Detected").setIcon(R.drawable.vpn).setCancelable(false)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            CheckVPN();
                            dialog.dismiss();
                        }
                    })
                    .setMessage("Vous ne pouvez pas Utiliser Zenith Play avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser Zenith Play !!!")
                    .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            CheckVPN();
                            dialog.dismiss();
                        }
                    }).show();
        }else {
            // CheckInternet, and so the video load, is reached only from here.
            CheckInternet();
            isVPN();
        }
    }

    /**
     * The two flags reuse an AfricaActivity already in the task and clear whatever sits above it;
     * finish then removes this screen.
     */
    private void SendUserToMainActivity() {
        Intent loginIntent = new Intent(SierraLeonneActivity.this, AfricaActivity.class);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(loginIntent);
        finish();
    }

    /**
     * Uses the first element of "categorieCam" and builds a Video from each entry of its "videos",
     * taking the first "sourceCam" URL as the stream. A missing key or an empty array raises
     * JSONException, which skips that entry. The other videos remain. Request failures
     * are logged and shown in a toast, and the list stays empty.
     */
    private void getJasonData() {
        // With meta=false, jsonbin returns just the record, so categorieCam is at the root.
        String url = "https://api.jsonbin.io/v3/b/SIERRA_LEONNE_BIN_ID?meta=false";
        // This form issues a GET, and Volley calls both listeners on the main thread, so the
        // adapter and views can be changed directly.
        JsonObjectRequest request =new JsonObjectRequest(url, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Expects {"categorieCam":[{"videos":[...]}]}; only element 0 of categorieCam
                    // is read, and a missing key here skips all entries.
                    JSONArray jsonArray = response.getJSONArray("categorieCam").getJSONObject(0).getJSONArray("videos");
                    for (int i = 0 ; i < jsonArray.length() ; i++){
                        try {
                        JSONObject object = jsonArray.getJSONObject(i);

                        Video modelVideo = new Video();
                        modelVideo.setTitle(object.getString("titleCam"));
                        modelVideo.setDescription(object.getString("descriptionCam"));
                        modelVideo.setAuthor(object.getString("subtitleCam"));
                        modelVideo.setImageUrl(object.getString("thumbCam"));
                        modelVideo.setVideoUrl(object.getJSONArray("sourceCam").getString(0));
                        all_videos.add(modelVideo);
                        // Runs after each added video, so n good entries give n notifications; an
                        // entry that throws adds nothing.
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Executes after both catches, so the placeholder is hidden even when nothing
                // parsed and the grid is empty.
                shimmerFrameLayout.setVisibility(RecyclerView.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();

            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse: " + error.getMessage());
                        Toast.makeText(SierraLeonneActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                        shimmerFrameLayout.setVisibility(RecyclerView.GONE);
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.hideShimmer();
                    }
                }
        );if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
        // The queue was created just above from this activity if it did not exist yet, and it is
        // reused on later calls.
        requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        // A null token clears all pending callbacks and messages, including the delayed load,
        // before the queue stops.
        handler.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            // Stops the dispatchers; the field still refers to the stopped queue afterwards.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        // Default back handling runs first, then SendUserToMainActivity opens AfricaActivity and
        // finishes this screen.
        super.onBackPressed();
        SendUserToMainActivity();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);


        // Returning true displays the inflated menu.
        return true;
    }
}
