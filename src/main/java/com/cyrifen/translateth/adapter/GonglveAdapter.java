/*
 * Shows travel cards with a background picture, a title and an optional tag label. Tapping a card
 * starts XiangqingActivity with the card's picture id, title and introduction as extras. Only two
 * exact titles get a tag text, and every other card has its tag hidden.
 */
package com.cyrifen.translateth.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyrifen.translateth.R;
import com.cyrifen.translateth.XiangqingActivity;
import com.cyrifen.translateth.model.TravelBean;

import java.util.List;

public class GonglveAdapter extends RecyclerView.Adapter<GonglveAdapter.ViewHolder>{

    /**
     * Beans are read by position on bind and click; the list is not copied.
     */
    List<TravelBean> travelBeen;
    Context context;

    public GonglveAdapter(List<TravelBean> travelBeen,Context context) {
        this.travelBeen = travelBeen;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_travel,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final TravelBean travel = travelBeen.get(position);

        // The picture field is a drawable resource id, loaded and set as the card's background.
        holder.item_fl_picture.setBackground(context.getDrawable(travel.getPicture()));

        // Titles are matched exactly, so any other spelling falls through to the hidden label.
        if ("玛雅海湾".equals(travel.getTitle())){
            holder.item_tv_logo.setText("景点");
            holder.item_tv_logo.setVisibility(View.VISIBLE);
        }else if ("冬阴功汤（Tom Yam Kung）".equals(travel.getTitle())){
            holder.item_tv_logo.setVisibility(View.VISIBLE);
            holder.item_tv_logo.setText("小吃");
        }else {
            // Hiding is needed because a recycled holder may still show a label from an earlier
            // card.
            holder.item_tv_logo.setVisibility(View.GONE);
        }

        holder.item_tv_title.setText(travel.getTitle());

        // The click is set on the whole card and captures this position's bean.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,XiangqingActivity.class);
                // Only the drawable id is passed, so the receiving activity has to load the image
                // itself.
                intent.putExtra("picture",travel.getPicture());
                intent.putExtra("title",travel.getTitle());
                intent.putExtra("introduce",travel.getIntroduce());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return travelBeen.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        View view;
        FrameLayout item_fl_picture;
        TextView item_tv_title;
        TextView item_tv_logo;

        public ViewHolder(View itemView) {
            super(itemView);
            // The root view is kept so onBindViewHolder can attach the card click to it.
            this.view = itemView;
            item_fl_picture = itemView.findViewById(R.id.item_fl_picture);
            item_tv_title = itemView.findViewById(R.id.item_tv_title);
            item_tv_logo = itemView.findViewById(R.id.item_tv_logo);
        }
    }
}
