/*
 * Shows a grid of videos for one category, loaded as JSON over Volley behind a shimmer
 * placeholder. onCreate sets up the toolbar and grid and calls CheckVPN. If no tunnel interface is
 * up, CheckVPN calls CheckInternet, which, when the network is available, posts getJasonData on
 * the handler to run after 3 seconds. A detected VPN or a missing network shows a non-cancelable
 * dialog whose button repeats the check. Back navigation and the home arrow lead to
 * AfricaActivity, and onDestroy drops the pending delayed load and stops the request queue.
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

public class AlgeriaActivity extends AppCompatActivity {


    /**
     * getJasonData appends parsed items to this list, the same one passed to VideoAdapter in
     * onCreate.
     */
    List<Video> all_videos;
    public static final String TAG = "TAG";
    private String checker = "", myUrl = "";
    RecyclerView videoList;

    Toolbar toolbar;
    int gridSpanSize = 2;

    VideoAdapter adapter;
    private ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Created on the first load, reused for any later one, and stopped in onDestroy.
     */
    private RequestQueue requestQueue;
    /**
     * Bound to the main thread that creates the activity, so the delayed load runs there and may
     * touch views.
     */
    private final Handler handler = new Handler();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_algeria);

        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("ALGERIA");
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar has run.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos = new ArrayList<>();

        videoList = findViewById(R.id.AlgerialList);

        GridLayoutManager layoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(layoutManager);
        layoutManager.setSpanCount(gridSpanSize);

        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        adapter = new VideoAdapter(this, all_videos);
        videoList.setAdapter(adapter);
        if (gridSpanSize == 2) {
            gridSpanSize = 1;
        } else {
            gridSpanSize = 2;
        }

        // The scale-in wrapper replaces the plain adapter just set, so rows are drawn through it,
        // while getJasonData notifies the wrapped adapter.
        AnimationAdapter animation = new ScaleInAnimationAdapter(adapter);
        animation.duration = 20 * 1000;
        animation.interpolator = new OvershootInterpolator();
        animation.firstOnly = false;
        videoList.setAdapter(animation);

        // Starts the VPN check, then the network check, then the delayed load; this is the only
        // load trigger in onCreate.
        CheckVPN();

    }

    @Override
    protected void onDestroy() {
        // Removes the 3000 ms load if it is still pending, so getJasonData does not start after
        // the screen is gone.
        handler.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The ifs are independent and every item returns true; the home arrow follows the same
        // path as the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        if (item.getItemId() == R.id.share) {
            Intent i = new Intent("android.intent.action.SEND"); i.setType("text/plain"); i.putExtra("android.intent.extra.SUBJECT", "Telecharger Demo Player");
            String sub = "Demo Player, l'Univers chez vous !!!, Merci de Partager Demo Player a vos amies: https://downloads.example/app.apk";
            i.putExtra(Intent.EXTRA_TEXT, sub);
            startActivity(Intent.createChooser(i, "Share using"));
            Toast.makeText(this, "Thank you to Share Demo Player with your Friends and Family", Toast.LENGTH_SHORT).show();
        }
        if (item.getItemId() == R.id.whatsapp_nous) {
            startActivity(new Intent(AlgeriaActivity.this, ContactActivity.class));
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen by default; SendUserToMainActivity then opens
        // AfricaActivity.
        super.onBackPressed();
        {
            SendUserToMainActivity();
        }
    }


    /**
     * With the network up, the load is scheduled 3000 ms later. With it down and the grid present,
     * a dialog appears whose OK re-enters this method. Otherwise only a toast is shown.
     */
    private void CheckInternet() {

        if (NetworkUtils.isNetworkAvailable(this)) {


            /*HANDLER FOR TIMER*/
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // videoList is assigned in onCreate before CheckVPN, so the finish branch
                    // needs a layout without that view.
                    if (videoList != null) {
                        getJasonData();
                    } else {
                        shimmerFrameLayout.startShimmer();
                        AlgeriaActivity.this.finish();
                    }
                }
            }, 3000);


            isVPN();
        } else if (videoList != null) {
            // Cancel only dismisses the dialog. OK dismisses it and checks the network again.
            new AlertDialog.Builder(this).setTitle("No Internet Detected")
                    .setIcon(R.drawable.wifi_off).setCancelable(false).setOnCancelListener(new DialogInterface.OnCancelListener() {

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
                        CheckInternet();
                    }
                }).show();
            Toast.makeText(this, "No Internet !!!", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "No Internet !!!", Toast.LENGTH_LONG).show();
        }
    }



    /*
     * Treats any active tunnel or point-to-point interface as a VPN.
     */
    public boolean isVPN() {
        try {
            // Exceptions while listing, including a null result from getNetworkInterfaces, are
            // caught below and give false.
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String intfName = "";
                if (intf.isUp()) {
                    intfName = intf.getName();
                }
                // A down interface keeps the empty name and never matches; an up tun0 or ppp0
                // returns true immediately.
                if (intfName.contains("tun") || intfName.contains("ppp") || intfName.contains("pptp"))
                    return true;
            }
        } catch (Exception e) {
            Log.w("VPNerror", "isVPN: " + e);
        }
        return false;
    }

    /**
     * With no VPN found, continues to CheckInternet. Otherwise the dialog blocks back and outside
     * taps, and ESSAYER re-runs this check, showing a new dialog while a VPN remains.
     */
    private void CheckVPN() {
        if (!isVPN()) {
            CheckInternet();
            isVPN();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("VPN Detected")
                    .setIcon(R.drawable.vpn)
                    .setCancelable(false).setOnCancelListener(new DialogInterface.OnCancelListener() {


                        @Override
                        public void onCancel(DialogInterface dialog) {
                            AlgeriaActivity.this.CheckVPN();
                            dialog.dismiss();

                        }
                    }).setMessage("Vous ne pouvez pas Utiliser Demo Player avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser Demo Player !!!")
                    .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            AlgeriaActivity.this.CheckVPN();
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    /**
     * Goes to AfricaActivity, not MainActivity. CLEAR_TOP with SINGLE_TOP reuses an AfricaActivity
     * already in the task instead of adding another, and this screen finishes.
     */
    private void SendUserToMainActivity() {
        Intent mainIntent = new Intent(AlgeriaActivity.this, AfricaActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
        finish();
    }

    /**
     * Expects a categorieCam array whose first object has a videos array. Each video supplies
     * titleCam, descriptionCam, subtitleCam (stored as the author), thumbCam (stored as the image
     * URL) and a sourceCam array.
     */
    private void getJasonData() {

        String myUrl = "https://api.jsonbin.io/v3/b/YOUR_ALGERIA_BIN_ID?meta=false";


        // The three-argument form is a GET; Volley runs both listeners on the main thread, where
        // views and the adapter may be updated.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(myUrl, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {

                    // Only the first category is read. A missing key or an empty array throws
                    // JSONException. A bad item is skipped and the other items are kept.
                    JSONArray categories = response.getJSONArray("categorieCam");
                    JSONObject category = categories.getJSONObject(0);
                    JSONArray videosArray = category.getJSONArray("videos");

                    for (int i = 0; i < videosArray.length(); i++) {
                        try {
                        JSONObject banner = videosArray.getJSONObject(i);
                        Video al = new Video();
                        al.setTitle(banner.getString("titleCam"));
                        al.setDescription(banner.getString("descriptionCam"));
                        al.setAuthor(banner.getString("subtitleCam"));
                        al.setImageUrl(banner.getString("thumbCam"));

                        // Get first source from "sourceCam" array
                        JSONArray sourcesArray = banner.getJSONArray("sourceCam");
                        // An empty "sourceCam" array throws here and skips this item.
                        String firstSource = sourcesArray.getString(0);
                        al.setVideoUrl(firstSource);


                        all_videos.add(al);
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after parsing whatever its outcome, so a successful response removes the
                // placeholder even when no item was added.
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "onErrorResponse: " + error);
                Toast.makeText(AlgeriaActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                // On a network or HTTP failure the placeholder is removed as well, leaving an
                // empty grid behind the toast.
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        });
        // Created once, so every later load reuses the same queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(jsonObjectRequest);
    }
}
