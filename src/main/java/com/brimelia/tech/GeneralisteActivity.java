/*
 * Lists the videos of one TV category in a two-column grid, loaded from a remote JSON document.
 * onCreate sets up the toolbar, the grid, the adapter and a scale-in animation wrapper, then calls
 * CheckVPN, which blocks with a dialog while a tunnel-like interface is up and otherwise calls
 * CheckInternet. When online, a new Handler posts the runnable field to call getJasonData after
 * 3000 ms; when offline, a dialog and a toast offer a retry. The Volley response adds each
 * complete entry to all_videos, refreshes the adapter and hides the shimmer placeholder. onDestroy
 * cancels the pending runnable and stops the request queue, and back or home navigation returns to
 * CategorieTvActivity.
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

public class GeneralisteActivity extends AppCompatActivity {
    RecyclerView videoList;
    VideoAdapter adapter;
    /**
     * Backing list given to the VideoAdapter constructor; getJasonData adds videos to it and then
     * notifies the adapter.
     */
    List<Video> all_videos;
    Toolbar toolbar;
    private ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Both handler and runnable are replaced on each online CheckInternet call, and onDestroy
     * cancels through whichever pair is stored last.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * Left null until the first load creates it, which is why onDestroy checks it before stopping.
     */
    private RequestQueue requestQueue;

    public static final String TAG = "TAG"; //we will use tag for error log message in android studio

    /**
     * Read when the GridLayoutManager is built in onCreate; the value 2 places two videos per row.
     */
    int gridSpanSize = 2;


    private String checker="";
    private String myUrl="";




    /**
     * True if any interface that is up has a name containing tun, ppp or pptp; for example, an up
     * ppp0 interface returns true at once. A down interface keeps the last up name, which has
     * already failed the test. Enumeration failures are logged and reported as false.
     */
    public boolean isVPN() {
        try {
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

        setContentView(R.layout.activity_generaliste);

        // For displaying the title//
        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("GENERALISTE");
        setSupportActionBar(toolbar);
        // Both calls depend on setSupportActionBar having just made the toolbar the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);



        //Videos//
        all_videos = new ArrayList<>();

        videoList = findViewById(R.id.MixtlList);

        // Generate columns automatic//
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanCount(gridSpanSize);


        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        //Creating Adapter//
        adapter = new VideoAdapter(this, all_videos);
        // The wrapper set below replaces this on the RecyclerView, but getJasonData still notifies
        // this inner adapter.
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
        videoList.setAdapter(adapter_anim);


        // Loading happens only after CheckVPN finds no tunnel interface and CheckInternet finds a
        // connection.
        CheckVPN();

    }



    /**
     * Each item is tested on its own and the method returns true for any item, including unhandled
     * ones, so the event is always reported as handled.
     */
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId()==android.R.id.home){
            // Routes the toolbar arrow through onBackPressed, so both back paths end at
            // CategorieTvActivity.
            onBackPressed();
        }

        if(item.getItemId()==R.id.share){
            Intent shareintent = new Intent(Intent.ACTION_SEND);
            shareintent.setType("text/plain");
            shareintent.putExtra(Intent.EXTRA_SUBJECT,"Telecharger NOVA TV");
            shareintent.putExtra(Intent.EXTRA_TEXT,"NOVA TV, l'Univers chez vous !!!, Merci de Partager NOVA TV a vos amies: https://downloads.example/app.apk");
            // The chooser asks which app receives the text every time rather than using a saved
            // default.
            startActivity(Intent.createChooser(shareintent,"Share using"));
            Toast.makeText(GeneralisteActivity.this,"Thank you to Share NOVA TV with your Friends and Family", Toast.LENGTH_SHORT).show();
        }

        if(item.getItemId()==R.id.whatsapp_nous){
            Intent intent=new Intent( GeneralisteActivity.this, ContactActivity.class);
            startActivity(intent);
        }


        return true;
    }

    // CHeck Internet
    private void CheckInternet() {
        // Online: a fresh Handler posts the load 3000 ms later. Offline: a non-cancelable dialog
        // appears when the grid exists, and a toast is shown in every case.
        final boolean connected = NetworkUtils.isNetworkAvailable(GeneralisteActivity.this);
        if (connected) {


            // Loading animation  ShimmerFrameLayout for 3 seconds
            runnable = new Runnable() {
                @Override
                public void run() {


                    // videoList comes from onCreate; if the layout has no such list,
                    // SendUserToLoginActivity closes the screen instead of loading.
                    if(videoList != null){

                        getJasonData();
                    }else{
                        shimmerFrameLayout.startShimmer();
                        SendUserToLoginActivity();
                    }


                }
            };
            // Created here on the main thread, since CheckInternet runs from onCreate or from
            // dialog callbacks, so the load later runs on the UI thread.
            handler = new Handler();
            handler.postDelayed(runnable, 3000);



            boolean vpn = isVPN();

        } else {

             if(videoList != null){

                 new AlertDialog.Builder(GeneralisteActivity.this)

                     .setTitle("No Internet Detected")
                     .setIcon(R.drawable.wifi_off)
                     .setCancelable(false)
                     .setOnCancelListener(new DialogInterface.OnCancelListener() {
                         public void onCancel(DialogInterface dialog) {



                             shimmerFrameLayout.startShimmer();
                             dialog.dismiss();

                         }
                     })
                     .setMessage("No Internet, Please Activate your Wifi or Data connection before to continue !!!     Pas d'Internet, Veuillez Activer votre Mega ou Wifi connection avant de continuer")
                     .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                         @Override
                         public void onClick(DialogInterface dialogInterface, int i) {


                              // OK handles the shimmer, dismisses and checks the connection again.
                              shimmerFrameLayout.startShimmer();
                              dialogInterface.dismiss();
                              // Re-entering CheckInternet repeats the decision: still offline
                              // gives a new dialog and toast, while online posts a delayed load.
                              CheckInternet();

                         }
                     })
                     .show();
             }
            // Shown on every offline check, with or without the dialog.
            Toast.makeText(GeneralisteActivity.this,"Verifier votre connection Internet !!!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Repeats until isVPN returns false: every ESSAYER press checks again and either shows a new
     * blocking dialog or continues to CheckInternet.
     */
    private void CheckVPN() {
        final boolean vpn = isVPN();
        if (vpn) {

            new AlertDialog.Builder(GeneralisteActivity.this)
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


                            // The next check runs before this dialog is dismissed, so a follow-up
                            // dialog is already visible when this one closes.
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




    private void SendUserToLoginActivity()
    {
        // Only closes this activity; nothing else is started.
        finish();
    }

    // for the back arrow button//
    public void onBackPressed()
    {
        // super.onBackPressed finishes the activity, and the intent below then opens
        // CategorieTvActivity.
        super.onBackPressed();
        SendUserToMainActivity();
    }

    private void SendUserToMainActivity()
    {
        Intent longinIntent=new Intent( GeneralisteActivity.this, CategorieTvActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings a CategorieTvActivity already in the task to the front
        // and drops the activities above it, rather than creating another instance.
        longinIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(longinIntent);
        finish();
    }

    /**
     * Queues a GET for the category JSON; Volley calls back on the main thread, so the listeners
     * update the list and views directly.
     */
    private void getJasonData() {
        String url = "https://api.jsonbin.io/v3/b/YOUR_GENERALISTE_BIN_ID?meta=false";
        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                JSONObject jsonObject;

                try {
                    // Expected shape is {"categorieCam":[{"videos":[...]}]}, using only the first
                    // element of categorieCam. If any level is missing or the outer array is
                    // empty, the outer catch logs a stack trace and no video is added.
                    JSONArray jsonArray = response.getJSONArray("categorieCam").getJSONObject(0).getJSONArray("videos");
                    // Example: with 4 entries where entry 1 has an empty sourceCam array,
                    // getString(0) throws for that entry alone and 3 videos are added.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                        jsonObject = jsonArray.getJSONObject(i);

                        Video video = new Video();
                        // Each entry needs titleCam, descriptionCam, subtitleCam, thumbCam and a
                        // non-empty sourceCam array. A missing key throws JSONException, skips
                        // that entry and keeps the other videos.
                        video.setTitle(jsonObject.getString("titleCam"));
                        video.setDescription(jsonObject.getString("descriptionCam"));
                        video.setAuthor(jsonObject.getString("subtitleCam"));
                        video.setImageUrl(jsonObject.getString("thumbCam"));
                        //Video Url is an array
                        JSONArray VideoUrlArray = jsonObject.getJSONArray("sourceCam");
                        String VideoUrl = VideoUrlArray .getString(0);
                        //This refer to the first Item in the arrayList of Video url
                        video.setVideoUrl(VideoUrl);

                        // Added only once every field has parsed, so a failed entry never leaves a
                        // partial Video in the list; the adapter is then refreshed for each
                        // addition.
                        all_videos.add(video);

                        //Update the recyclerView
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
                // Reached after either catch, so the placeholder is hidden even when nothing
                // parsed.
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are logged and shown in a toast. The grid stays empty.
                Log.e(TAG, "onErrorResponse: " + error);
                Toast.makeText(GeneralisteActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        });
        // Created once on the first load and reused by later retries.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(GeneralisteActivity.this);
        }
        requestQueue.add(jsonObjectRequest);
    }


    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Removes the stored runnable from the stored handler, so a load still waiting out its
            // 3000 ms does not run after destruction.
            handler.removeCallbacks(runnable);
        }
        if (requestQueue != null) {
            // Stops dispatching of queued requests once the activity is gone.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the share and whatsapp_nous items that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

}
