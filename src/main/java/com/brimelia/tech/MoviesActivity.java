/*
 * Shows a grid of movie videos fetched as JSON from a remote bin, behind a VPN check and then a
 * network check. onCreate sets up the toolbar, a fixed-size RecyclerView with an animating adapter
 * over all_videos, then calls CheckVPN. With no VPN interface CheckInternet runs, and when online
 * it posts getJasonData after 3000 ms. Parsed entries are appended to all_videos, and the shimmer
 * placeholder is hidden on success or error. Back and up finish this screen and bring
 * CategorieTvActivity forward; onDestroy cancels the pending load and stops the request queue.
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

public class MoviesActivity extends AppCompatActivity {

    /**
     * The adapter and the response handler share this list; getJasonData only appends to it and
     * never clears it.
     */
    List<Video> all_videos;
    VideoAdapter adapter;
    Toolbar toolbar;
    private ShimmerFrameLayout shimmerFrameLayout;
    private String checker= "";
    private String myUrl= "";
    int gridSpanSize = 2;

    RecyclerView videoList;
    public static final String TAG = "TAG";
    /**
     * Holds the delayed load posted by CheckInternet, so onDestroy can remove it.
     */
    private final Handler mRunnables = new Handler();
    /**
     * Created on the first getJasonData call and reused for every later request.
     */
    private RequestQueue requestQueue;

    // An active tun/ppp/pptp interface is taken as a VPN connection.
    public boolean isVPN() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            // iface keeps the last up interface's name across iterations, so a down interface
            // re-tests the previous up name; the first name with a marker returns true.
            String iface = "";
            for (NetworkInterface intf : all) {
                if (intf.isUp()) {
                    iface = intf.getName();
                }
                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    return true;
                }
            }
        } catch (Exception e1) {
            // Any exception while listing interfaces is only logged, and the method then reports
            // no VPN.
            Log.w("VPNerror", "isVPN: " + e1);

        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movies);

        toolbar = (Toolbar) findViewById(R.id.app_bar);
        toolbar.setTitle("MOVIES");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos= new ArrayList<>();

        videoList = findViewById(R.id.MoviesList);
        // Built while gridSpanSize is still 2, so the grid has two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanCount(gridSpanSize);

        shimmerFrameLayout = this.findViewById(R.id.shimmer_view_container);

        adapter = new VideoAdapter(this, all_videos);
        videoList.setAdapter(adapter);
        // Declares that adapter changes don't alter the RecyclerView's own size, so it can skip
        // measuring itself again when items are added.
        videoList.setHasFixedSize(true);

        // The layout manager already holds its span, so this flip from 2 to 1 leaves the visible
        // grid at two columns.
        gridSpanSize = gridSpanSize == 2 ? 1 : 2;

        // Wraps the video adapter in an animating adapter.
        AnimationAdapter animationAdapter;
        animationAdapter = new ScaleInAnimationAdapter(adapter);
        animationAdapter.duration = 20000;
        animationAdapter.interpolator = new OvershootInterpolator();
        animationAdapter.firstOnly = false;

        // Replaces the adapter set above; the list is drawn through the ScaleInAnimationAdapter
        // wrapping it.
        videoList.setAdapter(animationAdapter);

        // Nothing is fetched until the VPN check and then the network check pass.
        CheckVPN();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is treated exactly like the back button, so it also ends at CategorieTvActivity.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        if (item.getItemId() == R.id.share){
            Intent intent = new Intent("android.intent.action.SEND"); intent.setType("text/plain"); intent.putExtra("android.intent.extra.SUBJECT", "Telecharger STARVIEW");
            intent.putExtra("android.intent.extra.TEXT", "STARVIEW, l'Univers chez vous !!!, Merci de Partager STARVIEW a vos amies: https://download.example/STARVIEW.apk");
            // The chooser lets the user pick a target; the thank-you toast appears right away,
            // whether or not anything is sent.
            startActivity(Intent.createChooser(intent, "Share using"));
            Toast.makeText(MoviesActivity.this,"Thank you to Share STARVIEW with your Friends and Family", Toast.LENGTH_SHORT).show();
        }
        if (item.getItemId() == R.id.whatsapp_nous) {
            Intent contact= new Intent(MoviesActivity.this, ContactActivity.class);
            startActivity(contact);
        }
        // Every item, handled or not, is reported as consumed.
        return true;

    }

    private void CheckInternet() {
        // The request starts 3000 ms after this check. The shimmer is hidden once the response
        // or the error arrives.
        if (NetworkUtils.isNetworkAvailable(MoviesActivity.this)) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // videoList is set in onCreate before CheckVPN runs, so normally this loads;
                    // otherwise the shimmer restarts and SendUserToLoginActivity closes the
                    // screen.
                    if (videoList != null) {
                        getJasonData();
                    } else {
                        shimmerFrameLayout.startShimmer();
                        SendUserToLoginActivity();
                    }
                }
            };
            // If the activity is destroyed during the 3000 ms delay, onDestroy removes this
            // runnable before it runs.
            mRunnables.postDelayed(runnable, 3000);

            isVPN();

        } else {
            // Offline, nothing loads here. The alert's OK runs this check again; cancelling it only
            // restarts the shimmer.
            if (videoList != null) {
                // setCancelable(false) stops back presses and outside taps from cancelling, so OK
                // is the usual way out.
                new AlertDialog.Builder(this).setTitle("No Internet Detected").setIcon(R.drawable.wifi_off).setCancelable(false).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        shimmerFrameLayout.startShimmer();
                        dialogInterface.dismiss();
                    }
                }).setMessage("No Internet, Please Activate your Wifi or Data connection before to continue !!!" + "     Pas d'Internet, Veuillez Activer votre Mega ou Wifi connection avant de continuer !!!").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        shimmerFrameLayout.startShimmer();
                        dialogInterface.dismiss();
                        // A retry while still offline shows a fresh alert and toast; once online,
                        // the delayed load is posted.
                        CheckInternet();
                    }
                }).show();
            }
            // Shown on every offline check, even when videoList is null and no alert appears.
            Toast.makeText(this, "Verifier votre connection Internet !!!", Toast.LENGTH_LONG).show();
        }
    }

    private void CheckVPN() {
        // Each ESSAYER press runs this again, showing a new alert while a VPN interface stays up
        // and moving on to CheckInternet once none is found.
        if (isVPN()) {
            new AlertDialog.Builder(this).setTitle("VPN Detected").setIcon(R.drawable.vpn).setCancelable(false).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    CheckVPN();
                    dialogInterface.dismiss();
                }
            }).setMessage("Vous ne pouvez pas Utiliser STARVIEW avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser STARVIEW !!!").setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    CheckVPN();
                    dialogInterface.dismiss();
                }
            }).show();
        } else {
            CheckInternet();
            isVPN();
        }
    }

    /**
     * Only finishes this activity; nothing else is started.
     */
    private void SendUserToLoginActivity() {
        finish();
    }

    private void SendUserToMainActivity() {
        Intent intent = new Intent(MoviesActivity.this, CategorieTvActivity.class);
        Toast.makeText(MoviesActivity.this,"Categories Selected !!!", Toast.LENGTH_SHORT).show();

        // An existing CategorieTvActivity in the task has the activities above it cleared and
        // receives this intent instead of a new instance being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private void getJasonData() {


        // Volley's URL-only constructor sends a GET. The raw Listener delivers an Object, which is
        // cast and passed to the typed overload below.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest("https://api.jsonbin.io/v3/b/YOUR_MOVIES_BIN_ID?meta=false", new Response.Listener() {
            @Override
            public void onResponse(Object obj) {
                onResponse((JSONObject) obj);
            }

            public void onResponse(JSONObject obj) {
                try {
                    // The videos are read from the first object of categorieNovela; a missing step
                    // jumps to the outer catch, no entries are added, and the shimmer is still
                    // hidden.
                    JSONArray array = obj.getJSONArray("categorieNovela").getJSONObject(0).getJSONArray("videos");
                    int count = 0;
                    while (count < array.length()) {
                        // Each entry has its own try, so a bad entry doesn't stop the rest: with 4
                        // entries where entry 2 lacks titleNovela, entries 0, 1 and 3 are added.
                        try {
                        JSONObject parentObjects = array.getJSONObject(count);
                        Video vd = new Video();
                        vd.setTitle(parentObjects.getString("titleNovela"));
                        vd.setDescription(parentObjects.getString("descriptionNovela"));
                        // subtitleNovela fills the author field. Only index 0 of sourceNovela is
                        // used, and an entry with an empty array is skipped.
                        vd.setAuthor(parentObjects.getString("subtitleNovela"));
                        vd.setImageUrl(parentObjects.getString("thumbNovela"));
                        JSONArray videoLinks = parentObjects.getJSONArray("sourceNovela");
                        vd.setVideoUrl(videoLinks.getString(0));
                        all_videos.add(vd);
                        // Called after each added entry, so the grid refreshes once per item.
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            // count is zero-based, so the second entry logs as skipped video 1.
                            Log.w(TAG, "onResponse: skipped video " + count + ": " + e);
                        }
                        count += 1;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after both full and failed parses, so any response removes the placeholder.
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are logged and shown in a toast, and nothing is retried.
                Log.e(TAG, "onErrorResponse: " + error);
                Toast.makeText(MoviesActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        });
        // One queue is kept for the activity's life, so a later load reuses it instead of creating
        // another.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed already finishes this activity by default, so no finish follows the
        // start here; the toast shows on every back or up press.
        SendUserToMainActivity();
    }

    @Override
    protected void onDestroy() {
        // Removes a load still waiting out its delay, then stops the queue so no request is
        // dispatched after destruction.
        mRunnables.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        // Returning true displays the inflated menu.
        return true;
    }

}
