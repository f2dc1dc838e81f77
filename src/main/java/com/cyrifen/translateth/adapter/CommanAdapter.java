/*
 * Displays phrase entries in a RecyclerView, each with a collect icon. Tapping a row expands it,
 * plays its audio clip, shows its content and warns when the music volume is low. Tapping the icon
 * flips the entry between the `collection` and `collection_pressed` drawables, both in the bean
 * and in its LitePal row. The shared `opened` index and MediaPlayer work the same way as in the
 * collection list: a click toggles the index and rebinds everything, and `bind` plays audio for
 * the matching row.
 */
package com.cyrifen.translateth.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrifen.translateth.R;
import com.cyrifen.translateth.model.CommanBean;

import java.util.List;

import org.litepal.crud.DataSupport;

public class CommanAdapter extends RecyclerView.Adapter<CommanAdapter.ViewHolder>{
    /**
     * Held by reference; the collect toggle changes the beans inside this list in place.
     */
    private List<CommanBean> datalist;
    private LinearLayoutManager linearLayoutManager;//布局
    /**
     * Position of the expanded row, or -1 when none is open; shared by all holders.
     */
    private int opened = -1;//判断当前item是否展开
    /**
     * Holds the last created player; `stop()` resets it and bind replaces it.
     */
    MediaPlayer player;//音频播放器
    private Context context;//上下文

    //获得数据、布局、上下文
    public CommanAdapter(List<CommanBean> datalist, LinearLayoutManager linearLayoutManager, Context context) {
         this.datalist = datalist;
         this.linearLayoutManager = linearLayoutManager;
         this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载子项布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comman,parent,false);
        return new ViewHolder(view);
    }

    //给创建的实例重新赋值
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final CommanBean commanBean = datalist.get(position);
        final int ID = commanBean.getId();

        // The content text is set before bind, and bind then decides whether it is visible.
        holder.tv_item_content.setText(commanBean.getItem_content());
        holder.bind(position,commanBean.getItem_title());
        // The stored collection value is itself a drawable id, so it is shown directly as the
        // icon.
        holder.iv_shoucang.setImageResource(commanBean.getCollection());

        //加入收藏事件
        holder.iv_shoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断收藏图片状态：按下/没按下
                //如果当前是按下状态，则
                if (commanBean.getCollection() == R.drawable.collection_pressed){
                    //直接取消掉
                    holder.iv_shoucang.setImageResource(R.drawable.collection);
                    // The in-memory bean is updated along with the database, so the next tap or
                    // rebind sees the new state without reloading.
                    commanBean.setCollection(R.drawable.collection);//更新收藏字段
                    ContentValues values = new ContentValues();
                    values.put("collection",R.drawable.collection);
                    // Updates only the row with this entry's id; the collection column is set to
                    // the drawable id.
                    DataSupport.update(CommanBean.class,values,ID);

                }else {//不是按下的状态，则
                    holder.iv_shoucang.setImageResource(R.drawable.collection_pressed);
                    commanBean.setCollection(R.drawable.collection_pressed);//更新收藏字段
                    ContentValues values = new ContentValues();
                    values.put("collection",R.drawable.collection_pressed);
                    DataSupport.update(CommanBean.class,values,ID);
                    // A confirmation toast is shown only when adding, not when removing.
                    Toast.makeText(view.getContext(),context.getResources().getString(R.string.collection_of_success),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    //关闭音频播放器
    public void stop(){
        if (player != null){
            player.reset();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        //定义每个子项要操作的控件
        private TextView tv_item_title;
        private TextView tv_item_content;
        private LinearLayout ll_item_container;
        private ImageView iv_shoucang;

        public ViewHolder(View itemView) {
            super(itemView);
            //设置整个item项的点击事件
            itemView.setOnClickListener(this);
            //获得子项控件实例
            tv_item_title = itemView.findViewById(R.id.tv_item_title);
            tv_item_content = itemView.findViewById(R.id.tv_item_content);
            ll_item_container = itemView.findViewById(R.id.ll_item_container);
            iv_shoucang = itemView.findViewById(R.id.iv_shoucang);
        }

        //点击具体某一个item的时候，开始播放音频并显示音译、定义、中文
        public void bind(int position,String name){
            tv_item_title.setText(name);
            //判断点击事件，如果点击的是就背诵当前点击的内容
            if (position == opened){
                if (player == null){
                    //创建音频播放器
                    player = MediaPlayer.create(context, datalist.get(position).getItem_progress());
                }else {
                    // The old player is released first, so only one clip plays at a time.
                    player.release();
                    player = MediaPlayer.create(context, datalist.get(position).getItem_progress());
                }
                //开始播放音频
                player.start();
                tv_item_content.setVisibility(View.VISIBLE);

                //音量管理器
                AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                //获取音量
                int current = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // Threshold is inclusive: a volume of 3 shows the tips toast, and 4 does not.
                if (current <= 3){
                    Toast.makeText(context,context.getResources().getString(R.string.tips),Toast.LENGTH_SHORT).show();
                }

            }else {
                // Hides content that a recycled holder may still show from a previously open row.
                tv_item_content.setVisibility(View.GONE);
            }
        }

        //点击事件
        @Override
        public void onClick(View view) {
            // Toggle: tapping the open row gives -1, while tapping any other row makes it the only
            // open one.
            if (opened == getPosition()){
                opened = -1;//将展开的标识置为-1
            }else {
                opened = getPosition();//得到当前位置
            }
            notifyDataSetChanged();
            // Scrolls the newly opened row to the top edge of the list.
            linearLayoutManager.scrollToPositionWithOffset(opened,0);
        }
    }
}
