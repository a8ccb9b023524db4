/*
 * Lists the user's saved website collection and lets a row be added as a home tag. onCreateView
 * inflates the layout, builds the adapter over beanList, subscribes to BUS_UPDATE_HOME_COLLECT_TAG
 * and starts the first load. Each request is a Gson-serialized request object encrypted with
 * MOCipher and sent through OkHttpCommonUtils. A successful add reloads this list and sets
 * BUS_UPDATE_HOME_TAG so tag observers refresh.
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
import com.zenlavex.magnetotaku.adapter.AddWebCollectAdapter;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.model.request.AddHomeTagVo;
import com.zenlavex.magnetotaku.model.request.getSearchCollectionVo;
import com.zenlavex.common.model.CollectionBean;
import com.zenlavex.common.model.WebSearchCollectsRes;
import com.zenlavex.magnetotaku.ui.base.BaseFragment;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class AddWebCollectFragment extends BaseFragment {
    private View view;
    private RecyclerView collectRecycleView;
    private LinearLayout nodataLay, deleteLay;
    private AddWebCollectAdapter adapter;  //收藏
    /**
     * beanList is the adapter's backing list, so it is changed in place and the adapter notified,
     * never replaced.
     */
    private List<CollectionBean> beanList = new ArrayList<>(); //收藏数据

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_browser_collect,container,false);
        // initView must run first: the observer and the load callback both use adapter and
        // nodataLay.
        initView(view);
        initLiveBus();
        getSearchCollection();

        return view;
    }

    private void initView(View view) {
        nodataLay = view.findViewById(R.id.nodata_lay);
        deleteLay = view.findViewById(R.id.delete_lay);
        collectRecycleView = view.findViewById(R.id.collect_recycle_view);
        adapter = new AddWebCollectAdapter(R.layout.item_add_web_collect_layout, beanList,getActivity());
        collectRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        collectRecycleView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                switch (view.getId()){
                    //添加标签
                    case R.id.add_web_img:
                         // Only rows whose home value is 0 send a request; any other value makes
                         // the tap do nothing.
                         if (beanList.get(position).getHome() == 0){
                             addHomeTag(beanList.get(position).getLabel(),beanList.get(position).getUrl());
                         }
                        break;
                }
            }
        });
    }

    /**
     * Sends an add-tag request built from the row's label and URL. On success the list is reloaded
     * so the row's home value is fresh; on failure the message is logged and the code shown by
     * Api.ToastErrorcode.
     */
    private void addHomeTag(String tag, String url) {
        AddHomeTagVo addHomeTagVo = new AddHomeTagVo(tag,url);
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(addHomeTagVo)), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String data) {
                getSearchCollection();
                // AddWebsiteActivity observes this key and fetches its tag row again when it
                // changes.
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
        // The observer is bound to this fragment's view lifecycle.
        // AddWebsiteActivity posts this key after deleting a tag.
        LiveDataBus.get()
                .with(Api.BUS_UPDATE_HOME_COLLECT_TAG, boolean.class)
                .observe(getViewLifecycleOwner(),value->{
                    // Any value on the key triggers a full reload; the boolean itself is not read.
                    getSearchCollection();
                });

    }

    /**
     * 获取搜索收藏
     */
    private void getSearchCollection() {
        // Fetches the collection by sending a new getSearchCollectionVo and rebuilds beanList from
        // the WebSearchCollectsRes reply. On error only a toast is shown, and the current rows
        // stay as they were.
        OkHttpCommonUtils.GetDataFromBacken(MOCipher.encrypt(new Gson().toJson(new getSearchCollectionVo())), new OkHttpCommonUtils.ResponseCallBack() {
            @Override
            public void onSuccess(String data) {
                MyLog.i("收藏==",data);
                WebSearchCollectsRes getSearchCollectionBean = new Gson().fromJson(data,WebSearchCollectsRes.class);
                // The list is cleared on every successful load. An empty result shows the
                // no-data layout.
                beanList.clear();
                // A reply with three entries, for example, hides the no-data layout and leaves
                // beanList holding exactly those three.
                if (getSearchCollectionBean.getCollection().size()>0){
                      nodataLay.setVisibility(View.GONE);
                    beanList.addAll(getSearchCollectionBean.getCollection());
                }else {
                    nodataLay.setVisibility(View.VISIBLE);
                }
                // A full refresh is used because the rows may have been replaced outright rather
                // than edited.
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
