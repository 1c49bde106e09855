/*
 * Signs a user in with email and password through Firebase Authentication after two local checks,
 * then opens MainActivity as the root of a new task. Clicks are wired in onCreate: the login
 * button runs AttemptLogin, the checkbox toggles password masking, and two links lead to the
 * forgot-password and registration screens, each finishing this one. A progress dialog stays up
 * from the moment the request is sent until the completion listener runs. Back and the toolbar up
 * arrow both lead to RegisterActivity.
 */
package com.brimelia.tech;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class LoginsActivity extends AppCompatActivity {

    private TextInputLayout mLogEmail, mLogPassword;
    private Button mLogBtn;
    private TextView mForgot;
    private TextView mNeedAccount;
    private TextView mLogName;
    private CheckBox mCheck;
    Toolbar toolbar;

    public static final String TAG = "TAG";
    private FirebaseAuth mAuth;
    private FirebaseUser mUser;
    /**
     * Shown while the sign-in request is pending; both branches of the completion listener dismiss
     * it.
     */
    private ProgressDialog mLoadingBar;

    @Override
    public void onStart() {
        super.onStart();
        mAuth.getCurrentUser();

    }

    /**
     * Gets the FirebaseAuth instance before anything else, since AttemptLogin relies on mAuth. It
     * then binds the views and attaches the four click and check listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logins);
        mAuth = com.google.firebase.auth.FirebaseAuth.getInstance();
        mUser = mAuth.getCurrentUser();
        mLoadingBar = new ProgressDialog(this);
        toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("LOG IN");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mNeedAccount = findViewById(R.id.needAccount);
        mLogEmail = findViewById(R.id.inputLogEmail);
        mLogPassword = findViewById(R.id.inputLogPassword);
        mForgot = findViewById(R.id.forgetPassword);
        mLogBtn = findViewById(R.id.btnLogin);
        mLogName = findViewById(R.id.textLogView);
        mCheck = findViewById(R.id.mCheck);
        mLogBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AttemptLogin();
            }
        });
        mCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A null transformation shows the password as plain text; a
                // PasswordTransformationMethod masks it again.
                if (isChecked) {
                    mLogPassword.getEditText().setTransformationMethod(null);
                } else {
                    mLogPassword.getEditText().setTransformationMethod(new PasswordTransformationMethod());
                }
            }
        });
        mForgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // finish removes this screen, so back from the forgot-password screen does not
                // return here.
                startActivity(new Intent(LoginsActivity.this, ForgotPasswordActivity.class));
                finish();
            }
        });
        mNeedAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SendUserToRegister();

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow goes through onBackPressed and so ends on RegisterActivity; every item
        // returns true.
        if (item.getItemId() == android.R.id.home) {

            onBackPressed();
        }

        return true;
    }

    private void AttemptLogin() {
        String email = mLogEmail.getEditText().getText().toString();
        String password = mLogPassword.getEditText().getText().toString();

        //Validate input
        if (email.isEmpty() || !email.contains("@gmail.com"))
        {
            Toast.makeText(this, "Le Format Email est incorrect !!!   The format Email is incorrect !!!", Toast.LENGTH_LONG).show();

        } else if (password.isEmpty()||password.length() < 6)
        {
            Toast.makeText(this, "Mot de Passe est incorrect !!! Your Password is invalid !!!", Toast.LENGTH_LONG).show();
        } else {
            mLoadingBar.setTitle("Login In...");
            mLoadingBar.setMessage("Please wait, While we're checking your details !!!");
            // Touches outside the progress dialog do not dismiss it, so it stays up until the
            // completion listener runs.
            mLoadingBar.setCanceledOnTouchOutside(false);
            mLoadingBar.show();
            mAuth.signInWithEmailAndPassword(email, password)
                    .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(Task<AuthResult> task) {
                            if (task.isSuccessful()) {
                                //Sign in success, open the main screen
                                Log.d(TAG, "signInWithEmail:success");
                                mAuth.getCurrentUser();
                                mLoadingBar.dismiss();
                                Toast.makeText(LoginsActivity.this, "Bingo, You're Logged In Successfully !!!", Toast.LENGTH_LONG).show();
                                Intent loginIntent = new Intent(LoginsActivity.this, MainActivity.class);
                                // NEW_TASK with CLEAR_TASK empties the back stack, so back from
                                // MainActivity does not return to the login screen.
                                loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(loginIntent);
                                finish();
                            } else {
                                //If sign in fails, display a message to the user
                                Log.w(TAG, "signInWithEmail:failure", task.getException());
                                Toast.makeText(LoginsActivity.this, "Authentication failed." , Toast.LENGTH_SHORT).show();
                                mLoadingBar.dismiss();
                                // On failure the user sees a short generic toast and then the
                                // exception's text in a long toast.
                                Toast.makeText(LoginsActivity.this, task.getException().toString(), Toast.LENGTH_LONG).show();
                            }

                        }
                    });
        }
    }

    /**
     * Starts RegisterActivity with CLEAR_TOP and SINGLE_TOP, which reuse an existing instance and
     * clear the screens above it; this method does not finish the current screen itself.
     */
    private void SendToMainLogins() {
        Intent mainIntent = new Intent(LoginsActivity.this, RegisterActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
    }

    /**
     * Shows the message as the field's error and moves focus to that field.
     */
    private void showError(TextInputLayout input, String s) {

        input.setError(s);
        input.requestFocus();
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen, and RegisterActivity is then brought back, or opened if it is not below.
        super.onBackPressed();
        SendToMainLogins();
    }

    /**
     * A plain start followed by finish, so this screen is not left below the registration screen.
     */
    private void SendUserToRegister() {
        Intent registerIntent = new Intent(LoginsActivity.this, RegisterActivity.class);
        startActivity(registerIntent);
        finish();
    }
}
