/*
 * Reads the address from the input field and asks Firebase Auth to mail a reset link to it. The
 * answer arrives in a completion listener that is tied to this activity, and only that listener
 * decides whether to leave the screen.
 */
package com.brimelia.tech;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brimelia.tech.databinding.ActivityForgotPasswordBinding;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Password reset, opened from LoginsActivity: sends the reset mail to the typed address, then returns to the login
 * screen. An empty address is refused; a failure shows the service's message.
 */
public class ForgotPasswordActivity extends AppCompatActivity {
    private ActivityForgotPasswordBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnReset.setOnClickListener(v -> sendResetMail());
    }

    private void sendResetMail() {
        // Trimming means an address of only spaces counts as empty, and no stray spaces are sent
        // to the service.
        String email = binding.inputPasswordReset.getText().toString().trim();
        if (email.isEmpty()) {
            Toast.makeText(this, "Entrez votre email !!!   Enter your email !!!", Toast.LENGTH_LONG).show();
            return;
        }
        // Passing this activity scopes the listener to it, so the listener is removed when the
        // activity stops.
        FirebaseAuth.getInstance().sendPasswordResetEmail(email).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                Toast.makeText(this, "Verifiez votre email pour creer un nouveau mot de passe !!!   Check your email to reset your password !!!", Toast.LENGTH_LONG).show();
                startActivity(new Intent(ForgotPasswordActivity.this, LoginsActivity.class));
                // Finishing removes this screen, so Back from the login screen does not return
                // here.
                finish();
            } else {
                Toast.makeText(this, task.getException().getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
