/*
 * Shows a grid of videos for one region, fetched as JSON over the network, but only after two
 * checks run in order at startup. onCreate builds the toolbar and list, then calls CheckVPN: while
 * an active network interface has a VPN-like name, it shows a blocking dialog whose button repeats
 * the check; otherwise CheckInternet runs. With a network, CheckInternet waits three seconds and
 * calls getJasonData; without one, it shows a retry dialog and a toast. getJasonData appends
 * parsed videos to the list shared with the adapter and hides the shimmer placeholder on success
 * or error. onDestroy drops the pending delayed call and stops the request queue, and back
 * navigation returns to AfricaActivity.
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

import androidx.annotation.NonNull;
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

public class CentreAfriqueActivity extends AppCompatActivity {

    private String checker = "", myUrl = "";
    public static final String TAG = "TAG";

    Toolbar toolbar;
    /**
     * Backing list handed to VideoAdapter; getJasonData appends to this same list and then
     * notifies the adapter, so the two must stay the same object.
     */
    List<Video> all_videos;
    RecyclerView videoList;
    /**
     * Read when the layout manager is built, so the grid starts with two columns.
     */
    int gridSpanSize = 2;
    VideoAdapter adapter;
    private ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Kept in a field so onDestroy can remove the delayed load if the activity closes within the
     * three-second wait.
     */
    private Handler pdCanceller;
    /**
     * Created lazily by getJasonData and reused; onDestroy stops it only if it exists.
     */
    private RequestQueue requestQueue;

    /**
     * Only interfaces that are up contribute a name; a down one leaves the name empty and can
     * never match. For example, an active "tun0" returns true, while a down "tun0" is skipped. Any
     * exception while listing the interfaces is logged and treated as no VPN, so the method
     * returns false.
     */
    public boolean isVPN() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String ppp = "";
                if (networkInterface.isUp()) {
                    ppp = networkInterface.getName();
                }
                // Check for common VPN interface names
                if (ppp.contains("tun") || ppp.contains("ppp") || ppp.contains("pptp")) {
                    return true;
                }
            }
        } catch (Exception ex) {
            Log.w("VPNerror", "isVPN: " + ex);
        }

        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceStat) {
        super.onCreate(savedInstanceStat);
        setContentView(R.layout.activity_centre_afrique);
        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("CENTRE AFRICQUE");
        setSupportActionBar(toolbar);

        // getSupportActionBar is non-null here only because setSupportActionBar ran just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos = new ArrayList<>();
        videoList = findViewById(R.id.BurundiList);

        GridLayoutManager layoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(layoutManager);
        layoutManager.setSpanCount(gridSpanSize);

        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        adapter = new VideoAdapter(this, all_videos);
        videoList.setAdapter(adapter);

        // Toggle the span count value
        if (gridSpanSize == 2) {
            // The field changes after the layout manager was built, so the grid on screen keeps
            // the span it was given; only later reads of the field see the new value.
            gridSpanSize = 1;
        } else {
            gridSpanSize = 2;
        }

        // Wrap the adapter to animate the items
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        animationAdapter.duration = 20000;
        animationAdapter.interpolator = new OvershootInterpolator();
        animationAdapter.firstOnly = false;
        videoList.setAdapter(animationAdapter);

        // Verification de la Vpn
        CheckVPN();

    }


    /**
     * Each branch is checked on its own and the method returns true for every item, marking any
     * selection as handled here.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // share the app apk with friends
        if (item.getItemId() == android.R.id.home) {
            // Goes through the overridden onBackPressed, so the toolbar's up arrow also reopens
            // AfricaActivity.
            onBackPressed();

        }
        if (item.getItemId() == R.id.share){
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Telecharger LUMIO");
            String shareMessage= "LUMIO, l'Univers chez vous !!!, Merci de Partager LUMIO a vos amies: ";
            shareMessage = shareMessage + "https://media.example/d/app.apk";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            // The chooser lets the user pick the sharing app; the toast shows at once, whether or
            // not anything is shared.
            startActivity(Intent.createChooser(shareIntent, "Share using"));
            Toast.makeText(this, "Thank you to Share LUMIO with your Friends and Family", Toast.LENGTH_SHORT).show();
        }

        if (item.getItemId() == R.id.whatsapp_nous) {
            Intent intent = new Intent(this, ContactActivity.class);
            startActivity(intent);
        }

        return true;
    }


    /**
     * Network availability is decided by NetworkUtils; the load itself is deferred rather than
     * started immediately.
     */
    private void CheckInternet() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            Runnable progressRunnable = new Runnable() {
                @Override
                public void run() {
                    // A non-null list means the activity set up normally, so the data is fetched;
                    // otherwise the screen is closed.
                    if (videoList!=null) {
                        getJasonData(); // Charger la liste des videos
                    } else {
                        shimmerFrameLayout.startShimmer();
                        finish();

                    }

                }

            };

            pdCanceller = new Handler();
            // The load starts 3000 ms later on the main thread; onDestroy cancels it if the
            // activity goes away first.
            pdCanceller.postDelayed(progressRunnable, 3000);
            isVPN();
        } else {
            if (videoList != null) {
                // Not cancelable, so the user must press OK, which restarts the shimmer and runs
                // the whole check again; each retry while still offline opens another dialog.
                new AlertDialog.Builder(CentreAfriqueActivity.this)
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
                                CheckInternet();
                            }
                        })
                        .show();
            }
            // Shown on every offline check, including each retry from the dialog's OK button.
            Toast.makeText(this, "No Internet !!!", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * The VPN check always comes before the internet check, so no video request is made while a
     * VPN interface is up.
     */
    private void CheckVPN() {
        boolean vpnState = isVPN();

        // The dialog cannot be dismissed by back or an outside tap; the ESSAYER button is the only
        // way forward.
        if (vpnState) {
            // VPN is connected, show error message
            new AlertDialog.Builder(CentreAfriqueActivity.this)
                    .setTitle("VPN Detected")
                    .setIcon(R.drawable.vpn) // Use the vpn drawable as the icon
                    .setCancelable(false)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            CheckVPN(); // Appeler directement la méthode sans vérifier une autre condition
                            dialog.dismiss();
                        }
                    })
                    .setMessage("Vous ne pouvez pas Utiliser LUMIO avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser LUMIO !!!")
                    .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Re-running the check while a VPN is still up opens a fresh dialog
                            // before this one closes; once it is gone, CheckInternet starts the
                            // load.
                            CheckVPN(); // Appeler directement la méthode sans vérifier une autre condition
                            dialog.dismiss();
                        }
                    })
                    .show();
        } else {
            // VPN is disconnected, continue with the internet check
            CheckInternet();
            isVPN();


        }

    }

    @Override
    public void onBackPressed() {

        // The default back handling runs first, then AfricaActivity is brought forward as the
        // destination.
        super.onBackPressed();
        SendUserToMainActivity();

    }


    private void SendUserToMainActivity() {
        Intent loginIntent = new Intent(CentreAfriqueActivity.this, AfricaActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing AfricaActivity and removes the screens
        // above it instead of stacking a new copy.
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(loginIntent);
        finish();
    }

    /**
     * Uses the Cam-suffixed keys: titleCam, descriptionCam, subtitleCam (stored as author),
     * thumbCam and sourceCam, whose first URL is kept. Only the first "categorieCam" entry is
     * read. A missing key or an empty array in an entry throws JSONException, which skips that
     * entry, and the other videos remain.
     */
    private void getJasonData() {
        String url = "https://api.jsonbin.io/v3/b/YOUR_CENTRE_AFRIQUE_BIN_ID?meta=false";
        // This constructor sends a GET with no body; Volley delivers both callbacks on the main
        // thread, so they can update the list and views directly.
        JsonObjectRequest request = new JsonObjectRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A missing category array, an empty one or a missing videos array throws
                    // here, which skips every video but still hides the shimmer below.
                    JSONArray categoriesCam = response.getJSONArray("categorieCam");
                    JSONObject category = categoriesCam.getJSONObject(0); // Accéder à l'objet/index souhaité
                    JSONArray videos = category.getJSONArray("videos");
                    for (int i = 0; i < videos.length(); i++) {
                        try {
                        JSONObject child = videos.getJSONObject(i);
                        Video video = new Video();
                        video.setTitle(child.getString("titleCam"));
                        video.setDescription(child.getString("descriptionCam"));
                        video.setAuthor(child.getString("subtitleCam"));
                        video.setImageUrl(child.getString("thumbCam"));
                        JSONArray sources = child.getJSONArray("sourceCam");
                        String videoUrl = sources.getString(0);
                        video.setVideoUrl(videoUrl);

                        all_videos.add(video);
                        // Notified once per added video, so the grid fills in as the entries are
                        // parsed.
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached after parsing whether it succeeded or not, so the placeholder never
                // stays on screen once a response arrives.
                shimmerFrameLayout.setVisibility(View.GONE); // Masquer le shimmer
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "onErrorResponse: " + error.getMessage());
                Toast.makeText(CentreAfriqueActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                // The error path hides the shimmer the same way, leaving an empty grid and a
                // toast.
                shimmerFrameLayout.setVisibility(View.GONE); // Masquer le shimmer
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        });

        // Reusing one queue across calls avoids creating a new one each time.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(CentreAfriqueActivity.this);
        }
        requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        // Removing all callbacks stops a pending delayed load from running against a destroyed
        // activity.
        if (pdCanceller != null) {
            pdCanceller.removeCallbacksAndMessages(null);
        }
        if (requestQueue != null) {
            // Stopping the queue halts its processing, so no further requests are handled after
            // the activity is gone.
            requestQueue.stop();
        }
        super.onDestroy();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);

        // Returning true makes the inflated menu visible in the toolbar.
        return true;
    }


}
