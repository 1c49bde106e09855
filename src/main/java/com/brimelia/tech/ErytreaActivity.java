/*
 * Lists one country's videos in a two-column grid, filled from a remote JSON document once a VPN
 * check and a network check pass. onCreate sets up the toolbar, grid, adapter and animation
 * wrapper, then calls CheckVPN, which either blocks with a retry dialog or moves on to
 * CheckInternet. CheckInternet posts getJasonData on the handler field; the response is parsed
 * into all_videos, the list behind the adapter, and the shimmer is hidden on both success and
 * error. onDestroy clears that handler and stops the request queue. Both the toolbar home button
 * and the system back key lead to AfricaActivity.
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

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ErytreaActivity extends AppCompatActivity
{
    /**
     * Tag used when the Volley error listener logs a failure.
     */
    public static final String TAG = "TAG";
    RecyclerView videoList;
    /**
     * Shared with VideoAdapter by reference from onCreate; getJasonData appends to this list and
     * notifies the adapter.
     */
    List<Video> all_videos;
    VideoAdapter adapter;
    /**
     * Number of grid columns given to the GridLayoutManager in onCreate.
     */
    int gridSpanSize = 2;

    /**
     * Goes through every network interface, remembering the name of the most recent one that is
     * up, and after each one checks that name for "tun", "ppp" or "pptp". The first match returns
     * true, so an up interface named ppp0 gives true. Exceptions, for example from
     * getNetworkInterfaces, are logged and the result is false.
     */
    public boolean isVPN() {
        try {
            List<NetworkInterface> ntwInterface = Collections.list(NetworkInterface.getNetworkInterfaces());

            String vpnname = "";
            for (NetworkInterface ni : ntwInterface) {

                if (ni.isUp() == true) {
                    vpnname = ni.getName();
                }

                if (vpnname.contains("tun") || vpnname.contains("ppp") || vpnname.contains("pptp")) {
                    return true;
                }
            }
        } catch (Exception s) {
            android.util.Log.e("VPNerror", "isVPN: " + s.getMessage());
        }
        return false;
    }

    private String checker = "", myUrl = "";

    /**
     * Placeholder shown while videos load; both outcomes of the request hide and stop it.
     */
    private com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout;

    /**
     * Created with the activity on the main thread, unlike a handler built on demand, so onDestroy
     * can clear it without a null check.
     */
    private final Handler handler = new Handler();

    /**
     * Built lazily by getJasonData and reused afterwards; stopped in onDestroy if present.
     */
    private RequestQueue requestQueue;

    Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which search this layout.
        setContentView(R.layout.activity_erytrea);

        //Pour Transporter en fonction du Pays Choisi
        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("ERYTREA");
        setSupportActionBar(toolbar);
        // Valid only after setSupportActionBar above; the home arrow is handled through
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos = new ArrayList<>();
        videoList = findViewById(R.id.BurundiList);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanCount(gridSpanSize);

        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        // Built over the still-empty list; rows appear once getJasonData adds videos.
        adapter = new VideoAdapter(ErytreaActivity.this, all_videos);
        videoList.setAdapter(adapter);


        if (gridSpanSize == 2) gridSpanSize = 1;
        else gridSpanSize = 2;

        // The grid ends up using this wrapper, which replaces the plain adapter set just above.
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        animationAdapter.duration = 20000;
        animationAdapter.interpolator = new OvershootInterpolator();
        animationAdapter.firstOnly = false;
        videoList.setAdapter(animationAdapter);


        //Appele des Methodes de Verification
        CheckVPN();
    }

    /**
     * Each id is checked in its own if, and true is returned for every item, so unmatched items
     * are never passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId() == android.R.id.home)
        {
            // Routed through onBackPressed so the toolbar arrow also lands on AfricaActivity.
            onBackPressed();
        }

        if(item.getItemId() == R.id.share)
        {
            // Plain-text share: the promotional sentence plus the download link, sent to whatever
            // app the user picks in the chooser.
            Intent share_intent = new Intent(Intent.ACTION_SEND);
            share_intent.setType("text/plain");
            share_intent.putExtra(Intent.EXTRA_SUBJECT, "Telecharger NOVA TV");

            String share_body = "https://od.lk/d/YOUR_FILE_ID/NOVA.apk";
            String custom_body = "NOVA TV, l'Univers chez vous !!!, Merci de Partager NOVA TV a vos amies: ";

            share_intent.putExtra(Intent.EXTRA_TEXT, custom_body+share_body);
            startActivity(Intent.createChooser(share_intent, "Share using"));

            // Shown as soon as the chooser opens, not after a share is completed.
            Toast.makeText(ErytreaActivity.this, "Thank you to Share NOVA TV with your Friends and Family", Toast.LENGTH_SHORT).show();
        }

        if(item.getItemId() == R.id.whatsapp_nous)
        {
            // Opens ContactActivity on top of this screen.
            Intent loginIntent = new Intent(this, ContactActivity.class);
            startActivity(loginIntent);
        }
        return true;
    }

    /**
     * With a network, loading waits 3 seconds. Without one, a dialog is shown, and pressing OK
     * runs this check again.
     */
    private void CheckInternet()
    {
        // NetworkUtils makes the availability call; only this branch posts the delayed load.
        if(NetworkUtils.isNetworkAvailable(ErytreaActivity.this))
        {

            final Runnable runnable = new Runnable()
            {
                @Override
                public void run()
                {
                    // videoList was assigned in onCreate before CheckVPN, so this normally goes on
                    // to the request.
                    if (videoList != null)
                    {
                        getJasonData();
                    }
                    else
                    {
                        shimmerFrameLayout.startShimmer();
                        finish();
                    }
                }
            };
            // With 3000 ms, the shimmer shows for 3 seconds before the request is sent. The
            // Handler uses the looper of the thread that created the activity, the main thread.
            handler.postDelayed(runnable, 3000);

            isVPN();
        }
        else
        {
            if (videoList != null)
            {
                // Not cancelable, so only the OK button closes it; that button runs CheckInternet
                // again, which repeats the dialog until a network appears.
                new AlertDialog.Builder(ErytreaActivity.this)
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
                                // Re-running the check: with a network it posts the load, without
                                // one it opens a new dialog.
                                CheckInternet();
                            }
                        })
                        .show();
            }
            // Shown on every offline check, even when videoList is null and no dialog appears.
            Toast.makeText(ErytreaActivity.this, "No Internet !!!", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Runs first from onCreate. A detected VPN keeps the user on this dialog, because its button
     * simply calls CheckVPN again.
     */
    private void CheckVPN()
    {
        if (isVPN())
        {
            new AlertDialog.Builder(ErytreaActivity.this)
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
                    .setMessage("Vous ne pouvez pas Utiliser NOVA avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser NOVA !!!")
                    .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            // If the VPN persists, the new dialog opens before this one is
                            // dismissed; otherwise the flow continues to CheckInternet.
                            CheckVPN();
                            dialogInterface.dismiss();
                        }
                    })
                    .show();
        }
        else
        {
            // Only reached once isVPN returned false; this starts the network check and the load.
            CheckInternet();
            isVPN();
        }
    }

    //Envoie Utilisateur vers la page Principal
    private void SendUserToMainActivity()
    {
        Intent mainIntent = new Intent(this, AfricaActivity.class);
        // CLEAR_TOP drops any activities above an existing AfricaActivity, and SINGLE_TOP delivers
        // the intent to that instance rather than making another.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
        finish();
    }

    /**
     * Reads only the first entry of categorieCam and, for each video, only the first URL in
     * sourceCam, with every field using the Cam suffix. A missing key or empty array throws
     * JSONException; a bad video entry is skipped, and the other videos stay in the list.
     */
    private void getJasonData() {
        String url = "https://api.jsonbin.io/v3/b/ERYTREA_BIN_ID?meta=false";

        // With no body this is a GET; Volley calls both listeners on the main thread, so they can
        // update views and the adapter directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A failure on the outer structure jumps past the loop, leaving the list
                    // unchanged, but the shimmer is still hidden afterwards.
                    JSONArray codeArray = response.getJSONArray("categorieCam");
                    JSONObject dataObj = codeArray.getJSONObject(0);
                    JSONArray countryDataArray = dataObj.getJSONArray("videos");

                    for (int i = 0; i < countryDataArray.length(); i++) {
                        try {

                        JSONObject countryObj = countryDataArray.getJSONObject(i);

                        Video video = new Video();
                        video.setTitle(countryObj.getString("titleCam"));
                        video.setDescription(countryObj.getString("descriptionCam"));
                        // The subtitle value becomes the video's author.
                        video.setAuthor(countryObj.getString("subtitleCam"));
                        video.setImageUrl(countryObj.getString("thumbCam"));

                        JSONArray videoUrlsArray = countryObj.getJSONArray("sourceCam");
                        String videoUrl = videoUrlsArray.getString(0);
                        video.setVideoUrl(videoUrl);

                        all_videos.add(video);
                        // Notifying inside the loop means n valid entries cause n full refreshes
                        // of the adapter.
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The shimmer is hidden once the response has been read.
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are logged and shown in a toast. There is no retry, and the list stays
                // as it was.
                Log.e(TAG, "onErrorResponse: " + error.getLocalizedMessage());
                Toast.makeText(ErytreaActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        });
        // One queue per activity, created on first use; onDestroy stops this same instance.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(ErytreaActivity.this);
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // super.onBackPressed finishes the activity first; this call then starts AfricaActivity
        // and calls finish once more.
        SendUserToMainActivity();
    }

    @Override
    protected void onDestroy()
    {
        // A null token clears every pending runnable, so a load still inside its 3-second delay
        // never runs on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        // Stops the queue's dispatchers so no queued request goes out and no response arrives
        // after destruction.
        if (requestQueue != null) requestQueue.stop();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returning true makes the inflated toolbar menu visible.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }
}
