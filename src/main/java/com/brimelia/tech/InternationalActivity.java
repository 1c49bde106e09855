/*
 * Loads a grid of videos titled DIVERTISSEMENT from a remote JSON document, but fetches only after
 * the device passes a VPN check and a connectivity check. onCreate sets up the toolbar and a
 * RecyclerView whose VideoAdapter is wrapped in a scale-in animation adapter, and then calls
 * CheckVPN. CheckVPN passes control to CheckInternet, which posts getJasonData on a handler after
 * 3 seconds. Parsed Video objects go into all_videos, the list the adapter reads, and the shimmer
 * placeholder is hidden whether the request succeeds or fails. Back navigation opens
 * CategorieTvActivity, and onDestroy clears pending callbacks and stops the request queue.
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

public class InternationalActivity extends AppCompatActivity
{
    /**
     * Log tag for the request error listener.
     */
    public static final String TAG ="TAG" ;
    Toolbar toolbar;
    private ShimmerFrameLayout shimmerFrameLayout;
    VideoAdapter adapter;
    /**
     * When the delayed fetch fires and this is null, the activity finishes instead of loading.
     */
    RecyclerView videoList;

    private String checker = "";
    private String myUrl = "";

    /**
     * Created on the main thread with the activity, so its delayed runnables run on the UI thread.
     */
    private final Handler handler = new Handler();
    /**
     * Created lazily by getJasonData and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    /**
     * Starting column count given to the GridLayoutManager.
     */
    int gridSpanSize = 2;
    /**
     * The same list object the adapter displays; getJasonData appends to it and never replaces it.
     */
    List<Video> all_videos;

    /**
     * Reports a VPN when a checked interface name contains tun, ppp or pptp, which are names used
     * by tunnel and point-to-point links, and returns at the first match. Any exception thrown
     * while listing interfaces is logged and treated as no VPN.
     */
    public boolean isVPN(){
        try{
            // Copies the Enumeration into a List so that the for-each loop can walk it.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            String iface = "";
            for (NetworkInterface intf : interfaces) {
                if(intf.isUp())
                    iface = intf.getName();
                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    return true;
                }
            }
        }
        catch (Exception e){
            Log.w("VPNerror", "isVPN: " + e);
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_international);
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        toolbar.setTitle("DIVERTISSEMENT");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        all_videos = new ArrayList<>();

        videoList = findViewById(R.id.CamerounList);

        // gridSpanSize is still 2 here, so the grid opens with two columns.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, gridSpanSize);

        videoList.setLayoutManager(layoutManager);

        layoutManager.setSpanCount(gridSpanSize);
        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        // Built over the empty all_videos; entries arrive later from getJasonData.
        adapter = new VideoAdapter(InternationalActivity.this,all_videos);

        videoList.setAdapter(adapter);

        if (gridSpanSize == 2) {
            gridSpanSize = 1;
        } else {
            gridSpanSize = 2;
        }
        // create adapter
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(adapter);

        animationAdapter.duration = 20000;

        animationAdapter.interpolator = new OvershootInterpolator();
        animationAdapter.firstOnly = false;
        // The animated wrapper around the same VideoAdapter replaces the adapter set above.
        videoList.setAdapter(animationAdapter);

        // The fetch chain starts only after the adapter exists, because the fetch appends into
        // all_videos.
        CheckVPN();

    }

    /**
     * Every item, recognised or not, is reported as handled by returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home) {
            // Uses onBackPressed so that the Up arrow also returns to CategorieTvActivity.
            onBackPressed();

        }
        if (item.getItemId() == R.id.share) {

            // The chooser lets the user pick the target app; the toast shows right away, without
            // waiting for the share to finish.
            Intent intent = new Intent("android.intent.action.SEND"); intent.setType("text/plain"); intent.putExtra("android.intent.extra.SUBJECT", "Telecharger BERO TV");
            intent.putExtra(Intent.EXTRA_TEXT, "BERO TV, l'Univers chez vous !!!, Merci de Partager BERO TV a vos amies: https://downloads.example/app.apk");
            startActivity(Intent.createChooser(intent, "Share using"));
            Toast.makeText(InternationalActivity.this, "Thank you to Share BERO TV with your Friends and Family", Toast.LENGTH_SHORT).show();
        }

        if (item.getItemId() ==R.id.whatsapp_nous){
            startActivity(new Intent(InternationalActivity.this, ContactActivity.class));
        }
        return true;
    }

    /**
     * When a connection is available, it posts getJasonData to run 3 seconds later. When offline,
     * it shows a dialog that cannot be dismissed by back or an outside tap, and its OK button runs
     * this check again until a connection is found.
     */
    private void CheckInternet()
    {
        if (NetworkUtils.isNetworkAvailable(InternationalActivity.this))
        {
            final Runnable runnable = new Runnable() {
                public void run() {
                    // videoList is tested when the runnable runs, 3 seconds after posting.
                    if (videoList != null) {

                        getJasonData();
                    } else {

                        shimmerFrameLayout.startShimmer();
                        finish();
                    }
                }
            };
            handler.postDelayed(runnable, 3000);
            isVPN();
        }
        else

        {
            // The dialog depends on the grid existing, but the toast below is shown in either
            // case.
            if (videoList != null) {
                new AlertDialog.Builder(InternationalActivity.this)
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
                        .setMessage("No Internet, Please Activate your Wifi or Data connection before to continue !!!     Pas d'Internet, Veuillez Activer votre Mega ou Wifi connection avant de continuer !!!")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                shimmerFrameLayout.startShimmer();
                                dialog.dismiss();
                                // Calling this again either schedules the fetch or shows a new
                                // dialog and toast.
                                CheckInternet();
                            }
                        })
                        .show();

            }
            Toast.makeText(InternationalActivity.this, "Verifier votre connection Internet !!!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Holds the user at a dialog while a VPN-like interface is detected. Pressing ESSAYER repeats
     * the check and shows another dialog if a VPN remains. Without a VPN it continues to
     * CheckInternet.
     */
    private void CheckVPN()
    {
        if (isVPN()) {
            new AlertDialog.Builder(InternationalActivity.this)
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
                    .setMessage("Vous ne pouvez pas Utiliser BERO avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser BERO !!!")
                    .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The check runs before this dialog is dismissed, so a still-detected
                            // VPN has its next dialog up first.
                            CheckVPN();
                            dialog.dismiss();
                        }
                    })
                    .show();
        }

        else

        {
            CheckInternet();
            isVPN();
        }
    }

    /**
     * Just finishes this activity.
     */
    private void SendUserToLoginActivity()
    {
        finish();
    }

    private void SendUserToMainActivity()
    {
        Intent mainintent = new Intent(InternationalActivity.this, CategorieTvActivity.class);
        // Reuses an existing CategorieTvActivity in the task and clears activities above it
        // instead of creating another copy.
        mainintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainintent);
        finish();
    }

    /**
     * Issues a single GET request for the JSON document and turns its entries into Video objects
     * in all_videos. It expects categorieCam to be an array whose first element holds a videos
     * array. Both listeners run on the main thread, so they can update views.
     */
    private void getJasonData()
    {
        String url1 = "https://api.jsonbin.io/v3/b/INTERNATIONAL_BIN_ID?meta=false";

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url1, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try
                {
                    // An empty categorieCam array, or a missing categorieCam or videos key, throws
                    // here and skips every entry, but the shimmer is still hidden.
                    JSONObject arr = response.getJSONArray("categorieCam").getJSONObject(0);
                    JSONArray array = arr.getJSONArray("videos");
                    for (int i = 0; i < array.length(); i++) {
                        // The inner catch drops only the broken entry. For example, with four
                        // entries where the third lacks titleCam, three videos are added.
                        try {
                        JSONObject o = array.getJSONObject(i);
                        Video v = new Video();
                        v.setTitle(o.getString("titleCam"));
                        v.setDescription(o.getString("descriptionCam"));
                        v.setAuthor(o.getString("subtitleCam"));
                        v.setImageUrl(o.getString("thumbCam"));
                        JSONArray array2 = o.getJSONArray("sourceCam");
                        // Takes the first element of sourceCam; an empty array throws and the
                        // entry is dropped.
                        v.setVideoUrl(array2.getString(0));

                        all_videos.add(v);
                        // The whole adapter refreshes after each entry, so 10 entries cause 10
                        // refreshes.
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached after both successful and failed parsing, so the placeholder never stays
                // visible after a response.
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                // Covers network, timeout and HTTP errors; nothing is retried and all_videos is
                // left as it was.
                Log.e(TAG, "onErrorResponse: " + error);
                Toast.makeText(InternationalActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        });

        // The first fetch creates the queue and later ones reuse it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs, then the category screen opens and this activity
        // finishes.
        super.onBackPressed();
        SendUserToMainActivity();

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the share and whatsapp_nous items that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.toolbar_menu,menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending 3 second fetch, so it cannot run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            // Stops the queue's dispatcher threads.
            requestQueue.stop();
        }
        super.onDestroy();
    }

}
