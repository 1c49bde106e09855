/*
 * Shows a two-column grid of documentary videos loaded from a JSON endpoint, with a shimmer
 * placeholder while loading. onCreate builds the grid and calls CheckVPN. While an up tun, ppp or
 * pptp interface exists, CheckVPN blocks with a dialog; otherwise it calls CheckInternet, which
 * posts getJasonData after 3000 ms through the shared handler when a network is available.
 * getJasonData appends to all_videos, the list the adapter was built with, and hides the shimmer
 * on both success and error. onDestroy drops the pending post and stops the request queue, and
 * both back and Up navigation lead to CategorieTvActivity.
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

/**
 * Fields are set up in onCreate; the delayed fetch and the dialogs read videoList, adapter and
 * shimmerFrameLayout later, so onCreate must have run before any of them.
 */
public class DocumentaryActivity extends AppCompatActivity {

    RecyclerView videoList;


    /**
     * Log tag used by the request error listener; isVPN logs under its own tag.
     */
    public static final String TAG = "TAG";
    private String checker = "";
    private String myUrl = "";
    Toolbar toolbar;
    /**
     * Backing list handed to VideoAdapter in onCreate; getJasonData appends to it and never clears
     * it, so each response adds after any entries already present.
     */
    List<Video> all_videos;
    VideoAdapter adapter;
    /**
     * Column count read once when the layout manager is built; later changes to this field do not
     * reach that manager.
     */
    int gridSpanSize = 2;

    private ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Created lazily by the first getJasonData call and stopped in onDestroy; stays null if no
     * fetch ever ran.
     */
    private RequestQueue requestQueue;
    /**
     * Holds the delayed fetch posted by CheckInternet so that onDestroy can remove it before it
     * fires.
     */
    private final Handler handler = new Handler();



    // An interface named tun, ppp or pptp that is up counts as a VPN connection
    public boolean isVPN() {
        try {
            // getNetworkInterfaces can throw, and any exception in this block is logged below and
            // turns into a false answer.
            List<NetworkInterface> networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            String iface = "";
            for (NetworkInterface networkInterface : networkInterfaces) {
                // A down interface leaves iface unchanged, so the name test below then runs again
                // on the last interface that was up.
                if (networkInterface.isUp())
                    iface = networkInterface.getName();
                // contains rather than equals, so names such as tun0 or ppp0 match; the first
                // match ends the scan with true.
                if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.w("VPNerror", "isVPN: " + e.getMessage());
        }
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_documentary);

        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("DOCUMENTARY");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        all_videos = new ArrayList<>();


        videoList = findViewById(R.id.DocumentaryList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridSpanSize);
        videoList.setLayoutManager(gridLayoutManager);
        // Repeats the span count the constructor already set, so the grid has 2 columns.
        gridLayoutManager.setSpanCount(gridSpanSize);

        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);
        adapter = new VideoAdapter(this, all_videos);
        // This plain adapter is replaced at the end of onCreate by the animating wrapper around
        // it, which is what the RecyclerView ends up using.
        videoList.setAdapter(adapter);
        // Flips the field from 2 to 1 after the layout manager was built, so the grid on screen
        // keeps 2 columns; only the field changes.
        gridSpanSize = gridSpanSize == 2 ? 1 : 2;
        // Wrap the video adapter in an animating adapter
        AnimationAdapter animAdapter = new ScaleInAnimationAdapter(adapter);
        animAdapter.duration = 20000;
        animAdapter.interpolator = new OvershootInterpolator();
        animAdapter.firstOnly = false;
        videoList.setAdapter(animAdapter);

