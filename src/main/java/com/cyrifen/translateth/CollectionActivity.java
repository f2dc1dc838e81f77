/*
 * Reads every saved phrase, keeps those whose collection field equals the collection_pressed
 * drawable id, and shows them in a vertical list through CollectionAdapter. The adapter also gets
 * the layout manager and this activity, and onPause calls its stop so audio started from a row
 * ends when the screen is left.
 */
package com.cyrifen.translateth;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lafonapps.common.base.BaseActivity;
import com.cyrifen.translateth.adapter.CollectionAdapter;
import com.cyrifen.translateth.model.CommanBean;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Lists the collected phrases, those whose collection field holds the pressed star.
 */
public class CollectionActivity extends BaseActivity {

    private RecyclerView rv_collection;
    private CollectionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collection);
        rv_collection = findViewById(R.id.rv_collection);

        //找到已收藏的数据
        List<CommanBean> datalist = new ArrayList<>();
        for (CommanBean commanBean : DataSupport.findAll(CommanBean.class)) {
            // The star state is stored as a drawable resource id, so a phrase counts as collected
            // only on an exact match; R.drawable.collection or any other value leaves it out.
            if (commanBean.getCollection() == R.drawable.collection_pressed) {
                // Rows keep the order findAll returns them in, which is the order the collection
                // list shows.
                datalist.add(commanBean);
            }
        }

        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv_collection.setLayoutManager(llm);
        // With nothing collected the list is empty and the adapter reports zero items.
        adapter = new CollectionAdapter(datalist, llm, this);
        rv_collection.setAdapter(adapter);
    }

    //离开页面时停止播放
    @Override
    protected void onPause() {
        super.onPause();
        // Relies on onCreate having set adapter, since onPause only runs after onCreate.
        adapter.stop();
    }
}
