/*
 * Lets a user write a feedback message of up to 150 characters, attach one picked image, and send
 * both to the backend as an encrypted JSON request. Picking an image starts its upload at once,
 * and the cached upload method picks the route: "baidu" asks the backend for temporary session
 * credentials and puts the file into object storage, while any other value fetches an upload token
 * and sends the file through FileUploader. Each route leaves its result in fields that the submit
 * button reads later: the CDN URL in imgUrl, or the image's etag, size and extension. Submitting
 * checks the same cached method again to choose the request body, so the body matches the route
 * the image took only while that setting is unchanged.
 */
package com.zenlavex.magnetotaku.ui.userCenter;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.baidubce.BceClientException;
import com.baidubce.auth.DefaultBceSessionCredentials;
import com.baidubce.services.bos.BosClient;
import com.baidubce.services.bos.BosClientConfiguration;
import com.baidubce.services.bos.callback.BosProgressCallback;
import com.baidubce.services.bos.model.ObjectMetadata;
import com.baidubce.services.bos.model.PutObjectRequest;
import com.chinanetcenter.wcs.android.api.FileUploader;
import com.chinanetcenter.wcs.android.api.ParamsConf;
import com.chinanetcenter.wcs.android.entity.OperationMessage;
import com.chinanetcenter.wcs.android.internal.UploadFileRequest;
import com.chinanetcenter.wcs.android.listener.FileUploaderListener;
import com.chinanetcenter.wcs.android.utils.WetagUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zenlavex.common.permission.PermissionManager;
import com.zenlavex.common.permission.PermissionType;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.app.Api;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.glide.ImageLoader;
import com.zenlavex.magnetotaku.manager.GlobalThreadManager;
import com.zenlavex.magnetotaku.model.request.FeedBack520Vo;
import com.zenlavex.magnetotaku.model.request.FeedBackVo;
import com.zenlavex.magnetotaku.model.request.GetSTSSessionToken;
import com.zenlavex.magnetotaku.model.request.GetUploadTokenVo;
import com.zenlavex.magnetotaku.model.response.GetSTSSessionTokenBean;
import com.zenlavex.magnetotaku.model.response.GetUploadTokenBean;
import com.zenlavex.magnetotaku.ui.base.BaseActivity;
import com.zenlavex.magnetotaku.utils.DirPathUtils;
import com.zenlavex.magnetotaku.utils.FileUtils;
import com.zenlavex.magnetotaku.utils.GlideEngine;
import com.zenlavex.magnetotaku.utils.LiveDataBus;
import com.zenlavex.common.utils.MOCipher;
import com.zenlavex.magnetotaku.utils.MyLog;
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils;
import com.zenlavex.magnetotaku.utils.PathUtils;
import com.zenlavex.magnetotaku.wedget.picture.SelectorUIStyle;
import com.zhy.changeskin.SkinManager;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers with the skin manager for its whole lifetime and implements the base activity's
 * action-bar callbacks with no menu and no customisation.
 */
public class FeedBackActivity extends BaseActivity implements BaseActivity.ActionBarCallbacks {

    /**
     * feedbackImg is both the button that opens the picker and the place where the uploaded
     * image's preview is shown.
     */
    private ImageView feedbackImg, feedbtn;
    private EditText feedBackEdit;

    /**
     * Shows the live character count as "n/150".
     */
    private TextView feedCntText;

    private static final int REQUEST_CODE_CHOOSE = 3;

