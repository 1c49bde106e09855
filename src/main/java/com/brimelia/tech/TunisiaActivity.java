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

public class TunisiaActivity extends AppCompatActivity {

    Toolbar toolbar;

    public static final String TAG = "TAG";
    RecyclerView videoList;
    VideoAdapter adapter;
    List<Video> all_videos;

    private ShimmerFrameLayout shimmerFrameLayout;

    private String checker = "";
    private String myUrl="";

    int gridSpanSize = 2;

    //CHECK VPN SUR ANDROID
    public boolean isVPN()
    {
        try
        {
            // Keeps the name of the last interface found up. A down interface is skipped, and the
            // name it left is tested again.
            String iface = "";
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces()))
            {
                if (networkInterface.isUp())
                    iface = networkInterface.getName();

                // Substring match, so any interface name containing these pieces counts.
                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp"))
                {
                    return true;
                }
            }
        }
        catch (Exception e)
        {
            // Any failure while listing interfaces counts as no VPN.
            e_2.w(e, new StringBuilder("isVPN: "), "VPNerror");
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tunisia);

        // Set a Toolbar to replace the ActionBar.
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        toolbar.setTitle("TUNISIA");
        setSupportActionBar(toolbar);
        getSupportActionBar().n(true);
        getSupportActionBar().p();

        all_videos=new ArrayList<>();
        videoList=findViewById(R.id.tunisiaList);


        GridLayoutManager gridManager = new GridLayoutManager(gridSpanSize);
        videoList.setLayoutManager(gridManager);
        gridManager.n1(gridSpanSize);

        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        adapter =new VideoAdapter(this,all_videos);
        videoList.setAdapter(adapter);
        //Change the GridSpan
        if (gridSpanSize == 2 ) {
            gridSpanSize = 1;
        } else {
            gridSpanSize = 2;
        }
        bb.a_2 animationAdapter = new bb.b_2(adapter);

        int my_DURATION = 20000;

        animationAdapter.a = my_DURATION;

        animationAdapter.b = new OvershootInterpolator();

        animationAdapter.d = false;

        // The wrapping adapter replaces the plain one, while items are still added to and
        // announced on adapter.
        videoList.setAdapter(animationAdapter);
        // Data loads only after the VPN check passes.
        CheckVPN();
    }

    private void CheckInternet() {
    if (NetworkUtils.isNetworkAvailable(TunisiaActivity.this)) {
        // Runs 3000 after posting, on the thread that created the Handler. The shimmer is stopped
        // right after the request is queued, not when data arrives.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (videoList!=null) {
                    getJasonData();
                    shimmerFrameLayout.setVisibility(View.GONE);
                    shimmerFrameLayout.d();
                    shimmerFrameLayout.a();
                }else {
                    // A missing list view ends the activity instead of loading.
                    shimmerFrameLayout.c();
                    finish();
                }
            }
        };

        Handler handler = new Handler();
        handler.postDelayed(runnable,3000);
        isVPN();
    }else{

        if (videoList!=null) {
            // This dialog only dismisses; nothing retries the connectivity check.
            new j_2(this)
                    .setTitle("No Internet Detected")
                    .b(R.drawable.wifi_off)
                    .a()
                    .d(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            shimmerFrameLayout.c();
                            dialog.dismiss();
                        }
                    })
                    .c("No Internet, Please Activate your Wifi or Data connection before to continue !!!")
                    .e("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            shimmerFrameLayout.c();
                            dialog.dismiss();
                        }
                    })
                    .f();
        }
        // Shown whether or not the dialog was built.
        Toast.makeText(this, "No Internet !!!", Toast.LENGTH_LONG).show();
    }

}
    private void CheckVPN() {

        if (isVPN()) {
                        new j_2(this)
                    .setTitle("VPN Detected")
                    .b(R.drawable.vpn)
                    .a()
                    .d(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                // Re-running the check before dismiss can open the next dialog while this one is
                // still up. The prompt repeats until no VPN is seen.
                CheckVPN();
                dialog.dismiss();
                        }
             })
                    .c("Vous ne pouvez pas Utiliser Vantor avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser Vantor !!!")
                    .e("ESSAYER", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                CheckVPN();
                dialog.dismiss();
            }
        })
        .f();

        } else {
            // Only reached with no VPN detected.
            CheckInternet();
            isVPN();
        }

    }


    //TOOLBAR
    // Menu icons within res/menu/toolbar_menu.xml

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Called when an item in the Toolbar is selected.

        switch (item.getItemId()) {
            // No break is needed; control falls out to the next switch, which has no home case.
            case android.R.id.home:
                // app icon in action bar clicked; goto parent activity.
                onBackPressed();

        }

        switch (item.getItemId()) {
            case R.id.share:
                Intent shareme = new Intent(android.content.Intent.ACTION_SEND);
                shareme.setType("text/plain");
                shareme.putExtra(android.content.Intent.EXTRA_SUBJECT, "Telecharger Vantor");
                String sharemessage = "Vantor, l'Univers chez vous !!!, Merci de Partager Vantor a vos amies: https://od.lk/d/YOUR_FILE_ID/app.apk";
                shareme.putExtra(Intent.EXTRA_TEXT,sharemessage);
                startActivity(Intent.createChooser(shareme, "Share using"));
                Toast.makeText(this, "Thank you to Share Vantor with your Friends and Family", Toast.LENGTH_SHORT).show();
                break;

            case R.id.whatsapp_nous:
                Intent storeintent = new Intent(this, ContactActivity.class);
                startActivity(storeintent);
                break;
            default:
                break;
        }

        // Reports every item as handled, including ones matched by neither switch.
        return true;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu_toolbar) {
        // Inflate menu_toolbar to add items to action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu_toolbar);
        return true;
    }

    private void SendUserToMainActivity() {
        // Back navigation from here always leads to AfricaActivity, not to the previous screen.
        Intent mainIntent=new Intent((this), AfricaActivity.class);
        startActivity(mainIntent);
        finish();
    }

  private void getJasonData() {
        final String url = "https://api.jsonbin.io/v3/b/YOUR_BIN_ID?meta=false";

      g_2 request = new g_2(url, new o_2<JSONObject>() {
          @Override
          public void onResponse(JSONObject response) {

              try{
                  JSONArray categories = response.getJSONArray("categorieTu");
                  // Only the first category entry is read.
                  JSONObject tunisie_data = categories.getJSONObject(0);
                  JSONArray videos = tunisie_data.getJSONArray("videos");

                  for(int i=0;i<videos.length();i++)
                  {
                      JSONObject channelObject = videos.getJSONObject(i);
                      Video video = new Video();
                      video.setTitle(channelObject.getString("titleTu"));
                      video.setDescription(channelObject.getString("descriptionTu"));

                      video.setAuthor(channelObject.getString("subtitleTu"));
                      video.setImageUrl(channelObject.getString("thumbTu"));

                      JSONArray video_link_array = channelObject.getJSONArray("sourceTu");
                      // Only the first source of each video is used.
                      String video_link = video_link_array.getString(0);


                      video.setVideoUrl(video_link);
                      all_videos.add(video);
                      // Called once per added item, so the list fills in as parsing proceeds.
                      adapter.notifyDataSetChanged();


                  }

              }
              catch (JSONException e)
              {
                  // A missing key or wrong type stops the loop, and the videos added before it
                  // stay in the list.
                  e.printStackTrace();
              }

          }
      }, new c5.n_2() {
          @Override
          public void onErrorResponse(p error) {
              // Errors are only logged; the list stays empty and the shimmer is already hidden.
              e_2.v(error, new StringBuilder("onErrorResponse: "), TAG);

          }
      });
      l_2.a0(TunisiaActivity.this).a(request);
  }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first, then AfricaActivity is started and this one finished.
        SendUserToMainActivity();
    }

}
