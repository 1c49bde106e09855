/*
 * Shows a list of Sport items in a RecyclerView, each row with its title and a thumbnail that
 * Picasso loads from the item's image URL, and opens another screen when a row is tapped. The
 * constructor stores the list and the context. onCreateViewHolder inflates the videos_view row,
 * and the ViewHolder looks up its child views once. onBindViewHolder fills the row and sets a
 * click listener that chooses the target by exact title: "REGISTER" opens RegisterActivity, and
 * any other title opens PlayerActivity. Each target receives the tapped Sport as the "videoData"
 * extra.
 */
package com.brimelia.tech.Adapter;

import android.annotation.SuppressLint;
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

import com.brimelia.tech.Model.Sport;
import com.brimelia.tech.PlayerActivity;
import com.brimelia.tech.R;
import com.brimelia.tech.RegisterActivity;

import com.squareup.picasso.Picasso;

import java.util.List;

public class SportAdapter extends RecyclerView.Adapter<SportAdapter.ViewHolder> {
    /**
     * The list is kept by reference, not copied, so getItemCount and every bind read it directly;
     * it must not be null, and changes made to it elsewhere show only after the adapter is
     * notified.
     */
    private List<Sport> allVideo;
    /**
     * Used as the Intent's package context and for the Toasts, while the launch itself goes
     * through the clicked view's context.
     */
    private Context context;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the XML layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.videos_view, parent, false);
        return new ViewHolder(view);
    }
    /**
     * Cette methode est responsable du binding des donnees de la liste du conteur
     * à une vue de recyclerview
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        //Contenu de notre video
        holder.title.setText(allVideo.get(position).getTitle());
        // Picasso loads asynchronously and drops an earlier request aimed at the same ImageView,
        // so a recycled holder gets this row's image.
        Picasso.get().load(allVideo.get(position).getImageUrl()).into(holder.videoImage);

        // Each bind installs a fresh listener, replacing the one left by the holder's previous
        // row.
        holder.rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comparison is exact and case-sensitive, so "Bero FM" falls through to the
                // last branch; a null title would throw here.
                if (allVideo.get(position).getTitle().equals("BERO FM")) {
                    Bundle options = new Bundle();
                    // putSerializable requires Sport to be Serializable; the item travels under
                    // the key "videoData".
                    options.putSerializable("videoData", allVideo.get(position));
                    Intent i = new Intent(context, PlayerActivity.class);
                    view.getContext().startActivity(i.putExtras(options));

                    // This branch opens the same activity as the default branch, so the toast text
                    // is the only difference for this title.
                    Toast.makeText(context, "Vous suivez en direct cette chaine", Toast.LENGTH_LONG).show();
                } else if (allVideo.get(position).getTitle().equals("REGISTER")) {
                    Bundle options1 = new Bundle();
                    options1.putSerializable("videoData", allVideo.get(position));
                    // The registration screen also receives the tapped item, but this branch shows
                    // no toast.
                    Intent j = new Intent(context, RegisterActivity.class);
                    view.getContext().startActivity(j.putExtras(options1));

                } else {
                    // this is else intent to default activity
                    Bundle options = new Bundle();
                    options.putSerializable("videoData", allVideo.get(position));
                    Intent i = new Intent(context, PlayerActivity.class);
                    view.getContext().startActivity(i.putExtras(options));

                    Toast.makeText(context, "Regardez en direct", Toast.LENGTH_LONG).show();
                }
            }
        });

    }
    /**
     * Constructeur
     */
    public SportAdapter(Context context, List<Sport> allVideo) {
        this.allVideo = allVideo;
        this.context = context;
    }
    /**
     * retourne le nombre total de toutes les vidéos
     */
    @Override
    public int getItemCount() {
        // The row count equals the list size, so an empty list shows no rows.
        return allVideo.size();
    }
    /**
     * Cette classe a une référence à la vue
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Ces textes montrent le titre et la description de la vidéo
         */
        TextView title, descr;
        // View
        View rowView;
        /**
         * Cette image montre l’image miniature de la vidéo
         */
        ImageView videoImage;
        /**
         * Constructeur
         */
        public ViewHolder(@NonNull View rowView) {
            super(rowView);

            // Lookups run once per holder, so a bind only sets values; an id missing from the
            // layout leaves the field null, and the next bind throws.
            videoImage = rowView.findViewById(R.id.videoThumbnail);
            title = rowView.findViewById(R.id.videoTitle);
            descr = rowView.findViewById(R.id.videoDescr);

            // Kept so that onBindViewHolder can make the whole row clickable.
            this.rowView = rowView;
        }
    }
}
