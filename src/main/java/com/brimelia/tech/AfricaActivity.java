/*
 * Shows a grid of videos loaded as JSON, with a banner slider, a toolbar menu and bottom
 * navigation. onCreate builds the views and calls CheckVPN. If no tunnel interface is up, CheckVPN
 * calls CheckInternet, which, when the network is available, waits 3 seconds on the shared handler
 * and then runs getJasonData. getJasonData's Volley request fills all_videos and hides the shimmer
 * placeholder. A detected VPN or a missing network shows a non-cancelable dialog whose button
 * repeats the check. onDestroy clears pending handler callbacks and stops the request queue.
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

import com.brimelia.tech.Adapter.AfricaAdapter;
import com.brimelia.tech.Model.Africa;
import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.models.SlideModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AfricaActivity extends AppCompatActivity {
    ImageView p1, p2, p3, p4;
    /**
     * Items parsed in getJasonData are appended to this list, which is the one handed to
     * AfricaAdapter in onCreate.
     */
    List<Africa> all_videos;
    public static final String TAG = "TAG";
    private String checker = "", myUrl = "";


    Toolbar toolbar;
    int gridSpanSize = 2;

    AfricaAdapter adapter;
    RecyclerView videoList;
    BottomNavigationView bottomNavigationView;
    private ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Created on the first load and reused afterwards; onDestroy stops it.
     */
    private RequestQueue requestQueue;
    /**
     * The no-argument constructor binds to the thread that creates the activity, the main thread,
     * so the delayed load posted in CheckInternet runs there and may touch views.
     */
    private final Handler handler = new Handler();
    ImageSlider imageSlider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_africa);

        // setContentView must run before these lookups; without a layout they find no views and
        // return null.
        p1 = findViewById(R.id.pub1);
        p2 = findViewById(R.id.pub2);
        p3 = findViewById(R.id.pub3);
        p4 = findViewById(R.id.pub4);

        videoList = findViewById(R.id.RdcList);

        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("AFRO TV");
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after the setSupportActionBar call above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        all_videos = new ArrayList<>();
        List<SlideModel> Banner = new ArrayList<>();

        GridLayoutManager layoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(layoutManager);
        layoutManager.setSpanCount(gridSpanSize);

        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        bottomNavigationView = findViewById(R.id.bottomNavigView);
        // The afro item is selected before the listener is attached near the end of onCreate, so
        // this first selection runs no navigation and shows no toast.
        bottomNavigationView.setSelectedItemId(R.id.afro);

        imageSlider = findViewById(R.id.imageSlide);


        adapter = new AfricaAdapter(this, all_videos);
        videoList.setAdapter(adapter);
        if (gridSpanSize == 2) {
            gridSpanSize = 1;
        } else {
            gridSpanSize = 2;
        }

        // The scale-in wrapper replaces the plain adapter set above, so the grid draws its rows
        // through the wrapper, which is built around the same adapter that getJasonData notifies.
        AnimationAdapter animation = new ScaleInAnimationAdapter(adapter);
        animation.duration = 20 * 1000;
        animation.interpolator = new OvershootInterpolator();
        animation.firstOnly = false;
        videoList.setAdapter(animation);

        // Starts the chain that ends in getJasonData; no other line in onCreate loads videos.
        CheckVPN();


        if (bottomNavigationView != null) {
            // The lambda goes through selectNavItem to handleNavSelection on this activity, and
            // its return value becomes the listener's result.
            bottomNavigationView.setOnItemSelectedListener(item -> selectNavItem(this, item));

        }

        // Slides show in the order they are added, and the finished list goes to the slider in one
        // call.
        Banner.add(new SlideModel("https://media.example/banners/banner1.jpg"));
        Banner.add(new SlideModel("https://media.example/banners/banner2.jpg"));
        Banner.add(new SlideModel("https://media.example/banners/banner3.jpg"));
        Banner.add(new SlideModel("https://media.example/banners/banner4.jpg"));
        Banner.add(new SlideModel("https://media.example/banners/banner5.jpg"));

        Banner.add(new SlideModel("https://media.example/banners/banner2.jpg"));
        Banner.add(new SlideModel("https://media.example/banners/banner6.jpg"));
        Banner.add(new SlideModel("https://media.example/banners/banner7.jpg"));
        Banner.add(new SlideModel("https://media.example/banners/banner8.jpg"));
        Banner.add(new SlideModel("https://media.example/banners/banner9.jpg"));

        Banner.add(new SlideModel("https://media.example/banners/banner10.jpg"));
        Banner.add(new SlideModel("https://media.example/banners/banner11.png"));
        Banner.add(new SlideModel("https://media.example/banners/banner12.jpg"));

        imageSlider.setImageList(Banner);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu be shown.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // These ifs are independent, and the method returns true for any item, so every toolbar
        // item counts as handled, including items no branch matches. The home arrow runs the same
        // path as the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        if (item.getItemId() == R.id.share) {
            // Offers a plain-text share through the system chooser; the thank-you toast appears as
            // soon as the chooser starts, whether or not anything is shared.
            Intent i = new Intent("android.intent.action.SEND"); i.setType("text/plain"); i.putExtra("android.intent.extra.SUBJECT", "Telecharger Demo Player");
            String sub = "Demo Player, l'Univers chez vous !!!, Merci de Partager Demo Player a vos amies: https://downloads.example/app.apk";
            i.putExtra(Intent.EXTRA_TEXT, sub);
            startActivity(Intent.createChooser(i, "Share using"));
            Toast.makeText(this, "Thank you to Share Demo Player with your Friends and Family", Toast.LENGTH_SHORT).show();
        }
        if (item.getItemId() == R.id.whatsapp_nous) {
            startActivity(new Intent(AfricaActivity.this, ContactActivity.class));
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen by default; SendUserToMainActivity then brings
        // MainActivity forward.
        super.onBackPressed();
        {
            SendUserToMainActivity();
        }
    }


    /**
     * Has three outcomes. With the network up, the video load is scheduled 3000 ms later on the
     * handler. With the network down and the grid present, a dialog is shown. Otherwise only a
     * toast appears. Each OK press calls this method again, so the user stays in the dialog loop
     * until the network is up.
     */
    private void CheckInternet() {

        if (NetworkUtils.isNetworkAvailable(this)) {
            /*HANDLER FOR TIMER*/
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // videoList is set in onCreate before CheckVPN runs, so the finish branch is
                    // reached only when the layout has no view with that id.
                    if (videoList != null) {
                        getJasonData();
                    } else {
                        shimmerFrameLayout.startShimmer();
                        AfricaActivity.this.finish();
                    }


                }
            }, 3000);


            isVPN();
        } else if (videoList != null) {
            // Cancel only dismisses the dialog. OK also checks the connection again.
            new AlertDialog.Builder(this).setTitle("No Internet Detected").setIcon(R.drawable.wifi_off).setCancelable(false).setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    shimmerFrameLayout.startShimmer();
                    dialog.dismiss();
                }
            }).setMessage("Pas d'Internet, Veuillez Activer votre Mega ou Wifi connection avant de continue/  No Internet, Please Activate your Wifi or Data connection before to continue !!!")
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
            // Any exception while listing is caught below and leads to false, including a null
            // result from getNetworkInterfaces passed to Collections.list.
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String intfName = "";
                if (intf.isUp()) {
                    intfName = intf.getName();
                }
                // An interface that is down keeps the empty name and never matches; an up
                // interface named tun0 or ppp0 returns true at once.
                if (intfName.contains("tun") || intfName.contains("ppp") || intfName.contains("pptp"))
                    return true;
            }
        } catch (Exception e) {
            Log.w("VPNerror", "isVPN: " + e);
        }
        return false;
    }

    /**
     * With no VPN found, this goes on to CheckInternet. Otherwise the dialog cannot be closed by
     * back or outside taps. ESSAYER re-runs this method, which shows a fresh dialog while a VPN is
     * still up and starts the load once it is gone.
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
                    AfricaActivity.this.CheckVPN();
                    dialog.dismiss();

                }
            }).setMessage("Vous ne pouvez pas Utiliser Demo Player avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser Demo Player !!!")
                    .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            AfricaActivity.this.CheckVPN();
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    private void ContactsActivity() {
        startActivity(new Intent(AfricaActivity.this, ContactActivity.class));
        Toast.makeText(this, "Nous Sommes ici pour la promotion et la visibility des vos produits !!!", Toast.LENGTH_SHORT).show();

    }


    private void SendUserToLoginActivity() {
        finish();
    }


    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing MainActivity in the task forward and delivers
     * this intent to it, instead of stacking a second copy; this screen then finishes.
     */
    private void SendUserToMainActivity() {
        Intent mainIntent = new Intent(AfricaActivity.this, MainActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
        finish();
    }

    /**
     * Static bridge used by the listener lambda in onCreate; it returns whatever
     * handleNavSelection returns.
     */
    public static boolean selectNavItem(AfricaActivity navigationHost, MenuItem item) {
        return navigationHost.handleNavSelection(item);
    }


    /**
     * Expects an object whose categorie array holds objects with a videos array. Each video gives
     * titles, descriptions, subtitles (stored as the author), thumbs (stored as the image URL) and
     * a source array.
     */
    private void getJasonData() {

        String myUrl = "https://api.jsonbin.io/v3/b/YOUR_AFRICA_BIN_ID?meta=false";


        // This three-argument constructor issues a GET with no body, and Volley delivers both
        // listeners on the main thread, so they may update views and the adapter directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(myUrl, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {

                    // Only the first category is read. A missing key or an empty array throws
                    // JSONException; a bad item is skipped and the other items are kept.
                    JSONArray categories = response.getJSONArray("categorie");
                    JSONObject category = categories.getJSONObject(0);
                    JSONArray videosArray = category.getJSONArray("videos");

                    for (int i = 0; i < videosArray.length(); i++) {
                        try {
                        JSONObject banner = videosArray.getJSONObject(i);
                        Africa al = new Africa();
                        al.setTitle(banner.getString("titles"));
                        al.setDescription(banner.getString("descriptions"));
                        al.setAuthor(banner.getString("subtitles"));
                        al.setImageUrl(banner.getString("thumbs"));

                        // Get first source from "source" array
                        JSONArray sourcesArray = banner.getJSONArray("source");
                        // Only the first source is used. An empty "source" array throws here and
                        // skips this item.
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
                // Runs after parsing whether it succeeded, stopped part way or found no items, so
                // a successful response always removes the placeholder.
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures end here: the user gets a toast and the placeholder is
                // removed just as on success.
                Log.e(TAG, "onErrorResponse: " + error);
                Toast.makeText(AfricaActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        });
        // Created once and reused, so repeated loads share one queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    public void onPause() {
        shimmerFrameLayout.stopShimmer();    // Stop animation
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Drops the 3000 ms load posted by CheckInternet if it has not run yet, so getJasonData is
        // not started for a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Each destination starts its screen, applies the slide transition, finishes this one and
     * shows a toast; afro only shows a toast, since that is this screen. Returning false for every
     * item tells BottomNavigationView not to mark the tapped item as selected.
     */
    private boolean handleNavSelection(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == R.id.television) {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            // overridePendingTransition must come right after startActivity so it applies to that
            // transition.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            AfricaActivity.this.finish();
            Toast.makeText(this, "Television Sélectionné", Toast.LENGTH_LONG).show();
        }
        if (itemId == R.id.generaliste) {
            Intent intent = new Intent(getApplicationContext(), CategorieTvActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            AfricaActivity.this.finish();
            Toast.makeText(this, "Generaliste TV Sélectionné", Toast.LENGTH_LONG).show();
        }
        if (itemId == R.id.afro) {
            Toast.makeText(this, "Afro Television Sélectionné", Toast.LENGTH_LONG).show();
        }
        if (itemId == R.id.radio) {
            Intent intent = new Intent(getApplicationContext(), RadioBeroActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            AfricaActivity.this.finish();
            Toast.makeText(this, "Radios Sélectionné", Toast.LENGTH_LONG).show();
        }
        return false;
    }

}
