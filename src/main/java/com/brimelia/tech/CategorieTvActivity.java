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

/**
 * Screen listing the "categories" feed in a grid. No data is requested until a VPN check and then
 * a network check have both passed.
 */
public class CategorieTvActivity extends AppCompatActivity {

    BottomNavigationView bottomNavigationView;
    private String checker = "", myUrl = "";
    public static final String TAG = "TAG";
    ImageSlider imageSlider;
    Toolbar toolbar;
    List<Africa> all_videos;
    RecyclerView videoList;
    int gridSpanSize = 2;
    AfricaAdapter adapter;
    private ShimmerFrameLayout shimmerFrameLayout;
    private RequestQueue requestQueue;
    private final Handler pdCanceller = new Handler();

    /**
     * Returns true when any interface that is up has a name containing "tun", "ppp" or "pptp";
     * interfaces that are down are never matched. Any exception while listing interfaces is logged
     * and the method returns false, so a failed probe lets the user through.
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
        setContentView(R.layout.activity_categorie_tv);
        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("CATEGORIES");
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        bottomNavigationView = findViewById(R.id.bottomNavigView);
        bottomNavigationView.setSelectedItemId(R.id.generaliste);

        all_videos = new ArrayList<>();

        ArrayList<SlideModel> slideModels=new ArrayList<>();
        videoList = findViewById(R.id.Sports);

        GridLayoutManager layoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(layoutManager);
        layoutManager.setSpanCount(gridSpanSize);

         shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        // initimage-slide
        imageSlider = findViewById(R.id.imageSlide);
        bottomNavigationView = findViewById(R.id.bottomNavigView);
        bottomNavigationView.setSelectedItemId(R.id.generaliste);

        // getJasonData notifies this plain adapter directly. The list shows it through the
        // animation wrapper set below.
        adapter = new AfricaAdapter(this, all_videos);
        videoList.setAdapter(adapter);

        // Toggle the span count value
        if (gridSpanSize == 2) {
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

        slideModels.add(new SlideModel("https://media.example/slides/slide01.jpg"));
        slideModels.add(new SlideModel("https://media.example/slides/slide02.jpg"));
        slideModels.add(new SlideModel("https://media.example/slides/slide03.jpg"));
        slideModels.add(new SlideModel("https://media.example/slides/slide04.jpg"));
        slideModels.add(new SlideModel("https://media.example/slides/slide05.jpg"));
        slideModels.add(new SlideModel("https://media.example/slides/slide02.jpg"));
        slideModels.add(new SlideModel("https://media.example/slides/slide06.jpg"));
        slideModels.add(new SlideModel("https://media.example/slides/slide07.jpg"));
        slideModels.add(new SlideModel("https://media.example/slides/slide08.jpg"));
        slideModels.add(new SlideModel("https://media.example/slides/slide09.jpg"));
        slideModels.add(new SlideModel("https://media.example/slides/slide10.jpg"));
        slideModels.add(new SlideModel("https://media.example/slides/slide11.png"));
        slideModels.add(new SlideModel("https://media.example/slides/slide12.jpg"));
        imageSlider.setImageList(slideModels);

        if (bottomNavigationView != null) {
            bottomNavigationView.setOnItemSelectedListener(item -> handleItemSelected(item));
        }

    }


    /**
     * Always returns true, even for ids not handled here. Home goes through onBackPressed, so it
     * opens MainActivity instead of just closing this screen.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // share the app apk with friends
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();

        }
        if (item.getItemId() == R.id.share){
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Telecharger LUMIO");
            String shareMessage= "LUMIO, l'Univers chez vous !!!, Merci de Partager LUMIO a vos amies: ";
            shareMessage = shareMessage + "https://media.example/d/app.apk";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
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
     * Loads the feed after a fixed 3000 ms delay while the shimmer placeholder is visible. Without
     * a connection no request is made; the dialog appears only when the list view exists, but the
     * toast always appears.
     */
    private void CheckInternet() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            Runnable progressRunnable = new Runnable() {
                @Override
                public void run() {
                    if (videoList!=null) {
                        getJasonData(); // Charger la liste des videos
                    } else {
                        shimmerFrameLayout.startShimmer();
                        finish();

                    }

                }

            };

