/*
 * Binds each Attachment of a list owned by the caller to one item_attachment_image cell, and
 * passes taps to a single optional listener. The adapter keeps the list reference it was given, so
 * changes the caller makes to that list show up after a notify call on this adapter. Selection
 * mode is a plain flag that onBindViewHolder reads. Changing it affects only cells bound
 * afterwards, so the caller has to rebind (for example with notifyDataSetChanged) to refresh the
 * visible marks.
 */
package com.talronia.emodal.ui.adapters.pregate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talronia.emodal.R;
import com.talronia.emodal.databinding.ItemAttachmentImageBinding;
import com.talronia.emodal.models.pregate.Attachment;

import java.util.ArrayList;

/**
 * Grid of a visit's attachments: the image (a server URL, or the local file of an attachment not yet
 * uploaded), its caption and, in selection mode, its selected mark. A tap goes to the listener.
 */
public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

    /**
     * Held by reference. A position indexes straight into this list in both binding and clicks.
     */
    private ArrayList<Attachment> mData;
    private Context mContext;
    /**
     * Starts false, so no selected marks show until setInSelectionMode(true) is called and the
     * cells are rebound.
     */
    private boolean inSelectionMode;
    /**
     * May stay null, and clicks are then ignored.
     */
    private OnImageClickedListner onImageClick;

    public interface OnImageClickedListner {
        void onImageClicked(Attachment attachment, int position);
    }

    public AttachmentAdapter(Context context, ArrayList<Attachment> attachments) {
        mContext = context;
        mData = attachments;
    }

    public void setOnImageClick(OnImageClickedListner listener) {
        onImageClick = listener;
    }

    public void setInSelectionMode(boolean inSelectionMode) {
        this.inSelectionMode = inSelectionMode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_attachment_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Attachment attachment = mData.get(position);
        // The placeholder shows while the image loads and also when the load fails, so a cell
        // never ends up without a drawable.
        Glide.with(mContext).load(attachment.getImgURL())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .into(holder.binding.itemAttachmentIvImage);
        holder.binding.itemAttachmentTvCaption.setText(attachment.getImgCaption());
        // A null caption and an empty caption both hide the text view, so no blank caption row
        // takes space under the image.
        holder.binding.itemAttachmentTvCaption.setVisibility(attachment.getImgCaption() == null || attachment.getImgCaption().isEmpty() ? View.GONE : View.VISIBLE);
        // The mark needs both the mode flag and the attachment's own isSelected. Leaving selection
        // mode hides every mark but does not clear isSelected.
        holder.binding.itemAttachmentIvSelected.setVisibility(inSelectionMode && attachment.isSelected() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemAttachmentImageBinding binding;

        ViewHolder(ItemAttachmentImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, because the position from binding can be out of
            // date after inserts or removals. NO_POSITION shows up while the item is being removed
            // or a layout is pending, and such clicks are dropped.
            int position = getAdapterPosition();
            if (onImageClick != null && position != RecyclerView.NO_POSITION)
                onImageClick.onImageClicked(mData.get(position), position);
        }
    }
}
