/*
 * Lists the user's website history and lets a row be added as a home tag, in the same way as the
 * collection tab. onCreateView inflates the layout, builds the adapter over beanList, starts the
 * first load and then subscribes to BUS_UPDATE_HOME_HISTORY_TAG. Requests are Gson-serialized
 * request objects encrypted with MOCipher and sent through OkHttpCommonUtils. A successful add
 * reloads the history and sets BUS_UPDATE_HOME_TAG.
 */
package com.zenlavex.magnetotaku.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.adapter.AddWebHistoryAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.model.request.AddHomeTagVo;
import com.zenlavex.magnetotaku.model.request.GetSearchHistoryVo;
import com.zenlavex.common.model.CollectionBean;
import com.zenlavex.common.model.WebSearchHisRes;
import com.zenlavex.magnetotaku.ui.base.BaseFragment;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;

import java.util.ArrayList;
import java.util.List;

/** 添加网址 历史*/
public class AddWebHistoryFragment extends BaseFragment {
    private View view;
    private RecyclerView histroyRecycleView;
    private LinearLayout nodataLay, deleteLay;
    private AddWebHistoryAdapter adapter; //历史
    /**
     * beanList backs the adapter, so loads clear and refill it in place before notifying.
     */
    private List<CollectionBean> beanList = new ArrayList<>(); //历史数据

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_browser_history,container,false);
        initView(view);
        // The load is started before the observer is attached; both need the adapter that initView
        // builds.
        getSearchHistory();
        initLiveBus();
        return view;
    }

    private void initView(View view) {
        nodataLay = view.findViewById(R.id.nodata_lay);
        deleteLay = view.findViewById(R.id.delete_lay);
        histroyRecycleView = view.findViewById(R.id.history_recycle_view);
        adapter = new AddWebHistoryAdapter(R.layout.item_add_web_history_layout, beanList,getActivity());
        histroyRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        histroyRecycleView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                switch (view.getId()){
                    //添加标签
                    case R.id.add_web_img:
                      // Rows whose home value is not 0 ignore the tap, so only those with 0 reach
                      // addHomeTag.
                      if (beanList.get(position).getHome() == 0){
                          addHomeTag(beanList.get(position).getLabel(),beanList.get(position).getUrl());
                      }
                        break;
                }
            }
        });
    }


    /** 添加到 标签上去 */
    private void addHomeTag (String tag, String url) {

        // The tapped row's label and URL form the request; its response body is not read.
        AddHomeTagVo addHomeTagVo = new AddHomeTagVo(tag,url);
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(addHomeTagVo)), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String data) {
                // Reloading refreshes the added row's home value, and the bus update makes
                // AddWebsiteActivity fetch its tags again.
                getSearchHistory();
                LiveDataBus.get().with(Api.BUS_UPDATE_HOME_TAG).setValue(true);
            }


            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                MyLog.i("addHomeTag", message);
                Api.ToastErrorcode(code);

            }
        });
    }

    //接收刷新 保存成功
    private void initLiveBus(){
        // AddWebsiteActivity sets this key after deleting a tag, which reloads the history with
        // current home values. Observation follows the hosting activity's lifecycle rather than
        // this fragment's view.
        LiveDataBus.get()
                .with(Api.BUS_UPDATE_HOME_HISTORY_TAG, boolean.class)
                .observe(getActivity(),value->{
                    getSearchHistory();
                });

    }

    /**
     * 获取搜索历史
     */
    private void getSearchHistory() {
        // Fetches history by sending a new GetSearchHistoryVo and rebuilds beanList from the
        // WebSearchHisRes reply; errors show a toast for the code and leave the rows unchanged.
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new GetSearchHistoryVo())), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String data) {
                MyLog.i("lishijilu",data);
                WebSearchHisRes getSearchHistoryBean = new Gson().fromJson(data,WebSearchHisRes.class);
                // With no history returned, the old rows are cleared and the no-data layout is
                // shown.
                if (getSearchHistoryBean.getHistory().size()>0){
                    // With a reply of two entries, the old rows are dropped and beanList ends
                    // holding exactly those two.
                    beanList.clear();
                    nodataLay.setVisibility(View.GONE);
                    beanList.addAll(getSearchHistoryBean.getHistory());
                }else {
                    beanList.clear();
                    nodataLay.setVisibility(View.VISIBLE);
                }
                // Both branches replace the whole list, so the adapter is refreshed in full.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                Api.ToastErrorcode(code);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
