/*
 * Shows a grid of videos loaded from a remote JSON document, and loads it only after VPN and
 * connectivity checks pass. onCreate sets up the toolbar and a RecyclerView whose animated adapter
 * wraps VideoAdapter over all_videos, then calls CheckVPN. When no VPN interface is found,
 * CheckInternet runs; if a network is available, it posts getJasonData after a delay. The Volley
 * response appends parsed Video objects to all_videos, which the adapter shares, then hides the
 * shimmer placeholder. onDestroy cancels the pending post and stops the request queue, and back
 * navigation leads to AfricaActivity.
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

public class TunisiaActivity extends AppCompatActivity {

    Toolbar toolbar;

    public static final String TAG = "TAG";
    RecyclerView videoList;
    VideoAdapter adapter;
    /**
     * Backing list shared with VideoAdapter; getJasonData appends to it and the adapter is
     * notified.
     */
    List<Video> all_videos;

    private ShimmerFrameLayout shimmerFrameLayout;

    private String checker = "";
    private String myUrl="";

    /**
     * Column count the grid layout manager is built with.
     */
    int gridSpanSize = 2;

    /**
     * Created while the activity is constructed on the main thread, so runnables posted here run
     * on the main thread.
     */
    private final Handler handler = new Handler();
    /**
     * Created on the first request and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    //CHECK VPN SUR ANDROID
    public boolean isVPN()
    {
        // Returns true when any interface that is up has a name containing tun, ppp or pptp. Any
        // exception while listing interfaces is logged and the method returns false.
        try
        {
            String iface = "";
            // Collections.list turns the Enumeration from NetworkInterface into a list that the
            // loop can iterate.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces()))
            {
                if (networkInterface.isUp())
                    iface = networkInterface.getName();

                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp"))
                {
                    return true;
                }
            }
        }
        catch (Exception e)
        {
            Log.w("VPNerror", "isVPN: " + e);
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
        // The up arrow sends android.R.id.home, which onOptionsItemSelected turns into back
        // navigation.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos=new ArrayList<>();
        videoList=findViewById(R.id.tunisiaList);


        // Two columns at creation; each cell is one Video from all_videos.
        GridLayoutManager gridManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(gridManager);
        gridManager.setSpanCount(gridSpanSize);

        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        adapter =new VideoAdapter(this,all_videos);
        videoList.setAdapter(adapter);
        //Change the GridSpan
        if (gridSpanSize == 2 ) {
            gridSpanSize = 1;
        } else {
            gridSpanSize = 2;
        }
        // The scale-in wrapper set below replaces the plain adapter that was just set on the
        // RecyclerView.
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);

        int my_DURATION = 20000;

        animationAdapter.duration = my_DURATION;

        animationAdapter.interpolator = new OvershootInterpolator();

        animationAdapter.firstOnly = false;

        videoList.setAdapter(animationAdapter);
        // The checks start only after the views exist, because the delayed load and the dialogs
        // use videoList and the shimmer.
        CheckVPN();
    }

    private void CheckInternet() {
    // NetworkUtils decides whether a network is available; the online branch schedules loading,
    // and the offline branch prompts the user.
    if (NetworkUtils.isNetworkAvailable(TunisiaActivity.this)) {
        // Runs 3000 after posting, on the thread that created the Handler. The shimmer is stopped
        // when the data or an error arrives.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (videoList!=null) {
                    getJasonData();
                }else {
                    shimmerFrameLayout.startShimmer();
                    finish();
                }
            }
        };

        // postDelayed counts milliseconds, so loading starts about three seconds after the check.
        handler.postDelayed(runnable,3000);
        isVPN();
    }else{

        // setCancelable(false) blocks back and outside taps, so OK is the only way out, and it
        // runs CheckInternet again.
        if (videoList!=null) {
            // OK re-runs the connectivity check; cancelling only dismisses.
            new AlertDialog.Builder(this)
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
                            // Each retry that is still offline shows a new dialog and toast.
                            CheckInternet();
                        }
                    })
                    .show();
        }
        // This toast appears on every offline check, with or without the dialog.
        Toast.makeText(this, "No Internet !!!", Toast.LENGTH_LONG).show();
    }

}
    /**
     * While a VPN is detected, a dialog that cannot be cancelled offers a retry, which calls
     * CheckVPN again. The connectivity check, and so the data load, runs only once no VPN is
     * found.
     */
    private void CheckVPN() {

        if (isVPN()) {
                        new AlertDialog.Builder(this)
                    .setTitle("VPN Detected")
                    .setIcon(R.drawable.vpn)
                    .setCancelable(false)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                CheckVPN();
                dialog.dismiss();
                        }
             })
                    .setMessage("Vous ne pouvez pas Utiliser Vantor avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser Vantor !!!")
                    .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                CheckVPN();
                dialog.dismiss();
            }
        })
        .show();

        } else {
            // Reached only when no VPN interface was found.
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
            case android.R.id.home:
                // app icon in action bar clicked; goto parent activity.
                onBackPressed();

        }

        // A second switch handles the menu actions; android.R.id.home falls into its default case,
        // so home only triggers back navigation.
        switch (item.getItemId()) {
            case R.id.share:
                Intent shareme = new Intent(android.content.Intent.ACTION_SEND);
                shareme.setType("text/plain");
                shareme.putExtra(android.content.Intent.EXTRA_SUBJECT, "Telecharger Vantor");
                String sharemessage = "Vantor, l'Univers chez vous !!!, Merci de Partager Vantor a vos amies: https://od.lk/d/YOUR_FILE_ID/app.apk";
                shareme.putExtra(Intent.EXTRA_TEXT,sharemessage);
                // createChooser lets the user pick the target app each time a share is made.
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

        // Returns true for every item, including ones neither switch recognises.
        return true;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu_toolbar) {
        // Inflate menu_toolbar to add items to action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu_toolbar);
        return true;
    }

    private void SendUserToMainActivity() {
        Intent mainIntent=new Intent((this), AfricaActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an AfricaActivity already in the task and removes
        // activities above it; finish() then closes this one.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
        finish();
    }

  /**
   * Expects an object whose categorieTu array holds, as its first element, an object with a videos
   * array. Each entry supplies titleTu, descriptionTu, subtitleTu and thumbTu, plus a sourceTu
   * array whose first string becomes the video URL.
   */
  private void getJasonData() {
        final String url = "https://api.jsonbin.io/v3/b/YOUR_BIN_ID?meta=false";

      // A JsonObjectRequest built from a URL and listeners issues a GET, and Volley delivers both
      // callbacks on the main thread.
      JsonObjectRequest request = new JsonObjectRequest(url, new Response.Listener<JSONObject>() {
          @Override
          public void onResponse(JSONObject response) {

              try{
                  JSONArray categories = response.getJSONArray("categorieTu");
                  JSONObject tunisie_data = categories.getJSONObject(0);
                  JSONArray videos = tunisie_data.getJSONArray("videos");

                  for(int i=0;i<videos.length();i++)
                  {
                      // Each video is parsed in its own try block, so an entry missing a key is
                      // skipped and the rest still load. For example, if entry 2 of 5 lacks
                      // thumbTu, four videos are added.
                      try{
                      JSONObject channelObject = videos.getJSONObject(i);
                      Video video = new Video();
                      video.setTitle(channelObject.getString("titleTu"));
                      video.setDescription(channelObject.getString("descriptionTu"));

                      video.setAuthor(channelObject.getString("subtitleTu"));
                      video.setImageUrl(channelObject.getString("thumbTu"));

                      JSONArray video_link_array = channelObject.getJSONArray("sourceTu");
                      String video_link = video_link_array.getString(0);


                      video.setVideoUrl(video_link);
                      all_videos.add(video);
                      // The adapter is notified after each add, so the grid grows as entries are
                      // parsed.
                      adapter.notifyDataSetChanged();
                      }
                      catch (JSONException e)
                      {
                          e.printStackTrace();
                      }


                  }

              }
              catch (JSONException e)
              {
                  // A missing key or wrong type outside the videos stops parsing; a bad video
                  // is skipped inside the loop.
                  e.printStackTrace();
              }
              // Runs after parsing whether it succeeded or failed, and removes the placeholder.
              shimmerFrameLayout.setVisibility(View.GONE);
              shimmerFrameLayout.stopShimmer();
              shimmerFrameLayout.hideShimmer();

          }
      }, new Response.ErrorListener() {
          @Override
          public void onErrorResponse(VolleyError error) {
              // Errors are logged and reported to the user, and the shimmer is hidden.
              Log.e(TAG, "onErrorResponse: " + error);
              Toast.makeText(TunisiaActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
              shimmerFrameLayout.setVisibility(View.GONE);
              shimmerFrameLayout.stopShimmer();
              shimmerFrameLayout.hideShimmer();

          }
      });
      // Uses the application context so the queue does not hold a reference to the activity.
      if (requestQueue == null) {
          requestQueue = Volley.newRequestQueue(getApplicationContext());
      }
      requestQueue.add(request);
  }

    @Override
    protected void onDestroy() {
        // Removes any pending getJasonData post so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first, then AfricaActivity is started.
        super.onBackPressed();
        SendUserToMainActivity();
    }

}
