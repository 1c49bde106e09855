/*
 * Lists Egypt videos in a two-column grid fetched from a JSON endpoint, showing a shimmer
 * placeholder until the answer arrives. onCreate sets up the grid, then CheckVPN blocks with a
 * dialog while an up tun, ppp or pptp interface is found, and otherwise hands over to
 * CheckInternet. When a network is available, CheckInternet posts getJasonData on the shared
 * handler 3000 ms later; the fetch appends parsed videos to all_videos, the adapter's backing
 * list, and hides the shimmer on success and on error. onDestroy cancels the pending post and
 * stops the queue, and back or Up navigation leads to AfricaActivity.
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

/**
 * onCreate must run before the delayed fetch or the dialogs, which read videoList, adapter and
 * shimmerFrameLayout set there.
 */
public class EgyptActivity extends AppCompatActivity {

    RecyclerView videoList;


    /**
     * Log tag for the request error listener; isVPN logs under its own tag.
     */
    public static final String TAG = "TAG";
    private String checker = "";
    private String myUrl = "";
    Toolbar toolbar;
    /**
     * Shared with VideoAdapter from onCreate on; getJasonData only appends, so a second response
     * would add behind the earlier entries.
     */
    List<Video> all_videos;
    VideoAdapter adapter;
    /**
     * Read once when the layout manager is constructed; changing it later does not alter the grid.
     */
    int gridSpanSize = 2;

    private ShimmerFrameLayout shimmerFrameLayout;

    /**
     * Created on the first fetch and stopped in onDestroy; null until a fetch has run.
     */
    private RequestQueue requestQueue;

    /**
     * Carries the delayed fetch so onDestroy can cancel it if the activity closes first.
     */
    private final Handler handler = new Handler();



    // An interface named tun, ppp or pptp that is up counts as a VPN connection
    public boolean isVPN() {
        try {
            // Any exception while listing interfaces is caught below, logged, and reported as no
            // VPN.
            List<NetworkInterface> networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            String iface = "";
            for (NetworkInterface networkInterface : networkInterfaces) {
                // When an interface is down, iface keeps the previous up interface's name, and the
                // test below runs on that name again.
                if (networkInterface.isUp())
                    iface = networkInterface.getName();
                // Substring matching, so tun0 or ppp1 count; the scan stops at the first hit and
                // returns true.
                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.w("VPNerror", "isVPN: " + e.getMessage());
        }
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_egypt);

        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("EGYPT");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        all_videos = new ArrayList<>();


        videoList = findViewById(R.id.EgyptList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(gridLayoutManager);
        // Sets the same count of 2 that the constructor received.
        gridLayoutManager.setSpanCount(gridSpanSize);

        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);
        adapter = new VideoAdapter(this, all_videos);
        // Replaced at the end of onCreate by the animating wrapper, which becomes the adapter the
        // RecyclerView actually uses.
        videoList.setAdapter(adapter);
        // Turns the field from 2 into 1 after the layout manager exists, so the on-screen grid
        // keeps 2 columns.
        gridSpanSize = gridSpanSize == 2 ? 1 : 2;
        // Wrap the video adapter in an animating adapter
        AnimationAdapter animAdapter = new ScaleInAnimationAdapter(adapter);
        animAdapter.duration = 20000;
        animAdapter.interpolator = new OvershootInterpolator();
        animAdapter.firstOnly = false;
        videoList.setAdapter(animAdapter);

        // Nothing is fetched until this check passes and CheckInternet's delayed post runs.
        CheckVPN();


    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item){

        if (item.getItemId() == android.R.id.home){
            // Up is routed through onBackPressed, so it also opens AfricaActivity.
            onBackPressed();
        }

        if(item.getItemId() == R.id.share){

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Telecharger NOVASTREAM");
            String shareMessage= "NOVASTREAM, l'Univers chez vous !!!, Merci de Partager NOVASTREAM a vos amies: https://downloads.example/NOVASTREAM.apk";
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(intent, "Share using"));
            // Shown right after the chooser opens, regardless of whether a share happens.
            Toast.makeText(this, "Thank you to Share NOVASTREAM with your Friends and Family", Toast.LENGTH_SHORT).show();

        }

        if(item.getItemId() == R.id.whatsapp_nous){
            Intent mainActivity =new Intent(EgyptActivity.this, ContactActivity.class);
            startActivity(mainActivity);
        }



