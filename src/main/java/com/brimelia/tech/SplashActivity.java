/*
 * Runs a splash animation and, at the same time, gates entry to MainActivity on a VPN check.
 * onCreate starts the fades and calls CheckVPN. CheckVPN asks isVPN, which tests local interface
 * names and then a geolocation web API. On a positive result, a non-cancelable dialog offers a
 * retry. Otherwise MainActivity starts after 10000 ms and the splash finishes. onDestroy clears
 * the handler so a destroyed splash cannot launch MainActivity.
 */
package com.brimelia.tech;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

public class SplashActivity extends AppCompatActivity {
    private ImageView logo;
    private TextView desc;
    /**
     * Posts only the delayed MainActivity start, which onDestroy removes.
     */
    private final Handler handler = new Handler();

    /**
     * Loopback is skipped in the name test. If no name matches, a GET to the geolocation API
     * decides. A non-200 status or any exception, including network failures, ends in false.
     */
    public boolean isVPN() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            String name = "";
            for (NetworkInterface intf : interfaces) {
                if (intf.isUp() && !intf.isLoopback()) {
                    name = intf.getName();
                }

                if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
                    return true;
                }
            }

            // Check using an online API
            URL url = new URL("https://api.ipgeolocation.io/ipgeo?apiKey=YOUR_API_KEY&ip=");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            try {
                conn.setRequestMethod("GET");
                conn.connect();

                if (conn.getResponseCode() == 200) {
                    try (Scanner sc = new Scanner(conn.getInputStream())) {
                        // \Z matches only at the end of input, so next() returns the whole
                        // response body as one string.
                        String jsonResult = sc.useDelimiter("\\Z").next();

                        // Check if the response indicates a VPN
                        if (jsonResult.contains("\"is_vpn\":true")) {
                            return true;
                        }
                    }
                }
            } finally {
                // Runs on every path, including the early return true inside the try.
                conn.disconnect();
            }
        } catch (Exception e) {
            Log.w("VPNerror", "isVPN: " + e);
        }
        return false;
    }

    private void CheckVPN() {
        if (isVPN()) {
            new AlertDialog.Builder(SplashActivity.this).setTitle("VPN Detected").setIcon(R.drawable.vpn).setCancelable(false).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    CheckVPN();
                    // The activity finishes right after the new check, which also drops a delayed
                    // MainActivity start that a passing check posts.
                    finish();
                    dialogInterface.dismiss();
                    System.out.println("VPN detected! Blocking access.");
                }
            }).setMessage("Vous ne pouvez pas Utiliser LUMA TV avec la connection VPN, Veuillez deconnecter VPN avant d'utiliser LUMA TV !!!").setPositiveButton("ESSAYER", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    CheckVPN();
                    dialogInterface.dismiss();
                    System.out.println("VPN detected! Blocking access.");
                }
            }).show();
        } else {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(mainIntent);
                    finish();
                }
            };

            // 10000 ms after a passing check, MainActivity opens and the splash finishes.
            handler.postDelayed(r, 10000);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        logo = findViewById(R.id.splash_logo);
        desc = findViewById(R.id.splash_text);

        // The logo's alpha calls all go to the same ViewPropertyAnimator before it starts, so the
        // later target of 0 and duration of 4000 ms take effect.
        logo.animate().alpha(1).setDuration(6000);
        desc.animate().alpha(0).setDuration(5000);
        logo.animate().alpha(0).setDuration(4000).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs when the logo's fade-out ends, at about 4000 ms. It cancels the text's 5000
                // ms fade-out partway and brings both views back to full opacity.
                desc.animate().alpha(1).setDuration(2000);
                logo.animate().alpha(1).setDuration(4000);
            }
        });

        // Runs immediately, so the VPN check and its 10000 ms wait overlap with the animations.
        CheckVPN();
    }
}