            pdCanceller.postDelayed(progressRunnable, 3000);
            isVPN();
        } else {
            if (videoList != null) {

                new AlertDialog.Builder(CategorieTvActivity.this)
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

            Toast.makeText(this, "No Internet !!!", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Shows a dialog while a VPN interface is up. Both cancelling and "ESSAYER" run this check
     * again, which opens a new dialog if the VPN is still up, so the feed never loads until it is
     * turned off.
     */
    private void CheckVPN() {
        boolean vpnState = isVPN();

        if (vpnState) {
            // VPN is connected, show error message
            new AlertDialog.Builder(CategorieTvActivity.this)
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

    /**
     * After the default back handling, MainActivity is started explicitly and this activity is
     * finished.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        SendUserToMainActivity();

    }

    @Override
    protected void onDestroy() {
        pdCanceller.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    private void SendUserToMainActivity() {
        Intent loginIntent = new Intent(CategorieTvActivity.this, MainActivity.class);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(loginIntent);
        finish();
    }



    /**
     * Only finishes this activity; it starts nothing.
     */
    private void SendUserToLoginActivity() {
        finish();
    }

    /**
     * Reads only the first entry of "categories" and only the first URL of each video's "sources".
     * Each video needs title, description, subtitle and thumb; subtitle is stored as the author. A
     * missing key or an empty array in a video throws JSONException and skips that video: the
     * other videos are still added.
     */
    private void getJasonData() {
        String url = "https://api.jsonbin.io/v3/b/YOUR_CATEGORIES_BIN_ID?meta=false";
        JsonObjectRequest request = new JsonObjectRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray categories = response.getJSONArray("categories");
                    JSONObject category = categories.getJSONObject(0); // Accéder à l'objet/index souhaité
                    JSONArray videos = category.getJSONArray("videos");
                    for (int i = 0; i < videos.length(); i++) {
                        try {
                        JSONObject child = videos.getJSONObject(i);
                        Africa africa = new Africa();
                        africa.setTitle(child.getString("title"));
                        africa.setDescription(child.getString("description"));
                        africa.setAuthor(child.getString("subtitle"));
                        africa.setImageUrl(child.getString("thumb"));
                        // Extraire la première URL du tableau sources
                        JSONArray sources = child.getJSONArray("sources");
                        String videoUrl = sources.getString(0);
                        africa.setVideoUrl(videoUrl);
                        // Appends without clearing all_videos, so a second call would add the same
                        // videos again.
                        all_videos.add(africa);
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                shimmerFrameLayout.setVisibility(View.GONE); // Masquer le shimmer
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "onErrorResponse: " + error.getMessage());
                Toast.makeText(CategorieTvActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                shimmerFrameLayout.setVisibility(View.GONE); // Masquer le shimmer
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        });

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(CategorieTvActivity.this);
        }
        requestQueue
                .add(request);
    }

    /**
     * Each branch that opens another screen also finishes this one, so back does not return here.
     * Returning false tells BottomNavigationView not to mark the tapped item as selected, so the
     * highlight stays on generaliste as set in onCreate.
     */
    private boolean handleItemSelected(MenuItem item) {
        final int itemId = item.getItemId();

        if (itemId == R.id.television) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            // here you can add animation to activity's change.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
            Toast.makeText(this, "Television Sélectionné", Toast.LENGTH_LONG).show();
        }
        if (itemId == R.id.generaliste) {
            Toast.makeText(this, "Generaliste TV Sélectionné", Toast.LENGTH_LONG).show();
        }
        if (itemId == R.id.afro) {
            startActivity(new Intent(getApplicationContext(), AfricaActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
            Toast.makeText(this, "Web Television Sélectionné", Toast.LENGTH_LONG).show();
        }
        if (itemId == R.id.radio) {
            startActivity(new Intent(getApplicationContext(), RadioBeroActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
            Toast.makeText(this, "Radios Sélectionné", Toast.LENGTH_LONG).show();
        }

        return false;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.toolbar_menu, menu);

        return true;
    }



}
