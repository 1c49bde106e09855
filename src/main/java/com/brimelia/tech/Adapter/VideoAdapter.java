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

import com.brimelia.tech.Model.Video;
import com.brimelia.tech.PlayerExoActivity;
import com.brimelia.tech.R;
import com.brimelia.tech.RegisterActivity;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Binds Video items to rows inflated from video_view. Only a "REGISTER" title is treated
 * specially; every other item opens PlayerExoActivity.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    private List<Video>allVideo;
    private Context context;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToParent is false because RecyclerView adds the row itself. The parent is passed
        // only for layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_view,parent,false);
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
        Picasso.get().load(allVideo.get(position).getImageUrl()).into(holder.videoImage);
        holder.rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The match is exact and case-sensitive, and the title must not be null when the
                // row is tapped.
                if (allVideo.get(position).getTitle().equals("REGISTER")){
                    Bundle options1 = new Bundle();
                    // Both branches use the key "videoData". Video must stay Serializable for
                    // putSerializable.
                    options1.putSerializable("videoData",allVideo.get(position));
                    Intent j = new Intent(context, RegisterActivity.class);
                    view.getContext().startActivity(j.putExtras(options1));

                }else {
                    // this is else intent to default activity
                    Bundle options = new Bundle();
                    options.putSerializable("videoData",allVideo.get(position));
                    Intent i = new Intent(context, PlayerExoActivity.class);
                    view.getContext().startActivity(i.putExtras(options));

                    // The toast is built from the item's title at tap time.
                    Toast.makeText(context,"Vous Regardez "+allVideo.get(position).getTitle(),Toast.LENGTH_LONG).show();
                }
            }

        });

    }
    /**Cette class a une reference à la vue*/
    public class ViewHolder extends RecyclerView.ViewHolder {
        // Ces textes montrent le titre et la description de la vidéo
        TextView title,descr;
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

            videoImage = rowView.findViewById(R.id.videoThumbnail);
            title = rowView.findViewById(R.id.videoTitle);
            descr = rowView.findViewById(R.id.videoDescr);

           this.rowView = rowView;
        }
    }
    /**
     * Constructeur permet de passer les donnees de la liste de video
     */
    public VideoAdapter(Context context, List<Video> allVideo) {
        // The list is stored by reference, not copied, so later edits change what is shown on the
        // next bind.
        this.allVideo = allVideo;
        this.context = context;
    }
    /**
     * Cette methode montre le nombre total de tous les videos du recyclerView
     */

    @Override
    public int getItemCount() {
        // The list must not be null. An empty list shows no rows.
        return allVideo.size();
    }
}
