// Stand-in for the denzcoskun ImageSlider: keeps its slide list and shows the first slide's image (no paging).
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.denzcoskun.imageslider.models.SlideModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends FrameLayout {
    private final ImageView imageView;
    private List<SlideModel> imageList = new ArrayList<>();

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setImageList(List<SlideModel> imageList) {
        this.imageList = imageList;
        // Only the first slide is loaded and shown, unlike the library, which pages through every
        // slide.
        if (!imageList.isEmpty()) Picasso.get().load(imageList.get(0).getImageUrl()).into(imageView);
    }
}
