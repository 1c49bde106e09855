/*
 * Shows a two-column grid of videos for one category, filled from a remote JSON document. onCreate
 * builds the toolbar, the grid, the adapter and its scale-in animation wrapper, then starts a
 * chain of checks. CheckVPN keeps showing a blocking dialog while a tunnel-like interface is up;
 * otherwise CheckInternet tests connectivity and, when online, posts getJasonData to run 3000 ms
 * later. The Volley response fills all_videos, refreshes the adapter and hides the shimmer
 * placeholder, and an error hides it too while leaving the grid empty. The shared Handler and
 * RequestQueue are released in onDestroy, and back or home navigation leads to AfricaActivity.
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

public class GambiaActivity extends AppCompatActivity {
    RecyclerView videoList;
    VideoAdapter adapter;
    /**
     * Backing list passed to the VideoAdapter constructor in onCreate; getJasonData appends to it
     * and then notifies the adapter, so it must exist before the adapter is built.
     */
    List<Video> all_videos;
    Toolbar toolbar;
    private ShimmerFrameLayout shimmerFrameLayout;
    private RequestQueue requestQueue;
    /**
     * Created while the activity is constructed, so it is bound to that thread's looper, the main
     * thread, and the delayed load runs on the UI thread; every CheckInternet call posts to this
     * one instance.
     */
    private final Handler handler = new Handler();

    public static final String TAG = "TAG"; //we will use tag for error log message in android studio

    /**
     * Read when the GridLayoutManager is built in onCreate; with the value 2, videos are laid out
     * two per row.
     */
    int gridSpanSize = 2;


    private String checker="";
    private String myUrl="";




    /**
     * Returns true if any interface that is up has a name containing tun, ppp or pptp; for
     * example, an up interface named tun0 returns true at that step. A down interface keeps the
     * previous up name, which has already failed the test, so it cannot change the result.
     */
    public boolean isVPN() {
        try {
            // A SocketException or any other failure while listing interfaces falls into the
            // catch, so the method reports false instead of throwing.
            final List<NetworkInterface> networkInterfaceList = Collections.list(NetworkInterface.getNetworkInterfaces());
            String iFace = "";
            for (NetworkInterface intf : networkInterfaceList) {
                if (intf.isUp())
                    iFace = intf.getName();
                if (iFace.contains("tun") || iFace.contains("ppp") || iFace.contains("pptp")) {
                    return true;
                }
            }
        } catch (Exception e1) {
            Log.w("VPNerror", "isVPN: " + e1);
        }
        return false;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gambia);

        // For displaying the title//
        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("GAMBIA");
        setSupportActionBar(toolbar);
        // Both calls rely on setSupportActionBar having just installed the toolbar as the action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);



        //Videos//
        all_videos = new ArrayList<>();

        videoList = findViewById(R.id.GambiaList);

        // Generate columns automatic//
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanCount(gridSpanSize);


        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        //Creating Adapter//
        adapter = new VideoAdapter(this, all_videos);
        // getJasonData notifies this inner adapter directly, even after the animated wrapper below
        // replaces it on the RecyclerView.
        videoList.setAdapter(adapter);

        // To Change the number of columns on the letf and Right
        if (gridSpanSize == 2){
            gridSpanSize = 1;
        }else {
            gridSpanSize = 2;
        }

        // Add Animation//
        final AnimationAdapter adapter_anim = new ScaleInAnimationAdapter(adapter);
        // Set animation duration
        adapter_anim.duration = 20000;
        // Set interpolator
        adapter_anim.interpolator = new OvershootInterpolator();
        // Enable/disable first only
        adapter_anim.firstOnly = false;
        // From here the RecyclerView shows the wrapper built around adapter.
        videoList.setAdapter(adapter_anim);


        // The network check and the data load run only once CheckVPN finds no tunnel interface.
        CheckVPN();

    }



    /**
     * Handles the home, share and contact items separately and returns true for every item,
     * including unhandled ones, so each menu event is reported as consumed.
     */
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId()==android.R.id.home){
            // Goes through onBackPressed so that the toolbar home arrow and the system back button
            // take the same route to AfricaActivity.
            onBackPressed();
        }
        if(item.getItemId()==R.id.share){
            Intent shareintent = new Intent(Intent.ACTION_SEND);
            shareintent.setType("text/plain");
            shareintent.putExtra(Intent.EXTRA_SUBJECT,"Telecharger NOVA TV");
            shareintent.putExtra(Intent.EXTRA_TEXT,"NOVA TV, l'Univers chez vous !!!, Merci de Partager NOVA TV a vos amies: https://downloads.example/app.apk");
            // createChooser makes the user pick the receiving app each time instead of using a
            // saved default.
            startActivity(Intent.createChooser(shareintent,"Share using"));
            Toast.makeText(GambiaActivity.this,"Thank you to Share NOVA TV with your Friends and Family", Toast.LENGTH_SHORT).show();
        }

        if(item.getItemId()==R.id.whatsapp_nous){
            Intent intent=new Intent( GambiaActivity.this, ContactActivity.class);
            startActivity(intent);
        }


        return true;
    }

    // CHeck Internet
    private void CheckInternet() {
        // Online: a load is scheduled 3000 ms later on handler. Offline: a non-cancelable dialog
        // appears if the grid exists, and a toast is always shown.
        final boolean connected = NetworkUtils.isNetworkAvailable(GambiaActivity.this);
        if (connected) {

            // Loading animation  ShimmerFrameLayout for 3 seconds
            Runnable runnable = new Runnable() {
                @Override
                public void run() {

                    // videoList is assigned in onCreate; if the layout has no such list the
                    // activity closes instead of loading.
                    if(videoList != null){

                        // The request runs asynchronously. The shimmer stays until the response or
                        // the error arrives, and items appear with the response.
                        getJasonData();
                    }else{
                        shimmerFrameLayout.startShimmer();
                        finish();
                    }



                }
            };
            // Posted rather than run directly, so the load waits 3000 ms; if the activity is
            // destroyed first, onDestroy removes it.
            handler.postDelayed(runnable, 3000);



            boolean vpn = isVPN();

        } else {

             if(videoList != null){

                 // setCancelable(false) stops back presses and outside touches from closing the
                 // dialog, so OK is the way forward.
                 new AlertDialog.Builder(GambiaActivity.this)
                     .setTitle("No Internet Detected")
                     .setIcon(R.drawable.wifi_off)
                     .setCancelable(false)
                     .setOnCancelListener(new DialogInterface.OnCancelListener() {
                         public void onCancel(DialogInterface dialog) {



                             shimmerFrameLayout.startShimmer();
                             dialog.dismiss();

                         }
                     })
                     .setMessage("No Internet, Please Activate your Wifi or Data connection before to continue !!!")
                     .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                         @Override
                         public void onClick(DialogInterface dialogInterface, int i) {

                              // OK restarts the shimmer, dismisses and runs the network check
                              // again, so the load is retried.
                              shimmerFrameLayout.startShimmer();
                              dialogInterface.dismiss();
                              // Calling CheckInternet again repeats the whole decision: if still
                              // offline, a new dialog and toast appear; if online, a delayed load
                              // is posted.
                              CheckInternet();

                         }
                     })
                     .show();
             }
            // Shown on every offline check, whether or not the dialog could be shown.
            Toast.makeText(GambiaActivity.this,"No Internet !!!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Blocks progress while isVPN is true: each ESSAYER press calls CheckVPN again, which shows a
     * fresh dialog if a tunnel is still up or moves on to CheckInternet once it is gone.
     */
    private void CheckVPN() {
        final boolean vpn = isVPN();
        if (vpn) {

            new AlertDialog.Builder(GambiaActivity.this)
                    .setTitle("VPN Detected")
                    .setIcon(R.drawable.vpn)
                    .setCancelable(false)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        public void onCancel(DialogInterface dialog) {


                            CheckVPN();
                            dialog.dismiss();

                        }
                    })
                    .setMessage("Vous ne pouvez pas Utiliser NOVA avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser NOVA !!!")
                    .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {


                            // The new check runs before this dialog is dismissed, so any following
                            // dialog is already on screen when this one closes.
                            CheckVPN();
                            dialogInterface.dismiss();

                        }
                    })
                    .show();

        } else {
            CheckInternet();
            boolean vpn1 = isVPN();
        }

    }

    // for the back arrow button//
    public void onBackPressed()
    {
        // super.onBackPressed finishes this activity; the intent below then goes to
        // AfricaActivity.
        super.onBackPressed();
        SendUserToMainActivity();
    }

    private void SendUserToMainActivity()
    {
        Intent longinIntent=new Intent( GambiaActivity.this, AfricaActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an AfricaActivity already in the task to the front and
        // clears the activities above it, instead of stacking a new instance.
        longinIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(longinIntent);
        finish();
    }

    /**
     * Queues a GET for the category JSON; Volley delivers onResponse or onErrorResponse on the
     * main thread, so both may touch the views and the list directly.
     */
    private void getJasonData() {
        String url = "https://api.jsonbin.io/v3/b/YOUR_GAMBIA_BIN_ID?meta=false";
        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                JSONObject jsonObject;

                try {
                    // Expected shape is {"categorieGa":[{"videos":[...]}]}, and only the first
                    // element of categorieGa is read. A missing level or an empty outer array
                    // throws into the outer catch, which adds nothing and shows an error toast.
                    JSONArray jsonArray = response.getJSONArray("categorieGa").getJSONObject(0).getJSONArray("videos");
                    // Example: with 3 entries where the second lacks thumbGa, entries 0 and 2 are
                    // added and the list holds 2 videos.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                        jsonObject = jsonArray.getJSONObject(i);

                        Video video = new Video();
                        // Every entry needs titleGa, descriptionGa, subtitleGa, thumbGa and a
                        // non-empty sourceGa array. A missing key throws JSONException, which skips
                        // that entry and keeps the other videos.
                        video.setTitle(jsonObject.getString("titleGa"));
                        video.setDescription(jsonObject.getString("descriptionGa"));
                        video.setAuthor(jsonObject.getString("subtitleGa"));
                        video.setImageUrl(jsonObject.getString("thumbGa"));
                        //Video Url is an array
                        JSONArray VideoUrlArray = jsonObject.getJSONArray("sourceGa");
                        String VideoUrl = VideoUrlArray .getString(0);
                        //This refer to the first Item in the arrayList of Video url
                        video.setVideoUrl(VideoUrl);

                        // The Video is added only after every field has parsed, so a failed entry
                        // never leaves a half-filled item in the list; the adapter is refreshed
                        // after each addition.
                        all_videos.add(video);

                        //Update the recyclerView
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            // Logs the index of the skipped entry, and the loop goes on with the
                            // next one.
                            Log.w(TAG, "onResponse: skipped video " + i + ": " + e);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(GambiaActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                }
                // Runs after both catches, so the placeholder is hidden whether none, some or all
                // entries parsed.
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request is logged and shown in a toast. The list stays empty.
                Log.e(TAG, "onErrorResponse: " + error);
                Toast.makeText(GambiaActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        });
        // Built on the first load and reused by every later load, including retries after a
        // reconnect.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(GambiaActivity.this);
        }
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, including a load still waiting
        // out its 3000 ms delay.
        handler.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            // Stops the queue so that queued requests are no longer dispatched once the screen is
            // gone.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Provides the share and whatsapp_nous items that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

}
