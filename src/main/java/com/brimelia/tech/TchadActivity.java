/*
 * Lists one country's videos in a grid, fetched as JSON through Volley once VPN and connectivity
 * checks pass. onCreate wires the toolbar, a two-column grid, VideoAdapter over all_videos and a
 * scale-in wrapper, then starts CheckVPN. That method blocks with a retry dialog while a
 * tunnel-like interface exists, otherwise it hands off to CheckInternet. CheckInternet schedules
 * getJasonData after three seconds or loops through an offline dialog. Responses append Video
 * items to the shared list and hide the shimmer. onDestroy cancels handler tasks and stops the
 * queue, and back or up returns to AfricaActivity.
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

public class TchadActivity extends AppCompatActivity {
    public static final String TAG = "TAG";
    Toolbar toolbar;
    RecyclerView videoList;
    VideoAdapter adapter;
    List<Video> all_videos;
    private String checker = "", myUrl = "";
    int gridSpanSize = 2;
    /**
     * Placeholder visible until a response or error arrives; both callbacks hide and stop it.
     */
    private ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Created on the main thread, so its looper is the UI one and the posted fetch may touch
     * views.
     */
    private final Handler handler = new Handler();
    /**
     * Lazily created by the first getJasonData call and reused afterwards.
     */
    private RequestQueue requestQueue;
    /**
     * Reports true when the current interface name contains "tun", "ppp" or "pptp", checking
     * interfaces in list order and stopping at the first hit. Only up interfaces update the name,
     * so a down one is tested against the previous up name, or "" at the start. For example, lo
     * up, ppp0 up returns true at ppp0. Failure to enumerate, including a null list, is caught,
     * logged and answered with false.
     */
    public boolean isVPN() {
        try {
            List<NetworkInterface> networkInterfaceList = Collections.list(NetworkInterface.getNetworkInterfaces());
            String iface = "";
            for (NetworkInterface networkInterface : networkInterfaceList) {
                if (networkInterface.isUp())
                    iface = networkInterface.getName();
                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    return true;
                }
            }
        } catch (Exception e1) {
            Log.w(  "VPNerror","isVPN: " +e1 );
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide app_bar, TchadList and shimmer_view_container, which are looked
        // up next.
        setContentView(R.layout.activity_tchad);
        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("TCHAD");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The one list the adapter is built on and the fetch appends to; the adapter is notified
        // after each append.
        all_videos = new ArrayList<>();
        videoList = findViewById(R.id.TchadList);
        GridLayoutManager mGrid = new GridLayoutManager(this, gridSpanSize); // span =2 va nous permettre d'avoir 2 items sur chaque ligne
        videoList.setLayoutManager(mGrid);
        mGrid.setSpanCount(gridSpanSize);
        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);
        adapter = new VideoAdapter(TchadActivity.this, all_videos);
        videoList.setAdapter(adapter);
        gridSpanSize = (gridSpanSize == 2) ? 1 : 2;

        // animated wrapper around the video adapter
        AnimationAdapter scaleAdapter = new ScaleInAnimationAdapter(adapter);
        // Settings go on the wrapper before it is attached; the adapter field keeps pointing at
        // the inner VideoAdapter.
        scaleAdapter.duration = 20000;
        scaleAdapter.interpolator = new OvershootInterpolator();
        scaleAdapter.firstOnly = false;
        // Supersedes the plain adapter set just above, so items appear through the animation
        // wrapper.
        videoList.setAdapter(scaleAdapter);
        // Called last, once every view and adapter it may lead to exists.
        CheckVPN();
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first, then control goes to AfricaActivity.
        super.onBackPressed();
        SendUserToMainActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy here, which still drops the delayed fetch if it has not
        // run.
        handler.removeCallbacksAndMessages(null);
        // Null when no fetch was ever scheduled, for example while a VPN or offline dialog was up.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    //home
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // Up arrow shares the back path, so both end on AfricaActivity.
            onBackPressed();
        }
        if (item.getItemId() == R.id.share) {
            // Plain-text share through a chooser; the thank-you toast shows right after the
            // chooser launches.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Telecharger StreamHub");
            String sAux = "StreamHub, l'Univers chez vous !!!, Merci de Partager StreamHub a vos amies: https://download.example/StreamHub.apk";
            sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(sendIntent, "Share using"));
            Toast.makeText(this, "Thank you to Share StreamHub with your Friends and Family", Toast.LENGTH_SHORT).show();
        }
        if(item.getItemId() == R.id.whatsapp_nous){
            startActivity(new Intent(TchadActivity.this , ContactActivity.class));

        }
        // Always consumes the selection, even for unmatched ids.
        return true;
    }
    /**
     * Online, the fetch runs three seconds later on the handler, or the activity finishes if
     * videoList is null. Offline, a non-cancelable dialog shows, and its OK calls this method
     * again after restarting the shimmer, so the prompt repeats until NetworkUtils reports a
     * connection. A toast accompanies each offline pass.
     */
    private void CheckInternet() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            Runnable runnable = new Runnable() {
                public void run() {
                    if (videoList != null) {
                        getJasonData();
                    }else{
                        shimmerFrameLayout.startShimmer();
                        finish();
                    }
                }
            };
            // A pending runnable here is removed by onDestroy.
            handler.postDelayed(runnable, 3000);
            isVPN();
        } else {
            if (videoList != null) {
                new AlertDialog.Builder(TchadActivity.this)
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
                                // Re-entry is the retry: it schedules the fetch once online or
                                // shows a new dialog if still offline.
                                CheckInternet();
                            }
                        })
                        .show();
            }
            Toast.makeText(this, "No Internet !!!", Toast.LENGTH_LONG).show();
        }

    }
    /**
     * Runs before any network work. While isVPN is true, a dialog that back and outside touches
     * cannot cancel offers a retry that calls CheckVPN again and dismisses the old dialog, so a
     * new one shows if the VPN is still up. With no match it moves on to CheckInternet.
     */
    private void CheckVPN() {
        if (isVPN()) {
            new AlertDialog.Builder(TchadActivity.this)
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
                    .setMessage("Vous ne pouvez pas Utiliser StreamHub avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser StreamHub !!!")
                    .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            CheckVPN();
                            dialogInterface.dismiss();
                        }
                    })
                    .show();
        }else{
            CheckInternet();
            isVPN();
        }
    }


    private void SendUserToMainActivity() {
        Intent mainIntent = new Intent(TchadActivity.this, AfricaActivity.class);
        // The two flags bring an AfricaActivity already in the task forward and clear activities
        // above it, rather than adding another copy.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
        finish();
    }

    /**
     * Issues one GET for a JSON object and maps it to Video items. The response needs array
     * categorieTch; its first element must hold a videos array. Each entry needs titleTch,
     * descriptionTch, subtitleTch, thumbTch and a sourceTch array, whose first element is the
     * playback URL. For example, sourceTch ["x.m3u8"] gives video URL "x.m3u8".
     */
    private void getJasonData() {
        String url = "https://api.jsonbin.io/v3/b/66c384c0e41b4d34e4227da1?meta=false";


        // Built only on first use and kept so onDestroy can stop it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(new JsonObjectRequest(url, new Response.Listener<JSONObject>() { //request json object
            @Override
            public void onResponse(JSONObject response) {
                try {
                    //tableau 1 appelé categorie
                    JSONObject object1 = response.getJSONArray("categorieTch").getJSONObject(0);
                    JSONArray array = object1.getJSONArray("videos");
                    // Per-entry try means one malformed entry is dropped without losing the
                    // others: four entries with the third missing titleTch yield three videos.
                    for(int i = 0 ; i < array.length(); i++){
                        try {
                        JSONObject object = array.getJSONObject(i);
                        Video video = new Video();
                        video.setTitle(object.getString("titleTch"));
                        video.setDescription(object.getString("descriptionTch"));
                        video.setAuthor(object.getString("subtitleTch"));
                        video.setImageUrl(object.getString("thumbTch"));
                        video.setVideoUrl(object.getJSONArray("sourceTch").getString(0));
                        all_videos.add(video);
                        // Runs once per added video, so a list of n entries refreshes the adapter
                        // n times.
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Placed after the outer try, so the shimmer goes away even when parsing fails.
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures land here; the user gets a toast, the placeholder is
                // removed, and nothing retries.
                Log.e(TAG, "onErrorResponse: " + error );
                Toast.makeText(TchadActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        }));
    }
}
