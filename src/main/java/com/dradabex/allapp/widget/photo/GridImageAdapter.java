/*
 * Shows picked media as a grid with an add cell at the end while the pick count is below the
 * limit, and lets each picked cell be removed in place. The adapter keeps the list given to
 * setList and deletes from it directly, so the owner's list changes without any callback. Taps on
 * the add cell and on picked cells go out through the two listener interfaces. The position equal
 * to the list size is always the add cell, which keeps item count and view type in step.
 */
package com.dradabex.allapp.widget.photo;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.dradabex.allapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked photos/videos with a trailing "+" cell while fewer than selectMax are picked.
 * Each picked cell has a delete mark; the "+" cell asks the owner to pick more.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

    private final Context mContext;
    private final onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Same object as the one passed to setList, so the deletes below change the caller's list too.
     */
    private List<LocalMedia> mList = new ArrayList<>();
    private int mSelectMax = 9;

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        mContext = context;
        mOnAddPicClickListener = onAddPicClickListener;
    }

    /**
     * Takes effect at the next count query; no notify is called here.
     */
    public void setSelectMax(int selectMax) {
        mSelectMax = selectMax;
    }

    /**
     * Null becomes an empty list, so the grid then holds just the add cell; no notify is called
     * here.
     */
    public void setList(List<LocalMedia> list) {
        mList = list == null ? new ArrayList<LocalMedia>() : list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * With a limit of 9, three picks give four cells (three plus add) and nine picks give nine
     * cells with no add cell.
     */
    @Override
    public int getItemCount() {
        return mList.size() < mSelectMax ? mList.size() + 1 : mList.size();
    }

    /**
     * When the list is full the count equals its size, so no position reaches mList.size() and no
     * add cell is bound.
     */
    @Override
    public int getItemViewType(int position) {
        return position == mList.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImageIV.setImageResource(R.drawable.ic_add_photo);
            holder.mDeleteV.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        LocalMedia media = mList.get(position);
        // Prefers the compressed file when its path is not empty, otherwise loads the original
        // path.
        String path = !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath() : media.getPath();
        Glide.with(mContext).load(path).into(holder.mImageIV);
        holder.mDeleteV.setVisibility(View.VISIBLE);
        holder.mDeleteV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time because earlier deletions shift this cell away from the
                // position it was bound at.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < mList.size()) {
                    mList.remove(index);
                    notifyItemRemoved(index);
                    // If the list was full before this delete, e.g. 9 of 9 becoming 8, the add
                    // cell comes back and is announced as an insert at position 8.
                    if (mList.size() == mSelectMax - 1) notifyItemInserted(mList.size());
                    // Rebinds the cells from the deleted index onward so the shifted cells show
                    // their new contents.
                    notifyItemRangeChanged(index, mList.size() + 1);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes whatever getAdapterPosition returns at tap time, which can be NO_POSITION
                // during a layout change.
                if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImageIV;
        final View mDeleteV;

        ViewHolder(View view) {
            super(view);
            mImageIV = view.findViewById(R.id.iv_image);
            mDeleteV = view.findViewById(R.id.tv_delete);
        }
    }
}
