/*
 * Displays the saved phrase entries in a RecyclerView. Tapping a row expands it, plays its audio
 * clip and shows its content, and a long press offers to remove the entry. The adapter-wide index
 * `opened` records the expanded row: a holder's click toggles it and triggers a full rebind, and
 * `bind` then compares each row's position with it. One shared MediaPlayer is rebuilt from the
 * entry's `item_progress` resource whenever the open row is bound, and `stop()` resets it. Removal
 * writes the unpressed collect drawable id back to the LitePal row before dropping the entry from
 * the list.
 */
package com.cyrifen.translateth.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrifen.translateth.R;
import com.cyrifen.translateth.model.CommanBean;

import java.util.List;

import org.litepal.crud.DataSupport;

public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.ViewHolder> {
    /**
     * The caller's list is held directly, so removals here also shrink the list the caller passed
     * in.
     */
    private List<CommanBean> mdata;
    private LinearLayoutManager linearLayoutManager;//布局
    /**
     * Adapter position of the expanded row, or -1 when none; every holder reads and writes this
     * one value.
     */
    int opened = -1;//判断当前item是否展开
    /**
     * Null until a row is first opened, then replaced on each bind of the open row.
     */
    MediaPlayer player;//音频播放器
    Context context;//上下文

    public CollectionAdapter(List<CommanBean> mdata, LinearLayoutManager linearLayoutManager,Context context) {
        this.mdata = mdata;
        this.linearLayoutManager = linearLayoutManager;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves adding the row view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection, parent, false);
        return new ViewHolder(view);
    }

    //长按删除
    @Override
    public void onBindViewHolder(CollectionAdapter.ViewHolder holder, final int position) {
        final CommanBean commanBean = mdata.get(position);
        // The database id is captured as final so the dialog's click handler updates the row for
        // the entry bound here.
        final int id = commanBean.getId();

        holder.bind(position,commanBean.getItem_title());
        holder.tv_item_content_collection.setText(commanBean.getItem_content());

        // The long press goes on the inner container, because the row's plain click is already
        // taken by the holder for expanding.
        holder.ll_item_container_collection.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View view) {

                AlertDialog.Builder dialog = new AlertDialog.Builder(view.getContext());
                dialog.setMessage(context.getResources().getString(R.string.whether_to_remove_this_entry));
                dialog.setCancelable(true);
                //确认删除
                dialog.setPositiveButton(context.getResources().getString(R.string.sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //更新数据库：取消收藏状态
                        ContentValues values = new ContentValues();
                        // The unpressed collect drawable id is stored as the collection value, the
                        // same drawable CommanAdapter writes when an entry is un-collected.
                        values.put("collection",String.valueOf(R.drawable.collection));
                        DataSupport.update(CommanBean.class,values,id);//重置收藏状态
                        //删除长按的条目
                        int removed = mdata.indexOf(commanBean);
                        mdata.remove(commanBean);
                        // The open row keeps its entry: it moves up when a row above it goes, and
                        // closes when it is the row removed.
                        if (removed < opened) {
                            // For example, with row 4 open, removing row 2 makes it 3, removing
                            // row 4 sets it to -1, and removing row 6 leaves it at 4.
                            opened--;
                        } else if (removed == opened) {
                            opened = -1;
                        }
                        // A full refresh rebinds every visible row, so if the open row is on
                        // screen its clip is created and started again.
                        notifyDataSetChanged();
                        Toast.makeText(view.getContext(),context.getResources().getString(R.string.entry_to_remove),Toast.LENGTH_SHORT).show();
                    }
                });
                //取消删除
                dialog.setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //取消长按
                    }
                });
                dialog.show();

                // Returning true consumes the long press, so the row's ordinary click does not
                // also fire and toggle expansion.
                return true;
            }
        });
    }

    //返回size
    @Override
    public int getItemCount() {
        return mdata.size();
    }

    public void stop(){
        // Reset stops playback and returns the player to idle without releasing it; bind releases
        // it later when it builds the next one.
        if (player != null){
            player.reset();
        }
    }

    /**
     * Holds one row's title, content and container views, and uses the whole row as the
     * expand/collapse toggle.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        //定义每个子项要操作的控件
        private TextView tv_item_title_collection;
        private TextView tv_item_content_collection;
        private LinearLayout ll_item_container_collection;

        public ViewHolder(View itemView) {
            super(itemView);
            //设置整个item项的点击事件
            itemView.setOnClickListener(this);
            //获得子项控件实例
            tv_item_title_collection = itemView.findViewById(R.id.tv_item_title_collection);
            tv_item_content_collection = itemView.findViewById(R.id.tv_item_content_collection);
            ll_item_container_collection = itemView.findViewById(R.id.ll_item_container_collection);
        }

        //点击具体某一个item的时候，开始播放音频并显示音译、定义、中文
        @Override
        public void onClick(View view) {
            // Tapping the open row closes it (opened becomes -1); tapping any other row opens that
            // one, which implicitly closes the previous row.
            if (opened == getPosition()){
                opened = -1;//将展开的标识置为-1
            }else {
                opened = getPosition();//得到当前位置
            }
            notifyDataSetChanged();
            // Brings the newly opened row to the top of the list with no offset.
            linearLayoutManager.scrollToPositionWithOffset(opened,0);
        }

        /**
         * Because holders are recycled, the GONE branch is needed to hide content left visible
         * from whichever row this holder showed before.
         */
        public void bind(int position,String name){

            tv_item_title_collection.setText(name);
            //判断点击事件，如果点击的是就背诵当前点击的内容
            if (position == opened){
                if (player == null){
                    // The entry's item_progress value is used as a raw resource id for the audio
                    // clip.
                    player = MediaPlayer.create(context, mdata.get(position).getItem_progress());
                }else {
                    // The previous player is released before a new one is created, so only the
                    // open row's clip plays.
                    player.release();
                    player = MediaPlayer.create(context, mdata.get(position).getItem_progress());
                }
                player.start();
                tv_item_content_collection.setVisibility(View.VISIBLE);
            }else {
                tv_item_content_collection.setVisibility(View.GONE);
            }
        }
    }
}
