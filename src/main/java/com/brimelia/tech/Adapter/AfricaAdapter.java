/*
 * Feeds a RecyclerView from a list of Africa items. onCreateViewHolder inflates a row and wraps it
 * in a ViewHolder, which looks up the title and thumbnail views once. onBindViewHolder then fills
 * those views for a position and sets that row's click listener. getItemCount reads the list's
 * size on every call.
 */
package com.brimelia.tech.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brimelia.tech.Model.Africa;
import com.brimelia.tech.PlayBeroActivity;
import com.brimelia.tech.R;
import com.brimelia.tech.RegisterActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Binds Africa items to rows inflated from video_view, like VideoAdapter. A "REGISTER" title opens
 * RegisterActivity; every other item opens PlayBeroActivity. Both get the item under "videoData".
 */
public class AfricaAdapter extends RecyclerView.Adapter<AfricaAdapter.ViewHolder> {

    private final List<Africa> allVideos;
    private final Context context;

    public AfricaAdapter(Context context, List<Africa> allVideos) {
        // Kept by reference: the callers append to the list and notify.
        this.allVideos = allVideos;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click listener captures this item, so when a row is rebound to another position it
        // gets a new listener that carries the new item.
        Africa item = allVideos.get(position);
        holder.title.setText(item.getTitle());
        // Picasso fetches the picture off the main thread and sets it on the ImageView when it
        // arrives.
        Picasso.get().load(item.getImageUrl()).into(holder.videoImage);
        holder.rowView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("videoData", item);
            // The match is exact and case-sensitive, so a title such as "Register" or "REGISTER "
            // goes to the player instead.
            boolean register = item.getTitle().equals("REGISTER");
            Intent intent = new Intent(context, register ? RegisterActivity.class : PlayBeroActivity.class);
            intent.putExtras(bundle);
            // The activity is started from the clicked view's context, while the Intent and the
            // Toast use the adapter's context.
            view.getContext().startActivity(intent);
            if (!register) {
                Toast.makeText(context, "Vous Regardez " + item.getTitle(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return allVideos.size();
    }

    /**
     * Keeps the row's views, so findViewById runs once for each inflated row rather than on every
     * bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView videoImage;
        final View rowView;

        public ViewHolder(@NonNull View rowView) {
            super(rowView);
            videoImage = rowView.findViewById(R.id.videoThumbnail);
            title = rowView.findViewById(R.id.videoTitle);
            this.rowView = rowView;
        }
    }
}
