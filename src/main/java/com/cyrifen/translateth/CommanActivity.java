package com.cyrifen.translateth;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lafonapps.common.base.BaseActivity;
import com.cyrifen.translateth.adapter.CommanAdapter;
import com.cyrifen.translateth.model.CommanBean;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Lists the phrases of the category whose key the banner page put in the intent. Each category
 * is a run of database ids, in the order MainActivity.setData seeds them.
 */
public class CommanActivity extends BaseActivity {

    /**
     * Category keys with the first and last database id of their phrases.
     */
    private static final String[] KEYS = {"treat", "traffic", "food", "shopping", "hotel", "disease", "direction", "help"};
    private static final int[] FIRST_IDS = {1, 23, 54, 88, 106, 146, 168, 215};
    private static final int[] LAST_IDS = {22, 53, 87, 105, 145, 167, 214, 248};

    private RecyclerView rv_comman;
    private CommanAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comman);
        rv_comman = findViewById(R.id.rv_comman);

        //找到当前分类的数据
        List<CommanBean> datalist = new ArrayList<>();
        for (int i = 0; i < KEYS.length; i++) {
            if (getIntent().hasExtra(KEYS[i])) {
                for (CommanBean commanBean : DataSupport.findAll(CommanBean.class)) {
                    if (commanBean.getId() >= FIRST_IDS[i] && commanBean.getId() <= LAST_IDS[i]) {
                        datalist.add(commanBean);
                    }
                }
            }
        }

        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv_comman.setLayoutManager(llm);
        adapter = new CommanAdapter(datalist, llm, this);
        rv_comman.setAdapter(adapter);
    }

    //离开页面时停止播放
    @Override
    protected void onPause() {
        super.onPause();
        adapter.stop();
    }
}