        // Starts the chain of VPN check, network check and delayed fetch; nothing is loaded until
        // that chain reaches getJasonData.
        CheckVPN();


    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item){

        // The Up arrow goes through onBackPressed, so it also ends on CategorieTvActivity.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }

        if(item.getItemId() == R.id.share){

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Telecharger NOVASTREAM");
            String shareMessage= "NOVASTREAM, l'Univers chez vous !!!, Merci de Partager NOVASTREAM a vos amies: https://downloads.example/NOVASTREAM.apk";
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(intent, "Share using"));
            // The toast appears as soon as the chooser is launched, whether or not the user
            // actually shares.
            Toast.makeText(this, "Thank you to Share NOVASTREAM with your Friends and Family", Toast.LENGTH_SHORT).show();

        }

        if(item.getItemId() == R.id.whatsapp_nous){
            Intent mainActivity =new Intent(DocumentaryActivity.this, ContactActivity.class);
            startActivity(mainActivity);
        }



        // Returning true for every item, unknown ids included, marks the event handled so the
        // superclass never receives it.
        return true;
    }


    /**
     * When online, the fetch starts 3000 ms later and the shimmer is hidden once the answer or an
     * error arrives. When offline, a dialog and a toast are shown, and OK on the dialog
     * runs this check again.
     */
    private void CheckInternet (){
        if(NetworkUtils.isNetworkAvailable(this)){

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // videoList is assigned in onCreate, so this branch normally fetches; the else
                    // path runs only if the layout had no list view.
                    if (videoList != null) {
                        getJasonData();
                    }
                    else {

                        shimmerFrameLayout.startShimmer();
                        finish();
                    }
                }
            };
            // Posting through the field handler lets onDestroy cancel this runnable if the
            // activity closes within the 3000 ms.
            handler.postDelayed(runnable,   3000);

            isVPN();
        }
        else {


            // The dialog is built only when videoList exists; the toast below shows in either
            // case.
            if (videoList != null) {

                final AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("No Internet Detected")
                        .setIcon(R.drawable.wifi_off)
                        .setCancelable(false)
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            // With setCancelable(false), back presses and outside touches cannot
                            // cancel, so this listener runs only if code cancels the dialog.
                            @Override
                            public void onCancel(DialogInterface dialog) {

                                shimmerFrameLayout.startShimmer();
                                dialog.dismiss();
                            }
                        })
                        .setMessage("No Internet, Please Activate your Wifi or Data connection before to continue !!!" + "     " +

                                "Pas d'Internet, Veuillez Activer votre Mega ou Wifi connection avant de continuer")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                shimmerFrameLayout.startShimmer();
                                dialog.dismiss();
                                // Re-running the check either posts the fetch, if a network is now
                                // available, or shows a fresh dialog and toast.
                                CheckInternet();
                            }
                        });
                builder.show();
            }

            Toast.makeText(DocumentaryActivity.this, "Verifier votre connection Internet !!!", Toast.LENGTH_LONG).show();

        }

    }

    private void CheckVPN (){

        // While isVPN is true the dialog below keeps the user here; loading proceeds only through
        // the else branch.
        boolean vpn = isVPN();
        if(vpn) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("VPN Detected")
                    .setIcon(R.drawable.vpn)
                    .setCancelable(false)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            CheckVPN();
                            dialog.dismiss();
                        }
                    })
                    .setMessage("Vous ne pouvez pas Utiliser NOVASTREAM avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser NOVASTREAM !!!")
                    .setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // ESSAYER re-runs the whole check: a VPN still present shows a new
                            // dialog before this one is dismissed, otherwise CheckInternet starts.
                            CheckVPN();
                            dialog.dismiss();
                        }
                    });
            builder.show();

        }else {
            CheckInternet();
            isVPN();
        }
    }


    private void SendUserToLoginActivity ()
    {
        // Only finishes this activity; no other activity is started.
        finish();
    }


    private void SendUserToMainActivity ()
    {
        Intent loginIntent = new Intent(DocumentaryActivity.this, CategorieTvActivity.class);
        // CLEAR_TOP removes activities above an existing CategorieTvActivity in the task, and
        // SINGLE_TOP reuses that instance instead of creating another.
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(loginIntent);
        finish();
    }


    /**
     * Expects {"categorieMoz":[{"videos":[{titleMoz, descriptionMoz, subtitleMoz, thumbMoz,
     * sourceMoz:[url, ...]}]}]}. Only the first categorieMoz entry and the first source URL are
     * used. A missing key or an empty array throws JSONException, which skips that video, but the
     * other videos stay listed. Network errors are logged and shown in a toast, and the list stays empty.
     */
    private void getJasonData (){


        String url = "https://api.jsonbin.io/v3/b/YOUR_DOCUMENTARY_BIN_ID?meta=false";


        // This three-argument JsonObjectRequest issues a GET, and Volley delivers both listeners
        // on the main thread, so they may touch views and the adapter.
        JsonObjectRequest request = new JsonObjectRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {

                    int i;

                    // A missing categorieMoz or videos key, or an empty categorieMoz array, jumps
                    // to the outer catch: nothing is added, yet the shimmer is still hidden below.
                    JSONArray remote_array = response.getJSONArray("categorieMoz");
                    JSONObject remote_object = remote_array.getJSONObject(0);
                    JSONArray categorie_array = remote_object.getJSONArray("videos");

                    for (i = 0; i < categorie_array.length(); i++) {
                        // Example: with three entries where the second lacks thumbMoz, all_videos
                        // receives the first and third, each followed by its own notify.
                        try {

                        JSONObject categorie_object = categorie_array.getJSONObject(i);

                        Video video = new Video();
                        video.setTitle(categorie_object.getString("titleMoz"));
                        video.setDescription((categorie_object.getString("descriptionMoz")));
                        video.setAuthor(categorie_object.getString("subtitleMoz"));
                        video.setImageUrl(categorie_object.getString("thumbMoz"));

                        JSONArray videourlarr = categorie_object.getJSONArray("sourceMoz");
                        // An empty sourceMoz array throws here after title, description, author
                        // and image are set, so that partly filled Video is discarded.
                        String vurl = videourlarr.getString(0);
                        video.setVideoUrl(vurl);
                        all_videos.add(video);
                        // Notifies once per added video, so n valid entries refresh the adapter n
                        // times.
                        adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }


                } catch (JSONException e) {
                    e.printStackTrace();

                }
                // Runs after both catch blocks, so the placeholder disappears for well-formed,
                // partial and unparseable answers alike.
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        },new Response.ErrorListener() {


            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "onErrorResponse: " + error.getMessage());
                Toast.makeText(DocumentaryActivity.this, "Erreur de chargement des videos, veuillez reessayer !!!", Toast.LENGTH_LONG).show();
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
            }
        });

        if (requestQueue == null) {
            // Built once with the activity as its context and reused by later fetches.
            requestQueue = Volley.newRequestQueue(DocumentaryActivity.this);
        }
        requestQueue.add(request);

    }



    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity; the call below then starts
        // CategorieTvActivity and calls finish again.
        super.onBackPressed();
        SendUserToMainActivity();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on this handler, including the
        // delayed fetch.
        handler.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            // Stopping the queue halts its dispatchers, so requests still queued are not processed
            // after the activity is gone.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated toolbar_menu visible; its items are matched by id in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }



}
