/*
 * Shows a grid of radio entries fetched as JSON, with an image slider on top and bottom navigation
 * to the other sections. onCreate builds the toolbar, the grid and the animated adapter, then
 * hands off to CheckVPN. CheckVPN keeps showing a blocking dialog while a VPN-like interface is
 * up, and otherwise calls CheckInternet. When the device is online, CheckInternet posts a delayed
 * task that runs getJasonData, which appends parsed entries to the list the adapter was built with
 * and hides the shimmer placeholder. onDestroy cancels that pending task and stops the request
 * queue.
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

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.brimelia.tech.Adapter.RadioAdapter;
import com.brimelia.tech.Model.Radio;
import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.models.SlideModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import app.animation.AnimationAdapter;
import app.animation.ScaleInAnimationAdapter;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RadioBeroActivity extends AppCompatActivity {

    /**
     * Loading placeholder; both the success and the error path of getJasonData hide it and stop
     * its animation.
     */
    private ShimmerFrameLayout shimmerFrameLayout;

    ImageSlider imageSlider;

    //Video model
    List<Radio> all_videos;

    Toolbar toolbar;
    BottomNavigationView bottomNavigationView;

    public static final String TAG = "TAG";

    RecyclerView videoList;

    RadioAdapter adapter;

    int gridSpanSize = 2;

    private String checker = "";
    private String myUrl = "";
    /**
     * Created lazily on the first getJasonData call so later loads share one queue; onDestroy
     * stops it only if it was ever created.
     */
    private RequestQueue requestQueue;
    /**
     * Handler tied to the thread that constructs the activity (the main thread), used to delay the
     * first load by 3000 ms; onDestroy clears everything queued on it.
     */
    private final Handler pdCanceller = new Handler();

    /**
     * Returns true as soon as an interface that is up has a name containing tun, ppp or pptp, so
     * tun0 or ppp0 match while a down tun0 does not. A null enumeration or a SocketException lands
     * in the catch, is logged, and the method answers false, so the caller goes on as if no VPN
     * were present.
     */
    public boolean isVPN() {
        try {
            List<NetworkInterface> ni2 = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface ni3 : ni2) {
                // Reset for each interface, so a down interface keeps an empty name, which
                // contains none of the markers.
                String ni1 = "";
                if (ni3.isUp()) {
                    ni1 = ni3.getName();
                }

                if (ni1.contains("tun") || ni1.contains("ppp")  || ni1.contains("pptp")) {
                return true;
                }
            }
        } catch (Exception e) {
            Log.e("VPNerror", "isVPN: " + e);
        }
        return false;
    }

    /**
     * Views are bound before CheckVPN runs, because the checks it triggers read videoList and the
     * shimmer and may start the load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio_bero);

        toolbar = (Toolbar) findViewById(R.id.app_bar);
        toolbar.setTitle("RADIOS");
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the toolbar; the up arrow is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        bottomNavigationView = (com.google.android.material.bottomnavigation.BottomNavigationView) findViewById(R.id.bottomNavigView);
        // Selected before the listener is attached further down, so this call does not run
        // handleBottomNavItem and no toast appears on start.
        bottomNavigationView.setSelectedItemId(R.id.radio);

        all_videos = new ArrayList<>();
        final List<SlideModel> video_slide = new ArrayList<>();

        videoList = findViewById(R.id.RdcList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanCount(gridSpanSize);
        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);
        imageSlider = findViewById(R.id.imageSlide);


        // The adapter is given all_videos, the list that getJasonData later appends to before
        // calling notifyDataSetChanged on this adapter.
        adapter = new RadioAdapter(RadioBeroActivity.this, all_videos);
        videoList.setAdapter(adapter);

        //GridLayout Style
        if (gridSpanSize == 2 ) {
            gridSpanSize = 1;
        }else {
            gridSpanSize = 2;
        }

        //Animation
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        animationAdapter.duration = 20000;
        animationAdapter.interpolator = new OvershootInterpolator();
        animationAdapter.firstOnly = false;
        // The scale-in wrapper replaces the plain adapter set above as the RecyclerView's adapter;
        // it is built around adapter, which still holds the data.
        videoList.setAdapter(animationAdapter);


        /////////////////// VIDEO SLIDER /////////////////
        CheckVPN();
        video_slide.add(new SlideModel("https://media.example/slides/slide01.jpg"));
        video_slide.add(new SlideModel("https://media.example/slides/slide02.jpg"));
        video_slide.add(new SlideModel("https://media.example/slides/slide03.jpg"));
        video_slide.add(new SlideModel("https://media.example/slides/slide04.jpg"));
        video_slide.add(new SlideModel("https://media.example/slides/slide05.jpg"));
        video_slide.add(new SlideModel("https://media.example/slides/slide02.jpg"));
        video_slide.add(new SlideModel("https://media.example/slides/slide06.jpg"));
        video_slide.add(new SlideModel("https://media.example/slides/slide07.jpg"));
        video_slide.add(new SlideModel("https://media.example/slides/slide08.jpg"));
        video_slide.add(new SlideModel("https://media.example/slides/slide09.jpg"));
        video_slide.add(new SlideModel("https://media.example/slides/slide10.jpg"));
        video_slide.add(new SlideModel("https://media.example/slides/slide11.png"));
        video_slide.add(new SlideModel("https://media.example/slides/slide12.jpg"));
        imageSlider.setImageList(video_slide);
        /////////////////// END SLIDE /////////////////

        //BottomNavigationView codes
        if (bottomNavigationView != null){
            // handleBottomNavItem decides where each tab leads and, through its return value,
            // whether the tapped item is shown as selected.
            bottomNavigationView.setOnItemSelectedListener(this::handleBottomNavItem);
        }
    }

    /**
     * Every item returns true, handled or not, so the superclass never sees the event. Home goes
     * through onBackPressed and so ends on MainActivity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        if (item.getItemId() == R.id.share) {
            // Plain-text share through a system chooser; the toast is shown right after
            // startActivity, without waiting for the user to pick a target or finish sharing.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Telecharger NOVA PLAY");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "NOVA PLAY, l'Univers chez vous !!!, Merci de Partager NOVA PLAY a vos amies: https://downloads.example/app.apk");
            startActivity(Intent.createChooser(shareIntent, "Share using"));
            Toast.makeText(this, "Thank you to Share NOVA PLAY with your Friends and Family", Toast.LENGTH_SHORT).show();
        }
        if (item.getItemId() == R.id.whatsapp_nous) {
            startActivity(new Intent(RadioBeroActivity.this, ContactActivity.class));
        }

        return true;
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }



    /**
     * Online: schedules getJasonData on pdCanceller after 3000 ms rather than loading at once, so
     * the shimmer stays visible meanwhile. Offline: shows a non-cancelable dialog whose OK button
     * calls this method again, so each press re-checks the connection and, if still offline, shows
     * a fresh dialog and toast.
     */
    private void CheckInternet() {
        boolean connect = NetworkUtils.isNetworkAvailable(RadioBeroActivity.this);
        if (connect){

            Runnable progressRunnable = new Runnable() {

                @Override
                public void run() {
                    if (videoList != null) {
                        getJasonData();

                    } else {
                        shimmerFrameLayout.startShimmer();
                        RadioBeroActivity.this.finish();
                    }
                }
            };
            pdCanceller.postDelayed(progressRunnable, 3000);

            isVPN();
        } else {
            if (videoList != null) {
                // setCancelable(false) keeps back presses and outside touches from dismissing it,
                // so OK is the normal way out.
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
                        .setMessage("Pas d'Internet, Veuillez Activer votre Mega ou Wifi connection avant de continue/  No Internet, Please Activate your Wifi or Data connection before to continue !!!").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                shimmerFrameLayout.startShimmer();
                                dialog.dismiss();
                                CheckInternet();
                            }
                        }).show();
            }
            // Shown on every offline check, whether or not the dialog was built.
            Toast.makeText(RadioBeroActivity.this, "Verifier votre connection Internet !!!", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Gate before any loading: while isVPN is true the user only gets a non-cancelable dialog, and
     * pressing its button runs this method again, so the dialog keeps reappearing until the VPN is
     * off. Only the no-VPN branch reaches CheckInternet and so the data load.
     */
    private void CheckVPN() {
        if (isVPN()) {
            new AlertDialog.Builder(this)
                    .setTitle("VPN Detected")
                    .setIcon(R.drawable.vpn)
                    .setCancelable(false)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            CheckVPN();
                            RadioBeroActivity.this.finish();
                            dialog.dismiss();
                        }
                    })
                    .setMessage("Vous ne pouvez pas Utiliser NOVA avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser NOVA !!!").setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The re-check runs before dismiss, so when a VPN is still up the new
                            // dialog is shown before this one closes.
                            CheckVPN();
                            dialog.dismiss();
                        }
                    }).show();
        } else {
            CheckInternet();
            isVPN();
        }
    }

    //Send User to main page
    private void SendUserToMainActivity() {
        // CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity in this task and removes
        // the activities above it instead of stacking a second copy; finish closes this screen as
        // well.
        Intent mainIntent = new Intent(RadioBeroActivity.this, MainActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
        finish();
    }

    /**
     * super.onBackPressed runs first, then MainActivity is started, so back from here leads to the
     * main screen rather than to whatever was below.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SendUserToMainActivity();
    }

    /**
     * Pending callbacks are removed before super so the delayed task cannot call getJasonData on a
     * destroyed activity; stopping the queue halts its dispatchers so queued requests are no
     * longer processed.
     */
    @Override
    protected void onDestroy() {
        pdCanceller.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }


    //BOTTOM NAVIGATION
    private boolean handleBottomNavItem(MenuItem item){
        int id = item.getItemId();
        // Each other destination starts its activity with a slide transition and finishes this
        // one, so the sections replace each other instead of stacking.
        if (id == R.id.television) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
            Toast.makeText(this, "Television Sélectionné", Toast.LENGTH_LONG).show();
        }
        if (id == R.id.generaliste) {
            startActivity(new Intent(getApplicationContext(), CategorieTvActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
            Toast.makeText(this, "Generaliste Sélectionné", Toast.LENGTH_LONG).show();
        }
        if (id == R.id.afro) {
            startActivity(new Intent(getApplicationContext(), AfricaActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
            Toast.makeText(this, "Afro Television Sélectionné", Toast.LENGTH_LONG).show();
        }
        if (id == R.id.radio) {
            Toast.makeText(this, "Radios Sélectionné", Toast.LENGTH_LONG).show();
        }
        // Returning false tells BottomNavigationView not to mark the tapped item as selected.
        return false;
    }

    //Get Json Data
    private void getJasonData() {

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        // Volley GET for a JSON object; the listeners are called on the main thread, so they can
        // touch the adapter and views directly.
        requestQueue.add(new JsonObjectRequest("https://api.jsonbin.io/v3/b/YOUR_BIN_ID?meta=false", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Expects a shape like {"categorie":[{"videos":[...]}]} and reads only the
                    // first category. A missing key or an empty array throws here, the outer catch
                    // logs it, and the list stays as it was.
                    JSONArray jsonArray = response.getJSONArray("categorie").getJSONObject(0).getJSONArray("videos");

                    for (int i = 0; i < jsonArray.length(); i++){
                        // Per-entry catch: an entry lacking titles, descriptions, subtitles,
                        // thumbs or a source array is skipped, and the loop goes on with the next
                        // one.
                        try {
                        JSONObject videoObject = jsonArray.getJSONObject(i);

                        Radio video = new Radio();
                        video.setTitle(videoObject.getString("titles"));
                        video.setDescription(videoObject.getString("descriptions"));
                        video.setAuthor(videoObject.getString("subtitles"));
                        video.setImageUrl(videoObject.getString("thumbs"));
                        video.setVideoUrl(videoObject.getJSONArray("source").getString(0));

                        all_videos.add(video);
                        // Notified after each added entry, so the grid refreshes once per item.
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after parsing whether or not it failed, so the placeholder does not stay up
                // on a bad payload.
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP failure: the list is left unchanged and the placeholder is
                // hidden, so the user sees the grid as it was plus the toast.
                Log.d(TAG, "onErrorResponse: "+error);
                Toast.makeText(RadioBeroActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        }));
    }

}
