/*
 * Each row of a collected file shows its name, creation time, a skin-dependent more icon, a
 * file-type icon and a rounded thumbnail. The thumbnail is read from a local file. Its path comes
 * from one of two keys, which BitmapUtils turns into a thumbnail name and then a download path.
 * Items that have a url and are not music use a size-based key; all other items use a key of btih
 * plus size.
 */
package com.zenlavex.magnetotaku.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlavex.common.utils.BitmapUtils;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.manager.SkinCenterManager;
import com.zenlavex.magnetotaku.model.response.GetFilesBean;
import com.zenlavex.magnetotaku.utils.FileTypeUtils;

import java.util.List;

/**
 * Binds a list of collected files, with the more area registered as a child click view and paging
 * from the library's load-more module.
 */
public class MycollectAdapter extends BaseQuickAdapter<GetFilesBean.Files, BaseViewHolder> implements LoadMoreModule {

    private Context context;

    public MycollectAdapter(int layoutResId, @Nullable List data,Context context) {
        super(layoutResId, data);
        this.context = context;
        // Taps on more_lay go to the child click listener instead of the row click.
        addChildClickViewIds(R.id.more_lay);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetFilesBean.Files item) {

        TextView file_name = helper.getView(R.id.filename);
        TextView create_time = helper.getView(R.id.create_time);
        ImageView typeImg = helper.getView(R.id.img);

        file_name.setText(item.getFilename());
        create_time.setText(item.getCreate_time());

        ImageView img = helper.getView(R.id.thumble);
        ImageView play_more_img = helper.findView(R.id.play_more_img);

        String more = "skin_file_list_more_"+ Cache.getCache().getSkin();
        play_more_img.setImageBitmap(SkinCenterManager.getBitmapByName(context,more));

        String httpMD5 = "";
        String newUrl = "";

        // Music files and items without a url fall through to the btih branch below.
        if(!TextUtils.isEmpty(item.getUrl()) && FileTypeUtils.getFileType2(item.getFilename())!=FileTypeUtils.MUSIC){
            // For filesize 1024 the key is httpfile-1024, so two such files of the same size map
            // to the same thumbnail key.
            String path = "httpfile-"+item.getFilesize();

            String mkdirPath = BitmapUtils.getFileThumb(path,Cache.getCache().getShowVideoImg());

            // 文件路径
            String RealPath = BitmapUtils.getDownPath(context,mkdirPath);

            // The file scheme makes the loader read the thumbnail from local storage; 28 is the
            // corner-radius argument of loadRadiusImg.
            newUrl = "file://"+RealPath;

            ImageLoader.INSTANCE.loadRadiusImg(context,img,newUrl, 28);

        }else{

            // For example, btih abc and filesize 2048 give the key abc-2048.
            httpMD5 = item.getBtih()+"-"+item.getFilesize();
            String redirectImgPath = BitmapUtils.getFileThumb(httpMD5,Cache.getCache().getShowVideoImg());
            String redirectImgtPath_ = BitmapUtils.getDownPath(context,redirectImgPath);

            newUrl = "file://"+redirectImgtPath_;

            ImageLoader.INSTANCE.loadRadiusImg(context,img,newUrl,28);
        }

        // Visibility is reset on every bind before the type icon is chosen from the name and file
        // type.
        typeImg.setVisibility(View.VISIBLE);
        FileTypeUtils.setTypeImage(context,typeImg,item.getFilename(),item.getFiletype());

    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

}
