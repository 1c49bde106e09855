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
 * Lists Sudan channels from a JSON feed in a grid, after a VPN check.
 */
public class SudanActivity extends AppCompatActivity{

    private String checker = "";
    private String myUrl = "";
    Toolbar toolbar;
    RecyclerView videoList;

    VideoAdapter adapter;
    List<Video> all_videos;
    int gridSpanSize = 2;
    private ShimmerFrameLayout shimmerFrameLayout;
    public static final String TAG = "TAG";
    private final Handler handler = new Handler();
    private RequestQueue requestQueue;

    // Any active tunnel or PPP interface counts as a VPN connection.
    public boolean isVPN(){

        try {

            String iface = "";
            // The first interface, in enumeration order, whose name matches returns true.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // iface holds the last up interface's name, so a down interface is judged by that
                // name. With no up interface seen yet it is empty and nothing matches.
                if (networkInterface.isUp())
                    iface = networkInterface.getName();
                if ( iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")  ) {
                    return true;
                }
            }
        }catch (Exception e1){
            // Errors while listing interfaces are logged and count as no VPN.
            Log.w("VPNerror", "isVPN: " + e1.getMessage());

            return false;
        }

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sudan);

        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("SUDAN");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos= new ArrayList<>();
        videoList = findViewById(R.id.SudanList);


        // Built with 2 columns, the starting value of gridSpanSize.
        GridLayoutManager layoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(layoutManager);
        layoutManager.setSpanCount(gridSpanSize);

        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        adapter = new VideoAdapter(SudanActivity.this, all_videos);
        videoList.setAdapter(adapter);
        // The layout manager already holds 2, so flipping the field here leaves the current grid
        // unchanged.
        if (gridSpanSize ==2){
            gridSpanSize=1;
        }else {
            gridSpanSize = 2;
        }
        // This wrapper replaces the adapter set above. Data changes are still reported to the
        // inner adapter.
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        animationAdapter.duration = 20000;
        animationAdapter.interpolator = new OvershootInterpolator();
        animationAdapter.firstOnly = false;
        videoList.setAdapter(animationAdapter);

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

            // Without a break, control moves on to the next switches, which match other ids, so
            // home only triggers the back handling.
            case android.R.id.home : onBackPressed();
        }
        switch (item.getItemId()){
            case R.id.share :
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Telecharger NOVA TV");

                shareIntent.putExtra(Intent.EXTRA_TEXT, "NOVA TV, l'Univers chez vous !!!, Merci de Partager NOVA TV a vos amies: https://od.lk/d/YOUR_FILE_ID/NOVA.apk");

                startActivity(Intent.createChooser(shareIntent, "Share using"));

                Toast.makeText(SudanActivity.this, "Thank you to Share NOVA TV with your Friends and Family", Toast.LENGTH_SHORT).show();

                break;
        }
        switch (item.getItemId()){
            case R.id.whatsapp_nous : startActivity(new Intent(SudanActivity.this, ContactActivity.class));
                break;
        }
        // True is returned whatever item was chosen.
        return true;
    }
    private void CheckInternet(){

        if (NetworkUtils.isNetworkAvailable(SudanActivity.this)){

            // This runs 3000 ms later on the creating thread's looper. The shimmer placeholder
            // shows until then.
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
            // The dialog needs the list view to exist. The toast is shown in either case.
            if ( videoList!=null) {
                new AlertDialog.Builder(SudanActivity.this)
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
                        }).show();
            }
            Toast.makeText(SudanActivity.this, "No Internet !!!", Toast.LENGTH_LONG).show();
        }
    }
    private void CheckVPN(){

        // Both the button and cancelling rerun the check, so the dialog keeps returning while a
        // VPN interface is up.
        if (isVPN()){
            new AlertDialog.Builder(SudanActivity.this)
                    .setTitle("VPN Detected")
                    .setIcon(R.drawable.vpn)
                    .setCancelable(false)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {

                            // The recheck runs first and may build a new dialog before this one is
                            // dismissed.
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


    private void SendUserToMainActivity(){

        // Back from this screen goes to AfricaActivity, and this activity is finished.
        Intent intent = new Intent(SudanActivity.this, AfricaActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
    //---------- GET DATA FROM JSON ----//
    private void getJasonData(){

        String url = "https://api.jsonbin.io/v3/b/YOUR_SUDAN_BIN_ID?meta=false";
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                try {
                    // This feed uses the "Cam"-suffixed keys. Only the first entry of
                    // "categorieCam" is read, and a missing or empty array throws JSONException,
                    // leaving the list empty.
                    JSONArray jsonArray = response.getJSONArray("categorieCam");
                    JSONArray videosArray = jsonArray.getJSONObject(0).getJSONArray("videos");

                    // Each video must carry titleCam, descriptionCam, subtitleCam, thumbCam and a
                    // non-empty sourceCam array. A failing entry is skipped and the others remain
                    // listed.
                    for (int i =0; i<videosArray.length(); i++){
                        try {
                        JSONObject jsonObject = videosArray.getJSONObject(i);
                        Video videoItems = new Video();

                        videoItems.setTitle(jsonObject.getString("titleCam"));
                        videoItems.setDescription(jsonObject.getString("descriptionCam"));
                        // subtitleCam is stored as the author.
                        videoItems.setAuthor(jsonObject.getString("subtitleCam"));
                        videoItems.setImageUrl(jsonObject.getString("thumbCam"));
                        // Only the first stream URL is used.
                        String url = jsonObject.getJSONArray("sourceCam").getString(0);
                        videoItems.setVideoUrl(url);
                        // Entries are appended, so loading again would duplicate the list.
                        all_videos.add(videoItems);
                        // Notifying inside the loop refreshes once per entry, so 8 entries give 8
                        // refreshes.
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

                // Failures are logged and shown in a toast, and the grid stays empty.
                Log.d(TAG, "onErrorResponse: "+ error.getMessage());
                Toast.makeText(SudanActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        });
        requestQueue.add(jsonObjectRequest);
    }
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        // Both the system back action and the toolbar home item come through here.
        super.onBackPressed();

        SendUserToMainActivity();
    }
}
