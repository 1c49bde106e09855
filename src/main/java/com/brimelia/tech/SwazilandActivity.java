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
 * Lists Eswatini channels from a JSON feed in a grid, after a VPN check and a connectivity check.
 */
public class SwazilandActivity extends AppCompatActivity{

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
            // Interfaces are tested in enumeration order, and the first matching name returns
            // true.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // iface keeps the last up interface's name, so a down interface is compared using
                // that name. Before any up interface it is empty and never matches.
                if (networkInterface.isUp())
                    iface = networkInterface.getName();
                if ( iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")  ) {
                    return true;
                }
            }
        }catch (Exception e1){
            // Any exception while listing interfaces is logged and treated as no VPN.
            Log.w("VPNerror", "isVPN: " + e1.getMessage());

            return false;
        }

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swaziland);

        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("ESWATINI");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos= new ArrayList<>();
        videoList = findViewById(R.id.SwazilandList);


        // The grid starts with 2 columns from gridSpanSize.
        GridLayoutManager layoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(layoutManager);
        layoutManager.setSpanCount(gridSpanSize);

        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        adapter = new VideoAdapter(SwazilandActivity.this, all_videos);
        videoList.setAdapter(adapter);
        // The toggle comes after the layout manager was set up, so the visible grid keeps 2
        // columns.
        if (gridSpanSize ==2){
            gridSpanSize=1;
        }else {
            gridSpanSize = 2;
        }
        // The wrapper takes the place of the adapter set above. The loader notifies the inner
        // adapter, not this wrapper.
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        animationAdapter.duration = 20000;
        animationAdapter.interpolator = new OvershootInterpolator();
        animationAdapter.firstOnly = false;
        videoList.setAdapter(animationAdapter);

        // The VPN check runs first. The connectivity check and the fetch happen only once no VPN
        // interface is found.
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

            // No break is needed to stop other actions, since the next switches test different
            // ids.
            case android.R.id.home : onBackPressed();
        }
        switch (item.getItemId()){
            case R.id.share :
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Telecharger NOVA TV");

                shareIntent.putExtra(Intent.EXTRA_TEXT, "NOVA TV, l'Univers chez vous !!!, Merci de Partager NOVA TV a vos amies: https://od.lk/d/YOUR_FILE_ID/NOVA.apk");

                startActivity(Intent.createChooser(shareIntent, "Share using"));

                Toast.makeText(SwazilandActivity.this, "Thank you to Share NOVA TV with your Friends and Family", Toast.LENGTH_SHORT).show();

                break;
        }
        switch (item.getItemId()){
            case R.id.whatsapp_nous : startActivity(new Intent(SwazilandActivity.this, ContactActivity.class));
                break;
        }
        // True is returned for every item, handled or not.
        return true;
    }
    private void CheckInternet(){

        if (NetworkUtils.isNetworkAvailable(SwazilandActivity.this)){

            // This runs after 3000 ms on the thread that made the Handler. The shimmer placeholder
            // remains visible meanwhile.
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
            // The dialog is skipped when the list view is missing, but the toast is always shown.
            if ( videoList!=null) {
                new AlertDialog.Builder(SwazilandActivity.this)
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
                                CheckInternet();
                                dialog.dismiss();
                            }
                        }).show();
            }
            Toast.makeText(SwazilandActivity.this, "No Internet !!!", Toast.LENGTH_LONG).show();
        }
    }
    private void CheckVPN(){

        // Retrying or cancelling both rerun the check, so the dialog comes back for as long as a
        // VPN interface is detected.
        if (isVPN()){
            new AlertDialog.Builder(SwazilandActivity.this)
                    .setTitle("VPN Detected")
                    .setIcon(R.drawable.vpn)
                    .setCancelable(false)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {

                            // The recheck happens before this dialog is dismissed and can open a
                            // new dialog.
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

        // Back from this screen opens AfricaActivity and finishes this one.
        Intent intent = new Intent(SwazilandActivity.this, AfricaActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
    //---------- GET DATA FROM JSON ----//
    private void getJasonData(){

        String url = "https://api.jsonbin.io/v3/b/YOUR_SWAZILAND_BIN_ID?meta=false";
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                try {
                    // This feed uses "Cam"-suffixed keys. Only the first "categorieCam" entry is
                    // read, and a missing or empty array throws JSONException, so no items are
                    // added.
                    JSONArray jsonArray = response.getJSONArray("categorieCam");
                    JSONArray videosArray = jsonArray.getJSONObject(0).getJSONArray("videos");

                    // Each entry needs titleCam, descriptionCam, subtitleCam, thumbCam and a
                    // non-empty sourceCam array. A bad entry is skipped and the others stay.
                    for (int i =0; i<videosArray.length(); i++){
                        try {
                        JSONObject jsonObject = videosArray.getJSONObject(i);
                        Video videoItems = new Video();

                        videoItems.setTitle(jsonObject.getString("titleCam"));
                        videoItems.setDescription(jsonObject.getString("descriptionCam"));
                        // subtitleCam is stored as the author.
                        videoItems.setAuthor(jsonObject.getString("subtitleCam"));
                        videoItems.setImageUrl(jsonObject.getString("thumbCam"));
                        // Only the first stream URL is kept.
                        String url = jsonObject.getJSONArray("sourceCam").getString(0);
                        videoItems.setVideoUrl(url);
                        // Entries are appended, so another load would list each one twice.
                        all_videos.add(videoItems);
                        // One refresh per entry: 5 entries trigger 5 refreshes.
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

                // Errors are logged and a toast is shown, and the grid stays empty.
                Log.d(TAG, "onErrorResponse: "+ error.getMessage());
                Toast.makeText(SwazilandActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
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
        super.onDestroy();
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }
    @Override
    public void onBackPressed() {
        // Reached from both the system back action and the toolbar home item.
        super.onBackPressed();

        SendUserToMainActivity();
    }
}
