/*
 * Lists one region's videos in an animated grid, loaded from a remote JSON document. onCreate
 * prepares the toolbar and grid and calls CheckVPN, which keeps a blocking dialog up while a
 * tunnel or point-to-point interface is active and otherwise calls CheckInternet. When a network
 * is reported, a task posted on pdCanceller runs getJasonData three seconds later; when none is,
 * an OK button repeats the check. Parsed items go into all_videos, which the adapter was built
 * with, and the shimmer is hidden after either outcome. Back and the home arrow lead to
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

public class MaliActivity extends AppCompatActivity
{



    Toolbar toolbar;
    /**
     * Looked up in onCreate; CheckInternet and its delayed task test it for null before acting.
     */
    RecyclerView videoList;
    VideoAdapter adapter;
    /**
     * Handed to VideoAdapter when the adapter is created; getJasonData adds to this list and then
     * calls notifyDataSetChanged.
     */
    List<Video> all_videos;

    private String checker = "", myUrl = "";
    /**
     * Read once, when the layout manager is created, giving two columns.
     */
    int gridSpanSize = 2;
    public static final String TAG = "TAG";
    /**
     * Placeholder that stays until the request returns a response or an error.
     */
    private ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Created lazily by the first fetch; onDestroy stops it and sets it back to null.
     */
    private RequestQueue requestQueue;
    /**
     * Keeps the delayed fetch task so it can be cancelled in onDestroy.
     */
    private final Handler pdCanceller = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold app_bar, MaliList and shimmer_view_container, since those IDs are
        // read below.
        setContentView(R.layout.activity_mali);

        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("MALI");
        setSupportActionBar(toolbar);
        // Depends on the toolbar set as action bar on the line above; the up arrow shown here
        // arrives as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);



        all_videos = new ArrayList<Video>();
        // The list starts empty and fills only after getJasonData runs.
        videoList = findViewById(R.id.MaliList);


        // gridSpanSize is still 2 here, so the grid has two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanCount(gridSpanSize);
        shimmerFrameLayout = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);

        adapter = new VideoAdapter(this, all_videos);
        // Replaced a few lines below by the animated wrapper, which is the adapter that remains
        // attached.
        videoList.setAdapter(adapter);

        // The layout manager and setSpanCount have already used 2, so this flip changes only the
        // field.
        if(gridSpanSize == 2) {
            gridSpanSize = 1;
        }
        else {
            gridSpanSize = 2;
        }


        // Animated wrapper around the video adapter: duration, interpolator, animate every item
        AnimationAdapter adapter_main = new ScaleInAnimationAdapter(adapter);
        adapter_main.duration = 20000;
        adapter_main.interpolator = new OvershootInterpolator();
        adapter_main.firstOnly = false;

        // Items are drawn through the wrapper, while getJasonData notifies the inner adapter of
        // new data.
        videoList.setAdapter(adapter_main);

        // Starts the checks; no request is made until both the VPN and the network checks pass.
        CheckVPN();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){


        if(item.getItemId() == android.R.id.home)
        {
            // The home arrow goes through onBackPressed, ending this screen and opening
            // AfricaActivity.
            onBackPressed();
        }



        // Each id has its own if rather than else-if; the ids differ, so one tap matches at most
        // one branch.
        if(item.getItemId() == R.id.share)
        {


            // ACTION_SEND with text/plain, routed through a chooser so the user picks the app.
            Intent waIntent = new Intent(Intent.ACTION_SEND);


            waIntent.setType("text/plain");
            String text = "BERO TV, l'Univers chez vous !!!, Merci de Partager BERO TV a vos amies: https://downloads.example/app.apk";

            waIntent.putExtra(Intent.EXTRA_SUBJECT, "Telecharger BERO TV");

                waIntent.putExtra(Intent.EXTRA_TEXT, text);
                startActivity(Intent.createChooser(waIntent, "Share using"));
                // Shown right after the chooser opens, whether or not anything is shared.
                Toast.makeText(this, "Thank you to Share BERO TV with your Friends and Family" , Toast.LENGTH_SHORT).show();




        }

        if(item.getItemId() == R.id.whatsapp_nous)
        {

            // ContactActivity opens on top of this screen, which stays in the back stack.
            Intent intent = new Intent(MaliActivity.this , ContactActivity.class);
            startActivity(intent);


        }

        // Every item, matched or not, is reported as handled.
        return true;
    }


    // Treats an active tunnel or point-to-point interface as a VPN connection
    public boolean isVPN(){
        try {
            // An exception while listing interfaces is caught below and yields false.
            List<NetworkInterface> interfaces =
                    Collections.list(NetworkInterface.getNetworkInterfaces());

            // Updated only for interfaces that are up; a down interface keeps the earlier name,
            // which already failed, so only up interfaces decide the result.
            String iface = "";
            for(NetworkInterface intf : interfaces){

                if(intf.isUp()) {
                    iface = intf.getName();
                }

                // Substring match, e.g. an up interface named ppp0 or tun1 returns true
                // immediately without looking at the rest.
                if(iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")){
                    return true;
                }

            }
        }catch(Exception e) {
            e.printStackTrace();
            Log.w("VPNerror", "isVPN: " + e.getMessage());

        }

        // Reached when nothing matched or the listing failed.
        return false;
    }


    private void CheckInternet()
    {
        // NetworkUtils reports availability; with a network the fetch is scheduled, without one
        // the user is prompted.
        if (NetworkUtils.isNetworkAvailable(MaliActivity.this))
        {

            // Runs a single time, three seconds after posting, unless onDestroy removed it.
            Runnable progressRunnable = new Runnable() {

                @Override
                public void run() {

                    // Without the list view the screen is closed instead of loading data.
                    if(videoList != null) {

                        getJasonData();
                    } else {

                        shimmerFrameLayout.startShimmer();
                        finish();
                    }
                }
            };

            // 3*1000 ms means the fetch starts three seconds after this call.
            pdCanceller.postDelayed(progressRunnable, 3*1000);

            isVPN();

        }
        else
        {


            // The dialog needs the list view to exist; the toast below is shown either way.
            if(videoList != null) {

                AlertDialog.Builder b = new AlertDialog.Builder( MaliActivity.this);

                // Not cancelable, so neither Back nor an outside tap dismisses it; only OK does.
                b.setTitle("No Internet Detected")
                        .setIcon(R.drawable.wifi_off)
                        .setCancelable(false)
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {

                                shimmerFrameLayout.startShimmer();
                                dialog.dismiss();

                            }
                        }).setMessage("No Internet, Please Activate your Wifi or Data connection before to continue !!!")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                shimmerFrameLayout.startShimmer();
                                dialog.dismiss();
                                // Re-checks after OK; if still offline another dialog and toast
                                // follow, looping until a network is found.
                                CheckInternet();

                            }
                        })
                        .show();


            }
            Toast.makeText(MaliActivity.this, "No Internet !!!", Toast.LENGTH_LONG).show();


        }
    }

    private void CheckVPN()
    {

        // Taken fresh on each call, so every retry checks the interfaces again.
        final boolean  check = isVPN();

        if(check)
        {


            AlertDialog.Builder b = new AlertDialog.Builder( MaliActivity.this);

            // Non-cancelable, keeping the screen blocked until a retry no longer finds a matching
            // interface.
            b.setTitle("VPN Detected")
                    .setIcon(R.drawable.vpn)
                    .setCancelable(false)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {

                            CheckVPN();
                            dialog.dismiss();


                        }
                    }).setMessage("Vous ne pouvez pas Utiliser BERO avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser BERO !!!")
                    .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            // CheckVPN runs before dismiss, so a new dialog may already be up as
                            // this one closes; once no VPN remains the chain moves to
                            // CheckInternet.
                            CheckVPN();
                            dialog.dismiss();

                        }
                    })
                    .show();




        }
        else
        {
            // No VPN, so the network check and the delayed fetch come next.
            CheckInternet();

            isVPN();

        }
    }


    private void SendUserToMainActivity()
    {
        Intent intent = new Intent( MaliActivity.this, AfricaActivity.class);
        // With CLEAR_TOP and SINGLE_TOP an AfricaActivity already in the task is reused and the
        // activities above it are removed, rather than a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // Closes this screen once AfricaActivity has been started.
        finish();

    }

    private void getJasonData() {


        // The three-argument constructor issues a GET without a body.
        JsonObjectRequest request = new JsonObjectRequest("https://api.jsonbin.io/v3/b/66c375eaacd3cb34a876b5fd?meta=false",

                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        // The raw-typed listener receives this Object overload, which casts and
                        // hands off to the JSONObject overload.
                        onResponse((JSONObject) response);
                    }

                    public void onResponse(JSONObject response) {
                        try {

                            // Expected shape: categorieMal holds an array whose first element has
                            // a videos array; a missing step throws and no video is added.
                            JSONArray j1  = response.getJSONArray("categorieMal");
                            JSONObject  j2 = j1.getJSONObject(0);
                            JSONArray happyMovies = j2.getJSONArray("videos");

                            // All five "…Mal" keys must be present. An item missing one is
                            // skipped, and the other items stay visible because each add is
                            // followed by a notify.
                            for (int i = 0; i < happyMovies.length(); i++) {
                                try {
                                JSONObject jsonObject = happyMovies.getJSONObject(i);
                                Video videos = new Video();
                                videos.setTitle(jsonObject.getString("titleMal"));
                                videos.setDescription(jsonObject.getString("descriptionMal"));
                                // subtitleMal is stored as the author.
                                videos.setAuthor(jsonObject.getString("subtitleMal"));
                                videos.setImageUrl(jsonObject.getString("thumbMal"));
                                JSONArray sources = jsonObject.getJSONArray("sourceMal");
                                // Only the first URL of sourceMal is used; an empty array throws
                                // and that video is skipped.
                                videos.setVideoUrl(sources.getString(0));
                                all_videos.add(videos);
                                adapter.notifyDataSetChanged();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs after parsing whether or not the outer try failed, so the shimmer
                        // goes away after any parsed response.
                        shimmerFrameLayout.setVisibility(View.GONE);
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.hideShimmer();

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        // An error is logged and shown in a toast. The list remains empty and
                        // nothing retries.
                        Log.e(TAG, "onErrorResponse: "+error.getMessage());
                        Toast.makeText(MaliActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                        shimmerFrameLayout.setVisibility(View.GONE);
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.hideShimmer();
                    }
                });

        if (requestQueue == null) {
            // Built with the activity as context, unlike a queue built from the application
            // context.
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);

    }

    @Override
    protected void onDestroy() {
        // The null token clears every pending task, so a fetch not yet run is dropped.
        pdCanceller.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            requestQueue.stop();
            // Cleared so a later getJasonData call would build a fresh queue instead of reusing
            // the stopped one.
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed ends this screen; SendUserToMainActivity then opens AfricaActivity.
        super.onBackPressed();
        SendUserToMainActivity();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the share and contact items used in onOptionsItemSelected; true makes the menu
        // visible.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }
}
