/*
 * Works in two steps that share imageUri. First, the picker's result stores the chosen content URI
 * and shows a preview. Then the update button writes that URI, as a string inside a Users object,
 * to the database. Only the URI text is stored; the image bytes are not uploaded. On success the
 * home screen opens in a fresh task.
 */
package com.brimelia.tech;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brimelia.tech.Model.Users;
import com.brimelia.tech.databinding.ActivityProfileSettingBinding;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Profile setup, opened by RegisterActivity once the account exists: the user picks a picture, which is saved as the
 * account's profile at <uid>/users/profile (the node the home screen clears on account deletion), then the home
 * screen opens.
 */
public class ProfileSettingActivity extends AppCompatActivity {
    /**
     * This request code is matched in onActivityResult to recognise the picker's reply.
     */
    private static final int PICK_IMAGE = 1;
    private ActivityProfileSettingBinding binding;
    /**
     * It stays null until a picture is picked, and saveProfile refuses to write while it is null.
     */
    private Uri imageUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.appBar.appbarSecond.setTitle("PROFILE");
        setSupportActionBar(binding.appBar.appbarSecond);

        binding.changeProfiless.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE));
        binding.btnUpdate.setOnClickListener(v -> saveProfile());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty reply keeps the earlier choice, if there was one.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            imageUri = data.getData();
            binding.coverProfile.setImageURI(imageUri);
        }
    }

    private void saveProfile() {
        if (imageUri == null) {
            Toast.makeText(this, "Choisissez votre photo de profil !!!   Choose your profile picture !!!", Toast.LENGTH_LONG).show();
            return;
        }
        // The path is keyed by the signed-in user's uid, so each account writes its own node, and
        // setValue replaces any earlier profile there.
        FirebaseDatabase.getInstance().getReference()
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                .child("users").child("profile").setValue(new Users(imageUri.toString()))
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        Intent mainIntent = new Intent(ProfileSettingActivity.this, MainActivity.class);
                        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from
                        // the home screen does not return to this screen or to registration.
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(mainIntent);
                        finish();
                    } else {
                        Toast.makeText(this, task.getException().getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }
}