    private List<Uri> mSelected;
    /**
     * Caps the picker at one image, so the result loop in startMultiImagePicker normally runs once
     * and only one upload's result is kept.
     */
    private int MAX_PIC_COUNT = 1;
    /**
     * Upload parameters built from the latest token response; initParams replaces them and hands
     * them to FileUploader before each upload.
     */
    private ParamsConf conf;
    /**
     * CDN URL of the image uploaded through FileUploader; it stays empty until that upload
     * succeeds, and it is the image value FeedBackVo sends.
     */
    private String imgUrl = "";
    private static final String TAG="FeedBackActivity==";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        // Paired with the unregister in onDestroy.
        SkinManager.getInstance().register(this);
        feedbackImg = findViewById(R.id.feedback_img);
        // Starts with the upload placeholder; a successful upload replaces it with the remote
        // preview.
        feedbackImg.setImageResource(R.drawable.skin_feedback_upphoto_normal);
        feedbtn = findViewById(R.id.feed_btn);
        feedbackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startMultiImagePicker("photo");
            }
        });
        feedBackEdit = findViewById(R.id.feed_back_edit);
        feedCntText = findViewById(R.id.feed_cnt_text);
        feedBackEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String editStr = feedBackEdit.getText().toString();
                int len = editStr.length();
                feedCntText.setText(len + "/150");
                // Over the limit, one trailing character is dropped and setText fires this watcher
                // again, so pasted text shrinks one character per nested call: 152 characters
                // become 151, then 150, where the check stops. The innermost call leaves the
                // counter at the final length.
                if (len > 150) {
                    feedBackEdit.setText(editStr.substring(0, editStr.length() - 1));
                    feedBackEdit.setSelection(feedBackEdit.getText().length());
                    Toast.makeText(FeedBackActivity.this, "字数过长，请限制在150字以内", Toast.LENGTH_SHORT).show();
                }
            }
        });
        feedbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank or whitespace-only text is rejected here, and the trimmed text is what
                // gets sent.
                if (TextUtils.isEmpty(feedBackEdit.getText().toString().trim())) {
                    Toast.makeText(FeedBackActivity.this, "问题描述不可为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The image fields are read as they stand right now; nothing waits for an upload
                // that is still running.
                feedback(feedBackEdit.getText().toString().trim());
            }
        });

    }

    /**
     * Points FileUploader at the put URL from the token response and sets the local file name and
     * the server-side key before the upload starts.
     */
    private void initParams(GetUploadTokenBean vo, String filename) {
        MyLog.i("filename", filename);
        FileUploader.setUploadUrl(vo.getPut_url());
        conf = new ParamsConf();
        conf.fileName = filename;
        conf.keyName = vo.getKey();
        FileUploader.setParams(conf);
    }

    /**
     * Asks the backend for an upload token describing the file by etag, size and extension, then
     * uploads the file at path under the returned key.
     */
    private void getUploadToken(String filename, String path, String img_etag, Long img_size, String img_ext) {
        String filePath = path;
        GetUploadTokenVo getUploadTokenVo = new GetUploadTokenVo(img_etag, img_size, img_ext);
        String json = MOCipher.encrypt(new Gson().toJson(getUploadTokenVo));
        OkHttpCommonUtils.GetDataFromBacken(json, new OkHttpCommonUtils.ResponseCallBack() {

            @Override
            public void onSuccess(String response) {
                MyLog.i("getUploadToken", response);
                GetUploadTokenBean vo = new Gson().fromJson(response, GetUploadTokenBean.class);
                // initParams must run before normalUploadIndeed, because the upload URL and key it
                // sets come only from this response.
                initParams(vo, filename);
                File file = new File(filePath);
                normalUploadIndeed(file, vo);
            }

            @Override
            public void onError(String errcode, String message) {
                // Failure is only logged; imgUrl keeps its earlier value and no toast is shown.
                super.onError(errcode, message);
                MyLog.i("getUploadToken", message);
            }
        });
    }

    /**
     * Uploads the file with the token from bean; on success the CDN URL from that same bean
     * becomes imgUrl, and both outcomes post their UI work through runInUiThread.
     */
    private void normalUploadIndeed(File file, GetUploadTokenBean bean) {
        try {
            FileUploader.upload(FeedBackActivity.this, bean.getToken(), file, null, new FileUploaderListener() {

                @Override
                public void onSuccess(int statusCode, JSONObject jsonObject) {
                    Log.d(TAG, "onSuccess: " + jsonObject.toString());
                    Log.d(TAG, "onSuccess: " + bean.getFile_cdn_url());
                    // Stored before the preview is posted, so a submit made right after uses this
                    // URL even if the image hasn't appeared yet.
                    FeedBackActivity.this.imgUrl = bean.getFile_cdn_url();
                    GlobalThreadManager.runInUiThread(() -> {
                        ImageLoader.INSTANCE.loadImg(FeedBackActivity.this,
                                feedbackImg, bean.getFile_cdn_url());
                    });

                }

                @Override
                public void onFailure(OperationMessage error) {
                    Log.d(TAG, "onFailure: " + error.getMessage());
                    GlobalThreadManager.runInUiThread(() -> Toast.makeText(FeedBackActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show());
                }

                @Override
                public void onProgress(UploadFileRequest request,
                                       long bytesWritten, long contentLength) {

                    // Logs the fraction sent, e.g. 512 of 2048 bytes gives 0.25; with a zero
                    // content length the double division gives NaN and does not throw.
                    MyLog.i("percent", "" + (double) (bytesWritten) / contentLength);
                }
            });
        } catch (Exception e) {
            // Covers exceptions thrown while starting the upload; failures reported later arrive
            // through onFailure.
            e.printStackTrace();
            GlobalThreadManager.runInUiThread(() -> Toast.makeText(FeedBackActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Describe the image for the "baidu" route and are sent in FeedBack520Vo; they stay null until
     * an image is picked on that route.
     */
    private String img_etag;
    private String img_ext;
    private Long img_size;

    /**
     * Sends the image's etag, size and extension to the backend, which returns bucket, key,
     * endpoint, temporary credentials, a preview URL and whether the object already exists.
     */
    private void getSTSSessionToken(String path, String img_etag, Long img_size, String img_ext) {
        // Stored before the token request is sent; a failed object upload clears them again.
        this.img_etag = img_etag;
        this.img_ext = img_ext;
        this.img_size = img_size;
        String filePath = path;
        GetSTSSessionToken getSTSSessionToken = new GetSTSSessionToken(img_etag, img_size, img_ext);
        String json = MOCipher.encrypt(new Gson().toJson(getSTSSessionToken));
        OkHttpCommonUtils.GetDataFromBacken(json, new OkHttpCommonUtils.ResponseCallBack() {

            @Override
            public void onSuccess(String response) {
                GetSTSSessionTokenBean bean = new Gson().fromJson(response, GetSTSSessionTokenBean.class);
                String bucketName = bean.getBucketName();
                String keyObject = bean.getKeyObject();
                // When the object already exists nothing is uploaded and the preview URL is shown
                // straight away; the stored etag, size and extension still identify the image for
                // the feedback request.
                if (bean.isExists()) {
                    MyLog.i("baidushangchuan", "cunzai");
                    GlobalThreadManager.runInUiThread(() -> ImageLoader.INSTANCE.loadImg(FeedBackActivity.this,
                            feedbackImg, bean.getPreviewUrl()));
                } else {
                    MyLog.i("baidushangchuan", "bucunzai");
                    // The BOS put runs on a pool thread, so each UI change inside it is posted
                    // back through runInUiThread.
                    GlobalThreadManager.runInThreadPool(new Runnable() {
                        @Override
                        public void run() {
                            try{
                                BosClientConfiguration config = new BosClientConfiguration();
                                // Uses the temporary key pair and session token from the response,
                                // not any credentials kept in the app.
                                config.setCredentials(new DefaultBceSessionCredentials(bean.getCredentials().getAccessKeyId(), bean.getCredentials().getSecretAccessKey(), bean.getCredentials().getSessionToken()));
                                config.setEndpoint(bean.getEndpoint());
                                BosClient client = new BosClient(config);
                                // 构造上传请求
                                File file = new File(filePath);

                                PutObjectRequest request = new PutObjectRequest(bucketName, keyObject, file); // 上传Object所属的存储空间
                                // 设置ContentType（文件内容类型）
                                ObjectMetadata metadata = new ObjectMetadata();
                                // Guesses the MIME type from the extension, e.g. "shot.png" gives
                                // "image/png"; an unknown extension gives null.
                                metadata.setContentType(URLConnection.guessContentTypeFromName(file.getName()));
                                request.setObjectMetadata(metadata);
                                // 设置回调
                                request.setProgressCallback(new BosProgressCallback<PutObjectRequest>() {
                                    @Override
                                    public void onProgress(PutObjectRequest putObjectRequest, long bytesWritten, long totalSize) {
                                        Log.e(bytesWritten + "", totalSize + "");
                                        MyLog.i("baiduonProgress", "当前" + bytesWritten + "共计" + totalSize);
                                        MyLog.i("getUploadToken4", "" + bytesWritten);
                                        // Posts true to this bus channel on every progress tick,
                                        // not only when the upload ends.
                                        GlobalThreadManager.runInUiThread(() -> LiveDataBus.get()
                                                .with(Api.BUS_UPDATE_UPDATE_LIST_BEAN)
                                                .setValue(true)
                                        );
                                        // The preview is loaded once the bytes written reach the
                                        // total, e.g. 2048 of 2048.
                                        if (bytesWritten == totalSize) {
                                            MyLog.i("baiduonProgress", "success");
                                            GlobalThreadManager.runInUiThread(() -> ImageLoader.INSTANCE.loadImg(FeedBackActivity.this,
                                                    feedbackImg, bean.getPreviewUrl()));
                                        }
                                    }
                                });
                                try {
                                    // Blocks this pool thread until the put finishes or throws;
                                    // the finally block shuts the client down on both paths, and
                                    // the exception still reaches the catch below.
                                    client.putObject(request);
                                } finally {
                                    client.shutdown();
                                }
                            }catch (BceClientException e){
                                // With these cleared, a later submit sends null image fields
                                // instead of describing a file that never reached storage.
                                FeedBackActivity.this.img_etag = null;
                                FeedBackActivity.this.img_size = null;
                                FeedBackActivity.this.img_ext = null;
                                GlobalThreadManager.runInUiThread(() -> Toast.makeText(FeedBackActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show());
                            }

                        }
                    });
                }

            }

            @Override
            public void onError(String errcode, String message) {
                // Shows the toast for the code; the etag, size and extension stored above are left
                // in place.
                Api.ToastErrorcode(errcode);
            }

            @Override
            public void onOKhttpFailure() {
                super.onOKhttpFailure();
            }
        });
    }

    private void startMultiImagePicker(String imgType) {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(SelectorUIStyle.getStyle())
                .setMaxSelectNum(MAX_PIC_COUNT)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                    @Override
                    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                        // Permission requests go through PermissionManager under the FEEDBACK
                        // type, and its result is passed back to the picker's own callback.
                        PermissionManager.INSTANCE.request(PermissionType.FEEDBACK, permissionArray, fragment,
                                call::onCall);
                    }

                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                        return PermissionManager.INSTANCE.hasPermissions(fragment, permissionArray);
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(ArrayList<LocalMedia> images) {


                        for (int i = 0; i < images.size(); i++) {
                            // Resolves the picked item to a real file path, which the upload and
                            // the etag hash both read.
                            Uri imgPath = Uri.parse(PathUtils.getRealFilePath(FeedBackActivity.this, Uri.parse(images.get(i).getPath())));
                            // An empty path ends the whole callback, not only this item.
                            if (TextUtils.isEmpty(images.get(i).getPath())) {
                                return;
                            }
                            DirPathUtils.getNowPath(Api.FILE_PATH_LIST);
                            FileUtils.getFileLengthLong(imgPath.toString());

                            String thumbName = FileUtils.getFileName(imgPath.toString());
                            // The extension, etag hash and byte length computed here let the
                            // backend identify the file before any bytes are sent.
                            String img_ext = FileUtils.getFileSuffix(thumbName);
                            // Only the exact string "baidu" takes the object-storage route; any
                            // other value goes through the upload token and FileUploader, and
                            // getUploadMethod must return a non-null value or this call throws.
                            if (Cache.getCache().getUploadMethod().equals("baidu")) {
                                getSTSSessionToken(imgPath.toString(), WetagUtil.getEtagHash(imgPath.toString()),
                                        FileUtils.getFileLengthLong(imgPath.toString()), img_ext);
                            } else {
                                getUploadToken(FileUtils.getFileName(imgPath.toString()), imgPath.toString(), WetagUtil.getEtagHash(imgPath.toString()), FileUtils.getFileLengthLong(imgPath.toString()), img_ext);
                            }

                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * Builds the request body to match the upload route, encrypts its JSON and sends it; success
     * closes the screen.
     */
    private void feedback(String content) {
        Object vo = null;
        // Same test as in the picker, so the body type follows the same setting that chose the
        // upload route.
        if (!Cache.getCache().getUploadMethod().equals("baidu")) {
            vo = new FeedBackVo(content, imgUrl);
        }else{
            // On this route the body carries no URL, only the etag, size and extension, which are
            // null if no image was picked or its put failed.
            vo = new FeedBack520Vo(content, img_etag, img_size,img_ext);
        }

        String json = new Gson().toJson(vo);
        json = MOCipher.encrypt(json);

        OkHttpCommonUtils.GetDataFromBacken(json, new OkHttpCommonUtils.ResponseCallBack() {

            @Override
            public void onSuccess(String response) {
                // The toast is shown before finish closes the activity.
                Toast.makeText(FeedBackActivity.this, "反馈成功，我们将尽快处理", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onError(String errcode, String message) {
                super.onError(errcode, message);
                try {
                    // The message is parsed before the code is checked, so a message that isn't
                    // JSON falls back to the generic code toast.
                    JSONObject responseJson = new JSONObject(message);
                    if (Api.E_FEEDBACK_LIMITATION_REACHED.equals(errcode)) {
                        // getString throws when "prompt" is missing, which the catch below turns
                        // into the generic code toast.
                        String prompt = responseJson.getString("prompt");
                        showShortTost(prompt);
                    } else {
                        Api.ToastErrorcode(errcode);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Api.ToastErrorcode(errcode);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the register made in onCreate.
        SkinManager.getInstance().unregister(this);
    }


    @Override
    public View onCreateActionBarMenu() {
        // Returns null, so this screen supplies no action-bar menu view.
        return null;
    }

    @Override
    public void onActionBarCreated(View tintedView, ImageView logoImage, TextView titleText, View menuHost) {

    }

    @Override
    public boolean onActionBarBackClicked(View toggleHost) {
        return false;
    }
}
