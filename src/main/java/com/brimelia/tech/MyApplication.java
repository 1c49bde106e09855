package com.brimelia.tech;

import android.app.Application;
import android.os.StrictMode;

import com.google.firebase.database.FirebaseDatabase;

public class MyApplication extends Application {

    FirebaseDatabase mAuth;

    @Override
    public void onCreate() {
        super.onCreate();

          // Persistence must be enabled before any reference or query uses this instance, hence
          // Application start.
          mAuth = FirebaseDatabase.getInstance();
          //useful to work in offline mode
            FirebaseDatabase.getInstance().setPersistenceEnabled(true);
          // The language picked on the language screen is applied again at each start.
          new LanguageManager(this);
          // The screens' VPN checks ask the lookup service on the main thread, which Android
          // refuses by default: it is allowed here, for the whole app.
          StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(StrictMode.getThreadPolicy()).permitNetwork().build());

    }
}
