/*
 * Shows a two-column grid of videos loaded from a remote JSON document, but only after a VPN check
 * and a network check pass. onCreate builds the grid and its animated adapter, then calls
 * CheckVPN. When no VPN is found, CheckVPN calls CheckInternet, which, when a network is reported,
 * waits three seconds through mHandler before getJasonData fetches and parses the list. Parsed
 * items are appended to all_videos, the list shared with VideoAdapter, and the shimmer placeholder
 * is hidden whether the request succeeds or fails. Leaving by back or by the home arrow opens
 * CategorieTvActivity and finishes this screen.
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

public class NovelasActivity extends AppCompatActivity {
    private ShimmerFrameLayout shimmerFrameLayout;
    Toolbar toolbar;

    /**
     * Backing list handed to VideoAdapter in onCreate. getJasonData appends to this same instance
     * and then notifies the adapter, so the field must not be replaced after the adapter is built.
     */
    List<Video> all_videos;
    VideoAdapter adapter;
    RecyclerView videoList;
    /**
     * Read once when the grid layout manager is built, so changing the field afterwards does not
     * change the grid's column count.
     */
    int gridSpanSize = 2;

    public static final String TAG = "TAG";
    private String checker = "", myUrl = "";
    private RequestQueue requestQueue;
    /**
     * Created with no Looper argument, so it posts to the thread that creates the activity, which
     * is the main thread. onDestroy clears its queue so a pending delayed load cannot run after
     * the screen is gone.
     */
    private final Handler mHandler = new Handler();



    // --------------------------------------------------------------------------------------------
    public boolean isVPN() {
        // Walks the network interfaces. Each interface that is up overwrites vpnInterfaceName, and
        // after every step the name held so far is tested for "tun", "ppp" or "pptp". For example,
        // an up interface named "tun0" makes the method return true at once. An exception while
        // listing interfaces is logged and answered with false, the same answer as when no name
        // matches.
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            String vpnInterfaceName = "";

            for (NetworkInterface netInterface : interfaces) {
                if (netInterface.isUp()) {
                    vpnInterfaceName = netInterface.getName();
                }

                if (vpnInterfaceName.contains("tun") || vpnInterfaceName.contains("ppp") || vpnInterfaceName.contains("pptp")) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.w("VPNerror", "isVPN: " + e);
        }
        return false;
    }
    // --------------------------------------------------------------------------------------------


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_novelas);

        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("NOVELAS");
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar just installed by setSupportActionBar. The up
        // arrow enabled here arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos = new ArrayList<>();

        videoList = findViewById(R.id.NovelasList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanCount(gridSpanSize);

        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        adapter = new VideoAdapter(this, all_videos);
        videoList.setAdapter(adapter);
        gridSpanSize = gridSpanSize == 2 ? 1 : 2;

        // Wrap the adapter so that items animate in
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        animationAdapter.duration = 20_000;
        animationAdapter.interpolator = new OvershootInterpolator();
        animationAdapter.firstOnly = false;

        // The animating wrapper replaces the plain adapter on the RecyclerView. The plain adapter
        // stays in the field because getJasonData notifies it directly when items are added.
        videoList.setAdapter(animationAdapter);

        // Runs last, after the list, adapter and shimmer view exist, because the delayed load and
        // the request callbacks use all of them.
        CheckVPN();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // After home runs onBackPressed, the id checks below still run. The method returns true
        // for every item, so no item reaches the default menu handling.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();

        if (item.getItemId() == R.id.share) {
            String textToShare = "ACME STREAM, l'Univers chez vous !!!, Merci de Partager ACME STREAM a vos amies: https://downloads.example/acme-stream.apk";

            // A plain-text ACTION_SEND wrapped in a chooser, so the user picks the receiving app.
            // The toast shows as soon as the chooser is launched, whether or not anything is
            // actually shared.
            Intent send = new Intent("android.intent.action.SEND"); send.setType("text/plain"); send.putExtra("android.intent.extra.SUBJECT", "Telecharger ACME STREAM");
            send.putExtra("android.intent.extra.TEXT", textToShare);
            startActivity(Intent.createChooser(send, "Share using"));

            Toast.makeText(NovelasActivity.this, "Thank you to Share ACME STREAM " +
                    "with your Friends and Family", Toast.LENGTH_SHORT).show();
        }

        if (item.getItemId() == R.id.whatsapp_nous) {
            startActivity(new Intent(NovelasActivity.this, ContactActivity.class));
        }

        return true;
    }




    // --------------------------------------------------------------------------------------------
    // TO CHECK INTERNET AVAILABLE OR NOT

    private void CheckInternet() {
        // When NetworkUtils reports a network, the load is deferred by 3000 ms on mHandler.
        // Otherwise a dialog is shown (only when videoList exists), along with a long toast.
        if (NetworkUtils.isNetworkAvailable(this)) {

            Runnable mRunnable = new Runnable() {
                @Override
                public void run() {
                    // Load the data; the shimmer layout is hidden once the answer arrives

                    if (videoList != null) {
                        // Runs three seconds after the check. The shimmer stays up until
                        // getJasonData's response or error callback hides it.
                        getJasonData();
                    } else {
                        shimmerFrameLayout.startShimmer();
                        finish();
                    }
                }
            };

            // Wait 3 seconds before loading
            mHandler.postDelayed(mRunnable, 3000); // 3000 milliseconds = 3 seconds

            isVPN();

        }
        else {
            // Cancel only acts on the shimmer and closes; OK also checks the connection again.
            if (videoList != null) {
                // setCancelable(false) stops back presses and outside taps from closing the
                // dialog, so OK, which calls CheckInternet again, is the way forward. Each retry
                // that still finds no network shows a fresh dialog and a fresh toast.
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
                        .setMessage("No Internet, Please Activate your Wifi or Data connection before to continue !!!     " +
                                "Pas d'Internet, Veuillez Activer votre Mega ou Wifi connection avant de continuer !!!")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                shimmerFrameLayout.startShimmer();
                                dialog.dismiss();
                                CheckInternet();
                            }
                        }).show();
            }
            // Shown on every failed check, including each retry triggered by OK.
            Toast.makeText(NovelasActivity.this, "Verifier votre connection Internet !!!",
                    Toast.LENGTH_LONG).show();
        }
    }
    // --------------------------------------------------------------------------------------------


    private void CheckVPN() {

        // A detected VPN shows a dialog that back presses cannot close, and its button re-runs
        // this method. The user therefore stays here until isVPN returns false, and only then do
        // CheckInternet and the delayed video load run.
        if (isVPN()) {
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
                    .setMessage("Vous ne pouvez pas Utiliser ACME STREAM avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser ACME STREAM !!!")
                    .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            CheckVPN();
                            dialog.dismiss();
                        }
                    }).show();
        } else {

            CheckInternet();
            isVPN();

        }
    }


    // --------------------------------------------------------------------------------------------


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Runs after the default back handling has begun finishing this activity, so back always
        // continues to CategorieTvActivity.
        SendUserToMainActivity();
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on this handler, including the
        // three-second load posted by CheckInternet.
        mHandler.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            // The queue exists only if getJasonData has run at least once.
            requestQueue.stop();
        }
        super.onDestroy();
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);

        return true;
    }

    private void SendUserToMainActivity() {
        Intent mainIntent = new Intent(NovelasActivity.this, CategorieTvActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing CategorieTvActivity forward and clears the
        // screens above it, instead of stacking a new copy.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
        finish();
    }

    // --------------------------------------------------------------------------------------------



    // --------------------------------------------------------------------------------------------
    // FETCH POSTS FROM JSON BIN

    private void getJasonData() {
        // Request a JSON object from the provided URL.

        String url = "https://api.jsonbin.io/v3/b/YOUR_NOVELAS_BIN_ID?meta=false";

        // Created lazily on the first load and reused by later calls.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        // With no request body, this JsonObjectRequest issues a GET. Volley delivers both
        // listeners on the main thread, so they can touch the views and the adapter directly.
        requestQueue.add(new JsonObjectRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {


                try {
                    // Expects {"categorieNovela":[{"videos":[...]}]} and reads only the first
                    // category. If that key, the first element or "videos" is missing, the outer
                    // catch skips the whole list and only the shimmer is hidden.
                    JSONArray jsonArray = response.getJSONArray("categorieNovela");

                    JSONObject product = jsonArray.getJSONObject(0);

                    JSONArray videos = product.getJSONArray("videos");


                        // Entries are appended after whatever all_videos already holds. Nothing
                        // clears the list, so each successful response adds its items after any
                        // earlier ones.
                        for (int m = 0; m < videos.length(); m ++) {
                            try {

                            // A missing key in any entry throws and skips that entry; the other
                            // entries stay in the list.
                            JSONObject theProduct = videos.getJSONObject(m);


                            Video product2 = new Video();
                            product2.setTitle(theProduct.getString("titleNovela"));
                            product2.setDescription(theProduct.getString("descriptionNovela"));
                            product2.setAuthor(theProduct.getString("subtitleNovela"));

                            product2.setImageUrl(theProduct.getString("thumbNovela"));

                            // SOURCES JSONARRAY
                            JSONArray product_sources = theProduct.getJSONArray("sourceNovela");
                            // Only the first URL in sourceNovela is kept. An empty array throws
                            // here, and that entry is skipped.
                            product2.setVideoUrl(product_sources.getString(0));

                            all_videos.add(product2);

                            // Notifying inside the loop refreshes the grid after each added item.
                            // For example, three valid entries trigger three full refreshes.
                            adapter.notifyDataSetChanged();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after a parsed body and after an unparsable one alike, so the placeholder
                // is gone once any response arrives. The error listener below does the same on
                // failure.
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "onErrorResponse: " + error);
                // Nothing is retried, and the grid keeps whatever items it already had.
                Toast.makeText(NovelasActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        }));
    }
    // --------------------------------------------------------------------------------------------


}
