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

import androidx.recyclerview.widget.RecyclerView;

import com.brimelia.tech.Model.Radio;
import com.brimelia.tech.PlayRadioActivity;
import com.brimelia.tech.R;
import com.brimelia.tech.RegisterActivity;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Binds radios to the videos_view layout. Its click routing depends on exact title text.
 */
public class RadiosAdapter extends RecyclerView.Adapter {

    private List<Radio> allVideos;
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ViewHolder) holder, position);
    }

    /**
     * The click listener keeps the position from bind time, not the holder's current position.
     */
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // get all details from the adater class
        holder.title.setText(allVideos.get(position).getTitle());

        // load the image
        Picasso.get().load(allVideos.get(position).getImageUrl()).into(holder.videoImage);

        // do click function on the view root
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Titles are compared exactly and case-sensitively, and a null title throws here.
                // "BERO FM" and any unmatched title do the same thing.
                if (allVideos.get(position).getTitle().equals("BERO FM")) {
                    //Getting intent
                    Bundle bundle = new Bundle();
                    // doing this: bundle.putSerializable("method_name", ObjectName)
                    bundle.putSerializable("videoData", allVideos.get(position));

                    // launch the radio player activity here:
                    Intent intent = new Intent(context, PlayRadioActivity.class);
                    // add your bundle to the intent
                    intent.putExtras(bundle);
                    // start the activity
                    view.getContext().startActivity(intent);

                    Toast.makeText(context, "Vous Ecoutez " + allVideos.get(position).getTitle(), Toast.LENGTH_LONG).show();
                } else if (allVideos.get(position).getTitle().equals("REGISTER")){

                    //Getting intent
                    Bundle bundle = new Bundle();
                    // doing this: bundle.putSerializable("method_name", ObjectName)
                    bundle.putSerializable("videoData", allVideos.get(position));

                    // launch the register activity here:
                    Intent intent = new Intent(context, RegisterActivity.class);
                    // add your bundle to the intent
                    intent.putExtras(bundle);
                    // start the activity
                    view.getContext().startActivity(intent);




                }else{
                    //Getting intent
                    Bundle bundle = new Bundle();
                    // doing this: bundle.putSerializable("method_name", ObjectName)
                    bundle.putSerializable("videoData", allVideos.get(position));

                    // launch the radio player activity here:
                    Intent intent = new Intent(context, PlayRadioActivity.class);
                    // add your bundle to the intent
                    intent.putExtras(bundle);
                    // start the activity
                    view.getContext().startActivity(intent);

                    Toast.makeText(context, "Vous Ecoutez " + allVideos.get(position).getTitle(), Toast.LENGTH_LONG).show();
                }

            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout must contain videoThumbnail, videoTitle and videoDescr, or the holder's
        // fields are null.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.videos_view, parent, false);
        return new ViewHolder(view);

    }

    /**
     * The list is kept by reference, not copied. Changes made to it by the caller need a notify
     * call here.
     */
    public RadiosAdapter(Context c, List<Radio> allVideos) {

        this.allVideos = allVideos;
        context = c;
    }

    @Override
    public int getItemCount() {
        return allVideos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        // views of the item layout
        ImageView videoImage;
        TextView title, descr;
        View rootView;

        public ViewHolder(View itemView) {
            super(itemView);

            videoImage = itemView.findViewById(R.id.videoThumbnail);
            title = itemView.findViewById(R.id.videoTitle);
            descr = itemView.findViewById(R.id.videoDescr);

            rootView = itemView;

        }
    }

}
