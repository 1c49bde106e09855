/*
 * Shows a grid of videos loaded as JSON from a jsonbin endpoint under a shimmer placeholder, with
 * four promo banner images that each open ContactActivity. onCreate wires up the grid and the
 * banners, then calls CheckVPN. CheckVPN loops on a blocking dialog while a tunnel-like interface
 * is up, and otherwise hands off to CheckInternet. CheckInternet posts getJasonData through the
 * handler field after three seconds, or shows a retry dialog when no connection is reported.
 * getJasonData fills all_videos, which the adapter shares, then hides the shimmer on success or
 * error. onPause stops the shimmer, onDestroy cancels the delayed fetch and the queue, and back or
 * home leads to AfricaActivity.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.AnimationAdapter;
import app.animation.ScaleInAnimationAdapter;

import com.android.volley.toolbox.Volley;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.brimelia.tech.Adapter.VideoAdapter;
import com.brimelia.tech.Model.Video;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.android.volley.toolbox.JsonObjectRequest;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BrimeLiaActivity extends AppCompatActivity {
    private String checker="", myUrl="";

    /**
     * Column count given to the grid layout manager in onCreate; the toggle below changes only
     * this field, so the grid keeps two columns.
     */
    int gridSpanSize = 2;
    RecyclerView videoList;
    Toolbar toolbar;
    /**
     * Four images with the same click action, set up in onCreate.
     */
    ImageView promoBanner1,promoBanner2,promoBanner3,promoBanner4;
    /**
     * Backing list shared with VideoAdapter; getJasonData only appends to it, so a second
     * successful response would list its videos after the first set.
     */
    List<Video> all_videos;
    private ShimmerFrameLayout shimmerFrameLayout;
    VideoAdapter adapter;
    /**
     * Held so onDestroy can remove the delayed fetch posted by CheckInternet.
     */
    private Handler handler;
    /**
     * Created on the first fetch, reused afterwards and stopped in onDestroy.
     */
    private RequestQueue requestQueue;
    public static final String TAG = "TAG";

    /**
     * True when an interface name contains "tun", "ppp" or "pptp". name is updated only for
     * interfaces that are up, so a down interface is checked against the last up name seen, or ""
     * before any. Exceptions are logged, and the result is then false.
     */
    public boolean isVPN() {
        boolean vpnInUse = false;
        try {
            List<NetworkInterface> intfs = Collections.list(NetworkInterface.getNetworkInterfaces());
            String name = "";

            for (NetworkInterface intf : intfs) {



                if (intf.isUp()) {
                    name = intf.getName();

                }

                // Substring match: for example, "tun0" sets the flag and the break ends the scan
                // there.
                if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {

                    vpnInUse = true;

                    break;
                }
            }
        } catch (Exception e) {
            Log.e("VPNerror", "isVPN: " + e.getMessage());
        }

        return vpnInUse;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bero_tv);

        promoBanner1 = findViewById(R.id.pub1);
        promoBanner2 = findViewById(R.id.pub2);
        promoBanner3 = findViewById(R.id.pub3);
        promoBanner4 = findViewById(R.id.pub4);
        
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        toolbar.setTitle("R.D.CONGO");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos = new ArrayList<>();
        videoList = (RecyclerView) findViewById(R.id.RdcList);
        // Uses the field's value of 2 before the toggle below runs.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanCount(gridSpanSize);
        shimmerFrameLayout =  findViewById(R.id.shimmer_view_container);
        adapter = new VideoAdapter(this, all_videos);
        videoList.setAdapter(adapter);
        // Leaves the field at 1; nothing later in this class reads it.
        gridSpanSize = gridSpanSize == 2 ? 1 : 2;
        // Wraps the same VideoAdapter and becomes the RecyclerView's adapter in place of the one
        // set just above.
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);
        animationAdapter.duration = 20000;
        animationAdapter.interpolator = new OvershootInterpolator();
        animationAdapter.firstOnly = false;
        videoList.setAdapter(animationAdapter);

        // AlertDialog.show does not block, so the banner listeners below are attached even while
        // the VPN dialog is showing.
        CheckVPN();

        // Every banner calls the same method, so tapping any of the four opens the contact screen
        // with the same toast.
        promoBanner1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactsActivity();
            }
        });
        promoBanner2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactsActivity();
            }
        });
        promoBanner3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactsActivity();
            }
        });
        promoBanner4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactsActivity();
            }
        });

    }


    /**
     * Schedules the fetch only when NetworkUtils reports a connection. Otherwise it shows a dialog
     * (when videoList exists) whose OK button calls this again, and always shows the toast.
     */
    private void CheckInternet() {

        if (NetworkUtils.isNetworkAvailable(BrimeLiaActivity.this)) {
                        /*
      The approach is just to have a loading screen
      and display the inflated layout later
     */


            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // videoList is null only when the layout lacks that id; then the shimmer
                    // starts and the activity finishes instead of fetching.
                    if (videoList != null) {
                        getJasonData();

                    }else {
                        shimmerFrameLayout.startShimmer();
                        finish();
                    }
                }
            };

            // Bound to the calling thread, here the main thread; the request is sent 3000 ms later
            // unless onDestroy removes the runnable first.
            handler = new Handler();
            handler.postDelayed(runnable, 3000);

            // The return value is not used.
            isVPN();

        }else {

            if (videoList != null) {
                // Not cancelable by back or an outside tap, so OK is the way out; the cancel
                // listener runs only on an explicit cancel.
                new AlertDialog.Builder(BrimeLiaActivity.this)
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
                        .setMessage("Pas d'Internet, Veuillez Activer votre Mega ou Wifi connection avant de continue/  No Internet, Please Activate your Wifi or Data connection before to continue !!!")
                        .setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog, int which) {


                                        shimmerFrameLayout.startShimmer();
                                        dialog.dismiss();
                                        // Re-checks from the start; while the connection is still
                                        // down, each OK brings another dialog and toast.
                                        CheckInternet();

                                    }
                                })
                        .show();
            }

            Toast.makeText(this, "No Internet !!!", Toast.LENGTH_LONG).show();


        }

    }

    /**
     * Re-entered from the ESSAYER button until isVPN returns false; each pass with the VPN still
     * up shows a new dialog, and the pass that sees none goes on to CheckInternet.
     */
    private void CheckVPN(){


        if (BrimeLiaActivity.this.isVPN()){

            new AlertDialog.Builder(BrimeLiaActivity.this)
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
                    .setMessage("Vous ne pouvez pas Utiliser STARLINE avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser STARLINE !!!")
                    .setPositiveButton("ESSAYER",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(
                                        DialogInterface dialog, int which) {


                                    CheckVPN();
                                    dialog.dismiss();

                                }
                            })
                    .show();


        }else {

            CheckInternet();

            // A repeated scan whose result is discarded.
            isVPN();
        }

    }

    /**
     * Opens ContactActivity and shows a short toast, leaving this activity on the back stack.
     */
    private void ContactsActivity() {
        Intent ContactsIntent = new Intent(this, ContactActivity.class);
        startActivity(ContactsIntent);
        Toast.makeText(this, "Nous Sommes ici pour la promotion et la visibility des vos produits !!!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow takes the same path as back: this screen ends and AfricaActivity opens.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        if (item.getItemId() == R.id.share){
            // The setters return the intent, so this chain builds a single intent that the next
            // line extends.
            final Intent myShare = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, "Telecharger STARLINE");
            myShare.putExtra(Intent.EXTRA_TEXT,"STARLINE, l'Univers chez vous !!!, Merci de Partager STARLINE a vos amies: https://od.lk/d/YOUR_FILE_ID/STARLINE.apk");
            startActivity(Intent.createChooser(myShare, "Share using"));
            Toast.makeText(this, "Thank you to Share STARLINE with your Friends and Family", Toast.LENGTH_SHORT).show();
        }
        if (item.getItemId() == R.id.whatsapp_nous){
            Intent maintenanceIntent = new Intent(this, ContactActivity.class);
            startActivity(maintenanceIntent);

        }
        // True is returned for every item, handled or not.
        return true;
    }

    /**
     * Only finishes this screen; no other activity is started here.
     */
    private void SendUserToLoginActivity() {
        finish();
    }

    private void SendUserToMainActivity() {
        Intent mainIntent = new Intent(this, AfricaActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an AfricaActivity already in the task is brought forward
        // with the activities above it removed, rather than a new copy being created.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
        finish();
    }

    /**
     * Sends one request per call; success and error both end by hiding the shimmer.
     */
    private void getJasonData() {

        String url = "https://api.jsonbin.io/v3/b/YOUR_RDC_BIN_ID?meta=false";
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        // A raw Listener, so Volley invokes onResponse(Object), which casts and forwards to the
        // JSONObject overload.
        requestQueue.add(new JsonObjectRequest(url, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                onResponse((JSONObject) response);
            }

            public void onResponse(JSONObject response) {
                try {
                    // If "categorie" is missing or its array is empty, the outer catch is reached
                    // and nothing is added.
                    JSONArray categorieCamArray = response.getJSONArray("categorie");

                    // Videos of the first category object
                    JSONArray videosCamArray = categorieCamArray.getJSONObject(0).getJSONArray("videos");

                    // A missing key or an empty "source" array throws JSONException and skips that
                    // video; the other videos stay in the list.
                    for (int j = 0; j < videosCamArray.length(); j++) {
                        try {
                        // With videos [a, b, c] where c's "source" array is empty, getString(0)
                        // throws for c only, so a and b are added and c is skipped.
                        JSONObject videoObject = videosCamArray.getJSONObject(j);
                        Video v = new Video();

                        v.setTitle(videoObject.getString("titles"));
                        v.setDescription(videoObject.getString("descriptions"));
                        v.setAuthor(videoObject.getString("subtitles"));
                        v.setImageUrl(videoObject.getString("thumbs"));
                        v.setVideoUrl(videoObject.getJSONArray("source").getString(0)); // Get the first URL from the source array

                        all_videos.add(v);
                        // Runs once per added video, so n videos trigger n full refreshes.
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached after either catch, so the placeholder is hidden even when nothing was
                // parsed.
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // getMessage may be null, in which case the log reads "onErrorResponse: null"; the
                // list keeps whatever it already held.
                Log.e(TAG, "onErrorResponse: " + error.getMessage());
                Toast.makeText(BrimeLiaActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        }));
    }



    @Override
    public void onBackPressed() {
        // super finishes this activity by default, and then AfricaActivity is started.
        super.onBackPressed();
        SendUserToMainActivity();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates the items handled in onOptionsItemSelected; returning true displays the menu.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public void onPause() {
        // Stops the animation whenever the activity leaves the foreground; there is no onResume
        // here to restart it.
        shimmerFrameLayout.stopShimmer();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // A null token clears every pending callback, including the delayed fetch.
            handler.removeCallbacksAndMessages(null);
        }
        if (requestQueue != null) {
            // Stops the dispatcher threads, so queued requests are not processed after
            // destruction.
            requestQueue.stop();
        }
        super.onDestroy();
    }

}
