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

/**
 * Lists one sports category from a JSON feed in a grid, after a VPN check and then a connectivity
 * check.
 */
public class SportsActivity extends AppCompatActivity{

    private String checker = "";
    private String myUrl = "";
    Toolbar toolbar;
    RecyclerView videoList;

    VideoAdapter adapter;
    List<Video> all_videos;
    int gridSpanSize = 2;
    private ShimmerFrameLayout shimmerFrameLayout;
    private RequestQueue requestQueue;
    private final Handler handler = new Handler();
    public static final String TAG = "TAG";

    // Any active tunnel or PPP interface counts as a VPN connection.
    public boolean isVPN(){

        try {

            String iface = "";
            // Interfaces are checked in enumeration order, and the first name that matches returns
            // true.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // iface keeps the name of the most recent up interface, so a down interface is
                // tested against that name. Before any up interface is seen it stays empty and
                // matches nothing.
                if (networkInterface.isUp())
                    iface = networkInterface.getName();
                if ( iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")  ) {
                    return true;
                }
            }
        }catch (Exception e1){
            // Any failure while listing interfaces is logged and treated as no VPN.
            Log.w("VPNerror", "isVPN: " + e1.getMessage());

            return false;
        }

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sports);

        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("SPORTS TV");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos= new ArrayList<>();
        videoList = findViewById(R.id.Sports);


        // The grid is built with 2 columns, the starting value of gridSpanSize.
        GridLayoutManager layoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(layoutManager);
        layoutManager.setSpanCount(gridSpanSize);

        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        adapter = new VideoAdapter(SportsActivity.this, all_videos);
        videoList.setAdapter(adapter);
        // This toggle runs after the layout manager was created, so the current grid keeps 2
        // columns and only later reads of gridSpanSize see 1.
        if (gridSpanSize ==2){
            gridSpanSize=1;
        }else {
            gridSpanSize = 2;
        }
        // The wrapper replaces the plain adapter set just above. The JSON loader still notifies
        // the inner adapter directly.
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        animationAdapter.duration = 20000;
        animationAdapter.interpolator = new OvershootInterpolator();
        animationAdapter.firstOnly = false;
        videoList.setAdapter(animationAdapter);

        // Loading starts with the VPN check. The internet check and the fetch follow only when no
        // VPN interface is found.
        CheckVPN();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId()){

            // There is no break here, but each switch below tests the id on its own, so a home
            // press only triggers the back handling.
            case android.R.id.home : onBackPressed();
        }
        switch (item.getItemId()){
            case R.id.share :
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Telecharger NOVA TV");

                shareIntent.putExtra(Intent.EXTRA_TEXT, "NOVA TV, l'Univers chez vous !!!, Merci de Partager NOVA TV a vos amies: https://od.lk/d/YOUR_FILE_ID/NOVA.apk");

                startActivity(Intent.createChooser(shareIntent, "Share using"));

                Toast.makeText(SportsActivity.this, "Thank you to Share NOVA TV with your Friends and Family", Toast.LENGTH_SHORT).show();

                break;
        }
        switch (item.getItemId()){
            case R.id.whatsapp_nous : startActivity(new Intent(SportsActivity.this, ContactActivity.class));
                break;
        }


        // True is returned for every item, including ids that none of the switches handle.
        return true;
    }
    private void CheckInternet(){

        if (NetworkUtils.isNetworkAvailable(SportsActivity.this)){

            // This runs 3000 ms later on the thread that created the Handler. Until then the
            // shimmer placeholder stays visible.
            final Runnable r = new Runnable() {

                public void run() {
                    if (videoList!=null) {
                        getJasonData();
                    }else {

                        shimmerFrameLayout.startShimmer();
                        finish();
                    }
                }
            };

            handler.postDelayed(r, 3000);
            isVPN();
        }else {
            // The dialog is shown only when the list view was found, but the toast below is shown
            // in both cases.
            if ( videoList!=null) {
                new AlertDialog.Builder(SportsActivity.this)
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

                        .setMessage("No Internet, Please Activate your Wifi or Data connection before to continue !!!" +
                                "     Pas d'Internet, Veuillez Activer votre Mega ou Wifi connection avant de continuer !!!")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                shimmerFrameLayout.startShimmer();
                                dialog.dismiss();
                                CheckInternet();
                            }
                        }).show();
            }
            Toast.makeText(SportsActivity.this, "Verifier votre connection Internet !!!", Toast.LENGTH_LONG).show();
        }
    }
    private void CheckVPN(){

        // While a VPN is detected, both the button and cancelling the dialog rerun this check. The
        // dialog keeps reappearing until the check passes, and then CheckInternet runs.
        if (isVPN()){
            new AlertDialog.Builder(SportsActivity.this)
                    .setTitle("VPN Detected")
                    .setIcon(R.drawable.vpn)
                    .setCancelable(false)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {

                            // The new check, which may build a fresh dialog, runs before this
                            // dialog is dismissed.
                            CheckVPN();
                            dialog.dismiss();
                        }
                    })

                    .setMessage("Vous ne pouvez pas Utiliser NOVA avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser NOVA !!!")
                    .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            CheckVPN();
                            dialog.dismiss();
                        }
                    }).show();

        }else {
            CheckInternet();
            isVPN();
        }
    }
    private void SendUserToLoginActivity() {
        finish();
    }

    private void SendUserToMainActivity(){

        // Back from this screen always lands on CategorieTvActivity, and this activity is
        // finished.
        Intent intent = new Intent(SportsActivity.this, CategorieTvActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
    //---------- GET DATA FROM JSON ----//
    private void getJasonData(){

        String url = "https://api.jsonbin.io/v3/b/YOUR_SPORTS_BIN_ID?meta=false";
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                try {
                    // Only the first entry of "categories" is read. A missing key or an empty
                    // array throws JSONException, which is caught below, and the list stays empty.
                    JSONArray jsonArray = response.getJSONArray("categories");
                    JSONArray videosArray = jsonArray.getJSONObject(0).getJSONArray("videos");

                    // Each video needs title, description, subtitle, thumb and a non-empty sources
                    // array. If one entry fails, it is skipped and the others stay in the list.
                    for (int i =0; i<videosArray.length(); i++){
                        try {
                        JSONObject jsonObject = videosArray.getJSONObject(i);
                        Video videoItems = new Video();

                        videoItems.setTitle(jsonObject.getString("title"));
                        videoItems.setDescription(jsonObject.getString("description"));
                        // The feed's subtitle is stored as the author.
                        videoItems.setAuthor(jsonObject.getString("subtitle"));
                        videoItems.setImageUrl(jsonObject.getString("thumb"));
                        // Only the first source URL is kept.
                        String url = jsonObject.getJSONArray("sources").getString(0);
                        videoItems.setVideoUrl(url);
                        // Items are appended to the existing list, so a second load would show
                        // every entry twice.
                        all_videos.add(videoItems);
                        // The adapter is refreshed once per item, so 10 videos give 10 refreshes.
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Network errors are logged and shown in a toast. The list stays empty.
                Log.d(TAG, "onErrorResponse: "+ error.getMessage());
                Toast.makeText(SportsActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        });
        requestQueue.add(jsonObjectRequest);
    }
    @Override
    public void onBackPressed() {
        // This is reached from both the system back action and the toolbar home item.
        super.onBackPressed();

        SendUserToMainActivity();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
