/*
 * Registration screen: validates an email, a password and its confirmation, then creates the
 * account with FirebaseAuth and on success opens ProfileSettingActivity in a fresh task. Two
 * checkboxes switch the password fields between masked and plain text. The toolbar up arrow and
 * the back key both lead to LoginsActivity, as does the already-have-an-account link.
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

public class RegisterActivity extends AppCompatActivity {

    public static final String TAG = "TAG";
    private TextView mRegName,mHaveAccount;
    private TextInputLayout inputEmail, inputPassword, inputConfirmPassword;
    private Button mRegisterBtn;
    private CheckBox mCheck;
    Toolbar toolbar;
    private CheckBox Checks;
    String gmail, hotmail;
    /**
     * Shown while createUserWithEmailAndPassword runs and dismissed in both the success and the
     * failure callback.
     */
    private ProgressDialog mLoadingBar;
    private FirebaseAuth mAuth;
    private FirebaseUser mUser;


    /**
     * CLEAR_TOP with SINGLE_TOP reuses a LoginsActivity already in the task; this method does not
     * finish, but its caller onBackPressed has already let super close this screen.
     */
    private void SendToMainLogins() {
        Intent LoginIntent = new Intent(RegisterActivity.this, LoginsActivity.class);
        LoginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(LoginIntent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        SendToMainLogins();


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        //FireBase FirbaseUser
        mAuth = FirebaseAuth.getInstance();
        mUser = mAuth.getCurrentUser();


        mLoadingBar = new ProgressDialog(this);

        //TextView  assignation
        mHaveAccount = findViewById(R.id.alreadyAccount);
        mRegName = findViewById(R.id.reg_text);

        //Edit text assignation
        inputEmail = findViewById(R.id.inputEmail);
        inputPassword = findViewById(R.id.inputPassword);
        inputConfirmPassword = findViewById(R.id.inputConfirmPassword);
        Checks = findViewById(R.id.Check);
        mCheck = findViewById(R.id.mChecks);

        //Button assignation
        mRegisterBtn = findViewById(R.id.btnRegister);


        //Toolbar assignation
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        toolbar.setTitle("REGISTER");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        // Validation and account creation happen only on this click.
        mRegisterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AttemptRegistration();
            }
        });


        // A null transformation shows the password as typed; a new PasswordTransformationMethod
        // masks it again.
        Checks.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    inputPassword.getEditText().setTransformationMethod(null);
                } else {
                    inputPassword.getEditText().setTransformationMethod(new PasswordTransformationMethod());
                }
            }
        });

        // Same toggle for the confirmation field, driven by its own checkbox.
        mCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    inputConfirmPassword.getEditText().setTransformationMethod(null);
                } else {
                    inputConfirmPassword.getEditText().setTransformationMethod(new PasswordTransformationMethod());
                }
            }
        });


        mHaveAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SendUserToLogin();
            }
        });



    }

    /**
     * Home runs onBackPressed and so reaches the login screen; every item returns true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    private void AttemptRegistration() {

        String email = inputEmail.getEditText().getText().toString();
        String password = inputPassword.getEditText().getText().toString();
        String confirmPassword = inputConfirmPassword.getEditText().getText().toString();

        Toast error;
        if (!email.isEmpty() && email.contains("@gmail.com")) {
            if (!password.isEmpty() && password.length() >= 6) {
                if (confirmPassword.equals(password)) {
                    mLoadingBar.setTitle("Registration...");
                    mLoadingBar.setMessage("Please wait, While we're Creating Account for You !!!");
                    // Outside touches do not close the dialog while the request runs.
                    mLoadingBar.setCanceledOnTouchOutside(false);
                    mLoadingBar.show();
                    // Asynchronous; the listener is registered with this activity, so the Tasks
                    // API removes it when the activity stops.
                    mAuth.createUserWithEmailAndPassword(email, password)
                            .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                                @Override
                                public void onComplete(Task<AuthResult> task) {
                                    if (task.isSuccessful()) {
                                        // Account created, continue to the profile setup
                                        Log.d(TAG, "createUserWithEmail:success");
                                        mAuth.getCurrentUser();
                                        mLoadingBar.dismiss();
                                        Toast.makeText(RegisterActivity.this,"Congratulation, votre compte est Cree avec Success!!!  Congratulation, you Successfully Created your Account", Toast.LENGTH_LONG).show();
                                        Intent getNameIntent = new Intent(RegisterActivity.this, ProfileSettingActivity.class);
                                        // NEW_TASK with CLEAR_TASK empties the back stack, so back
                                        // from profile setup cannot return to registration or
                                        // login.
                                        getNameIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(getNameIntent);
                                        finish();

                                    } else {
                                        // If registration fails, display a message to the user.
                                        mLoadingBar.dismiss();
                                        // The exception is logged, while the user only sees a
                                        // generic toast and can edit the fields and try again.
                                        Log.w(TAG, "createUserWithEmail:failure", task.getException());
                                        Toast.makeText(RegisterActivity.this, "Sorry, Your Registration Failed, Try again !!!",
                                                Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });

                } else {
                    error = Toast.makeText(this, "Mot de Passe n'est pas le meme !!!    Password did not match !!!", Toast.LENGTH_LONG);
                    error.show();
                }
            } else {
                error = Toast.makeText(this, "Le Mot de Passe doit etre 6 characteres ou plus !!!   Password must be more than 6 characters !!!", Toast.LENGTH_LONG);
                error.show();
            }
        } else {
            error = Toast.makeText(this, "Le Format Email est incorrect !!!   The format Email is incorrect !!!", Toast.LENGTH_SHORT);
            error.show();
        }
    }

    private void showError(TextInputLayout input, String s) {
        input.setError(s);
        input.requestFocus();
    }

    /**
     * Unlike SendToMainLogins, no clear flags are set; finish removes this screen so back from
     * login does not return here.
     */
    private void SendUserToLogin() {

        Intent LoginIntent = new Intent(RegisterActivity.this, LoginsActivity.class);
        startActivity(LoginIntent);
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        mAuth.getCurrentUser();
    }


}
