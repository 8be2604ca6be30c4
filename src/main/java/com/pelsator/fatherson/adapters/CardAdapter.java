/*
 * Binds a list of DataModel records to cards inflated from item_card. Each bind copies the
 * record's name and description into the card's two text views and has Picasso fetch the record's
 * image URL into the card's image view in the background. The adapter keeps the caller's list by
 * reference, so the caller must notify the adapter after changing that list.
 */
package com.pelsator.fatherson.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelsator.fatherson.R;
import com.pelsator.fatherson.models.DataModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Card list of CoCurricularDetails: one card a record, with its name, description and image.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {

    Context context;
    ArrayList<DataModel> usersArray;

    public CardAdapter(Context context, ArrayList<DataModel> usersArray) {
        this.context = context;
        this.usersArray = usersArray;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the card the parent's layout
        // params, while RecyclerView does the attaching itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DataModel model = usersArray.get(position);
        holder.name.setText(model.getName());
        holder.descc.setText(model.getDescc());
        Picasso.with(context).load(model.getImg()).into(holder.img);
    }

    @Override
    public int getItemCount() {
        return usersArray.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, descc;
        ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.cardName);
            descc = itemView.findViewById(R.id.cardDescription);
            img = itemView.findViewById(R.id.cardImage);
        }
    }
}
