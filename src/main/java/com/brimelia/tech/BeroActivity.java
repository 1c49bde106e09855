/*
 * Lists videos from a remote JSON document in a two-column grid and offers four image views that
 * each open the contact screen. onCreate binds those views and the toolbar, builds the grid around
 * the shared all_videos list, and calls CheckVPN before registering the image clicks. CheckVPN
 * blocks with a repeating dialog while a VPN-like interface is up, then hands over to
 * CheckInternet, which either posts getJasonData on h with a 3-second delay or shows a retrying
 * offline dialog. The fetch callbacks append parsed videos and hide the shimmer; onPause stops the
 * shimmer, and onDestroy clears h and stops the request queue. Home and back lead to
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
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.AnimationAdapter;
import app.animation.ScaleInAnimationAdapter;

import com.android.volley.toolbox.Volley;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.brimelia.tech.Adapter.VideoAdapter;
import com.brimelia.tech.Model.Video;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.android.volley.toolbox.JsonObjectRequest;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BeroActivity extends AppCompatActivity {

    VideoAdapter adapter;
    List<Video> all_videos;
    /**
     * Read by the GridLayoutManager before onCreate flips it, so the list starts with 2 columns.
     */
    int gridSpanSize = 2;
    public static final String TAG = "TAG";
    RecyclerView videoList;
    Toolbar toolbar;
    private ShimmerFrameLayout shimmerFrameLayout;
    private String checker = "";
    private String myUrl = "";
    /**
     * Made on the first getJasonData call and kept for later calls; stopped in onDestroy.
     */
    private RequestQueue requestQueue;
    /**
     * Created on the main thread with the activity, so the delayed fetch runs on the UI thread;
     * onDestroy removes whatever is still queued on it.
     */
    private final Handler h = new Handler();

    /**
     * Four image views bound in onCreate; each click opens ContactActivity and shows a toast.
     */
    ImageView p1, p2,p3,p4;


    /**
     * Returns true once the name of the last up interface contains tun, ppp or pptp, as with an up
     * ppp0; if listing or reading interfaces throws anything, the exception is logged and false is
     * returned.
     */
    public boolean isVPN() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            String iface="";
            for (NetworkInterface intf : interfaces) {
                // An interface that is down keeps the previous name in iface, so the match is
                // tested again on that earlier up name.
                if (intf.isUp()) iface = intf.getName();
                // tun/ppp/pptp interfaces indicate an active VPN
                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {

                    return true;

                }
            }
        } catch (Exception e) {
            Log.w("VPNerror", "isVPN: " + e, e);
        }
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bero);

        // The views must be bound before the click listeners below are set, or those calls would
        // hit null fields.
        p1 = (ImageView)findViewById(R.id.pub1);
        p2 = (ImageView)findViewById(R.id.pub2);
        p3 = (ImageView)findViewById(R.id.pub3);
        p4 = (ImageView)findViewById(R.id.pub4);



        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("R.D.CONGO");
        setSupportActionBar(toolbar);
        // Safe to dereference because setSupportActionBar was called with the toolbar just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos = new ArrayList<>();
        videoList = findViewById(R.id.RdcList);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanCount(gridSpanSize);

        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        // all_videos is shared with the adapter, so getJasonData only has to append and notify.
        adapter = new VideoAdapter(this,all_videos);
        videoList.setAdapter(adapter);
        // The layout manager already holds 2, so this only changes the field to 1; the visible
        // grid keeps 2 columns.
        gridSpanSize = gridSpanSize == 2 ? 1 : 2;

        AnimationAdapter scaleInAnimationAdapter= new ScaleInAnimationAdapter(adapter);
        scaleInAnimationAdapter.duration = 20000;
        scaleInAnimationAdapter.interpolator = new OvershootInterpolator();
        scaleInAnimationAdapter.firstOnly = false;
        // The second setAdapter wins: the RecyclerView shows the scale-in wrapper, which wraps the
        // adapter made above.
        videoList.setAdapter(scaleInAnimationAdapter);

        // Called after the grid is ready, since the check chain can end in a fetch that fills the
        // adapter.
        CheckVPN();


        // All four listeners call the same method, so each image leads to the same screen and
        // toast.
        p1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ContactsActivity();
            }
        });

        p2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ContactsActivity();

            }
        });


        p3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ContactsActivity();

            }
        });


        p4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ContactsActivity();

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each of the three switches checks the same id on its own; at most one case matches, and
        // true is returned for every item, even unknown ones.
        switch (item.getItemId()) {


            case android.R.id.home:

                // Routed through the override below, which also opens AfricaActivity.
                onBackPressed();
                break;
        }
        switch (item.getItemId()) {
            case R.id.share:


                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Telecharger NOVA TV");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "NOVA TV, l'Univers chez vous !!!, Merci de Partager NOVA TV a vos amies: https://downloads.example/app/NOVA.apk");
                startActivity(Intent.createChooser(shareIntent, "Share using"));
                Toast.makeText(this, "Thank you to Share NOVA TV with your Friends and Family", Toast.LENGTH_SHORT).show();
                break;
        }
        switch (item.getItemId()) {
            case R.id.whatsapp_nous:


                Intent intentLocation= new Intent(this,ContactActivity.class);
                startActivity(intentLocation);

                break;
        }

        return true;
    }





    /**
     * The 3000 ms delay keeps the shimmer visible before the fetch starts. Offline, the dialog's
     * cancel only closes it, and its OK checks the network again.
     */
    private void CheckInternet(){


        if(NetworkUtils.isNetworkAvailable(this)){

            Runnable r = new Runnable(){
                public void run() {


                    if (videoList !=null){
                        getJasonData();



                    }
                    else {

                        // Runs only when videoList is null, meaning the layout had no RdcList
                        // view; the activity then finishes.
                        shimmerFrameLayout.startShimmer();
                        finish();
                    }


                }
            };
            h.postDelayed(r, 3000);

            // The returned flag is dropped; it does not stop the fetch that was just posted.
            isVPN();

        }else {

            if ( videoList !=null){


                // Not cancelable, so back and outside taps leave it open until OK is pressed.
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

                        .setMessage("Pas d'Internet, Veuillez Activer votre Mega ou Wifi connection avant de continue/  No Internet, Please Activate your Wifi or Data connection before to continue !!!")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {


                                shimmerFrameLayout.startShimmer();
                                dialog.dismiss();
                                // Calling CheckInternet again repeats the whole check: online
                                // posts the fetch, still offline shows another dialog and toast.
                                CheckInternet();



                            }
                        })

                        .show();


            }
            // The toast fires on every offline pass, whether or not the dialog was shown.
            Toast.makeText(this, "No Internet !!!", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Shows a non-cancelable VPN dialog while isVPN reports a match, its button running this
     * method again; with no match it continues to CheckInternet.
     */
    private void CheckVPN(){


        if(isVPN()){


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


                            // Rechecking before dismissing means a still-present VPN shows the
                            // next dialog before this one closes.
                            CheckVPN();
                            dialog.dismiss();



                        }
                    })

                    .show();


        }else{
            CheckInternet();
            // Its result is discarded here.
            isVPN();

        }
    }


    /**
     * Opens ContactActivity on top of this screen without finishing it, then shows a short toast.
     */
    private void ContactsActivity() {

        Intent LocationIntent = new Intent(this, ContactActivity.class);
        startActivity(LocationIntent);
        Toast.makeText(this, "Nous Sommes ici pour la promotion et la visibility des vos produits !!!", Toast.LENGTH_SHORT).show();
    }




    /**
     * Only finishes this activity; it starts no other screen.
     */
    private void SendUserToLoginActivity() {
        finish();
    }
    private void SendUserToMainActivity() {

        Intent mainIntent = new Intent(this, AfricaActivity.class);


        // CLEAR_TOP with SINGLE_TOP reuses an AfricaActivity already in the task and removes the
        // screens above it instead of adding a new one.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
        finish();
    }
    private void getJasonData() {
        String url = "https://api.jsonbin.io/v3/b/YOUR_RDC_BIN_ID?meta=false";

        if (requestQueue == null) {
            // One queue serves all fetches of this activity.
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(new JsonObjectRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Reads only the first object of the categorie array; if the key is missing or
                    // the array is empty, this throws, nothing is added, and the shimmer code
                    // after the catch still runs.
                    JSONArray categorieArray = response.getJSONArray("categorie");
                    JSONObject categorie = categorieArray.getJSONObject(0);
                    JSONArray videoArray = categorie.getJSONArray("videos");

                    // All five keys must be present on every video. A missing one throws and
                    // skips that video, leaving the others in the list. Nothing clears
                    // all_videos, so each call adds to it.
                    for(int i=0; i<videoArray.length();i++){
                        try {
                        JSONObject videoOb = videoArray.getJSONObject(i);
                        Video video = new Video();

                        video.setTitle(videoOb.getString("titles"));
                        video.setDescription(videoOb.getString("descriptions"));
                        video.setAuthor(videoOb.getString("subtitles"));
                        video.setImageUrl(videoOb.getString("thumbs"));
                        // Only the first source URL is stored; an empty source array throws and
                        // that video is skipped.
                        JSONArray urlofVideo = videoOb.getJSONArray("source");
                        video.setVideoUrl(urlofVideo.getString(0));
                        all_videos.add(video);
                        // Called per video, so a response with 5 videos triggers 5 full refreshes.
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }





                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Sits after the catch, so the shimmer is hidden whether parsing succeeded or not.
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are logged and shown in a toast, and the grid stays as it was.
                Log.d(TAG, "onErrorResponse: " + error.getMessage());
                Toast.makeText(BeroActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        }));
    }

    @Override
    public void onPause() {
        // Halts the shimmer animation whenever the screen leaves the foreground; nothing in
        // onResume starts it again.
        shimmerFrameLayout.stopShimmer();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // A null token removes all pending callbacks, including the delayed fetch if it has not
        // yet run.
        h.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity by default, then SendUserToMainActivity opens AfricaActivity
        // and finishes once more.
        super.onBackPressed();
        SendUserToMainActivity();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // The inflated menu's items are handled in onOptionsItemSelected; returning true makes it
        // visible.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }
}
