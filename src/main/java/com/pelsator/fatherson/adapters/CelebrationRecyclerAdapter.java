/*
 * Fills the gallery grid from a list of image URL strings: each cell inflated from
 * item_celeb_image has Picasso load the URL at its position into its image view. The list is held
 * by reference, so the cell count and the images follow whatever the caller has put in it.
 */
package com.pelsator.fatherson.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelsator.fatherson.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Gallery grid of CelebImageActivity: one cell an image URL.
 */
public class CelebrationRecyclerAdapter extends RecyclerView.Adapter<CelebrationRecyclerAdapter.ViewHolder> {

    Context context;
    ArrayList<String> imageUrls;

    public CelebrationRecyclerAdapter(Context context, ArrayList<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_celeb_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Picasso.with(context).load(imageUrls.get(position)).into(holder.img);
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        /**
         * The view lookup happens once per holder; RecyclerView then reuses the holder, and only
         * onBindViewHolder runs again for each new position.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.celebImage);
        }
    }
}