        // Every item, unknown ids included, is reported as handled, so the superclass never gets
        // it.
        return true;
    }


    /**
     * When online, the fetch starts after 3000 ms and the shimmer is hidden once the response or
     * the error comes back. When offline, a dialog and a toast appear, and pressing OK
     * runs this check again.
     */
    private void CheckInternet (){
        if(NetworkUtils.isNetworkAvailable(this)){

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // videoList is assigned in onCreate, so the fetch path is the usual one;
                    // finish runs only without the list view in the layout.
                    if (videoList != null) {
                        getJasonData();
                    }
                    else {

                        shimmerFrameLayout.startShimmer();
                        finish();
                    }
                }
            };
            // Using the field handler lets onDestroy remove this runnable if the activity ends
            // within 3000 ms.
            handler.postDelayed(runnable,  3000);
            isVPN();
        }
        else {


            // The dialog needs videoList to exist; the toast further down appears either way.
            if (videoList != null) {

                final AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("No Internet Detected")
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
                                // Checking again either posts the fetch when a network is now
                                // present or shows another dialog and toast.
                                CheckInternet();
                            }
                        });
                builder.show();
            }

            Toast.makeText(EgyptActivity.this, "No Internet !!!", Toast.LENGTH_LONG).show();

        }

    }



    private void CheckVPN (){

        // Loading is reached only through the else branch, once isVPN returns false.
        boolean vpn = isVPN();
        if(vpn) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("VPN Detected")
                    .setIcon(R.drawable.vpn)
                    .setCancelable(false)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            CheckVPN();
                            dialog.dismiss();
                        }
                    })
                    .setMessage("Vous ne pouvez pas Utiliser NOVASTREAM avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser NOVASTREAM !!!")
                    .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Each ESSAYER press repeats the check; a VPN still present shows a
                            // new dialog before this one closes, otherwise CheckInternet starts.
                            CheckVPN();
                            dialog.dismiss();
                        }
                    });
            builder.show();

        }else {
            CheckInternet();
            isVPN();
        }
    }


    private void SendUserToMainActivity ()
    {
        Intent loginIntent = new Intent(EgyptActivity.this, AfricaActivity.class);
        // CLEAR_TOP drops activities above an existing AfricaActivity in the task, and SINGLE_TOP
        // reuses that instance rather than creating a new one.
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(loginIntent);
        finish();
    }


    /**
     * Expects {"categorieEgy":[{"videos":[{titleEgy, descriptionEgy, subtitleEgy, thumbEgy,
     * sourceEgy:[url, ...]}]}]}. Only the first categorieEgy entry and the first source are read.
     * A missing key or an empty array throws JSONException. In a video entry it skips only that
     * entry, and the others remain. Request errors are logged and shown in a toast.
     */
    private void getJasonData (){


        String url = "https://api.jsonbin.io/v3/b/YOUR_EGYPT_BIN_ID?meta=false";


        // A GET request; Volley calls both listeners on the main thread, so views and the adapter
        // can be updated inside them.
        JsonObjectRequest request = new JsonObjectRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {

                    int i;

                    // A missing categorieEgy or videos key, or an empty categorieEgy array,
                    // reaches the outer catch with nothing added, and the shimmer is still hidden
                    // below.
                    JSONArray remote_array = response.getJSONArray("categorieEgy");
                    JSONObject remote_object = remote_array.getJSONObject(0);
                    JSONArray categorie_array = remote_object.getJSONArray("videos");

                    for (i = 0; i < categorie_array.length(); i++) {
                        // Example: with four entries where the third has an empty sourceEgy,
                        // all_videos gets entries one, two and four.
                        try {

                        JSONObject categorie_object = categorie_array.getJSONObject(i);

                        Video video = new Video();
                        video.setTitle(categorie_object.getString("titleEgy"));
                        video.setDescription((categorie_object.getString("descriptionEgy")));
                        video.setAuthor(categorie_object.getString("subtitleEgy"));
                        video.setImageUrl(categorie_object.getString("thumbEgy"));

                        JSONArray videourlarr = categorie_object.getJSONArray("sourceEgy");
                        // An empty sourceEgy array throws here after the text fields and image are
                        // set, so that partly built Video is dropped.
                        String vurl = videourlarr.getString(0);
                        video.setVideoUrl(vurl);
                        all_videos.add(video);
                        // Called once per added video, so n valid entries trigger n full
                        // refreshes.
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }


                } catch (JSONException e) {
                    e.printStackTrace();

                }
                // Placed after both catches, so the placeholder goes away for complete, partial
                // and unreadable answers alike.
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        },new Response.ErrorListener() {


            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "onErrorResponse: " + error.getMessage());
                Toast.makeText(EgyptActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        });

        if (requestQueue == null) {
            // The queue is built from the application context, not the activity, and reused by any
            // later fetch.
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(request);

    }



    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity; the call below then starts AfricaActivity
        // and calls finish again.
        super.onBackPressed();
        SendUserToMainActivity();

    }

    @Override
    protected void onDestroy() {
        // A null token clears every pending callback and message on this handler, the delayed
        // fetch included.
        handler.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            // Halts the queue's dispatchers so requests still waiting are not processed after
            // destruction.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows toolbar_menu, whose items onOptionsItemSelected matches by id.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }



}
