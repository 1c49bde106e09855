/*
 * Displays a two-column grid of videos fetched as JSON, but only after two checks run in order.
 * onCreate wires the toolbar, grid and adapter around the shared all_videos list, then calls
 * CheckVPN. While a VPN-like network interface is up, a blocking dialog repeats that check, and
 * once none is found CheckInternet runs. When a network is available, a runnable posted on handler
 * calls getJasonData after 3 seconds, and its callbacks append videos and hide the shimmer. Home,
 * back and the toolbar menu lead to AfricaActivity, a share chooser or the contact screen, and
 * onDestroy drops the pending runnable and stops the request queue.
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
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BeninActivity extends AppCompatActivity {

    VideoAdapter adapter;
    List<Video> all_videos;
    /**
     * Column count given to the GridLayoutManager in onCreate; it is read before being flipped
     * there, so the grid opens with 2 columns.
     */
    int gridSpanSize = 2;
    public static final String TAG = "TAG";
    RecyclerView videoList;
    Toolbar toolbar;
    private ShimmerFrameLayout shimmerFrameLayout;
    private FirebaseAuth mAuth;
    private FirebaseUser mUser;
    /**
     * Built with the no-argument constructor while the activity is created on the main thread, so
     * posted runnables run there; onDestroy clears it so a pending fetch cannot fire after the
     * screen is gone.
     */
    private final Handler handler = new Handler();
    /**
     * Created by the first getJasonData call and reused afterwards; onDestroy stops it only if it
     * exists.
     */
    private RequestQueue requestQueue;


    /**
     * Walks every network interface and returns true as soon as the name of the last up interface
     * seen contains tun, ppp or pptp; for example an up interface named tun0 gives true. Any
     * exception while listing or querying interfaces is logged and the result is false.
     */
    public boolean isVPN() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            String iface="";
            for (NetworkInterface intf : interfaces) {
                // A down interface leaves iface unchanged, so the test below repeats on the last
                // up name; before any up interface is seen nothing matches.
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
        setContentView(R.layout.activity_benin);


        // Both come from the FirebaseAuth singleton; mUser is null when nobody is signed in.
        mAuth = FirebaseAuth.getInstance();
        mUser = FirebaseAuth.getInstance().getCurrentUser();

        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("BENIN");
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos = new ArrayList<>();
        videoList = findViewById(R.id.BeninList);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanCount(gridSpanSize);

        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        // The adapter holds the same all_videos list that getJasonData appends to, so fetched
        // items appear once it is notified.
        adapter = new VideoAdapter(this,all_videos);
        videoList.setAdapter(adapter);
        // The flip happens after the layout manager was built with 2, so it changes only the
        // field: 2 becomes 1 and the grid keeps 2 columns.
        gridSpanSize = gridSpanSize == 2 ? 1 : 2;

        AnimationAdapter scaleInAnimationAdapter= new ScaleInAnimationAdapter(adapter);
        scaleInAnimationAdapter.duration = 20000;
        scaleInAnimationAdapter.interpolator = new OvershootInterpolator();
        scaleInAnimationAdapter.firstOnly = false;
        // Replaces the plain adapter set above with the scale-in wrapper around it, so the
        // RecyclerView draws through the wrapper.
        videoList.setAdapter(scaleInAnimationAdapter);


        // Runs last so the views and adapter used by the dialogs and the fetch already exist.
        CheckVPN();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Three separate switches test the same id; an id matches at most one case, and every
        // item, handled or not, is reported as consumed by returning true.
        switch (item.getItemId()) {


            case android.R.id.home:

                // Goes through the onBackPressed override below, so Home also ends at
                // AfricaActivity.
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
     * When online, this waits 3000 ms on a Handler for the current thread, then loads the data; the
     * shimmer is hidden once the answer or an error arrives. When offline it shows a dialog and a
     * toast, and pressing OK checks again.
     */
    private void CheckInternet(){


        if(NetworkUtils.isNetworkAvailable(this)){

            Runnable r = new Runnable(){
                public void run() {


                        if (videoList !=null){
                            getJasonData();


                        }
                        else {

                            // Reached only if videoList is null, that is when findViewById in
                            // onCreate found no list; the shimmer starts and the activity closes.
                            shimmerFrameLayout.startShimmer();
                            finish();
                        }


                }
            };
            handler.postDelayed(r, 3000);

            // The result is ignored; the fetch posted above goes ahead either way.
            isVPN();

        }else {

            if ( videoList !=null){


                // setCancelable(false) keeps back presses and outside taps from closing the
                // dialog, so OK is the way out.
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
                                // Re-entering CheckInternet either posts the delayed fetch or
                                // shows a fresh dialog and toast, so each OK press while still
                                // offline adds one more of each.
                                CheckInternet();



                            }
                        })

                        .show();


            }
            // Shown on every offline check, also when videoList is null and no dialog appears.
            Toast.makeText(this, "No Internet !!!", Toast.LENGTH_LONG).show();
        }
    }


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


                            // The check runs before this dialog is dismissed, so if the interface
                            // is still up a new dialog is already showing when this one closes.
                            CheckVPN();
                            dialog.dismiss();



                        }
                    })

                    .show();


        }else{
            CheckInternet();
            // As in CheckInternet, this result is not used.
            isVPN();

        }
    }


    private void SendUserToMainActivity() {
        Intent mainIntent = new Intent(this, AfricaActivity.class);


        // With CLEAR_TOP and SINGLE_TOP, an AfricaActivity already in the task is brought forward
        // and the activities above it are removed instead of stacking a new copy; finish then
        // closes this screen.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
        finish();
    }
    private void getJasonData() {
        String url = "https://api.jsonbin.io/v3/b/YOUR_BENIN_BIN_ID?meta=false";

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(new JsonObjectRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Only the first entry of categorieBen is read; a missing key or an empty
                    // array throws here, no video is added, and the shimmer is still hidden below.
                    JSONArray categorieArray = response.getJSONArray("categorieBen");
                    JSONObject categorie = categorieArray.getJSONObject(0);
                    JSONArray videoArray = categorie.getJSONArray("videos");

                    // Every key is required. A missing one throws JSONException, which skips that
                    // entry and keeps the other videos. An empty "videos" array leaves the
                    // grid empty. Items are appended and never cleared.
                    for(int i=0; i<videoArray.length();i++){
                        try {
                        JSONObject videoOb = videoArray.getJSONObject(i);
                        Video video = new Video();

                        video.setTitle(videoOb.getString("titleBen"));
                        video.setDescription(videoOb.getString("descriptionBen"));
                        video.setAuthor(videoOb.getString("subtitleBen"));
                        video.setImageUrl(videoOb.getString("thumbBen"));
                        JSONArray urlofVideo = videoOb.getJSONArray("sourceBen");
                        // Only the first URL of sourceBen is kept; an empty array throws and skips
                        // this video.
                        video.setVideoUrl(urlofVideo.getString(0));
                        all_videos.add(video);
                        // Notifying inside the loop refreshes the whole list once per added video,
                        // so 8 videos give 8 refreshes.
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }





                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Placed after both catch blocks, so the placeholder goes away even when parsing
                // failed.
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are logged and shown in a toast, and the grid stays empty.
                Log.d(TAG, "onErrorResponse: " + error.getMessage());
                Toast.makeText(BeninActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        }));
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending runnable and message, including the 3-second fetch if
        // it has not run yet.
        handler.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            // Stopping the queue halts its dispatchers after the activity is gone.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The default implementation finishes this activity; SendUserToMainActivity then opens
        // AfricaActivity and calls finish again.
        super.onBackPressed();
        SendUserToMainActivity();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Item ids from this menu are dispatched in onOptionsItemSelected; returning true lets the
        // menu show.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }
}
