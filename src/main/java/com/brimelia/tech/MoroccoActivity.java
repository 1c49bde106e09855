package com.brimelia.tech;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.e_2;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.j_2;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b9.l_2;

import c5.o_2;
import c5.p;

import com.brimelia.tech.Adapter.VideoAdapter;
import com.brimelia.tech.Model.Video;
import com.facebook.shimmer.ShimmerFrameLayout;

import d5.g_2;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoroccoActivity extends AppCompatActivity {

    List<Video> all_videos;
    VideoAdapter adapter;
    Toolbar toolbar;
    int gridSpanSize = 2;
    private ShimmerFrameLayout shimmerFrameLayout;
    private String checker = "";
    private String myUrl = "";

    RecyclerView videoList;
    public static final String TAG = "TAG";

    // An active tun/ppp/pptp interface is taken as a VPN connection.
    public boolean isVPN() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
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
            e_2.w(e1, new StringBuilder("isVPN: "), "VPNerror");

        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_morocco);

        toolbar = (Toolbar) findViewById(R.id.app_bar);
        toolbar.setTitle("MOROCCO");
        setSupportActionBar(toolbar);
        getSupportActionBar().n(true);
        getSupportActionBar().p();

        all_videos= new ArrayList<>();

        videoList = findViewById(R.id.MarocList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(gridSpanSize);
        videoList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.n1(gridSpanSize);

        shimmerFrameLayout = this.findViewById(R.id.shimmer_view_container);

        adapter = new VideoAdapter(this, all_videos);
        videoList.setAdapter(adapter);

        gridSpanSize = gridSpanSize == 2 ? 1 : 2;

        // Wraps the video adapter in an animating adapter.
        bb.a_2 animationAdapter;
        animationAdapter = new bb.b_2(adapter);
        // getJasonData notifies the inner adapter, not this wrapper, when items arrive.
        animationAdapter.a = 20000;
        animationAdapter.b = new OvershootInterpolator();
        animationAdapter.d = false;

        videoList.setAdapter(animationAdapter);

        // Runs last so the list, adapter and shimmer fields are set before the delayed loader in
        // CheckInternet reads them.
        CheckVPN();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up and the back key take the same path, so both open AfricaActivity. Every item returns
        // true, matched or not.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        if (item.getItemId() == R.id.share){
            Intent intent = e_2.e("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Telecharger STARVIEW");
            intent.putExtra("android.intent.extra.TEXT", "STARVIEW, l'Univers chez vous !!!, Merci de Partager STARVIEW a vos amies: https://download.example/STARVIEW.apk");
            startActivity(Intent.createChooser(intent, "Share using"));
            Toast.makeText(MoroccoActivity.this,"Thank you to Share STARVIEW with your Friends and Family", Toast.LENGTH_SHORT).show();
        }
        if (item.getItemId() == R.id.whatsapp_nous) {
            Intent contact= new Intent(MoroccoActivity.this, ContactActivity.class);
            startActivity(contact);
        }
        return true;

    }

    private void CheckInternet() {
        // Loading starts 3000 ms after this check, and the shimmer stays visible until then.
        // getJasonData only queues the request, so the shimmer is hidden before any data arrives.
        if (NetworkUtils.isNetworkAvailable(this)) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // videoList comes from findViewById in onCreate. It is null only if the layout
                    // has no MarocList, and in that case the activity closes.
                    if (videoList != null) {
                        getJasonData();
                        shimmerFrameLayout.setVisibility(View.GONE);
                        shimmerFrameLayout.d();
                        shimmerFrameLayout.a();
                    } else {
                        shimmerFrameLayout.c();
                        finish();
                    }
                }
            };
            Handler mRunnables = new Handler();
            mRunnables.postDelayed(runnable, 3000);

            isVPN();

        } else {
            // When offline, nothing is loaded and no retry is scheduled here, so dismissing the
            // alert leaves an empty screen.
            if (videoList != null) {
                new j_2(this).setTitle("No Internet Detected").b(R.drawable.wifi_off).a().d(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        shimmerFrameLayout.c();
                        dialogInterface.dismiss();
                    }
                }).c("No Internet, Please Activate your Wifi or Data connection before to continue !!!").e("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        shimmerFrameLayout.c();
                        dialogInterface.dismiss();
                    }
                }).f();
            }
            Toast.makeText(this, "No Internet !!!", Toast.LENGTH_LONG).show();
        }
    }

    private void CheckVPN() {
        // Content loads only through the else branch. Cancelling the alert or pressing ESSAYER
        // runs the check again, so a new alert appears each time while a VPN interface is up.
        if (isVPN()) {
            new j_2(this).setTitle("VPN Detected").b(R.drawable.vpn).a().d(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    CheckVPN();
                    dialogInterface.dismiss();
                }
            }).c("Vous ne pouvez pas Utiliser STARVIEW avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser STARVIEW !!!").e("ESSAYER", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    CheckVPN();
                    dialogInterface.dismiss();
                }
            }).f();
        } else {
            CheckInternet();
            isVPN();
        }
    }

    private void SendUserToMainActivity() {
        Intent intent = new Intent(MoroccoActivity.this, AfricaActivity.class);

        startActivity(intent);
        finish();
    }

    /**
     * Expects {"categorieMar":[{"videos":[{titleMar, descriptionMar, subtitleMar, thumbMar,
     * sourceMar:[url, ...]}]}]}. Only the first category is read.
     */
    private void getJasonData() {


        g_2 jsonObjectRequest = new g_2("https://api.jsonbin.io/v3/b/YOUR_MOROCCO_BIN_ID?meta=false", new o_2() {
            @Override
            public void onResponse(Object obj) {
                // Casts and forwards to the JSONObject overload. A body that is not a JSONObject
                // throws ClassCastException here.
                onResponse((JSONObject) obj);
            }

            public void onResponse(JSONObject obj) {
                try {
                    JSONArray array = obj.getJSONArray("categorieMar").getJSONObject(0).getJSONArray("videos");
                    int count = 0;
                    while (count < array.length()) {
                        JSONObject parentObjects = array.getJSONObject(count);
                        Video vd = new Video();
                        vd.setTitle(parentObjects.getString("titleMar"));
                        vd.setDescription(parentObjects.getString("descriptionMar"));
                        // subtitleMar is stored as the author. Only the first entry of sourceMar
                        // becomes the video URL.
                        vd.setAuthor(parentObjects.getString("subtitleMar"));
                        vd.setImageUrl(parentObjects.getString("thumbMar"));
                        JSONArray videoLinks = parentObjects.getJSONArray("sourceMar");
                        vd.setVideoUrl(videoLinks.getString(0));
                        all_videos.add(vd);
                        adapter.notifyDataSetChanged();
                        count += 1;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new c5.n_2() {
            @Override
            public void onErrorResponse(p error) {
                // Failures are only logged, and the list stays empty.
                e_2.v(error, new StringBuilder("onErrorResponse: "), TAG);
            }
        });
        l_2.a0(this).a(jsonObjectRequest);

    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first. AfricaActivity is then started, and finish() is
        // called a second time.
        super.onBackPressed();
        SendUserToMainActivity();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }
}
