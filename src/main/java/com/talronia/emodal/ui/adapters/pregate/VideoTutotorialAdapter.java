/*
 * Shows a fixed pair of video tutorial cards. Each card is an image loaded with Glide and a
 * caption. Position 0 gets the first image and caption, and every other position gets the second.
 */
package com.talronia.emodal.ui.adapters.pregate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talronia.emodal.R;
import com.bumptech.glide.Glide;

public class VideoTutotorialAdapter extends RecyclerView.Adapter<VideoTutotorialAdapter.ViewHolder> {
    private Context mContext;

    /**
     * The context is used only for Glide loads; inflation uses the parent's context.
     */
    public VideoTutotorialAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_tutorial_video, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only positions 0 and 1 exist, because getItemCount returns 2.
        if (position == 0) {
            Glide.with(mContext).load(R.drawable.ic_video_one).into(holder.ivImage);
            holder.tvBottomText.setText(R.string.str_video_one);
        } else {
            Glide.with(mContext).load(R.drawable.ic_video_two).into(holder.ivImage);
            holder.tvBottomText.setText(R.string.str_video_two);
        }
    }

    @Override
    public int getItemCount() {
        // Fixed count with no backing list; adding a video means changing this and the binding
        // above.
        return 2;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivImage;
        TextView tvBottomText;

        /**
         * Looks up the two views once per holder so binds avoid repeated findViewById calls.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.item_tutorial_ivImage);
            tvBottomText = (TextView) itemView.findViewById(R.id.item_tutorial_tvVideo);
        }
    }
}
