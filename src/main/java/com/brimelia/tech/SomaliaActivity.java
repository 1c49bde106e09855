/*
 * Shows a two-column grid of videos for one category, loaded as JSON from a remote bin once two
 * gates pass. onCreate builds the toolbar, the grid and an adapter over the shared all_videos
 * list, then calls CheckVPN. If no VPN interface is found, CheckVPN calls CheckInternet, which
 * posts a delayed getJasonData when a network is available. getJasonData fills all_videos from the
 * response and hides the shimmer placeholder whether loading succeeds or fails. onDestroy clears
 * the handler and stops the request queue, and both back and home navigation lead to
 * AfricaActivity.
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

public class SomaliaActivity extends AppCompatActivity {
    /**
     * Wraps all_videos; the grid actually displays this adapter inside the scale-in animation
     * adapter, but new data is still reported to this inner adapter.
     */
    VideoAdapter adapter;

    private ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Starts empty and is filled only by the response listener in getJasonData, so the grid stays
     * blank until a fetch succeeds.
     */
    List<Video> all_videos;
    Toolbar toolbar;
    RecyclerView videoList;
    int gridSpanSize = 2;

    public static final String TAG = "TAG";

    private String checker = "", myUrl = "";

    /**
     * Stays null until the first fetch, which is why onDestroy checks it before stopping it.
     */
    private RequestQueue queue;

    /**
     * The activity is constructed on the main thread, so this handler posts to the main looper; it
     * holds only the delayed fetch, which onDestroy removes.
     */
    private final Handler handler = new Handler();

    /**
     * Returns true as soon as the current name contains "tun", "ppp" or "pptp"; for example, up
     * interfaces wlan0 then tun0 return true at tun0. name keeps the name of the last interface
     * that was up, and each loop step tests that value. Any exception while listing interfaces is
     * logged, and the method then returns false.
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
        setContentView(R.layout.activity_somalia);


        // The toolbar must become the support action bar before getSupportActionBar is used on the
        // next lines, or that call would return null.
        toolbar = (Toolbar)findViewById(R.id.app_bar);
        toolbar.setTitle("SOMALIA");
        setSupportActionBar(toolbar);
        // The up arrow's tap reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos = new ArrayList<>();

        videoList = (RecyclerView) findViewById(R.id.SomaliaList);
        // gridSpanSize is still 2 at this point, so the grid is built with two columns.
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
        // Replaces the plain adapter set a few lines above, so the list binds items through the
        // animation wrapper.
        videoList.setAdapter(ScaleAnimation);

        // Starts the gate chain, VPN first and then internet; it must come after videoList and
        // shimmerFrameLayout are assigned, because the later callbacks read both.
        CheckVPN();


    }
    /**
     * The three checks are independent ifs. The method returns true for every item, including
     * unrecognised ones, so the framework treats each selection as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)

    {
        if (item.getItemId() == android.R.id.home)
        {
            // Goes through the overridden onBackPressed, so the up arrow also ends on
            // AfricaActivity.
            onBackPressed();
        }
        if (item.getItemId() == R.id.share)
        {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "Telecharger LUMA TV");
            share.putExtra(Intent.EXTRA_TEXT, "LUMA TV, l'Univers chez vous !!!, Merci de Partager LUMA TV a vos amies: https://files.example/d/LUMA.apk");
            // createChooser shows the app picker every time instead of reusing a default share
            // target.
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
     * When online, waits 3000 ms, then starts the fetch; the shimmer hides once it is answered. When
     * offline, shows a dialog and a toast and loads nothing; the dialog's OK button checks the
     * network again.
     */
    private void CheckInternet() {
        if (NetworkUtils.isNetworkAvailable(SomaliaActivity.this)) {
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
            // Each call posts its own runnable. If CheckInternet runs twice while online, two
            // fetches are queued and both append to all_videos.
            handler.postDelayed(r,3000);
            isVPN();

        } else {
            if (videoList != null)
            {
                // setCancelable(false) stops back presses and outside taps from closing the
                // dialog, so OK is its exit. Each OK press runs CheckInternet again, which either
                // schedules the fetch or shows a new dialog.
                new AlertDialog.Builder(SomaliaActivity.this).setTitle("No Internet Detected").setIcon(R.drawable.wifi_off).setCancelable(false).setOnCancelListener(new DialogInterface.OnCancelListener() {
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

            // Shown on every offline check, whether or not the dialog was built.
            Toast.makeText(SomaliaActivity.this, "No Internet !!!", Toast.LENGTH_LONG).show();

        }


    }

    /**
     * Acts as the first gate. While isVPN is true, each ESSAYER press runs this method again and
     * shows another dialog. Once it is false, control passes to CheckInternet, which is the only
     * path that starts a fetch.
     */
    private void CheckVPN() {
        if (isVPN()) {
            new AlertDialog.Builder(SomaliaActivity.this).setTitle("VPN Detected").setIcon(R.drawable.vpn).setCancelable(false).setOnCancelListener(new DialogInterface.OnCancelListener() {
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
        Intent whatsapp = (new Intent(SomaliaActivity.this, ContactActivity.class));
        startActivity(whatsapp);
    }
    /**
     * With CLEAR_TOP plus SINGLE_TOP, an AfricaActivity already in the task has the activities
     * above it removed and receives the intent in onNewIntent instead of being recreated. This
     * activity then finishes.
     */
    private void SendUserToMainActivity()
    {
        Intent mainIntent = new Intent(SomaliaActivity.this, AfricaActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
        finish();
    }
    private void getJasonData() {

        String url= "https://api.jsonbin.io/v3/b/YOUR_SOMALIA_BIN_ID?meta=false";


        // The request queue is created on the first call and reused after.
        if (queue == null) {
            queue = Volley.newRequestQueue(this);
        }
        // With only a URL and two listeners, this Volley request is a GET with no body. Volley
        // delivers both callbacks on the main thread, which lets them update views directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Expects the shape {"categorieSom":[{"videos":[...]}]} and reads only the
                    // first category. If the array is missing or empty, this throws, the outer
                    // catch skips the loop, and no video is added.
                    JSONArray jsonArray = response.getJSONArray("categorieSom");
                    JSONObject categorySom = jsonArray.getJSONObject(0);
                    JSONArray videosArray = categorySom.getJSONArray("videos");

                    for (int i = 0; i < videosArray.length(); i++) {
                        try {
                        JSONObject videoJsonObject = videosArray.getJSONObject(i);

                        Video video = new Video();
                        // A missing key throws JSONException, which skips this video. The other
                        // videos stay in the list.
                        video.setTitle(videoJsonObject.getString("titleSom"));
                        video.setDescription(videoJsonObject.getString("descriptionSom"));
                        video.setAuthor(videoJsonObject.getString("subtitleSom"));
                        video.setImageUrl(videoJsonObject.getString("thumbSom"));
                        // The playable URL is the first element of sourceSom; an empty array
                        // throws here and skips that video.
                        video.setVideoUrl(videoJsonObject.getJSONArray("sourceSom").getString(0));

                        all_videos.add(video);
                        // Notifies once per added video, so a response with 5 videos triggers 5
                        // full refreshes.
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
                // Runs after either catch as well, so the placeholder disappears even when parsing
                // added nothing.
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the error is logged and the user is told the list could not load.
                Log.d(TAG, "onErrorResponse: " + error.getMessage());
                Toast.makeText(SomaliaActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                // The shimmer is hidden here as well, so a failed load leaves an empty grid
                // instead of a placeholder that never stops.
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        });

        queue.add(jsonObjectRequest);
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first; SendUserToMainActivity then opens AfricaActivity and
        // calls finish again.
        super.onBackPressed();
        SendUserToMainActivity();
    }
    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, including a delayed fetch that
        // has not run yet.
        handler.removeCallbacksAndMessages(null);
        if (queue != null) {
            // Stops the queue's dispatch threads when the activity goes away.
            queue.stop();
        }
        super.onDestroy();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

}
