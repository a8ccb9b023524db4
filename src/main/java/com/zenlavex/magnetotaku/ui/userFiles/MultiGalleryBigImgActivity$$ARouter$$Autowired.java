/*
 * Copies the intent extras that MultiGalleryBigImgActivity reads into its package-private fields.
 * The mode flag and the current path keep their existing values when their extras are absent.
 */
package com.zenlavex.magnetotaku.ui.userFiles;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class MultiGalleryBigImgActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on every inject call, even though none of the three
    // extras below use it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MultiGalleryBigImgActivity substitute = (MultiGalleryBigImgActivity)target;
    substitute.fromphoto = substitute.getIntent().getIntExtra("from_photo", substitute.fromphoto);
    // getSerializableExtra yields null when "pic_path_list" is absent, so mImgUris does not keep a
    // previous value the way the other two fields do.
    substitute.mImgUris = (ArrayList<java.lang.String>) substitute.getIntent().getSerializableExtra("pic_path_list");
    // A null extras bundle leaves currUrl unchanged instead of calling getString on null.
    substitute.currUrl = substitute.getIntent().getExtras() == null ? substitute.currUrl : substitute.getIntent().getExtras().getString("pic_current_path", substitute.currUrl);
  }
}
